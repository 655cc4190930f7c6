/*
 * Binds the six view fields of a resource-module row holder to views looked up by id, and clears
 * them again on unbind. bind hands the finder, holder and source to InnerUnbinder, whose
 * constructor does every lookup at once; the ButterKnife.bind call in the holder's constructor is
 * what reaches this path. The unbinder keeps a reference to the holder so that unbind can null the
 * same fields later.
 */
package com.raldemex.techfiles.screeens.assets_management;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class ResourceModuleListAdapter$ViewHolder$$ViewBinder<T extends ResourceModuleListAdapter.ViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ResourceModuleListAdapter.ViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup requires the id to exist in the row layout with a view of the given
            // class; the quoted field name only serves to describe a failed lookup.
            target.flHeader = finder.findRequiredViewAsType(source, R.id.flHeader, "field 'flHeader'", LinearLayout.class);
            target.imgHomeModule = finder.findRequiredViewAsType(source, R.id.img_home_module, "field 'imgHomeModule'", ImageView.class);
            target.tvHomeModuleName = finder.findRequiredViewAsType(source, R.id.tv_home_module_name, "field 'tvHomeModuleName'", TextView.class);
            target.tvHomeModuleDescription = finder.findRequiredViewAsType(source, R.id.tv_home_module_description, "field 'tvHomeModuleDescription'", TextView.class);
            target.tvTag = finder.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
            target.tvNotificationTag = finder.findRequiredViewAsType(source, R.id.tvNotificationTag, "field 'tvNotificationTag'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind throws, because the first call cleared target below.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.flHeader = null;
            target.imgHomeModule = null;
            target.tvHomeModuleName = null;
            target.tvHomeModuleDescription = null;
            target.tvTag = null;
            target.tvNotificationTag = null;

            // Clearing the reference is what the null check above relies on to detect a repeated
            // unbind.
            this.target = null;
        }
    }
}
