/*
 * Runs at the start of spawnEntity on class_3218. For a class_1588 entity that is not an immune
 * type and whose type is in the config set, it cancels the original spawn while reporting success,
 * then spawns a field_6051 entity in its place with the same position, rotation, custom name and
 * persistence. All other entities spawn unchanged.
 */
package com.solbera.zombiemod.mixin;

import com.solbera.zombiemod.config.ZombieConfig;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1588;
import net.minecraft.class_1642;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3218.class)
public abstract class ServerWorldMixin {
    
    @Inject(method = "spawnEntity", at = @At("HEAD"), cancellable = true)
    private void zombiemod$onSpawnEntity(class_1297 entity, CallbackInfoReturnable<Boolean> cir) {
        if (entity instanceof class_1588) {
            class_1299<?> type = entity.method_5864();
            
            // Immune entities
            if (type == class_1299.field_6051 || type == class_1299.field_6054 ||
                type == class_1299.field_6119 || type == class_1299.field_6116 ||
                type == class_1299.field_6071 || type == class_1299.field_6123 || 
                type == class_1299.field_6055) {
                // Returning without touching cir lets the original spawn go ahead. Immune types
                // skip the config check, so listing them in the JSON has no effect.
                return;
            }

            // Once cir is set to true, the caller sees a successful spawn even if the replacement
            // below is never created.
            if (ZombieConfig.shouldReplace(type)) {
                cir.setReturnValue(true); // Cancel spawning the original entity

                // The mixin runs as part of the world instance, so this is the world itself; the
                // cast through Object is only needed to satisfy the compiler.
                class_3218 world = (class_3218) (Object) this;
                class_1642 zombie = class_1299.field_6051.method_5883(world);
                // If creation returns null, the original spawn has already been cancelled, so
                // nothing spawns at all.
                if (zombie != null) {
                    // Copy position and rotation
                    zombie.method_5808(entity.method_23317(), entity.method_23318(), entity.method_23321(), entity.method_36454(), entity.method_36455());
                    zombie.method_5847(entity.method_5791());
                    zombie.method_5636(entity.method_43078());

                    // Copy custom name
                    if (entity.method_16914()) {
                        zombie.method_5665(entity.method_5797());
                        zombie.method_5880(entity.method_5807());
                    }

                    // Keep the original mob's persistence
                    if (entity instanceof class_1308 mobEntity) {
                        if (mobEntity.method_5947()) {
                            zombie.method_5971();
                        }
                    }

                    // The replacement is added directly through the world. Its outcome doesn't
                    // change cir, which is already true.
                    world.method_8649(zombie);
                }
            }
        }
    }
}
