/*
 * Finds the one image view of a ReportMultipleImageAdapter.ViewHolder in a source and returns an
 * Unbinder that clears it. The lookup is required, so a layout without img_report fails during
 * bind instead of leaving the field null. unbind sets the field and target to null, and a second
 * call throws because target is already null.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class ReportMultipleImageAdapter$ViewHolder$$ViewBinder<T extends ReportMultipleImageAdapter.ViewHolder> implements ViewBinder<T> {

    @NonNull
    @Override
    public Unbinder bind(@NonNull final Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ReportMultipleImageAdapter.ViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;


            target.img_report = finder.findRequiredViewAsType(source, R.id.img_report, "field 'img_report'", AppCompatImageView.class);

        }

        @Override
        public void unbind() {
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");


            this.target.img_report = null;

            this.target = null;
        }
    }
}
