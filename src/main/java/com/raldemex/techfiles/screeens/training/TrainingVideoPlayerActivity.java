/*
 * Plays one training video whose URL and title come from the launching intent, using a Media3
 * ExoPlayer shown in a PlayerView. onCreate sets up the toolbar and back handling, and looks up
 * the player view only when the URL ends in a known extension. onStart then builds, loads and
 * starts a player, and onStop releases it, so a player exists only while the screen is started.
 * Both the back gesture and the toolbar back icon stop playback before finishing.
 */
package com.raldemex.techfiles.screeens.training;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.TrainingVideoPlayerLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class TrainingVideoPlayerActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Non-null only between initializePlayer and releasePlayer, so the back handlers check it
     * before calling stop.
     */
    private ExoPlayer exoPlayer;

    private PlayerView exoPlayerView;
    private TrainingVideoPlayerLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.training_video_player_layout);

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (exoPlayer != null) {
                    exoPlayer.stop();
                }
                finish();
            }
        });
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.video_player));
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        // Replaces the video_player title set just before with the video name from the intent.
        binding.toolbar.tvTitleToolbar.setText(getVideoName());
        binding.toolbar.imgLeftToolbar.setOnClickListener(this);

        // When the check fails, exoPlayerView stays null, which makes initializePlayer return
        // without building a player.
        boolean videoSupport = checkVideoURL(getVideoURL());
        if (!videoSupport) {
            return;
        }
        exoPlayerView = findViewById(R.id.idExoPlayerVIew);
    }

    private void initializePlayer() {
        // no player view is set up when the video URL is not supported
        if (exoPlayerView == null) {
            return;
        }
        // A fresh player is built on every onStart, since onStop releases the previous one.
        exoPlayer = new ExoPlayer.Builder(this).build();
        exoPlayerView.setPlayer(exoPlayer);

        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(getVideoURL()));

        exoPlayer.setMediaItem(mediaItem);

        exoPlayer.prepare();

        exoPlayer.play();

        // The listener is attached after play is called, so it receives state changes from then
        // on. Buffering shows the progress bar and the ready state hides it.
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                switch (playbackState) {
                    case Player.STATE_BUFFERING:
                        binding.progressBar.setVisibility(View.VISIBLE);
                        break;
                    case Player.STATE_READY:
                        binding.progressBar.setVisibility(View.GONE);
                        break;
                    case Player.STATE_ENDED:
                        // At the end of the video, playWhenReady is cleared so playback stays
                        // stopped.
                        exoPlayer.setPlayWhenReady(false);
                        break;
                }
            }

            @SuppressLint("UnsafeOptInUsageError")
            @Override
            public void onPlayerError(@NonNull PlaybackException error) {

            }
        });
    }

    @SuppressLint("UnsafeOptInUsageError")
    private void releasePlayer() {
        if (exoPlayer != null) {
            // Nulling the field after release stops later back presses from calling stop on a
            // released player.
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @SuppressLint({"UnsafeOptInUsageError", "NonConstantResourceId"})
    @Override
    public void onClick(View v) {
        if (v.getId() == binding.toolbar.imgLeftToolbar.getId()) {
            if (exoPlayer != null) {
                exoPlayer.stop();
            }
            finish();
        }
    }

    private String getVideoName() {
        return getIntent().getStringExtra("training_title");
    }

    private String getVideoURL() {
        return getIntent().getStringExtra("video_url");
    }

    private boolean checkVideoURL(String videoUrl) {
        if (TextUtils.isEmpty(videoUrl)) {
            return false;
        }
        // The extension is the text after the last dot, matched exactly and case-sensitively. For
        // example, "videos/clip.mp4" gives "mp4" and passes, while "clip.MP4" and "clip.mp4?t=1"
        // give "MP4" and "mp4?t=1" and fail.
        String[] urlPart = videoUrl.split("\\.");
        String extension = urlPart[urlPart.length - 1];
        List<String> videoExtensions = new ArrayList<>();
        videoExtensions.add("mp4");
        videoExtensions.add("mkv");
        videoExtensions.add("flv");
        videoExtensions.add("m4a");
        videoExtensions.add("3gp");

        if (videoExtensions.contains(extension)) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        initializePlayer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        releasePlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
