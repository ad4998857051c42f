/*
 * Plays a video from the app's raw resources with a media controller, loads a banner into the
 * layout's ad view, and turns touches on the video into interstitial ad calls. onCreate loads the
 * first interstitial before the touch listener exists, the listener counts touches and calls
 * ShowAds or AdRequest, and both share the mInterstitialAd field. Back opens Ekran2.
 */
package rsg.rgdegh.ger.musskjlfd;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {
    /**
     * Counts each touch whether or not the video plays. Paused touches still move the count, which
     * shifts which later touches hit the ad checks.
     */
    int touchCount=0;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final VideoView view=findViewById(R.id.videoView);
        // Must precede the listener so mInterstitialAd is set before any touch can call ShowAds.
        AdRequest();
        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");
        mAdView=findViewById(R.id.adView);
        AdRequest adReques;
        adReques=new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")

                .build();
        mAdView.loadAd(adReques);
        view.setMediaController(new MediaController(this));
        view.setVideoURI(Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.vvvv));
        view.start();
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Every 26th touch shows the interstitial, otherwise every 30th reloads it
                if(view.isPlaying()&&touchCount%26==0)
                { ShowAds();

                }else if(view.isPlaying()&&touchCount%30==0){
                    AdRequest();
                }

                // Incremented after the checks. For example, a count of 78 shows (78%26=0), and 90
                // reloads (90%26=12).
                touchCount++;


                // With false returned, the event falls through to the VideoView's own touch
                // handling.
                return false;
            }
        });



    }

    void ShowAds(){
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            // An ad that is not ready triggers a fresh load, so a later qualifying touch can show
            // it.
            AdRequest();
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }
    void AdRequest(){

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("");
        mInterstitialAd.loadAd(
                new AdRequest.Builder()
                        .addTestDevice("YOUR_TEST_DEVICE_ID")
                        .build()

        );
    }


    @Override
    public void onBackPressed() {


        startActivity(new Intent(this, Ekran2.class));
        finish();

        super.onBackPressed();
    }
}
