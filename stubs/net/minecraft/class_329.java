// Stands in for Minecraft's in-game HUD.
package net.minecraft;

public class class_329 {
    public class_327 method_1756() {
        return new class_327();
    }
}
