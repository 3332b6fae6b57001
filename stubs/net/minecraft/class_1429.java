// Minecraft stand-in: Animal.
package net.minecraft;

public class class_1429 extends class_1309 {
    public class_1429(class_1937 level) { super(level); }
    public void method_5652(class_11372 output) {}
    public void method_5749(class_11368 input) {}
}
