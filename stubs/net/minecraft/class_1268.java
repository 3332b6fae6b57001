// Minecraft stand-in: InteractionHand, standing for EquipmentSlot too.
package net.minecraft;

public enum class_1268 { field_5808 }
