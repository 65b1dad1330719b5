/*
 * Collects a plot's four side lengths and a divisor, checks them, and opens the detail screen with
 * them as string extras. The divisor is one of three fixed spinner values or a typed value.
 * onCreate starts loading an interstitial ad and keeps it in mInterstitialAd. A valid click shows
 * that ad if it has loaded, and the detail screen opens once it closes. With no ad held, the
 * screen opens at once. beginSecondActivity reads the input fields and the spinner position saved
 * by the listener, so it uses whatever they hold when it finally runs.
 */
package com.ixsara.plotmeasurement.bathtilemeasurement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InputsPlotemeasurement_Activity extends BaseActivity {
    EditText edt_backside,edt_leftside,edt_rightside,edt_forntside,edt_userinput;
    /**
     * Position of the chosen spinner item, where 3 is the last entry and means the divisor is
     * typed into edt_userinput. The item listener sets it, and both validation and
     * beginSecondActivity read it.
     */
    int selectmarlapos=0;
    /**
     * Holds the loaded interstitial. It is null until a load succeeds, after a load fails, and
     * after an ad is dismissed or fails to show; null makes a click go straight to the detail
     * screen.
     */
    private InterstitialAd mInterstitialAd;
    Spinner sp_marla;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inputs_plotemeasurement);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Loading starts here so an ad may be ready by the first valid click; this code requests
        // only this one load per onCreate.
        loadAd();
        // Order matters: entries 0 to 2 are sent as the divisor text unchanged, and entry 3 is the
        // localized label that switches to typed input.
        String [] marlaoptions={"272","250","225",getResources().getString(R.string.userinputs)};
        FrameLayout  adds_layout=findViewById(R.id.adds_layout);
        showAdaptiveAds(adds_layout);
        edt_backside=findViewById(R.id.edt_backside);
        edt_leftside=findViewById(R.id.edt_leftside);
        edt_rightside=findViewById(R.id.edt_rightside);
        edt_forntside=findViewById(R.id.edt_forntside);
        edt_userinput=findViewById(R.id.edt_userinput);
        sp_marla=findViewById(R.id.sp_marla);
        // Hidden at first because the spinner starts on position 0; the listener shows it only for
        // position 3.
        edt_userinput.setVisibility(View.GONE);


        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, marlaoptions);

        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Apply the adapter to the spinner
        sp_marla.setAdapter(adapter);


        sp_marla.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: picking "250" gives position 1 and hides the custom field, while
                // picking the last label gives 3 and shows it.
                selectmarlapos=position;


                    if(selectmarlapos==3){
                        edt_userinput.setVisibility(View.VISIBLE);
                    }

                else {
                    edt_userinput.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });



    }
    /**
     * Checks run in a fixed order and only the first failure is reported: any empty side, then any
     * side whose text is exactly "0", then a missing custom divisor. The zero checks compare text,
     * not numbers.
     */
    public void ondFindsizeclick(View view){
        if (edt_backside.getText().toString().equals(""))
        {
            Toast.makeText(this, getResources().getString(R.string.fillallside), Toast.LENGTH_SHORT).show();
        }
        else if (edt_leftside.getText().toString().equals(""))
        {
            Toast.makeText(this, getResources().getString(R.string.fillallside), Toast.LENGTH_SHORT).show();
        }
        else if (edt_rightside.getText().toString().equals(""))
        {
            Toast.makeText(this, getResources().getString(R.string.fillallside), Toast.LENGTH_SHORT).show();
        }
        else if (edt_forntside.getText().toString().equals(""))
        {
            Toast.makeText(this, getResources().getString(R.string.fillallside), Toast.LENGTH_SHORT).show();
        }
        else if (edt_backside.getText().toString().equals("0"))
        {
            Toast.makeText(this, getResources().getString(R.string.sizemustbegratorthen0), Toast.LENGTH_SHORT).show();
        }
        else if (edt_leftside.getText().toString().equals("0"))
        {
            Toast.makeText(this, getResources().getString(R.string.sizemustbegratorthen0), Toast.LENGTH_SHORT).show();
        }
        else if (edt_rightside.getText().toString().equals("0"))
        {
            Toast.makeText(this, getResources().getString(R.string.sizemustbegratorthen0), Toast.LENGTH_SHORT).show();
        }
        else if (edt_forntside.getText().toString().equals("0"))
        {
            Toast.makeText(this, getResources().getString(R.string.sizemustbegratorthen0), Toast.LENGTH_SHORT).show();
        }
        else  if (selectmarlapos==3&&edt_userinput.getText().toString().isEmpty()){
          edt_userinput.setError(getResources().getString(R.string.required));
        }
        else {
            // Every check passed, so navigation goes through the ad path, which ends in
            // beginSecondActivity either directly or from an ad callback.
            showInterstitial();
        }


    }
    /**
     * Requests one interstitial using the unit id from resources. The callbacks arrive later, so a
     * click before onAdLoaded finds the field null.
     */
    public void loadAd(){
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this,getResources().getString(R.string.interstitialad_key), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                        // Registered before the ad can be shown, so both dismissal and a failure
                        // to show lead to the detail screen.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                mInterstitialAd=null;
                                // Dismissal and a failure to show both continue to the detail
                                // screen.
                                beginSecondActivity();


                            }

                            // Clearing the reference makes the next click go straight to the
                            // detail screen, and this one goes there now.
                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                // Called when fullscreen content failed to show.
                                mInterstitialAd=null;
                                beginSecondActivity();

                            }

                            // Nothing happens on show; navigation waits for dismissal.
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.



                            }
                        });

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }
                });
    }
    /**
     * If an ad is held, this returns right after show and a callback opens the detail screen
     * later; otherwise it navigates now.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);

        } else {

            beginSecondActivity();
        }
    }
    /**
     * Picks the divisor text: the typed value at position 3, or else the spinner's own item text.
     * Example: with "225" selected, maralasize is "225".
     */
    private void beginSecondActivity() {
        // Clears any leftover "required" error from an earlier click.
        edt_userinput.setError(null);
String marlaresult="";
        if(selectmarlapos==3){
            marlaresult=edt_userinput.getText().toString();
        }
        else {
            marlaresult= sp_marla.getSelectedItem().toString();
        }
        // The typed divisor is cleared after it is read, so coming back with position 3 still
        // chosen means typing it again. The side fields keep their text.
        edt_userinput.setText("");

    // These extra keys must match the ones Plotemeasurement_Detail reads, and every value is
    // passed as raw text for that screen to parse.
    startActivity(new Intent(this,Plotemeasurement_Detail.class)
            .putExtra("backside",edt_backside.getText().toString())
            .putExtra("leftside",edt_leftside.getText().toString())
            .putExtra("rightside",edt_rightside.getText().toString())
            .putExtra("forntside",edt_forntside.getText().toString())
            .putExtra("maralasize",marlaresult)
    );
    }
}
