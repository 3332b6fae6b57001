// Minecraft stand-in: EntityDataAccessor.
package net.minecraft;

public class class_2940<T> {}
