// Stands in for Minecraft's text component.
package net.minecraft;

public record class_5250(String text) {
    @Override
    public String toString() {
        return text;
    }
}
