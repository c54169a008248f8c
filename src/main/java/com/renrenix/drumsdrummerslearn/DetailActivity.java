/*
 * Runs a two-level list screen on one ListView. onCreate stores a user id and the device language,
 * starts the server tasks, adds the bottom ad and shows the category rows. setTitle then calls
 * showCate, which swaps in that category's adapter, and back returns to the categories, with
 * showing_cates recording which level is on screen. The other public methods play, share and
 * record videos, list courses and jump to a lesson, open a scheme in a dialog, hide the banner and
 * hand out one image loader. Settings are shared through the default SharedPreferences held in sp.
 */
package com.renrenix.drumsdrummerslearn;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.NativeExpressAdView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.renrenix.drumsdrummerslearn.util.AdapterCate;
import com.renrenix.drumsdrummerslearn.util.AdapterCourse;
import com.renrenix.drumsdrummerslearn.util.AdapterImages;
import com.renrenix.drumsdrummerslearn.util.AdapterList;
import com.renrenix.drumsdrummerslearn.util.AdapterLyrics;
import com.renrenix.drumsdrummerslearn.util.AdapterScheme;
import com.renrenix.drumsdrummerslearn.util.AdapterVideos;
import com.renrenix.drumsdrummerslearn.util.AsynkTasks;
import com.renrenix.drumsdrummerslearn.util.Categoria;
import com.renrenix.drumsdrummerslearn.util.CustomAdapterFolder;
import com.renrenix.drumsdrummerslearn.util.CustomAdapterVideos;
import com.renrenix.drumsdrummerslearn.util.ItemImage;
import com.renrenix.drumsdrummerslearn.util.Letra;
import com.renrenix.drumsdrummerslearn.util.Lyric;
import com.renrenix.drumsdrummerslearn.util.PathsAndUtils;
import com.renrenix.drumsdrummerslearn.util.Scheme;
import com.renrenix.drumsdrummerslearn.util.Video;
import com.renrenix.drumsdrummerslearn.util.YoutubeVideo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;

/**
 * Launcher: the category list, the list of each category, the scheme dialog and the bottom
 * banner.
 */
public class DetailActivity extends Activity {

    public static String tag = "com.renrenix.drumsdrummerslearn";
    public static boolean PRO_MODE = false;
    /**
     * Folder rows of the Loops category, in this order. A tapped row's position, 0 to 2, is what
     * goes to PathsAndUtils.loadAllFiles, so reordering changes which files each name lists.
     */
    public static String[] folder_names = {"Rock Loops", "Funk Loops", "Metal Loops"};

    public View curr_rowview;
    public ArrayList<Video> curr_list;
    public int curr_pos;

    /**
     * Set first in onCreate; every method here that reads or writes a setting goes through it, so
     * none of them may run before onCreate.
     */
    SharedPreferences sp;
    ListView list;
    LinearLayout ad_bottom;
    ImageLoader imageLoader;
    Dialog dialog;
    /**
     * showCategories sets this and showCate clears it; onBackPressed reads it to choose between
     * closing the activity and going back to the categories.
     */
    boolean showing_cates = true;

    /**
     * Each entry holds a key, which picks the branch in showCate, and a name, which is shown and
     * matched by setTitle. The order is the row order, so Lessons is row 0 and Loops row 6.
     */
    ArrayList<Categoria> categories = new ArrayList<>(Arrays.asList(
            new Categoria("videos", "Lessons"),
            new Categoria("videos2", "New videos"),
            new Categoria("info", "Schemes"),
            new Categoria("bio", "Wiki"),
            new Categoria("letras", "Rudiments"),
            new Categoria("quotes", "Images"),
            new Categoria("docu", "Loops")));

    /**
     * Lessons in row order. An entry built with a fourth text starts a course, and showListCourses
     * picks those out by a non-empty title, which gives two courses here, at indexes 0 and 4.
     */
    ArrayList<Video> videos = new ArrayList<>(Arrays.asList(
            new Video("lesson", "Holding the sticks", "drumLesson1", "Course 1: First steps"),
            new Video("lesson", "Single strokes", "drumLesson2"),
            new Video("lesson", "Double strokes", "drumLesson3"),
            new Video("lesson", "Your first rock beat", "drumLesson4", 1),
            new Video("lesson", "Hi-hat openings", "drumLesson5", "Course 2: Grooves"),
            new Video("lesson", "Simple fills", "drumLesson6"),
            new Video("lesson", "Shuffle groove", "drumLesson7", 1)));

    ArrayList<Scheme> schemes = new ArrayList<>(Arrays.asList(
            new Scheme(1, "Rock beat", "beat"),
            new Scheme(2, "Disco beat", "beat"),
            new Scheme(1, "Paradiddle", "rudiment"),
            new Scheme(2, "Flam tap", "rudiment"),
            new Scheme(1, "Drum kit map", "kit")));

