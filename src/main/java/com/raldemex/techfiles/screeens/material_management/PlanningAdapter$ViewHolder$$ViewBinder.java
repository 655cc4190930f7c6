/*
 * Binds the ten view fields of a PlanningAdapter.ViewHolder to views found in a source by resource
 * id, and clears them again on unbind. The bind method returns an InnerUnbinder, and that object's
 * constructor does every lookup at once. So the target's fields are filled before bind returns,
 * and the unbinder keeps the target until unbind drops it.
 */
package com.raldemex.techfiles.screeens.material_management;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class PlanningAdapter$ViewHolder$$ViewBinder<T extends PlanningAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All the work happens in the InnerUnbinder constructor, so the returned Unbinder is also the
    // only handle for clearing these fields later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PlanningAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup goes through the given finder on the source view; the quoted string names the
      // field for the finder's error when a required id is missing or has the wrong type.
      target.tv_sku = finder.findRequiredViewAsType(source, R.id.tv_sku, "field 'tv_sku'", TextView.class);
      target.tv_sku_code = finder.findRequiredViewAsType(source, R.id.tv_sku_code, "field 'tv_sku_code'", TextView.class);
      target.tv_sku_total_quantity = finder.findRequiredViewAsType(source, R.id.tv_sku_total_quantity, "field 'tv_sku_total_quantity'", TextView.class);
      target.tv_produced_quantity = finder.findRequiredViewAsType(source, R.id.tv_produced_quantity, "field 'tv_produced_quantity'", TextView.class);
      target.tv_reamining_quantity = finder.findRequiredViewAsType(source, R.id.tv_reamining_quantity, "field 'tv_reamining_quantity'", TextView.class);
      target.tv_start_date = finder.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
      target.tv_end_date = finder.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
      target.tvCreateDate = finder.findRequiredViewAsType(source, R.id.tvCreateDate, "field 'tvCreateDate'", TextView.class);
      target.imgEdit = finder.findRequiredViewAsType(source, R.id.imgEdit, "field 'imgEdit'", AppCompatImageView.class);
      target.imgDelete = finder.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a second call throws instead of doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_sku = null;
      target.tv_sku_code = null;
      target.tv_sku_total_quantity = null;
      target.tv_produced_quantity = null;
      target.tv_reamining_quantity = null;
      target.tv_start_date = null;
      target.tv_end_date = null;
      target.tvCreateDate = null;
      target.imgEdit = null;
      target.imgDelete = null;

      // Dropping the target reference releases the view holder and makes any later unbind call
      // fail the check above.
      this.target = null;
    }
  }
}
