/*
 * Robolectric tests for support tickets. The form opens as a fragment in the dashboard's content
 * area, and fill enters a contact number, picks a module from a selection dialog, types a subject
 * and remark, then submits. ticketsAtServer reads the user's tickets straight from the API, so
 * tests compare server counts and fields: 2 tickets in the fixture, 3 after a raise. The list
 * tests open the Support activity, filter or tap rows, and launch SupportDetails with the Intent
 * the tap started.
 */
package com.raldemex.techfiles.screeens.support;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ActivitySupportBinding;
import com.raldemex.techfiles.databinding.ActivitySupportDetailsBinding;
import com.raldemex.techfiles.databinding.FragmentSupportBinding;
import com.raldemex.techfiles.model.support.Support_model;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.dashboard.DashboardActivity;
import com.raldemex.techfiles.utils.AppUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

/** Support: raise a ticket from the dashboard, list my tickets, escalate a pending one. */
public class SupportJobsTest extends JobTestBase {

    /** The dashboard's support icon opens the ticket form in the dashboard. */
    private FragmentSupportBinding openSupportForm() {
        signIn();
        DashboardActivity dashboard = launch(DashboardActivity.class, new Intent(context, DashboardActivity.class));
        dashboard.findViewById(R.id.img_support).performClick();
        settle();
        // The fragment is found by its container id, so the class assertion shows the icon put the
        // support form into the content area.
        Fragment form = dashboard.getSupportFragmentManager().findFragmentById(R.id.contentMain);
        assertEquals(SupportFragment.class, form.getClass());
        return DataBindingUtil.getBinding(form.getView());
    }

    /**
     * Submits as its last step, so callers only check the outcome; the fixed remark reappears in
     * the server-side assertion.
     */
    private void fill(FragmentSupportBinding form, String contact, String subject) {
        form.tvContactNumber.setText(contact);
        form.tvModuleType.performClick();
        pickInDialog("Process Forms");
        form.edtSubjectName.setText(subject);
        form.edtRemark.setText("The form closes when a photo is added.");
        form.cardSubmit.performClick();
    }

    /** Taps the row of the open selection dialog that shows the given name. */
    private void pickInDialog(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = find(dialog.getWindow().getDecorView(), RecyclerView.class);
        // AT_MOST lets the list size itself to its rows, up to 4000, and layout then uses that
        // measured height, so each option row exists as a child to search.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 720, rows.getMeasuredHeight());
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // The row's first TextView is taken as the option's name.
            if (name.equals(find(row, TextView.class).getText().toString())) {
                row.findViewById(R.id.radio_btn_single_selection).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private List<Support_model> ticketsAtServer() {
        // The IOException from the synchronous call becomes an AssertionError, so callers, lambdas
        // included, need no throws clause.
        try {
            return ApiClient.getApiInterface().getSupportList(AppUtils.getUserAuthToken(context), AppUtils.getUserID(context)).execute().body().getResponse();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void raisedTicketReachesTheServerAndTheFormIsCleared() throws Exception {
        FragmentSupportBinding form = openSupportForm();
        fill(form, "9000000001", "Photo upload fails");
        // The null check is needed because no toast may exist yet while the request is in flight.
        waitFor("the server's answer", () -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("has been raised"));

        List<Support_model> tickets = ticketsAtServer();
        // Three tickets: the two the fixture starts with plus the new one, read as the last entry.
        assertEquals(3, tickets.size());
        Support_model raised = tickets.get(2);
        assertEquals("Photo upload fails", raised.getServiceSubject());
        assertEquals("The form closes when a photo is added.", raised.getServiceRemark());
        assertEquals("9000000001", raised.getContact_number());
        assertEquals("Asha Rao", raised.getUserName());
        assertEquals("Process Forms", raised.getModule_name());
        // An empty subject field shows the form was cleared after success.
        assertEquals("", form.edtSubjectName.getText().toString());

        // The ticket, raised without images, opens from my ticket list.
        Support list = launch(Support.class, new Intent(context, Support.class));
        ActivitySupportBinding binding = binding(list);
        waitFor("my tickets", () -> binding.supportRecycler.getAdapter().getItemCount() == 3);
        // Row 2 is the newly raised ticket, opened in the details screen.
        laidOut(binding.supportRecycler).getChildAt(2).performClick();
        ActivitySupportDetailsBinding ticket = binding(launch(SupportDetails.class, nextStarted(list)));
        assertEquals("Photo upload fails", ticket.tvSubject.getText().toString());
    }

    @Test
    public void contactNumberThatIsNotTenDigitsIsRefused() throws Exception {
        FragmentSupportBinding form = openSupportForm();
        // Five digits fail the ten-digit check, so only a toast appears and the server keeps its
        // two tickets.
        fill(form, "90000", "Photo upload fails");
        settle();
        assertEquals("Please Enter Valid Mobile Number", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ticketsAtServer().size());
    }

    private Support openTicketList() {
        signIn();
        return launch(Support.class, new Intent(context, Support.class));
    }

    @Test
    public void searchingMyTicketsShowsAndOpensTheMatchingOne() {
        Support list = openTicketList();
        ActivitySupportBinding binding = binding(list);
        waitFor("my tickets", () -> binding.supportRecycler.getAdapter().getItemCount() == 2);

        // Typing "plant" filters the two tickets down to one, whose details must show its subject
        // and a Completed status.
        binding.edtSearch.setText("plant");
        waitFor("the search", () -> binding.supportRecycler.getAdapter().getItemCount() == 1);
        laidOut(binding.supportRecycler).getChildAt(0).performClick();

        Intent details = nextStarted(list);
        assertEquals(SupportDetails.class.getName(), details.getComponent().getClassName());
        ActivitySupportDetailsBinding ticket = binding(launch(SupportDetails.class, details));
        assertEquals("Wrong plant name", ticket.tvSubject.getText().toString());
        assertEquals("Completed", ticket.tvStatus.getText().toString());
    }

    @Test
    public void pendingTicketIsEscalatedOnce() throws Exception {
        Support list = openTicketList();
        ActivitySupportBinding binding = binding(list);
        waitFor("my tickets", () -> binding.supportRecycler.getAdapter().getItemCount() == 2);
        laidOut(binding.supportRecycler).getChildAt(0).performClick();

        ActivitySupportDetailsBinding ticket = binding(launch(SupportDetails.class, nextStarted(list)));
        assertEquals("Check sheet not loading", ticket.tvSubject.getText().toString());
        // The escalate control must be visible for this pending ticket before it is clicked.
        assertEquals(View.VISIBLE, ticket.llEscalate.getVisibility());
        ticket.llEscalate.performClick();
        // The server's answer dialog is not checked: under Robolectric, Retrofit answers on its own
        // thread (no Android main-thread executor), where no dialog can be built.
        waitFor("the escalation at the server", () -> !ticketsAtServer().get(0).isEscalationSend());
    }
}
