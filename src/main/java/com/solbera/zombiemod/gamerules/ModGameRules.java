/*
 * Declares the breakPortals boolean game rule with a default of true. PortalBreaker checks it both
 * when it schedules a break and again when the break is due.
 */
package com.solbera.zombiemod.gamerules;

import net.fabricmc.fabric.api.gamerule.v1.GameRuleFactory;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleRegistry;
import net.minecraft.class_1928;

public class ModGameRules {
    public static final class_1928.class_4313<class_1928.class_4310> BREAK_PORTALS =
            GameRuleRegistry.register("breakPortals", class_1928.class_5198.field_24098, GameRuleFactory.createBooleanRule(true));

    /**
     * Must be called during initialization so that the rule is registered before any world reads
     * it.
     */
    public static void register() {
        // Static initialization triggers registration
    }
}
