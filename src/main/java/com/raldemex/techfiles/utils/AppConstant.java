package com.raldemex.techfiles.utils;

/**
 * Intent extra keys shared by the screens that put and read them, and values the server sends.
 */
public class AppConstant {

    // "status" of a server answer; "invalid" means the session has expired.
    public static final String SUCCESS = "success";
    public static final String INVALID = "invalid";

    // Field types of form questions, as the server names them.
    public static final String NO_ANSWER_TYPE = "no_answer_type";
    public static final String DATE_TIME = "DateTime";
    public static final String IMAGE = "Image";
    public static final String MULTIPLE_IMAGE = "MultipleImage";
    public static final String CHECKBOX = "Checkbox";
    public static final String LOCATION = "Location";

    public static final String EXTRA_NOTIFICATION_TYPE = "EXTRA_NOTIFICATION_TYPE";
    public static final String EXTRA_AUDIT_UNIQUE_ID = "EXTRA_AUDIT_UNIQUE_ID";
    public static final String EXTRA_FROM_AUDIT_HISTORY = "EXTRA_FROM_AUDIT_HISTORY";
    public static final String EXTRA_FLOW_TYPE = "EXTRA_FLOW_TYPE";
    public static final String EXTRA_LINKED_AUDIT_ID = "EXTRA_LINKED_AUDIT_ID";
    public static final String EXTRA_LINKED_FORM_ID = "EXTRA_LINKED_FORM_ID";
}
