/*
 * Opens each category from the start screen and checks what its rows show and what a tap does.
 * Covered are the server's videos, the scheme dialog and its curr_page marker, wiki pages by
 * device language, rudiment texts, image drawables and the Loops folders, plus the offline message
 * wherever the app checks the network.
 */
package com.renrenix.drumsdrummerslearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class CategoriesTest extends AppTestBase {

    @Test
    public void serverVideosListWhatTheServerSentAndPlayTheTappedOne() {
        open("New videos");
        // The server sends three videos; an item click on row 1 starts the player with that
        // video's id.
        assertEquals(3, list().getCount());
        assertEquals(" Drummer's warm-up", AppStart.texts(row(0)));
        list().performItemClick(row(1), 1, 1);
        assertEquals("srvVideo002", started().getStringExtra("video"));
    }

    @Test
    public void schemeOpensItsDialogOrTheMessageOffline() {
        open("Schemes");
        row(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Rock beat", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("dialog_scheme", sp.getString("curr_page", ""));
        activity.hideDialog();
        // Idling the main looper lets the dismiss listener run, which removes curr_page.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(sp.contains("curr_page"));
        // Offline, the second scheme shows the message and opens no dialog, so the count of shown
        // dialogs stays at one.
        offline();
        row(1).performClick();
        assertEquals(NO_CONNECTION, ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void wikiOpensTheEnglishPageOrTheMessageOffline() {
        open("Wiki");
        row(0).findViewById(R.id.list_image).performClick();
        assertEquals("https://en.wikipedia.org/wiki/Drum_kit", started().getDataString());
        offline();
        row(0).findViewById(R.id.list_image).performClick();
        assertEquals(NO_CONNECTION, ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "es")
    public void wikiOpensTheSpanishPageOnASpanishDevice() {
        open("Wiki");
        // Row 2 is Cymbal; under the es qualifier its second, Spanish address opens.
        row(2).findViewById(R.id.list_image).performClick();
        assertEquals("https://es.wikipedia.org/wiki/Platillo", started().getDataString());
    }

    @Test
    public void rudimentsListTheirText() {
        open("Rudiments");
        assertEquals("Paradiddle: R L R R L R L L",
                ((TextView) row(2).findViewById(R.id.tv_letra)).getText().toString());
    }

    @Test
    public void imagesShowTheDrawablesTheyName() {
        open("Images");
        ImageView img = (ImageView) row(1).findViewById(R.id.img);
        assertEquals(R.drawable.course, shadowOf(img.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void loopFolderListsItsFiles() {
        open("Loops");
        assertEquals(3, list().getCount());
        // Row 2 is Metal Loops, and the list becomes its 25 files. Back returns to the categories,
        // so Loops is opened again before folder 0, Rock Loops, lists its 10.
        list().performItemClick(row(2), 2, 2);
        assertEquals(25, list().getCount());
        assertEquals(" MetalLoops/1.m4a", AppStart.texts(row(0)));
        activity.onBackPressed();
        open("Loops");
        list().performItemClick(row(0), 0, 0);
        assertEquals(10, list().getCount());
    }
}
