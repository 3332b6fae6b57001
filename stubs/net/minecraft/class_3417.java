// Stand-in for Minecraft's SoundEvents, of its own type.
package net.minecraft;

public class class_3417 {
    public static final class_3417 field_15165 = new class_3417();
}
