package com.prilania.base.entitys;

/**
 * A bill category: its icon, its label and the colour it shows when selected.
 */
public class IconLabel {
    public int icon;
    public String label;
    public int activeBackground;

    public IconLabel(int icon, String label) {
        this.icon = icon;
        this.label = label;
    }
}
