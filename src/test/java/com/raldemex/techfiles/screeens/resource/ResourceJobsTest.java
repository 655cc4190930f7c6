/*
 * A Robolectric test opens a check-sheet module's pager and moves to its second page to list
 * resources. It opens the second resource, id "22", and extends its single plan's end through the
 * extend dialog. It types a date and a 12-hour time into the dialog fields and waits for the
 * detail screen's RESULT_OK. It then reads the plan back from the API to check that the stored end
 * joins both values in 24-hour form.
 */
package com.raldemex.techfiles.screeens.resource;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.audit_check_sheet.CheckSheetPagerActivity;
import com.raldemex.techfiles.utils.AppUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Resources of a check-sheet module and the extension of a production plan's end. */
public class ResourceJobsTest extends JobTestBase {

    @Test
    public void resourceTabOpensAResourceWhosePlanEndIsExtended() throws Exception {
        signIn();
        CheckSheetPagerActivity module = launch(CheckSheetPagerActivity.class,
                CheckSheetPagerActivity.getStartActivity(context, "1", "audit", true));
        ((ViewPager) module.findViewById(R.id.viewPager)).setCurrentItem(1);
        RecyclerView resources = module.findViewById(R.id.rvResource);
        // Two resources; row 1 must carry RESOURCE_ID "22", the same id used in the API query
        // below.
        waitFor("the resources", () -> resources.getAdapter().getItemCount() == 2);
        row(resources, 1).performClick();
        Intent open = nextStarted(module);
        assertEquals("22", open.getStringExtra("RESOURCE_ID"));

        ResourceDetailActivity detail = launch(ResourceDetailActivity.class, open);
        RecyclerView plans = detail.findViewById(R.id.recyclerView);
        waitFor("the plans", () -> plans.getAdapter().getItemCount() == 1);
        row(plans, 0).findViewById(R.id.btnExtendPlan).performClick();
        Dialog extend = ShadowDialog.getLatestDialog();
        // What the date and time pickers write into the fields.
        ((EditText) extend.findViewById(R.id.edtDate)).setText("2025-01-16");
        ((EditText) extend.findViewById(R.id.edtTime)).setText("10:30 PM");
        extend.findViewById(R.id.btnSubmit).performClick();
        waitFor("the update", () -> shadowOf(detail).getResultCode() == Activity.RESULT_OK);
        String end = ApiClient.getApiInterface().getFvfResourceDetailList(AppUtils.getUserAuthToken(context), "1", "1", "22")
                .execute().body().getResponse().get(0).getPlanningEndDate();
        // The typed "10:30 PM" must reach the server as 22:30:00, seconds added, after the typed
        // date.
        assertEquals("2025-01-16 22:30:00", end);
    }
}
