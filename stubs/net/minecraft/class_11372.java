// Minecraft stand-in: ValueOutput.
package net.minecraft;

import java.util.Map;

public record class_11372(Map<String, Object> values) {
    public void method_71472(String key, boolean value) { values.put(key, value); }
}
