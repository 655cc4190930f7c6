/*
 * Checks the training module's list and the viewer each item opens. tapTrainingItem launches the
 * list with module id "8", waits for two items, requires the department and location filters to be
 * visible, taps a row and returns the started intent. The tests launch that intent themselves to
 * check the video player or the PDF web view. The last two tests change the spinner selections and
 * break the base URL to check the list's count and its empty state.
 */
package com.raldemex.techfiles.screeens.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.TrainingPdfLayoutBinding;
import com.raldemex.techfiles.databinding.TrainingVideoLayoutBinding;
import com.raldemex.techfiles.databinding.TrainingVideoPlayerLayoutBinding;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppPrefHelper;

import org.junit.Test;

/** Training videos: the list of the chosen location, a video in the player, a PDF in the reader. */
public class TrainingJobsTest extends JobTestBase {

    /** Opens the module as the dashboard does and taps the list's item at the given position. */
    private Intent tapTrainingItem(int position) {
        signIn();
        TrainingVideoActivity list = launch(TrainingVideoActivity.class,
                TrainingVideoActivity.getStartActivity(context, "8", "training_videos"));
        TrainingVideoLayoutBinding binding = binding(list);
        RecyclerView recycler = binding.recyclerTrainingVideo;
        // Two items are expected: index 0 is a video and index 1 a PDF, as the two tapping tests
        // rely on.
        waitFor("the training list", () -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, binding.flDepartment.getVisibility());
        assertEquals(View.VISIBLE, binding.flLocation.getVisibility());
        // The list is laid out first because its children exist only after layout.
        laidOut(recycler).getChildAt(position).performClick();
        return nextStarted(list);
    }

    @Test
    public void tappingAVideoPlaysItInThePlayer() {
        Intent play = tapTrainingItem(0);
        assertEquals(TrainingVideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The video's address travels to the player in the "video_url" extra.
        assertEquals("https://videos.example/loto.mp4", play.getStringExtra("video_url"));

        TrainingVideoPlayerActivity player = launch(TrainingVideoPlayerActivity.class, play);
        TrainingVideoPlayerLayoutBinding binding = binding(player);
        assertEquals("Safe lock-out / tag-out", binding.toolbar.tvTitleToolbar.getText().toString());
        PlayerView playerView = player.findViewById(R.id.idExoPlayerVIew);
        // The player must have a Player whose current media item uses the address from that extra.
        assertNotNull(playerView.getPlayer());
        assertEquals("https://videos.example/loto.mp4",
                playerView.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void tappingAPdfOpensItInTheReader() {
        Intent read = tapTrainingItem(1);
        assertEquals(TrainingPDFActivity.class.getName(), read.getComponent().getClassName());

        TrainingPDFActivity reader = launch(TrainingPDFActivity.class, read);
        TrainingPdfLayoutBinding binding = binding(reader);
        assertEquals("Filler changeover", binding.toolbar.tvTitleToolbar.getText().toString());
        // The web view loads the PDF through a URL whose url parameter is the URL-encoded PDF
        // address, so only the end of the loaded URL is compared.
        assertTrue(shadowOf(binding.webview).getLastLoadedUrl().endsWith("url=https%3A%2F%2Fvideos.example%2Fchangeover.pdf"));
    }

    @Test
    public void anotherDepartmentOrLocationListsEachVideoOnce() {
        signIn();
        TrainingVideoLayoutBinding binding = binding(launch(TrainingVideoActivity.class,
                TrainingVideoActivity.getStartActivity(context, "8", "training_videos")));
        // After changing the department and then the location, the count must still be two, so a
        // reload replaces the rows instead of appending them.
        binding.groupDepartment.setSelection(1);
        settle();
        assertEquals(2, binding.recyclerTrainingVideo.getAdapter().getItemCount());
        binding.groupLocation.setSelection(1);
        settle();
        assertEquals(2, binding.recyclerTrainingVideo.getAdapter().getItemCount());
    }

    @Test
    public void anErrorAnswerToTheDepartmentsShowsNoRecords() {
        signIn();
        // Appends "gone/" to the base URL so the department request gets an error answer, and
        // clears Retrofit so that URL is used; the list must then show its no-record view.
        AppPrefHelper.saveBaseUrl(server.getBaseUrl() + "gone/");
        ApiClient.clearRetrofit();
        TrainingVideoLayoutBinding binding = binding(launch(TrainingVideoActivity.class,
                TrainingVideoActivity.getStartActivity(context, "8", "training_videos")));
        assertEquals(View.VISIBLE, binding.linearNoRecord.getVisibility());
    }
}
