// Minecraft stand-in: SynchedEntityData.
package net.minecraft;

import java.util.HashMap;

public class class_2945 extends HashMap<class_2940<?>, Object> {
    private final class_1297 entity;

    class_2945(class_1297 entity) { this.entity = entity; }
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2943<T> serializer) { return new class_2940<>(); }

    public <T> void method_12778(class_2940<T> accessor, T value) {
        if (!value.equals(put(accessor, value))) {
            entity.method_5674(accessor);
        }
    }

    public <T> T method_12789(class_2940<T> accessor) { return (T) get(accessor); }

    public record class_9222(class_2945 data) {
        public <T> void method_56912(class_2940<T> accessor, T value) { data.put(accessor, value); }
    }
}
