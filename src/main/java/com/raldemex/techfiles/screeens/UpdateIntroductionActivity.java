/*
 * Plays a story-style sequence of image and video entries, with one progress segment per entry.
 * showStatus resets the views, releases any previous player, fills the segments before the current
 * one and empties those after it. For an image it starts a 3000 ms timer at once; for a video it
 * builds an ExoPlayer and starts the timer at the video's duration once playback is ready.
 * startProgress animates the current segment and posts a runnable that advances currentIndex, and
 * left and right taps cancel that timer and step one entry. Moving past the last entry finishes
 * the activity.
 */
package com.raldemex.techfiles.screeens;

import android.animation.ValueAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class UpdateIntroductionActivity extends BaseActivity {

    private PlayerView videoStatus;
    private ImageView imageStatus;
    private ProgressBar progressBar;
    private LinearLayout progressLayout;

    /**
     * showStatus treats type 0 as an image and any other type as a video.
     */
    private List<StatusModel> statuses = new ArrayList<>();
    /**
     * Indexes both statuses and progressBars, which have the same length because the bars are
     * built from statuses.size().
     */
    private int currentIndex = 0;
    private List<ProgressBar> progressBars = new ArrayList<>();

    private ExoPlayer exoPlayer;
    private ValueAnimator anim;
    /**
     * The no-argument Handler uses the looper of the thread that builds the activity, the main
     * thread, so posted steps can touch views.
     */
    private Handler handler = new Handler();
    /**
     * Holds the latest auto-advance step so a tap can remove it before moving.
     */
    private Runnable nextRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_introduction);

        imageStatus = findViewById(R.id.imageStatus);
        videoStatus = findViewById(R.id.videoStatus);
        progressLayout = findViewById(R.id.progressLayout);
        progressBar = findViewById(R.id.progressBar);

        LinearLayout left = findViewById(R.id.leftTap);
        LinearLayout right = findViewById(R.id.rightTap);

        left.setOnClickListener(v -> moveToPrevious());
        right.setOnClickListener(v -> moveToNext());

        // Sample Statuses
        statuses.add(new StatusModel("https://secure.gravatar.com/avatar/00000000000000000000000000000000?s=160&d=https%3A%2F%2Fcss-tricks.com%2Fimages%2Fget-gravatar.png&r=PG", 0));
        statuses.add(new StatusModel("https://www.w3schools.com/html/mov_bbb.mp4", 1));
        statuses.add(new StatusModel("https://secure.gravatar.com/avatar/00000000000000000000000000000000?s=160&d=https%3A%2F%2Fcss-tricks.com%2Fimages%2Fget-gravatar.png&r=PG", 0));
        statuses.add(new StatusModel("https://www.w3schools.com/html/mov_bbb.mp4", 1));
        statuses.add(new StatusModel("https://secure.gravatar.com/avatar/00000000000000000000000000000000?s=160&d=https%3A%2F%2Fcss-tricks.com%2Fimages%2Fget-gravatar.png&r=PG", 0));
        statuses.add(new StatusModel("https://www.w3schools.com/html/mov_bbb.mp4", 1));
        statuses.add(new StatusModel("https://secure.gravatar.com/avatar/00000000000000000000000000000000?s=160&d=https%3A%2F%2Fcss-tricks.com%2Fimages%2Fget-gravatar.png&r=PG", 0));

        // The bars must exist before showStatus, because startProgress reads progressBars by
        // index.
        createProgressBars(statuses.size());
        showStatus(currentIndex);
    }

    private void moveToNext() {
        // A right tap on the last entry finishes the activity, while a left tap on the first entry
        // does nothing.
        if (currentIndex < statuses.size() - 1) {
            if (anim != null && anim.isRunning()) anim.cancel(); // stop current progress
            currentIndex++;
            // Removing the pending step first keeps it from advancing again after the manual move.
            handler.removeCallbacks(nextRunnable);
            showStatus(currentIndex);
        } else {
            finish(); // end of statuses
        }
    }
    private void moveToPrevious() {
        if (currentIndex > 0) {
            if (anim != null && anim.isRunning()) anim.cancel(); // stop current progress
            currentIndex--;
            handler.removeCallbacks(nextRunnable);
            showStatus(currentIndex);
        }
    }

    // Dynamically create progress bars
    private void createProgressBars(int size) {
        progressLayout.removeAllViews();
        progressBars.clear();

        for (int i = 0; i < size; i++) {
            ProgressBar pb = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
            pb.setIndeterminate(false);
            // Max 1000 matches the animator's 0 to 1000 range, so a segment fills at the same
            // scale for any duration.
            pb.setMax(1000);
            pb.setProgress(0);
            // Zero width with weight 1 splits the row equally, e.g. seven entries give seven equal
            // segments.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            lp.setMargins(4, 0, 4, 0);
            pb.setLayoutParams(lp);
            progressLayout.addView(pb);
            progressBars.add(pb);
        }
        Log.d("DEBUG", "Bars added: " + progressLayout.getChildCount());
    }

    private void showStatus(int index) {
        // Reached when the auto-advance step increments currentIndex past the last entry.
        if (index >= statuses.size()) {
            finish();
            return;
        }

        StatusModel status = statuses.get(index);

        // Reset UI
        imageStatus.setVisibility(View.GONE);
        videoStatus.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);

        // Reset player
        releasePlayer();

        // Reset progress bars (fill previous, empty future)
        for (int i = 0; i < progressBars.size(); i++) {
            // For index 2, segments 0 and 1 are set to 1000 and segments 2 onward to 0.
            progressBars.get(i).setProgress(i < index ? 1000 : 0);
        }

        if (status.getType() == 0) {
            // Image
            imageStatus.setVisibility(View.VISIBLE);
            Glide.with(this).load(status.getUrl()).into(imageStatus);
            // Each image entry stays on screen for 3000 ms.
            startProgress(index, 3000);
        } else {
            // Video
            videoStatus.setVisibility(View.VISIBLE);
            // A new player is built for each video entry and released by the next showStatus call
            // or onDestroy.
            exoPlayer = new ExoPlayer.Builder(this).build();
            videoStatus.setPlayer(exoPlayer);
            MediaItem mediaItem = MediaItem.fromUri(Uri.parse(status.getUrl()));
            exoPlayer.setMediaItem(mediaItem);
            exoPlayer.prepare();

            exoPlayer.addListener(new Player.Listener() {
                private boolean progressStarted;

                @Override
                public void onPlaybackStateChanged(int state) {
                    if (state == Player.STATE_READY && !progressStarted) {
                        progressStarted = true;
                        long duration = exoPlayer.getDuration();
                        // The bar and timer use the media duration in ms. They start only on the
                        // first move to STATE_READY, so later buffering does not restart them.
                        startProgress(index, (int) duration);
                        exoPlayer.play();
                    }
                    if (state == Player.STATE_READY) {
                        // The loading spinner shows while the player buffers and hides once it is
                        // ready.
                        progressBar.setVisibility(View.GONE);
                    }
                    if (state == Player.STATE_BUFFERING) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    private void startProgress(int index, int duration) {
        ProgressBar bar = progressBars.get(index);

        // Cancelling the earlier animation keeps only one segment moving.
        if (anim != null && anim.isRunning()) anim.cancel();

        anim = ValueAnimator.ofInt(0, 1000);
        anim.setDuration(duration);
        anim.addUpdateListener(animation -> bar.setProgress((int) animation.getAnimatedValue()));
        anim.start();

        // Clearing every pending message leaves a single auto-advance step queued.
        handler.removeCallbacksAndMessages(null);
        // Pre-increments currentIndex and then shows that entry, so the timer's move also updates
        // the index the taps read.
        nextRunnable = () -> showStatus(++currentIndex);
        handler.postDelayed(nextRunnable, duration);
    }

    private void releasePlayer() {
        if (exoPlayer != null) {
            // Setting the field to null after release lets later calls skip the released player.
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stop the pending auto-advance so it does not run on a destroyed activity
        handler.removeCallbacksAndMessages(null);
        // Frees the player of a video entry that is still on screen.
        releasePlayer();
    }
}
