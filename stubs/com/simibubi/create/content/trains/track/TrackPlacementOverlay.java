// Stands in for Create's track placement overlay; its own drawing is not rebuilt.
package com.simibubi.create.content.trains.track;

import net.minecraft.class_329;
import net.minecraft.class_332;

public class TrackPlacementOverlay {
    public static void renderOverlay(class_329 gui, class_332 graphics) {
    }
}
