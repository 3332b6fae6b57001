// Minecraft stand-in: Item.
package net.minecraft;

public class class_1792 {
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 target, class_1268 hand) { return class_1269.field_5811; }
    public class_1799 method_7854() { return new class_1799(this); }
}
