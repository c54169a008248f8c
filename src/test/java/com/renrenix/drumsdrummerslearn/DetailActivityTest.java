/*
 * Checks the Lessons category and the back path. A lesson tap starts YoutubeActivity with the id,
 * counts a view, records the id as recent and hides the banner; offline it only shows the message.
 * The star toggles the favourite, the preview reveals sharing that the server counts, an in-list
 * ad reports its click, and the course header moves between the course list and the lessons.
 */
package com.renrenix.drumsdrummerslearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrenix.drumsdrummerslearn.util.AdapterCate;
import com.renrenix.drumsdrummerslearn.util.AdapterCourse;
import com.renrenix.drumsdrummerslearn.util.AdapterVideos;
import com.renrenix.drumsdrummerslearn.util.CallPhpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DetailActivityTest extends AppTestBase {

    @Test
    public void categoryOpensItsListAndBackReturns() {
        // Seven rows, one per category. Back from Lessons gives the categories again, and a second
        // back finishes the activity.
        assertEquals(7, list().getCount());
        open("Lessons");
        assertEquals("Lessons", title());
        assertTrue(list().getAdapter() instanceof AdapterVideos);
        activity.onBackPressed();
        assertTrue(list().getAdapter() instanceof AdapterCate);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lessonTapPlaysItCountsTheViewAndHidesTheBanner() {
        open("Lessons");
        View row = row(1);
        row.findViewById(R.id.list_image).performClick();
        // The lesson opens in YoutubeActivity, since show_youtube_embed is not set.
        Intent intent = started();
        assertEquals(YoutubeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("drumLesson2", intent.getStringExtra("video"));
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_letra_views)).getText().toString());
        assertEquals("drumLesson2--", sp.getString("recent", ""));
        assertEquals(View.GONE, activity.findViewById(R.id.ad_bottom).getVisibility());
    }

    @Test
    public void offlineLessonTapShowsTheMessage() {
        open("Lessons");
        offline();
        row(1).findViewById(R.id.list_image).performClick();
        assertEquals(NO_CONNECTION, ShadowToast.getTextOfLatestToast());
        assertNull(started());
    }

    @Test
    public void starTogglesTheFavourite() {
        open("Lessons");
        View star = row(2).findViewById(R.id.img_icon);
        star.performClick();
        // The first tap appends the id and "--"; a second tap on the same star removes it, leaving
        // an empty string.
        assertEquals("drumLesson3--", sp.getString("favs", ""));
        star.performClick();
        assertEquals("", sp.getString("favs", ""));
    }

    @Test
    public void previewRevealsTheShareButtonAndTheShareReachesTheServer() {
        open("Lessons");
        View row = row(2);
        row.findViewById(R.id.img_prev).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.linear_options).getVisibility());
        assertEquals(2, activity.curr_pos);
        row.findViewById(R.id.img_share).performClick();
        // The started intent is the chooser, and the share itself is carried inside it under
        // EXTRA_INTENT.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.youtube.com/watch?v=drumLesson3", share.getStringExtra(Intent.EXTRA_TEXT));
        // The server counts shares per uid, so this uid must have exactly one.
        assertEquals(1, server.shares(sp.getString("uid", "")));
    }

    @Test
    public void adOfRowFourReportsItsClick() {
        open("Lessons");
        ViewGroup ads = (ViewGroup) row(4).findViewById(R.id.ad_container);
        assertEquals(View.VISIBLE, ads.getVisibility());
        ads.getChildAt(0).performClick();
        // checkUserClicks gives the server's click count for this user as text.
        assertEquals("1", new CallPhpServer(activity).checkUserClicks());
    }

    @Test
    public void courseHeaderListsTheCoursesAndACourseGoesBackToItsLesson() {
        open("Lessons");
        // Row 0 heads Course 1. Tapping its title lists the two courses, and course row 1 goes
        // back to the lessons with index 4, where Course 2 begins, selected.
        row(0).findViewById(R.id.linear_title).performClick();
        assertTrue(list().getAdapter() instanceof AdapterCourse);
        assertEquals(2, list().getCount());
        assertEquals("Course 2: Grooves", ((TextView) row(1).findViewById(R.id.tv_letra)).getText().toString());
        row(1).findViewById(R.id.list_image).performClick();
        assertTrue(list().getAdapter() instanceof AdapterVideos);
        assertEquals(4, list().getSelectedItemPosition());
    }
}
