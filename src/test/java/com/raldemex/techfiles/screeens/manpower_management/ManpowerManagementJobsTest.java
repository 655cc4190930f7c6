/*
 * Covers the manpower screens against the test server. A list is opened for a parent id, and
 * tapping a row starts the details screen with the row's id. On the details screen a temperature
 * is validated, posted, and then read back straight through the API client. Two more tests switch
 * the stored base URL to a failing path and check that the list and the details screens each close
 * their loader and show the no-record view.
 */
package com.raldemex.techfiles.screeens.manpower_management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ActivityManpowerManagementBinding;
import com.raldemex.techfiles.databinding.ActivityManpowerManagementDetailsBinding;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Manpower: the asset list, then a temperature reading posted for one of them; the list and the details on an HTTP error. */
public class ManpowerManagementJobsTest extends JobTestBase {

    @Test
    public void temperatureIsPostedForTheChosenPerson() throws Exception {
        signIn();
        // The list for parent id "9" is loaded from the test server. The first row it returns
        // carries id "901", as the next assertion expects.
        ManpowerManagementActivity list = launch(ManpowerManagementActivity.class, ManpowerManagementActivity.getStartIntent(context, "9"));
        RecyclerView rv = list.findViewById(R.id.rvManpowerManagement);
        waitFor("the people", () -> rv.getAdapter().getItemCount() > 0);
        laidOut(rv).getChildAt(0).performClick();
        Intent next = nextStarted(list);
        assertEquals("901", next.getStringExtra("EXTRA_MPM_ID"));

        ManpowerManagementDetailsActivity detail = launch(ManpowerManagementDetailsActivity.class, next);
        waitFor("the details", () -> detail.findViewById(R.id.btnSubmit).getVisibility() == View.VISIBLE);
        // The first submit is made with the temperature still empty, so only the validation toast
        // is expected and nothing is posted.
        detail.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please enter temperature.", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.edtTemperature)).setText("37.2");
        detail.findViewById(R.id.btnSubmit).performClick();
        // The details screen finishing is the signal that the post completed.
        waitFor("the reading to be saved", detail::isFinishing);
        // The saved value is read back by asking the server for the same list (page "1", parent
        // "9") with the signed-in token, and taking the first asset's last temperature.
        assertEquals("37.2", ApiClient.getApiInterface().getMpmAssetsList(AppUtils.getUserAuthToken(context), "1", "9")
                .execute().body().getResponse().get(0).getLastTemperature());
    }

    @Test
    public void anHttpErrorOnThePeopleListEndsTheLoaderInTheNoRecordView() {
        signIn();
        // From here the server answers each call with HTTP 404 and no envelope.
        AppPrefHelper.saveBaseUrl(server.getBaseUrl() + "gone/");
        // Cleared after saving the new base URL so that the next call is built on it rather than
        // on the earlier one.
        ApiClient.clearRetrofit();
        ManpowerManagementActivity list = launch(ManpowerManagementActivity.class, ManpowerManagementActivity.getStartIntent(context, "9"));
        // A loader dialog was shown for the call. It must be dismissed once the error arrives, not
        // left open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, ((ActivityManpowerManagementBinding) binding(list)).viewNoDataFound.llNoRecord.getVisibility());
    }

    @Test
    public void anHttpErrorOnThePersonsDetailsEndsTheLoaderInTheNoRecordView() {
        signIn();
        // From here the server answers each call with HTTP 404 and no envelope.
        AppPrefHelper.saveBaseUrl(server.getBaseUrl() + "gone/");
        ApiClient.clearRetrofit();
        ManpowerManagementDetailsActivity detail = launch(ManpowerManagementDetailsActivity.class, ManpowerManagementDetailsActivity.getStartIntent(context, "901"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, ((ActivityManpowerManagementDetailsBinding) binding(detail)).viewNoDataFound.llNoRecord.getVisibility());
    }
}
