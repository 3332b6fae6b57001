/*
 * Adds a synced snow flag to class_8153 that is maintained wherever method_8608 is false. Each
 * tick there sets LOADED_ON_SERVER, then turns HAS_SNOW on or off from field_27857, fluid contact,
 * weather, biome heat and, on a random roll, nearby heat blocks. Other code reads and writes the
 * flag through isSnowy and setSnowy. A HAS_SNOW update that leaves isSnowy() false spawns
 * particles around the entity.
 */
package mod.swift.snowysniffer.mixin;

import java.util.Objects;

import mod.swift.snowysniffer.interfaces.MaybeSnowy;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3486;
import net.minecraft.class_3612;
import net.minecraft.class_8153;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_8153.class)
public abstract class SnifferEntityMixin extends class_1297 implements MaybeSnowy {

    @Unique
    private static final class_2940<Boolean> HAS_SNOW = class_2945.method_12791(class_8153.class, class_2943.field_13323);

    /**
     * Stays false until the first tick with method_8608 false; isSnowy uses it to choose between
     * HAS_SNOW and its fallback.
     */
    @Unique
    private static final class_2940<Boolean> LOADED_ON_SERVER = class_2945.method_12791(class_8153.class, class_2943.field_13323);

    /**
     * Both keys are registered against class_8153 above, and each gets its default of false here.
     */
    @Inject(at = @At("TAIL"), method = { "defineSynchedData" })
    private void injectData(class_2945.class_9222 builder, CallbackInfo ci) {
        builder.method_56912(HAS_SNOW, false);
        builder.method_56912(LOADED_ON_SERVER, false);
    }

    /**
     * Present only because the class extends class_1297; Mixin merges this class into class_8153
     * and never builds it on its own.
     */
    public SnifferEntityMixin(class_1299<?> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Inject(at = @At("HEAD"), method = { "tick" })
    private void tick(CallbackInfo ci) {
        if (this.method_37908().method_8608()) {
            return;
        }

        // Set before any isSnowy() call below, so those calls read HAS_SNOW rather than the name
        // or weather fallback.
        this.field_6011.method_12778(LOADED_ON_SERVER, true);

        // field_27857 takes priority, so method_5777(field_15517) can clear the flag only while
        // field_27857 is false.
        if (this.field_27857 && !isSnowy()) {
            setSnowy(true);
        } else if (this.method_5777(class_3486.field_15517) && isSnowy()) {
            setSnowy(false);
        }

        if (shouldSetHasSnowToTrue()) {
            this.field_6011.method_12778(HAS_SNOW, true);
        } else if (shouldRemoveHasSnow()) {
            this.field_6011.method_12778(HAS_SNOW, false);
        }

        // The && skips the block scan unless method_8420(240) returns 0. Because this check runs
        // last, it can undo a true set earlier in the same tick.
        if (this.field_5974.method_43048(240) == 0 && closeToHeat()) {
            this.field_6011.method_12778(HAS_SNOW, false);
        }
    }

    @Unique
    private boolean closeToHeat () {
        int maxCheckDistance = 3;
        // Walks the box from 3 below to 3 above the entity's block coordinates on each axis and
        // returns at the first matching fluid or block.
        for (class_2338 blockPos : class_2338.method_10094(this.method_31477() - maxCheckDistance, this.method_31478() - maxCheckDistance, this.method_31479() - maxCheckDistance, this.method_31477() + maxCheckDistance, this.method_31478() + maxCheckDistance, this.method_31479() + maxCheckDistance)) {
            class_2680 blockState = this.method_37908().method_8320(blockPos);
            if (blockState.method_26227().method_39360(class_3612.field_15908) || blockState.method_27852(class_2246.field_17350) || blockState.method_27852(class_2246.field_10036)) {
                return true;
            }
        }
        return false;
    }

    @Inject(at = @At("HEAD"), method = { "onSyncedDataUpdated" })
    private void updateSnowy(class_2940<?> entityDataAccessor, CallbackInfo ci) {
        // Runs for every synced key, but spawns particles only for HAS_SNOW updates after which
        // isSnowy() reads false.
        if (HAS_SNOW.equals(entityDataAccessor) && !isSnowy()) {
            addParticlesAroundSelf(class_2398.field_28013);
        }
    }

    @Unique
    protected void addParticlesAroundSelf(class_2394 particleOptions) {
        for(int i = 0; i < 60; ++i) {
            // Each velocity component is method_43059() scaled by 0.02, so a sample of 1.5 gives
            // 0.03.
            double dx = this.field_5974.method_43059() * 0.02;
            double dy = this.field_5974.method_43059() * 0.02;
            double dz = this.field_5974.method_43059() * 0.02;
            this.method_37908().method_8406(particleOptions, this.method_23322(0.75D), this.method_23319() + 0.75D, this.method_23325(0.75D), dx, dy, dz);
        }
    }

    @Unique
    private boolean isSnowingAt() {
        class_1937 level = this.method_37908();
        class_2338 blockPos = this.method_24515();
        // Returns false early when method_8419 is false, when method_8311 is false at the block,
        // or when the method_8598 height is above the block's Y (for example 70 over 64). Only
        // after all three pass does the biome's method_33599 decide.
        if (!level.method_8419()) {
            return false;
        } else if (!level.method_8311(blockPos)) {
            return false;
        } else if (level.method_8598(class_2902.class_2903.field_13197, blockPos).method_10264() > blockPos.method_10264()) {
            return false;
        } else {
            class_1959 biome = level.method_23753(blockPos).comp_349();
            return biome.method_33599(blockPos, this.method_37908().method_8615());
        }
    }

    @Override
    public void setSnowy(boolean snowy) {
        this.field_6011.method_12778(HAS_SNOW, snowy);
    }

    @Override
    public boolean isSnowy() {
        // A value set while this flag is false, such as one from the save-data read, is stored but
        // is not returned until the first tick sets it.
        if (this.field_6011.method_12789(LOADED_ON_SERVER)) {
            return this.field_6011.method_12789(HAS_SNOW);
        } else {
            // Not yet ticked on the server: fall back to the name tag or current weather
            return Objects.equals(this.method_5797(), class_2561.method_43470("Snowy")) || this.isSnowingAt();
        }
    }

    @Unique
    private boolean shouldSetHasSnowToTrue() {
        return this.isSnowingAt() && !this.isSnowy();
    }

    @Unique
    private boolean shouldRemoveHasSnow() {
        return this.isSnowy() && (this.isTooHot() || this.method_37908().method_8520(this.method_24515()));
    }

    @Unique
    private boolean isTooHot() {
        // The comparison is strict, so a method_8712 of exactly 1.0 is not too hot, while 1.2 is.
        return this.method_37908().method_23753(this.method_24515()).comp_349().method_8712() > 1.0F;
    }
}
