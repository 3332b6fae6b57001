// Minecraft stand-in: Level.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_2394> particles = new ArrayList<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_3417> sounds = new ArrayList<>();
    public final boolean client;
    public class_1959 biome;
    public boolean raining;

    public class_1937(boolean client, class_1959 biome) { this.client = client; this.biome = biome; }

    public boolean method_8608() { return client; }
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124); }
    public boolean method_8419() { return raining; }
    public boolean method_8311(class_2338 pos) { return method_8598(class_2902.class_2903.field_13197, pos).method_10264() <= pos.method_10264(); }

    public class_2338 method_8598(class_2902.class_2903 type, class_2338 pos) {
        int top = blocks.keySet().stream().filter(p -> p.method_10263() == pos.method_10263() && p.method_10260() == pos.method_10260())
                .mapToInt(p -> p.method_10264() + 1).max().orElse(Integer.MIN_VALUE);
        return new class_2338(pos.method_10263(), top, pos.method_10260());
    }

    public class_6880<class_1959> method_23753(class_2338 pos) { return new class_6880<>(biome); }
    public int method_8615() { return 63; }
    public boolean method_8520(class_2338 pos) { return raining && method_8311(pos) && !biome.method_33599(pos, method_8615()); }
    public void method_8406(class_2394 particle, double x, double y, double z, double dx, double dy, double dz) { particles.add(particle); }
    public void method_8649(class_1297 entity) { entities.add(entity); }
}
