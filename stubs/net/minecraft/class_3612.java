// Minecraft stand-in: Fluids (empty, water, lava), a fluid too.
package net.minecraft;

public class class_3612 {
    public static final class_3612 field_15906 = new class_3612(), field_15910 = new class_3612(), field_15908 = new class_3612();

    public boolean method_39360(class_3612 fluid) { return this == fluid; }
}
