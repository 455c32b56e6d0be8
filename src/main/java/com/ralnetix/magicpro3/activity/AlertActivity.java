/*
 * Shows an alert screen whose title, message and icon depend on the NOTIFICATION_ID extra of the
 * launching Intent: 5001 shows the EMI alert and 5002 the app lock alert. It also shows the build
 * version, an EMI amount card when an amount is stored, and the stored mobile number, full name
 * and company name from SharedPrefs. Tapping Pay Now passes this activity and the alertDialog
 * field to CommonUtil.loadDialog.
 */
package com.ralnetix.magicpro3.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.ralnetix.magicpro3.BuildConfig;
import com.ralnetix.magicpro3.R;
import com.ralnetix.magicpro3.util.CommonUtil;
import com.ralnetix.magicpro3.util.SharedPrefs;
import com.bumptech.glide.Glide;

public class AlertActivity extends AppCompatActivity {

    private CommonUtil commonUtil;
    private TextView emi_amount, Call, Company;
    /**
     * Final and set to null, so loadDialog always receives null here.
     */
    private final AlertDialog alertDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert);

        // 5001 is the default when the extra is missing, so a launch without it shows the EMI
        // alert.
        int NOTIFICATION_ID = getIntent().getIntExtra("NOTIFICATION_ID", 5001);

        commonUtil = new CommonUtil(getApplicationContext());

        ImageView AlertIcon = findViewById(R.id.AlertIcon);
        TextView Message = findViewById(R.id.Message);
        TextView Title = findViewById(R.id.Title);
        emi_amount = findViewById(R.id.emi_amount);
        AppCompatButton PayNow = findViewById(R.id.PayNow);
        TextView Version = findViewById(R.id.Version);
        CardView PayNowPart = findViewById(R.id.PayNowPart);
        Call = findViewById(R.id.Call);
        Company = findViewById(R.id.Company);

        Log.e("FCM", "NOTIFICATION_ID - " + NOTIFICATION_ID);

        // Any other ID leaves the title, message and icon as the layout defines them.
        if (NOTIFICATION_ID == 5001) {
            Title.setText(getString(R.string.EMIAlert));
            Message.setText(getString(R.string.EMIMsg));
            // If Glide cannot load the drawable, app_icon is shown instead.
            Glide.with(this)
                    .load(getDrawable(R.drawable.emi_alert))
                    .error(getDrawable(R.drawable.app_icon))
                    .into(AlertIcon);
        } else if (NOTIFICATION_ID == 5002) {
            Title.setText(getString(R.string.AppLock));
            Message.setText(getString(R.string.AppLockMsg));
            Glide.with(this)
                    .load(getDrawable(R.drawable.app_lock))
                    .error(getDrawable(R.drawable.app_icon))
                    .into(AlertIcon);
        }

        // The version shown is the build's version code, not read from the installed package.
        Version.setText(getString(R.string.Ver) + " " + BuildConfig.VERSION_CODE);

        String amt = SharedPrefs.getStringValue("EMI_AMT_NOTIFY", getApplicationContext());
        // The Pay Now card is shown only when an EMI amount is stored, and the amount is joined
        // straight onto the label string with nothing added between them.
        if (!amt.isEmpty()) {
            PayNowPart.setVisibility(View.VISIBLE);
            emi_amount.setText(getString(R.string.EMIPayAmout) + amt);
        } else {
            PayNowPart.setVisibility(View.GONE);
        }

        String Mobile = SharedPrefs.getStringValue("Mobile", getApplicationContext());
        // The literal text "null" counts as missing, so a stored "null" leaves the layout's
        // default text in place.
        if (Mobile != null && !Mobile.isEmpty() && !Mobile.equals("null")) {
            Call.setText(Mobile);
        }

        String FullName = SharedPrefs.getStringValue("FULLNAME", getApplicationContext());
        // Company shows "FullName, CompanyName" when both are present, only FullName when the
        // company is missing, and stays unchanged when FullName is missing.
        if (FullName != null && !FullName.isEmpty() && !FullName.equals("null")) {

            String CompanyName = SharedPrefs.getStringValue("COMPANYNAME", getApplicationContext());
            if (CompanyName != null && !CompanyName.isEmpty() && !CompanyName.equals("null")) {
                Company.setText(FullName + ", " + CompanyName);
            } else {
                Company.setText(FullName);
            }
        }

        PayNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity itself is passed, not the application context, so the dialog can
                // attach to this screen.
                commonUtil.loadDialog(AlertActivity.this, alertDialog);
            }
        });
    }
}
