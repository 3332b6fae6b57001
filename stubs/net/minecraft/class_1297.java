// Minecraft stand-in: Entity, a unit box.
package net.minecraft;

import java.util.Set;

public class class_1297 {
    public double x, y, z;
    public class_2561 name;
    public boolean field_27857;
    protected final class_5819 field_5974 = new class_5819();
    protected final class_2945 field_6011 = new class_2945(this);
    private final class_1937 level;

    public class_1297(class_1299<?> type, class_1937 level) {
        this.level = level;
        method_5693(new class_2945.class_9222(field_6011));
    }

    protected void method_5693(class_2945.class_9222 builder) {}
    public void method_5674(class_2940<?> accessor) {}
    public class_1937 method_37908() { return level; }
    public boolean method_5777(Set<class_3612> fluids) { return fluids.contains(level.method_8320(method_24515()).method_26227()); }
    public int method_31477() { return (int) Math.floor(x); }
    public int method_31478() { return (int) Math.floor(y); }
    public int method_31479() { return (int) Math.floor(z); }
    public double method_23322(double scale) { return x + (field_5974.nextDouble() - 0.5) * scale; }
    public double method_23319() { return y + field_5974.nextDouble(); }
    public double method_23325(double scale) { return z + (field_5974.nextDouble() - 0.5) * scale; }
    public class_2338 method_24515() { return new class_2338(method_31477(), method_31478(), method_31479()); }
    public class_2561 method_5797() { return name; }
    public void method_43077(class_3417 sound) { level.sounds.add(sound); }
}
