// Minecraft stand-in: BlockState, a block too.
package net.minecraft;

public record class_2680(class_3612 method_26227) {
    public boolean method_27852(class_2680 block) { return this == block; }
}
