/*
 * Binds the seven view fields of a StoreInventoryAdapter.ViewHolder by looking up each id in the
 * given source through the Finder, and clears them again on unbind. bind creates an InnerUnbinder
 * whose constructor performs every lookup. unbind nulls the fields and then its own target
 * reference, so the binder can only be unbound once.
 */
package com.raldemex.techfiles.screeens.material_management;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;
import com.google.android.material.textfield.TextInputEditText;

public class StoreInventoryAdapter$ViewHolder$$ViewBinder<T extends StoreInventoryAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups run in the InnerUnbinder constructor, so the target's fields are set before bind
    // returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends StoreInventoryAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: ButterKnife throws if the id is missing from the source or the
      // view is not of the named class. The quoted field name goes into that error message.
      target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
      target.edtAnswer = finder.findRequiredViewAsType(source, R.id.edtAnswer, "field 'edtAnswer'", TextInputEditText.class);
      target.tvTotalQuantity = finder.findRequiredViewAsType(source, R.id.tvTotalQuantity, "field 'tvTotalQuantity'", TextView.class);
      target.tvTotalAvailableQuantity = finder.findRequiredViewAsType(source, R.id.tvTotalAvailableQuantity, "field 'tvTotalAvailableQuantity'", TextView.class);
      target.tvTotalConsumeQuantity = finder.findRequiredViewAsType(source, R.id.tvTotalConsumeQuantity, "field 'tvTotalConsumeQuantity'", TextView.class);
      target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
      target.tvMaterialType = finder.findRequiredViewAsType(source, R.id.tvMaterialType, "field 'tvMaterialType'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks a finished unbind, so a second unbind call throws instead of passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvName = null;
      target.edtAnswer = null;
      target.tvTotalQuantity = null;
      target.tvTotalAvailableQuantity = null;
      target.tvTotalConsumeQuantity = null;
      target.tvDate = null;
      target.tvMaterialType = null;

      // Clearing the reference releases the holder and arms the double-unbind check above.
      this.target = null;
    }
  }
}
