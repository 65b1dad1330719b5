/*
 * Drives the bath-tile input screen and its result screen through Robolectric. A helper fills the
 * five fields in a fixed order, clicks calculate and returns the intent the screen started, so
 * null means validation stopped it. The result screen is built either from a hand-made intent or
 * from the one the input screen sent, with extras under the keys the input screen uses.
 */
package com.ixsara.plotmeasurement.bathtilemeasurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BathroomTilesTest {
    /**
     * The order is fixed because calculate writes values[i] into FIELDS[i]: length, width, tile
     * height, door height, door width.
     */
    private static final int[] FIELDS = {R.id.edt_bathlenght, R.id.edt_bathwidth, R.id.edt_battiles, R.id.edt_bathdoorhight, R.id.edt_bathdoor};

    /**
     * values needs at least FIELDS.length entries or the loop throws
     * ArrayIndexOutOfBoundsException; extra entries are ignored.
     */
    private static Intent calculate(BathroomTilesCal_Activity activity, String... values) {
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) activity.findViewById(FIELDS[i])).setText(values[i]);
        }
        activity.findViewById(R.id.btn_tilescalculate).performClick();
        // getNextStartedActivity removes the recorded intent, so each call sees only what the
        // latest click started, or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void inputsAreCheckedThenSentToTheResult() {
        BathroomTilesCal_Activity activity = Robolectric.buildActivity(BathroomTilesCal_Activity.class).setup().get();

        // An empty tile height shows the fill-all toast and starts nothing.
        assertNull(calculate(activity, "10", "8", "", "7", "3"));
        assertEquals("Please Fill all fields", ShadowToast.getTextOfLatestToast());
        // A door width of 0 gets its own toast and also starts nothing.
        assertNull(calculate(activity, "10", "8", "7", "7", "0"));
        assertEquals("size must be greater than zero", ShadowToast.getTextOfLatestToast());

        // The decimal 6.5 is accepted, and each extra carries the exact text that was typed, not a
        // reformatted number.
        Intent result = calculate(activity, "10", "8", "7", "6.5", "3");
        assertEquals(BathTileCal_detai_Activity.class.getName(), result.getComponent().getClassName());
        assertEquals("10", result.getStringExtra("bathlenght"));
        assertEquals("8", result.getStringExtra("bathwidth"));
        assertEquals("7", result.getStringExtra("bathtilehight"));
        assertEquals("6.5", result.getStringExtra("doorhight"));
        assertEquals("3", result.getStringExtra("doorwidth"));
    }

    @Test
    public void resultShowsFloorWallAndTotal() {
        // The extras match what the input screen sends, so this test checks the result screen on
        // its own.
        Intent intent = new Intent().putExtra("bathlenght", "10").putExtra("bathwidth", "8")
                .putExtra("bathtilehight", "7").putExtra("doorhight", "7").putExtra("doorwidth", "3");
        BathTileCal_detai_Activity activity = Robolectric.buildActivity(BathTileCal_detai_Activity.class, intent).setup().get();

        String tiles = ((TextView) activity.findViewById(R.id.tv_totaltiles)).getText().toString();
        // (?s) lets .* cross line breaks, so the three lines only have to appear in this order.
        // For a 10 by 8 ft room with tile height 7 and a 7 by 3 door, the floor shows 7.43, the
        // walls 28.34 and the total 36 followed by a space.
        assertTrue(tiles, tiles.matches("(?s)Tiles for floor: 7\\.43.*Tiles for walls: 28\\.34.*Total tiles: 36 .*"));
        String inputs = ((TextView) activity.findViewById(R.id.tv_totaldata)).getText().toString();
        // The inputs are shown parsed as doubles, so "10" appears as 10.0.
        assertTrue(inputs, inputs.matches("(?s).*length \\(ft\\): 10\\.0.*width \\(ft\\): 8\\.0.*Tiles height \\(ft\\): 7\\.0"
                + ".*Door height \\(ft\\): 7\\.0.*Door width \\(ft\\): 3\\.0.*"));
    }

    @Test
    public void aLoneDecimalPointClosesTheResultWithAMessage() {
        BathroomTilesCal_Activity inputs = Robolectric.buildActivity(BathroomTilesCal_Activity.class).setup().get();
        // "." passes the input screen's checks and is sent unchanged, so the failure only appears
        // on the result screen.
        Intent intent = calculate(inputs, "10", "8", "7", ".", "3");
        BathTileCal_detai_Activity result = Robolectric.buildActivity(BathTileCal_detai_Activity.class, intent).setup().get();

        // The result screen finishes itself during setup instead of showing figures.
        assertTrue(result.isFinishing());
        assertEquals(result.getString(R.string.invalidnumber), ShadowToast.getTextOfLatestToast());
    }
}
