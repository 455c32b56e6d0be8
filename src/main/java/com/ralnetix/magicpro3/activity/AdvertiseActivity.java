/*
 * Shows a full-screen advertisement whose image URL, title, phone number and company name come
 * from SharedPrefs. onCreate fills the text views, then downloads the image on a single background
 * thread and hands the decoded Bitmap back to the main thread through a Handler, where Glide
 * rotates and displays it. The More button opens or closes a retailer details card with slide
 * animations and swaps the arrow icon, and the call button opens the dialer with the stored
 * number.
 */
package com.ralnetix.magicpro3.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.ralnetix.magicpro3.R;
import com.ralnetix.magicpro3.util.SharedPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.InputStream;
import java.net.URL;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdvertiseActivity extends AppCompatActivity {

    /**
     * Written by the background download and read on the main thread after the post; it stays null
     * if the URL cannot be opened or the data cannot be decoded.
     */
    private Bitmap bmp;
    private CardView RetailerDetails;
    private ImageView AdvertiseImg, More;
    private TextView PhoneNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Remove notification bar
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window flags are set before setContentView, so the layout is inflated into a
        // full-screen window with no title bar.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_advertise);

        String ImagePath = SharedPrefs.getStringValue("Path", getApplicationContext());
        String Title = SharedPrefs.getStringValue("Title", getApplicationContext());
        String Mobile = SharedPrefs.getStringValue("Mobile", getApplicationContext());
        String CompanyName = SharedPrefs.getStringValue("COMPANYNAME", getApplicationContext());

        AdvertiseImg = findViewById(R.id.AdvertiseImg);
        More = findViewById(R.id.More);
        RetailerDetails = findViewById(R.id.RetailerDetails);
        TextView AdvertiseTitle = findViewById(R.id.AdvertiseTitle);
        TextView Shop = findViewById(R.id.Shop);
        PhoneNo = findViewById(R.id.PhoneNo);
        FloatingActionButton call = findViewById(R.id.call);

        // The details card starts hidden, so the first tap on More takes the slideUp branch.
        RetailerDetails.setVisibility(View.GONE);

        AdvertiseTitle.setText(Title);

        // An empty stored value is shown as N/A rather than a blank field; the phone number below
        // follows the same rule.
        if (!CompanyName.isEmpty()) {
            Shop.setText(CompanyName);
        } else {
            Shop.setText("N/A");
        }

        if (!Mobile.isEmpty()) {
            PhoneNo.setText(Mobile);
        } else {
            PhoneNo.setText("N/A");
        }

        More.setOnClickListener(view -> More());

        call.setOnClickListener(view -> Call());

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        // Network access is not allowed on the main thread, so the stream is opened and decoded on
        // the executor's single worker thread.
        executor.execute(() -> {
            // Download the advertisement image in the background
            Log.e("FCM", "doInBackground");
            try (InputStream in = new URL(ImagePath).openStream()) {
                bmp = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Display it on the main thread
            handler.post(() -> {
                // Reached when the download or decode failed: decodeStream returns null for data
                // it cannot decode, and an exception leaves bmp unset.
                if (bmp == null) {
                    Toast.makeText(getApplicationContext(), getString(R.string.SomethingWrong), Toast.LENGTH_LONG).show();
                    return;
                }
                // Disk and memory caching are both turned off, and the bitmap is always rotated as
                // if for a 90-degree turn.
                try {

                    Log.e("FCM", "show notification");

                    //Show Advertisement
                    Glide.with(getApplicationContext())
                            .load(bmp)
                            .transform(new Transformation(90))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(AdvertiseImg);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        });
        // shutdown lets the task already submitted run to the end and then stops the thread; the
        // executor accepts no more tasks.
        executor.shutdown();
    }

    private void Call() {
        try {
            // ACTION_DIAL only fills in the dialer and does not place the call; the number is read
            // from SharedPrefs again at click time, and any failure to start the dialer shows a
            // toast.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", SharedPrefs.getStringValue("Mobile", getApplicationContext()), null));
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), getString(R.string.SomethingWrong), Toast.LENGTH_LONG).show();
        }
    }

    private void More() {
        // The card's visibility is the toggle state: VISIBLE means it is open and should slide
        // away.
        if (RetailerDetails.getVisibility() == View.VISIBLE) {
            slideDown(RetailerDetails);
        } else {
            slideUp(RetailerDetails);
        }
    }

    /**
     * Makes the view visible first, then moves it from one view height below its place up to its
     * place over 500 ms; fillAfter keeps it at the end position.
     */
    public void slideUp(View view) {
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(
                0, 0,
                view.getHeight(), 0);
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);

        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The arrow points down while the card is open, showing that the next tap closes
                // it.
                More.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_arrow_down));
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Moves the view down by its own height over 500 ms; it is set GONE only when the animation
     * ends, so it stays drawn during the slide.
     */
    public void slideDown(View view) {
        TranslateAnimation animate = new TranslateAnimation(
                0, 0,
                0, view.getHeight());
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);

        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                More.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_arrow_up));
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Glide transformation that turns a degree value into an EXIF orientation code and lets
     * TransformationUtils.rotateImageExif rotate the bitmap to match.
     */
    public static class Transformation extends BitmapTransformation {
        private final int mOrientation;

        public Transformation(int orientation) {
            this.mOrientation = orientation;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int width, int height) {
            return TransformationUtils.rotateImageExif(pool, toTransform, getExifOrientation(mOrientation));
        }

        // Maps a rotation in degrees to the matching EXIF orientation value
        private int getExifOrientation(int orientation) {
            // Only 90 is mapped; any other value, for example 180, gives 1, the normal
            // orientation, so the image is left unrotated.
            if (orientation == 90) {
                orientation = 6;
            } else {
                orientation = 1;
            }
            return orientation;
        }

        /**
         * Adds nothing to the cache key, so every instance gives the same key; the request above
         * disables disk caching anyway.
         */
        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
        }
    }

}
