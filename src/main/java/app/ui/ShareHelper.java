/*
 * Holds four fixed six-entry lists of drawable resource ids, plus a static helper that builds a
 * plain-text share intent for the app's store page and shows it in a chooser.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.elitepass.fskin.R;

/** Drawable lists and the app sharing helper. */
public abstract class ShareHelper {

    public static final Integer[] ICONS_ONE = {
            R.drawable.ic_one, R.drawable.ic_tou, R.drawable.ic_threee,
            R.drawable.ic_ele, R.drawable.ic_tooo, R.drawable.ic_sis
    };

    public static final Integer[] ICONS_TWO = {
            R.drawable.ic__wowlnd, R.drawable.ic_beb, R.drawable.ic_bhang,
            R.drawable.ic_lulsu, R.drawable.ic_pusho, R.drawable.ic_bhop
    };

    public static final Integer[] ICONS_THREE = {
            R.drawable.ic_guldon, R.drawable.ic_tye, R.drawable.ic_heyout,
            R.drawable.ic_lsumsum, R.drawable.ic_fl, R.drawable.ic_baarnum
    };

    /**
     * Shares ic_baarnum and ic_tye with ICONS_THREE, in different slots.
     */
    public static final Integer[] ICONS_FOUR = {
            R.drawable.ic_redokromonl, R.drawable.ic_hipoooo, R.drawable.ic_bp,
            R.drawable.ic_baarnum, R.drawable.ic_rthr, R.drawable.ic_tye
    };

    /** Opens a chooser to share the app's store link. */
    public static void shareApp(AppCompatActivity activity) {
        try {
            String text = "Download " + activity.getString(R.string.app_name) +
                    " App : " + Uri.parse("https://play.google.com/store/apps/details?id="
                    + activity.getPackageName());

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, text);
            activity.startActivity(Intent.createChooser(intent, "Share Application"));
        } catch (Exception e) {
            // Any failure while building or launching the share is printed and swallowed, so the
            // caller gets no signal.
            e.printStackTrace();
        }
    }
}
