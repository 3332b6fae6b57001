// Minecraft stand-in: ParticleOptions.
package net.minecraft;

public class class_2394 {}
