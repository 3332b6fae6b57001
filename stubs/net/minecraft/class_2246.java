// Minecraft stand-in: Blocks (air, water, lava, campfire, fire).
package net.minecraft;

public class class_2246 {
    public static final class_2680 field_10124 = new class_2680(class_3612.field_15906), field_10382 = new class_2680(class_3612.field_15910),
            field_10164 = new class_2680(class_3612.field_15908), field_17350 = new class_2680(class_3612.field_15906),
            field_10036 = new class_2680(class_3612.field_15906);
}
