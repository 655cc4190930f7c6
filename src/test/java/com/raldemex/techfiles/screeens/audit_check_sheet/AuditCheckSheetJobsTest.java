package com.raldemex.techfiles.screeens.audit_check_sheet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.AuditListModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The check-sheet ("audit") module: its pager, alarms, dashboards and the audit fill. */
public class AuditCheckSheetJobsTest extends JobTestBase {

    /** Retrofit answers on the main thread, as on a device, when it takes the VM for Android. */
    static {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AuditCheckSheetJobsTest.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        System.setProperty("java.vm.name", vm);
    }

    private CheckSheetPagerActivity openModule() {
        signIn();
        return launch(CheckSheetPagerActivity.class,
                CheckSheetPagerActivity.getStartActivity(context, "1", "audit", true));
    }

    private Fragment shown(CheckSheetPagerActivity pager) {
        return pager.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    /** Lays the list out and returns the row at position. */
    private View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void moduleOpensOnActivityWithAlarmsAndPlusListsTheCheckSheets() {
        CheckSheetPagerActivity pager = openModule();
        assertEquals(ActivityPagerFragment.class, shown(pager).getClass());
        RecyclerView alarms = pager.findViewById(R.id.rvNotifications);
        waitFor("the alarms", () -> alarms.getAdapter().getItemCount() == 1);

        pager.findViewById(R.id.checkSheetForm).performClick();
        settle();
        assertEquals(CheckSheetFragment.class, shown(pager).getClass());
        RecyclerView sheets = pager.findViewById(R.id.recycler_checksheet);
        waitFor("the check sheets", () -> sheets.getAdapter().getItemCount() == 2);
        row(sheets, 1).performClick();
        Intent next = nextStarted(pager);
        assertEquals(SectionChecksheetActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("checksheet_id"));
    }

    /** Taps the radio option with the given text in every row of the list that has one. */
    private void answerAll(RecyclerView list, String option) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RadioGroup group = find(row(list, i), RadioGroup.class);
            if (group == null) continue;
            for (int b = 0; b < group.getChildCount(); b++) {
                RadioButton button = (RadioButton) group.getChildAt(b);
                if (option.contentEquals(button.getText())) button.performClick();
            }
        }
    }

    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void dump(View v, String ind) {
        System.out.println("DBG " + ind + v.getClass().getSimpleName() + " lr=" + v.isLayoutRequested() + " dirty=" + v.isDirty() + " anim=" + (v.getAnimation()!=null) + " " + v.getWidth() + "x" + v.getHeight() + " id=" + (v.getId() > 0 ? v.getResources().getResourceName(v.getId()) : "-") + (v instanceof android.widget.TextView ? " text='" + ((android.widget.TextView) v).getText() + "' vis=" + v.getVisibility() : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    private AlertDialog latestAlert() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private int auditCount() {
        AuditListModel audits = ApiClient.getApiInterface().auditList(AppUtils.getUserAuthToken(context), "1", "1")
                .blockingFirst().body();
        return audits.getRoot() == null ? 0 : audits.getRoot().size();
    }

    @Test
    public void fillingAndSubmittingACheckSheetAuditReachesTheServer() {
        signIn();
        int before = auditCount();
        final android.app.Activity[] holder = new android.app.Activity[1];
        Thread dog = new Thread(() -> { try { Thread.sleep(20000); } catch (Exception e) { return; }
            dump(holder[0].getWindow().getDecorView(), ""); System.exit(3); });
        dog.setDaemon(true);
        org.robolectric.android.controller.ActivityController<CheckSheetQuestionList> c = org.robolectric.Robolectric.buildActivity(CheckSheetQuestionList.class, CheckSheetQuestionList.getStartActivity(context,
                "1", "", "Daily Boiler Check", "11", "", "", "", false, ""));
        holder[0] = c.get(); dog.start(); c.setup();
        CheckSheetQuestionList audit = launch(CheckSheetQuestionList.class, CheckSheetQuestionList.getStartActivity(context,
                "1", "", "Daily Boiler Check", "11", "", "", "", false, ""));
        RecyclerView questions = audit.findViewById(R.id.rvQuestions);
        waitFor("the questions", () -> questions.getAdapter().getItemCount() == 4);
        answerAll(questions, "OK");

        audit.findViewById(R.id.btnSave).performClick();
        settle();
        // The scoring question makes it a scored audit: the score is confirmed first.
        AlertDialog score = latestAlert();
        score.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the success message", () -> latestAlert() != score && latestAlert().isShowing());
        assertEquals(before + 1, auditCount());
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(audit).getResultCode());
    }
}
