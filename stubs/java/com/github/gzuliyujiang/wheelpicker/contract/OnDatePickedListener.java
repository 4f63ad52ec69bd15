package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Stand-in for the wheel picker library's date callback; month counts from 1.
 */
public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
