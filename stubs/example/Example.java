// The start: a sniffer ticked in snowfall, then scraped with a shovel.
package example;

import mod.swift.snowysniffer.interfaces.MaybeSnowy;
import net.minecraft.*;

public class Example {
    public static void main(String[] args) {
        class_1937 level = new class_1937(false, new class_1959(0));
        level.raining = true;
        class_8153 sniffer = new class_8153(level);
        sniffer.method_5773();
        System.out.println("snowy: " + ((MaybeSnowy) sniffer).isSnowy());
        class_1799 shovel = new class_1821().method_7854();
        shovel.method_7909().method_7847(shovel, new class_1657(level), sniffer, class_1268.field_5808);
        System.out.println("scraped, snowy: " + ((MaybeSnowy) sniffer).isSnowy() + ", snowballs: " + level.entities.size()
                + ", shovel damage: " + shovel.damage + ", snowflakes: " + level.particles.size());
    }
}
