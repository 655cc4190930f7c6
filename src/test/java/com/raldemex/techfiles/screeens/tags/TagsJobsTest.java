/*
 * Drives the tags module's screens in Robolectric and checks each outcome through the same API the
 * app calls, not only through the views. Each test signs in, opens the tag pager or a tag
 * activity, and acts on views reached through their data bindings. It then either inspects the
 * intent the screen started or reads the server's record back with myTags and tagView. The form
 * tests share redTagAtTheWorkshop, which fills the first two dynamic rows and picks a location
 * through pick, so they depend on the form having three rows in that order. clickRow and pick are
 * public and static, so they need no test instance.
 */
package com.raldemex.techfiles.screeens.tags;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ActivityTagPagerBinding;
import com.raldemex.techfiles.databinding.FragmentTagBinding;
import com.raldemex.techfiles.databinding.FragmentTagMyHistoryBinding;
import com.raldemex.techfiles.databinding.FragmentTagTaskToMeBinding;
import com.raldemex.techfiles.databinding.ItemTagLayoutBinding;
import com.raldemex.techfiles.databinding.TagAuditViewLayoutBinding;
import com.raldemex.techfiles.model.TagAuditListModel;
import com.raldemex.techfiles.model.TagAuditViewModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.task_to_me.ActionTagTaskDetailsTaskToMeActivity;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Tags: the module's tabs, raising a tag, the history with its approval, and tag tasks to me. */
public class TagsJobsTest extends JobTestBase {

    /**
     * Starts the pager with module id "6", the same id myTags sends to the tag list call, so the
     * screen and the helper read the same module's tags.
     */
    private TagPagerActivity openTags() {
        return launch(TagPagerActivity.class, TagPagerActivity.getStartActivity(context, "6", "Tags", "tags"));
    }

    /**
     * Returns the data binding of the first attached fragment of the given class, typed by the
     * caller; a wrong type argument surfaces as a ClassCastException where the result is used. It
     * throws AssertionError when no fragment of that class is attached yet.
     */
    private <B extends ViewDataBinding> B tab(TagPagerActivity screen, Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return DataBindingUtil.getBinding(f.getView());
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** Lays out the list and clicks the row view with the given id at the position. */
    public static void clickRow(RecyclerView list, int position, int viewId) {
        // A RecyclerView creates view holders only after measure and layout, so the list gets a
        // fixed 1080 by 4000 pixel size; a row lying beyond that height would have no holder, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // A viewId of 0 clicks the whole row rather than a child view inside it.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
    }

    /** Picks the named row of the selection dialog that is showing. */
    public static void pick(String name) {
        // Gives the dialog up to 30 seconds of wall-clock time to show and fill its list. Each
        // pass first runs the main looper's pending tasks so that posted dialog creation and
        // adapter updates take effect; if no row matches by the deadline, the error names the
        // missing choice.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only a dialog that is showing counts, and the first RecyclerView found in its decor
            // view is taken as the choice list.
            RecyclerView list = dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), RecyclerView.class);
            if (list != null) {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 4000);
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    // The row's label is the first TextView found in it, compared exactly and
                    // case-sensitively with the name.
                    if (name.equals(find(row, TextView.class).getText().toString())) {
                        // The choice is made by clicking the row's single-selection radio button,
                        // not the row itself.
                        row.findViewById(R.id.radio_btn_single_selection).performClick();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no choice " + name);
    }

    /**
     * Reads the signed-in user's tags for module "6" directly from the API, blocking on the first
     * emission, so the assertions see what the server stored rather than what the screen shows.
     */
    private List<TagAuditListModel.Root> myTags() {
        return ApiClient.getApiInterface().tagAuditList(AppUtils.getUserAuthToken(context), AppUtils.getUserID(context), "6")
                .blockingFirst().body().getRoot();
    }

    /**
     * Fetches one tag audit by id and returns the first element of the answer's root list.
     */
    private TagAuditViewModel.Root tagView(String id) {
        return ApiClient.getApiInterface().tagTaskView(AppUtils.getUserAuthToken(context), AppUtils.getUserID(context), id)
                .blockingFirst().body().getRoot().get(0);
    }

