// Stands in for Create's track placement: the placement in progress.
package com.simibubi.create.content.trains.track;

import net.minecraft.class_243;

public class TrackPlacement {
    public static PlacementInfo cached;

    public static class PlacementInfo {
        class_243 end1, end2;
        private BezierConnection curve;

        public PlacementInfo(class_243 end1, class_243 end2, BezierConnection curve) {
            this.end1 = end1;
            this.end2 = end2;
            this.curve = curve;
        }
    }
}
