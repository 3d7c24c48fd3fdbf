/*
 * Exposes the private curve field of Create's placement info; the overlay casts the cached
 * placement to this interface to read it.
 */
package net.Evsanor.mixinaccesors;

import com.simibubi.create.content.trains.track.BezierConnection;
import com.simibubi.create.content.trains.track.TrackPlacement;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = TrackPlacement.PlacementInfo.class, remap = false)
public interface PlacementInfoAccessor {
    @Accessor("curve")
    BezierConnection getCurve();
}
