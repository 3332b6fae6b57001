/*
 * Holds the mod id and builds class_2960 values from it plus a given name.
 */
package mod.swift.snowysniffer;

import net.minecraft.class_2960;

public class CommonMod {
    public static final String MOD_ID = "snowysniffer";

    public static final class_2960 modResource(String name) {
        return class_2960.method_60655(MOD_ID, name);
    }
}
