// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public boolean baby;

    public class_1309(class_1299<?> type, class_1937 level) { super(type, level); }
    public boolean method_6109() { return baby; }
    public class_5819 method_59922() { return field_5974; }
    public class_1304 method_32326(class_1799 stack) { return class_1304.field_6173; }
}
