/*
 * Declares one method giving a placement's grade; the placement-info mixin computes it as rise
 * over horizontal run.
 */
package net.Evsanor.Interfaces;

public interface ITrackPlacementInterface {
    double getGrade();
}
