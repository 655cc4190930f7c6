/*
 * Robolectric tests that drive the form-via-form pager module through its "Task to me" pages, its
 * approval pages and its answer-edit screens. Most tests then check the stored outcome by querying
 * the server through ApiInterface. openTasks launches the pager and keeps it in module. turnTo
 * flips a nested ViewPager and finds the page fragment. list waits for rows, and openRow clicks a
 * row, checks the started intent and launches that screen. pressOk and confirm share the pressed
 * field so that no dialog is answered twice. Each test signs in first, may seed data through
 * api(), drives the screens, then reads the result back from the server.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.PermissionsActivity;
import com.raldemex.techfiles.databinding.ActivityApprovalAuditBinding;
import com.raldemex.techfiles.databinding.ActivityFormViaFormNcAuditApprovalBinding;
import com.raldemex.techfiles.databinding.ActivitySecondaryFormTaskDetailBinding;
import com.raldemex.techfiles.databinding.ActivitySubNcActionDetailBinding;
import com.raldemex.techfiles.databinding.ItemNcFormTaskDetailBinding;
import com.raldemex.techfiles.databinding.ItemMainFormTaskDetailsBinding;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.ApproveHistory;
import com.raldemex.techfiles.model.fvf_task_v3.approval.FvfAuditApproval;
import com.raldemex.techfiles.model.fvf_task_v3.approval.FvfNcApproval;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.model.fvf_task_v3.NcAuditApproval;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.ApprovalFragment;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.FormViaFormNcAuditApproval;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.FormViaFormNcTask;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.FormTaskToMeFragment;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.approval.ApprovalAuditActivity;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.nc.NcSubActionDetail;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.FormViaFormDetailActivity;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.ncAudit.NcActionDetailWithSecondaryForm;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.secondary.SecondaryFormTaskDetailActivity;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.sub.SubFormTaskDetailActivity;
import com.raldemex.techfiles.screeens.form_via_form.mainAudit.FormViaFormQuestionAuditActivity;
import com.raldemex.techfiles.screeens.form_via_form.sub_form.FvfSubFormDetailsActivity;
import com.raldemex.techfiles.screeens.form_via_form.sub_form.SubFormViaFormQuestionListActivity;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.approval.NcApprovalActivity;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.approval.QtyApprovalActivity;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.NcAuditApprovalFragment;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.NcFragment;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.NcListFragment;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.SecondaryFragment;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.SubFragment;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.approval.ApprovalAuditFragment;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.approval.ApprovalNcFragment;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.approval.ApprovalQtyFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Form-via-form "Task to me" jobs: NC audits, NCs, secondary and sub forms, approvals. */
public class FormViaFormTasksJobsTest extends JobTestBase {

    /**
     * Set only by openTasks. openRow and several tests read started intents from this activity, so
     * they work only after openTasks or openApprovals has run in the same test.
     */
    private FormViaFormPagerActivity module;

    /** The module opened on its "Task to me" tab (Selected_Tab_ID "4"), turned to the given page. */
    private <F extends Fragment> F openTasks(Class<F> page, int tab) {
        // The launched activity is kept in module so that later taps on rows inside its pages can
        // be matched with the intents it starts.
        module = launch(FormViaFormPagerActivity.class,
                FormViaFormPagerActivity.getStartIntent(context, "2", "form_via_form", "Digital Process", "4", new AppLabels(), "0"));
        // find walks the fragment tree depth first, so FormTaskToMeFragment is reached even though
        // it sits in a child manager below the pager activity.
        return turnTo(find(module.getSupportFragmentManager(), FormTaskToMeFragment.class), page, tab);
    }

    /** The "Approval" page of Task to me (its sixth tab), turned to the given approval kind. */
    private <F extends Fragment> F openApprovals(Class<F> page, int tab) {
        // Index 5 of the Task to me pager is the approval host; its own pager is then turned to
        // the tab given (0 audits, 1 NCs, 2 quantities in the tests below).
        return turnTo(openTasks(ApprovalFragment.class, 5), page, tab);
    }

    /**
     * Uses the first ViewPager under the host's view, so the host must already have a view. A host
     * without a pager gives null from findPager and fails with a NullPointerException rather than
     * an assertion.
     */
    private <F extends Fragment> F turnTo(Fragment host, Class<F> page, int tab) {
        // Passing false skips the smooth scroll, so the page switch is requested at once instead
        // of over animation frames.
        findPager(host.getView()).setCurrentItem(tab, false);
        // Settling comes before the lookup so the newly selected page's fragment can be attached
        // to the host's child manager.
        settle();
        F found = find(host.getChildFragmentManager(), page);
        assertNotNull(page.getSimpleName() + " shown", found);
        return found;
    }

