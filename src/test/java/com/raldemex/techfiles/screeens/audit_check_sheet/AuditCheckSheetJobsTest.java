/*
 * Exercises the check-sheet module against the test server: the pager's tabs, alarm lists and
 * closure, audit approval, the dashboard, and filling, validating and submitting an audit. The
 * pager tests go through openModule, and shown identifies the current tab by the class of the
 * fragment in frameLayout. The fill tests open an audit with openBoilerCheck and tap its rows.
 * auditCount asks the server how many audits exist, so a refused submit is proved by an unchanged
 * count and an accepted one by a count one higher. latestAlert is compared by identity to detect
 * that a new dialog replaced the previous one.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.AuditListModel;
import com.raldemex.techfiles.model.AuditViewModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.tags.TagsJobsTest;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The check-sheet ("audit") module: its pager, alarms, dashboards and the audit fill. */
public class AuditCheckSheetJobsTest extends JobTestBase {

    /**
     * Signs in, then opens module 1 of type "audit" in the pager.
     */
    private CheckSheetPagerActivity openModule() {
        signIn();
        return launch(CheckSheetPagerActivity.class,
                CheckSheetPagerActivity.getStartActivity(context, "1", "audit", true));
    }

    private Fragment shown(CheckSheetPagerActivity pager) {
        return pager.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    @Test
    public void moduleOpensOnActivityWithAlarmsAndPlusListsTheCheckSheets() {
        CheckSheetPagerActivity pager = openModule();
        // The module first shows the activity tab, whose alarm list holds the one seeded alarm.
        assertEquals(ActivityPagerFragment.class, shown(pager).getClass());
        RecyclerView alarms = pager.findViewById(R.id.rvNotifications);
        waitFor("the alarms", () -> alarms.getAdapter().getItemCount() == 1);

        // settle() lets the fragment swap commit before shown() is read.
        pager.findViewById(R.id.checkSheetForm).performClick();
        settle();
        assertEquals(CheckSheetFragment.class, shown(pager).getClass());
        RecyclerView sheets = pager.findViewById(R.id.recycler_checksheet);
        waitFor("the check sheets", () -> sheets.getAdapter().getItemCount() == 2);
        // The second check sheet's row must start the section screen with checksheet_id "12".
        row(sheets, 1).performClick();
        Intent next = nextStarted(pager);
        assertEquals(SectionChecksheetActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("checksheet_id"));
    }

    @Test
    public void aServerErrorOnTheAlarmListStopsTheLoaderAndShowsNoRecord() {
        signIn();
        // From here the server answers each call with HTTP 404 and no envelope.
        AppPrefHelper.saveBaseUrl(server.getBaseUrl() + "gone/");
        ApiClient.clearRetrofit();
        CheckSheetPagerActivity pager = launch(CheckSheetPagerActivity.class,
                CheckSheetPagerActivity.getStartActivity(context, "1", "audit", true));
        // The alarm list lives in a child fragment of the activity tab, so the view is taken from
        // that fragment's first child.
        View alarms = shown(pager).getChildFragmentManager().getFragments().get(0).getView();
        // The loader must hide even on the failed answer, and the no-record view must show in its
        // place.
        waitFor("the alarm list's answer", () -> alarms.findViewById(R.id.llProgress).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, alarms.findViewById(R.id.viewNoDataFound).getVisibility());
    }

    /** Taps the radio option with the given text in every row of the list that has one. */
    private void answerAll(RecyclerView list, String option) {
        // Rows without a RadioGroup (find returns null) are skipped. contentEquals compares the
        // button's CharSequence text with the option, so every matching button is tapped.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RadioGroup group = find(row(list, i), RadioGroup.class);
            if (group == null) continue;
            for (int b = 0; b < group.getChildCount(); b++) {
                RadioButton button = (RadioButton) group.getChildAt(b);
                if (option.contentEquals(button.getText())) button.performClick();
            }
        }
    }

    /**
     * Null until any dialog has been shown.
     */
    private AlertDialog latestAlert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private int auditCount() {
        AuditListModel audits = ApiClient.getApiInterface().auditList(AppUtils.getUserAuthToken(context), "1", "1")
                .blockingFirst().body();
        // A missing root list counts as zero audits, so a server with no audits yet still gives a
        // baseline.
        return audits.getRoot() == null ? 0 : audits.getRoot().size();
    }

