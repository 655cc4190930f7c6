package com.raldemex.techfiles.screeens.mom;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ActivityMomAddBinding;
import com.raldemex.techfiles.model.mom.Mom_Meeting;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Minutes of meeting: the meeting list, scheduling a meeting and a closed meeting's details. */
public class MomJobsTest extends JobTestBase {

    private static RecyclerView layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        return rv;
    }

    private static RecyclerView findList(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = findList(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Opens a selection field and picks the row at index in the selection dialog. */
    private void pick(View field, int index) {
        field.performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = layout(findList(dialog.getWindow().getDecorView()));
        rows.getChildAt(index).findViewById(R.id.radio_btn_single_selection).performClick();
    }

    private ArrayList<Mom_Meeting> meetings() throws Exception {
        return ApiClient.getApiInterface().getMomMeetingList(AppUtils.getUserAuthToken(context), "1", "5").execute().body().getResponse();
    }

    @Test
    public void momModuleListsTheMeetings() {
        signIn();
        MomPagerActivity pager = launch(MomPagerActivity.class, MomPagerActivity.getStartActivity(context, "5", "mom"));
        waitFor("the meetings", () -> {
            RecyclerView rv = pager.findViewById(R.id.recycler_mom);
            return rv != null && rv.getAdapter().getItemCount() == 3;
        });
    }

    @Test
    public void schedulingAMeetingNeedsEveryAnswerThenAddsIt() throws Exception {
        signIn();
        MOMAddActivity screen = launch(MOMAddActivity.class, MOMAddActivity.getStartIntent(context, "5"));
        ActivityMomAddBinding binding = binding(screen);
        binding.edtMeetingName.setText("Line 2 kick-off");
        binding.btnSubmit.performClick();
        assertEquals("Please fill all answers", ShadowToast.getTextOfLatestToast());

        pick(binding.tvProject, 1);
        pick(binding.tvUserGroup, 0);
        pick(binding.tvFrequency, 1);
        binding.edtDate.setText("2025-02-03");
        binding.btnSubmit.performClick();
        waitFor("the meeting to be sent", () -> {
            try {
                return meetings().size() == 4;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        Mom_Meeting added = meetings().get(3);
        assertEquals("Line 2 kick-off", added.getName());
        assertEquals("Energy saving", added.getProject_name());
        assertEquals("2025-02-03", added.getDate());
    }

    @Test
    public void closedMeetingShowsItsClosure() {
        signIn();
        Activity screen = launch(MomClosureViewDetails.class, MomClosureViewDetails.getStartIntent(context, "702", "2025-01-09"));
        waitFor("the closure", () -> ((TextView) screen.findViewById(R.id.tvRemark)).getText().toString().contains("Targets met"));
        assertEquals("Ben Okafor", ((TextView) screen.findViewById(R.id.tvClosedBy)).getText().toString());
    }
}
