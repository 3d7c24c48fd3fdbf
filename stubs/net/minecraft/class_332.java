// Stands in for Minecraft's GUI graphics: prints each line it is asked to draw.
package net.minecraft;

public class class_332 {
    public void method_51439(class_327 font, class_5250 text, int x, int y, int color, boolean shadow) {
        System.out.println(text + " at " + x + "," + y);
    }
}
