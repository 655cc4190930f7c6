/*
 * Fills the six view fields of an inbox row holder from its layout, and clears them again later.
 * bind hands the work to InnerUnbinder, whose constructor looks up each view by id in source and
 * casts it to the field's type. The fields are therefore set as soon as bind returns, and unbind
 * later nulls them.
 */
package com.raldemex.techfiles.screeens.chat;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class InboxAdapter$ViewHolder$$ViewBinder<T extends InboxAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends InboxAdapter.ViewHolder> implements Unbinder {
        protected T target;

        /**
         * Each lookup passes a description of its field, which the library puts in its message
         * when the view is missing or has the wrong type.
         */
        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.ivMessenger = finder.findRequiredViewAsType(source, R.id.ivMessenger, "field 'ivMessenger'", ImageView.class);
            target.tvMessengerName = finder.findRequiredViewAsType(source, R.id.tvMessengerName, "field 'tvMessengerName'", TextView.class);
            target.tvLastMessage = finder.findRequiredViewAsType(source, R.id.tvLastMessage, "field 'tvLastMessage'", TextView.class);
            target.tvDateTime = finder.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
            target.tvUnreadCount = finder.findRequiredViewAsType(source, R.id.tvUnreadCount, "field 'tvUnreadCount'", TextView.class);
            target.tvPhoto = finder.findRequiredViewAsType(source, R.id.tvPhoto, "field 'tvPhoto'", TextView.class);
        }

        @Override
        public void unbind() {
            // target is cleared at the end, so a second unbind call hits this null check and
            // throws instead of running twice.
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ivMessenger = null;
            target.tvMessengerName = null;
            target.tvLastMessage = null;
            target.tvDateTime = null;
            target.tvUnreadCount = null;
            target.tvPhoto = null;

            this.target = null;
        }
    }
}
