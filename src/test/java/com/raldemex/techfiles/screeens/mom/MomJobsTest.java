/*
 * Drives the minutes-of-meeting screens under Robolectric, then reads the backend's state back
 * through ApiClient to check what each screen sent. Each test signs in and launches a screen from
 * the intent its static factory builds. The closure tests chain helpers: todaysMeetings yields the
 * schedule tab's single row, clicking it starts MomClosureActivity, fillClosure fills that form,
 * and scheduled reads meeting 704 back. The tests share one seed, so counts such as four meetings,
 * and five after one is added, depend on it.
 */
package com.raldemex.techfiles.screeens.mom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.PermissionsActivity;
import com.raldemex.techfiles.databinding.ActivityMomAddBinding;
import com.raldemex.techfiles.databinding.ActivityMomClouserBinding;
import com.raldemex.techfiles.model.mom.Closure_User;
import com.raldemex.techfiles.model.mom.Mom_Meeting;
import com.raldemex.techfiles.model.mom.Mom_Schedule;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Minutes of meeting: the meeting list, scheduling, cancelling and closing a meeting, and a closed meeting's details. */
public class MomJobsTest extends JobTestBase {

    /** Opens a selection field and picks the row at index in the selection dialog. */
    private void pick(View field, int index) {
        // The click opens the selection dialog, and settle lets it show first; without it
        // getLatestDialog could return an older dialog or none.
        field.performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // laidOut is needed because getChildAt only sees children that have been laid out, so
        // index must point at a row that is on screen.
        RecyclerView rows = laidOut(find(dialog.getWindow().getDecorView(), RecyclerView.class));
        // The click goes to the row's single-selection radio button, not the row itself; an index
        // of 1 selects the second row.
        rows.getChildAt(index).findViewById(R.id.radio_btn_single_selection).performClick();
    }

    /**
     * Fetches the meeting list straight from the backend with the signed-in token and the same
     * fixed arguments each time, so size and index checks see what the screen sent; a failed call
     * throws.
     */
    private ArrayList<Mom_Meeting> meetings() throws Exception {
        return ApiClient.getApiInterface().getMomMeetingList(AppUtils.getUserAuthToken(context), "1", "5").execute().body().getResponse();
    }

    @Test
    public void momModuleListsTheMeetings() {
        // The list loads asynchronously after launch, so waitFor polls until the recycler exists
        // and its adapter reports exactly the seed's four meetings.
        signIn();
        MomPagerActivity pager = launch(MomPagerActivity.class, MomPagerActivity.getStartActivity(context, "5", "mom"));
        waitFor("the meetings", () -> {
            RecyclerView rv = pager.findViewById(R.id.recycler_mom);
            return rv != null && rv.getAdapter().getItemCount() == 4;
        });
    }

