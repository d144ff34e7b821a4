/*
 * Removes blocks after a short random delay. scheduleBreak queues a task while the breakPortals
 * rule is on. At the end of every server tick a handler counts each task down, and when a task
 * reaches zero it sets the block to field_10124's default state, provided the rule is still on and
 * the block is field_10316 or field_10027. Expired tasks leave the queue whether or not a block
 * was changed, and register must be called for queued tasks to run.
 */
package com.solbera.zombiemod.portal;

import com.solbera.zombiemod.gamerules.ModGameRules;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

public class PortalBreaker {
    
    /**
     * A single queue serves every world, because each task carries its own world. Scheduling the
     * same position twice creates two tasks.
     */
    private static final List<PortalTask> QUEUE = new LinkedList<>();
    
    public static void scheduleBreak(class_3218 world, class_2338 pos) {
        if (world.method_8450().method_8355(ModGameRules.BREAK_PORTALS)) {
            // 1 to 3 ticks
            int delay = 1 + world.field_9229.method_43048(3);
            QUEUE.add(new PortalTask(world, pos, delay));
        }
    }
    
    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Skips creating an iterator on ticks when nothing is queued.
            if (QUEUE.isEmpty()) return;
            
            Iterator<PortalTask> it = QUEUE.iterator();
            while (it.hasNext()) {
                PortalTask task = it.next();
                task.ticksRemaining--;
                if (task.ticksRemaining <= 0) {
                    // The rule is checked again here, so turning it off cancels tasks that are
                    // still waiting. The block check leaves a position alone if it has already
                    // changed to something else.
                    if (task.world.method_8450().method_8355(ModGameRules.BREAK_PORTALS) &&
                       (task.world.method_8320(task.pos).method_27852(class_2246.field_10316) ||
                        task.world.method_8320(task.pos).method_27852(class_2246.field_10027))) {
                        task.world.method_8501(task.pos, class_2246.field_10124.method_9564());
                    }
                    // Every expired task is removed, including those that changed nothing, so no
                    // task is retried.
                    it.remove();
                }
            }
        });
    }
    
    /**
     * Pairs a fixed world and position with a countdown that the tick handler lowers by one each
     * tick.
     */
    private static class PortalTask {
        final class_3218 world;
        final class_2338 pos;
        int ticksRemaining;
        
        PortalTask(class_3218 world, class_2338 pos, int ticksRemaining) {
            this.world = world;
            this.pos = pos;
            this.ticksRemaining = ticksRemaining;
        }
    }
}
