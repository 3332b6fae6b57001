package mod.swift.snowysniffer;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import mod.swift.snowysniffer.interfaces.MaybeSnowy;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.junit.platform.launcher.*;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

public class SnowySnifferTest {
    // JUnit loads the tests again through this loader.
    public static class Launched implements LauncherSessionListener {
        public void launcherSessionOpened(LauncherSession session) {
            try {
                Thread.currentThread().setContextClassLoader(Launcher.load());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    final class_1937 level = new class_1937(false, new class_1959(0));
    final class_8153 sniffer = new class_8153(level);
    final MaybeSnowy snowy = (MaybeSnowy) sniffer;

    boolean snowyAfterTicks(boolean snowyBefore, int ticks) {
        snowy.setSnowy(snowyBefore);
        for (int i = 0; i < ticks; i++) {
            sniffer.method_5773();
        }
        return snowy.isSnowy();
    }

    @Test
    void loadWeavesEachMixinIntoItsTarget() {
        for (Class<?> target : List.of(class_1792.class, class_8153.class, class_1429.class)) {
            assertTrue(Arrays.stream(target.getDeclaredMethods()).anyMatch(m -> m.isAnnotationPresent(MixinMerged.class)));
        }
    }

    @Test
    void modResourceIsInTheModsNamespace() {
        assertEquals("snowysniffer:snow", CommonMod.modResource("snow").toString());
    }

    @Test
    void snowSettlesInSnowfallOpenToTheSkyOrInPowderSnow() {
        level.raining = true;
        assertTrue(snowyAfterTicks(false, 1));
        level.blocks.put(new class_2338(0, 9, 0), class_2246.field_10382);
        assertFalse(snowyAfterTicks(false, 1));
        sniffer.field_27857 = true;
        assertTrue(snowyAfterTicks(false, 1));
    }

    @Test
    void waterHeatRainOrFireNearbyTakeTheSnowOff() {
        level.blocks.put(new class_2338(3, -3, 3), class_2246.field_10036);
        assertFalse(snowyAfterTicks(true, 4000));
        level.blocks.put(new class_2338(0, 0, 0), class_2246.field_10382);
        assertFalse(snowyAfterTicks(true, 1));
        level.blocks.clear();
        level.biome = new class_1959(1.1F);
        assertFalse(snowyAfterTicks(true, 1));
        level.biome = new class_1959(0.8F);
        level.raining = true;
        assertFalse(snowyAfterTicks(true, 1));
    }

    @Test
    void snowflakesOnlyWhenTheSnowComesOff() {
        sniffer.method_5773();
        snowy.setSnowy(true);
        assertEquals(List.of(), level.particles);
        snowy.setSnowy(false);
        assertEquals(Collections.nCopies(60, class_2398.field_28013), level.particles);
    }

    @Test
    void beforeTheFirstServerTickTheNameOrTheWeatherStandsIn() {
        sniffer.name = class_2561.method_43470("Snowy");
        assertTrue(snowy.isSnowy());
        class_8153 seen = new class_8153(new class_1937(true, new class_1959(0)));
        seen.method_5773();
        ((MaybeSnowy) seen).setSnowy(true);
        assertFalse(((MaybeSnowy) seen).isSnowy());
    }

    @Test
    void saveAndLoadKeepTheSnow() {
        Map<String, Object> saved = new HashMap<>();
        snowyAfterTicks(true, 1);
        sniffer.method_5652(new class_11372(saved));
        class_8153 loaded = new class_8153(level);
        loaded.method_5749(new class_11368(saved));
        loaded.method_5773();
        assertTrue(((MaybeSnowy) loaded).isSnowy());
    }

    @Test
    void aShovelScrapesSnowIntoSnowballs() {
        class_1821 item = new class_1821();
        class_1799 shovel = item.method_7854();
        snowyAfterTicks(true, 1);
        assertEquals(class_1269.field_5812, item.method_7847(shovel, new class_1657(level), sniffer, class_1268.field_5810));
        assertFalse(snowy.isSnowy());
        assertTrue(level.entities.size() >= 6 && level.entities.size() <= 8);
        level.entities.forEach(drop -> assertEquals(10, ((class_1542) drop).pickupDelay));
        assertEquals(List.of(class_3417.field_15165), level.sounds);
        assertEquals(1, shovel.damage);
        assertEquals(class_1304.field_6171, shovel.slot);
    }
}
