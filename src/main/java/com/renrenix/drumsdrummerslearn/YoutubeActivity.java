/*
 * Plays one YouTube video full-window, taking its id from the launching intent's "video" extra and
 * saving it under "last_you_id" so a launch without one can fall back to it. onCreate starts
 * player initialization with this activity as listener; onInitializationSuccess then loads the
 * video and stores the player, while onInitializationFailure sets "show_youtube_embed" and closes
 * the activity. The "showing_youtube" preference acts as a flag: start, restart, resume,
 * successful initialization and leaving fullscreen set it true, and only onDestroy clears it. The
 * close button is shown in portrait and hidden in landscape, both at creation and on configuration
 * changes.
 */
package com.renrenix.drumsdrummerslearn;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class YoutubeActivity
        extends YouTubeBaseActivity
        implements YouTubePlayer.OnInitializedListener {

    /**
     * Request code checked in onActivityResult; a result carrying it runs player initialization
     * again.
     */
    private static final int RECOVERY_REQUEST = 1;
    /**
     * Default id, kept when the intent's extras hold no "video" entry.
     */
    public String video_id = "JuPohGYukd8";
    VideoController mVideoController;
    Activity activity;
    /**
     * Follows the player's fullscreen state through the listener set in onInitializationSuccess;
     * onBackPressed reads it to choose between leaving fullscreen and closing.
     */
    boolean is_full_screen = false;
    NativeExpressAdView mAdView = null;
    String tag = DetailActivity.tag;
    YouTubePlayer player;
    private YouTubePlayerView youTubeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_player);

        try {
            youTubeView = (YouTubePlayerView) findViewById(R.id.youtube_view);
            youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);

            if (getIntent() != null) {
                // getString with a default keeps video_id when the key is absent; if getExtras()
                // returns null the call throws, and the catch loads the last stored id instead,
                // which is "" if none was ever saved.
                video_id = getIntent().getExtras().getString("video", video_id);
                PreferenceManager.getDefaultSharedPreferences(YoutubeActivity.this).edit().putString("last_you_id", (video_id)).commit();
            } else {
                video_id = PreferenceManager.getDefaultSharedPreferences(YoutubeActivity.this).getString("last_you_id", "");
            }
        } catch (Exception ex) {
            video_id = PreferenceManager.getDefaultSharedPreferences(YoutubeActivity.this).getString("last_you_id", "");
        }

        // The shared typeface is optional; any failure, such as a missing title view, leaves the
        // default font.
        try {
            ((TextView) (YoutubeActivity.this.findViewById(R.id.title))).setTypeface(DetailActivity.getDefaultTypeface(YoutubeActivity.this));
        } catch (Exception ex) {
        }


        // The close button goes through onBackPressed so a fullscreen player is left before the
        // activity finishes.
        findViewById(R.id.close_dialog).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                YoutubeActivity.this.onBackPressed();
            }
        });
        activity = this;

        int orientation = activity.getResources().getConfiguration().orientation;

        // Any other orientation leaves the close button's visibility as the layout sets it.
        if (orientation == Configuration.ORIENTATION_PORTRAIT)
        {
            findViewById(R.id.close_dialog).setVisibility(View.VISIBLE);
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            findViewById(R.id.close_dialog).setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        int orientation = newConfig.orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT)
        {
            findViewById(R.id.close_dialog).setVisibility(View.VISIBLE);
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            findViewById(R.id.close_dialog).setVisibility(View.GONE);
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                        YouTubePlayer player, boolean wasRestored) {
        // On a restored player the existing video is kept; loading again would restart playback.
        try {
            player.setOnFullscreenListener(new YouTubePlayer.OnFullscreenListener() {

                @Override
                public void onFullscreen(boolean is_full_screen) {
                    // The parameter shadows the field, hence the YoutubeActivity.this qualifier.
                    YoutubeActivity.this.is_full_screen = is_full_screen;
                }
            });
            if (!wasRestored) {
                player.loadVideo(video_id);

                Answers.getInstance().logCustom(new CustomEvent("Playing video API"));
            }
            this.player = player;
        } catch (Exception ex) {
            // If loading or logging throws, the video is cued instead, which shows it without
            // starting playback; this.player stays unassigned, so a later onResume initializes
            // again and back will not try to leave fullscreen.
            player.cueVideo(video_id);
        }
        // Written after every successful initialization, including the cue fallback.
        PreferenceManager.getDefaultSharedPreferences(YoutubeActivity.this).edit().putBoolean("showing_youtube", true).commit();
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult errorReason) {
        Answers.getInstance().logCustom(new CustomEvent("Playing video WEB"));
        // Records that the embedded web player should be used instead, then closes this activity.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("show_youtube_embed", true).commit();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code is ignored.
        if (requestCode == RECOVERY_REQUEST) {
            getYouTubePlayerProvider().initialize("YOUR_YOUTUBE_API_KEY", this);
        }
    }

    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return youTubeView;
    }

    @Override
    protected void onStop() {
        // Base lifecycle calls are wrapped so an exception from them is swallowed; onPause,
        // onStart, onRestart and onDestroy repeat this pattern.
        try {
            super.onStop();
        } catch (Exception ex) {
        }

    }

    @Override
    protected void onPause() {
        try {
            super.onPause();
        } catch (Exception ex) {
        }
    }

    @Override
    protected void onStart() {
        // The flag is written before super.onStart(), so it is set even if the base call throws.
        PreferenceManager.getDefaultSharedPreferences(YoutubeActivity.this).edit().putBoolean("showing_youtube", true).commit();
        try {
            super.onStart();
        } catch (Exception ex) {
        }
    }

    @Override
    protected void onResume() {
        PreferenceManager.getDefaultSharedPreferences(YoutubeActivity.this).edit().putBoolean("showing_youtube", true).commit();
        try {
            super.onResume();
        } catch (Exception ex) {
        }

        try {
            youTubeView = (YouTubePlayerView) findViewById(R.id.youtube_view);
            // The player view is initialized again on resume only while no player is stored, so a
            // return to the foreground keeps the video playing where it was.
            if (player == null) {
                youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onRestart() {
        PreferenceManager.getDefaultSharedPreferences(YoutubeActivity.this).edit().putBoolean("showing_youtube", true).commit();
        try {
            super.onRestart();
        } catch (Exception ex) {
        }
    }

    @Override
    protected void onDestroy() {
        // Only place the flag is cleared; it is written before super.onDestroy() so it happens
        // even if that throws.
        PreferenceManager.getDefaultSharedPreferences(YoutubeActivity.this).edit().putBoolean("showing_youtube", false).commit();
        try {
            super.onDestroy();
        } catch (Exception ex) {
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Back first leaves player fullscreen and keeps the activity open; it finishes only
            // once the player is no longer fullscreen or was never stored, since player is
            // assigned only when onInitializationSuccess loads or keeps a video without error.
            if (player != null && is_full_screen) {
                is_full_screen = false;
                player.setFullscreen(false);
                PreferenceManager.getDefaultSharedPreferences(YoutubeActivity.this).edit().putBoolean("showing_youtube", true).commit();
                return;
            }
        } catch (Exception ex) {
        }
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding items, so the options menu stays empty.
        return true;
    }
}