    /** Opens the "Daily Boiler Check" audit and waits for its four questions. */
    private CheckSheetQuestionList openBoilerCheck() {
        // Check sheet "11" of module "1"; its four rows are the questions the fill tests answer.
        CheckSheetQuestionList audit = launch(CheckSheetQuestionList.class, CheckSheetQuestionList.getStartActivity(context,
                "1", "", "Daily Boiler Check", "11", "", "", "", false, ""));
        RecyclerView questions = audit.findViewById(R.id.rvQuestions);
        waitFor("the questions", () -> questions.getAdapter().getItemCount() == 4);
        return audit;
    }

    @Test
    public void fillingAndSubmittingACheckSheetAuditReachesTheServer() {
        signIn();
        int before = auditCount();
        CheckSheetQuestionList audit = openBoilerCheck();
        RecyclerView questions = audit.findViewById(R.id.rvQuestions);
        // Every question is answered OK first; rows 1 and 2 are then switched to the second
        // option, "Not OK".
        answerAll(questions, "OK");
        // A "Not OK" answer takes a remark and a responsibility (its target date is the workflow's).
        find(row(questions, 1), RadioGroup.class).getChildAt(1).performClick();
        assertTrue(row(questions, 1).findViewById(R.id.tvSelectResponsibility).isShown());
        row(questions, 1).findViewById(R.id.tvSelectResponsibility).performClick();
        TagsJobsTest.pick("Ben Okafor");
        row(questions, 1).findViewById(R.id.flEditRemark).performClick();
        ((TextView) row(questions, 1).findViewById(R.id.edtRemark)).setText("Sight glass fogged");
        row(questions, 1).findViewById(R.id.tvBtnOk).performClick();
        // The second "Not OK" has its workflow's responsibility, and a remark button too.
        find(row(questions, 2), RadioGroup.class).getChildAt(1).performClick();
        // Row 2's workflow supplies "Asha Rao" as the responsibility, so no picker is needed
        // there.
        assertEquals("Asha Rao", ((TextView) row(questions, 2).findViewById(R.id.tvTaskResponsibility)).getText().toString());
        assertTrue(row(questions, 2).findViewById(R.id.flEditRemark).isShown());
        row(questions, 2).findViewById(R.id.flEditRemark).performClick();
        ((TextView) row(questions, 2).findViewById(R.id.edtRemark)).setText("Valve weeping");
        row(questions, 2).findViewById(R.id.tvBtnOk).performClick();

        audit.findViewById(R.id.btnSave).performClick();
        settle();
        // The scoring question makes it a scored audit: the score is confirmed first.
        AlertDialog score = latestAlert();
        score.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // latestAlert() still returns the score dialog until the reply arrives, so the wait looks
        // for a different dialog that is showing.
        waitFor("the success message", () -> latestAlert() != score && latestAlert().isShowing());
        // Exactly one new audit reaches the server.
        assertEquals(before + 1, auditCount());
        AlertDialog saved = latestAlert();
        saved.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // Dismissing the success dialog ends the audit screen with RESULT_OK.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(audit).getResultCode());

        // The audit shows the tasks of its "Not OK" answers, and completing the task there closes it.
        List<AuditListModel.Root> audits = ApiClient.getApiInterface().auditList(AppUtils.getUserAuthToken(context), "1", "1").blockingFirst().body().getRoot();
        // The newest audit is taken as the last entry of the server's list.
        AuditDetailsActivity details = launch(AuditDetailsActivity.class, AuditDetailsActivity.getStartIntent(context, audits.get(audits.size() - 1).getAuditUniqueId()));
        RecyclerView tasks = details.findViewById(R.id.rvAuditTask);
        waitFor("the tasks", () -> tasks.getAdapter().getItemCount() == 2);
        // Tapping llActionDetails shows the task rows. Row 1's date comes from its workflow, and
        // row 0's responsibility is the person picked during the fill.
        details.findViewById(R.id.llActionDetails).performClick();
        assertEquals("Task Target Date : 20 Jan 2025 12:00 AM", ((TextView) row(tasks, 1).findViewById(R.id.tvTaskTargetDate)).getText().toString());
        assertEquals("Task Responsibility : Ben Okafor", ((TextView) row(tasks, 0).findViewById(R.id.tvTaskResponsibility)).getText().toString());
        ((TextView) row(tasks, 0).findViewById(R.id.edtEnterTaskRemark)).setText("Glass cleaned");
        row(tasks, 0).findViewById(R.id.btnSaveTasktomePending).performClick();
        // Compared with saved so that the wait sees the task's own reply, not the earlier success
        // dialog.
        waitFor("the task's answer", () -> latestAlert() != saved && latestAlert().isShowing());
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the completed task", () -> "Task Status : Completed".contentEquals(((TextView) row(tasks, 0).findViewById(R.id.tvTaskStatus)).getText()));
    }

