package com.afollestad.materialdialogs;

/** Stand-in for material-dialogs' DialogAction (see MaterialDialog): the button that was pressed. */
public enum DialogAction {
    POSITIVE,
    NEGATIVE
}
