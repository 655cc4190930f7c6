/*
 * Attaches the seven row views of a FormNcSubTaskAdapter.ViewHolder and later detaches them. bind
 * creates an InnerUnbinder, whose constructor finds each view by resource id in the source and
 * assigns it to the holder field of the same name; unbind sets those fields back to null. Any id
 * added to the holder or layout needs a matching line in both places here.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.nc;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class FormNcSubTaskAdapter$ViewHolder$$ViewBinder<T extends FormNcSubTaskAdapter.ViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends FormNcSubTaskAdapter.ViewHolder> implements Unbinder {
        protected T target;

        /**
         * The holder is kept for unbind. A required lookup stops binding at once if the id is
         * missing or the view has another class, naming the quoted field.
         */
        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.tvFormName = finder.findRequiredViewAsType(source, R.id.tvFormName, "field 'tvFormName'", TextView.class);
            target.tvFiledName = finder.findRequiredViewAsType(source, R.id.tvFiledName, "field 'tvFiledName'", TextView.class);
            target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
            target.tvUserName = finder.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
            target.tvTicketNo = finder.findRequiredViewAsType(source, R.id.tvTicketNo, "field 'tvTicketNo'", TextView.class);
            target.ivStatus = finder.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", AppCompatImageView.class);
            target.tvProxyDate = finder.findRequiredViewAsType(source, R.id.tvProxyDate, "field 'tvProxyDate'", TextView.class);
        }

        @Override
        public void unbind() {
            // Cleared target marks a finished unbind; repeating it throws.
            T target = this.target;
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");

            target.tvFormName = null;
            target.tvFiledName = null;
            target.tvDate = null;
            target.tvUserName = null;
            target.tvTicketNo = null;
            target.ivStatus = null;
            target.tvProxyDate = null;

            this.target = null;
        }
    }
}