    /**
     * Pre-order depth-first search: a pager deep in an earlier child wins over one in a later
     * sibling. Returns null when the tree holds none.
     */
    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) return (ViewPager) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ViewPager p = findPager(((android.view.ViewGroup) view).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }

    /**
     * Checks each fragment of the manager in order, then its child manager, before moving on.
     * isInstance also matches subclasses of type. Returns null when nothing matches.
     */
    private static <F extends Fragment> F find(FragmentManager fm, Class<F> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            F found = find(f.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Resolves the list by id inside the page fragment's view; the page must already be created,
     * or getView() is null.
     */
    private RecyclerView list(Fragment page, int id) {
        return list(page.getView().<RecyclerView>findViewById(id));
    }

    private RecyclerView list(Activity screen, int id) {
        return list(screen.<RecyclerView>findViewById(id));
    }

    /**
     * Returns only once an adapter is set and holds at least one item, so callers can reach row 0
     * straight away. A list that stays empty never meets the wait.
     */
    private RecyclerView list(RecyclerView list) {
        waitFor("the list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /**
     * Robolectric does not lay out views by itself, and an unlaid RecyclerView binds no view
     * holders. The list is therefore measured and laid out at an exact 1080 by 4000 size first. A
     * position whose row does not fit in that height still gives null from
     * findViewHolderForAdapterPosition.
     */
    private void tap(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // performClick runs the row's click listener, as a real tap on the item view would.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Opens the screen that tapping the list's row starts, checking that it is the expected one. */
    private <A extends Activity> A openRow(RecyclerView list, int position, Class<A> screen) {
        tap(list, position);
        // The intent is taken from module, so the list must belong to a page of the pager
        // activity, not to a separately launched screen.
        Intent next = nextStarted(module);
        assertNotNull("a screen started", next);
        // Fails here, before launching anything, if the row started a different screen.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Launching with the same intent hands its extras to the new screen unchanged.
        return launch(screen, next);
    }

    /** Presses OK on the success dialog the screen shows once the server took the action. */
    /** Answers OK to each dialog the screen shows until it closes. */
    private void confirm(Activity screen) {
        // The first OK answers the dialog the action raised. The wait below answers any later
        // dialogs.
        pressOk();
        // On each poll, a newly shown alert that is not a progress spinner gets its positive
        // button pressed and is recorded in pressed. This stops once the screen is finishing.
        waitFor("the screen to close", () -> {
            AlertDialog next = ShadowAlertDialog.getLatestAlertDialog();
            if (!screen.isFinishing() && next != null && next != pressed && next.isShowing()
                    && !(next instanceof ProgressDialog)) {
                pressed = next;
                next.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
            return screen.isFinishing();
        });
        // The screen must have set RESULT_OK before finishing; finishing alone is not enough.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /**
     * The last dialog answered by pressOk or confirm, compared by reference. JUnit 4 builds a new
     * test instance per test method, so it starts null in each test.
     */
    private AlertDialog pressed;

    /** Presses OK on the next dialog that shows (not again on the one pressed before). */
    private void pressOk() {
        // The latest alert counts only if it is showing, is not the one answered before, and is
        // not a ProgressDialog. ProgressDialog extends AlertDialog, so without that check a
        // loading spinner would be taken for the success dialog.
        waitFor("the success dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog() != pressed && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        pressed = ShadowAlertDialog.getLatestAlertDialog();
        // A dialog with no positive button returns null from getButton, and the click then throws.
        pressed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /**
     * Wraps a value as a text/plain part for the multipart maps and parameters of the API calls.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /** The row's tick box, as the NC lists show it for a done NC. */
    private void tick(RecyclerView list, int position) {
        // The row is laid out and clicked first, so its holder is bound before the check box is
        // looked up.
        tap(list, position);
        CheckBox box = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cbSelection);
        // The box must be visible, i.e. the row must show as a done NC, before it can be ticked.
        assertEquals(View.VISIBLE, box.getVisibility());
        box.performClick();
    }

    /**
     * A null response list becomes an empty one, so callers can call size() or isEmpty() without a
     * null check.
     */
    private List<NcAuditApproval> ncAuditsToApprove() throws Exception {
        List<NcAuditApproval> list = api().getNcAuditApprovalTask(token(), "", "1", "2", "0").execute().body().getResponse();
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Depth-first search for the first EditText that is shown, meaning visible along its whole
     * parent chain. Hidden answer boxes in a question row are skipped. Returns null when none is
     * shown.
     */
    private static EditText firstEditBox(View view) {
        if (view instanceof EditText && view.isShown()) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText box = firstEditBox(((ViewGroup) view).getChildAt(i));
                if (box != null) return box;
            }
        }
        return null;
    }

    @Test
    public void fv13EditedAnswerIsStoredOnTheSubmittedAudit() throws Exception {
        signIn();
        EditFvfQuestionActivity screen = launch(EditFvfQuestionActivity.class, EditFvfQuestionActivity.getStartIntent(context, "2", "31011"));
        // The questions list must load answer 31011 before its first row can be tapped and edited.
        RecyclerView questions = list(screen, R.id.rvQuestions);
        tap(questions, 0);
        EditText answer = firstEditBox(questions.getChildAt(0));
        assertNotNull("an answer box", answer);
        answer.setText("B-7799");
        screen.findViewById(R.id.btnSubmit).performClick();
        // Submitting finishes the screen only after the save, so finishing is taken as the sign
        // that the edit was stored.
        waitFor("the edit to be saved", screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Reads the answer back for user "1" and answer id 31011; its old_answer must be the text
        // just typed.
        HashMap<String, Object> query = new HashMap<>();
        query.put("user_id", "1");
        query.put("fvf_main_ans_id", "31011");
        assertEquals("B-7799", api().getEditQuestionList(token(), query).execute().body().getResponse().getOld_answer());
    }

    @Test
    public void fv13ScoringAnswerWithAHalfStepOpensOnACommaDecimalDevice() {
        signIn();
        Locale before = Locale.getDefault();
        // The German locale writes decimals with a comma. It is set only around the screen launch
        // and restored in finally, so later tests keep the previous default.
        Locale.setDefault(Locale.GERMANY);
        try {
            // The seed's answer 31028: 7.5 on a 0-10 scale in steps of 0.5.
            EditFvfQuestionActivity screen = launch(EditFvfQuestionActivity.class, EditFvfQuestionActivity.getStartIntent(context, "2", "31028"));
            RecyclerView questions = list(screen, R.id.rvQuestions);
            View question = row(questions, 0);
            // The bar counts steps from the scale's start: (7.5 - 0) / 0.5 = 15.
            assertEquals(15, find(question, SeekBar.class).getProgress());
            // The score label keeps a dot as separator even under the comma locale.
            assertEquals("7.5", ((TextView) question.findViewById(R.id.tvScore)).getText().toString());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void fv13TypingIntoARangeNumberKeepsItsAnswerBox() throws Exception {
        signIn();
        // A submitted answer of 5 to a number question with the range 2 to 8.
        HashMap<String, RequestBody> map = new HashMap<>();
        // The answer is submitted through the same multipart insert a form submission uses, so
        // answer 39001 exists before the edit screen loads it.
        map.put("fvf_main_form_id", text("201"));
        map.put("module_id", text("2"));
        map.put("form_answer_json", text("[{\"fvf_section_name\":\"Line clearance\",\"question_array\":[{\"fvf_main_ans_id\":\"39001\",\"is_edit_icon\":\"1\","
                + "\"fvf_main_field_name\":\"Line speed\",\"fvf_main_field_type\":\"Number\",\"answer\":\"5\",\"is_number_range\":\"1\",\"number_min_range\":\"2\",\"number_max_range\":\"8\"}]}]"));
        // The call's response is not inspected; the test relies on the edit screen finding the
        // answer afterwards.
        api().getFVFModelQuestionAnswerInsert(token(), map, null).execute();
        EditFvfQuestionActivity screen = launch(EditFvfQuestionActivity.class, EditFvfQuestionActivity.getStartIntent(context, "2", "39001"));
        RecyclerView questions = list(screen, R.id.rvQuestions);
        tap(questions, 0);
        EditText answer = firstEditBox(questions.getChildAt(0));
        // The two appends mimic typing two keystrokes into the focused box: "5" becomes "5.5",
        // then "5.50".
        answer.requestFocus();
        answer.append(".5");
        answer.append("0");
        // Runs work posted to the main looper by the text watchers, then lays the list out again
        // so that any rebind of the row would take effect.
        shadowOf(Looper.getMainLooper()).idle();
        laidOut(questions);

        // The same EditText must still be attached and focused, i.e. the row was not rebuilt under
        // the cursor, and row 0's shown box must read "5.50".
        assertTrue(answer.isAttachedToWindow());
        assertTrue(answer.hasFocus());
        assertEquals("5.50", firstEditBox(questions.getChildAt(0)).getText().toString());
    }

    @Test
    public void fv13SubmitOnAnOptionAnswerThatDidNotLoadKeepsTheScreenOpen() {
        signIn();
        // No option answer 62 on the server: the screen shows no record, its Submit button stays.
        EditSubFvfQuestionActivity screen = launch(EditSubFvfQuestionActivity.class, EditSubFvfQuestionActivity.getStartIntent(context, "3101", "62"));
        // The screen is ready once it shows its no-record view for option answer 62.
        waitFor("the no-record view", () -> screen.findViewById(R.id.viewNoRecord).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.btnSubmit).performClick();
        // Checked right after the click: submitting with nothing loaded must leave the screen open
        // and show the generic error toast.
        assertFalse(screen.isFinishing());
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fv14DoneNcIsSentForNcAuditApproval() throws Exception {
        signIn();
        // Seeds a Task to me entry on answer 41. blockingFirst waits for the observable's first
        // emission, so the task exists before the list loads.
        api().insertFvfMainFormTaskToMe(token(), text("1"), text("41"), text("Labels removed"), text("2025-01-15"), text("main_form"), null).blockingFirst();
        // Tab 0 of Task to me is the NC audit list.
        RecyclerView audits = list(openTasks(NcListFragment.class, 0), R.id.rvTaskByMe);

        FormViaFormNcTask screen = openRow(audits, 0, FormViaFormNcTask.class);
        RecyclerView ncs = list(screen, R.id.rvTaskByMe);
        // Ticking needs the NC to show as done, which the seeded task makes true for row 0.
        tick(ncs, 0);
        screen.findViewById(R.id.btnSendForApproval).performClick();
        // Answers the success dialog of the send.
        pressOk();

        List<NcAuditApproval> toApprove = ncAuditsToApprove();
        // Exactly one NC audit waits for approval, and it is the one for answer 41.
        assertEquals(1, toApprove.size());
        assertEquals("41", toApprove.get(0).getAnswerId());
    }

    @Test
    public void fv14LongPressOnAnNcAuditOnlyOpensTheCopyDialog() {
        signIn();
        RecyclerView audits = list(openTasks(NcListFragment.class, 0), R.id.rvTaskByMe);

        // A long press, unlike a tap, must not start a screen.
        longPress(row(audits, 0));

        Dialog copy = ShadowDialog.getLatestDialog();
        // The copy dialog is recognised by its copyRecycler list.
        assertTrue("copy dialog shown", copy != null && copy.isShowing() && copy.findViewById(R.id.copyRecycler) != null);
        // Null here means the pager started no activity at all from the long press.
        assertNull("no task screen opened by the long press", nextStarted(module));
    }

    @Test
    public void fv15NcActionIsSubmittedWithRemarkAndCompletionDate() throws Exception {
        signIn();
        // Tab 1 of Task to me is the NC list.
        RecyclerView ncs = list(openTasks(NcFragment.class, 1), R.id.rvTaskByMe);

        NcActionDetailWithSecondaryForm screen = openRow(ncs, 0, NcActionDetailWithSecondaryForm.class);
        RecyclerView tasks = list(screen, R.id.rvAuditTask);
        tap(tasks, 0);
        // The data binding is read from the bound row, so its remark box, date box and save button
        // can be driven directly.
        ItemNcFormTaskDetailBinding row = DataBindingUtil.getBinding(tasks.findViewHolderForAdapterPosition(0).itemView);
        row.edtEnterTaskRemark.setText("Labels removed, line re-checked");
        // Saving with a remark but no completion date must be refused with a toast, leaving the
        // task open.
        row.btnSaveTasktomePending.performClick();
        assertEquals("Please select completion date", ShadowToast.getTextOfLatestToast());
        saveWithCompletionDate(row.edtEnterCompletionDate, row.btnSaveTasktomePending, screen);

        // After the save, the first NC task on the server reads status "2".
        assertEquals("2", api().getNcTask(token(), "", "1", "2", "0").execute().body().getResponse().get(0).getTaskStatus());
    }

    /** A photo on the device kept in a new folder under a name with no extension, as a content resolver may hand it over. */
    private static File photoWithoutExtension(String folder) throws Exception {
        // The temp directory is created with the folder argument as its name prefix. The file name
        // has no extension.
        File photo = new File(Files.createTempDirectory(folder).toFile(), "ncphoto");
        // Three bytes are written so the file is not empty when the screen uploads it.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The whole absolute path is checked, since a dot in a temp directory name would also give
        // the path an extension-like part.
        assertFalse("no dot in " + photo, photo.getAbsolutePath().contains("."));
        return photo;
    }

    /** Answers the photo picker (PermissionsActivity) the task started with the photo's path. */
    private void answerPicker(Activity screen, Intent picker, File photo) {
        // The picker must be PermissionsActivity before a result is handed back to the screen.
        assertEquals(PermissionsActivity.class.getName(), picker.getComponent().getClassName());
        // Delivers RESULT_OK to the screen as the result of the picker intent, with the photo as a
        // file URI string in result_image_path.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("result_image_path", Uri.fromFile(photo).toString()));
        settle();
    }

    /** Picks the completion date, saves the task and presses OK on each dialog; the screen returns OK. */
    private void saveWithCompletionDate(View date, View save, Activity screen) {
        // The date field opens a picker dialog; its OK accepts the preselected date.
        date.performClick();
        pressOk();
        save.performClick();
        // The second OK answers the success dialog after the save.
        pressOk();
        // Only the result code is checked, not whether the screen has finished.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void fv15NcActionIsSubmittedWithAPhotoWhoseNameHasNoExtension() throws Exception {
        signIn();
        // A photo kept under a name with no extension, as a content resolver may hand it over.
        File photo = photoWithoutExtension("ncaction");
        RecyclerView ncs = list(openTasks(NcFragment.class, 1), R.id.rvTaskByMe);
        NcActionDetailWithSecondaryForm screen = openRow(ncs, 0, NcActionDetailWithSecondaryForm.class);

        RecyclerView tasks = list(screen, R.id.rvAuditTask);
        tap(tasks, 0);
        ItemNcFormTaskDetailBinding row = DataBindingUtil.getBinding(tasks.findViewHolderForAdapterPosition(0).itemView);
        // The edit-image button starts the picker, and the screen then waits for its result.
        row.ivEditImage.performClick();
        Intent picker = nextStarted(screen);
        answerPicker(screen, picker, photo);

        // The row is tapped again and its binding fetched anew after the picker result, so the
        // remark goes into the row as it is bound now.
        tap(tasks, 0);
        row = DataBindingUtil.getBinding(tasks.findViewHolderForAdapterPosition(0).itemView);
        row.edtEnterTaskRemark.setText("Labels removed, photo attached");
        saveWithCompletionDate(row.edtEnterCompletionDate, row.btnSaveTasktomePending, screen);

        // The NC task must reach the same status "2" as when it is saved without a photo.
        assertEquals("2", api().getNcTask(token(), "", "1", "2", "0").execute().body().getResponse().get(0).getTaskStatus());
    }

    /** A sub-form NC task is submitted with a photo kept under a name without an extension. */
    @Test
    public void fv15SubFormNcActionIsSubmittedWithAPhotoWhoseNameHasNoExtension() throws Exception {
        signIn();
        File photo = photoWithoutExtension("subncaction");
        NcSubActionDetail screen = launch(NcSubActionDetail.class,
                NcSubActionDetail.getStartIntent(context, "2", "201", "3101", "3201", "42"));
        RecyclerView tasks = list(screen, R.id.rvAuditTask);

        tap(tasks, 0);
        ItemMainFormTaskDetailsBinding row = DataBindingUtil.getBinding(tasks.findViewHolderForAdapterPosition(0).itemView);
        row.ivEditImage.performClick();
        // This screen is launched on its own, not from module, so the started intent is read from
        // the screen itself.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertNotNull(picker);
        answerPicker(screen, picker, photo);

        tap(tasks, 0);
        row = DataBindingUtil.getBinding(tasks.findViewHolderForAdapterPosition(0).itemView);
        row.edtEnterTaskRemark.setText("Weight re-checked, photo attached");
        // Success is judged by the result code checked inside saveWithCompletionDate; the server
        // is not queried afterwards.
        saveWithCompletionDate(row.edtEnterCompletionDate, row.btnSaveTasktomePending, screen);
    }

    @Test
    public void fv15SubFormNcWithoutInfraOpensItsTask() {
        signIn();
        // the sub form's main form asks for no site, plant or area: its infra object has no keys
        NcSubActionDetail screen = launch(NcSubActionDetail.class,
                NcSubActionDetail.getStartIntent(context, "2", "201", "3101", "3201", "42"));
        RecyclerView tasks = list(screen, R.id.rvAuditTask);

        // The task must load even though the infra object carries no keys: exactly one task row.
        assertEquals(1, tasks.getAdapter().getItemCount());
        ActivitySubNcActionDetailBinding binding = binding(screen);
        // The content shows and the no-record view stays hidden, so the screen did not treat the
        // missing infra as no data.
        assertEquals(View.VISIBLE, binding.llContent.getVisibility());
        assertEquals(View.GONE, binding.linearNoRecord.getVisibility());
    }

    /** The server sends the sub-form NC task with its detail button flag set: the form details open from it. */
    @Test
    public void fv15SubFormNcTaskOpensItsFormDetails() {
        signIn();
        NcSubActionDetail screen = launch(NcSubActionDetail.class,
                NcSubActionDetail.getStartIntent(context, "2", "201", "3101", "3201", "42"));
        // Called only to wait until the task list has loaded; its return value is not needed.
        list(screen, R.id.rvAuditTask);

        ActivitySubNcActionDetailBinding binding = binding(screen);
        // The details link shows only because the task came with its detail flag set.
        assertEquals(View.VISIBLE, binding.llFromDetail.getVisibility());
        binding.llFromDetail.performClick();
        Intent next = nextStarted(screen);
        assertNotNull(next);
        assertEquals(FormViaFormDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void fv17SecondaryFormTaskOpensItsClosureForms() {
        signIn();
        // Tab 3 of Task to me lists secondary-form tasks.
        RecyclerView tasks = list(openTasks(SecondaryFragment.class, 3), R.id.rvList);
        tap(tasks, 0);
        Intent next = nextStarted(module);
        assertEquals(SecondaryFormTaskDetailActivity.class.getName(), next.getComponent().getClassName());
        // The intent must carry the task's main audit id, 3102.
        assertEquals("3102", next.getStringExtra("EXTRA_FVF_MAIN_AUDIT_ID"));
        SecondaryFormTaskDetailActivity screen = launch(SecondaryFormTaskDetailActivity.class, next);
        RecyclerView forms = list(screen, R.id.rvSubFvf);
        assertEquals(1, forms.getAdapter().getItemCount());
        tap(forms, 0);
        // The form opens from the card view inside the row, not from the row itself, hence the
        // second click after tap.
        forms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardFormView).performClick();
        Intent form = nextStarted(screen);
        assertEquals(FormViaFormQuestionAuditActivity.class.getName(), form.getComponent().getClassName());
        // The question screen receives the closure form's id, 203.
        assertEquals("203", form.getStringExtra("EXTRA_FVF_ID"));
        // The form's questions must load, i.e. the list must get at least one row.
        list(launch(FormViaFormQuestionAuditActivity.class, form), R.id.rvQuestions);
    }

    /** A secondary-form task on an audit the server sent without infra (as an empty array) opens with the audit's detail. */
    @Test
    public void fv17SecondaryFormTaskOnAnAuditWithoutInfraShowsTheAudit() {
        signIn();
        // audit 3104 is stored with its infra as an empty array
        SecondaryFormTaskDetailActivity screen = launch(SecondaryFormTaskDetailActivity.class,
                SecondaryFormTaskDetailActivity.getStartIntent(context, "Line Clearance", "2", "201", "3104", "1"));
        ActivitySecondaryFormTaskDetailBinding binding = binding(screen);
        // The closure forms are ready once content becomes visible.
        waitFor("the closure forms", () -> binding.content.getVisibility() == View.VISIBLE);
        // The main audit's detail loads when its section is opened
        if (binding.llContent.getVisibility() != View.VISIBLE) binding.llAuditDetails.performClick();
        // A click listener on the approval icon is taken as the sign that the audit detail has
        // been bound.
        waitFor("the audit detail", () -> binding.auditDetail.imgApproval.hasOnClickListeners());

        assertEquals(View.VISIBLE, binding.llContent.getVisibility());
        assertEquals(View.VISIBLE, binding.auditDetail.content.getVisibility());
        // Binding an audit whose infra is an empty array must not close the screen.
        assertFalse(screen.isFinishing());
    }

    /** Form 209 asks for site and area but not plant: the area is still to be picked once the site is. */
    @Test
    public void fv17AreaCanBePickedAfterTheSiteOnAFormWithoutPlant() {
        signIn();
        FormViaFormQuestionAuditActivity audit = launch(FormViaFormQuestionAuditActivity.class,
                FormViaFormQuestionAuditActivity.getStartAppLabelIntent(context, "2", "209", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", new AppLabels(), "", "", "0", "0", "0", "", "1", "", "", ""));
        TextView site = audit.findViewById(R.id.tvSiteList);
        TextView area = audit.findViewById(R.id.tvAreaList);
        // Both pickers must have click listeners, i.e. their lists must have loaded, before the
        // site is picked.
        waitFor("the site and area lists", () -> site.hasOnClickListeners() && area.hasOnClickListeners());

        site.performClick();
        // The site list appears in a dialog; its RecyclerView is found inside the dialog's decor
        // view.
        RecyclerView sites = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        // The list is laid out first so its first row, with its single-selection radio button,
        // exists.
        laidOut(sites).getChildAt(0).findViewById(R.id.radio_btn_single_selection).performClick();

        assertEquals("Pune Works", site.getText().toString());
        // With no plant in between, the area picker must be ready once the site is chosen.
        waitFor("the area list for the site", area::hasOnClickListeners);
    }

    /** Sub-form audit 3202's second task needs its own photo: the one picked for the first task does not do. */
    @Test
    public void fv18SubFormTaskNeedingAPhotoIsNotSentWithAnotherTasksPhoto() throws Exception {
        signIn();
        FvfSubFormDetailsActivity detail = launch(FvfSubFormDetailsActivity.class,
                FvfSubFormDetailsActivity.getStartIntent(context, "3202", "211", "Start-up checks", "3102"));
        RecyclerView tasks = list(detail, R.id.rvAuditTask);
        // The task rows take input only after the action details section is opened.
        detail.findViewById(R.id.llActionDetails).performClick();
        // A photo is attached to task 0 only.
        row(tasks, 0).findViewById(R.id.ivEditImage).performClick();
        answerPicker(detail, nextStarted(detail), photoWithoutExtension("subtask"));

        // Saving task 1 must be refused because its own photo is still missing.
        row(tasks, 1).findViewById(R.id.btnSaveTasktomePending).performClick();

        assertEquals(context.getString(R.string.please_select_image), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fv18SubFormTaskOpensThePendingSubFormToFill() {
        signIn();
        // Tab 4 of Task to me lists sub-form tasks.
        RecyclerView tasks = list(openTasks(SubFragment.class, 4), R.id.rvList);
        SubFormTaskDetailActivity screen = openRow(tasks, 0, SubFormTaskDetailActivity.class);
        RecyclerView forms = list(screen, R.id.rvSubFvf);
        tap(forms, 0);
        // As with secondary forms, the form opens from the card inside the row.
        forms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardFormView).performClick();
        Intent next = nextStarted(screen);
        assertNotNull(next);
        assertEquals(SubFormViaFormQuestionListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void fv16NcAuditApproverApprovesTheSentNc() throws Exception {
        signIn();
        // The NC on answer 41 is sent for approval through the API directly, so the approval list
        // has an item without going through the Task to me screens.
        api().sendForNcAuditApproval(token(), "1", "41", "1").execute();
        // Tab 2 of Task to me lists NC audits awaiting approval.
        RecyclerView audits = list(openTasks(NcAuditApprovalFragment.class, 2), R.id.rvTaskByMe);

        FormViaFormNcAuditApproval screen = openRow(audits, 0, FormViaFormNcAuditApproval.class);
        tick(list(screen, R.id.rvTaskByMe), 0);
        ActivityFormViaFormNcAuditApprovalBinding binding = binding(screen);
        // The approver section must be shown to the signed-in approver before approving.
        assertEquals(View.VISIBLE, binding.llApprover.getVisibility());
        binding.btnApprove.performClick();
        pressOk();

        // Approving clears the NC audit approval queue and sets the first NC approval's status to
        // "1".
        assertTrue(ncAuditsToApprove().isEmpty());
        assertEquals("1", api().getNcApproval(token(), "", "1", "2", "0").execute().body().getResponse().get(0).getNc_approve_status());
    }


    private ApiInterface api() {
        return ApiClient.getApiInterface();
    }

    /**
     * Every test calls signIn before any API call, so this token belongs to the signed-in user.
     */
    private String token() {
        return AppUtils.getUserAuthToken(context);
    }

    @Test
    public void fv19AuditApprovalApprovesTheAuditWithTheRemark() throws Exception {
        signIn();
        RecyclerView list = list(openApprovals(ApprovalAuditFragment.class, 0), R.id.rvApproval);
        // Pending count before the approval, used to check that exactly one item left the list.
        int pending = list.getAdapter().getItemCount();
        // The first audit on the server is expected to be the list's row 0, because the list shows
        // the server's order.
        FvfAuditApproval audit = api().getAuditApproval(token(), "", "1", "2", "0").execute().body().getResponse().get(0);

        ApprovalAuditActivity screen = openRow(list, 0, ApprovalAuditActivity.class);
        ActivityApprovalAuditBinding binding = binding(screen);
        binding.edtRemark.setText("Line checked on site");
        binding.btnAccept.performClick();
        // Answers every dialog until the screen closes with RESULT_OK.
        confirm(screen);

        assertEquals(pending - 1, api().getAuditApproval(token(), "", "1", "2", "0").execute().body().getResponse().size());
        List<ApproveHistory> history = api().getHistoryAudit(token(), "1", audit.getFvfMainAuditId()).execute().body().getResponse();
        // The newest history entry is the last one; it must record the approval and the remark
        // typed above.
        ApproveHistory last = history.get(history.size() - 1);
        assertEquals("Approved", last.getApproveStatusName());
        assertEquals("Line checked on site", last.getApproverRemark());
    }

    /** An audit sent for approval without infra (the server sends its infra as an empty array) opens for approval. */
    @Test
    public void fv19AuditWithoutInfraOpensForApproval() throws Exception {
        signIn();
        RecyclerView list = list(openApprovals(ApprovalAuditFragment.class, 0), R.id.rvApproval);
        List<FvfAuditApproval> pending = api().getAuditApproval(token(), "", "1", "2", "0").execute().body().getResponse();
        int position = -1;
        // The loop keeps the last index whose audit id is 3104.
        for (int i = 0; i < pending.size(); i++) if ("3104".equals(pending.get(i).getFvfMainAuditId())) position = i;
        assertTrue("audit 3104 pending", position >= 0);

        // The list and the server must agree on the count, so the server index also works as the
        // list position.
        assertEquals(pending.size(), list.getAdapter().getItemCount());
        // The row is clicked through row() here, not tap().
        row(list, position).performClick();
        Intent next = nextStarted(module);
        assertEquals(ApprovalAuditActivity.class.getName(), next.getComponent().getClassName());
        ApprovalAuditActivity screen = launch(ApprovalAuditActivity.class, next);
        ActivityApprovalAuditBinding binding = binding(screen);
        // The main form's detail loads when its section is opened
        if (binding.llContent.getVisibility() != View.VISIBLE) binding.llAuditDetails.performClick();
        waitFor("the audit detail", () -> binding.auditDetail.imgApproval.hasOnClickListeners());
        assertEquals(View.VISIBLE, binding.auditDetail.content.getVisibility());
        assertEquals(View.VISIBLE, binding.btnAccept.getVisibility());
    }

    /** An audit the approval filter lists as approved shows who approved it. */
    @Test
    public void fv19ApprovedAuditShowsItsApprover() throws Exception {
        signIn();
        // The first pending audit is altered locally to look approved and passed straight to the
        // screen; the server is not changed.
        FvfAuditApproval audit = api().getAuditApproval(token(), "", "1", "2", "0").execute().body().getResponse().get(0);
        audit.setApproveStatus("1");
        audit.setApproveStatusName("Approved");
        audit.setApprovedBy("Ben Okafor");
        ApprovalAuditActivity screen = launch(ApprovalAuditActivity.class, ApprovalAuditActivity.getStartIntent(context, audit, "2"));
        ActivityApprovalAuditBinding binding = binding(screen);
        assertEquals(View.VISIBLE, binding.tvApprovedBy.getVisibility());
        // The label must end with a space and then the approver name set above; the text before it
        // is not checked.
        assertTrue(binding.tvApprovedBy.getText().toString(), binding.tvApprovedBy.getText().toString().endsWith(" Ben Okafor"));
    }

    @Test
    public void fv20NcApprovalApprovesTheNc() throws Exception {
        signIn();
        RecyclerView list = list(openApprovals(ApprovalNcFragment.class, 1), R.id.rvApproval);
        FvfNcApproval nc = api().getNcApproval(token(), "", "1", "2", "0").execute().body().getResponse().get(0);

        NcApprovalActivity screen = openRow(list, 0, NcApprovalActivity.class);
        // This list is waited on directly instead of through list(), with the same condition of at
        // least one item.
        RecyclerView details = screen.findViewById(R.id.recyclerView);
        waitFor("the NC details", () -> details.getAdapter().getItemCount() > 0);
        tap(details, 0);
        ItemMainFormTaskDetailsBinding row = DataBindingUtil.getBinding(details.findViewHolderForAdapterPosition(0).itemView);
        // The approve button sits inside the first detail row, not on the screen.
        row.btnApproveNcRemark.performClick();
        confirm(screen);

        // The NC is checked only if it is still listed: a listed copy must show status "1", and a
        // removed one passes.
        for (FvfNcApproval item : api().getNcApproval(token(), "", "1", "2", "0").execute().body().getResponse()) {
            if (item.getFvfMainAnsId().equals(nc.getFvfMainAnsId())) assertEquals("1", item.getNc_approve_status());
        }
    }

    @Test
    public void fv21QtyApprovalApprovesTheQuantity() throws Exception {
        signIn();
        RecyclerView list = list(openApprovals(ApprovalQtyFragment.class, 2), R.id.rvApproval);
        // Pending count before the approval; approving must drop the server's list by exactly one.
        int pending = list.getAdapter().getItemCount();

        QtyApprovalActivity screen = openRow(list, 0, QtyApprovalActivity.class);
        screen.findViewById(R.id.btnApprove).performClick();
        confirm(screen);

        assertEquals(pending - 1, api().getQtyApproval(token(), "", "1", "2", "0").execute().body().getResponse().size());
    }
}
