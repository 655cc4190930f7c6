package com.raldemex.techfiles.model;

/**
 * One item of the dashboard's side menu: its title, icon and whether it is the current one.
 */
public class NavigationDrawerModel {

    private String title;
    private int icon;
    private boolean selected;

    public NavigationDrawerModel(String title, int icon, boolean selected) {
        this.title = title;
        this.icon = icon;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
