/*
 * Tests the additional-information step of a tag task, signed in as the task's assignee.
 * openTagTask opens task 801, waits for it to load and taps its additional-information button. The
 * test reads the next started intent to see where that button leads. The first tap must open the
 * add form. After the form is filled and submitted, a second openTagTask must lead instead to the
 * details screen, which shows the submitted fields.
 */
package com.raldemex.techfiles.screeens.additional_information;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ActionTagTaskDetailTasktomeLayoutBinding;
import com.raldemex.techfiles.databinding.ActivityAddAdditionalInformationBinding;
import com.raldemex.techfiles.databinding.ActivityAdditionalInformationDetailsBinding;
import com.raldemex.techfiles.screeens.tags.TagsJobsTest;
import com.raldemex.techfiles.screeens.task_to_me.ActionTagTaskDetailsTaskToMeActivity;

import org.junit.Test;

/** Additional information of a tag task: fill the form from the task, then view what was sent. */
public class AdditionalInformationJobsTest extends JobTestBase {

    /**
     * Waiting for the audit remark text ensures the task has loaded before the button is tapped.
     * The activity is returned so the caller can read what it started.
     */
    private ActionTagTaskDetailsTaskToMeActivity openTagTask() {
        ActionTagTaskDetailsTaskToMeActivity task = launch(ActionTagTaskDetailsTaskToMeActivity.class,
                new Intent(context, ActionTagTaskDetailsTaskToMeActivity.class).putExtra("tag_audit_unique_id", "801"));
        ActionTagTaskDetailTasktomeLayoutBinding binding = binding(task);
        waitFor("the task", () -> binding.tvAuditRemark.getText().length() > 0);
        binding.btnAdditionalInformation.performClick();
        return task;
    }

    @Test
    public void filledInformationIsKeptAndShownOnTheTask() {
        signIn("ben@plant.example", "ben123");
        Intent add = nextStarted(openTagTask());
        assertEquals(AddAdditionalInformationActivity.class.getName(), add.getComponent().getClassName());

        AddAdditionalInformationActivity form = launch(AddAdditionalInformationActivity.class, add);
        ActivityAddAdditionalInformationBinding binding = binding(form);
        // The form's fields are built at runtime into llContainer; two children means both fields
        // have arrived.
        waitFor("the form fields", () -> binding.llContainer.getChildCount() == 2);
        // The first field is a text entry. The second opens a picker, which TagsJobsTest.pick
        // answers with "Machine".
        find(binding.llContainer.getChildAt(0), EditText.class).setText("Worn seal");
        binding.llContainer.getChildAt(1).findViewById(R.id.tvItem).performClick();
        TagsJobsTest.pick("Machine");
        binding.btnSubmit.performClick();
        // The form finishes itself once the submit succeeds, so isFinishing marks completion.
        waitFor("the submit to finish the form", form::isFinishing);

        // With information now stored, the same button leads to the details screen instead of the
        // add form.
        Intent details = nextStarted(openTagTask());
        assertEquals(AdditionalInformationDetailsActivity.class.getName(), details.getComponent().getClassName());
        AdditionalInformationDetailsActivity shown = launch(AdditionalInformationDetailsActivity.class, details);
        ActivityAdditionalInformationDetailsBinding view = binding(shown);
        // One row per submitted field: the text and the picked value.
        assertEquals(2, view.rvAdditionalInformationDetails.getAdapter().getItemCount());
    }
}
