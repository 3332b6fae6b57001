// Stand-in for Minecraft's SynchedEntityData.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private final Map<class_2940<?>, Object> values = new HashMap<>();
    private final class_1297 entity;

    class_2945(class_1297 entity) { this.entity = entity; }

    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2943<T> serializer) { return new class_2940<>(); }

    public <T> void method_12778(class_2940<T> accessor, T value) {
        if (!value.equals(values.put(accessor, value))) {
            entity.method_5674(accessor);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> accessor) { return (T) values.get(accessor); }

    public static class class_9222 {
        private final class_2945 data;

        class_9222(class_2945 data) { this.data = data; }
        public <T> void method_56912(class_2940<T> accessor, T value) { data.values.put(accessor, value); }
    }
}