    @Test
    public void schedulingAMeetingNeedsEveryAnswerThenAddsIt() throws Exception {
        signIn();
        MOMAddActivity screen = launch(MOMAddActivity.class, MOMAddActivity.getStartIntent(context, "5"));
        ActivityMomAddBinding binding = binding(screen);
        // Only the name is filled here, so the submit must be refused with the toast below and
        // nothing sent.
        binding.edtMeetingName.setText("Line 2 kick-off");
        binding.btnSubmit.performClick();
        assertEquals("Please fill all answers", ShadowToast.getTextOfLatestToast());

        // These pick the second, second and third rows of their dialogs; the assertions at the end
        // expect the project, group and frequency labels that sit at those positions.
        pick(binding.tvProject, 1);
        pick(binding.tvUserGroup, 1);
        pick(binding.tvFrequency, 2);
        binding.edtDate.setText("2025-02-03");
        binding.btnSubmit.performClick();
        // Polls the backend until a fifth meeting shows up; the lambda cannot throw the checked
        // exception from execute, so it is rethrown as an AssertionError.
        waitFor("the meeting to be sent", () -> {
            try {
                return meetings().size() == 5;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The new meeting is expected last, at index 4 of the five.
        Mom_Meeting added = meetings().get(4);
        assertEquals("Line 2 kick-off", added.getName());
        assertEquals("Energy saving", added.getProject_name());
        assertEquals("2025-02-03", added.getDate());
        assertEquals("Safety team", added.getGroup_name());
        assertEquals("Monthly", added.getFrequency_label());
    }

    /**
     * The schedule tab, showing today's meetings (the seed holds one due today, "Daily shift huddle").
     * The device clock is set to now, as on a phone: the screen asks android's DateUtils whether a day is today.
     */
    private RecyclerView todaysMeetings(MomPagerActivity pager) {
        // Robolectric's SystemClock runs apart from System.currentTimeMillis, so without this the
        // seed's meeting due today would not count as today; it must be set before the tab switch
        // triggers the load.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        ((BottomNavigationView) pager.findViewById(R.id.bottomMenu)).setSelectedItemId(R.id.menuSchedule);
        // Exactly one row is expected; any other count means the day filter or the seed disagree.
        waitFor("today's meetings", () -> {
            RecyclerView rv = pager.findViewById(R.id.recyclerSchedule);
            return rv != null && rv.getAdapter().getItemCount() == 1;
        });
        // Returned laid out so callers can take getChildAt(0) as the one row.
        return laidOut(pager.findViewById(R.id.recyclerSchedule));
    }

    /** Meeting 704 as the schedule lists it back. */
    private Mom_Schedule scheduled() throws Exception {
        // Scans the schedule list for id 704 and fails the test instead of returning null, so
        // callers may dereference the result directly.
        for (Mom_Schedule m : ApiClient.getApiInterface().getMomScheduleList(AppUtils.getUserAuthToken(context), "1", "5", "")
                .execute().body().getResponse()) if (m.getId().equals("704")) return m;
        throw new AssertionError("meeting 704 is not listed");
    }

    @Test
    public void todaysMeetingIsCanceledWithARemark() throws Exception {
        signIn();
        MomPagerActivity pager = launch(MomPagerActivity.class, MomPagerActivity.getStartActivity(context, "5", "mom"));
        // The only row's cancel button opens the remark dialog that the next lines fill.
        todaysMeetings(pager).getChildAt(0).findViewById(R.id.btnCancel).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Submitting with an empty remark must be refused before anything is sent.
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please enter remark", ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.editText)).setText("Plant shutdown");
        dialog.findViewById(R.id.btnSubmit).performClick();
        // Polls until the backend reports the meeting as Canceled, which means the remark was
        // sent.
        waitFor("the cancel to be sent", () -> {
            try {
                return "Canceled".equals(scheduled().getMeeting_status());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("Plant shutdown", scheduled().getRemark());
    }

    /** Fills the closure of today's meeting: project, type, remark, and Asha present, Ben absent. */
    private ActivityMomClouserBinding fillClosure(MomClosureActivity screen) {
        // The project is typed in while the type comes from the dialog; the attendance rows load
        // from the backend, so waitFor holds the clicks until both rows exist.
        ActivityMomClouserBinding binding = binding(screen);
        binding.tvProject.setText("Line 1 upgrade");
        pick(binding.tvProjectType, 1);
        binding.edtRemark.setText("Huddle held");
        waitFor("the attendance list", () -> binding.recyclerView.getAdapter().getItemCount() == 2);
        // One laidOut covers both rows, so the second click can use getChildAt directly on the
        // same layout.
        laidOut(binding.recyclerView).getChildAt(0).findViewById(R.id.present).performClick();
        binding.recyclerView.getChildAt(1).findViewById(R.id.absent).performClick();
        return binding;
    }

    @Test
    public void todaysMeetingIsClosedWithRemarkAndDocument() throws Exception {
        signIn();
        MomPagerActivity pager = launch(MomPagerActivity.class, MomPagerActivity.getStartActivity(context, "5", "mom"));
        // Clicking the row starts the closure screen; nextStarted returns that intent so the
        // screen can be launched with the same extras.
        todaysMeetings(pager).getChildAt(0).performClick();
        Intent next = nextStarted(pager);
        assertEquals(MomClosureActivity.class.getName(), next.getComponent().getClassName());

        MomClosureActivity screen = launch(MomClosureActivity.class, next);
        ActivityMomClouserBinding binding = fillClosure(screen);
        // The document picker hands back the path of its copy, as PermissionsActivity does.
        File minutes = new File(context.getCacheDir(), "minutes.pdf");
        // These bytes are what the last assertion compares against the stored document.
        Files.write(minutes.toPath(), "%PDF-1.4 minutes".getBytes());
        // The edit icon starts PermissionsActivity; its result is then delivered by hand, with the
        // file path in the extra.
        binding.ivEditDocument.performClick();
        Intent picker = nextStarted(screen);
        assertEquals(PermissionsActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("result_image_path", minutes.getAbsolutePath()));
        binding.btnSubmit.performClick();
        // The screen finishes only after the closure is sent, so polling isFinishing waits for the
        // request.
        waitFor("the closure to be sent", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Completed", scheduled().getMeeting_status());
        // Each getMomClosureData call is a separate request for meeting 704's closure.
        assertEquals("Kick-off", ApiClient.getApiInterface().getMomClosureData(AppUtils.getUserAuthToken(context), "1", "704", "")
                .execute().body().getResponse().getProject_type_name());
        String document = ApiClient.getApiInterface().getMomClosureData(AppUtils.getUserAuthToken(context), "1", "704", "")
                .execute().body().getResponse().getClosure_document();
        // The backend stores the upload under its own name; only the suffix is checked, and a
        // source ending in .pdf keeps that extension.
        assertTrue(document.endsWith("closure_document.pdf"));
        List<Closure_User> attendance = ApiClient.getApiInterface().getMomClosureData(AppUtils.getUserAuthToken(context), "1", "704", "")
                .execute().body().getResponse().getMeeting_users();
        // The first row was marked present in fillClosure and reads label 1; the second, marked
        // absent, reads 0.
        assertEquals("Asha Rao 1", attendance.get(0).getName() + " " + attendance.get(0).getIs_Present_label());
        assertEquals("Ben Okafor 0", attendance.get(1).getName() + " " + attendance.get(1).getIs_Present_label());
        // Downloads the stored file by its URL and compares its bytes with those written, which
        // proves the file's content was uploaded.
        assertEquals("%PDF-1.4 minutes", new String(new URL(document).openStream().readAllBytes()));
    }

    @Test
    public void todaysMeetingIsClosedWithADocumentWithoutAnExtension() throws Exception {
        signIn();
        MomPagerActivity pager = launch(MomPagerActivity.class, MomPagerActivity.getStartActivity(context, "5", "mom"));
        todaysMeetings(pager).getChildAt(0).performClick();
        MomClosureActivity screen = launch(MomClosureActivity.class, nextStarted(pager));
        ActivityMomClouserBinding binding = fillClosure(screen);
        // The picker keeps the document's own name, which need not have an extension.
        File minutes = new File(context.getCacheDir(), "minutes");
        Files.write(minutes.toPath(), "%PDF-1.4 minutes".getBytes());
        binding.ivEditDocument.performClick();
        shadowOf(screen).receiveResult(nextStarted(screen), Activity.RESULT_OK, new Intent().putExtra("result_image_path", minutes.getAbsolutePath()));
        binding.btnSubmit.performClick();
        waitFor("the closure to be sent", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String document = ApiClient.getApiInterface().getMomClosureData(AppUtils.getUserAuthToken(context), "1", "704", "")
                .execute().body().getResponse().getClosure_document();
        // With no extension in the source name, the stored name ends in _closure_document with no
        // suffix; passing the name as the message shows it on failure.
        assertTrue(document, document.endsWith("_closure_document"));
        assertEquals("%PDF-1.4 minutes", new String(new URL(document).openStream().readAllBytes()));
    }

    @Test
    public void attendanceRowsShowTheirOwnChoice() {
        signIn();
        MomPagerActivity pager = launch(MomPagerActivity.class, MomPagerActivity.getStartActivity(context, "5", "mom"));
        todaysMeetings(pager).getChildAt(0).performClick();
        MomClosureActivity screen = launch(MomClosureActivity.class, nextStarted(pager));
        RecyclerView rows = ((ActivityMomClouserBinding) binding(screen)).recyclerView;
        waitFor("the attendance list", () -> rows.getAdapter().getItemCount() == 2);
        // Rows are fetched again for each check; marking the first row present must leave the
        // second unchecked, and after both clicks both must show present.
        row(rows, 0).findViewById(R.id.present).performClick();
        assertFalse("Ben is not marked yet", ((RadioButton) row(rows, 1).findViewById(R.id.present)).isChecked());
        row(rows, 1).findViewById(R.id.present).performClick();
        assertTrue("Asha shows present", ((RadioButton) row(rows, 0).findViewById(R.id.present)).isChecked());
        assertTrue("Ben shows present", ((RadioButton) row(rows, 1).findViewById(R.id.present)).isChecked());
    }

    @Test
    public void closedMeetingShowsItsClosure() {
        signIn();
        // Opens the details of closed meeting 702 straight from its factory, with no pager in
        // between.
        Activity screen = launch(MomClosureViewDetails.class, MomClosureViewDetails.getStartIntent(context, "702", "2025-01-09"));
        // The remark arrives asynchronously, so the test polls for its text before reading who
        // closed it.
        waitFor("the closure", () -> ((TextView) screen.findViewById(R.id.tvRemark)).getText().toString().contains("Targets met"));
        assertEquals("Ben Okafor", ((TextView) screen.findViewById(R.id.tvClosedBy)).getText().toString());
    }
}
