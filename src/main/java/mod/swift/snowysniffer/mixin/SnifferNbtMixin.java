/*
 * Hooks the start of class_1429's save and load methods to write isSnowy() under the key "Snowy"
 * and to restore it through setSnowy. Only instances that implement MaybeSnowy are touched.
 */
package mod.swift.snowysniffer.mixin;

import mod.swift.snowysniffer.interfaces.MaybeSnowy;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1429;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1429.class)
public class SnifferNbtMixin {
    @Inject(at = @At("HEAD"), method = { "addAdditionalSaveData" })
    private void addSnowySaveData(class_11372 output, CallbackInfo ci) {
        if (this instanceof MaybeSnowy maybeSnowy) {
            output.method_71472("Snowy", maybeSnowy.isSnowy());
        }
    }

    @Inject(at = @At("HEAD"), method = { "readAdditionalSaveData" })
    private void readSnowySaveData(class_11368 input, CallbackInfo ci) {
        if (this instanceof MaybeSnowy maybeSnowy) {
            // An entity saved without the key loads with the flag set to false.
            maybeSnowy.setSnowy(input.method_71433("Snowy", false));
        }
    }
}
