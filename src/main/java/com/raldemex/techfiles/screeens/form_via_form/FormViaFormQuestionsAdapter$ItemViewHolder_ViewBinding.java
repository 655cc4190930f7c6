/*
 * Generated ButterKnife binding that looks up the three views of one
 * FormViaFormQuestionsAdapter.ItemViewHolder section row and clears them on unbind.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldemex.techfiles.R;

public class FormViaFormQuestionsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private FormViaFormQuestionsAdapter.ItemViewHolder target;

  /**
   * findRequiredViewAsType throws when an id is missing from source or has the wrong view class,
   * so a layout mismatch fails at bind time.
   */
  public FormViaFormQuestionsAdapter$ItemViewHolder_ViewBinding(FormViaFormQuestionsAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.tvSectionName = Utils.findRequiredViewAsType(source, R.id.tvSectionName, "field 'tvSectionName'", TextView.class);
    target.llRepeatContainer = Utils.findRequiredViewAsType(source, R.id.llRepeatContainer, "field 'llRepeatContainer'", LinearLayout.class);
    target.llRepeat = Utils.findRequiredViewAsType(source, R.id.llRepeat, "field 'llRepeat'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FormViaFormQuestionsAdapter.ItemViewHolder target = this.target;
    // The target reference serves as the bound flag: a second unbind throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSectionName = null;
    target.llRepeatContainer = null;
    target.llRepeat = null;
  }
}
