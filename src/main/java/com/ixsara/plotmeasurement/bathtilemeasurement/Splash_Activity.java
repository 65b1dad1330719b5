/*
 * Shows the splash layout, waits about three seconds on a separate thread, then opens HomeActicity
 * and finishes so the splash leaves the back stack. The Back key is consumed while it waits.
 */
package com.ixsara.plotmeasurement.bathtilemeasurement;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

public class Splash_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        Thread splashScreenTread=new Thread(){

            @Override
            public void run() {
                try {
                    sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                finally {
                    // Inside finally, so navigation happens whether the sleep completes or is
                    // interrupted.
                    startActivity(new Intent(Splash_Activity.this, HomeActicity.class));
                    finish();
                }

            }
        };
        splashScreenTread.start();
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed so the wait can't be cut short; every other key gets default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
