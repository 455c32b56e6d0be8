/*
 * Builds and shows a dialog with a QR image fetched by Glide, whose address is the build's
 * QRRETAILER prefix followed by the code stored under QRCODE in the default preferences. The
 * context kept at construction is used only to read that preference; the activity passed to
 * loadDialog inflates the layout, owns the dialog and scopes the image load.
 */
package com.ralnetix.magicpro3.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.ralnetix.magicpro3.BuildConfig;
import com.ralnetix.magicpro3.R;
import com.bumptech.glide.Glide;

public class CommonUtil {

    private final Context context;

    public CommonUtil(Context context) {
        this.context = context;
    }

    /**
     * Shows the retailer's payment QR code in a dialog that OK closes. A new dialog is built on
     * each call; the one passed in is not used.
     */
    public void loadDialog(Activity activity, AlertDialog alertDialog) {
        View view = activity.getLayoutInflater().inflate(R.layout.qr_code_layout, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();

        ImageView QRIcon = view.findViewById(R.id.QRIcon);
        Glide.with(activity)
                .load(BuildConfig.QRRETAILER + SharedPrefs.getStringValue("QRCODE", context))
                .into(QRIcon);

        Button OK = view.findViewById(R.id.OK);
        OK.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }
}
