/*
 * Drives AdvertiseActivity under Robolectric and seeds the default preferences before start, so
 * the screen reads them during setup. The tests cover the turned advertisement image and stored
 * details, the N/A fallbacks, the More toggle of the retailer panel, the dial action with its
 * failure toast, and the Transformation that turns a bitmap. Image loads finish off the main
 * thread, so await pumps the looper until a condition holds.
 */
package com.ralnetix.magicpro3.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnetix.magicpro3.R;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class AdvertiseActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void store(String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(key, value).commit();
    }

    private static AdvertiseActivity start() {
        return Robolectric.buildActivity(AdvertiseActivity.class).setup().get();
    }

    /** Runs the main looper until the background work has brought its result, or 10 s pass. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // The loop runs at most 200 rounds of 50 ms, about 10 seconds. A timeout does not fail
        // here, so the assertion that follows reports it.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String text(AdvertiseActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Samples the centre pixel of a BitmapDrawable; any other drawable type throws
     * ClassCastException.
     */
    private static int middleColor(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void showsTheAdvertisementTurnedWithTheStoredDetails() throws Exception {
        File image = folder.newFile("ad.png");
        // A 40 by 20 landscape PNG is saved to a temporary file, and that file's URI is stored
        // under Path.
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", image);
        store("Path", image.toURI().toString());
        store("Title", "Festival offer");
        store("COMPANYNAME", "Kumar Mobiles");
        store("Mobile", "9876543210");

        AdvertiseActivity activity = start();
        ImageView advertisement = activity.findViewById(R.id.AdvertiseImg);
        await(() -> advertisement.getDrawable() != null);

        Bitmap shown = ((BitmapDrawable) advertisement.getDrawable()).getBitmap();
        // Width and height come back swapped, 20 by 40, which shows the image was turned a quarter
        // turn when it loaded.
        assertEquals(20, shown.getWidth());
        assertEquals(40, shown.getHeight());
        assertEquals("Festival offer", text(activity, R.id.AdvertiseTitle));
        assertEquals("Kumar Mobiles", text(activity, R.id.Shop));
        assertEquals("9876543210", text(activity, R.id.PhoneNo));
        // Masking the window flags with FLAG_FULLSCREEN isolates that one bit, so other flags do
        // not affect the check.
        assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertNull(activity.getSupportActionBar());
    }

    @Test
    public void withoutStoredValuesShopAndPhoneReadNA() {
        AdvertiseActivity activity = start();

        // Nothing is stored, so both fields fall back to the literal N/A.
        assertEquals("N/A", text(activity, R.id.Shop));
        assertEquals("N/A", text(activity, R.id.PhoneNo));
    }

    @Test
    public void moreShowsThenHidesTheRetailerPanel() {
        AdvertiseActivity activity = start();
        View panel = activity.findViewById(R.id.RetailerDetails);
        ImageView more = activity.findViewById(R.id.More);
        // The icon's centre colour before expanding is kept so the test can check it comes back
        // after collapsing.
        int up = middleColor(more);
        assertEquals(View.GONE, panel.getVisibility());

        more.performClick();
        // Idling a simulated second lets any visibility animation and posted work finish before
        // the state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, panel.getVisibility());
        int down = middleColor(more);
        // When the panel is expanded, the icon's centre pixel must be the opaque ARGB colour
        // 0xFFFFC107.
        assertEquals(0xFFFFC107, down);

        more.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(up, middleColor(more));
    }

    @Test
    public void callOpensTheDialerOrSaysSomethingWentWrong() {
        store("Mobile", "9876543210");
        AdvertiseActivity activity = start();

        activity.findViewById(R.id.call).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number stored under Mobile goes into a tel: URI for ACTION_DIAL.
        assertEquals(Uri.parse("tel:9876543210"), dial.getData());

        // With no dialer installed, starting it fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.call).performClick();
        assertEquals(activity.getString(R.string.SomethingWrong), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void transformationTurnsOnlyForNinety() {
        Bitmap wide = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);

        // BitmapPoolAdapter keeps no bitmaps, so the pool cannot hand back a recycled one and the
        // 20 by 40 result is newly allocated.
        Bitmap turned = new AdvertiseActivity.Transformation(90).transform(new BitmapPoolAdapter(), wide, 40, 20);
        assertEquals(20, turned.getWidth());
        assertEquals(40, turned.getHeight());

        // For any angle other than 90, the same input bitmap comes back untouched.
        assertSame(wide, new AdvertiseActivity.Transformation(180).transform(new BitmapPoolAdapter(), wide, 40, 20));
    }
}
