// Stands in for the Minecraft client: places one track from its arguments and renders the overlay once.
package net.minecraft.client.main;

import com.simibubi.create.content.trains.track.BezierConnection;
import com.simibubi.create.content.trains.track.TrackPlacement;
import com.simibubi.create.content.trains.track.TrackPlacementOverlay;
import com.simibubi.create.foundation.utility.Couple;
import com.simibubi.create.infrastructure.config.AllConfigs;

import java.util.Arrays;

import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_329;
import net.minecraft.class_332;

public class Main {
    // Arguments: x1 y1 z1 x2 y2 z2 radius handleLength topSpeed (blocks per second).
    public static void main(String[] args) {
        int[] end = Arrays.stream(args, 0, 6).mapToInt(Integer::parseInt).toArray();
        AllConfigs.server().trains.poweredTrainTopSpeed.value = Float.parseFloat(args[8]);
        Couple<class_2338> ends = new Couple<>(new class_2338(end[0], end[1], end[2]), new class_2338(end[3], end[4], end[5]));
        BezierConnection curve = new BezierConnection(ends, Double.parseDouble(args[6]), Double.parseDouble(args[7]));
        TrackPlacement.cached = new TrackPlacement.PlacementInfo(new class_243(end[0], end[1], end[2]), new class_243(end[3], end[4], end[5]), curve);
        // Renders once; in game, Create's overlay is drawn every frame.
        TrackPlacementOverlay.renderOverlay(new class_329(), new class_332());
    }
}
