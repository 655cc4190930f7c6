package com.raldemex.techfiles.utils;

/**
 * Intent extra keys shared by the screens that put and read them.
 */
public class AppConstant {

    public static final String EXTRA_NOTIFICATION_TYPE = "EXTRA_NOTIFICATION_TYPE";
    public static final String EXTRA_AUDIT_UNIQUE_ID = "EXTRA_AUDIT_UNIQUE_ID";
    public static final String EXTRA_FROM_AUDIT_HISTORY = "EXTRA_FROM_AUDIT_HISTORY";
    public static final String EXTRA_FLOW_TYPE = "EXTRA_FLOW_TYPE";
    public static final String EXTRA_LINKED_AUDIT_ID = "EXTRA_LINKED_AUDIT_ID";
    public static final String EXTRA_LINKED_FORM_ID = "EXTRA_LINKED_FORM_ID";
}