    /**
     * Each wiki entry carries an English and a Spanish page address; on a Spanish device the
     * second one opens.
     */
    ArrayList<Lyric> wikis = new ArrayList<>(Arrays.asList(
            new Lyric("Drum kit", "https://en.wikipedia.org/wiki/Drum_kit",
                    "https://es.wikipedia.org/wiki/Bater%C3%ADa_(instrumento_musical)", true),
            new Lyric("Snare drum", "https://en.wikipedia.org/wiki/Snare_drum",
                    "https://es.wikipedia.org/wiki/Caja_(instrumento_musical)", true),
            new Lyric("Cymbal", "https://en.wikipedia.org/wiki/Cymbal",
                    "https://es.wikipedia.org/wiki/Platillo", true)));

    ArrayList<Letra> letras = new ArrayList<>(Arrays.asList(
            new Letra("rudiments", "roll", "Single stroke roll: R L R L R L R L"),
            new Letra("rudiments", "roll", "Double stroke roll: R R L L R R L L"),
            new Letra("rudiments", "diddle", "Paradiddle: R L R R L R L L")));

    /**
     * Each name matches a drawable resource; row 1 shows R.drawable.course.
     */
    ArrayList<ItemImage> images = new ArrayList<>(Arrays.asList(
            new ItemImage("quotes"), new ItemImage("course"), new ItemImage("icon_docu")));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail);
        sp = PreferenceManager.getDefaultSharedPreferences(this);
        // A uid is made only when none is stored, so it stays the same across starts; commit
        // writes it at once, before the server tasks below start.
        if (sp.getString("uid", "").length() == 0) {
            sp.edit().putString("uid", UUID.randomUUID().toString()).commit();
        }
        // Rewritten on every start, so the stored language follows the device locale.
        sp.edit().putString("language", Locale.getDefault().getLanguage()).commit();
        // Registration runs only while usersaved is false; the video download runs on every start.
        if (!sp.getBoolean("usersaved", false)) {
            new AsynkTasks.insertNewUser(this).execute();
        }
        new AsynkTasks.DownloadVideos(this).execute();

        // list and ad_bottom must be found before load_square_ad and showCategories, which use
        // them.
        list = (ListView) findViewById(R.id.list);
        ad_bottom = (LinearLayout) findViewById(R.id.ad_bottom);
        load_square_ad(this, ad_bottom);
        showCategories();
    }

    void showCategories() {
        showing_cates = true;
        ((TextView) findViewById(R.id.title)).setText(R.string.app_name);
        // Removes any item listener set by the New videos or Loops branch of showCate, so an item
        // tap on a category row triggers none of it.
        list.setOnItemClickListener(null);
        list.setAdapter(new AdapterCate(this, categories));
    }

    public static Typeface getDefaultTypeface(Context context) {
        // Reads galileo.ttf from the app's assets on each call; createFromAsset throws if the
        // asset is missing.
        return Typeface.createFromAsset(context.getAssets(), "galileo.ttf");
    }

    /**
     * Shows the category name as the title and opens the category of that name.
     */
    public static void setTitle(String name, Activity activity) {
        ((TextView) activity.findViewById(R.id.title)).setText(name);
        // The activity must be a DetailActivity or the cast fails. Every category whose name
        // equals the given one is opened; with no match the title still changes and the list stays
        // as it was. Example: "Wiki" matches key "bio" and shows the wikis.
        for (Categoria cate : ((DetailActivity) activity).categories) {
            if (cate.name.equals(name)) {
                ((DetailActivity) activity).showCate(cate.key_cate);
            }
        }
    }

    void showCate(String key_cate) {
        // Sets showing_cates false so back returns to the categories. A key with no branch leaves
        // the current adapter in place, and the listener is cleared first so one left by an
        // earlier category does not act on the new rows.
        showing_cates = false;
        list.setOnItemClickListener(null);
        if (key_cate.equals("videos")) {
            list.setAdapter(new AdapterVideos(this, videos));
        } else if (key_cate.equals("videos2")) {
            // downloadVideos leaves the ids joined by "--" and each name stored under its id
            ArrayList<YoutubeVideo> server_videos = new ArrayList<>();
            // An empty stored string splits into one empty id, which the length check drops. A
            // name missing from the store falls back to the id itself.
            for (String vid_id : sp.getString("videosarray", "").split("--")) {
                if (vid_id.length() > 0) {
                    server_videos.add(new YoutubeVideo(sp.getString(vid_id, vid_id), vid_id));
                }
            }
            final CustomAdapterVideos adapter = new CustomAdapterVideos(this, server_videos);
            list.setAdapter(adapter);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Item taps go to the adapter, which marks the row; a tap on row 1 starts the
                    // player with that row's id.
                    adapter.setSelectedView(position);
                }
            });
        } else if (key_cate.equals("info")) {
            list.setAdapter(new AdapterScheme(this, schemes));
        } else if (key_cate.equals("bio")) {
            list.setAdapter(new AdapterLyrics(this, wikis));
        } else if (key_cate.equals("letras")) {
            list.setAdapter(new AdapterList(this, letras));
        } else if (key_cate.equals("quotes")) {
            list.setAdapter(new AdapterImages(this, images));
        } else if (key_cate.equals("docu")) {
            // First level: one row per folder name.
            list.setAdapter(new CustomAdapterFolder(this,
                    new ArrayList<>(Arrays.asList(folder_names)), R.drawable.icon_docu));
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Clearing the listener first keeps a tap on a file row from being read as a
                    // folder index. Back from the file list goes to the categories, not the
                    // folders, since showing_cates stays false. Example: position 2 loads the
                    // Metal Loops files, 25 rows.
                    list.setOnItemClickListener(null);
                    list.setAdapter(new CustomAdapterFolder(DetailActivity.this,
                            PathsAndUtils.loadAllFiles(position), R.drawable.icon_docu));
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Only two levels: from any category list, including a Loops file list or the course list,
        // back shows the categories; from the categories it closes the activity.
        if (showing_cates) {
            super.onBackPressed();
        } else {
            showCategories();
        }
    }

    public static void showPDFCate(String url, Activity activity) {
        // Opens the address in whatever app handles ACTION_VIEW for it; with no such app,
        // startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void showMessage(String message, Activity activity) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Adds an ad view to the container; a tap on it is reported to the server.
     */
    public void load_square_ad(final Activity activity, LinearLayout container) {
        // A new ad view is added on each call, so two calls on one container stack two views. Each
        // tap on it starts a new InsertClick task for the given activity.
        NativeExpressAdView adView = new NativeExpressAdView(activity);
        adView.setAdUnitId(AsynkTasks.adUnitBanner);
        adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AsynkTasks.InsertClick(activity).execute();
            }
        });
        container.addView(adView);
    }

    public void load_square_ad2(Activity activity, LinearLayout container) {
        // Only delegates to load_square_ad.
        load_square_ad(activity, container);
    }

    public void hideAd() {
        // Hides the bottom banner; no method here shows it again.
        ad_bottom.setVisibility(View.GONE);
    }

    public ImageLoader getImageLoader() {
        // The loader is created on first use. The ImageLoader instance is process-wide, so the
        // isInited check keeps a later activity from configuring it a second time.
        if (imageLoader == null) {
            imageLoader = ImageLoader.getInstance();
            if (!imageLoader.isInited()) {
                imageLoader.init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
            }
        }
        return imageLoader;
    }

    /**
     * Plays the video in YoutubeActivity, or in the web player once that activity could not start
     * its player.
     */
    public void startYoutube(String id) {
        if (sp.getBoolean("show_youtube_embed", false)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/embed/" + id)));
        } else {
            startActivity(new Intent(this, YoutubeActivity.class).putExtra("video", id));
        }
    }

    public void addVidToRecent(String id) {
        // Ids are kept in one string, each followed by "--", and an id already in the string is
        // not added again. Example: an empty store plus drumLesson2 gives "drumLesson2--".
        String recent = sp.getString("recent", "");
        if (!recent.contains(id)) {
            sp.edit().putString("recent", recent + id + "--").commit();
        }
    }

    public void share_vid(String id) {
        // The chooser has no title. startActivity returns at once, so the server is told of the
        // share as soon as the chooser opens, whether or not a target is picked.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "https://www.youtube.com/watch?v=" + id);
        startActivity(Intent.createChooser(share, null));
        new AsynkTasks.NotifySharedDream(this).execute();
    }

    /**
     * Lists the course headers of the lessons, each keeping its index in the lesson list.
     */
    public void showListCourses() {
        // A lesson with a non-empty title heads a course. Its index is written into the shared
        // Video object so a course row can later pass it to goto_list_position; here that gives
        // two rows, indexes 0 and 4. showing_cates stays false, so back goes to the categories.
        ArrayList<Video> courses = new ArrayList<>();
        for (int i = 0; i < videos.size(); i++) {
            if (videos.get(i).title.length() > 0) {
                videos.get(i).position = i;
                courses.add(videos.get(i));
            }
        }
        list.setAdapter(new AdapterCourse(this, courses));
    }

    public void goto_list_position(int position) {
        // Rebuilds the lesson list and selects the given index; for example 4 selects Hi-hat
        // openings, the first lesson of Course 2.
        list.setAdapter(new AdapterVideos(this, videos));
        list.setSelection(position);
    }

    public void showDialogScheme(Scheme scheme, ArrayList<Scheme> schemes) {
        // A new dialog is built on each call, and only the latest one is kept in dialog for
        // hideDialog. The image loader fetches the picture from the scheme's file_name.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_scheme);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(scheme.name);
        getImageLoader().displayImage(scheme.file_name, (ImageView) dialog.findViewById(R.id.img));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                sp.edit().remove("curr_page").commit();
            }
        });
        // curr_page is set just before show and removed when the dialog is dismissed by any route,
        // so while it is stored a scheme dialog is open.
        sp.edit().putString("curr_page", "dialog_scheme").commit();
        dialog.show();
    }

    public void hideDialog() {
        // Does nothing before any dialog has been shown. Dismissing also fires the listener that
        // clears curr_page.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
