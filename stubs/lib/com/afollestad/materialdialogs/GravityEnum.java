package com.afollestad.materialdialogs;

/** Stand-in for material-dialogs' GravityEnum (see MaterialDialog): where the title sits. */
public enum GravityEnum {
    CENTER
}
