package com.raldemex.techfiles.screeens.ttat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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

/** Truck turn-around: the module's Dashboard and Alarms tabs, and closing a trigger. */
public class TtatJobsTest extends JobTestBase {

    @Test
    public void moduleShowsTheDashboardPagesAndTheAlarmsTabOpensAnAlarm() {
        signIn();
        Ttat_Activity ttat = launch(Ttat_Activity.class, Ttat_Activity.getStartIntent(context, "3", "Truck Turnaround"));
        RecyclerView pages = ttat.findViewById(R.id.rvDashboard);
        waitFor("the dashboard pages", () -> pages.getAdapter().getItemCount() == 2);

        ViewPager pager = ttat.findViewById(R.id.viewPager);
        pager.setCurrentItem(1);
        RecyclerView alarms = ttat.findViewById(R.id.rvNotifications);
        waitFor("the alarms", () -> alarms.getAdapter().getItemCount() == 1);
        row(alarms, 0).performClick();
        assertEquals("91", nextStarted(ttat).getStringExtra("alarm_id"));
    }

    @Test
    public void closingATriggerWithARemarkClosesItOnTheServer() throws Exception {
        signIn();
        TtatDetailActivity detail = launch(TtatDetailActivity.class, TtatDetailActivity.getStartIntent(context, "91", "Truck inside plant over 4 h"));
        RecyclerView triggers = detail.findViewById(R.id.rvNotifications);
        waitFor("the triggers", () -> triggers.getAdapter().getItemCount() == 2);
        row(triggers, 0).performClick();
        settle();
        android.app.Dialog closure = ShadowDialog.getLatestDialog();
        ((EditText) closure.findViewById(R.id.edtRemark)).setText("Truck released");
        closure.findViewById(R.id.btnSubmit).performClick();
        waitFor("the closure answer", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        AlarmDetail closed = ApiClient.getApiInterface().getTtatAlarmDetail(AppUtils.getUserAuthToken(context), "1", "911")
                .execute().body().getResponse();
        assertEquals("1", closed.getAction_status());
        assertEquals("Truck released", closed.getAction_remark());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void anErrorAnswerToTheAlarmListsEndsTheirLoading() {
        signIn();
        AppPrefHelper.saveBaseUrl(server.getBaseUrl() + "gone/");
        ApiClient.clearRetrofit();
        Ttat_Activity ttat = launch(Ttat_Activity.class, Ttat_Activity.getStartIntent(context, "3", "Truck Turnaround"));
        ((ViewPager) ttat.findViewById(R.id.viewPager)).setCurrentItem(1);
        settle();
        View alarms = (View) ttat.findViewById(R.id.rvNotifications).getParent();
        assertEquals(View.VISIBLE, alarms.findViewById(R.id.viewNoDataFound).getVisibility());

        launch(TtatDetailActivity.class, TtatDetailActivity.getStartIntent(context, "91", "Truck inside plant over 4 h"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
