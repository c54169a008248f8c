/*
 * Runs YoutubeActivity through Robolectric with intents sent by DetailActivity or built by hand.
 * Checks which video plays (the extra, or else last_you_id), that coming back from the background
 * loads nothing again, back in fullscreen, the close button by orientation, and the switch to the
 * web player after the player fails to start.
 */
package com.renrenix.drumsdrummerslearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeInitializationResult;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

public class YoutubeActivityTest extends AppTestBase {

    ActivityController<YoutubeActivity> play(Intent intent) {
        // Builds the activity with the given intent and takes it through create, start and resume.
        return Robolectric.buildActivity(YoutubeActivity.class, intent).setup();
    }

    @Test
    public void playsTheVideoThatDetailActivitySendsAndCloses() {
        activity.startYoutube("drumLesson1");
        // started() returns the intent startYoutube sent, so the player gets exactly what
        // DetailActivity passes.
        YoutubeActivity player = play(started()).get();
        assertEquals("Playing drumLesson1", ((TextView) player.findViewById(R.id.youtube_view)).getText().toString());
        // The id is kept as last_you_id, which a later start without extras plays.
        assertEquals("drumLesson1", sp.getString("last_you_id", ""));
        player.findViewById(R.id.close_dialog).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void withoutExtrasPlaysTheSavedVideo() {
        sp.edit().putString("last_you_id", "drumLesson5").commit();
        YoutubeActivity player = play(new Intent(activity, YoutubeActivity.class)).get();
        assertEquals("Playing drumLesson5", ((TextView) player.findViewById(R.id.youtube_view)).getText().toString());
    }

    @Test
    public void returningFromTheBackgroundDoesNotLoadTheVideoAgain() {
        ActivityController<YoutubeActivity> controller = play(new Intent(activity, YoutubeActivity.class).putExtra("video", "drumLesson2"));
        // Loads are counted as log lines under the YouTubePlayerView tag. The count after a pause,
        // stop, restart and resume must equal the one before.
        int loads = ShadowLog.getLogsForTag("YouTubePlayerView").size();
        controller.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(loads, ShadowLog.getLogsForTag("YouTubePlayerView").size());
    }

    @Test
    public void backLeavesFullscreenBeforeClosing() {
        YoutubeActivity player = play(new Intent(activity, YoutubeActivity.class).putExtra("video", "drumLesson1")).get();
        player.player.setFullscreen(true);
        // In fullscreen, the first back only leaves fullscreen; the second closes the activity.
        player.onBackPressed();
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    @Test
    public void closeButtonShowsOnlyInPortrait() {
        // Started in landscape, the close button is gone; after a change to portrait it shows.
        RuntimeEnvironment.setQualifiers("+land");
        ActivityController<YoutubeActivity> controller = play(new Intent(activity, YoutubeActivity.class));
        assertEquals(View.GONE, controller.get().findViewById(R.id.close_dialog).getVisibility());
        Configuration portrait = new Configuration(controller.get().getResources().getConfiguration());
        portrait.orientation = Configuration.ORIENTATION_PORTRAIT;
        controller.configurationChange(portrait);
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.close_dialog).getVisibility());
    }

    @Test
    public void initFailureClosesAndLaterVideosOpenTheWebPlayer() {
        YoutubeActivity player = play(new Intent(activity, YoutubeActivity.class)).get();
        // A SERVICE_MISSING failure closes the player, and from then on startYoutube sends
        // ACTION_VIEW with the embed address.
        player.onInitializationFailure(null, YouTubeInitializationResult.SERVICE_MISSING);
        assertTrue(player.isFinishing());
        activity.startYoutube("drumLesson1");
        Intent web = started();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.youtube.com/embed/drumLesson1", web.getDataString());
    }
}
