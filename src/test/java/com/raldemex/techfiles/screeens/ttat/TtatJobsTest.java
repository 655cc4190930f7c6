/*
 * Covers the truck turn-around module: the Ttat_Activity pager with its dashboard and alarm lists,
 * and TtatDetailActivity, where a trigger is closed through a dialog form. The closure tests share
 * triggersOfAlarm91, closureForm and submit. Together they open alarm 91's two triggers, tap one
 * to get the latest dialog, fill edtRemark and press btnSubmit, then wait for a new alert that is
 * not a ProgressDialog. closed reads a trigger back with a synchronous Retrofit call so assertions
 * check the stored values.
 */
package com.raldemex.techfiles.screeens.ttat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.ttat_alarm.AlarmDetail;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Truck turn-around: the module's Dashboard and Alarms tabs, and closing a trigger. */
public class TtatJobsTest extends JobTestBase {

    @Test
    public void moduleShowsTheDashboardPagesAndTheAlarmsTabOpensAnAlarm() {
        signIn();
        // Launches the module with id "3"; page 0 holds the two dashboard pages.
        Ttat_Activity ttat = launch(Ttat_Activity.class, Ttat_Activity.getStartIntent(context, "3", "Truck Turnaround"));
        RecyclerView pages = ttat.findViewById(R.id.rvDashboard);
        waitFor("the dashboard pages", () -> pages.getAdapter().getItemCount() == 2);

        ViewPager pager = ttat.findViewById(R.id.viewPager);
        // Page 1 holds the alarms list.
        pager.setCurrentItem(1);
        RecyclerView alarms = ttat.findViewById(R.id.rvNotifications);
        waitFor("the alarms", () -> alarms.getAdapter().getItemCount() == 1);
        row(alarms, 0).performClick();
        // The first alarm's id, 91, must be passed on as "alarm_id".
        assertEquals("91", nextStarted(ttat).getStringExtra("alarm_id"));
    }

    @Test
    public void closingATriggerWithARemarkClosesItOnTheServer() throws Exception {
        TtatDetailActivity detail = triggersOfAlarm91();
        // No alert has shown yet, so submit gets null as the previous alert.
        android.app.AlertDialog answer = submit(closureForm(detail, 0), "Truck released", null);
        AlarmDetail closed = closed("911");
        assertEquals("1", closed.getAction_status());
        assertEquals("Truck released", closed.getAction_remark());
        // The answer alert is dismissed only after the server state is checked.
        answer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The photo picked, removed and picked again for one trigger is not sent with the next one. */
    @Test
    public void aPhotoSentWithOneClosureIsNotSentWithTheNextOne() throws Exception {
        TtatDetailActivity detail = triggersOfAlarm91();
        Dialog closure = closureForm(detail, 0);
        // A three-byte temp file is returned as the picked photo, its file URI under
        // "result_image_path".
        File photo = File.createTempFile("truck", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Intent picked = new Intent().putExtra("result_image_path", Uri.fromFile(photo).toString());
        // Pick, remove, tap the empty image, pick again: the first trigger ends with one photo
        // chosen.
        closure.findViewById(R.id.ivEditImage).performClick();
        // Hands the result back to the request that nextStarted reports.
        shadowOf(detail).receiveResult(nextStarted(detail), Activity.RESULT_OK, picked);
        closure.findViewById(R.id.ivRemoveImage).performClick();
        closure.findViewById(R.id.ivImage).performClick();
        closure.findViewById(R.id.ivEditImage).performClick();
        shadowOf(detail).receiveResult(nextStarted(detail), Activity.RESULT_OK, picked);
        android.app.AlertDialog first = submit(closure, "Truck released", null);
        // The first answer is dismissed before the second trigger opens and is passed as before,
        // so submit waits for a newer alert.
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        submit(closureForm(detail, 1), "Truck left", first);
        // The first closure must store a .jpg image and the second an empty image, so the photo
        // does not carry over.
        assertTrue(closed("911").getAction_image().endsWith(".jpg"));
        assertEquals("Truck left", closed("912").getAction_remark());
        assertEquals("", closed("912").getAction_image());
    }

    /** Signs in and opens the two triggers of alarm 91. */
    private TtatDetailActivity triggersOfAlarm91() {
        signIn();
        TtatDetailActivity detail = launch(TtatDetailActivity.class, TtatDetailActivity.getStartIntent(context, "91", "Truck inside plant over 4 h"));
        RecyclerView triggers = detail.findViewById(R.id.rvNotifications);
        waitFor("the triggers", () -> triggers.getAdapter().getItemCount() == 2);
        return detail;
    }

    /** Taps the trigger at the position and gives the closure form that opens. */
    private Dialog closureForm(TtatDetailActivity detail, int position) {
        // Tapping a trigger row opens its closure form, which is the latest dialog after settle.
        row(detail.findViewById(R.id.rvNotifications), position).performClick();
        settle();
        return ShadowDialog.getLatestDialog();
    }

    /** Sends the form with the remark and gives the server's answer, the first alert after before. */
    private android.app.AlertDialog submit(Dialog form, String remark, android.app.AlertDialog before) {
        ((EditText) form.findViewById(R.id.edtRemark)).setText(remark);
        form.findViewById(R.id.btnSubmit).performClick();
        // The previous alert is skipped by identity, and ProgressDialog, a subclass of
        // AlertDialog, is excluded so the loading dialog is not taken as the answer.
        waitFor("the closure answer", () -> ShadowAlertDialog.getLatestAlertDialog() != before
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private AlarmDetail closed(String trigger) throws Exception {
        // Uses execute, a blocking call, so the test reads the trigger's stored detail on its own
        // thread.
        return ApiClient.getApiInterface().getTtatAlarmDetail(AppUtils.getUserAuthToken(context), "1", trigger).execute().body().getResponse();
    }

    @Test
    public void anErrorAnswerToTheAlarmListsEndsTheirLoading() {
        signIn();
        // With the error base URL, the alarms page must end its loading and show viewNoDataFound.
        AppPrefHelper.saveBaseUrl(server.getBaseUrl() + "gone/");
        ApiClient.clearRetrofit();
        Ttat_Activity ttat = launch(Ttat_Activity.class, Ttat_Activity.getStartIntent(context, "3", "Truck Turnaround"));
        ((ViewPager) ttat.findViewById(R.id.viewPager)).setCurrentItem(1);
        settle();
        // The no-data view is looked up in the parent of the alarms list, which is the alarms
        // page.
        View alarms = (View) ttat.findViewById(R.id.rvNotifications).getParent();
        assertEquals(View.VISIBLE, alarms.findViewById(R.id.viewNoDataFound).getVisibility());

        // Opening the detail screen under the same URL must leave no dialog showing once its
        // request fails.
        launch(TtatDetailActivity.class, TtatDetailActivity.getStartIntent(context, "91", "Truck inside plant over 4 h"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
