/*
 * Connects the five view fields of a module grid row to the views in the row layout and clears
 * them again. bind returns an InnerUnbinder whose constructor looks up each required view by id
 * and type and stores it in the holder. unbind sets those fields and its own target to null, so a
 * second call throws.
 */
package com.raldemex.techfiles.screeens.module_selection;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class ModuleSelectionAdapter$ViewHolder$$ViewBinder<T extends ModuleSelectionAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ModuleSelectionAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // If an id is missing from the row layout or its view has the wrong type, the lookup throws
      // an exception that names the field.
      target.imgHomeModule = finder.findRequiredViewAsType(source, R.id.img_home_module, "field 'imgHomeModule'", ImageView.class);
      target.tvHomeModuleName = finder.findRequiredViewAsType(source, R.id.tv_home_module_name, "field 'tvHomeModuleName'", TextView.class);
      target.tvHomeModuleDescription = finder.findRequiredViewAsType(source, R.id.tv_home_module_description, "field 'tvHomeModuleDescription'", TextView.class);
      target.flTag = finder.findRequiredViewAsType(source, R.id.flTag, "field 'flTag'", FrameLayout.class);
      target.tvTag = finder.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A cleared target means unbind was already called once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      target.imgHomeModule = null;
      target.tvHomeModuleName = null;
      target.tvHomeModuleDescription = null;
      target.flTag = null;
      target.tvTag = null;

      this.target = null;
    }
  }
}
