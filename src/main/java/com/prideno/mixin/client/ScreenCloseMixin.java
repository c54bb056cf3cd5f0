package com.prideno.mixin.client;

import com.prideno.client.automation.InventoryAutomation;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hook into screen close to notify inventory automation.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_437.class)
public class ScreenCloseMixin {
    
    /**
     * Runs at HEAD, before the method body. The cast goes through Object because this mixin class
     * is not typed as its target at compile time.
     */
    @Inject(method = "method_25419", at = @At("HEAD"))
    private void rype$onScreenClose(CallbackInfo ci) {
        // Notify InventoryAutomation that a screen is being closed
        InventoryAutomation.onScreenClosed((class_437)(Object)this);
    }
}
