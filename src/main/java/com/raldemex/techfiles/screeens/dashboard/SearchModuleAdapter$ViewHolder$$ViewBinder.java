/*
 * Binds the seven views of a SearchModuleAdapter.ViewHolder to their layout ids and clears them
 * again. bind creates an InnerUnbinder, whose constructor looks up each view from source through
 * the Finder and stores it on the holder's package-private fields. unbind sets the same fields to
 * null and drops the holder reference. Each lookup is required, so a layout that lacks one of the
 * ids, or has a view of another type there, fails while binding with the field name in the
 * message.
 */
package com.raldemex.techfiles.screeens.dashboard;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class SearchModuleAdapter$ViewHolder$$ViewBinder<T extends SearchModuleAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SearchModuleAdapter.ViewHolder> implements Unbinder {
    /**
     * Holder being bound; it becomes null once unbind has run, which marks the bindings as
     * cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.imgHomeModule = finder.findRequiredViewAsType(source, R.id.img_home_module, "field 'imgHomeModule'", ImageView.class);
      target.tvHomeModuleName = finder.findRequiredViewAsType(source, R.id.tv_home_module_name, "field 'tvHomeModuleName'", TextView.class);
      target.tvHomeModuleDescription = finder.findRequiredViewAsType(source, R.id.tv_home_module_description, "field 'tvHomeModuleDescription'", TextView.class);
      target.sflTag = finder.findRequiredViewAsType(source, R.id.sflTag, "field 'sflTag'", LinearLayoutCompat.class);
      target.tvTag = finder.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
      target.llBackground = finder.findRequiredViewAsType(source, R.id.llBackground, "field 'llBackground'", LinearLayout.class);
      target.frameLayout = finder.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgHomeModule = null;
      target.tvHomeModuleName = null;
      target.tvHomeModuleDescription = null;
      target.sflTag = null;
      target.tvTag = null;
      target.llBackground = null;
      target.frameLayout = null;

      this.target = null;
    }
  }
}
