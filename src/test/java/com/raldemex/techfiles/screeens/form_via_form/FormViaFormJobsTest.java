/*
 * Robolectric tests that drive the form-via-form screens against a test server and read the
 * results back from it and from the local database. Most tests sign in, open an audit through
 * openAudit, answer it through the view tree that find and collect walk after a forced layout,
 * then submit it or save it as a draft. mySubmissions, lastAudit and get then check what the
 * server stored, and DatabaseHelper queries check the offline queue and drafts. questions() reads
 * the static sectionAdapter of whichever audit screen was opened last, so it must be called only
 * after an audit is open. Some tests also change shared preferences: the base URL and the saved
 * search filter.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.BluetoothActivity;
import com.raldemex.techfiles.database.DatabaseHelper;
import com.raldemex.techfiles.database.LocalDataModel;
import com.raldemex.techfiles.databinding.ActivityFormViaFormDetail2Binding;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.fvf.SubmittedFVFListModel;
import com.raldemex.techfiles.model.fvf.question.AnswerData;
import com.raldemex.techfiles.model.fvf.question.MainFVFModelQuestion;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.FormViaFormDetailActivity;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.SubFormDetailActivity;
import com.raldemex.techfiles.screeens.form_via_form.mainAudit.FormViaFormQuestionAuditActivity;
import com.raldemex.techfiles.screeens.form_via_form.sub_form.FvfSubFormDetailsActivity;
import com.raldemex.techfiles.screeens.form_via_form.sub_form.SubFormTaskDetailsAdapter;
import com.raldemex.techfiles.screeens.form_via_form.sub_form.SubFvfAuditListActivity;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.thumbSeekbar.CustomSeekBar;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Form-via-form module jobs: forms, sections, the audit fill, submissions and drafts. */
public class FormViaFormJobsTest extends JobTestBase {

    /** The audit screen for a form's section as MyFromFragment / FvfSectionListActivity open it. */
    private FormViaFormQuestionAuditActivity openAudit(String formId, String sectionId, String isDraft) {
        // The first argument is "2", the form and section ids follow, and isDraft sits in the
        // place "0" or "1" is passed; the other arguments are fixed values or empty strings. An
        // empty section id is how forms 201 and 203 are opened below.
        Intent intent = FormViaFormQuestionAuditActivity.getStartAppLabelIntent(context, "2", formId, sectionId, "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", new AppLabels(), "", "", isDraft, "0", "0", "", "1", "", "", "");
        // Returns only once at least one RadioButton is shown, so callers can read and set answers
        // right away; a form without a choice question would never meet this condition.
        FormViaFormQuestionAuditActivity audit = launch(FormViaFormQuestionAuditActivity.class, intent);
        waitFor("the questions", () -> !find(audit, RadioButton.class).isEmpty());
        return audit;
    }

    /** Answers the hot-work section: "Yes" to the flammables question and the fire watcher's name. */
    private void answerHotWorkSection(Activity audit, String watcher) {
        // Clicks every shown option labelled "Yes", not only the first, so each Yes/No question
        // visible in the section is answered Yes.
        for (RadioButton button : find(audit, RadioButton.class)) {
            if ("Yes".contentEquals(button.getText())) button.performClick();
        }
        // Calling layout again lets the list rebind after the click and the text change, before
        // the caller submits or reads the answers.
        answerBox(audit).setText(watcher);
        layout(audit);
    }

    /** Submits the hot-work section (202, 2201) answered for Ravi Kumar; the audit screen closes. */
    private FormViaFormQuestionAuditActivity submitHotWorkSection() {
        // A new audit (isDraft "0") of section 2201 of form 202, the section the other tests check
        // for "Ravi Kumar".
        FormViaFormQuestionAuditActivity audit = openAudit("202", "2201", "0");
        answerHotWorkSection(audit, "Ravi Kumar");
        audit.findViewById(R.id.btnSubmit).performClick();
        // The finishing screen is returned so callers can still read its result code through the
        // shadow.
        waitFor("the audit to finish", audit::isFinishing);
        return audit;
    }

    /** The answer box of the first text question (its other EditTexts are remarks and dates). */
    private static EditText answerBox(Activity audit) {
        // The id filter matters because remark and date fields are EditTexts too, and any of them
        // can come first in the tree walk.
        for (EditText box : find(audit, EditText.class)) {
            if (box.getId() == R.id.editText) return box;
        }
        // An AssertionError makes the test fail with a readable message when no text question is
        // shown.
        throw new AssertionError("no answer box");
    }

