/*
 * Looks up the radio-option row's views in a source and assigns them to a
 * RadioImageAdapter.ViewHolder, then returns an Unbinder that later clears them. bind does every
 * lookup at once in the InnerUnbinder constructor, so the holder's fields are filled as soon as
 * bind returns. unbind must then be called at most once.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class RadioImageAdapter$ViewHolder$$ViewBinder<T extends RadioImageAdapter.ViewHolder> implements ViewBinder<T> {

    @NonNull
    @Override
    public Unbinder bind(@NonNull final Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends RadioImageAdapter.ViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;


            target.imageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
            // Optional lookup: llLayout stays null when the layout has no such view, unlike
            // imageView and txtTitle, which must exist.
            target.llLayout = finder.findOptionalViewAsType(source, R.id.llLayout, "field 'llLayout'", LinearLayout.class);
            target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);

        }

        @Override
        public void unbind() {
            // A second unbind throws because the first one already cleared target.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");


            this.target.imageView = null;
            this.target.llLayout = null;
            this.target.txtTitle = null;

            this.target = null;
        }
    }
}
