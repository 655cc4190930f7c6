/*
 * Covers the offline queue end to end. submitAuditOffline fills a form-via-form audit and points
 * the API client at an unreachable address before submitting, so the app stores the audit in the
 * local DatabaseHelper table instead of sending it. It then restores the real base URL. The tests
 * then sync that row, either from the drawer's Offline screen or through the inherited
 * syncFirstQueuedAudit. The first test checks that the queue empties, the server marks the section
 * "Submitted" and the Background service is started. The second test rewrites the queued form JSON
 * so that it carries an extension-less photo path before syncing.
 */
package com.raldemex.techfiles.screeens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.database.DatabaseHelper;
import com.raldemex.techfiles.database.LocalDataModel;
import com.raldemex.techfiles.model.fvf.question.MainFVFModelQuestion;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.dashboard.DashboardActivity;
import com.raldemex.techfiles.screeens.form_via_form.mainAudit.FormViaFormQuestionAuditActivity;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.Background;

import org.json.JSONArray;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;

/**
 * The offline queue: an audit submitted while the server can't be reached is kept on the device,
 * listed on the Offline screen of the drawer and sent from there once the server answers.
 */
public class OfflineJobsTest extends JobTestBase {

    /** Fills form 202's first section and submits it while the server can't be reached. */
    private void submitAuditOffline() {
        // Starts form 202 (module type "form_via_form"). Most of the other launch arguments are
        // empty strings or "0".
        FormViaFormQuestionAuditActivity audit = launch(FormViaFormQuestionAuditActivity.class,
                FormViaFormQuestionAuditActivity.getStartAppLabelIntent(context, "2", "202", "2201", "", "", "", "", "", "", "", "0", "",
                        "Process Forms", "form_via_form", "", "", "", null, "", "0", "0", "0", "0", "", "0", "", "", ""));
        // sectionAdapter is static on the activity, so the test reads the loaded sections from it;
        // one section means the questions have arrived.
        waitFor("the questions", () -> FormViaFormQuestionAuditActivity.sectionAdapter.getList().size() == 1);
        // The answers, as the question rows set them when the user answers.
        List<MainFVFModelQuestion> questions = FormViaFormQuestionAuditActivity.sectionAdapter.getList().get(0).getListOfQuestionList().get(0);
        // The answers are set on the model directly, bypassing the row views. The first question
        // also needs the id of its first option, not just the text.
        questions.get(0).getAnswerData().setAnswer("Yes");
        questions.get(0).getAnswerData().setFvfMainFieldOptionId(questions.get(0).getFieldOptions().get(0).getFvfMainFieldOptionId());
        questions.get(1).getAnswerData().setAnswer("Ravi");

        // The reachable URL is saved so it can be restored. The loopback address on port 9 makes
        // the submit call fail to connect, which sends the audit to the queue. clearRetrofit makes
        // the next call build its client from the changed base URL.
        String reachable = AppPrefHelper.getBaseUrl();
        AppPrefHelper.saveBaseUrl("http://127.0.0.1:9/");
        ApiClient.clearRetrofit();
        audit.findViewById(R.id.btnSubmit).performClick();
        // Its toast is not checked: under Robolectric, Retrofit answers on its own thread, where no
        // toast can be shown.
        waitFor("the audit in the queue", () -> new DatabaseHelper(context).getAllAssetsFromUserID("1").size() == 1);
        // Restoring the URL and clearing the client again means every later call in the test
        // reaches the test server.
        AppPrefHelper.saveBaseUrl(reachable);
        ApiClient.clearRetrofit();
    }

    @Test
    public void auditQueuedOfflineIsSentFromTheOfflineScreenAndLeavesTheQueue() throws Exception {
        signIn();
        submitAuditOffline();
        DatabaseHelper database = new DatabaseHelper(context);
        assertEquals(1, database.getAllAssetsFromUserID("1").size());

        DashboardActivity dashboard = launch(DashboardActivity.class, new Intent(context, DashboardActivity.class));
        // Drawer position 1 is the Offline screen; settle() lets its fragment attach before
        // contentMain is read.
        dashboard.onNavigationDrawerClicked(1);
        settle();
        Fragment offline = dashboard.getSupportFragmentManager().findFragmentById(R.id.contentMain);
        RecyclerView list = offline.getView().findViewById(R.id.rvOffline);
        assertEquals(1, list.getAdapter().getItemCount());
        // laidOut gives the RecyclerView real children, so getChildAt(0) returns the first queued
        // row, whose sync icon starts the upload.
        laidOut(list).getChildAt(0).findViewById(R.id.img_synch).performClick();

        // Advancing the main looper's clock by 2 seconds runs any delayed main-thread work the
        // sync posts, before the queue is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor("the queue to empty", () -> database.getAllAssetsFromUserID("1").isEmpty());

        HashMap<String, Object> query = new HashMap<>();
        query.put("user_id", "1");
        query.put("fvf_main_form_id", "202");
        // Section 0 of form 202 must now read "Submitted" on the server, which proves the queued
        // payload was sent.
        String status = ApiClient.getApiInterface().getFvfSectionList(AppUtils.getUserAuthToken(context), query).execute()
                .body().getResponse().getSectionList().get(0).getSectionAuditStatus();
        assertEquals("Submitted", status);
        // The sync must also have started the Background service as the next started service.
        Intent background = shadowOf((Application) context).getNextStartedService();
        assertEquals(Background.class.getName(), background.getComponent().getClassName());
    }

    @Test
    public void queuedPhotoWithoutAnExtensionIsUploadedAndTheAuditSent() throws Exception {
        signIn();
        submitAuditOffline();
        DatabaseHelper database = new DatabaseHelper(context);
        LocalDataModel queued = database.getAllAssetsFromUserID("1").get(0);
        // A photo kept under a name with no extension, as a content resolver may hand it over.
        File photo = new File(System.getProperty("java.io.tmpdir"), "offlinephoto");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        JSONArray form = queued.getForm_json();
        form.getJSONObject(0).getJSONArray("question_array").getJSONArray(0).getJSONObject(0)
                .put("local_path_image", Uri.fromFile(photo).toString());
        // The edited JSON is written back to the same row with bound arguments, so the sync reads
        // the photo path from the queue.
        database.getWritableDatabase().execSQL("UPDATE " + DatabaseHelper.TABLE_NAME + " SET " + DatabaseHelper.COLUMN_FORM_JSON
                + " = ? WHERE " + DatabaseHelper.COLUMN_ID + " = ?", new Object[]{form.toString(), queued.getId()});
        syncFirstQueuedAudit();
    }
}