    @Test
    public void taskToMeTabListsTheTagTasksAssignedToMeAndOpensOne() {
        signIn();
        TagPagerActivity screen = openTags();
        ActivityTagPagerBinding binding = binding(screen);
        // The pager must have three tabs; index 2, selected next, is the task-to-me tab.
        assertEquals(3, binding.tabLayout.getTabCount());
        binding.viewPager.setCurrentItem(2);
        settle();
        // The binding type is given explicitly because it cannot be inferred from a field access
        // on the call.
        RecyclerView list = this.<FragmentTagTaskToMeBinding>tab(screen, TagAuditTaskToMeFragment.class).rvTaskByMe;
        // Exactly one task is expected; its unique id 802 must reach the details screen under
        // "tag_audit_unique_id".
        waitFor("the tag tasks", () -> list.getAdapter().getItemCount() == 1);
        clickRow(list, 0, R.id.linear_tasktome_item);
        Intent next = nextStarted(screen);
        assertEquals(ActionTagTaskDetailsTaskToMeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("802", next.getStringExtra("tag_audit_unique_id"));
    }

    /** The tag form of a signed-in user, with colour Red, problem "Belt frayed" and location Workshop. */
    private FragmentTagBinding redTagAtTheWorkshop() {
        signIn();
        FragmentTagBinding form = tab(openTags(), TagFragment.class);
        // The form rows are built from server data; the helper expects three rows, with colour at
        // index 0, problem at 1 and a checkbox row at 2.
        waitFor("the tag form", () -> form.linearTagItems.getChildCount() == 3);
        ItemTagLayoutBinding colour = DataBindingUtil.getBinding(form.linearTagItems.getChildAt(0));
        ItemTagLayoutBinding problem = DataBindingUtil.getBinding(form.linearTagItems.getChildAt(1));
        // The colour row is a dropdown whose text is set directly instead of going through its
        // chooser.
        colour.tvTagValueDropdown.setText("Red");
        problem.txtTagLabelTextfield.setText("Belt frayed");
        // Tapping the location field opens the selection dialog that pick then answers.
        form.tvLocation.performClick();
        pick("Workshop");
        return form;
    }

    @Test
    public void raisingATagWithoutWorkflowKeepsItAndAssignsTheFollowUpTask() {
        FragmentTagBinding form = redTagAtTheWorkshop();
        form.tvRemark.setText("Frayed belt on the conveyor");
        form.btnSaveTag.performClick();
        // A hidden scroll view is the sign that the tag was saved and the assign panel
        // (llAssignTo) has taken the form's place.
        waitFor("the saved tag", () -> form.scrollMainView.getVisibility() == View.GONE);
        assertTrue(form.llAssignTo.isShown());

        // The last entry of the user's tag list is taken as the tag just raised.
        TagAuditListModel.Root last = myTags().get(myTags().size() - 1);
        assertEquals("Frayed belt on the conveyor", last.getAuditRemark());
        assertEquals("Workshop", tagView(last.getTagsAuditId()).getLocationName());

        form.tvAssignedTo.performClick();
        pick("Ben Okafor");
        form.tvDate.setText("2025-02-01");
        form.btnSaveAssignTo.performClick();
        // The assignee is checked on the stored tag by its assigntoName, which must equal "Ben".
        waitFor("the task to be assigned", () -> "Ben".equals(tagView(last.getTagsAuditId()).getAssigntoName()));
    }

    @Test
    public void tagSentAgainAfterAFailedSendHasEachTickedOptionOnce() {
        FragmentTagBinding form = redTagAtTheWorkshop();
        // Row 2 holds checkbox options; ticking only the first means colour, problem and that
        // option make three answers.
        ItemTagLayoutBinding type = DataBindingUtil.getBinding(form.linearTagItems.getChildAt(2));
        ((CheckBox) type.linearTagValueCheckbox.getChildAt(0)).setChecked(true);

        // The first send finds no server; the user is told and sends again.
        AppPrefHelper.saveBaseUrl("http://127.0.0.1:1/");
        // Clears the cached Retrofit so the next call uses the new base URL, localhost port 1,
        // where the first send finds no server.
        ApiClient.clearRetrofit();
        form.btnSaveTag.performClick();
        waitFor("the failure notice", () -> "Unable to submit. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        // Restores the test server's URL and clears Retrofit again so the second send reaches it.
        AppPrefHelper.saveBaseUrl(server.getBaseUrl());
        ApiClient.clearRetrofit();
        form.btnSaveTag.performClick();
        waitFor("the saved tag", () -> form.scrollMainView.getVisibility() == View.GONE);

        TagAuditListModel.Root last = myTags().get(myTags().size() - 1);
        // Three stored answers show the ticked option was kept once, not added again by the failed
        // first attempt.
        assertEquals(3, tagView(last.getTagsAuditId()).getAuditFormArray().size());
    }

    @Test
    public void raisingATagWithoutALocationIsRefused() {
        signIn();
        TagPagerActivity screen = openTags();
        FragmentTagBinding form = tab(screen, TagFragment.class);
        // The form is saved untouched, with no location; a dialog must show and the user's tag
        // count must stay the same.
        int before = myTags().size();
        form.btnSaveTag.performClick();
        settle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(before, myTags().size());
    }

    @Test
    public void historyOpensATagWhoseCompletedTaskTheRaiserApproves() {
        // Signs in as a second user whose history holds exactly one tag, the one with id 802.
        signIn("ben@plant.example", "ben123");
        TagPagerActivity screen = openTags();
        RecyclerView list = this.<FragmentTagMyHistoryBinding>tab(screen, MyTagHistoryFragment.class).rvCheckSheetAudit;
        waitFor("my tags", () -> list.getAdapter().getItemCount() == 1);
        // viewId 0, so the whole row is clicked.
        clickRow(list, 0, 0);
        Intent open = nextStarted(screen);
        assertEquals(TagAuditViewActivity.class.getName(), open.getComponent().getClassName());

        // The started intent is launched by the test itself to open the tag view.
        TagAuditViewActivity tag = launch(TagAuditViewActivity.class, open);
        TagAuditViewLayoutBinding view = binding(tag);
        waitFor("the approval buttons", () -> view.llTaskApprovalFlow.isShown());
        view.editRemark.setText("Well done");
        view.cardApprove.performClick();
        // Approval is checked on the server: tag 802's taskApproveStatus must become "1".
        waitFor("the approval to be kept", () -> "1".equals(tagView("802").getTaskApproveStatus()));
    }
}
