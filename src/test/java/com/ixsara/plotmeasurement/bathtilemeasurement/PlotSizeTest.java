/*
 * Covers the plot-size input screen and its detail screen. Each test opens a fresh input screen
 * and keeps its marla spinner and custom-size field. select changes the spinner and idles the main
 * looper so the selection listener runs before the next check. findSize types the four sides,
 * clicks find and returns the started intent, or null when the screen refused. The detail screen
 * is checked both with a hand-built intent and with one the input screen sent.
 */
package com.ixsara.plotmeasurement.bathtilemeasurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlotSizeTest {
    private InputsPlotemeasurement_Activity activity;
    private Spinner marla;
    private EditText custom;

    @Before
    public void openInputs() {
        activity = Robolectric.buildActivity(InputsPlotemeasurement_Activity.class).setup().get();
        marla = activity.findViewById(R.id.sp_marla);
        custom = activity.findViewById(R.id.edt_userinput);
    }

    private void select(int position) {
        marla.setSelection(position);
        // setSelection only posts the item-selected callback; without idling, the custom field's
        // visibility would not have changed yet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The sides are given in the order back, left, right, front, each typed as text.
     */
    private Intent findSize(String back, String left, String right, String front) {
        ((EditText) activity.findViewById(R.id.edt_backside)).setText(back);
        ((EditText) activity.findViewById(R.id.edt_leftside)).setText(left);
        ((EditText) activity.findViewById(R.id.edt_rightside)).setText(right);
        ((EditText) activity.findViewById(R.id.edt_forntside)).setText(front);
        activity.findViewById(R.id.btn_findsize).performClick();
        // null means validation stopped the click.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void spinnerOffersThreeSizesAndACustomOne() {
        // Three preset sizes in square feet, plus the custom entry at position 3, whose label
        // comes from R.string.userinputs.
        assertEquals(4, marla.getCount());
        assertEquals("272", marla.getItemAtPosition(0));
        assertEquals("250", marla.getItemAtPosition(1));
        assertEquals("225", marla.getItemAtPosition(2));
        assertEquals(activity.getString(R.string.userinputs), marla.getItemAtPosition(3));
        // The custom field is hidden until the custom entry is chosen, and it is hidden again when
        // a preset is picked.
        assertEquals(View.GONE, custom.getVisibility());
        select(3);
        assertEquals(View.VISIBLE, custom.getVisibility());
        select(1);
        assertEquals(View.GONE, custom.getVisibility());
    }

    @Test
    public void badInputsAreReportedAndStartNothing() {
        // A blank left side gives the fill-all toast and starts nothing.
        assertNull(findSize("50", "", "34", "54"));
        assertEquals(activity.getString(R.string.fillallside), ShadowToast.getTextOfLatestToast());
        // A zero front side gives a separate toast.
        assertNull(findSize("50", "30", "34", "0"));
        assertEquals(activity.getString(R.string.sizemustbegratorthen0), ShadowToast.getTextOfLatestToast());
        select(3);
        // With the custom entry selected but its field empty, the field gets an error mark instead
        // of a toast, and nothing starts.
        assertNull(findSize("50", "30", "34", "54"));
        assertEquals(activity.getString(R.string.required), custom.getError().toString());
    }

    @Test
    public void goodInputsSendSidesAndMarlaSize() {
        select(1);
        Intent result = findSize("50", "30", "34", "54");
        assertEquals(Plotemeasurement_Detail.class.getName(), result.getComponent().getClassName());
        assertEquals("50", result.getStringExtra("backside"));
        assertEquals("30", result.getStringExtra("leftside"));
        assertEquals("34", result.getStringExtra("rightside"));
        assertEquals("54", result.getStringExtra("forntside"));
        // The chosen preset is sent as its spinner text, here "250" from position 1.
        assertEquals("250", result.getStringExtra("maralasize"));

        // A custom value that was missing once: its error mark goes once it is given.
        select(3);
        // The first click flags the empty custom field; after 300 is typed, the second click sends
        // "300" as maralasize.
        assertNull(findSize("50", "30", "34", "54"));
        custom.setText("300");
        assertEquals("300", findSize("50", "30", "34", "54").getStringExtra("maralasize"));
        // After a successful send, the custom field is cleared and its error mark is removed.
        assertEquals("", custom.getText().toString());
        assertNull(custom.getError());
    }

    @Test
    public void resultShowsTheAreaInEachUnit() {
        Intent intent = new Intent().putExtra("backside", "50").putExtra("leftside", "30")
                .putExtra("rightside", "34").putExtra("forntside", "54").putExtra("maralasize", "272");
        Plotemeasurement_Detail detail = Robolectric.buildActivity(Plotemeasurement_Detail.class, intent).setup().get();

        // 1664 matches the mean of back and front, (50+54)/2 = 52, times the mean of left and
        // right, (30+34)/2 = 32.
        assertEquals("1664.0 sq ft", text(detail, R.id.tv_totalplotesize));
        // 1664 / 272 = 6.1176, shown to three places as 6.118; likewise the yard figure is 1664 /
        // 9 = 184.889.
        assertEquals("6.118 marlas", text(detail, R.id.tv_marla));
        assertEquals("154.589 m²", text(detail, R.id.tv_meter));
        assertEquals("184.889 yd²", text(detail, R.id.tv_yard));
        assertEquals("272.0 sq ft", text(detail, R.id.tv_marlainput));
        // Only the numbers 6 and 11 are fixed, each followed by non-digit text, so the words
        // around them can change without failing the test.
        assertTrue(text(detail, R.id.tv_marlainurdu).matches("6 \\D+ 11 \\D+"));
        // The labels carry corner signs and different spacing around "=", so these strings must
        // match exactly.
        assertEquals("⌈ Left side= 30.0 ft", text(detail, R.id.tv_leftside));
        assertEquals("⌊⌋ Front side = 54.0 ft", text(detail, R.id.tv_forntsie));
    }

    @Test
    public void aLoneDecimalPointClosesTheResultWithAMessage() {
        // "." as the left side passes the input checks, so the intent reaches the detail screen,
        // which finishes with the invalid-number toast.
        Intent intent = findSize("50", ".", "34", "54");
        Plotemeasurement_Detail detail = Robolectric.buildActivity(Plotemeasurement_Detail.class, intent).setup().get();

        assertTrue(detail.isFinishing());
        assertEquals(detail.getString(R.string.invalidnumber), ShadowToast.getTextOfLatestToast());
    }

    private static String text(Plotemeasurement_Detail detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }
}
