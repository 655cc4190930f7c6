/*
 * Covers the dashboard's module tiles and routing, expiry handling, attendance, search, the
 * drawer, logout, deep links, auto-opening a preselected module and an expired session.
 * openDashboard launches DashboardActivity and waits until the "other" tile list is filled. tiles
 * locates the DashboardFragment's binding, and item lays a RecyclerView out so a row's view
 * exists. tap, alert and started build on those, and started reduces the next intent to a simple
 * class name for comparison. Several tests point AppPrefHelper at another base URL and call
 * ApiClient.clearRetrofit, so the following calls use the new address.
 */
package com.raldemex.techfiles.screeens.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ActivityDashboardBinding;
import com.raldemex.techfiles.databinding.ActivitySearchModuleBinding;
import com.raldemex.techfiles.databinding.FragmentDashboardBinding;
import com.raldemex.techfiles.fragment.SettingFragment;
import com.raldemex.techfiles.model.UserProfileModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.authentication.OtpActivity;
import com.raldemex.techfiles.utils.AppPref;
import com.raldemex.techfiles.utils.AppPrefHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The dashboard: module tiles and their routing, expiry, attendance, search, drawer, logout, deep links, auto-open. */
public class DashboardJobsTest extends JobTestBase {


    /**
     * A non-empty rvOther list is taken as the sign that the module list has loaded.
     */
    private DashboardActivity openDashboard(Intent intent) {
        DashboardActivity dashboard = launch(DashboardActivity.class, intent);
        waitFor("the module list", () -> tiles(dashboard).rvOther.getAdapter().getItemCount() > 0);
        return dashboard;
    }

    private DashboardActivity openDashboard() {
        signIn();
        return openDashboard(new Intent(context, DashboardActivity.class));
    }

    private static FragmentDashboardBinding tiles(DashboardActivity dashboard) {
        // Only a DashboardFragment that already has a view qualifies, since
        // DataBindingUtil.getBinding needs the inflated view. If none is found, an AssertionError
        // fails the test with a clear message.
        for (Fragment f : dashboard.getSupportFragmentManager().getFragments()) {
            if (f instanceof DashboardFragment && f.getView() != null) return DataBindingUtil.getBinding(f.getView());
        }
        throw new AssertionError("no dashboard fragment");
    }

    /** Lays the list out and answers the item at pos. */
    private static View item(RecyclerView list, int pos) {
        // The width is exactly 720 px and the height is unspecified, so the list can lay out rows
        // beyond one screen. findViewHolderForAdapterPosition then finds the row; without a layout
        // it can return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static void tap(RecyclerView list, int pos) {
        // The click goes to the row's frameLayout child, not to the row view itself.
        item(list, pos).findViewById(R.id.frameLayout).performClick();
    }

