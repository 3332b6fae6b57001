// Minecraft stand-in: FluidTags.
package net.minecraft;

import java.util.Set;

public class class_3486 {
    public static final Set<class_3612> field_15517 = Set.of(class_3612.field_15910);
}
