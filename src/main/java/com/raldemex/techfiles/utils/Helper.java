package com.raldemex.techfiles.utils;

public class Helper {

    /**
     * The module the user opened last (set on the dashboard, the search and the module
     * selection).
     */
    public static String Module_ID = "";
}
