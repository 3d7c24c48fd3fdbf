/*
 * Adds a speed estimate and a grade readout under Create's track placement overlay. After the
 * overlay draws, it reads the cached placement and gets its curve through the accessor. It then
 * asks the Bezier connection mixin whether that curve is straight or a slope. Speed scales the
 * configured powered-train top speed, in km/h, by radius out of 90, or by handle length out of 45
 * when radius is 0. Slopes show full speed and straights show nothing. The grade from the
 * placement mixin is drawn just above the speed line.
 */
package net.Evsanor.fabric.mixin;

import com.simibubi.create.content.trains.track.TrackPlacement;
import com.simibubi.create.content.trains.track.TrackPlacementOverlay;
import com.simibubi.create.foundation.utility.Components;
import com.simibubi.create.infrastructure.config.AllConfigs;

import net.Evsanor.Interfaces.ITrackPlacementInterface;
import net.Evsanor.Interfaces.TrackPlacementMixinStraight;
import net.Evsanor.mixinaccesors.PlacementInfoAccessor;
import net.minecraft.class_1041;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_5250;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(TrackPlacementOverlay.class)
public class TrackPlacementOverlayMixin {
    /**
     * Injecting at RETURN draws the text after Create has drawn its own overlay.
     */
    @Inject(method = "renderOverlay", at = @At("RETURN"))
    private static void renderOverlay(class_329 gui, class_332 graphics, CallbackInfo ci) {
        class_310 mc = class_310.method_1551();
        class_1041 window = mc.method_22683();
        PlacementInfoAccessor placementInfo = (PlacementInfoAccessor) TrackPlacement.cached;
        // With no placement being previewed there is nothing to measure, so nothing is drawn.
        if(placementInfo == null) return;
        if (placementInfo.getCurve() == null) {
            return;
        }

        // This cast works because the Bezier connection mixin adds this interface to every
        // connection.
        boolean Straight = ((TrackPlacementMixinStraight) (placementInfo.getCurve())).isStraight();
        boolean Slope = ((TrackPlacementMixinStraight) (placementInfo.getCurve())).isSlope();
        // top speed is configured in blocks per second; 3.6 converts it to km/h
        float mxspeed = AllConfigs.server().trains.poweredTrainTopSpeed.getF()*3.6f;
        double radius = placementInfo.getCurve().getRadius();
        double handleLength = placementInfo.getCurve().getHandleLength();
        // The percentage divides by mxspeed, so a zero top speed is replaced to avoid dividing by
        // zero.
        if(mxspeed == 0){mxspeed = 1;}
        // Capping the radius at 90 keeps the estimate at or below top speed. With top speed 100.8
        // km/h and radius 45, it shows 50 km/h and 50%.
        if(radius > 90){radius = 90;}
        class_5250 speedText = Components.literal( Math.round(mxspeed*radius/90) +"km/h "+ Math.round(((mxspeed*radius/90)/mxspeed)*100) +"%");

        // A zero radius is scored by handle length instead, capped at 45. Length 45 gives full
        // speed.
        if(radius == 0){
            if(handleLength > 45){
                handleLength = 45;
            }
            speedText = Components.literal( Math.round(mxspeed*handleLength/45) +"km/h "+  Math.round(((mxspeed*handleLength/45)/mxspeed)*100) +"%");
        }

        // Straight track returns before anything is drawn, so the grade line is skipped too.
        if(Straight){
            return;
        }
        if(Slope){
            speedText = Components.literal( Math.round(mxspeed)  +"km/h " + 100 + "%");
        }
        // Centres the text horizontally, 40 pixels above the bottom of the window.
        int speedX = (window.method_4486() - (gui.method_1756().method_27525(speedText))) / 2;
        int speedY = window.method_4502() - 40;
        graphics.method_51439(gui.method_1756(), speedText, speedX, speedY, 0xFFFFFF, false);




        // The same cached placement is cast again; the null check above already ran, so it is
        // present here.
        ITrackPlacementInterface mixin = (ITrackPlacementInterface) TrackPlacement.cached;
        double grade = mixin.getGrade();

        // Grade is shown as a rounded percentage, so 0.25 becomes 25%.
        class_5250 gradeText = Components.literal(Math.round(grade*100) + "%");
        int gradeX = (window.method_4486() - gui.method_1756().method_27525(gradeText)) / 2;
        // Ten pixels above the speed line.
        int gradeY = window.method_4502() - 50;
        graphics.method_51439(gui.method_1756(), gradeText, gradeX, gradeY, 0xFFFFFF, false);


    }



}
