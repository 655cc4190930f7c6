/*
 * Binds a dashboard module card's holder to its eight views: the header container, module image,
 * name, description, tag, pending-task badge, badge container and tappable frame are looked up by
 * id. Each lookup also checks the view's type. unbind sets every field back to null and rejects a
 * repeated call.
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

public class DashboardChildModuleListAdapter$ViewHolder$$ViewBinder<T extends DashboardChildModuleListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the card holder between binding and unbind.
   */
  protected static class InnerUnbinder<T extends DashboardChildModuleListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The class passed to findRequiredViewAsType must match the view's real type in the layout,
      // or binding throws.
      target.flHeader = finder.findRequiredViewAsType(source, R.id.flHeader, "field 'flHeader'", LinearLayout.class);
      target.imgHomeModule = finder.findRequiredViewAsType(source, R.id.img_home_module, "field 'imgHomeModule'", ImageView.class);
      target.tvHomeModuleName = finder.findRequiredViewAsType(source, R.id.tv_home_module_name, "field 'tvHomeModuleName'", TextView.class);
      target.tvHomeModuleDescription = finder.findRequiredViewAsType(source, R.id.tv_home_module_description, "field 'tvHomeModuleDescription'", TextView.class);
      target.tvTag = finder.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
      target.tvNotificationTag = finder.findRequiredViewAsType(source, R.id.tvNotificationTag, "field 'tvNotificationTag'", TextView.class);
      // The badge container is typed as LinearLayoutCompat, so the layout must use that class or a
      // subclass.
      target.llNotification = finder.findRequiredViewAsType(source, R.id.llNotification, "field 'llNotification'", LinearLayoutCompat.class);
      target.frameLayout = finder.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws because the holder reference is already gone.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.flHeader = null;
      target.imgHomeModule = null;
      target.tvHomeModuleName = null;
      target.tvHomeModuleDescription = null;
      target.tvTag = null;
      target.tvNotificationTag = null;
      target.llNotification = null;
      target.frameLayout = null;

      // Dropping the holder reference marks the bindings as cleared for the check above.
      this.target = null;
    }
  }
}
