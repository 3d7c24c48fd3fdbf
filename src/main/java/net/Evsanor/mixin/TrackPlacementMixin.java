/*
 * Adds to Create's placement info a grade computed from its two end points, and returns its
 * private curve for the accessor interface.
 */
package net.Evsanor.mixin;

import com.simibubi.create.content.trains.track.BezierConnection;
import com.simibubi.create.content.trains.track.TrackPlacement;

import net.Evsanor.Interfaces.ITrackPlacementInterface;
import net.Evsanor.mixinaccesors.PlacementInfoAccessor;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = TrackPlacement.PlacementInfo.class, remap = false)
public class TrackPlacementMixin implements ITrackPlacementInterface, PlacementInfoAccessor {
    @Shadow class_243 end1;
    @Shadow class_243 end2;
    @Shadow private BezierConnection curve;



    @Override
    public double getGrade() {
        // If either end is missing, the grade is 0.
        if (end1 == null || end2 == null) {
            return 0;
        }

        double deltaY = end2.field_1351 - end1.field_1351;

        double deltaX = end2.field_1352 - end1.field_1352;
        double deltaZ = end2.field_1350 - end1.field_1350;

        // Horizontal run is the Euclidean distance in the x–z plane.
        double horizontalDistance = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);

        // Ends stacked vertically would divide by zero, so the grade is 0.
        if (horizontalDistance == 0) {
            return 0;
        }

        // A rise of 2 over a run of 8 gives 0.25.
        return deltaY / horizontalDistance;
    }

    @Override
    public BezierConnection getCurve(){
        return curve;
    }
}
