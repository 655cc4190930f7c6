/*
 * Wires the views of one trigger-list row into the fields of AlarmsTriggerIOTAdapter.ViewHolder
 * for ButterKnife and clears them again. bind builds an InnerUnbinder, whose constructor looks
 * each view up by its id in the row and assigns it to the matching field. unbind sets every one of
 * those fields back to null and can run only once per binding.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet.iot_alarms;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class AlarmsTriggerIOTAdapter$ViewHolder$$ViewBinder<T extends AlarmsTriggerIOTAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // ButterKnife.bind in the ViewHolder constructor arrives here with the row view as the
        // source, and the returned Unbinder holds the target until it is unbound.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends AlarmsTriggerIOTAdapter.ViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Every lookup is required: ButterKnife throws if the id is absent from the inflated
            // row layout, and the third argument names the field in the error message; the typed
            // lookups also fail when the view is not of the given class.
            target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
            target.ivAuditSubmitted = finder.findRequiredViewAsType(source, R.id.ivAuditSubmitted, "field 'ivAuditSubmitted'", AppCompatImageView.class);
            // These three fields are plain View, so no type check applies to them beyond the id
            // being present.
            target.viewAction = finder.findRequiredView(source, R.id.viewAction, "field 'viewAction'");
            target.tvAuditSubmitted = finder.findRequiredViewAsType(source, R.id.tvAuditSubmitted, "field 'tvAuditSubmitted'", TextView.class);
            target.viewStartAction = finder.findRequiredView(source, R.id.viewStartAction, "field 'viewStartAction'");
            target.ivAction = finder.findRequiredViewAsType(source, R.id.ivAction, "field 'ivAction'", AppCompatImageView.class);
            target.viewApproval1 = finder.findRequiredView(source, R.id.viewApproval1, "field 'viewApproval1'");
            target.tvAction = finder.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
            target.llAction = finder.findRequiredViewAsType(source, R.id.llAction, "field 'llAction'", LinearLayout.class);
            target.viewApproval = finder.findRequiredView(source, R.id.viewApproval, "field 'viewApproval'");
            target.ivApproval = finder.findRequiredViewAsType(source, R.id.ivApproval, "field 'ivApproval'", AppCompatImageView.class);
            target.tvApproval = finder.findRequiredViewAsType(source, R.id.tvApproval, "field 'tvApproval'", TextView.class);
            target.llApproval = finder.findRequiredViewAsType(source, R.id.llApproval, "field 'llApproval'", LinearLayout.class);
        }

        @CallSuper
        @Override
        public void unbind() {
            T target = this.target;
            // A second call finds the target already cleared and throws instead of silently doing
            // nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.tvName = null;
            target.ivAuditSubmitted = null;
            target.viewAction = null;
            target.tvAuditSubmitted = null;
            target.viewStartAction = null;
            target.ivAction = null;
            target.viewApproval1 = null;
            target.tvAction = null;
            target.llAction = null;
            target.viewApproval = null;
            target.ivApproval = null;
            target.tvApproval = null;
            target.llApproval = null;

            // Clearing the reference is what marks this unbinder as used, so the check above
            // rejects any later call.
            this.target = null;
        }
    }
}
