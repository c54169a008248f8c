/*
 * Builds one DetailActivity against a local PhpServer and waits for the start-up video download to
 * reach the preferences. It then prints the category screen and, for each category in turn, taps
 * its row, prints what appears and goes back. screen and texts turn the live list into text, and
 * row is also used by AppTestBase.
 */
package com.renrenix.drumsdrummerslearn;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import phpserver.PhpServer;

/**
 * The app's start here, not a test: runs DetailActivity under Robolectric, its host, against the
 * PHP server stand-in, prints the category screen, then opens each category and prints its list.
 * Run with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        PhpServer server = new PhpServer(0);
        // The server address is stored in the default preferences before the activity is built, so
        // it is already there when onCreate starts its server tasks.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server_url", server.url()).commit();
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class).setup().visible().get();
        // Polls at most 50 times, 100 ms apart (about five seconds in all), and idles the main
        // looper each time so posted results run. It stops early once last_video_update is stored,
        // and goes on to print even if it never is.
        for (int wait = 0; wait < 50 && !activity.sp.contains("last_video_update"); wait++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        System.out.println(screen(activity));
        for (int i = 0; i < activity.categories.size(); i++) {
            // Each pass taps the image of category row i and goes back, relying on back from any
            // category to show the categories again.
            row(activity, i).findViewById(R.id.list_image).performClick();
            System.out.println(screen(activity));
            activity.onBackPressed();
        }
    }

    static View row(DetailActivity activity, int position) {
        ListView list = (ListView) activity.findViewById(R.id.list);
        // Builds the row from the adapter with no view to reuse, so even a row that is not laid
        // out on screen can be read or clicked.
        return list.getAdapter().getView(position, null, list);
    }

    /** The title, then a line for each row with the texts it shows. */
    static String screen(DetailActivity activity) {
        StringBuilder out = new StringBuilder("== " + ((TextView) activity.findViewById(R.id.title)).getText() + " ==");
        ListView list = (ListView) activity.findViewById(R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.append("\n").append(i).append(":").append(texts(row(activity, i)));
        }
        return out.toString();
    }

    static String texts(View view) {
        // Walks the view tree depth first. A view that is not visible adds nothing, children
        // included; each visible TextView adds a space and its text; other leaves add nothing.
        // Example: a row with visible texts A and B and a gone C gives " A B".
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return " " + ((TextView) view).getText();
        String texts = "";
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts += texts(((ViewGroup) view).getChildAt(i));
            }
        }
        return texts;
    }
}
