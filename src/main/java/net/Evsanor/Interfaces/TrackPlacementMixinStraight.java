/*
 * Declares two yes/no shape tests for a track curve; the Bezier connection mixin answers them.
 */
package net.Evsanor.Interfaces;

public interface TrackPlacementMixinStraight {
    boolean isStraight();
    boolean isSlope();
}
