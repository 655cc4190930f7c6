/*
 * Two button callbacks, logout and cancel, that carry no arguments.
 */
package com.raldemex.techfiles.interfaces;

public interface IDialogNewClickListener {
    void onButtonLogoutClick();

    void onButtonCancelClick();

}
