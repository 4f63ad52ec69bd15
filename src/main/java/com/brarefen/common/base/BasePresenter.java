package com.brarefen.common.base;

/**
 * Presenter type the screens name as their second type argument. The screens keep their logic
 * themselves, so it holds nothing.
 */
public class BasePresenter {
}
