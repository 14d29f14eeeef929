/*
 * Runs the start screen. On create it starts two background downloads of app lists if a network is
 * up, binds the banner and four rotating icons, and requests a banner ad and an interstitial. Each
 * download fills its own set of static lists in Utils, then on the UI thread either tags the fixed
 * views and loads images into them or attaches a MoreAppAdapter. Tapping start shows the
 * interstitial if it has loaded; the game activity is launched either directly or when the ad is
 * closed. Views tagged with a URL open it through openApp.
 */
package com.Quanorix;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.gamestudiolab.ludo.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import org.cocos2dx.cpp.AppActivity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class firstactivity extends AppCompatActivity {

    ImageView main_banner;
    ImageView ivAppIcon1,ivAppIcon2,ivAppIcon3,ivAppIcon4;
    /**
     * Both download tasks reassign these fields while parsing; with execute() on the default
     * serial executor, their doInBackground calls run one after the other.
     */
    JSONObject jsonobject;
    JSONArray jsonarray;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

        // Offline, neither download starts, so the image views keep their null tags and openApp
        // ignores taps on them.
        if (Utils.isNetworkAvailable(this)) {
            new DownloadPromotedApps().execute();
            new DownloadMoreApps().execute();
        }

        // onPostExecute is posted to the main thread, which is still inside onCreate, so these
        // view fields are always set before any download result arrives.
        bindView();
        loadAd();

    }

    /**
     * A tap on a view with no tag, such as an icon before the promoted list loads, does nothing.
     * Otherwise the tag string is opened with ACTION_VIEW, with a toast if no activity handles it.
     */
    public void openApp(View view) {
        if (view.getTag() == null) return;
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(view.getTag().toString())));
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(getApplicationContext(), "You don't have Google Play installed", Toast.LENGTH_SHORT).show();
        }
    }
    private void bindView() {

        main_banner = findViewById(R.id.main_banner);
        ivAppIcon1 = findViewById(R.id.imgApp1);
        ivAppIcon2 = findViewById(R.id.imgApp2);
        ivAppIcon3 = findViewById(R.id.imgApp3);
        ivAppIcon4 = findViewById(R.id.imgApp4);

        // A single Animation instance is shared by all four icons, so they rotate in step.
        Animation myRotation = AnimationUtils.loadAnimation(this, R.anim.rotate_my);
        ivAppIcon1.startAnimation(myRotation);
        ivAppIcon2.startAnimation(myRotation);
        ivAppIcon3.startAnimation(myRotation);
        ivAppIcon4.startAnimation(myRotation);

        findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the interstitial has not loaded yet, the game starts at once; otherwise
                // onAdClosed starts it. Either way this screen is finished.
                if (interstitial != null && interstitial.isLoaded()) {
                    interstitial.show();
                } else {
                    startActivity(new Intent(firstactivity.this, AppActivity.class));
                    finish();
                }
            }
        });
    }


    private void loadAd() {
        // Request for Ads
        if (Utils.isNetworkAvailable(this)) {
            ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
        } else {
            // Offline, the banner ad view is hidden, but the interstitial below is still
            // requested.
            findViewById(R.id.adView).setVisibility(View.GONE);
        }

        // Interstitial shown before the game starts
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.inter));
        interstitial.loadAd(new AdRequest.Builder().build());

        //Set the ad listener
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(firstactivity.this, AppActivity.class));
                finish();
                requestNewInterstitial();
            }
        });

    }

    private void requestNewInterstitial() {
        interstitial.loadAd(new AdRequest.Builder().build());
    }


    private class DownloadPromotedApps extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... params) {

            // Fetch the promoted apps list
            jsonobject = JSONfunctions
                    .getJSONfromURL("http://more-apps.example/videoapps/MoreAppData.php");

            if (jsonobject != null) {
                try {

                    // A missing or non-array "result" throws JSONException, which lands in the
                    // catch and yields "error".
                    jsonarray = jsonobject.getJSONArray("result");

                    // The lists are cleared only once a result array is present, so a fetch that
                    // returns null keeps the earlier contents.
                    Utils.listName1.clear();
                    Utils.listIcon1.clear();
                    Utils.listUrl1.clear();
                    Utils.listStatus1.clear();
                    for (int i = 0; i < jsonarray.length(); i++) {
                        jsonobject = jsonarray.getJSONObject(i);

                        // An entry is kept only when Status equals "Yes", ignoring case, and its
                        // Name differs from this app's app_name string. A missing key throws and
                        // stops the loop, leaving the lists partly filled.
                        if (jsonobject.getString("Status").equalsIgnoreCase("Yes") &&
                                !jsonobject.getString("Name").equalsIgnoreCase(getApplicationContext().getString(R.string.app_name))) {
                            Utils.listName1.add(jsonobject.getString("Name"));
                            Utils.listIcon1.add(jsonobject.getString("Imagelink"));
                            Utils.listUrl1.add(jsonobject.getString("Applink"));
                            Utils.listStatus1.add(jsonobject.getString("Status"));
                        }
                    }

                    return "done";
                } catch (JSONException e) {
                    e.printStackTrace();
                    return "error";
                }
            }
            return "error";
        }

        @Override
        protected void onPostExecute(String result) {
            // Entries 1 to 5 fill the banner and the four app icons
            if (Utils.listName1 != null && Utils.listIcon1 != null && Utils.isNetworkAvailable(firstactivity.this) && Utils.listIcon1.size() >= 6 && Utils.listName1.size() >= 6 && Utils.listUrl1.size() >= 6) {
                // At least six kept entries are needed because indices 1 to 5 are read; with only
                // five, nothing is shown and the tags stay null. Entry 0 is never displayed on
                // this screen.
                main_banner.setTag(Utils.listUrl1.get(1));
                ivAppIcon1.setTag(Utils.listUrl1.get(2));
                ivAppIcon2.setTag(Utils.listUrl1.get(3));
                ivAppIcon3.setTag(Utils.listUrl1.get(4));
                ivAppIcon4.setTag(Utils.listUrl1.get(5));

                // Picasso loads asynchronously; because the tags are already set, a tap opens the
                // right link while the image is still loading.
                Picasso.with(firstactivity.this).load(Utils.listIcon1.get(1)).into(main_banner);
                Picasso.with(firstactivity.this).load(Utils.listIcon1.get(2)).into(ivAppIcon1);
                Picasso.with(firstactivity.this).load(Utils.listIcon1.get(3)).into(ivAppIcon2);
                Picasso.with(firstactivity.this).load(Utils.listIcon1.get(4)).into(ivAppIcon3);
                Picasso.with(firstactivity.this).load(Utils.listIcon1.get(5)).into(ivAppIcon4);

            }
        }
    }

    private class DownloadMoreApps extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... params) {

            // Fetch the more-apps list
            jsonobject = JSONfunctions
                    .getJSONfromURL("http://more-apps.example/console/MoreAppData.php");

            if (jsonobject != null) {
                try {

                    jsonarray = jsonobject.getJSONArray("result");
                    Log.e("Result", "" + jsonobject.getJSONArray("result"));
                    Utils.listName.clear();
                    Utils.listIcon.clear();
                    Utils.listUrl.clear();
                    Utils.listStatus.clear();
                    for (int i = 0; i < jsonarray.length(); i++) {
                        jsonobject = jsonarray.getJSONObject(i);

                        if (jsonobject.getString("Status").equalsIgnoreCase("Yes") &&
                                !jsonobject.getString("Name").equalsIgnoreCase(getApplicationContext().getString(R.string.app_name))) {
                            Utils.listName.add(jsonobject.getString("Name"));
                            Utils.listIcon.add(jsonobject.getString("Imagelink"));
                            Utils.listUrl.add(jsonobject.getString("Applink"));
                            Utils.listStatus.add(jsonobject.getString("Status"));
                        }
                    }

                    return "done";
                } catch (JSONException e) {
                    Log.e("Error", e.getMessage());
                    e.printStackTrace();
                    return "error";
                }
            }
            return "error";
        }

        @Override
        protected void onPostExecute(String result) {
            // This runs even when the result is "error", so the list may show no rows or entries
            // kept from an earlier fetch. Each run sets a new adapter.
            RecyclerView rvMoreApps = findViewById(R.id.rvMoreApps);
            rvMoreApps.setLayoutManager(new LinearLayoutManager(firstactivity.this, LinearLayoutManager.HORIZONTAL, false));
            rvMoreApps.setAdapter(new MoreAppAdapter(firstactivity.this));
        }
    }
}
