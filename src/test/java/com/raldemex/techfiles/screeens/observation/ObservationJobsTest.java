/*
 * Checks the dashboard's "My observations" view and the audit report screen under Robolectric. The
 * observation tests open the view from the dashboard tile and inspect the fragment in contentMain.
 * They cover the audit list, a pause and resume, and a base URL that fails every call. The report
 * test stops at the report screen's contents.
 */
package com.raldemex.techfiles.screeens.observation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.audit_check_sheet.AuditDetailsActivity;
import com.raldemex.techfiles.screeens.dashboard.DashboardActivity;
import com.raldemex.techfiles.utils.AppConstant;
import com.raldemex.techfiles.utils.AppPrefHelper;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** "My observations" from the dashboard, and the PDF report of a checksheet audit. */
public class ObservationJobsTest extends JobTestBase {

    @Test
    public void myObservationsListMySubmittedAuditAndOpenIt() {
        signIn();
        DashboardActivity dashboard = launch(DashboardActivity.class, new Intent(context, DashboardActivity.class));
        // The tile click swaps the view in, and settle lets the list request run before it is
        // polled.
        dashboard.findViewById(R.id.llMyObservation).performClick();
        settle();
        RecyclerView audits = dashboard.findViewById(R.id.recyclerMyaudit);
        // The adapter may not exist yet when polling starts, so it is null-checked before counting
        // the one seeded audit.
        waitFor("my audits", () -> audits.getAdapter() != null && audits.getAdapter().getItemCount() == 1);
        row(audits, 0).performClick();
        Intent next = nextStarted(dashboard);
        assertEquals(AuditDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The row hands the audit's unique id to the details screen through this extra.
        assertEquals("AUD-3001", next.getStringExtra(AppConstant.EXTRA_AUDIT_UNIQUE_ID));
    }

    /** My observations opened from the dashboard; its view once the module list has answered. */
    private View openMyObservations(DashboardActivity dashboard) {
        // settle lets the module list answer before the fragment's view is taken.
        dashboard.findViewById(R.id.llMyObservation).performClick();
        settle();
        // Looks the fragment up by container id, so the view is whatever currently fills
        // contentMain.
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.contentMain).getView();
    }

    @Test
    public void backOnMyObservationsNoLoaderKeepsSpinning() {
        signIn();
        DashboardActivity dashboard = launch(DashboardActivity.class, new Intent(context, DashboardActivity.class));
        View screen = openMyObservations(dashboard);
        RecyclerView audits = screen.findViewById(R.id.recyclerMyaudit);
        waitFor("my audits", () -> audits.getAdapter() != null && audits.getAdapter().getItemCount() == 1);
        // The user opens an audit and comes back: the dashboard pauses and resumes.
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(dashboard), "controller");
        // Pause then resume, as when returning from another screen; the resume may start loading
        // again.
        controller.pause().resume();
        settle();
        // After the resume both the progress layout and the shimmer must be hidden again.
        assertEquals(View.GONE, screen.findViewById(R.id.llProgress).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.sflModulesTab).getVisibility());
    }

    @Test
    public void aServerErrorOnTheModuleListLeavesMyObservationsWithoutTabs() {
        signIn();
        DashboardActivity dashboard = launch(DashboardActivity.class, new Intent(context, DashboardActivity.class));
        // From here the server answers each call with HTTP 404 and no envelope.
        AppPrefHelper.saveBaseUrl(server.getBaseUrl() + "gone/");
        // Called after the base URL is saved, so the next request is built against the failing
        // path.
        ApiClient.clearRetrofit();
        View screen = openMyObservations(dashboard);
        // A failed module list must leave no tabs and no shimmer showing.
        assertEquals(0, ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabCount());
        assertEquals(View.GONE, screen.findViewById(R.id.sflModulesTab).getVisibility());
    }

    /** Up to the PDF itself: Robolectric has no native PdfDocument, so the export is not run here. */
    @Test
    public void auditReportOpensWithTheAuditsAnswers() {
        signIn();
        AuditDetailsActivity details = launch(AuditDetailsActivity.class, AuditDetailsActivity.getStartIntent(context, "AUD-3001", true));
        RecyclerView answers = details.findViewById(R.id.rvAuditView);
        // Waits for both seeded answers before asking for the report.
        waitFor("the audit", () -> answers.getAdapter() != null && answers.getAdapter().getItemCount() == 2);
        // The button starts the report screen; nextStarted returns its intent.
        details.findViewById(R.id.btnGeneratePDF).performClick();
        Intent open = nextStarted(details);
        assertEquals(AuditReportActivity.class.getName(), open.getComponent().getClassName());

        AuditReportActivity report = launch(AuditReportActivity.class, open);
        // The report shows the checksheet name and one row per answer, two here.
        assertEquals("Daily Boiler Check", ((TextView) report.findViewById(R.id.tvCheckSheetName)).getText().toString());
        assertEquals(2, ((RecyclerView) report.findViewById(R.id.rvAuditReport)).getAdapter().getItemCount());
    }
}
