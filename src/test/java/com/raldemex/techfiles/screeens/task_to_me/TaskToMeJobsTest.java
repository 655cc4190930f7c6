/*
 * Exercises the dashboard's task-to-me list and the tag task completion screen in Robolectric,
 * checking results through started intents, dialogs and the server's tag record. The dashboard
 * tests open the list by tapping llTaskToMe and reach its binding through the fragment filling
 * contentMain. The list's adapter can be null at first, so each wait checks for it before counting
 * rows. The tag task tests open ActionTagTaskDetailsTaskToMeActivity directly with a
 * "tag_audit_unique_id" extra and read the outcome back with tag.
 */
package com.raldemex.techfiles.screeens.task_to_me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ActionTagTaskDetailTasktomeLayoutBinding;
import com.raldemex.techfiles.databinding.ItemTagTaskFormLayoutBinding;
import com.raldemex.techfiles.databinding.ItemTasktomeLayoutBinding;
import com.raldemex.techfiles.databinding.TaskToMeLayoutBinding;
import com.raldemex.techfiles.model.TagAuditViewModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.dashboard.DashboardActivity;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.FormViaFormDetailActivity;
import com.raldemex.techfiles.utils.AppUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Tasks assigned to me: the dashboard's list of FVF tasks, and completing a tag task. */
public class TaskToMeJobsTest extends JobTestBase {


    /**
     * Blocking lookup of one tag audit by id, returning the first element of the root list, so
     * checks read the stored state.
     */
    private TagAuditViewModel.Root tag(String id) {
        return ApiClient.getApiInterface().tagTaskView(AppUtils.getUserAuthToken(context), AppUtils.getUserID(context), id)
                .blockingFirst().body().getRoot().get(0);
    }