    private AlertDialog alert() {
        waitFor("a dialog", () -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() && !(d instanceof ProgressDialog);
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private String started(DashboardActivity from) {
        Intent[] next = new Intent[1];
        waitFor("a screen to start", () -> (next[0] = nextStarted(from)) != null);
        String name = next[0].getComponent().getClassName();
        // Keeps only the text after the last dot, so "x.y.LoginActivity" becomes "LoginActivity".
        return name.substring(name.lastIndexOf('.') + 1);
    }

    @Test
    public void tilesShowByGroupAndEachOpensTheScreenOfItsModuleType() {
        DashboardActivity dashboard = openDashboard();
        FragmentDashboardBinding b = tiles(dashboard);
        assertEquals(2, b.rvDigitalCompliance.getAdapter().getItemCount());
        assertEquals(1, b.rvDigitalProcess.getAdapter().getItemCount());
        assertEquals(1, b.rvTruckTripAroundTime.getAdapter().getItemCount());
        // The four groups hold 2 + 1 + 1 + 10 = 14 tiles, the same total the search screen lists.
        assertEquals(10, b.rvOther.getAdapter().getItemCount());

        // Maps each module type to the simple name of the screen its tile must open.
        Map<String, String> screens = new HashMap<>();
        screens.put("audit", "CheckSheetPagerActivity");
        screens.put("form_via_form", "FormViaFormPagerActivity");
        screens.put("TTAT", "Ttat_Activity");
        screens.put("things_connect_performance", "PerformanceUpdatedPagerActivity");
        screens.put("mom", "MomPagerActivity");
        screens.put("tags", "TagPagerActivity");
        screens.put("material_management", "MaterialManagementPagerActivity");
        screens.put("training_videos", "TrainingVideoActivity");
        screens.put("man_power_management", "ManpowerManagementActivity");
        screens.put("records", "ProductRecordPagerActivity");
        screens.put("assets_management", "AssetsManagementActivity");
        screens.put("question_audit", "QuestionWiseAuditPagerActivity");
        screens.put("facility_reservations", "BookingModulePager");
        for (RecyclerView grid : new RecyclerView[]{b.rvDigitalCompliance, b.rvDigitalProcess, b.rvTruckTripAroundTime, b.rvOther}) {
            DashboardChildModuleListAdapter adapter = (DashboardChildModuleListAdapter) grid.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // Expired tiles are skipped here and covered by the next test.
                if (adapter.getList().get(i).isModuleExpire()) continue;
                String type = adapter.getList().get(i).getModuleType();
                tap(grid, i);
                String screen = started(dashboard);
                // "records" may open any screen whose name starts with "ProductRecord".
                if (type.equals("records")) assertTrue(screen, screen.startsWith("ProductRecord"));
                else assertEquals(type, screens.get(type), screen);
                // Tapping a tile must also store its module id as the current module.
                assertEquals(adapter.getList().get(i).getModuleId(), AppPrefHelper.getModuleID());
            }
        }
    }

    @Test
    public void anExpiredModuleShowsItsMessageAndDoesNotOpen() {
        DashboardActivity dashboard = openDashboard();
        RecyclerView grid = tiles(dashboard).rvDigitalCompliance;
        DashboardChildModuleListAdapter adapter = (DashboardChildModuleListAdapter) grid.getAdapter();
        // The compliance group holds two tiles, so the expired one is whichever of positions 0 and
        // 1 carries the flag.
        int expired = adapter.getList().get(0).isModuleExpire() ? 0 : 1;
        assertTrue(adapter.getList().get(expired).isModuleExpire());
        tap(grid, expired);

        assertEquals("Legacy Check Sheets has expired. Please contact your administrator.", String.valueOf(shadowOf(alert()).getMessage()));
        settle();
        assertNull(nextStarted(dashboard));
    }

    @Test
    public void attendanceMarksMePresent() throws Exception {
        DashboardActivity dashboard = openDashboard();
        FragmentDashboardBinding b = tiles(dashboard);
        b.llbAttendance.performClick();
        // contentEquals is used because getText returns a CharSequence, not a String.
        waitFor("the attendance", () -> "Present".contentEquals(b.tvAttendance.getText()));
        assertTrue(!b.llbAttendance.isEnabled());
        // Rebuilds the stored user from the "userdetail" preference with Gson to obtain the token
        // and id for a direct profile fetch.
        UserProfileModel user = new com.google.gson.Gson().fromJson(AppPref.getStringPreference(context, "userdetail", ""), UserProfileModel.class);
        assertTrue(ApiClient.getApiInterface().fetchProfileData(user.getRoot().getAuthorization(), user.getRoot().getUserId())
                .execute().body().getResponse().isPresent());
    }

    @Test
    public void attendanceWithoutServerKeepsTheModuleTiles() {
        DashboardActivity dashboard = openDashboard();
        FragmentDashboardBinding b = tiles(dashboard);
        // Points the client at a local address where the attendance call fails. clearRetrofit
        // makes the next call use it.
        AppPrefHelper.saveBaseUrl("http://127.0.0.1:9/");
        ApiClient.clearRetrofit();
        b.llbAttendance.performClick();
        // Waits until the latest alert, taken to be the progress dialog of the failed call, is no
        // longer showing.
        waitFor("the attendance call to fail", () -> !ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // After the failure, all ten "other" tiles remain, the group stays visible and the button
        // is enabled again.
        assertEquals(10, b.rvOther.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, b.flOther.getVisibility());
        assertTrue(b.llbAttendance.isEnabled());
    }

    @Test
    public void searchShowsNoModulesWhenTheServerAnswersAnError() {
        signIn();
        // The extra "gone/" path makes the server answer the module request with an error.
        AppPrefHelper.saveBaseUrl(server.getBaseUrl() + "gone/");
        ApiClient.clearRetrofit();
        SearchModuleActivity search = launch(SearchModuleActivity.class, SearchModuleActivity.getStartIntent(context));
        ActivitySearchModuleBinding b = binding(search);
        waitFor("the no-data view", () -> b.viewNoDataFound.llNoRecord.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, b.rvModules.getVisibility());
    }

    @Test
    public void searchFindsAModuleByNameAndOpensIt() {
        signIn();
        SearchModuleActivity search = launch(SearchModuleActivity.class, SearchModuleActivity.getStartIntent(context));
        ActivitySearchModuleBinding b = binding(search);
        waitFor("the modules", () -> b.rvModules.getAdapter().getItemCount() == 14);
        // "meet" narrows the 14 modules to one, which must open MomPagerActivity.
        b.svList.setQuery("meet", false);
        waitFor("the filter", () -> b.rvModules.getAdapter().getItemCount() == 1);
        item(b.rvModules, 0).findViewById(R.id.frameLayout).performClick();

        Intent next = nextStarted(search);
        assertEquals(com.raldemex.techfiles.screeens.mom.MomPagerActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void drawerShowsMyProfileAndOpensSettings() {
        DashboardActivity dashboard = openDashboard();
        ActivityDashboardBinding b = binding(dashboard);
        waitFor("the profile header", () -> "Asha Rao".contentEquals(b.tvName.getText()));
        assertEquals("asha@plant.example", b.tvEmail.getText().toString());
        // Drawer row 2 is the settings entry. Its click goes to the constraintMainNav view of the
        // row's binding.
        View row = item(b.recyclerNavigationDrawer, 2);
        ((com.raldemex.techfiles.databinding.ItemNavigationDrawerBinding) DataBindingUtil.getBinding(row)).constraintMainNav.performClick();
        settle();
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(b.contentMain.getId()) instanceof SettingFragment);
    }

    @Test
    public void logoutClearsTheUserKeepsTheServerAndOpensLogin() {
        DashboardActivity dashboard = openDashboard();
        ActivityDashboardBinding b = binding(dashboard);
        b.linearLogout.performClick();
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertEquals("LoginActivity", started(dashboard));
        assertTrue(!AppPref.isContainsPreference(context, "userdetail"));
        assertEquals(server.getBaseUrl(), AppPrefHelper.getBaseUrl());
        // Logout keeps "1" as the last signed-in user while removing the session.
        assertEquals("1", AppPrefHelper.getLastLoginUser());
    }

    private Intent deepLink(String userIds) throws Exception {
        // The deep link carries the server base path, a comma-separated list of allowed user ids
        // and the closure form's identifiers.
        JSONObject link = new JSONObject().put("base_path", server.getBaseUrl()).put("user_ids", userIds)
                .put("type", "nc_closure").put("module_id", "2").put("nc_form_id", "3").put("nc_id", "7");
        // NO_WRAP keeps the Base64 text on one line, so no newline ends up inside the URI query.
        String encoded = Base64.encodeToString(link.toString().getBytes("UTF-8"), Base64.NO_WRAP);
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.plant.example/wp_url?encoded_json=" + encoded))
                .setClass(context, DashboardActivity.class);
    }

    @Test
    public void aDeepLinkForMeOpensTheNcClosureForm() throws Exception {
        signIn();
        // "2,1" includes the signed-in user id "1", so the link is accepted.
        DashboardActivity dashboard = openDashboard(deepLink("2,1"));
        Intent[] next = new Intent[1];
        waitFor("the form", () -> (next[0] = nextStarted(dashboard)) != null);
        assertEquals("FormViaFormQuestionAuditActivity", next[0].getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    @Test
    public void aDeepLinkForOtherUsersIsRefused() throws Exception {
        signIn();
        // "2" alone excludes the signed-in user, so the link is refused with a toast.
        DashboardActivity dashboard = openDashboard(deepLink("2"));
        assertEquals("You are not authorised for this url", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(dashboard));
    }

    /** Signs in through the OTP screen as the user whose profile names a preselected module. */
    private DashboardActivity signInThroughOtp(String email, String password, String otp) {
        // Signs in through the API, then gives the OTP screen the profile's token, id, data value,
        // email, message, change-password flag and the whole profile as JSON.
        UserProfileModel user = ApiClient.getApiInterface().loginUser(email, password, "android", "").blockingFirst().body();
        OtpActivity otpScreen = launch(OtpActivity.class, OtpActivity.getStartIntent(context, user.getRoot().getAuthorization(),
                user.getRoot().getUserId(), user.getRoot().getDataValue(), email, user.getMessage(),
                user.getRoot().getIs_change_password(), new com.google.gson.Gson().toJson(user)));
        com.raldemex.techfiles.databinding.ActivityOtpBinding b = binding(otpScreen);
        b.otpView.setOTP(otp);
        b.btnVerify.performClick();
        Intent[] next = new Intent[1];
        waitFor("the dashboard", () -> (next[0] = nextStarted(otpScreen)) != null);
        // The dashboard is launched from the captured intent, so it receives the extras the OTP
        // screen set.
        return launch(DashboardActivity.class, next[0]);
    }

    @Test
    public void myPreselectedModuleOpensAfterSignIn() {
        DashboardActivity dashboard = signInThroughOtp("ben@plant.example", "ben123", "654321");
        // The profile's preselected module opens by itself, starting MomPagerActivity with module
        // id "5".
        assertEquals("MomPagerActivity", started(dashboard));
        assertEquals("5", AppPrefHelper.getModuleID());
    }

    @Test
    public void anExpiredPreselectedModuleDoesNotOpen() {
        signIn();
        // Stores module "14" as preselected. The dashboard must find it expired and show the
        // expiry message instead of opening it.
        AppPrefHelper.saveModuleId("14");
        AppPrefHelper.saveModuleName("Legacy Check Sheets");
        AppPrefHelper.saveModuleType("form_via_form");
        DashboardActivity dashboard = openDashboard(new Intent(context, DashboardActivity.class));
        assertEquals("Legacy Check Sheets has expired. Please contact your administrator.", String.valueOf(shadowOf(alert()).getMessage()));
        settle();
        assertNull(nextStarted(dashboard));
    }

    @Test
    public void anExpiredSessionTellsMeAndReturnsToLogin() throws Exception {
        UserProfileModel user = signIn();
        // Logging out on the server invalidates the token the app still holds, so the dashboard's
        // next request meets an expired session.
        ApiClient.getApiInterface().doLogout(user.getRoot().getAuthorization(), user.getRoot().getUserId(), "android").execute();
        DashboardActivity dashboard = launch(DashboardActivity.class, new Intent(context, DashboardActivity.class));
        AlertDialog dialog = alert();
        // The session-expired text is the dialog's title, not its message.
        assertEquals(dashboard.getString(R.string.session_expired), String.valueOf(shadowOf(dialog).getTitle()));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        assertEquals("LoginActivity", started(dashboard));
        // Returning to login after an expired session keeps the chosen server.
        assertEquals(server.getBaseUrl(), AppPrefHelper.getBaseUrl());
    }
}
