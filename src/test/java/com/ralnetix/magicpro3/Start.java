/*
 * Seeds a Robolectric environment from system properties, launches one activity with those values
 * in place and dumps the text it renders. Preferences are written and committed first, then the
 * activity is created, then the main looper is pumped before the view tree is walked.
 */
package com.ralnetix.magicpro3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test: Android is the host that starts these screens, and here Robolectric is.
 * {@code mvn -q test -Dtest=Start -Dscreen=AlertActivity -Dextra.NOTIFICATION_ID=5002 -Dpref.Mobile=9876543210}
 * stores each pref.KEY in the shared preferences, starts the screen with each extra.NAME as an int
 * extra, lets its loads finish and prints the text of each visible TextView and button.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        SharedPreferences.Editor prefs =
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        // The simple class name is looked up inside the activity package and defaults to
        // AlertActivity; a class that is not an Activity fails here with a ClassCastException.
        Class<? extends Activity> screen = Class.forName("com.ralnetix.magicpro3.activity."
                + System.getProperty("screen", "AlertActivity")).asSubclass(Activity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Each prefix is cut off by its length, so pref.Mobile becomes the key Mobile and
        // extra.NOTIFICATION_ID becomes the extra NOTIFICATION_ID; an extra value that is not an
        // integer throws NumberFormatException.
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith("pref.")) {
                prefs.putString(name.substring(5), System.getProperty(name));
            } else if (name.startsWith("extra.")) {
                intent.putExtra(name.substring(6), Integer.parseInt(System.getProperty(name)));
            }
        }
        // commit writes synchronously, so the values are in place before the activity reads them
        // during setup.
        prefs.commit();

        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Thirty rounds of idling with a 100 ms sleep give background loads about 3 seconds to
        // post their results to the main thread.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        System.out.println(screen.getSimpleName() + ":");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Buttons extend TextView, so they print here too; hidden views are skipped.
        if (view instanceof TextView && view.isShown()) {
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            System.out.println("  " + id + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
