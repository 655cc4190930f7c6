/*
 * Opens an audit task's question list, taps its only question, follows the started intent into the
 * action screen, then submits a remark and completion date. The result is confirmed through the
 * server, whose task list must then report the task as "Completed".
 */
package com.raldemex.techfiles.screeens.common_task_details;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.databinding.ActivityQuestionAuditTaskToMeActionTaskDetailsBinding;
import com.raldemex.techfiles.databinding.ActivityQuestionWiseAuditTaskToMeDetailsBinding;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.tags.TagsJobsTest;
import com.raldemex.techfiles.utils.AppUtils;

import org.junit.Test;

/** The questions of one audit task, and completing the action on one of them. */
public class CommonTaskDetailsJobsTest extends JobTestBase {

    @Test
    public void completingAnAuditTaskSendsRemarkAndDateAndCloses() throws Exception {
        signIn();
        QuestionWiseAuditTaskToMeDetailsActivity task = launch(QuestionWiseAuditTaskToMeDetailsActivity.class,
                QuestionWiseAuditTaskToMeDetailsActivity.getStartIntent(context, "Daily line walk", "QA-1951", true));
        ActivityQuestionWiseAuditTaskToMeDetailsBinding binding = binding(task);
        // The task is expected to hold exactly one question before its row is tapped.
        waitFor("the task's questions", () -> binding.rvTaskToMeDetails.getAdapter().getItemCount() == 1);
        // Reuses the row-click helper from the tags tests to tap the first row.
        TagsJobsTest.clickRow(binding.rvTaskToMeDetails, 0, 0);
        Intent next = nextStarted(task);
        assertEquals(QuestionAuditTaskToMeActionTaskDetailsActivity.class.getName(), next.getComponent().getClassName());

        QuestionAuditTaskToMeActionTaskDetailsActivity action = launch(QuestionAuditTaskToMeActionTaskDetailsActivity.class, next);
        ActivityQuestionAuditTaskToMeActionTaskDetailsBinding form = binding(action);
        form.edtTaskRemark.setText("Guard refitted");
        // The completion date is written straight into the text view, not picked from a picker.
        form.tvCompletionDate.setText("2025-01-16");
        form.btnSubmit.performClick();
        waitFor("the action screen to close", action::isFinishing);
        // The first task in list "12" for the signed-in user must now be "Completed".
        assertEquals("Completed", ApiClient.getApiInterface().auditWiseTaskToMeList(AppUtils.getUserAuthToken(context), AppUtils.getUserID(context), "12")
                .execute().body().getResponse().get(0).getTaskStatus());
    }
}
