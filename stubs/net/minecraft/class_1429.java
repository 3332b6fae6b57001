// Stand-in for Minecraft's Animal.
package net.minecraft;

public class class_1429 extends class_1309 {
    public class_1429(class_1299<?> type, class_1937 level) { super(type, level); }
    public void method_5652(class_11372 output) {}
    public void method_5749(class_11368 input) {}
}
