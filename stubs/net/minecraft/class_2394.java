// Stand-in for Minecraft's ParticleOptions.
package net.minecraft;

public class class_2394 {}
