// Stands in for Create's configs: only the powered train top speed, in blocks per second.
package com.simibubi.create.infrastructure.config;

public class AllConfigs {
    private static final AllConfigs server = new AllConfigs();
    public final Trains trains = new Trains();

    public static AllConfigs server() {
        return server;
    }

    public static class Trains {
        public final FloatValue poweredTrainTopSpeed = new FloatValue();
    }

    public static class FloatValue {
        public float value;

        public float getF() {
            return value;
        }
    }
}
