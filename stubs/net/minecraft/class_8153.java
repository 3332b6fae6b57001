// Minecraft stand-in: Sniffer.
package net.minecraft;

public class class_8153 extends class_1429 {
    public class_8153(class_1937 level) { super(level); }
    protected void method_5693(class_2945.class_9222 builder) {}
    public void method_5773() {}
    public void method_5674(class_2940<?> accessor) {}
}
