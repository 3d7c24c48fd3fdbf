// Stands in for Create's text component helper.
package com.simibubi.create.foundation.utility;

import net.minecraft.class_5250;

public class Components {
    public static class_5250 literal(String text) {
        return new class_5250(text);
    }
}
