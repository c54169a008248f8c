// Stand-in for the YouTube Android Player API: no video is played; initialize always succeeds, on a
// later turn of the main thread rather than within the call, with a player that shows and logs the
// id it loads or cues, and reports fullscreen changes.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // The developer key is ignored and success is always reported, unlike the library, which
        // can report failure.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationSuccess(this, new YouTubePlayer() {
            OnFullscreenListener fullscreenListener;

            @Override
            public void loadVideo(String videoId) {
                show("Playing " + videoId);
            }

            @Override
            public void cueVideo(String videoId) {
                show("Cued " + videoId);
            }

            @Override
            public void setFullscreen(boolean fullscreen) {
                if (fullscreenListener != null) fullscreenListener.onFullscreen(fullscreen);
            }

            @Override
            public void setOnFullscreenListener(OnFullscreenListener listener) {
                fullscreenListener = listener;
            }
        }, false));
    }

    void show(String text) {
        Log.d("YouTubePlayerView", text);
        setText(text);
    }
}
