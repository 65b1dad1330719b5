/*
 * Reads four sides and a divisor from text extras, parses them to doubles, and shows the plot area
 * in several units. The area is the mean of left and right times the mean of back and front. It is
 * shown in square feet, square meters and square yards, and divided by the divisor as a count in
 * its unit. Each result is wrapped in HTML font tags and shown in the layout's text views through
 * Html.fromHtml.
 */
package com.ixsara.plotmeasurement.bathtilemeasurement;

import android.os.Bundle;
import android.text.Html;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

public class Plotemeasurement_Detail extends BaseActivity {
    TextView tv_backside,tv_leftside,tv_rightside,tv_forntsie,tv_meter,tv_yard,tv_marla,tv_marlainurdu,tv_marlainput,tv_totalplotesize;
    /**
     * Parsed inputs and the totals derived from them, all set once in onCreate.
     */
    double backside,leftside,rightside,forntside,maralasize,totalsqrft,totalmarla,totalmetersqr,totalyardsqr;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plotemeasurement_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        FrameLayout adds_layout=findViewById(R.id.adds_layout);
        showAdaptiveAds(adds_layout);
        // Each extra is parsed with Double.valueOf. The keys must match those put by
        // InputsPlotemeasurement_Activity. Text that is not a number, such as ".", closes the
        // screen with a message, back to the inputs.
        try {
            maralasize= Double.valueOf(getIntent().getStringExtra("maralasize"));
            backside= Double.valueOf(getIntent().getStringExtra("backside"));
            leftside= Double.valueOf(getIntent().getStringExtra("leftside"));
            rightside= Double.valueOf(getIntent().getStringExtra("rightside"));
            forntside= Double.valueOf(getIntent().getStringExtra("forntside"));
        } catch (NumberFormatException e) {
            showToast(getString(R.string.invalidnumber));
            finish();
            return;
        }
        // Views are looked up only after parsing succeeds, because a failed parse returns before
        // this point.
        tv_leftside=findViewById(R.id.tv_leftside);
        tv_rightside=findViewById(R.id.tv_rightside);
        tv_backside=findViewById(R.id.tv_backside);
        tv_forntsie=findViewById(R.id.tv_forntsie);
        tv_marlainurdu=findViewById(R.id.tv_marlainurdu);
        tv_marla=findViewById(R.id.tv_marla);
        tv_yard=findViewById(R.id.tv_yard);
        tv_meter=findViewById(R.id.tv_meter);
        tv_marlainput=findViewById(R.id.tv_marlainput);
        tv_totalplotesize=findViewById(R.id.tv_totalplotesize);

        // Example: left 50, right 40, back 30 and front 30 give means of 45 and 30, so totalsqrft
        // is 1350; with a divisor of 225, totalmarla is 6.0.
        double leftrightmean=(leftside+rightside)/2.0;
        double backfrontmean=(backside+forntside)/2.0;
        totalsqrft=leftrightmean*backfrontmean;
        totalmarla=(totalsqrft)/maralasize;
        // Square meters divide square feet by 10.764, and square yards multiply that by 1.196. For
        // 1350 square feet that is about 125.418 m² and 150.000 yd².
        totalmetersqr=totalsqrft/10.764;
        totalyardsqr=totalmetersqr*1.196;

         // Splits the default double text at the point into whole and fractional parts; 6.0 gives
         // "6" and "0".
         String[] marlaparts = (totalmarla +"").split("\\.");
        String marla_front =  "<big><font color='red'>" +   marlaparts[0] +"</font></big>";
        // pad so a single fractional digit still yields two characters
        String pointfront =  "<big><font color='blue'>" +   (marlaparts[1]+"0").substring(0,2) +"</font></big>";

        String leftafter =  "<big><font color='blue'>" +   leftside+"</font></big>";
        String rightafter =  "<big><font color='blue'>" +   rightside +"</font></big>";
        String backsideafter =  "<big><font color='blue'>" +   backside +"</font></big>";
        String frontsideafter =  "<big><font color='blue'>" +   forntside +"</font></big>";

        // Three-decimal values come from String.format with the default locale's separator. The
        // sides and square feet use plain double text such as "1350.0".
        String marla_side =  "<big><font color='blue'>" +  String.format("%.3f",totalmarla) +"</font></big>";
        String meter_side =  "<big><font color='blue'>" +  String.format("%.3f",totalmetersqr) +"</font></big>";
        String yard_side =  "<big><font color='blue'>" +   String.format("%.3f",totalyardsqr) +"</font></big>";
        String sqrft_side =  "<big><font color='blue'>" +   totalsqrft +"</font></big>";


        tv_marla.setText(Html.fromHtml(marla_side+getResources().getString(R.string.marlas)));
        tv_yard.setText(Html.fromHtml(yard_side+getResources().getString(R.string.squareyard)));
        tv_meter.setText(Html.fromHtml(meter_side+getResources().getString(R.string.squremeter)));
        tv_totalplotesize.setText(Html.fromHtml(sqrft_side+getResources().getString(R.string.squrefeet)));
        // The divisor is shown as plain text, not through Html.fromHtml.
        tv_marlainput.setText(maralasize+getResources().getString(R.string.squrefeet));
        tv_leftside.setText(Html.fromHtml("&#8968; "+getResources().getString(R.string.leftsie)+"= "+leftafter+" ft"));
        tv_rightside.setText(Html.fromHtml("&#8969; "+getResources().getString(R.string.rightside)+" = "+rightafter+" ft"));
        tv_backside.setText(Html.fromHtml("&#8968;&#8969; "+getResources().getString(R.string.backside)+" = "+backsideafter+" ft"));
        tv_forntsie.setText(Html.fromHtml("&#8970;&#8971; "+getResources().getString(R.string.frontside)+" = "+frontsideafter+" ft"));
        // Joins the whole part in red and the two-digit fraction in blue, with localized words
        // between them; 6.375 shows "6" and "37".
        tv_marlainurdu.setText(Html.fromHtml(marla_front+getResources().getString(R.string.marlasurdu)+getResources().getString(R.string.and)+pointfront+getResources().getString(R.string.points)));

    }
}
