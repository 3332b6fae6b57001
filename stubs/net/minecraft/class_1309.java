// Minecraft stand-in: LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public boolean baby;

    public class_1309(class_1937 level) { super(null, level); }
    public boolean method_6109() { return baby; }
    public class_5819 method_59922() { return field_5974; }
}
