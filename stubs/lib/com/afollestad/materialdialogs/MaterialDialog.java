/*
 * Builds a platform AlertDialog instead of the library's own dialog layout, so it keeps only the
 * title and its centring, the content, two buttons with their colours and callbacks, and the
 * cancelable flag; the library's neutral button, lists and input field do not exist here.
 */
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.TextView;

/**
 * Stand-in for material-dialogs' MaterialDialog (com.afollestad 0.9.x is built on the old support
 * library): the Builder makes a platform AlertDialog with the title (centred on request), content,
 * positive and negative buttons with their text colours and callbacks, and the cancelable flag.
 * A button press calls its callback and closes the dialog. Only the members the app calls.
 */
public class MaterialDialog extends AlertDialog {

    private final Builder builder;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        if (builder.title != null) {
            TextView title = new TextView(builder.context);
            int pad = (int) (24 * builder.context.getResources().getDisplayMetrics().density);
            title.setPadding(pad, pad, pad, 0);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            title.setGravity(builder.titleGravity == GravityEnum.CENTER ? Gravity.CENTER_HORIZONTAL : Gravity.START);
            title.setText(builder.title);
            setCustomTitle(title);
        }
        setMessage(builder.content);
        setCancelable(builder.cancelable);
        if (builder.positiveText != null) {
            // A press runs the callback and AlertDialog then dismisses the dialog; the library's
            // autoDismiss(false) option, which keeps the dialog open after a press, is not offered
            // here.
            setButton(BUTTON_POSITIVE, builder.positiveText, (d, w) -> callback(builder.onPositive, DialogAction.POSITIVE));
        }
        if (builder.negativeText != null) {
            setButton(BUTTON_NEGATIVE, builder.negativeText, (d, w) -> callback(builder.onNegative, DialogAction.NEGATIVE));
        }
    }

    private void callback(SingleButtonCallback callback, DialogAction which) {
        if (callback != null) callback.onClick(this, which);
    }

    @Override
    protected void onStart() {
        super.onStart();
        colour(getButton(BUTTON_POSITIVE), builder.positiveColor);
        colour(getButton(BUTTON_NEGATIVE), builder.negativeColor);
    }

    private static void colour(Button button, Integer color) {
        if (button != null && color != null) button.setTextColor(color);
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public static class Builder {

        private final Context context;
        private CharSequence title;
        private GravityEnum titleGravity;
        private CharSequence content;
        private boolean cancelable = true;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private Integer positiveColor;
        private Integer negativeColor;
        private SingleButtonCallback onPositive;
        private SingleButtonCallback onNegative;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder titleGravity(GravityEnum gravity) {
            titleGravity = gravity;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            positiveText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            negativeText = text;
            return this;
        }

        public Builder positiveColor(int color) {
            positiveColor = color;
            return this;
        }

        public Builder negativeColor(int color) {
            negativeColor = color;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            onNegative = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