    @Test
    public void aScoringQuestionWithAHalfPointStepOpensAndIsScoredOutOfItsMax() {
        signIn();
        // Check sheet "13" holds one question under a header row, making two rows; its scoring
        // step is half a point.
        CheckSheetQuestionList audit = launch(CheckSheetQuestionList.class, CheckSheetQuestionList.getStartActivity(context,
                "1", "", "Steam Trap Survey", "13", "", "", "", false, ""));
        RecyclerView questions = audit.findViewById(R.id.rvQuestions);
        waitFor("the question", () -> questions.getAdapter().getItemCount() == 2);
        row(questions, 1);
        audit.findViewById(R.id.btnSave).performClick();
        settle();
        // Nothing was answered, so the score is 0.0, and the maximum of 7.5 shows that the
        // half-point step is kept.
        assertEquals("Your score is 0.0 out of 7.5. Do you want to submit?", String.valueOf(shadowOf(latestAlert()).getMessage()));
    }

    @Test
    public void closingSeveralAlarmTriggersAtOnceClosesThemOnTheServer() throws Exception {
        signIn();
        // Alarm "41" has two open triggers; ticking both and submitting closes them in one call.
        CheckSheetAlarmDetailActivity alarm = launch(CheckSheetAlarmDetailActivity.class,
                CheckSheetAlarmDetailActivity.getStartIntent(context, "41"));
        RecyclerView triggers = alarm.findViewById(R.id.rvNotifications);
        waitFor("the triggers", () -> triggers.getAdapter().getItemCount() == 2);
        row(triggers, 0).findViewById(R.id.tvCheckbox).performClick();
        row(triggers, 1).findViewById(R.id.tvCheckbox).performClick();
        alarm.findViewById(R.id.btnSubmit).performClick();
        waitFor("the closure answer", () -> latestAlert() != null && latestAlert().isShowing());
        // The server's trigger list for alarm 41 is read back, and every entry must have its
        // closure set.
        for (com.raldemex.techfiles.model.alarms.alarm_detail.AlarmModel trigger : ApiClient.getApiInterface()
                .getAlarmNotification2(AppUtils.getUserAuthToken(context), "1", "41", "", "").execute().body().getResponse()) {
            assertEquals(true, trigger.getAlarmClosure());
        }
    }

    @Test
    public void onceNoTwoTriggersAreOpenTheMultipleClosureButtonHides() {
        signIn();
        CheckSheetAlarmDetailActivity alarm = launch(CheckSheetAlarmDetailActivity.class,
                CheckSheetAlarmDetailActivity.getStartIntent(context, "41"));
        RecyclerView triggers = alarm.findViewById(R.id.rvNotifications);
        View closeAll = alarm.findViewById(R.id.btnSubmit);
        // The closure button is shown once the triggers load; after both are closed and the list
        // reloads, it hides.
        waitFor("the button", () -> closeAll.getVisibility() == View.VISIBLE);
        row(triggers, 0).findViewById(R.id.tvCheckbox).performClick();
        row(triggers, 1).findViewById(R.id.tvCheckbox).performClick();
        closeAll.performClick();
        // The ProgressDialog is excluded so that the positive button tapped is that of the closure
        // reply.
        waitFor("the closure answer", () -> latestAlert() != null && latestAlert().isShowing() && !(latestAlert() instanceof ProgressDialog));
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the reloaded triggers", () -> closeAll.getVisibility() == View.GONE);
    }

