package com.raldemex.techfiles.screeens.question_audit;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.databinding.ActivityQuestionWiseAuditPagerBinding;
import com.raldemex.techfiles.databinding.ActivitySubmittedQuestionWiseAuditDetailsBinding;
import com.raldemex.techfiles.databinding.FragmentMyQuestionWiseHistoryBinding;
import com.raldemex.techfiles.databinding.FragmentQuestionWiseTaskToMeBinding;
import com.raldemex.techfiles.screeens.common_task_details.QuestionWiseAuditTaskToMeDetailsActivity;
import com.raldemex.techfiles.screeens.tags.TagsJobsTest;

import org.junit.Test;

/** Question audits: the module's tabs, my submitted audits, and the audit tasks assigned to me. */
public class QuestionAuditJobsTest extends JobTestBase {

    private QuestionWiseAuditPagerActivity open() {
        return launch(QuestionWiseAuditPagerActivity.class,
                QuestionWiseAuditPagerActivity.getStartIntent(context, "12", "Question Audits", "question_audit"));
    }

    private <B extends ViewDataBinding> B tab(QuestionWiseAuditPagerActivity screen, int index, Class<? extends Fragment> type) {
        ActivityQuestionWiseAuditPagerBinding pager = binding(screen);
        pager.viewPager.setCurrentItem(index);
        settle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return DataBindingUtil.getBinding(f.getView());
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    @Test
    public void taskToMeTabListsMyAuditTasksAndOpensTheirQuestions() {
        signIn();
        QuestionWiseAuditPagerActivity screen = open();
        ActivityQuestionWiseAuditPagerBinding pager = binding(screen);
        assertEquals(4, pager.tabLayout.getTabCount());
        RecyclerView list = this.<FragmentQuestionWiseTaskToMeBinding>tab(screen, 3, QuestionWiseTaskToMeFragment.class).rvTaskByToAudit;
        waitFor("my audit tasks", () -> list.getAdapter().getItemCount() == 1);
        TagsJobsTest.clickRow(list, 0, 0);
        Intent next = nextStarted(screen);
        assertEquals(QuestionWiseAuditTaskToMeDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("QA-1951", next.getStringExtra("EXTRA_RECORD_AUDIT_UNIQUE_ID"));
    }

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
}
