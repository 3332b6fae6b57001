// Minecraft stand-in: RandomSource.
package net.minecraft;

import java.util.Random;

public class class_5819 extends Random {
    public int method_43048(int bound) { return nextInt(bound); }
    public double method_43059() { return nextGaussian(); }
}
