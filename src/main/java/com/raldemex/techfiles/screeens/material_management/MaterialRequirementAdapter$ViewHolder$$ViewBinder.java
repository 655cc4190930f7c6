/*
 * Connects a MaterialRequirementAdapter.ViewHolder to the six views of its row layout, looking
 * each one up by id and storing it in the holder's field of the same name. The returned unbinder
 * later sets those fields back to null and can be used only once.
 */
package com.raldemex.techfiles.screeens.material_management;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class MaterialRequirementAdapter$ViewHolder$$ViewBinder<T extends MaterialRequirementAdapter.ViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new MaterialRequirementAdapter$ViewHolder$$ViewBinder.InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends MaterialRequirementAdapter.ViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup must find a view of the stated type under source. The quoted field name
            // goes into the error raised when that view is missing or has another type.
            target.tvCode = finder.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
            target.tvItemType = finder.findRequiredViewAsType(source, R.id.tvItemType, "field 'tvItemType'", TextView.class);
            target.tvItemDescription = finder.findRequiredViewAsType(source, R.id.tvItemDescription, "field 'tvItemDescription'", TextView.class);
            target.tvDifference = finder.findRequiredViewAsType(source, R.id.tvDifference, "field 'tvDifference'", TextView.class);
            target.imgMore = finder.findRequiredViewAsType(source, R.id.imgMore, "field 'imgMore'", AppCompatImageView.class);
            target.llBackGround = finder.findRequiredViewAsType(source, R.id.llBackGround, "field 'llBackGround'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind finds target already null and throws instead of clearing again.
            if(target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tvCode = null;
            target.tvItemType = null;
            target.tvItemDescription = null;
            target.tvDifference = null;
            target.imgMore = null;
            target.llBackGround = null;

            // Dropping the holder reference both releases it and marks the bindings as cleared for
            // the check above.
            this.target = null;
        }
    }
}
