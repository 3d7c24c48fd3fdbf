/*
 * Adds shape tests to Create's Bezier track connection, using its shadowed end positions, resolved
 * flag and radius.
 */
package net.Evsanor.mixin;

import com.simibubi.create.content.trains.track.BezierConnection;
import com.simibubi.create.foundation.utility.Couple;

import net.Evsanor.Interfaces.TrackPlacementMixinStraight;
import net.minecraft.class_2338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = BezierConnection.class, remap = false)
public abstract class BezierConnectionMixin implements TrackPlacementMixinStraight {

    @Shadow public Couple<class_2338> tePositions;
    @Shadow private boolean resolved;
    @Shadow private double radius;


    @Shadow private void resolve(){}

    @Shadow public double getRadius(){
        return radius;
    }

    @Override
    public boolean isStraight() {
        // Runs the shadowed resolve first when the connection is not yet resolved, before the
        // radius is read.
        if (!resolved)resolve();
        // A nonzero radius means the track is curved.
        if (getRadius() != 0) return false;
        class_2338 Pos1 = tePositions.getFirst();
        class_2338 Pos2 = tePositions.getSecond();
        // Both ends must be at the same height. The x or z gap must be exactly 2, or the x and z
        // gaps must be equal (diagonal). For example, (0,64,0) to (5,64,5) counts as straight.
        return (Math.abs(Pos1.method_10263() - Pos2.method_10263()) == 2 || Math.abs(Pos1.method_10260() - Pos2.method_10260()) == 2 || Math.abs(Pos1.method_10263() - Pos2.method_10263()) == Math.abs(Pos1.method_10260() - Pos2.method_10260())) && Pos1.method_10264() == Pos2.method_10264();
    }

    @Override
    public boolean isSlope() {
        if (!resolved)resolve();
        class_2338 Pos1 = tePositions.getFirst();
        class_2338 Pos2 = tePositions.getSecond();
        // The ends must share an x or z coordinate and differ in height.
        return (Pos1.method_10260() == Pos2.method_10260() || Pos1.method_10263() == Pos2.method_10263()) && Pos1.method_10264() != Pos2.method_10264();
    }
}
