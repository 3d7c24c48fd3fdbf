// Stands in for Minecraft's font: every character is 6 pixels wide.
package net.minecraft;

public class class_327 {
    public int method_27525(class_5250 text) {
        return text.toString().length() * 6;
    }
}
