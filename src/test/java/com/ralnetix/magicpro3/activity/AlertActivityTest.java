/*
 * Checks AlertActivity under Robolectric. The NOTIFICATION_ID extra picks the title, message and
 * icon, while values stored in the default preferences fill in or leave the EMI amount, phone and
 * company lines. The icons are told apart by the colour of their centre pixel, and the Pay Now
 * button is followed into the QR dialog, which OK then closes.
 */
package com.ralnetix.magicpro3.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralnetix.magicpro3.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AlertActivityTest {

    /**
     * Opaque ARGB colours expected at the centre of the EMI, lock and default icons.
     */
    private static final int EMI_ALERT_COLOR = 0xFFEF6C00;
    private static final int APP_LOCK_COLOR = 0xFFC62828;
    private static final int APP_ICON_COLOR = 0xFF1565C0;

    private static void store(String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(key, value).commit();
    }

    private static AlertActivity start(Intent intent) {
        AlertActivity activity = Robolectric.buildActivity(AlertActivity.class, intent).setup().get();
        // Idling after setup runs the work the activity posted to the main thread, so the screen
        // is final when it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent alert(int notificationId) {
        return new Intent(RuntimeEnvironment.getApplication(), AlertActivity.class)
                .putExtra("NOTIFICATION_ID", notificationId);
    }

    private static String text(AlertActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The colour at the middle of the icon tells the three images apart. */
    private static int iconColor(AlertActivity activity) {
        Bitmap icon = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.AlertIcon)).getDrawable()).getBitmap();
        return icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2);
    }

    @Test
    public void emiReminderShowsTheStoredDetails() {
        store("EMI_AMT_NOTIFY", "2500");
        store("Mobile", "9876543210");
        store("FULLNAME", "Ravi Kumar");
        store("COMPANYNAME", "Kumar Mobiles");

        // Without a NOTIFICATION_ID the EMI reminder shows.
        AlertActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), AlertActivity.class));

        assertEquals("EMI Reminder", text(activity, R.id.Title));
        assertEquals(activity.getString(R.string.EMIMsg), text(activity, R.id.Message));
        assertEquals(EMI_ALERT_COLOR, iconColor(activity));
        assertEquals("Version 15", text(activity, R.id.Version));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.PayNowPart).getVisibility());
        // The stored amount is shown after the rupee sign, U+20B9.
        assertEquals("EMI amount: \u20B92500", text(activity, R.id.emi_amount));
        assertEquals("9876543210", text(activity, R.id.Call));
        // With both names stored, Company joins them with a comma and a space.
        assertEquals("Ravi Kumar, Kumar Mobiles", text(activity, R.id.Company));
    }

    @Test
    public void appLockAlertAndOtherIdsKeepTheLayout() {
        // ID 5002 selects the lock alert.
        AlertActivity locked = start(alert(5002));
        assertEquals("Device Locked", text(locked, R.id.Title));
        assertEquals(locked.getString(R.string.AppLockMsg), text(locked, R.id.Message));
        assertEquals(APP_LOCK_COLOR, iconColor(locked));

        // A company without a name leaves Company as the layout has it.
        store("COMPANYNAME", "Kumar Mobiles");
        AlertActivity other = start(alert(7));
        // ID 7 matches neither the EMI nor the lock ID, so the warning text and the default icon
        // show.
        assertEquals("Warning", text(other, R.id.Title));
        assertEquals(other.getString(R.string.MessageWarning), text(other, R.id.Message));
        assertEquals(APP_ICON_COLOR, iconColor(other));
        assertEquals(other.getString(R.string.ShopName), text(other, R.id.Company));
    }

    @Test
    public void missingValuesKeepTheLayoutText() {
        // The literal string null counts as a missing number, so Call keeps its layout text.
        store("Mobile", "null");
        store("FULLNAME", "Ravi Kumar");

        AlertActivity activity = start(alert(5001));

        // No EMI_AMT_NOTIFY is stored, so the pay section stays hidden even for ID 5001.
        assertEquals(View.GONE, activity.findViewById(R.id.PayNowPart).getVisibility());
        assertEquals(activity.getString(R.string.PhoneNo), text(activity, R.id.Call));
        // With only FULLNAME stored, Company shows that name alone, with no separator.
        assertEquals("Ravi Kumar", text(activity, R.id.Company));
    }

    @Test
    public void payNowShowsTheQrDialogThatOkCloses() {
        store("EMI_AMT_NOTIFY", "2500");
        AlertActivity activity = start(alert(5001));

        activity.findViewById(R.id.PayNow).performClick();
        // getLatestDialog returns the dialog that loadDialog built, not the one the activity
        // passes in.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.QRIcon).isShown());

        dialog.findViewById(R.id.OK).performClick();
        // Idling lets the dismissal posted by OK take effect before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
