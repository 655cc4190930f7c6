/*
 * Binds the closure list row's views into its holder. bind creates an unbinder whose constructor
 * looks up the name label, the radio group and its two buttons in the source, and assigns them to
 * the holder's fields. Each lookup is required and typed, so the row layout must contain all four
 * ids with matching view types.
 */
package com.raldemex.techfiles.screeens.mom;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class MomClosureAdapter$ItemViewHolder$$ViewBinder<T extends MomClosureAdapter.ItemViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MomClosureAdapter.ItemViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.txtUsername = finder.findRequiredViewAsType(source, R.id.txtUsername, "field 'txtUsername'", TextView.class);
      target.rgBtn = finder.findRequiredViewAsType(source, R.id.rgBtn, "field 'rgBtn'", RadioGroup.class);
      target.present = finder.findRequiredViewAsType(source, R.id.present, "field 'present'", RadioButton.class);
      target.absent = finder.findRequiredViewAsType(source, R.id.absent, "field 'absent'", RadioButton.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds the target already cleared and throws, so each unbinder can be used
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.txtUsername = null;
      target.rgBtn = null;
      target.present = null;
      target.absent = null;

      this.target = null;
    }
  }
}