    @Test
    public void dashboardTaskToMeListsMyFormTasksAndOpensTheAudit() {
        signIn();
        // The dashboard is launched with a plain intent carrying no extras.
        DashboardActivity dashboard = launch(DashboardActivity.class, new Intent(context, DashboardActivity.class));
        dashboard.findViewById(R.id.llTaskToMe).performClick();
        settle();
        // assertEquals on the class requires exactly TaskToMeFragment; a subclass would fail.
        Fragment shown = dashboard.getSupportFragmentManager().findFragmentById(R.id.contentMain);
        assertEquals(TaskToMeFragment.class, shown.getClass());
        TaskToMeLayoutBinding binding = DataBindingUtil.getBinding(shown.getView());
        // The first tab must list two tasks once the adapter is set.
        waitFor("my tasks", () -> binding.recyclerTaskToMe.getAdapter() != null && binding.recyclerTaskToMe.getAdapter().getItemCount() == 2);
        assertTrue(binding.tabLayout.getTabCount() > 0);

        RecyclerView list = binding.recyclerTaskToMe;
        // Lays the list out at a fixed size so view holders exist for
        // findViewHolderForAdapterPosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Tapping the first task must start the form-via-form detail screen with main audit id
        // 3101.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = nextStarted(dashboard);
        assertEquals(FormViaFormDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3101", next.getStringExtra("EXTRA_FVF_MAIN_AUDIT_ID"));
    }

    @Test
    public void theInformationIconShowsTheTasksSubForms() {
        signIn();
        DashboardActivity dashboard = launch(DashboardActivity.class, new Intent(context, DashboardActivity.class));
        dashboard.findViewById(R.id.llTaskToMe).performClick();
        settle();
        TaskToMeLayoutBinding binding = DataBindingUtil.getBinding(dashboard.getSupportFragmentManager().findFragmentById(R.id.contentMain).getView());
        waitFor("my tasks", () -> binding.recyclerTaskToMe.getAdapter() != null && binding.recyclerTaskToMe.getAdapter().getItemCount() == 2);
        // The information icon opens a dialog whose rvSubForm list must hold one sub-form named
        // "Start-up checks".
        row(binding.recyclerTaskToMe, 0).findViewById(R.id.ivInformation).performClick();
        RecyclerView subForms = ShadowDialog.getLatestDialog().findViewById(R.id.rvSubForm);
        assertEquals(1, subForms.getAdapter().getItemCount());
        assertEquals("Start-up checks", ((TextView) row(subForms, 0).findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void aMeetingsTabListsMyMeetingTasks() {
        signIn();
        DashboardActivity dashboard = launch(DashboardActivity.class, new Intent(context, DashboardActivity.class));
        dashboard.findViewById(R.id.llTaskToMe).performClick();
        settle();
        TaskToMeLayoutBinding binding = DataBindingUtil.getBinding(dashboard.getSupportFragmentManager().findFragmentById(R.id.contentMain).getView());
        // Waits only for an adapter, not a count, since the test moves on to another tab.
        waitFor("the first module's tasks", () -> binding.recyclerTaskToMe.getAdapter() != null);
        // Tab index 4 must be labelled Meetings; the wait checks the adapter's type so rows of the
        // previous tab's adapter are not counted.
        binding.tabLayout.getTabAt(4).select();
        assertEquals("Meetings", binding.tabLayout.getTabAt(4).getText().toString());
        waitFor("my meeting task", () -> binding.recyclerTaskToMe.getAdapter() instanceof TaskToMeMOMAdapter && binding.recyclerTaskToMe.getAdapter().getItemCount() == 1);
        ItemTasktomeLayoutBinding task = DataBindingUtil.getBinding(row(binding.recyclerTaskToMe, 0));
        assertEquals("Weekly production review", task.tvNameChecksheetItem.getText().toString());
    }

    /**
     * Opens the screen with the same extra the tags list passes when a task row is tapped.
     */
    private ActionTagTaskDetailsTaskToMeActivity openTagTask(String id) {
        return launch(ActionTagTaskDetailsTaskToMeActivity.class,
                new Intent(context, ActionTagTaskDetailsTaskToMeActivity.class).putExtra("tag_audit_unique_id", id));
    }

    @Test
    public void completingATagTaskSendsTheFormAndClosesTheTask() {
        signIn("ben@plant.example", "ben123");
        ActionTagTaskDetailsTaskToMeActivity screen = openTagTask("801");
        ActionTagTaskDetailTasktomeLayoutBinding binding = binding(screen);
        ViewGroup form = binding.linearTagTaskForm;
        // The form has three rows; rows 1 and 2 are filled, through a text area and a text box.
        waitFor("the completion form", () -> form.getChildCount() == 3);
        ItemTagTaskFormLayoutBinding action = DataBindingUtil.getBinding(form.getChildAt(1));
        ItemTagTaskFormLayoutBinding parts = DataBindingUtil.getBinding(form.getChildAt(2));
        action.txtTagValueTextarea.setText("Replaced the seal");
        parts.txtTagLabelTextbox.setText("Seal kit");
        binding.tvTaskremarkTasktomePending.setText("Leak fixed");
        binding.tvCompletiondateTasktomePending.setText("2025-01-15");
        // Remark and completion date are filled before saving; aTagTaskWithoutRemarkIsNotSent
        // shows the save refused when they are empty.
        binding.btnSaveTasktomePending.performClick();

        // Waits until the server reports the task as Completed, then reads it again for the other
        // fields.
        waitFor("the task to be completed", () -> "Completed".equals(tag("801").getTaskStatus()));
        TagAuditViewModel.Root done = tag("801");
        assertEquals("Leak fixed", done.getTaskRemark());
        // The text area's answer must be the first entry of the stored task form.
        assertEquals("Replaced the seal", done.getTaskFormArray().get(0).getTaskFieldAnswer());
    }

    @Test
    public void aTagTaskWithoutRemarkIsNotSent() {
        signIn("ben@plant.example", "ben123");
        ActionTagTaskDetailsTaskToMeActivity screen = openTagTask("801");
        ActionTagTaskDetailTasktomeLayoutBinding binding = binding(screen);
        waitFor("the completion form", () -> binding.linearTagTaskForm.getChildCount() == 3);
        // Saving with nothing filled must show a dialog and leave the task Pending on the server.
        binding.btnSaveTasktomePending.performClick();
        settle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Pending", tag("801").getTaskStatus());
    }

    @Test
    public void additionalInformationOnATagTaskThatDidNotLoadKeepsTheScreen() {
        signIn("ben@plant.example", "ben123");
        // With id 999 no details load; tapping Additional information must then start nothing, so
        // nextStarted gives null.
        ActionTagTaskDetailsTaskToMeActivity screen = openTagTask("999");
        screen.findViewById(R.id.btnAdditionalInformation).performClick();
        assertNull(nextStarted(screen));
    }
}
