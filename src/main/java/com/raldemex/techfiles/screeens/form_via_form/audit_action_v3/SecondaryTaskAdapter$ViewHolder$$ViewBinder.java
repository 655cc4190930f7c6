/*
 * Binds the adapter's row holder fields to views in the row layout and clears them again. bind
 * creates an InnerUnbinder, and its constructor looks up eleven views by resource id through the
 * Finder and assigns each one to the matching holder field. unbind nulls those same fields. The
 * unbinder's only state is its target reference, so each bind can be undone only once.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class SecondaryTaskAdapter$ViewHolder$$ViewBinder<T extends SecondaryTaskAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SecondaryTaskAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup must find a view of the given class under the id; the quoted description names
      // the field when that lookup fails.
      target.tvFormName = finder.findRequiredViewAsType(source, R.id.tvFormName, "field 'tvFormName'", TextView.class);
      target.tvTicketNo = finder.findRequiredViewAsType(source, R.id.tvTicketNo, "field 'tvTicketNo'", TextView.class);
      target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
      target.tvUserName = finder.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
      target.ivStatus = finder.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", AppCompatImageView.class);
      // The layout id is spelled llbackground in lower case while the field is llBackground, so a
      // rename must keep both in step.
      target.llBackground = finder.findRequiredViewAsType(source, R.id.llbackground, "field 'llBackground'", LinearLayout.class);
      target.tvSku = finder.findRequiredViewAsType(source, R.id.tvSku, "field 'tvSku'", TextView.class);
      target.tvResource = finder.findRequiredViewAsType(source, R.id.tvResource, "field 'tvResource'", TextView.class);
      target.tvAnswer = finder.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
      target.tvProxyDate = finder.findRequiredViewAsType(source, R.id.tvProxyDate, "field 'tvProxyDate'", TextView.class);
      target.llAnswerImage = finder.findRequiredViewAsType(source, R.id.llAnswerImage, "field 'llAnswerImage'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws, so each unbinder clears its bindings
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvFormName = null;
      target.tvTicketNo = null;
      target.tvDate = null;
      target.tvUserName = null;
      target.ivStatus = null;
      target.llBackground = null;
      target.tvSku = null;
      target.tvResource = null;
      target.tvAnswer = null;
      target.tvProxyDate = null;
      target.llAnswerImage = null;

      // Dropping the reference marks this unbinder as spent and lets the holder be released.
      this.target = null;
    }
  }
}
