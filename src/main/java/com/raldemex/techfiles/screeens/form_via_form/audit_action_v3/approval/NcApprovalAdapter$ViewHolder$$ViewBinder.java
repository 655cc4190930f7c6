/*
 * Binds and releases the twelve view references of an approval row holder. bind creates an
 * InnerUnbinder, whose constructor finds each view in the source by resource id and assigns it,
 * cast, to the holder's matching field. unbind later sets each of those fields back to null. The
 * unbinder keeps the holder until unbind runs, so one instance releases its bindings exactly once.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.approval;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class NcApprovalAdapter$ViewHolder$$ViewBinder<T extends NcApprovalAdapter.ViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Each call returns a new unbinder tied to this target, and the views are looked up in the
        // given source.
        return new InnerUnbinder<T>(target, finder, source);
    }

    /**
     * Holds the target only between binding and unbinding, so a null target means the bindings are
     * already cleared.
     */
    protected static class InnerUnbinder<T extends NcApprovalAdapter.ViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // If the id is absent or the view is not of the given class, findRequiredViewAsType
            // throws an exception naming the quoted field, and binding stops at that point.
            target.tvFormName = finder.findRequiredViewAsType(source, R.id.tvFormName, "field 'tvFormName'", TextView.class);
            target.llAnswerImage = finder.findRequiredViewAsType(source, R.id.llAnswerImage, "field 'llAnswerImage'", LinearLayout.class);
            target.tvFiledName = finder.findRequiredViewAsType(source, R.id.tvFiledName, "field 'tvFiledName'", TextView.class);
            target.tvTicketNo = finder.findRequiredViewAsType(source, R.id.tvTicketNo, "field 'tvTicketNo'", TextView.class);
            target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
            target.tvUserName = finder.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
            target.ivStatus = finder.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", AppCompatImageView.class);
            // The layout id is the lowercase llbackground while the field is llBackground; the
            // description string names the field.
            target.llBackground = finder.findRequiredViewAsType(source, R.id.llbackground, "field 'llBackground'", LinearLayout.class);
            target.tvSku = finder.findRequiredViewAsType(source, R.id.tvSku, "field 'tvSku'", TextView.class);
            target.tvResource = finder.findRequiredViewAsType(source, R.id.tvResource, "field 'tvResource'", TextView.class);
            target.tvAnswer = finder.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
            target.tvProxyDate = finder.findRequiredViewAsType(source, R.id.tvProxyDate, "field 'tvProxyDate'", TextView.class);
        }

        @Override
        public void unbind() {
            // A second unbind call throws rather than doing nothing.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target.tvFormName = null;
            this.target.llAnswerImage = null;
            this.target.tvFiledName = null;
            this.target.tvTicketNo = null;
            this.target.tvDate = null;
            this.target.tvUserName = null;
            this.target.ivStatus = null;
            this.target.llBackground = null;
            this.target.tvSku = null;
            this.target.tvResource = null;
            this.target.tvAnswer = null;
            this.target.tvProxyDate = null;

            // The target is dropped last so that the null check above can detect a repeated call.
            this.target = null;
        }
    }
}