    @Test
    public void approvingASubmittedAuditUpdatesItAndHidesTheButtons() {
        signIn();
        // AUD-3001 is a submitted audit with two answers; its approve and reject buttons are
        // visible before approval.
        AuditDetailsActivity details = launch(AuditDetailsActivity.class, AuditDetailsActivity.getStartIntent(context, "AUD-3001"));
        RecyclerView answers = details.findViewById(R.id.rvAuditView);
        waitFor("the answers", () -> answers.getAdapter() != null && answers.getAdapter().getItemCount() == 2);
        View buttons = details.findViewById(R.id.llApproval);
        assertEquals(View.VISIBLE, buttons.getVisibility());

        details.findViewById(R.id.btnApprove).performClick();
        waitFor("the approval answer", () -> latestAlert() != null && latestAlert().isShowing());
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the reply reloads the audit, and the approval buttons must then be gone.
        waitFor("the reloaded audit", () -> buttons.getVisibility() == View.GONE);
    }

    @Test
    public void auditAnswerDetailsShowEachRowByItsOwnField() {
        // The answer is built from JSON without the server. Its non-empty answer shows the answer
        // row, and its empty is_repeated_nc keeps the repeated-NC row hidden.
        AuditViewModel.Root answer = new Gson().fromJson("{\"question_name\":\"Is the boiler pressure normal?\",\"answer\":\"OK\","
                + "\"is_repeated_nc\":\"\",\"task_status\":\"Pending\",\"nc_approve_status\":\"0\"}", AuditViewModel.Root.class);
        CheckSheetAuditsDetailsActivity details = launch(CheckSheetAuditsDetailsActivity.class,
                CheckSheetAuditsDetailsActivity.getStartIntent(context, answer));
        assertEquals(View.VISIBLE, details.findViewById(R.id.llAns).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.llRepeatedNC).getVisibility());
    }

    @Test
    public void dashboardShowsTheWebPagesAndTheLastTabListsTheLocationKpis() {
        CheckSheetPagerActivity pager = openModule();
        pager.findViewById(R.id.menuDashboard).performClick();
        settle();
        assertEquals(CheckSheetDashboardFragment.class, shown(pager).getClass());
        RecyclerView tabs = pager.findViewById(R.id.rvDashboard);
        // Three dashboard tabs load, and the web pages show by default.
        waitFor("the dashboard tabs", () -> tabs.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, pager.findViewById(R.id.webView).getVisibility());

        // The third tab swaps to the location KPI list, which has one seeded location.
        row(tabs, 2).findViewById(R.id.btnModel).performClick();
        RecyclerView locations = pager.findViewById(R.id.rvDashboardRecycler);
        waitFor("the locations", () -> locations.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, locations.getVisibility());
    }

    @Test
    public void submittingWithUnansweredQuestionsIsRefusedAndSendsNothing() {
        signIn();
        int before = auditCount();
        CheckSheetQuestionList audit = openBoilerCheck();
        RecyclerView questions = audit.findViewById(R.id.rvQuestions);
        audit.findViewById(R.id.btnSave).performClick();
        settle();
        // Saving with nothing answered gives only a toast, and the audit count stays the same.
        assertEquals("Please answer all questions.", ShadowToast.getTextOfLatestToast());
        assertEquals(before, auditCount());

        // A not-OK answer with no remark stops at its message: no score dialog opens over it.
        answerAll(questions, "OK");
        // Row 2 is marked Not OK with no remark entered, so saving must stop at the remark message
        // rather than the score dialog.
        find(row(questions, 2), RadioGroup.class).getChildAt(1).performClick();
        row(questions, 2);
        audit.findViewById(R.id.btnSave).performClick();
        settle();
        assertEquals("Please enter remark.", String.valueOf(shadowOf(latestAlert()).getMessage()));
        assertEquals(before, auditCount());
    }

    @Test
    public void aNotOkAnswerWhoseWorkflowAsksForAResponsibilityIsRefusedWithoutOne() {
        signIn();
        int before = auditCount();
        CheckSheetQuestionList audit = openBoilerCheck();
        RecyclerView questions = audit.findViewById(R.id.rvQuestions);
        answerAll(questions, "OK");
        // Workflow 3 fixes the first question's target date; its responsibility must be picked, and is not.
        find(row(questions, 1), RadioGroup.class).getChildAt(1).performClick();
        assertTrue(row(questions, 1).findViewById(R.id.tvSelectResponsibility).isShown());
        audit.findViewById(R.id.btnSave).performClick();
        settle();
        // The save is refused with this toast, and no audit reaches the server.
        assertEquals("Please make sure you have selected task responsibility and target date.", ShadowToast.getTextOfLatestToast());
        assertEquals(before, auditCount());
    }
}
