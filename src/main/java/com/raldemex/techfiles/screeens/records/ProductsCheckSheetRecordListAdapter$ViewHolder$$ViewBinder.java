/*
 * Connects an item view holder to its views: binding looks up the three required views in the
 * source by id, checking each is the expected widget type, and stores them on the holder, and the
 * returned unbinder later clears those fields.
 */
package com.raldemex.techfiles.screeens.records;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class ProductsCheckSheetRecordListAdapter$ViewHolder$$ViewBinder<T extends ProductsCheckSheetRecordListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ProductsCheckSheetRecordListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup passes a description naming its field, so a missing or mistyped view can be
      // traced back to the field it was meant for.
      target.imgChecksheet = finder.findRequiredViewAsType(source, R.id.img_checksheet, "field 'imgChecksheet'", ImageView.class);
      target.tvChecksheetName = finder.findRequiredViewAsType(source, R.id.tv_checksheet_name, "field 'tvChecksheetName'", TextView.class);
      target.tvDepLocName = finder.findRequiredViewAsType(source, R.id.tvDepLocName, "field 'tvDepLocName'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call finds the target already null and throws, so each unbinder can be
      // used only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgChecksheet = null;
      target.tvChecksheetName = null;
      target.tvDepLocName = null;

      this.target = null;
    }
  }
}
