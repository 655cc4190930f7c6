/*
 * Robolectric tests drive the question-audit pager through its four tabs and the screens those
 * tabs open. Each test signs in, launches the pager with module id "12" and reads data-bound
 * views. tab switches the pager and finds the fragment of the wanted class, and locations picks
 * department "2" in the first tab so that its location list holds two rows. Tests click rows,
 * check the started Intent's target class and extras, then launch that activity with the same
 * Intent and check its list or answers. Some tests also query the API client directly to compare
 * server-side counts before and after a submit.
 */
package com.raldemex.techfiles.screeens.question_audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ActivityQuestionWiseAuditCheckPointQuestionBinding;
import com.raldemex.techfiles.databinding.ActivityQuestionWiseAuditPagerBinding;
import com.raldemex.techfiles.databinding.ActivitySubmittedQuestionWiseAuditCheckPointDetailsBinding;
import com.raldemex.techfiles.databinding.ActivitySubmittedQuestionWiseAuditDetailsBinding;
import com.raldemex.techfiles.databinding.ActivityQuestionWiseAuditTaskToMeDetailsBinding;
import com.raldemex.techfiles.databinding.FragmentMyQuestionWiseHistoryBinding;
import com.raldemex.techfiles.databinding.FragmentQuestionWiseAuditCheckPointLocationBinding;
import com.raldemex.techfiles.model.DepartmentModel;
import com.raldemex.techfiles.model.question_wise_audit.SubmittedQuestionWiseAuditData;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.databinding.FragmentQuestionWiseTaskByMeBinding;
import com.raldemex.techfiles.databinding.FragmentQuestionWiseTaskToMeBinding;
import com.raldemex.techfiles.screeens.common_task_details.QuestionAuditTaskToMeActionTaskDetailsActivity;
import com.raldemex.techfiles.screeens.common_task_details.QuestionWiseAuditTaskToMeDetailsActivity;
import com.raldemex.techfiles.screeens.tags.TagsJobsTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Question audits: the module's tabs, auditing a checkpoint location, my submitted audits, and the audit tasks assigned to me. */
public class QuestionAuditJobsTest extends JobTestBase {

    /**
     * Opens the pager with module id "12", the same value passed last to the submitted-list
     * queries below.
     */
    private QuestionWiseAuditPagerActivity open() {
        return launch(QuestionWiseAuditPagerActivity.class,
                QuestionWiseAuditPagerActivity.getStartIntent(context, "12", "Question Audits", "question_audit"));
    }

