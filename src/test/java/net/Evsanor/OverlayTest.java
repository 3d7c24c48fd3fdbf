package net.Evsanor;

import static org.junit.Assert.assertEquals;

import architectury_inject_realism_common_6dd6679370314089832ed276bcbbad0c_7abc72ea33953673e0af70879e310c7ef1259f70da224d2495541443fc42a8earealism022common1201devjar.PlatformMethods;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.loader.launch.knot.KnotClient;

import org.junit.Test;

public class OverlayTest {
    /**
     * System.out is swapped for a buffer and restored in the finally block, so a failing launch
     * does not leave later tests printing into the buffer.
     */
    private static String draw(String args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream drawn = new ByteArrayOutputStream();
        System.setOut(new PrintStream(drawn));
        try {
            KnotClient.main(args.split(" "));
        } finally {
            System.setOut(out);
        }
        return drawn.toString();
    }

    @Test
    public void curveReadsRadiusSpeedAndShareOfTopSpeed() throws Exception {
        // Ends 0,0,0 and 8,2,1 give a rise of 2 over a horizontal run of about 8.06, shown as 25%,
        // and a top speed of 20 blocks per second shows as 72km/h at full share.
        assertEquals("36km/h 50% at 183,200\n25% at 204,190\n", draw("0 0 0 8 2 1 45 30 20"));
    }

    @Test
    public void bendWithNoRadiusReadsCappedHandleLength() throws Exception {
        assertEquals("72km/h 100% at 180,200\n0% at 207,190\n", draw("0 0 0 8 0 3 0 60 20"));
    }

    @Test
    public void slopeReadsFullSpeedAndStraightDrawsNothing() throws Exception {
        assertEquals("72km/h 100% at 180,200\n25% at 204,190\n", draw("0 0 0 8 2 0 0 3 20"));
        assertEquals("", draw("0 0 0 2 0 0 0 1 20"));
    }

    @Test
    public void gradeIsRiseOverHorizontalRun() throws Exception {
        assertEquals("36km/h 50% at 183,200\n50% at 204,190\n", draw("0 0 0 6 5 8 45 30 20"));
    }

    @Test
    public void platformIsFabric() {
        assertEquals("fabric", PlatformMethods.getCurrentTarget());
    }

    @Test
    public void radiusCapZeroTopSpeedAndVerticalSpan() throws Exception {
        assertEquals("72km/h 100% at 180,200\n25% at 204,190\n", draw("0 0 0 8 2 1 120 70 20"));
        assertEquals("1km/h 50% at 186,200\n25% at 204,190\n", draw("0 0 0 8 2 1 45 30 0"));
        assertEquals("72km/h 100% at 180,200\n0% at 207,190\n", draw("0 0 0 0 4 0 45 30 20"));
    }
}