    /**
     * Lays out the whole window as a 720 px wide phone screen and then runs any work queued on the
     * main looper.
     */
    private static void layout(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // The height may grow up to 20000 px, so a RecyclerView lays out rows far below a real
        // screen's fold and their views can be found and clicked.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 720, root.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <V extends View> List<V> find(Activity screen, Class<V> type) {
        // Layout comes first so rows bound by the last click or text change are already in the
        // tree when it is walked.
        layout(screen);
        List<V> found = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), type, found);
        return found;
    }

    private static <V extends View> void collect(View view, Class<V> type, List<V> found) {
        // isShown is false for a view that is GONE or INVISIBLE, or that sits under a hidden
        // parent, so hidden questions are never collected; the hide-rule test depends on this.
        if (type.isInstance(view) && view.isShown()) found.add(type.cast(view));
        // Pre-order, depth-first walk: results come in tree order, which is why get(0) below means
        // the first matching view on the screen.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    private List<SubmittedFVFListModel> mySubmissions() throws Exception {
        // A blocking Retrofit call; the tests compare the size of this list before and after a
        // submit, and take its final entry as the newest audit.
        return ApiClient.getApiInterface().getSubmittedFVFListV3POST(AppUtils.getUserAuthToken(context), AppUtils.getUserID(context), "2", "1", "0", "")
                .execute().body().getResponse();
    }

    @Test
    public void fv4FilledAuditIsSubmittedAndListedInMySubmissions() throws Exception {
        // The count is taken before submitting so the check below does not depend on how many
        // audits the server was seeded with.
        signIn();
        int before = mySubmissions().size();
        FormViaFormQuestionAuditActivity audit = submitHotWorkSection();

        // The audit screen reports RESULT_OK to whatever started it once the submit succeeds.
        assertEquals(Activity.RESULT_OK, shadowOf(audit).getResultCode());
        List<SubmittedFVFListModel> after = mySubmissions();
        assertEquals(before + 1, after.size());
        // The new entry must carry form id 202 and its name, not just raise the count.
        assertTrue(after.stream().anyMatch(item -> "202".equals(item.getFvfMainFormId()) && "Hot Work Permit".equals(item.getFvfMainFormName())));

        // The second section also asks for a signature and the site, plant and area; it is previewed before it is sent.
        FormViaFormQuestionAuditActivity second = openAudit("202", "2202", "0");
        // A fresh audit of the second section, 2202, of the same form.
        radio(second, "Yes").performClick();
        pick(second, R.id.addImage, Uri.fromFile(deviceFile("area.jpg")).toString());
        // The photo question counts as answered only after its answer string is set, so the next
        // steps wait for it.
        waitFor("the photo", () -> !question("MultipleImage").getAnswerData().getAnswer().isEmpty());
        second.findViewById(R.id.rlSignaturePad).performClick();
        // Saves the signature dialog at once; the server-side check below expects a .png to come
        // out of this save.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSave).performClick();
        // Site, plant and area are picked in this order, each in its own dialog.
        for (int list : new int[]{R.id.tvSiteList, R.id.tvPlantList, R.id.tvAreaList}) {
            // A list can be tapped only once its click listener is set, so each pick waits for
            // that before clicking.
            waitFor("the choices", () -> second.findViewById(list).hasOnClickListeners());
            second.findViewById(list).performClick();
            // Clicks the single-choice button in the row at index 1 (the second row) of the first
            // list in the dialog.
            inDialog(RecyclerView.class).get(0).getChildAt(1).findViewById(R.id.radio_btn_single_selection).performClick();
        }
        // Six of six questions counted as filled: the Yes/No answer, photo, signature and the
        // three picks.
        assertEquals("6", ((TextView) second.findViewById(R.id.txtFill)).getText().toString());
        assertEquals("6", ((TextView) second.findViewById(R.id.txtTotal)).getText().toString());
        // The preview must show the second section's question text; it is dismissed so the submit
        // button below is reachable.
        second.findViewById(R.id.btnPreview).performClick();
        assertTrue(inDialog(TextView.class).stream().anyMatch(text -> "Was the area checked 30 minutes after the work?".contentEquals(text.getText())));
        ShadowDialog.getLatestDialog().dismiss();
        second.findViewById(R.id.btnSubmit).performClick();
        waitFor("the section to finish", second::isFinishing);
        // The audit detail JSON as stored on the server, read through the audit id of the last
        // submission.
        String stored = lastAudit();
        // Captures the file name after /uploads/ in the signature field; for example
        // ".../uploads/sig_7.png" yields "sig_7.png".
        Matcher signature = Pattern.compile("\"auditor_signature\":\"[^\"]*/uploads/([^\"]+\\.png)\"").matcher(stored);
        assertTrue(stored, signature.find());
        // The signature file must also be fetchable from the server and not empty, not just named
        // in the JSON.
        assertTrue(get("uploads/" + signature.group(1)).length() > 0);

        // Opened from My submissions, the audit lists the picked site, plant and area by the form's labels.
        FormViaFormPagerActivity module = openModule();
        waitFor("my submissions", () -> filledList(module, R.id.rvCheckSheetAudit) != null);
        RecyclerView list = filledList(module, R.id.rvCheckSheetAudit);
        // The newest submission is the last row of the list.
        row(list, list.getAdapter().getItemCount() - 1).performClick();
        // Launches the screen that the row click started, using the intent it sent.
        TextView infra = launch(FormViaFormDetailActivity.class, nextStarted(module)).findViewById(R.id.tvInfra);
        waitFor("the picks", () -> infra.length() > 0);
        // Each pick appears on its own line as label followed by value; the third label is
        // "Department", not "Area".
        assertEquals("Site Chennai Works\nPlant Plant B\nDepartment Assembly", infra.getText().toString());
    }

    private static RadioButton radio(Activity audit, String option) {
        // get() throws NoSuchElementException when no shown option carries that label, which fails
        // the test.
        return find(audit, RadioButton.class).stream().filter(button -> option.contentEquals(button.getText())).findFirst().get();
    }

    /** The views of the dialog on top, laid out as on a phone. */
    private static <V extends View> List<V> inDialog(Class<V> type) {
        // The dialog on top is the one most recently shown, so callers must open it right before
        // asking.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The same 720 px phone measure as layout, but on the dialog's own window, which the
        // activity's decor view does not contain.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 720, root.getMeasuredHeight());
        List<V> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    @Test
    public void fv4OptionWithAHideRuleShowsTheQuestionsItHoldsOnlyWhileChosen() {
        signIn();
        FormViaFormQuestionAuditActivity audit = openAudit("201", "", "0");
        // Choosing "No" is what reveals the held question; the wait covers the list rebinding
        // after the click.
        radio(audit, "No").performClick();
        String held = "What was left on the line?";
        waitFor("the held question", () -> find(audit, TextView.class).stream().anyMatch(text -> held.contentEquals(text.getText())));
        radio(audit, "Yes").performClick();
        // After "Yes" the held question must no longer be among the shown text views, because its
        // rows are hidden rather than merely scrolled away.
        assertFalse(find(audit, TextView.class).stream().anyMatch(text -> held.contentEquals(text.getText())));
    }

    @Test
    public void fv4BluetoothQuestionOpensTheDeviceList() {
        signIn();
        FormViaFormQuestionAuditActivity audit = openAudit("203", "", "0");
        // The button is found by id through the walk because it sits inside a list row, not
        // directly in the activity layout.
        find(audit, View.class).stream().filter(view -> view.getId() == R.id.start_reading).findFirst().get().performClick();
        assertEquals(BluetoothActivity.class.getName(), nextStarted(audit).getComponent().getClassName());
    }

    @Test
    public void fv4UnansweredQuestionsKeepTheAuditOpen() {
        signIn();
        FormViaFormQuestionAuditActivity audit = openAudit("202", "2201", "0");
        // Submits with nothing answered.
        audit.findViewById(R.id.btnSubmit).performClick();
        // The toast is read only after settle, so the check sees the result of the click.
        settle();
        assertEquals("Please fill all answers.", ShadowToast.getTextOfLatestToast());
        // A failed check must leave the screen open so no answers are lost.
        assertFalse(audit.isFinishing());
    }

    @Test
    public void fv4SubmitWithoutServerQueuesTheAuditOffline() {
        signIn();
        FormViaFormQuestionAuditActivity audit = openAudit("202", "2201", "0");
        answerHotWorkSection(audit, "Ravi Kumar");
        // Switches the base URL away from the test server and clears Retrofit; the assertions
        // below expect the audit in the local queue rather than on the server.
        AppPrefHelper.saveBaseUrl("http://127.0.0.1:9/");
        ApiClient.clearRetrofit();
        audit.findViewById(R.id.btnSubmit).performClick();
        waitFor("the audit to finish", audit::isFinishing);

        // Queued audits are read back for user "1", the id the tests use for the signed-in user
        // throughout.
        List<LocalDataModel> queued = new DatabaseHelper(context).getAllAssetsFromUserID("1");
        assertEquals(1, queued.size());
        assertEquals("202", queued.get(0).getForm_id());
        // The queued row keeps the whole answer JSON, so the typed watcher name must appear inside
        // it.
        assertTrue(queued.get(0).getForm_json().toString().contains("Ravi Kumar"));
    }

    @Test
    public void fv4DraftIsSavedLocallyAndReopensWithItsAnswers() {
        signIn();
        FormViaFormQuestionAuditActivity audit = openAudit("202", "2201", "0");
        answerHotWorkSection(audit, "Ravi Kumar");
        // The draft button also closes the screen, so the test waits for that before checking the
        // database.
        audit.findViewById(R.id.btnDraft).performClick();
        waitFor("the audit to finish", audit::isFinishing);
        // A draft is keyed by user and form, not by section.
        assertTrue(new DatabaseHelper(context).isExistDraft("1", "202"));
        // The audit's other section saved as a draft too keeps the first one's answers.
        FormViaFormQuestionAuditActivity second = openAudit("202", "2202", "1");
        second.findViewById(R.id.btnDraft).performClick();
        waitFor("the second draft", second::isFinishing);

        // The first section, reopened as a draft, must show the typed name again and the "Yes"
        // choice as the first option checked.
        FormViaFormQuestionAuditActivity reopened = openAudit("202", "2201", "1");
        assertEquals("Ravi Kumar", answerBox(reopened).getText().toString());
        assertTrue(find(reopened, RadioButton.class).get(0).isChecked());
    }

    /** Answers every question of the Line Clearance form (201) but its photos and file, as the rows set them. */
    private static void answerAllButFiles() {
        for (MainFVFModelQuestion question : questions()) {
            // Photo and attachment questions are left for pick(), because their answers come from
            // uploads.
            if ("MultipleImage".equals(question.getFvfMainFieldType()) || "Attachment".equals(question.getFvfMainFieldType())) continue;
            // A question without options gets "12", and any other gets its first option's name;
            // for example options ["OK","Not OK"] give "OK". This writes straight into the model,
            // bypassing the views.
            question.getAnswerData().setAnswer(question.getFieldOptions().isEmpty() ? "12" : question.getFieldOptions().get(0).getFvfMainFieldOptionName());
            // Every answered question also gets the time "10:30".
            question.getAnswerData().setTime("10:30");
        }
    }

    /** The questions of the open audit's first section. */
    private static List<MainFVFModelQuestion> questions() {
        // sectionAdapter is static, so this reads the audit screen opened last, taking the first
        // section and its first question list.
        return FormViaFormQuestionAuditActivity.sectionAdapter.getList().get(0).getListOfQuestionList().get(0);
    }

    private static MainFVFModelQuestion question(String type) {
        // The first question of that field type; get() throws when the form has none of that type.
        return questions().stream().filter(question -> type.equals(question.getFvfMainFieldType())).findFirst().get();
    }

    /** A photo or document on the device, as the camera, gallery or file picker leaves it. */
    private File deviceFile(String name) throws Exception {
        File file = new File(context.getCacheDir(), name);
        // Writes "content of " plus the name, so a later download can be matched to the file it
        // came from.
        Files.write(file.toPath(), ("content of " + name).getBytes());
        return file;
    }

    /** Taps a row's add button and answers the picker (PermissionsActivity) the way it answers the screen. */
    private void pick(FormViaFormQuestionAuditActivity audit, int addButton, String path) {
        // Clicks the first shown view with the add button's id, the row of the first photo or file
        // question.
        find(audit, View.class).stream().filter(view -> view.getId() == addButton).findFirst().get().performClick();
        // Feeds the started picker a RESULT_OK result carrying the path under "result_image_path",
        // as if the user had chosen the file.
        shadowOf(audit).receiveResult(nextStarted(audit), Activity.RESULT_OK, new Intent().putExtra("result_image_path", path));
    }

    private String get(String path) throws Exception {
        // Sends the signed-in user's token as the Authorization header to the same test server the
        // app talks to.
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(server.getBaseUrl() + path)
                .header("Authorization", AppUtils.getUserAuthToken(context)).build()).execute()) {
            // try-with-resources closes the response once its body has been read into a string.
            return response.body().string();
        }
    }

    /** The last submitted audit as the server holds it. */
    private String lastAudit() throws Exception {
        List<SubmittedFVFListModel> submitted = mySubmissions();
        // Assumes the newest audit is the final entry of My submissions.
        return get("api/v3/formviaform/audit-detail/" + submitted.get(submitted.size() - 1).getFvfMainAuditId());
    }

    @Test
    public void fv4PhotosAndAFileAreUploadedShownAndSubmitted() throws Exception {
        signIn();
        FormViaFormQuestionAuditActivity audit = openAudit("201", "", "0");
        // Everything but the two file questions is filled first so the percentage can reach 100%
        // once the files are in.
        answerAllButFiles();
        AnswerData photos = question("MultipleImage").getAnswerData();
        AnswerData record = question("Attachment").getAnswerData();
        pick(audit, R.id.addImage, Uri.fromFile(deviceFile("line.jpg")).toString());
        waitFor("the first photo", () -> !photos.getAnswer().isEmpty());
        pick(audit, R.id.addImage, Uri.fromFile(deviceFile("filler.jpg")).toString());
        // The photo answer is a comma-separated list of uploaded names, so two photos mean two
        // parts after the split.
        waitFor("the second photo", () -> photos.getAnswer().split(",").length == 2);
        // The attachment is passed as a plain file path, not a URI.
        pick(audit, R.id.addAttachment, deviceFile("record.pdf").getPath());
        waitFor("the file", () -> !record.getAnswer().isEmpty());
        // The photo row must show a MultipleImageAdapter holding both photos.
        assertTrue(find(audit, RecyclerView.class).stream().anyMatch(list -> list.getAdapter() instanceof MultipleImageAdapter
                && list.getAdapter().getItemCount() == 2));
        assertEquals("100%", ((TextView) audit.findViewById(R.id.txtPercentage)).getText().toString());

        audit.findViewById(R.id.btnSubmit).performClick();
        waitFor("the audit to finish", audit::isFinishing);
        String stored = lastAudit();
        // Joins photo and file names into one list; each uploaded name must appear in the stored
        // audit.
        for (String name : (photos.getAnswer() + "," + record.getAnswer()).split(",")) {
            assertTrue(name, stored.contains(name));
            // Uploaded names carry a prefix up to the first underscore; for example "123_line.jpg"
            // gives "line.jpg" and so the expected content "content of line.jpg".
            assertEquals("content of " + name.substring(name.indexOf('_') + 1), get("uploads/" + name));
        }
    }

    @Test
    public void fv4PhotoTakenOfflineReachesTheServerOnSyncNow() throws Exception {
        signIn();
        FormViaFormQuestionAuditActivity audit = openAudit("201", "", "0");
        answerAllButFiles();
        // Keeps the reachable URL so it can be restored before syncing.
        String reachable = AppPrefHelper.getBaseUrl();
        AppPrefHelper.saveBaseUrl("http://127.0.0.1:9/");
        ApiClient.clearRetrofit();
        pick(audit, R.id.addImage, Uri.fromFile(deviceFile("line.jpg")).toString());
        // With the server out of reach, the upload is expected to leave its local path on the
        // answer instead of a server name.
        waitFor("the photo kept on the device", () -> !question("MultipleImage").getAnswerData().getAnswerImageMainLocalPath().isEmpty());
        pick(audit, R.id.addAttachment, deviceFile("record.pdf").getPath());
        waitFor("the file kept on the device", () -> !question("Attachment").getAnswerData().getAnswerDocumentLocalPath().isEmpty());
        audit.findViewById(R.id.btnSubmit).performClick();
        DatabaseHelper database = new DatabaseHelper(context);
        // Exactly one queued audit is expected once the submit fails to reach the server.
        waitFor("the audit in the queue", () -> database.getAllAssetsFromUserID("1").size() == 1);
        // The test server's URL comes back and Retrofit is cleared again before the queued audit
        // is synced.
        AppPrefHelper.saveBaseUrl(reachable);
        ApiClient.clearRetrofit();
        syncFirstQueuedAudit();
        // The queue names its uploads audit_temp_image.jpg and audit_temp_file.pdf.
        Matcher uploaded = Pattern.compile("\\d+_audit_temp_(image|file)\\.(jpg|pdf)").matcher(lastAudit());
        Set<String> files = new HashSet<>();
        while (uploaded.find()) files.add(get("uploads/" + uploaded.group()));
        // Both files' contents must arrive, proving the queued sync uploaded the real device
        // files.
        assertEquals(new HashSet<>(Arrays.asList("content of line.jpg", "content of record.pdf")), files);
    }

    @Test
    public void fv4AnswersOfAnAuditLeftUnfinishedComeBackUntilItIsSubmitted() {
        signIn();
        // Built through an ActivityController, not launch, so the test can drive pause, stop and
        // destroy itself; the intent matches openAudit("202", "2201", "0").
        ActivityController<FormViaFormQuestionAuditActivity> left = Robolectric.buildActivity(FormViaFormQuestionAuditActivity.class,
                FormViaFormQuestionAuditActivity.getStartAppLabelIntent(context, "2", "202", "2201", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", new AppLabels(), "", "", "0", "0", "0", "", "1", "", "", "")).setup();
        waitFor("the questions", () -> !find(left.get(), RadioButton.class).isEmpty());
        answerHotWorkSection(left.get(), "Ravi Kumar");
        // Cancel is pressed before the screen is torn down.
        left.get().findViewById(R.id.btnCancel).performClick();
        left.pause().stop().destroy();

        // A new, non-draft audit of the same section must still show the answers left behind.
        FormViaFormQuestionAuditActivity again = openAudit("202", "2201", "0");
        assertEquals("Ravi Kumar", answerBox(again).getText().toString());
        assertTrue(find(again, RadioButton.class).get(0).isChecked());
        again.findViewById(R.id.btnSubmit).performClick();
        waitFor("the audit to finish", again::isFinishing);
        // After the submit, the kept session for user "1", "2" and form 202 must be gone.
        assertNull(new DatabaseHelper(context).getAssetsMySessionFrom("1", "2", "202"));
    }

    @Test
    public void fv4ScoringQuestionWithAHalfStepOpensOnACommaDecimalDevice() {
        signIn();
        // The default locale is process-wide, so it is saved here and restored in finally even if
        // an assertion fails.
        Locale before = Locale.getDefault();
        // Germany uses a comma as decimal separator, so a step read as "0,5" must still be
        // handled.
        Locale.setDefault(Locale.GERMANY);
        try {
            // Line Clearance's cleanliness score runs from 0 to 10 in steps of 0.5: 20 steps.
            FormViaFormQuestionAuditActivity audit = openAudit("201", "", "0");
            CustomSeekBar score = find(audit, CustomSeekBar.class).get(0);
            // A range of 0 to 10 in steps of 0.5 gives 10 / 0.5 = 20 steps as the seek bar's max.
            assertEquals(20, score.getMax());
        } finally {
            Locale.setDefault(before);
        }
    }

    private FormViaFormPagerActivity openSchedule() {
        // Selecting the bottom menu item is what switches the module to its schedule tab.
        FormViaFormPagerActivity module = openModule();
        ((BottomNavigationView) module.findViewById(R.id.bottomMenu)).setSelectedItemId(R.id.menuSchedule);
        // The wait ends only once the schedule list has at least one row.
        waitFor("the schedule", () -> filledList(module, R.id.recycler_schedule) != null);
        return module;
    }

    /** The module as DashboardFragment opens it after getLabels. */
    private FormViaFormPagerActivity openModule() {
        return launch(FormViaFormPagerActivity.class,
                FormViaFormPagerActivity.getStartIntent(context, "2", "form_via_form", "Digital Process", "", new AppLabels(), "0"));
    }

    /**
     * Several lists can share an id across the module's tabs, so every match that has an adapter
     * is returned.
     */
    private static List<RecyclerView> lists(Activity screen, int id) {
        List<RecyclerView> found = new ArrayList<>();
        for (RecyclerView list : find(screen, RecyclerView.class)) {
            if (list.getId() == id && list.getAdapter() != null) found.add(list);
        }
        return found;
    }

    @Test
    public void fv1AndFv6ModuleOpensOnMySubmissionsWithTheServersAudits() throws Exception {
        signIn();
        int submitted = mySubmissions().size();
        FormViaFormPagerActivity module = openModule();
        waitFor("my submissions", () -> !lists(module, R.id.rvCheckSheetAudit).isEmpty()
                && lists(module, R.id.rvCheckSheetAudit).get(0).getAdapter().getItemCount() > 0);
        assertEquals(submitted, lists(module, R.id.rvCheckSheetAudit).get(0).getAdapter().getItemCount());
    }

    /**
     * Returns the first matching list that has rows, or null while none has; the waits use the
     * null to keep waiting.
     */
    private static RecyclerView filledList(Activity screen, int id) {
        for (RecyclerView list : lists(screen, id)) {
            if (list.getAdapter().getItemCount() > 0) return list;
        }
        return null;
    }

    private static void tapRow(Activity screen, int listId, int position) {
        RecyclerView list = filledList(screen, listId);
        // Scrolls and lays out first, because findViewHolderForAdapterPosition returns null for a
        // row that is not laid out.
        list.scrollToPosition(position);
        layout(screen);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void fv2PlusListsTheFormsAndStartsAnAuditOrTheSectionList() {
        signIn();
        FormViaFormPagerActivity module = openModule();
        // Opens the forms list through the checkSheetForm button.
        module.findViewById(R.id.checkSheetForm).performClick();
        waitFor("the forms", () -> filledList(module, R.id.rvFVF) != null);
        // Two forms are seeded: 201 and 202.
        assertEquals(2, filledList(module, R.id.rvFVF).getAdapter().getItemCount());

        tapRow(module, R.id.rvFVF, 0);
        Intent audit = nextStarted(module);
        // Form 201 opens its audit directly.
        assertEquals(FormViaFormQuestionAuditActivity.class.getName(), audit.getComponent().getClassName());
        assertEquals("201", audit.getStringExtra("EXTRA_FVF_ID"));

        tapRow(module, R.id.rvFVF, 1);
        Intent sections = nextStarted(module);
        // Form 202 has sections, so its row opens the section list instead, with the form id as an
        // extra.
        assertEquals(FvfSectionListActivity.class.getName(), sections.getComponent().getClassName());
        assertEquals("202", sections.getStringExtra("EXTRA_MAIN_FROM_ID"));
    }

    @Test
    public void fv5SectionListOpensTheAuditOfTheTappedSection() {
        signIn();
        FvfSectionListActivity sections = launch(FvfSectionListActivity.class,
                FvfSectionListActivity.getStartIntent(context, "2", "202", "", "0", "", "", "", "1"));
        waitFor("the sections", () -> filledList(sections, R.id.rvAuditTask) != null);
        assertEquals(2, filledList(sections, R.id.rvAuditTask).getAdapter().getItemCount());

        tapRow(sections, R.id.rvAuditTask, 1);
        Intent audit = nextStarted(sections);
        assertEquals(FormViaFormQuestionAuditActivity.class.getName(), audit.getComponent().getClassName());
        // The second row opens section 2202, in the order the sections are listed.
        assertEquals("2202", audit.getStringExtra("EXTRA_FVF_SECTION_ID"));
    }

    @Test
    public void fv5SectionListOpensWhileASubmittedSectionHasADraftUnderItsAudit() throws Exception {
        signIn();
        submitHotWorkSection();
        List<SubmittedFVFListModel> submitted = mySubmissions();
        // The id the server gave the section just submitted.
        String auditId = submitted.get(submitted.size() - 1).getFvfMainAuditId();

        // Opened again from the section list (under the section's audit id), the section is saved as a draft.
        Intent fromPlus = FvfSectionListActivity.getStartIntent(context, "2", "202", "", "0", "", "", "", "1");
        FvfSectionListActivity sections = launch(FvfSectionListActivity.class, fromPlus);
        waitFor("the sections", () -> filledList(sections, R.id.rvAuditTask) != null);
        // Row 0 is section 2201, the one submitted above.
        tapRow(sections, R.id.rvAuditTask, 0);
        FormViaFormQuestionAuditActivity reopened = launch(FormViaFormQuestionAuditActivity.class, nextStarted(sections));
        waitFor("the questions", () -> !find(reopened, RadioButton.class).isEmpty());
        reopened.findViewById(R.id.btnDraft).performClick();
        waitFor("the draft to be saved", reopened::isFinishing);
        // The draft is stored under the form and that audit id, not only the form.
        assertTrue(new DatabaseHelper(context).isExistMyDraft("1", "202", auditId));

        // The form's section list, opened again from "+" (no audit id), still lists both sections.
        FvfSectionListActivity again = launch(FvfSectionListActivity.class, fromPlus);
        waitFor("the sections", () -> filledList(again, R.id.rvAuditTask) != null);
        // Both sections must still be listed while a draft sits under the audit.
        assertEquals(2, filledList(again, R.id.rvAuditTask).getAdapter().getItemCount());
    }

    @Test
    public void fv7LocalDraftIsListedAndResumesTheAudit() {
        signIn();
        FormViaFormQuestionAuditActivity audit = openAudit("201", "", "0");
        // Form 201's first text box gets a value before the draft is saved.
        answerBox(audit).setText("B-2291");
        audit.findViewById(R.id.btnDraft).performClick();
        waitFor("the draft to be saved", audit::isFinishing);

        FormViaFormPagerActivity module = openModule();
        // Local drafts have their own list in the module.
        waitFor("the local drafts", () -> filledList(module, R.id.rvCheckSheetLocalAudit) != null);
        assertEquals(1, filledList(module, R.id.rvCheckSheetLocalAudit).getAdapter().getItemCount());
        tapRow(module, R.id.rvCheckSheetLocalAudit, 0);
        Intent resume = nextStarted(module);
        assertEquals(FormViaFormQuestionAuditActivity.class.getName(), resume.getComponent().getClassName());
        assertEquals("201", resume.getStringExtra("EXTRA_FVF_ID"));
        // The resume intent reopens form 201 with EXTRA_IS_DRAFT "1", so the saved answers are
        // loaded.
        assertEquals("1", resume.getStringExtra("EXTRA_IS_DRAFT"));
    }

    @Test
    public void fv6CopyFromMySubmissionsShowsTheOldAnswersAndSubmitsANewAudit() throws Exception {
        signIn();
        submitHotWorkSection();
        List<SubmittedFVFListModel> before = mySubmissions();
        String old = before.get(before.size() - 1).getFvfMainAuditId();

        FormViaFormPagerActivity module = openModule();
        waitFor("my submissions", () -> filledList(module, R.id.rvCheckSheetAudit) != null);
        RecyclerView list = filledList(module, R.id.rvCheckSheetAudit);
        // The newest submission is the last row; it is scrolled into view so its holder exists.
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        layout(module);
        // The copy icon inside the row, not the row itself, starts the copy.
        list.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.imgCopy).performClick();
        Intent copy = nextStarted(module);
        // The copy screen is told the old audit's id so it can load that audit's answers.
        assertEquals(old, copy.getStringExtra("EXTRA_FVF_MAIN_AUDIT_ID"));

        FormViaFormQuestionAuditActivity again = launch(FormViaFormQuestionAuditActivity.class, copy);
        waitFor("the questions", () -> !find(again, RadioButton.class).isEmpty());
        // The copied answers are the ones typed in submitHotWorkSection.
        assertEquals("Ravi Kumar", answerBox(again).getText().toString());
        assertTrue(find(again, RadioButton.class).get(0).isChecked());
        again.findViewById(R.id.btnSubmit).performClick();
        waitFor("the copy to be submitted", again::isFinishing);
        List<SubmittedFVFListModel> after = mySubmissions();
        assertEquals(before.size() + 1, after.size());
        // The copy is stored as a new audit with its own id; the old one is untouched.
        assertFalse(old.equals(after.get(after.size() - 1).getFvfMainAuditId()));
    }

    @Test
    public void fv6LongPressOnASubmissionOnlyOpensTheCopyDialog() {
        signIn();
        FormViaFormPagerActivity module = openModule();
        waitFor("my submissions", () -> filledList(module, R.id.rvCheckSheetAudit) != null);
        RecyclerView submissions = filledList(module, R.id.rvCheckSheetAudit);

        // A long press, not a tap, on the first submission.
        longPress(row(submissions, 0));

        Dialog copy = ShadowDialog.getLatestDialog();
        // The copy dialog is known by its tvFormName view.
        assertTrue("copy dialog shown", copy != null && copy.isShowing() && copy.findViewById(R.id.tvFormName) != null);
        // A null next intent means the long press started no screen.
        assertNull("no audit screen opened by the long press", nextStarted(module));
    }

    @Test
    public void fv11SubmittedAuditOpensWithItsAnswers() throws Exception {
        signIn();
        submitHotWorkSection();
        List<SubmittedFVFListModel> submitted = mySubmissions();
        SubmittedFVFListModel mine = submitted.get(submitted.size() - 1);

        FormViaFormDetailActivity detail = launch(FormViaFormDetailActivity.class,
                FormViaFormDetailActivity.getStartIntent(context, mine.getFvfMainAuditId(), "202", "2", "2201", "0", "0"));
        waitFor("the answers", () -> filledList(detail, R.id.rvAuditView) != null);
        assertEquals("Hot Work Permit", ((TextView) detail.findViewById(R.id.txtFormName)).getText().toString());
        assertTrue(find(detail, TextView.class).stream().anyMatch(text -> "Ravi Kumar".contentEquals(text.getText())));
        // Nothing was picked for site, plant or area in that section, so the infra line stays
        // empty.
        assertEquals("", ((TextView) detail.findViewById(R.id.tvInfra)).getText().toString());
    }

    /** An audit whose infra comes as an empty array (no site, plant or area) opens with its detail. */
    @Test
    public void fv11AuditWithInfraAsEmptyArrayOpensItsDetail() {
        signIn();
        FormViaFormDetailActivity detail = launch(FormViaFormDetailActivity.class,
                FormViaFormDetailActivity.getStartIntent(context, "3104", "201", "2", "", "0", "0"));
        // The detail is read through its view binding, since the content sits in an included
        // layout.
        ActivityFormViaFormDetail2Binding screen = binding(detail);
        // The content turning visible marks that the detail loaded even though its infra is an
        // empty array.
        waitFor("the detail", () -> screen.auditDetail.content.getVisibility() == View.VISIBLE);
        assertEquals("", screen.auditDetail.tvInfra.getText().toString());
    }

    /** Audit 3104's sub-form comes with a last audit that has no total audit count: a tap opens it. */
    @Test
    public void fv11SubFormWhoseLastAuditHasNoCountOpensOnATap() {
        signIn();
        FormViaFormDetailActivity detail = launch(FormViaFormDetailActivity.class,
                FormViaFormDetailActivity.getStartIntent(context, "3104", "201", "2", "", "0", "0"));
        RecyclerView subForms = detail.findViewById(R.id.rvSubAudit);
        // The sub-form list is found by id and waited on until its adapter has rows.
        waitFor("the sub-forms", () -> subForms.getAdapter().getItemCount() > 0);

        View row = row(subForms, 0);
        // Tapping the header of the first sub-form must expand its content even without a total
        // audit count.
        row.findViewById(R.id.llAuditDetails).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.llContent).getVisibility());
    }

    @Test
    public void fv11ReportListsSectionTenAfterSectionTwo() {
        signIn();
        // Audit 3102: "Line clearance" is section 2, "Line release" section 10.
        FormViaFormAuditReportActivity report = launch(FormViaFormAuditReportActivity.class,
                FormViaFormAuditReportActivity.getStartIntent(context, "3102", "2", "0"));
        RecyclerView sections = report.findViewById(R.id.rvAuditReport);
        waitFor("the report", () -> sections.getAdapter() != null && sections.getAdapter().getItemCount() == 2);
        // Rows are read only after the list has been laid out, so row 0 and row 1 exist.
        laidOut(sections);

        assertEquals("Line clearance", ((TextView) row(sections, 0).findViewById(R.id.txtStep)).getText().toString());
        // Sorted as numbers, 2 comes before 10; sorted as text, "10" would come first.
        assertEquals("Line release", ((TextView) row(sections, 1).findViewById(R.id.txtStep)).getText().toString());
    }

    @Test
    public void fv11ReportListsASectionWithoutSequenceAfterTheNumberedOnes() throws Exception {
        signIn();
        // The server sends section 10, a section with no sequence, then section 2.
        HashMap<String, RequestBody> map = new HashMap<>();
        // Posts an audit straight to the API so the server holds sections in an order the app does
        // not produce.
        map.put("fvf_main_form_id", ApiClient.createRequestBody("201"));
        map.put("module_id", ApiClient.createRequestBody("2"));
        // The sections arrive as 10, then no sequence, then 2.
        map.put("form_answer_json", ApiClient.createRequestBody("["
                + "{\"fvf_section_name\":\"Line release\",\"order_sequence_section\":\"10\",\"question_array\":[{\"fvf_main_field_id\":\"2021\",\"answer\":\"Shift lead\"}]},"
                + "{\"fvf_section_name\":\"Handover\",\"order_sequence_section\":\"\",\"question_array\":[{\"fvf_main_field_id\":\"2021\",\"answer\":\"Night shift\"}]},"
                + "{\"fvf_section_name\":\"Line clearance\",\"order_sequence_section\":\"2\",\"question_array\":[{\"fvf_main_field_id\":\"2011\",\"answer\":\"B-7811\"}]}]"));
        // The third argument is passed as null.
        ApiClient.getApiInterface().getFVFModelQuestionAnswerInsert(AppUtils.getUserAuthToken(context), map, null).execute();
        List<SubmittedFVFListModel> submitted = mySubmissions();
        FormViaFormAuditReportActivity report = launch(FormViaFormAuditReportActivity.class,
                FormViaFormAuditReportActivity.getStartIntent(context, submitted.get(submitted.size() - 1).getFvfMainAuditId(), "2", "0"));
        RecyclerView sections = report.findViewById(R.id.rvAuditReport);
        waitFor("the report", () -> sections.getAdapter() != null && sections.getAdapter().getItemCount() == 3);
        laidOut(sections);

        assertEquals("Line clearance", ((TextView) row(sections, 0).findViewById(R.id.txtStep)).getText().toString());
        assertEquals("Line release", ((TextView) row(sections, 1).findViewById(R.id.txtStep)).getText().toString());
        // Expected order is 2, then 10, then the section with an empty sequence last.
        assertEquals("Handover", ((TextView) row(sections, 2).findViewById(R.id.txtStep)).getText().toString());
    }

    @Test
    public void fv10ScheduleListsTodaysAuditsAndStartsThePendingOne() {
        // The screen asks whether the day is today through the device clock.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        signIn();
        FormViaFormPagerActivity module = openSchedule();
        // Two audits are scheduled for today in the seed.
        assertEquals(2, filledList(module, R.id.recycler_schedule).getAdapter().getItemCount());

        tapRow(module, R.id.recycler_schedule, 0);
        Intent audit = nextStarted(module);
        assertEquals(FormViaFormQuestionAuditActivity.class.getName(), audit.getComponent().getClassName());
        assertEquals("201", audit.getStringExtra("EXTRA_FVF_ID"));
        // The schedule id travels with the form id, so the audit can be tied to schedule 81.
        assertEquals("81", audit.getStringExtra("EXTRA_FVF_SCHEDULE_ID"));
    }

    @Test
    public void fv10ScheduleRowWhoseDataIsPlainTextIsListedWithoutItsDataLine() {
        signIn();
        FormViaFormPagerActivity module = openSchedule();
        // Schedule 82's data is "Shift A", which is no JSON object: the row is bound all the same.
        View row = row(module.findViewById(R.id.recycler_schedule), 1);
        // Runs queued main-looper work so the row's binding is finished before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hot Work Permit", ((TextView) row.findViewById(R.id.tvScheduleName)).getText().toString());
        // The data line is hidden rather than the row failing to bind when the data is not JSON.
        assertEquals(View.GONE, row.findViewById(R.id.tvJsonFile).getVisibility());
    }

    @Test
    public void fv3FormFoundByItsUniqueNumberStartsItsAudit() {
        signIn();
        FormViaFormQuestionByScan scan = launch(FormViaFormQuestionByScan.class,
                FormViaFormQuestionByScan.getStartIntent(context, "Digital Process", "form_via_form", "2"));
        EditText number = scan.findViewById(R.id.edtValues);
        // An unknown number must give the "No record found." toast and start no audit.
        number.setText("NOPE-1");
        scan.findViewById(R.id.btnSubmit).performClick();
        waitFor("the answer", () -> "No record found.".equals(ShadowToast.getTextOfLatestToast()));

        number.setText("LC-01");
        scan.findViewById(R.id.btnSubmit).performClick();
        // A one-slot array lets the lambda store the intent, since a lambda can only capture
        // effectively final locals.
        Intent[] audit = new Intent[1];
        waitFor("the audit", () -> (audit[0] = nextStarted(scan)) != null);
        assertEquals(FormViaFormQuestionAuditActivity.class.getName(), audit[0].getComponent().getClassName());
        assertEquals("201", audit[0].getStringExtra("EXTRA_FVF_ID"));
        // The unique number typed is passed on to the audit screen.
        assertEquals("LC-01", audit[0].getStringExtra("EXTRA_FORM_UNIQUE_NUMBER"));
    }

    @Test
    public void fv9InsightsShowTheCountsAndDashboards() throws Exception {
        signIn();
        FormViaFormPagerActivity module = openModule();
        ((BottomNavigationView) module.findViewById(R.id.bottomMenu)).setSelectedItemId(R.id.menuDashboard);
        waitFor("the dashboards", () -> filledList(module, R.id.rvDashboard) != null);
        // The last tab is the app's own counts; the others are web pages.
        RecyclerView tabs = filledList(module, R.id.rvDashboard);
        // The last tab is scrolled into view and laid out so its holder can be found.
        tabs.scrollToPosition(tabs.getAdapter().getItemCount() - 1);
        layout(module);
        tabs.findViewHolderForAdapterPosition(tabs.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.btnModel).performClick();
        waitFor("the counts", () -> ((TextView) module.findViewById(R.id.txtTotalSubmit)).length() > 0);
        // The total shown must match the server's count of the user's submissions.
        assertEquals(String.valueOf(mySubmissions().size()), ((TextView) module.findViewById(R.id.txtTotalSubmit)).getText().toString());
        // The seed's one NC, assigned to Asha.
        assertEquals("1", ((TextView) module.findViewById(R.id.txtTaskToMe)).getText().toString());
    }

    @Test
    public void fv8AdvanceSearchKeepsTheFilterForMySubmissions() throws Exception {
        signIn();
        FormViaFormPagerActivity module = openModule();
        // The toolbar's filter icon opens the advance search screen.
        module.findViewById(R.id.imgFilterToolbar).performClick();
        Intent search = nextStarted(module);
        assertEquals(FormViaFormAdvanceSearch.class.getName(), search.getComponent().getClassName());

        FormViaFormAdvanceSearch screen = launch(FormViaFormAdvanceSearch.class, search);
        ((EditText) screen.findViewById(R.id.edtCheckSheetName)).setText("Line Clearance");
        ((EditText) screen.findViewById(R.id.edtTicketNo)).setText("FVF-3102");
        screen.findViewById(R.id.btnSearch).performClick();
        // Search ends with RESULT_OK and the filter saved as JSON in preferences.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Line Clearance", new JSONObject(AppPrefHelper.getFilterData()).getString("checksheet_name"));

        // My Submissions now lists only the audit that the saved search names (of the two seeded).
        FormViaFormPagerActivity filtered = openModule();
        waitFor("the filtered submissions", () -> filledList(filtered, R.id.rvCheckSheetAudit) != null);
        // With the saved filter, only one of the two seeded audits is listed.
        assertEquals(1, filledList(filtered, R.id.rvCheckSheetAudit).getAdapter().getItemCount());
    }

    @Test
    public void fv12SubFormAuditsOfAnAuditAreListedAndOpen() {
        signIn();
        SubFvfAuditListActivity subForms = launch(SubFvfAuditListActivity.class,
                SubFvfAuditListActivity.getStartIntent(context, "Start-up checks", "211", "3101"));
        waitFor("the sub-form audits", () -> filledList(subForms, R.id.rvQuestions) != null);
        assertEquals(1, filledList(subForms, R.id.rvQuestions).getAdapter().getItemCount());

        tapRow(subForms, R.id.rvQuestions, 0);
        Intent detail = nextStarted(subForms);
        assertEquals(FvfSubFormDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The tapped row opens sub-audit 3201.
        assertEquals("3201", detail.getStringExtra("EXTRA_SUB_AUDIT_ID"));
    }

    /** A sub-audit of a form without site, plant or area (infra object with no keys) opens with its answers. */
    @Test
    public void fv12SubAuditWithoutInfraOpensWithItsAnswers() {
        signIn();
        SubFormDetailActivity detail = launch(SubFormDetailActivity.class, SubFormDetailActivity.getStartIntent(context, "3201"));
        RecyclerView answers = detail.findViewById(R.id.rvSubAuditView);
        // Answers must load even though the infra object has no keys.
        waitFor("the answers", () -> answers.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.llContentInner).getVisibility());
        // With no site, plant or area, the infra line stays empty while the content is shown.
        assertEquals("", ((TextView) detail.findViewById(R.id.tvInfra)).getText().toString());
    }

    /** The eight tasks of sub-form audit 3202, their action details opened. */
    private RecyclerView openSubFormTasks() {
        FvfSubFormDetailsActivity detail = launch(FvfSubFormDetailsActivity.class,
                FvfSubFormDetailsActivity.getStartIntent(context, "3202", "211", "Start-up checks", "3102"));
        RecyclerView tasks = detail.findViewById(R.id.rvAuditTask);
        // Waits for exactly eight tasks.
        waitFor("the tasks", () -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() == 8);
        // Expands the action details so each task's remark box and save button are shown.
        detail.findViewById(R.id.llActionDetails).performClick();
        return tasks;
    }

    @Test
    public void fv12RemarkTypedOnATaskIsKeptWhenTheListIsScrolled() {
        signIn();
        RecyclerView tasks = openSubFormTasks();

        // A remark on the first task, then the list scrolled to its end and back.
        ((EditText) row(tasks, 0).findViewById(R.id.edtEnterTaskRemark)).setText("Refilled the hopper");
        // Asks for every row forward, then back to the first, so row views are rebound as the list
        // scrolls.
        for (int position = 1; position < 8; position++) row(tasks, position);
        for (int position = 7; position >= 0; position--) row(tasks, position);

        // The first task's save sends the remark typed, which its box still shows.
        assertEquals("Refilled the hopper", ((SubFormTaskDetailsAdapter) tasks.getAdapter()).getList().get(0).getSelectedRemark());
        // The box shown again for the first row must display the same text.
        assertEquals("Refilled the hopper", ((EditText) row(tasks, 0).findViewById(R.id.edtEnterTaskRemark)).getText().toString());
    }

    @Test
    public void fv12TaskSavedWithoutARemarkIsSubmitted() {
        signIn();
        RecyclerView tasks = openSubFormTasks();

        // Saves the first task with its remark box left empty.
        row(tasks, 0).findViewById(R.id.btnSaveTasktomePending).performClick();

        waitFor("the server's answer", () -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            // ProgressDialog is a subclass of AlertDialog, so it is skipped here; otherwise the
            // wait could end on the progress shown during the request.
            return d != null && d.isShowing() && !(d instanceof ProgressDialog);
        });
        // The server's reply is shown as the dialog message "Task submitted.".
        assertEquals("Task submitted.", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
    }
}