    /**
     * Selects page index and lets the UI settle so that page's fragment has a view. It then
     * returns the data binding of the first attached fragment of the given class; if none matches,
     * it fails with the class name instead of handing back null.
     */
    private <B extends ViewDataBinding> B tab(QuestionWiseAuditPagerActivity screen, int index, Class<? extends Fragment> type) {
        ActivityQuestionWiseAuditPagerBinding pager = binding(screen);
        pager.viewPager.setCurrentItem(index);
        settle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return DataBindingUtil.getBinding(f.getView());
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /**
     * Tab index 3 of four; the single assigned task must open the task details screen carrying
     * that row's audit unique id.
     */
    @Test
    public void taskToMeTabListsMyAuditTasksAndOpensTheirQuestions() {
        signIn();
        QuestionWiseAuditPagerActivity screen = open();
        ActivityQuestionWiseAuditPagerBinding pager = binding(screen);
        assertEquals(4, pager.tabLayout.getTabCount());
        // The explicit type argument is needed because B is inferred only from an assignment
        // target, and a chained field access offers none.
        RecyclerView list = this.<FragmentQuestionWiseTaskToMeBinding>tab(screen, 3, QuestionWiseTaskToMeFragment.class).rvTaskByToAudit;
        waitFor("my audit tasks", () -> list.getAdapter().getItemCount() == 1);
        TagsJobsTest.clickRow(list, 0, 0);
        Intent next = nextStarted(screen);
        assertEquals(QuestionWiseAuditTaskToMeDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("QA-1951", next.getStringExtra("EXTRA_RECORD_AUDIT_UNIQUE_ID"));
    }

    @Test
    public void taskByMeTabListsTheTasksIRaisedAndOpensThem() {
        signIn();
        QuestionWiseAuditPagerActivity screen = open();
        RecyclerView list = this.<FragmentQuestionWiseTaskByMeBinding>tab(screen, 2, QuestionWiseTaskByMeFragment.class).rvTaskByMeAudit;
        waitFor("the audit tasks I raised", () -> list.getAdapter().getItemCount() == 1);
        TagsJobsTest.clickRow(list, 0, 0);
        Intent next = nextStarted(screen);
        assertEquals(QuestionWiseAuditTaskToMeDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("QA-1952", next.getStringExtra("EXTRA_RECORD_AUDIT_UNIQUE_ID"));
        // The default true makes this fail if the extra is missing, not only if it is true.
        assertFalse(next.getBooleanExtra("EXTRA_TASK_TO_ME", true));
    }

    /**
     * Tab index 1 holds the user's history; the Intent from the click is then used to launch the
     * details screen, so that screen sees exactly the extras the row sent.
     */
    @Test
    public void myHistoryOpensTheAnswersOfASubmittedAudit() {
        signIn();
        QuestionWiseAuditPagerActivity screen = open();
        RecyclerView list = this.<FragmentMyQuestionWiseHistoryBinding>tab(screen, 1, MyQuestionWiseHistoryFragment.class).recyclerMyaudit;
        waitFor("my audits", () -> list.getAdapter().getItemCount() == 1);
        TagsJobsTest.clickRow(list, 0, 0);
        Intent next = nextStarted(screen);
        assertEquals(SubmittedQuestionWiseAuditDetailsActivity.class.getName(), next.getComponent().getClassName());

        SubmittedQuestionWiseAuditDetailsActivity details = launch(SubmittedQuestionWiseAuditDetailsActivity.class, next);
        ActivitySubmittedQuestionWiseAuditDetailsBinding binding = binding(details);
        waitFor("the answers", () -> binding.rvSubmittedRecordsList.getAdapter().getItemCount() == 1);
    }

    /** The first tab with the Assembly department (Packing Line 1, still to audit; Workshop, audited) chosen. */
    private RecyclerView locations(QuestionWiseAuditPagerActivity screen) {
        FragmentQuestionWiseAuditCheckPointLocationBinding tab = tab(screen, 0, QuestionWiseAuditCheckPointLocationFragment.class);
        // A non-null adapter guards the getAdapter() calls in the loop below.
        waitFor("the departments", () -> tab.groupDepartment.getAdapter() != null);
        // Matches department id "2" rather than a position, so the server's order does not matter;
        // if several share the id, the last one is selected.
        for (int i = 0; i < tab.groupDepartment.getAdapter().getCount(); i++) {
            if ("2".equals(((DepartmentModel.Root) tab.groupDepartment.getAdapter().getItem(i)).getDepartmentId())) tab.groupDepartment.setSelection(i);
        }
        // Callers click rows 0 and 1 by index, so both rows must be present before the list is
        // returned.
        waitFor("the locations", () -> tab.rvLocationList.getAdapter().getItemCount() == 2);
        return tab.rvLocationList;
    }

    /**
     * Submitting with nothing answered must only toast; after one radio option is chosen, the
     * module's submitted list at the server must grow by exactly one.
     */
    @Test
    public void checkpointQuestionIsAnsweredAndSent() throws Exception {
        signIn();
        QuestionWiseAuditPagerActivity screen = open();
        TagsJobsTest.clickRow(locations(screen), 0, 0);
        Intent next = nextStarted(screen);
        assertEquals(QuestionWiseAuditCheckPointQuestionActivity.class.getName(), next.getComponent().getClassName());

        QuestionWiseAuditCheckPointQuestionActivity audit = launch(QuestionWiseAuditCheckPointQuestionActivity.class, next);
        ActivityQuestionWiseAuditCheckPointQuestionBinding binding = binding(audit);
        waitFor("the questions", () -> binding.rvQuestions.getAdapter().getItemCount() > 0);
        // Measuring and laying out at a fixed 720 by 4000 makes the RecyclerView create its rows
        // as children, so getChildAt can reach them.
        binding.rvQuestions.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        binding.rvQuestions.layout(0, 0, 720, 4000);
        View row = binding.rvQuestions.getChildAt(0);
        // The stored answer (QA-1952) fills in the Number question, not its name or type.
        View noise = binding.rvQuestions.getChildAt(1);
        assertEquals("Noise level (dB)", ((TextView) noise.findViewById(R.id.tvQues)).getText().toString());
        assertTrue(find(noise.findViewById(R.id.llAnsContainer), EditText.class) != null);
        row.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please fill all answers.", ShadowToast.getTextOfLatestToast());

        // The count is read from the API before submitting, so the check below looks for one new
        // entry whatever the fixture starts with.
        int before = ApiClient.getApiInterface().getQuestionWiseAuditSubmittedList(AppUtils.getUserAuthToken(context), "1", "12").execute().body().getResponse().size();
        find(row.findViewById(R.id.llAnsContainer), RadioButton.class).performClick();
        row.findViewById(R.id.btnSubmit).performClick();
        // A failing query is rethrown as an AssertionError so the test stops at once with its
        // cause.
        waitFor("the answer to be sent", () -> {
            try {
                return ApiClient.getApiInterface().getQuestionWiseAuditSubmittedList(AppUtils.getUserAuthToken(context), "1", "12").execute().body().getResponse().size() == before + 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // The stored answer's task opens (as from "Task by me") on its question.
        List<SubmittedQuestionWiseAuditData> mine = ApiClient.getApiInterface().getQuestionWiseAuditSubmittedList(AppUtils.getUserAuthToken(context), "1", "12").execute().body().getResponse();
        QuestionWiseAuditTaskToMeDetailsActivity task = launch(QuestionWiseAuditTaskToMeDetailsActivity.class,
                QuestionWiseAuditTaskToMeDetailsActivity.getStartIntent(context, "Checkpoint audit", mine.get(before).getAuditUniqueId(), false));
        ActivityQuestionWiseAuditTaskToMeDetailsBinding questions = binding(task);
        waitFor("the task's question", () -> questions.rvTaskToMeDetails.getAdapter().getItemCount() == 1);
        TagsJobsTest.clickRow(questions.rvTaskToMeDetails, 0, 0);
        assertEquals(QuestionAuditTaskToMeActionTaskDetailsActivity.class.getName(), nextStarted(task).getComponent().getClassName());
    }

    /**
     * Row 1 is the audited location, so it opens the submitted details screen rather than the
     * question screen; its first answer row must read "Ans: No".
     */
    @Test
    public void auditedLocationShowsItsAnswers() {
        signIn();
        QuestionWiseAuditPagerActivity screen = open();
        TagsJobsTest.clickRow(locations(screen), 1, 0);
        Intent next = nextStarted(screen);
        assertEquals(SubmittedQuestionWiseAuditCheckPointDetailsActivity.class.getName(), next.getComponent().getClassName());
        SubmittedQuestionWiseAuditCheckPointDetailsActivity details = launch(SubmittedQuestionWiseAuditCheckPointDetailsActivity.class, next);
        ActivitySubmittedQuestionWiseAuditCheckPointDetailsBinding binding = binding(details);
        waitFor("the answers", () -> binding.rvSubmittedRecordsList.getAdapter().getItemCount() > 0);
        binding.rvSubmittedRecordsList.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        binding.rvSubmittedRecordsList.layout(0, 0, 720, 4000);
        assertEquals("Ans: No", ((TextView) binding.rvSubmittedRecordsList.getChildAt(0).findViewById(R.id.tvAnswer)).getText().toString());
    }

    /**
     * Row 0 is marked as a non-conformance: the second option, an NC tick, a responsible person
     * from the picker, a target date and a counter measure. After a redraw, the row must show
     * these again from its stored question.
     */
    @Test
    public void ncRowShowsItsTargetDateAndCounterMeasureWhenRedrawn() {
        signIn();
        QuestionWiseAuditPagerActivity screen = open();
        TagsJobsTest.clickRow(locations(screen), 0, 0);
        QuestionWiseAuditCheckPointQuestionActivity audit = launch(QuestionWiseAuditCheckPointQuestionActivity.class, nextStarted(screen));
        RecyclerView list = this.<ActivityQuestionWiseAuditCheckPointQuestionBinding>binding(audit).rvQuestions;
        waitFor("the questions", () -> list.getAdapter().getItemCount() > 0);
        // row(list, 0) is looked up afresh for each step, since an earlier View reference may
        // belong to a holder that has since been rebound.
        find(row(list, 0), RadioGroup.class).getChildAt(1).performClick();
        row(list, 0).findViewById(R.id.cbNC).performClick();
        row(list, 0).findViewById(R.id.tvSelectResponsibility).performClick();
        TagsJobsTest.pick("Ben Okafor");
        row(list, 0).findViewById(R.id.tvTargetDate).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so 0 is January in the text checked below.
        date.updateDate(2025, 0, 31);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        ((TextView) row(list, 0).findViewById(R.id.edtCounterMeasure)).setText("Fit the guard");
        // Another row's NC tick draws all rows again; scrolled back, the row comes in another holder.
        row(list, 5).findViewById(R.id.cbNC).performClick();
        assertEquals("31, Jan 2025", ((TextView) row(list, 0).findViewById(R.id.tvTargetDate)).getText().toString());
        assertEquals("Fit the guard", ((TextView) row(list, 0).findViewById(R.id.edtCounterMeasure)).getText().toString());
        // Exactly one question must hold the counter measure: none means it lived only in the
        // view, and two means it spread to the row that took over the holder.
        assertEquals(1, ((QuestionWiseAuditCheckPointQuestionAdapter) list.getAdapter()).getList().stream().filter(q -> "Fit the guard".equals(q.getTaskCounterMeasure())).count());
    }

    /** The questions of Packing Line 1, still to audit, once loaded. */
    private RecyclerView auditQuestions() {
        // Callers sign in first; this only opens the pager and the first location.
        QuestionWiseAuditPagerActivity screen = open();
        TagsJobsTest.clickRow(locations(screen), 0, 0);
        QuestionWiseAuditCheckPointQuestionActivity audit = launch(QuestionWiseAuditCheckPointQuestionActivity.class, nextStarted(screen));
        RecyclerView list = this.<ActivityQuestionWiseAuditCheckPointQuestionBinding>binding(audit).rvQuestions;
        waitFor("the questions", () -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /**
     * Option 0, then 1, then 0 again on question 0, and progress 3 on question 4's SeekBar. After
     * row 5's NC tick redraws the list, both the last option chosen and the score must be
     * restored.
     */
    @Test
    public void redrawnRowsShowTheOptionAndScoreLastChosen() {
        signIn();
        RecyclerView list = auditQuestions();
        RadioGroup options = find(row(list, 0), RadioGroup.class);
        options.getChildAt(0).performClick();
        options.getChildAt(1).performClick();
        options.getChildAt(0).performClick();
        find(row(list, 4), SeekBar.class).setProgress(3);
        row(list, 5).findViewById(R.id.cbNC).performClick();
        assertTrue(((RadioButton) find(row(list, 0), RadioGroup.class).getChildAt(0)).isChecked());
        assertEquals(3, find(row(list, 4), SeekBar.class).getProgress());
    }

    /**
     * Row 2's first checkbox is ticked and then unticked, so submit must give the same refusal as
     * an untouched form.
     */
    @Test
    public void checkboxTickedAndUntickedLeavesTheQuestionUnanswered() {
        signIn();
        View row = row(auditQuestions(), 2);
        CheckBox helmet = find(row.findViewById(R.id.llAnsContainer), CheckBox.class);
        helmet.performClick();
        helmet.performClick();
        row.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please fill all answers.", ShadowToast.getTextOfLatestToast());
    }
}
