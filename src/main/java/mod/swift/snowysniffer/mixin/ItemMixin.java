/*
 * Hooks the start of class_1792's interactLivingEntity. When a class_1821 item is used on a
 * MaybeSnowy entity whose isSnowy() is true, it clears that flag and drops several
 * class_1802.field_8543 stacks beside the entity. It then returns field_5812 in place of the
 * original method; every other case falls through unchanged.
 */
package mod.swift.snowysniffer.mixin;

import mod.swift.snowysniffer.interfaces.MaybeSnowy;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1821;
import net.minecraft.class_3417;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public class ItemMixin {
    @Inject(at = @At("HEAD"), method = "interactLivingEntity", cancellable = true)
    private void shovelSnifferInteraction(class_1799 itemStack, class_1657 player, class_1309 livingEntity, class_1268 interactionHand, CallbackInfoReturnable<class_1269> cir) {
        // The checks run left to right, so the pattern variable snowy is bound before isSnowy() is
        // called; when method_8608 is true, nothing happens.
        if (!livingEntity.method_37908().method_8608() && itemStack.method_7909() instanceof class_1821 && livingEntity instanceof MaybeSnowy snowy && snowy.isSnowy()) {
            snowy.setSnowy(false);
            int numberOfSnowballs;
            if (livingEntity.method_6109()) {
                numberOfSnowballs = 3;
            } else {
                // Adds method_43048(3) to 6, so a roll of 2 gives 8 drops, while the method_6109
                // branch always drops 3.
                numberOfSnowballs = 6 + livingEntity.method_59922().method_43048(3);
            }
            for(int i = 0; i < numberOfSnowballs; ++i) {
                class_1799 stack = class_1802.field_8543.method_7854();
                class_1542 itemEntity = new class_1542(livingEntity.method_37908(), livingEntity.method_23322(0.75D), livingEntity.method_23319(), livingEntity.method_23325(0.75D), stack);
                itemEntity.method_6988();
                livingEntity.method_37908().method_8649(itemEntity);
            }
            livingEntity.method_43077(class_3417.field_15165);
            itemStack.method_7970(1, player, interactionHand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
            // Setting a return value on this cancellable injection cancels the rest of
            // interactLivingEntity, so its own handling never runs for this case.
            cir.setReturnValue(class_1269.field_5812);
        }
    }
}
