/*
 * Shows the result of the bathroom tile calculation. It reads five size strings from the starting
 * intent, converts them to areas in square metres and renders two HTML-styled text blocks: one
 * with the floor, wall and total areas, and one echoing the inputs. A parse failure ends the
 * screen before any area is computed.
 */
package com.ixsara.plotmeasurement.bathtilemeasurement;

import android.os.Bundle;
import android.text.Html;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

public class BathTileCal_detai_Activity extends BaseActivity {
    TextView tv_totaltiles;
    TextView tv_totaldata;

    /**
     * Parsed inputs, in the same units the user typed; the area formulas below treat them as feet.
     */
    double bathlenght;
    double doorhight;
    double bathwidth;
    double bathtilehight;
    double doorwidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bath_tile_cal_detai);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FrameLayout frameLayout = findViewById(R.id.adds_layout);
        showAdaptiveAds(frameLayout);

        tv_totaldata = findViewById(R.id.tv_totaldata);
        tv_totaltiles = findViewById(R.id.tv_totaltiles);

        // All five extras must be present. Text that is not a number, such as ".", closes the
        // screen with a message, back to the inputs.
        try {
            doorhight = Double.parseDouble(getIntent().getStringExtra("doorhight"));
            doorwidth = Double.parseDouble(getIntent().getStringExtra("doorwidth"));
            bathtilehight = Double.parseDouble(getIntent().getStringExtra("bathtilehight"));
            bathlenght = Double.parseDouble(getIntent().getStringExtra("bathlenght"));
            bathwidth = Double.parseDouble(getIntent().getStringExtra("bathwidth"));
        } catch (NumberFormatException e) {
            showToast(getString(R.string.invalidnumber));
            finish();
            return;
        }

        double totalwidth = doorwidth + bathwidth;

        // 0.092903 converts square feet to square metres
        double bathfloor = bathlenght * bathwidth * 0.092903;

        // Example: length 10, width 8, tile height 7, door height 7 and door width 3 give
        // totalwidth 11. The floor is 80 × 0.092903 = 7.43. The total is 7 × 5.5 × 10 × 0.092903 =
        // 35.77, shown rounded as 36. The wall is 35.77 − 7.43 = 28.34.
        double totaltiles = (((bathtilehight + doorhight) / 2) * (totalwidth / 2) * bathlenght) * 0.092903;


        // "%.2f" formats with the default locale, so some devices may show a comma as the decimal
        // mark; the total is rounded to a whole number instead.
        String floorarea = "<big><font color='red'>" + String.format("%.2f", bathfloor) + "</font></big>";
        String wallarea = "<big><font color='red'>" + String.format("%.2f", totaltiles - bathfloor) + "</font></big>";
        String totalarea = "<big><font color='red'>" + Math.round(totaltiles) + "</font></big>";

        // The ㎡ unit and the line breaks are HTML, so the string resources are concatenated as
        // text first and Html.fromHtml parses the whole block at once.
        tv_totaltiles.setText(Html.fromHtml(getResources().getText(R.string.tilteforflour) + floorarea + " <big><font color='red'> ㎡ </font></big><br>" + "<br>" + getResources().getText(R.string.titleswall) + wallarea + "<big><font color='red'> ㎡ </font></big><br>" + "<br>  " + getResources().getText(R.string.totaltiles) + totalarea + "<big><font color='red'> ㎡ </font></big>"));

        tv_totaldata.setText(Html.fromHtml(getResources().getText(R.string.yourinputs) + "<br>" + "<br>" + getResources().getText(R.string.bathlength) + ":" + " <font color='blue'>" + bathlenght + "</font>" + "<br>" + "<br>" + getResources().getText(R.string.bathwidth) + ":" + " <font color='blue'>" + bathwidth + "</font>" + "<br>" + "<br>" + getResources().getText(R.string.tilesheight) + ":" + " <font color='blue'>" + bathtilehight + "</font>" + "<br>" + "<br>" + getResources().getText(R.string.doorheiht) + ":" + " <font color='blue'>" + doorhight + "</font>" + "<br>" + "<br>" + getResources().getText(R.string.doorwidth) + ":" + " <font color='blue'>" + doorwidth + "</font>" + "<br>" + "<br> "));


    }

}
