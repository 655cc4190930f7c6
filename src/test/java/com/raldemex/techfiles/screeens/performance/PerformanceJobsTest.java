/*
 * Exercises the performance screens under Robolectric: the module's resource list, and one
 * resource's planning, downtime and rejection tabs. Each edit test opens resource 22 through open,
 * acts on a row, and confirms the backend's saved dialog with confirmSaved. It then queries the
 * backend with hourQuery for the same resource to check what was stored. The shared helpers poll,
 * settle and lay out lists, because rows load asynchronously and only laid-out children can be
 * reached by index.
 */
package com.raldemex.techfiles.screeens.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.performance.DownTimeModel;
import com.raldemex.techfiles.model.performance.RejectionModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;

/** Performance: pick a resource, then its planning, downtime and rejection tabs: extend a plan, record downtime and rejections. */
public class PerformanceJobsTest extends JobTestBase {

    /**
     * Polls until the recycler exists, has an adapter and holds at least one item, then looks it
     * up again because the lambda's local is not visible here.
     */
    private RecyclerView list(Activity screen, int id) {
        waitFor("the list", () -> {
            RecyclerView rv = screen.findViewById(id);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0;
        });
        RecyclerView rv = screen.findViewById(id);
        return laidOut(rv);
    }

    @Test
    public void resourceOpensItsPlanningAndDowntimeTabs() {
        signIn();
        PerformanceUpdatedPagerActivity module = launch(PerformanceUpdatedPagerActivity.class,
                PerformanceUpdatedPagerActivity.getStartActivity(context, "4", "things_connect_performance", "Line Performance"));
        // The second resource row is the one with id 22, which the extra assertion checks.
        list(module, R.id.rvResource).getChildAt(1).performClick();
        Intent next = nextStarted(module);
        assertEquals(PerformancePagerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("22", next.getStringExtra("RESOURCE_ID"));

        PerformancePagerActivity resource = launch(PerformancePagerActivity.class, next);
        // The planning and downtime tabs reuse the recyclerView id, so the same lookup checks each
        // tab after the switch and settle.
        list(resource, R.id.recyclerView);
        ((BottomNavigationView) resource.findViewById(R.id.bottomMenu)).setSelectedItemId(R.id.menuDownTime);
        settle();
        list(resource, R.id.recyclerView);
    }

    /** The row at index, laid out again after the list changed. */
    private View settledRow(RecyclerView rows, int index) {
        // After a row is added or removed, settle lets the adapter rebind and laidOut refreshes
        // the children; a row fetched earlier could be stale.
        settle();
        return laidOut(rows).getChildAt(index);
    }

    /** Opens a selection field and picks the row at index in the selection dialog. */
    private void pick(View field, int index) {
        // Opens the dialog, lets it show, then finds its list inside the latest dialog's window.
        field.performClick();
        settle();
        RecyclerView rows = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        laidOut(rows).getChildAt(index).findViewById(R.id.radio_btn_single_selection).performClick();
    }

    /** The resource's screen (Packing Line 1) on the given bottom tab, as the module's resource list opens it. */
    private PerformancePagerActivity open(int tab) {
        // Signs in itself, so tests that call open skip signIn; the factory arguments name the
        // resource and its ids 4 and 22.
        signIn();
        PerformancePagerActivity resource = launch(PerformancePagerActivity.class,
                PerformancePagerActivity.getStartActivity(context, "Packing Line 1", "4", "22"));
        ((BottomNavigationView) resource.findViewById(R.id.bottomMenu)).setSelectedItemId(tab);
        settle();
        return resource;
    }

    /** Confirms the server's "saved" message, after which the screen finishes with RESULT_OK. */
    private void confirmSaved(Activity screen) {
        // ProgressDialog extends AlertDialog, so the loader would match first; waiting for a
        // showing non-progress dialog waits for the saved message.
        waitFor("the save", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        // The positive button closes the message, and the screen then finishes with RESULT_OK.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    private HashMap<String, Object> hourQuery() {
        // Queries the same user and location 22 that open uses, so the lists read back the hours
        // just edited.
        HashMap<String, Object> q = new HashMap<>();
        q.put("user_id", "1");
        q.put("location_id", "22");
        return q;
    }

    @Test
    public void planIsExtendedButNotBeforeItsEnd() throws Exception {
        PerformancePagerActivity resource = open(R.id.menuPlanning);
        // The first plan row's extend button opens the date and time dialog.
        list(resource, R.id.recyclerView).getChildAt(0).findViewById(R.id.btnExtendPlan).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtDate)).setText("2025-01-14");
        ((EditText) dialog.findViewById(R.id.edtTime)).setText("09:30 AM");
        // A date before the plan's end is refused, and the toast names the current end.
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertEquals("End date of production is 2025-01-15.", ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.edtDate)).setText("2025-01-16");
        dialog.findViewById(R.id.btnSubmit).performClick();
        settle();
        String end = ApiClient.getApiInterface().getFvfResourceDetailList(AppUtils.getUserAuthToken(context), "1", "4", "22")
                .execute().body().getResponse().get(0).getPlanningEndDate();
        // The 09:30 AM typed in the dialog is stored in 24-hour form as 09:30:00 on the new date.
        assertEquals("2025-01-16 09:30:00", end);
    }

    @Test
    public void downtimeOfAnHourIsRecordedAndTotalled() throws Exception {
        PerformancePagerActivity resource = open(R.id.menuDownTime);
        // The second hour's row is used, and its stored entry is read back at index 1.
        list(resource, R.id.recyclerView).getChildAt(1).findViewById(R.id.btnUpdate).performClick();
        Intent next = nextStarted(resource);
        assertEquals(AddDownTimeActivity.class.getName(), next.getComponent().getClassName());

        AddDownTimeActivity screen = launch(AddDownTimeActivity.class, next);
        View row = list(screen, R.id.rvResource).getChildAt(0);
        ((EditText) row.findViewById(R.id.edtValues)).setText("25");
        screen.findViewById(R.id.btnSubmit).performClick();
        // Minutes alone are refused until a reason is chosen.
        assertEquals("Please select downtime reason", ShadowToast.getTextOfLatestToast());
        // Picking the second reason stores rejection id "2", as checked at the end.
        pick(row.findViewById(R.id.tvDownTimeReason), 1);
        screen.findViewById(R.id.btnSubmit).performClick();
        confirmSaved(screen);

        ArrayList<DownTimeModel> hours = ApiClient.getApiInterface().getDownTimeList(AppUtils.getUserAuthToken(context), hourQuery()).execute().body().getResponse();
        assertEquals(Integer.valueOf(25), hours.get(1).getDowntimeMinutes());
        assertEquals("2", hours.get(1).getDowntimeDataList().get(0).getRejectionId());
    }

    @Test
    public void anotherRejectionIsAddedToTheHour() throws Exception {
        PerformancePagerActivity resource = open(R.id.menuRejection);
        list(resource, R.id.recyclerView).getChildAt(0).findViewById(R.id.btnUpdate).performClick();
        AddRejectionActivity screen = launch(AddRejectionActivity.class, nextStarted(resource));
        RecyclerView rows = list(screen, R.id.rvResource);
        // The repeat control adds a new entry row below the first, at index 1.
        rows.getChildAt(0).findViewById(R.id.llRepeat).performClick();
        // Each field is reached through settledRow, because each pick or edit may rebind the list.
        pick(settledRow(rows, 1).findViewById(R.id.tvSku), 0);
        ((EditText) settledRow(rows, 1).findViewById(R.id.edtValues)).setText("3");
        ((EditText) settledRow(rows, 1).findViewById(R.id.edtWeight)).setText("0.5");
        pick(settledRow(rows, 1).findViewById(R.id.tvDownTimeReason), 2);
        screen.findViewById(R.id.btnSubmit).performClick();
        // Every field but the station master is filled, so the submit is refused with this toast.
        assertEquals("Please select station master", ShadowToast.getTextOfLatestToast());
        pick(settledRow(rows, 1).findViewById(R.id.tvStationMaster), 1);
        screen.findViewById(R.id.btnSubmit).performClick();
        confirmSaved(screen);

        RejectionModel hour = ApiClient.getApiInterface().getRejectionList(AppUtils.getUserAuthToken(context), hourQuery()).execute().body().getResponse().get(0);
        // The hour's total quantity becomes 15 and it now lists two entries, the added quantity of
        // 3 among them.
        assertEquals(Integer.valueOf(15), hour.getRejectionQuantity());
        assertEquals(2, hour.getRejectionList().size());
    }

    @Test
    public void savedDowntimeEntryIsDeleted() throws Exception {
        PerformancePagerActivity resource = open(R.id.menuDownTime);
        list(resource, R.id.recyclerView).getChildAt(0).findViewById(R.id.btnUpdate).performClick();
        AddDownTimeActivity screen = launch(AddDownTimeActivity.class, nextStarted(resource));
        RecyclerView rows = list(screen, R.id.rvResource);
        // Adding a repeat row gives two rows; the close icon on the saved first row asks for
        // confirmation before deleting.
        rows.getChildAt(0).findViewById(R.id.llRepeat).performClick();
        settledRow(rows, 0).findViewById(R.id.ivClose).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deletion goes through the backend, so the test polls until one row remains.
        waitFor("the entry to go", () -> rows.getAdapter().getItemCount() == 1);

        DownTimeModel hour = ApiClient.getApiInterface().getDownTimeList(AppUtils.getUserAuthToken(context), hourQuery()).execute().body().getResponse().get(0);
        // With its only entry deleted, the hour reads zero minutes and an empty list.
        assertEquals(Integer.valueOf(0), hour.getDowntimeMinutes());
        assertEquals(0, hour.getDowntimeDataList().size());
    }
}
