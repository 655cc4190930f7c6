/*
 * Binds the three views of one preview section row to the holder's fields by looking each up by id
 * in the source view, and clears those fields again on unbind. bind hands back an Unbinder that
 * keeps the holder until unbind is called.
 */
package com.raldemex.techfiles.screeens.form_via_form.mainAudit;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class FvfDialogMainPreviewAdapter$ItemViewHolder$$ViewBinder<T extends FvfDialogMainPreviewAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FvfDialogMainPreviewAdapter.ItemViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: ButterKnife fails at bind time if the id is missing or the view
      // is of another type, and the quoted text names the field in that error.
      target.tvSectionName = finder.findRequiredViewAsType(source, R.id.tvSectionName, "field 'tvSectionName'", TextView.class);
      target.llRepeatContainer = finder.findRequiredViewAsType(source, R.id.llRepeatContainer, "field 'llRepeatContainer'", LinearLayout.class);
      target.llRepeat = finder.findRequiredViewAsType(source, R.id.llRepeat, "field 'llRepeat'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each Unbinder clears its holder
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.tvSectionName = null;
      target.llRepeatContainer = null;
      target.llRepeat = null;

      this.target = null;
    }
  }
}
