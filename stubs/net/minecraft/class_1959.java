// Minecraft stand-in: Biome.
package net.minecraft;

public record class_1959(float method_8712) {
    public boolean method_33599(class_2338 pos, int seaLevel) {
        return method_8712 - Math.max(0, pos.method_10264() - seaLevel) * 0.00125F < 0.15F;
    }
}
