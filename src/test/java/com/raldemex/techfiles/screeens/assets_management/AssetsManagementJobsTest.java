/*
 * Walks the assets screens. Each test launches a list screen with a start intent, waits through
 * list() until the list has rows, taps the first row and checks which screen it started. The test
 * then launches that screen with the started intent. The details test also waits for the resource
 * name to load; the meeting test only checks that the details screen launches.
 */
package com.raldemex.techfiles.screeens.assets_management;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.screeens.assets_management.mom_details.AssetsManagementModuleReportMOMDetailsActivity;

import org.junit.Test;

import java.util.ArrayList;

/** Assets: browse locations by department, a resource's details, and its module reports. */
public class AssetsManagementJobsTest extends JobTestBase {

    /**
     * The view is looked up again on each poll, so the wait watches its adapter's count. laidOut
     * then gives the list child views, so getChildAt(0) is not null.
     */
    private RecyclerView list(Activity screen, int id) {
        waitFor("the list", () -> ((RecyclerView) screen.findViewById(id)).getAdapter().getItemCount() > 0);
        RecyclerView rv = screen.findViewById(id);
        return laidOut(rv);
    }

    @Test
    public void departmentLocationsOpenTheResourceDetails() {
        signIn();
        AssetsManagementActivity screen = launch(AssetsManagementActivity.class,
                AssetsManagementActivity.getStartIntent(context, "", "11", "assets_management", new ArrayList<>()));
        list(screen, R.id.rvLocationList).getChildAt(0).performClick();
        Intent next = nextStarted(screen);
        assertEquals(AssetsManagementDetailsActivity.class.getName(), next.getComponent().getClassName());

        AssetsManagementDetailsActivity details = launch(AssetsManagementDetailsActivity.class, next);
        waitFor("the resource", () -> ((TextView) details.findViewById(R.id.tvResourceName)).getText().toString().equals("Packing Line 1"));
    }

    @Test
    public void momReportOpensTheMeetingDetails() {
        signIn();
        AssetsManagementModuleReportActivity screen = launch(AssetsManagementModuleReportActivity.class,
                AssetsManagementModuleReportActivity.getStartIntent(context, "", "22", "mom", "Meetings", "5"));
        list(screen, R.id.rvAssetsManagementReport).getChildAt(0).performClick();
        Intent next = nextStarted(screen);
        assertEquals(AssetsManagementModuleReportMOMDetailsActivity.class.getName(), next.getComponent().getClassName());
        // No assertion follows: launching the details screen with the row's intent must simply
        // succeed.
        launch(AssetsManagementModuleReportMOMDetailsActivity.class, next);
    }
}
