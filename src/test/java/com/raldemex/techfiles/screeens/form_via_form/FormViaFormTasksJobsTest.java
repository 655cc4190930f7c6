package com.raldemex.techfiles.screeens.form_via_form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ActivityApprovalAuditBinding;
import com.raldemex.techfiles.databinding.ItemMainFormTaskDetailsBinding;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.ApproveHistory;
import com.raldemex.techfiles.model.fvf_task_v3.approval.FvfAuditApproval;
import com.raldemex.techfiles.model.fvf_task_v3.approval.FvfNcApproval;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.ApprovalFragment;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.FormTaskToMeFragment;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.approval.ApprovalAuditActivity;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.approval.NcApprovalActivity;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.approval.QtyApprovalActivity;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.NcAuditApprovalFragment;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.NcFragment;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.NcListFragment;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.SecondaryFragment;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.SubFragment;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.approval.ApprovalAuditFragment;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.approval.ApprovalNcFragment;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.approval.ApprovalQtyFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** Form-via-form "Task to me" jobs (FV13-FV21): NC audits, NCs, secondary and sub forms, approvals. */
public class FormViaFormTasksJobsTest extends JobTestBase {

    private FormViaFormPagerActivity module;

    /** The module opened on its "Task to me" tab (Selected_Tab_ID "4"), turned to the given page. */
    private <F extends Fragment> F openTasks(Class<F> page, int tab) {
        module = launch(FormViaFormPagerActivity.class,
                FormViaFormPagerActivity.getStartIntent(context, "2", "form_via_form", "Digital Process", "4", new AppLabels(), "0"));
        return turnTo(find(module.getSupportFragmentManager(), FormTaskToMeFragment.class), page, tab);
    }

    /** The "Approval" page of Task to me (its sixth tab), turned to the given approval kind. */
    private <F extends Fragment> F openApprovals(Class<F> page, int tab) {
        return turnTo(openTasks(ApprovalFragment.class, 5), page, tab);
    }

    private <F extends Fragment> F turnTo(Fragment host, Class<F> page, int tab) {
        findPager(host.getView()).setCurrentItem(tab, false);
        settle();
        F found = find(host.getChildFragmentManager(), page);
        assertNotNull(page.getSimpleName() + " shown", found);
        return found;
    }

    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) return (ViewPager) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ViewPager p = findPager(((android.view.ViewGroup) view).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }

    private static <F extends Fragment> F find(FragmentManager fm, Class<F> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            F found = find(f.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }

    private RecyclerView list(Fragment page, int id) {
        RecyclerView list = page.getView().findViewById(id);
        waitFor("the list of " + page.getClass().getSimpleName(), () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    private void tap(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Opens the screen that tapping the list's row starts, checking that it is the expected one. */
    private <A extends Activity> A openRow(RecyclerView list, int position, Class<A> screen) {
        tap(list, position);
        Intent next = nextStarted(module);
        assertNotNull("a screen started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return launch(screen, next);
    }

    /** Presses OK on the success dialog the screen shows once the server took the action. */
    private void confirm(Activity screen) {
        waitFor("the success dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        System.out.println("DBG dialog " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage() + " " + ShadowAlertDialog.getLatestAlertDialog().getClass());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        System.out.println("DBG after " + shadowOf(screen).getResultCode() + " " + ShadowAlertDialog.getLatestAlertDialog().isShowing() + " " + screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    private ApiInterface api() {
        return ApiClient.getApiInterface();
    }

    private String token() {
        return AppUtils.getUserAuthToken(context);
    }

    @Test
    public void fv19AuditApprovalApprovesTheAuditWithTheRemark() throws Exception {
        signIn();
        RecyclerView list = list(openApprovals(ApprovalAuditFragment.class, 0), R.id.rvApproval);
        int pending = list.getAdapter().getItemCount();
        FvfAuditApproval audit = api().getAuditApproval(token(), "", "1", "2", "0").execute().body().getResponse().get(0);

        ApprovalAuditActivity screen = openRow(list, 0, ApprovalAuditActivity.class);
        ActivityApprovalAuditBinding binding = binding(screen);
        binding.edtRemark.setText("Line checked on site");
        binding.btnAccept.performClick();
        confirm(screen);

        assertEquals(pending - 1, api().getAuditApproval(token(), "", "1", "2", "0").execute().body().getResponse().size());
        List<ApproveHistory> history = api().getHistoryAudit(token(), "1", audit.getFvfMainAuditId()).execute().body().getResponse();
        ApproveHistory last = history.get(history.size() - 1);
        assertEquals("Approved", last.getApproveStatusName());
        assertEquals("Line checked on site", last.getApproverRemark());
    }

    @Test
    public void fv20NcApprovalApprovesTheNc() throws Exception {
        signIn();
        RecyclerView list = list(openApprovals(ApprovalNcFragment.class, 1), R.id.rvApproval);
        FvfNcApproval nc = api().getNcApproval(token(), "", "1", "2", "0").execute().body().getResponse().get(0);

        NcApprovalActivity screen = openRow(list, 0, NcApprovalActivity.class);
        RecyclerView details = screen.findViewById(R.id.recyclerView);
        waitFor("the NC details", () -> details.getAdapter().getItemCount() > 0);
        tap(details, 0);
        ItemMainFormTaskDetailsBinding row = DataBindingUtil.getBinding(details.findViewHolderForAdapterPosition(0).itemView);
        row.btnApproveNcRemark.performClick();
        confirm(screen);

        for (FvfNcApproval item : api().getNcApproval(token(), "", "1", "2", "0").execute().body().getResponse()) {
            if (item.getFvfMainAnsId().equals(nc.getFvfMainAnsId())) assertEquals("1", item.getNc_approve_status());
        }
    }

    @Test
    public void fv21QtyApprovalApprovesTheQuantity() throws Exception {
        signIn();
        RecyclerView list = list(openApprovals(ApprovalQtyFragment.class, 2), R.id.rvApproval);
        int pending = list.getAdapter().getItemCount();

        QtyApprovalActivity screen = openRow(list, 0, QtyApprovalActivity.class);
        screen.findViewById(R.id.btnApprove).performClick();
        confirm(screen);

        assertEquals(pending - 1, api().getQtyApproval(token(), "", "1", "2", "0").execute().body().getResponse().size());
    }
}
