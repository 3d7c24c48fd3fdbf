// Stands in for Create's curved track: holds the radius and handle length it is given.
package com.simibubi.create.content.trains.track;

import com.simibubi.create.foundation.utility.Couple;

import net.minecraft.class_2338;

public class BezierConnection {
    public Couple<class_2338> tePositions;
    private boolean resolved;
    private double radius;
    private double handleLength;

    public BezierConnection(Couple<class_2338> tePositions, double radius, double handleLength) {
        this.tePositions = tePositions;
        this.radius = radius;
        this.handleLength = handleLength;
    }

    private void resolve() {
        resolved = true;
    }

    /**
     * Given value; Create computes it on resolve.
     */
    public double getRadius() {
        return radius;
    }

    public double getHandleLength() {
        return handleLength;
    }
}
