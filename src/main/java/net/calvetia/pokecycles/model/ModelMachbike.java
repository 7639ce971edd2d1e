/*
 * Builds and animates a textured box model of a pedal bike for a vehicle entity. The constructor
 * makes fixed frame boxes pivoted at the model origin and groups the moving parts under pivot-only
 * parts: handleBars (which also carries the front wheel and front axle), peddleAssembly and
 * rearTire. Each draw in func_78088_a first runs func_78087_a, which reads and writes timing and
 * smoothing fields on the entity, applies GL translate and rotate calls, and sets the group
 * angles; then it draws the frame boxes, the groups and the rear axle. The entity's lastTime links
 * one frame to the next, so each per-frame step scales with the real seconds between draws.
 */
package net.calvetia.pokecycles.model;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.calvetia.pokecycles.entity.EntityMachBike;
import net.calvetia.vehiclecore.utils.MathTools;
import net.calvetia.vehiclecore.utils.Utilities;
import net.calvetia.vehiclecore.vehicles.EntityVehicleCore;

import org.lwjgl.opengl.GL11;

public class ModelMachbike extends ModelBase
{
	//fields
    ModelRenderer frame10;
    ModelRenderer frame9;
    ModelRenderer frame1;
    ModelRenderer seatR;
    ModelRenderer seatF;
    ModelRenderer frame2R;
    ModelRenderer frame5;
    ModelRenderer frame4;
    ModelRenderer frame3;
    ModelRenderer frame2;
    ModelRenderer frontbreaks;
    ModelRenderer chain1;
    ModelRenderer chain2;
    ModelRenderer frame8L;
    ModelRenderer frame6R;
    ModelRenderer frame7R;
    ModelRenderer seatL;
    ModelRenderer back_breaks;
    ModelRenderer frame6L;
    ModelRenderer frame7L;
    ModelRenderer handlebarmiddle;
    ModelRenderer handleparsplit;
    ModelRenderer breaksL;
    ModelRenderer pokeballthingyL;
    ModelRenderer handlegrip1L;
    ModelRenderer handlegrip5L;
    ModelRenderer handelbarR;
    ModelRenderer handelbartop;
    ModelRenderer arm1R;
    ModelRenderer handelbarL;
    ModelRenderer arm1L;
    ModelRenderer handlegrip2L;
    ModelRenderer handlegrip3L;
    ModelRenderer handlegrip4L;
    ModelRenderer handlegrip1R;
    ModelRenderer handlegrip2R;
    ModelRenderer handlegrip3R;
    ModelRenderer handlegrip4R;
    ModelRenderer handlegrip5R;
    ModelRenderer pokeballthingyR;
    ModelRenderer breaksR;
    ModelRenderer tire1F;
    ModelRenderer tire2F;
    ModelRenderer tire3F;
    ModelRenderer tire4F;
    ModelRenderer tire5F;
    ModelRenderer tire6F;
    ModelRenderer tire7F;
    ModelRenderer tire8F;
    ModelRenderer wheel_axelF;
    ModelRenderer spokesF;
    ModelRenderer biggear;
    ModelRenderer peddelAxel;
    ModelRenderer peddlearmR;
    ModelRenderer PeddleR;
    ModelRenderer peddlearmL;
    ModelRenderer PeddleL;
    ModelRenderer tire1B;
    ModelRenderer tire2B;
    ModelRenderer tire3B;
    ModelRenderer tire4B;
    ModelRenderer tire5B;
    ModelRenderer tire6B;
    ModelRenderer tire7B;
    ModelRenderer tire8B;
    ModelRenderer wheel_axelB;
    ModelRenderer spokesB;

    /**
     * Pivot-only group holding the eight front rim segments and front spokes; its X angle is set
     * every frame to spin the wheel, and it hangs under handleBars so it also steers.
     */
    ModelRenderer frontTire;

    /**
     * Pivot-only group for the rear rim and spokes, spun by the same X angle as frontTire.
     */
    ModelRenderer rearTire;

    /**
     * Pivot-only group for the gear, crank axle, crank arms and pedals; its X angle is the pedal
     * angle stored on the entity.
     */
    ModelRenderer peddleAssembly;

    /**
     * Pivot-only group for every handlebar part plus the front axle and front wheel; its Y angle
     * steers all of them together.
     */
    ModelRenderer handleBars;
    ModelRenderer steeringAssembly;

  
    public ModelMachbike()
    {
      // Texture sheet size; each part repeats func_78787_b(128, 64) so its texture offsets map
      // onto the same 128x64 sheet.
      field_78090_t = 128;
      field_78089_u = 64;
      
        // Each frame part follows one pattern: texture offset in the constructor, a box given as
        // corner offset and size (frame10 spans x -2..2, y 13..16, z -1.5..1.5), a pivot at the
        // origin, and rotations in radians about that origin.
        frame10 = new ModelRenderer(this, 0, 47);
        frame10.func_78789_a(-2F, 13F, -1.5F, 4, 3, 3);
        frame10.func_78793_a(0F, 0F, 0F);
        frame10.func_78787_b(128, 64);
        frame10.field_78809_i = true;
        setRotation(frame10, 0F, 0F, 0F);
        frame9 = new ModelRenderer(this, 46, 18);
        frame9.func_78789_a(-0.5F, -1F, 2F, 1, 2, 1);
        frame9.func_78793_a(0F, 0F, 0F);
        frame9.func_78787_b(128, 64);
        frame9.field_78809_i = true;
        // -0.1396263 rad is -8 degrees; frame4 uses the same tilt so the two parts line up.
        setRotation(frame9, -0.1396263F, 0F, 0F);
        frame1 = new ModelRenderer(this, 0, 20);
        frame1.func_78789_a(-1.5F, 3F, -9F, 3, 4, 3);
        frame1.func_78793_a(0F, 0F, 0F);
        frame1.func_78787_b(128, 64);
        frame1.field_78809_i = true;
        // 0.2617994 rad is 15 degrees, the tilt also used by the seat and the handlebar stem and
        // arms.
        setRotation(frame1, -0.2617994F, 0F, 0F);
        seatR = new ModelRenderer(this, 24, 10);
        seatR.func_78789_a(-1F, -1F, 1F, 2, 2, 5);
        seatR.func_78793_a(0F, 0F, 0F);
        seatR.func_78787_b(128, 64);
        seatR.field_78809_i = true;
        // seatR and seatL use the same box and tilt but opposite Y angles (-9 and +9 degrees), so
        // the two seat halves fan out symmetrically.
        setRotation(seatR, 0.2617994F, -0.1570796F, 0F);
        seatF = new ModelRenderer(this, 0, 11);
        seatF.func_78789_a(-1F, -1.2F, -1F, 2, 2, 3);
        seatF.func_78793_a(0F, 0F, 0F);
        seatF.func_78787_b(128, 64);
        seatF.field_78809_i = true;
        setRotation(seatF, 0F, 0F, 0F);
        frame2R = new ModelRenderer(this, 27, 43);
        frame2R.func_78789_a(-3F, 14F, 12F, 2, 2, 2);
        frame2R.func_78793_a(0F, 0F, 0F);
        frame2R.func_78787_b(128, 64);
        frame2R.field_78809_i = true;
        setRotation(frame2R, 0F, 0F, 0F);
        frame5 = new ModelRenderer(this, 42, 39);
        frame5.func_78789_a(-1F, 0F, 4F, 2, 1, 6);
        frame5.func_78793_a(0F, 0F, 0F);
        frame5.func_78787_b(128, 64);
        frame5.field_78809_i = true;
        // -0.8203047 rad is -47 degrees, shared with frame6R and frame6L so these three rear stays
        // run parallel.
        setRotation(frame5, -0.8203047F, 0F, 0F);
        frame4 = new ModelRenderer(this, 38, 17);
        frame4.func_78789_a(-1F, 1F, 1.5F, 2, 14, 2);
        frame4.func_78793_a(0F, 0F, 0F);
        frame4.func_78787_b(128, 64);
        frame4.field_78809_i = true;
        setRotation(frame4, -0.1396263F, 0F, 0F);
        frame3 = new ModelRenderer(this, 0, 25);
        frame3.func_78789_a(-1F, 7F, -1F, 2, 2, 14);
        frame3.func_78793_a(0F, 0F, 0F);
        frame3.func_78787_b(128, 64);
        frame3.field_78809_i = true;
        // -1.064651 rad is about -61 degrees; with a 14-long box pivoted at the origin, this
        // swings the tube far back and down.
        setRotation(frame3, -1.064651F, 0F, 0F);
        frame2 = new ModelRenderer(this, 21, 25);
        frame2.func_78789_a(-1F, 2F, -7F, 2, 2, 9);
        frame2.func_78793_a(0F, 0F, 0F);
        frame2.func_78787_b(128, 64);
        frame2.field_78809_i = true;
        setRotation(frame2, -0.0872665F, 0F, 0F);
        frontbreaks = new ModelRenderer(this, 52, 41);
        frontbreaks.func_78789_a(-2F, 10F, -9F, 4, 2, 1);
        frontbreaks.func_78793_a(0F, 0F, 0F);
        frontbreaks.func_78787_b(128, 64);
        frontbreaks.field_78809_i = true;
        setRotation(frontbreaks, -0.3490659F, 0F, 0F);
        chain1 = new ModelRenderer(this, 34, 0);
        chain1.func_78789_a(-1.9F, 11.5F, 4.5F, 1, 1, 11);
        chain1.func_78793_a(0F, 0F, 0F);
        chain1.func_78787_b(128, 64);
        chain1.field_78809_i = true;
        setRotation(chain1, -0.1745329F, 0F, 0F);
        chain2 = new ModelRenderer(this, 38, 0);
        chain2.func_78789_a(-1.9F, 15.7F, -2F, 1, 1, 11);
        // chain2 is the only frame part whose pivot is not the origin, so its 4-degree tilt turns
        // about z = 3.
        chain2.func_78793_a(0F, 0F, 3F);
        chain2.func_78787_b(128, 64);
        chain2.field_78809_i = true;
        setRotation(chain2, 0.0698132F, 0F, 0F);
        frame8L = new ModelRenderer(this, 27, 43);
        // frame8L mirrors frame2R across x = 0 (x 1..3 against -3..-1) and shares its texture
        // offset 27, 43.
        frame8L.func_78789_a(1F, 14F, 12F, 2, 2, 2);
        frame8L.func_78793_a(0F, 0F, 0F);
        frame8L.func_78787_b(128, 64);
        frame8L.field_78809_i = true;
        setRotation(frame8L, 0F, 0F, 0F);
        frame6R = new ModelRenderer(this, 25, 41);
        frame6R.func_78789_a(-2F, 0F, 9F, 1, 1, 11);
        frame6R.func_78793_a(0F, 0F, 0F);
        frame6R.func_78787_b(128, 64);
        frame6R.field_78809_i = true;
        setRotation(frame6R, -0.8203047F, 0F, 0F);
        frame7R = new ModelRenderer(this, 6, 42);
        frame7R.func_78789_a(-2F, 15F, 1F, 1, 1, 11);
        frame7R.func_78793_a(0F, 0F, 0F);
        frame7R.func_78787_b(128, 64);
        frame7R.field_78809_i = true;
        setRotation(frame7R, 0F, 0F, 0F);
        seatL = new ModelRenderer(this, 10, 10);
        seatL.func_78789_a(-1F, -1F, 1F, 2, 2, 5);
        seatL.func_78793_a(0F, 0F, 0F);
        seatL.func_78787_b(128, 64);
        seatL.field_78809_i = true;
        setRotation(seatL, 0.2617994F, 0.1570796F, 0F);
        back_breaks = new ModelRenderer(this, 52, 41);
        back_breaks.func_78789_a(-2F, 11F, 1F, 4, 2, 1);
        back_breaks.func_78793_a(0F, 0F, 0F);
        back_breaks.func_78787_b(128, 64);
        back_breaks.field_78809_i = true;
        // 0.715585 rad is 41 degrees; the rear brake box is tilted the opposite way from the front
        // one, which is at -20 degrees.
        setRotation(back_breaks, 0.715585F, 0F, 0F);
        frame6L = new ModelRenderer(this, 25, 41);
        frame6L.func_78789_a(1F, 0F, 9F, 1, 1, 11);
        frame6L.func_78793_a(0F, 0F, 0F);
        frame6L.func_78787_b(128, 64);
        frame6L.field_78809_i = true;
        setRotation(frame6L, -0.8203047F, 0F, 0F);
        frame7L = new ModelRenderer(this, 6, 42);
        frame7L.func_78789_a(1F, 15F, 1F, 1, 1, 11);
        frame7L.func_78793_a(0F, 0F, 0F);
        frame7L.func_78787_b(128, 64);
        frame7L.field_78809_i = true;
        setRotation(frame7L, 0F, 0F, 0F);

        // handlebar assembly
        handleBars = new ModelRenderer(this);
		// The group pivot sits at (0, 3, -8.5); the handlebar parts below set no pivot of their
		// own, so their box offsets and rotations are taken relative to this point.
		handleBars.func_78793_a(0F, 3F, -8.5F);

        handlebarmiddle = new ModelRenderer(this, 70, 18);
        handlebarmiddle.func_78789_a(-1F, -4F, -1F, 2, 7, 2);
        handleBars.func_78792_a(handlebarmiddle);
        handlebarmiddle.func_78787_b(128, 64);
        handlebarmiddle.field_78809_i = true;
        setRotation(handlebarmiddle, -0.2617994F, 0F, 0F);
        handleparsplit = new ModelRenderer(this, 70, 27);
        handleparsplit.func_78789_a(-2F, 3F, -1F, 4, 1, 2);
        handleBars.func_78792_a(handleparsplit);
        handleparsplit.func_78787_b(128, 64);
        handleparsplit.field_78809_i = true;
        setRotation(handleparsplit, -0.2617994F, 0F, 0F);
        breaksL = new ModelRenderer(this, 84, 4);
        breaksL.func_78789_a(5F, -1.5F, -7F, 1, 4, 1);
        handleBars.func_78792_a(breaksL);
        breaksL.func_78787_b(128, 64);
        breaksL.field_78809_i = true;
        // -0.6632251 rad is -38 degrees; breaksR gets the same angle further down, after the front
        // axle is set up.
        setRotation(breaksL, -0.6632251F, 0F, 0F);
        pokeballthingyL = new ModelRenderer(this, 82, 0);
        pokeballthingyL.func_78789_a(4.4F, -4F, -7F, 2, 2, 1);
        handleBars.func_78792_a(pokeballthingyL);
        pokeballthingyL.func_78787_b(128, 64);
        pokeballthingyL.field_78809_i = true;
        setRotation(pokeballthingyL, -0.5061455F, 0F, 0F);
        handlegrip1L = new ModelRenderer(this, 70, 8);
        handlegrip1L.func_78789_a(3.5F, -5.5F, 0F, 3, 2, 2);
        handleBars.func_78792_a(handlegrip1L);
        handlegrip1L.func_78787_b(128, 64);
        handlegrip1L.field_78809_i = true;
        // The grip caps are turned 30 degrees about Y, with the right grip at -30 degrees, so the
        // two sides angle inward symmetrically.
        setRotation(handlegrip1L, 0F, 0.5235988F, 0F);
        handlegrip5L = new ModelRenderer(this, 70, 12);
        handlegrip5L.func_78789_a(4.5F, -2.2F, -4.3F, 2, 2, 4);
        handleBars.func_78792_a(handlegrip5L);
        handlegrip5L.func_78787_b(128, 64);
        handlegrip5L.field_78809_i = true;
        setRotation(handlegrip5L, -0.1745329F, 0F, 0F);
        handelbarR = new ModelRenderer(this, 70, 4);
        handelbarR.func_78789_a(-4F, -5.5F, -1.5F, 3, 2, 2);
        handleBars.func_78792_a(handelbarR);
        handelbarR.func_78787_b(128, 64);
        handelbarR.field_78809_i = true;
        setRotation(handelbarR, 0F, 0F, 0F);
        handelbartop = new ModelRenderer(this, 80, 10);
        handelbartop.func_78789_a(-2F, -5F, -1F, 4, 2, 2);
        handleBars.func_78792_a(handelbartop);
        handelbartop.func_78787_b(128, 64);
        handelbartop.field_78809_i = true;
        setRotation(handelbartop, 0F, 0F, 0F);
        arm1R = new ModelRenderer(this, 70, 30);
        arm1R.func_78789_a(-2F, 4F, -1F, 1, 9, 2);
        handleBars.func_78792_a(arm1R);
        arm1R.func_78787_b(128, 64);
        arm1R.field_78809_i = true;
        setRotation(arm1R, -0.2617994F, 0F, 0F);
        handelbarL = new ModelRenderer(this, 70, 4);
        handelbarL.field_78809_i = true;
        handelbarL.func_78789_a(1F, -5.5F, -1.5F, 3, 2, 2);
        handleBars.func_78792_a(handelbarL);
        handelbarL.func_78787_b(128, 64);
        handelbarL.field_78809_i = true;
        setRotation(handelbarL, 0F, 0F, 0F);
        // After the repeated true assignments this final line leaves mirroring off for handelbarL,
        // unlike handelbarR, which keeps it on.
        handelbarL.field_78809_i = false;
        arm1L = new ModelRenderer(this, 70, 30);
        arm1L.func_78789_a(1F, 4F, -1F, 1, 9, 2);
        handleBars.func_78792_a(arm1L);
        arm1L.func_78787_b(128, 64);
        arm1L.field_78809_i = true;
        setRotation(arm1L, -0.2617994F, 0F, 0F);
        handlegrip2L = new ModelRenderer(this, 70, 0);
        handlegrip2L.func_78789_a(4.5F, -6.3F, -1.5F, 2, 2, 2);
        handleBars.func_78792_a(handlegrip2L);
        handlegrip2L.func_78787_b(128, 64);
        handlegrip2L.field_78809_i = true;
        setRotation(handlegrip2L, 0.5235988F, 0F, 0F);
        handlegrip3L = new ModelRenderer(this, 70, 0);
        handlegrip3L.func_78789_a(4.5F, -3.5F, -5.4F, 2, 2, 2);
        handleBars.func_78792_a(handlegrip3L);
        handlegrip3L.func_78787_b(128, 64);
        handlegrip3L.field_78809_i = true;
        setRotation(handlegrip3L, -0.2443461F, 0F, 0F);
        handlegrip4L = new ModelRenderer(this, 70, 0);
        handlegrip4L.func_78789_a(4.5F, -3.8F, -4.1F, 2, 2, 2);
        handleBars.func_78792_a(handlegrip4L);
        handlegrip4L.func_78787_b(128, 64);
        handlegrip4L.field_78809_i = true;
        setRotation(handlegrip4L, 0.2094395F, 0F, 0F);
        handlegrip1R = new ModelRenderer(this, 70, 8);
        handlegrip1R.func_78789_a(-6.5F, -5.5F, 0F, 3, 2, 2);
        handleBars.func_78792_a(handlegrip1R);
        handlegrip1R.func_78787_b(128, 64);
        handlegrip1R.field_78809_i = true;
        setRotation(handlegrip1R, 0F, -0.5235988F, 0F);
        handlegrip2R = new ModelRenderer(this, 70, 0);
        handlegrip2R.func_78789_a(-6.5F, -6.3F, -1.5F, 2, 2, 2);
        handleBars.func_78792_a(handlegrip2R);
        handlegrip2R.func_78787_b(128, 64);
        handlegrip2R.field_78809_i = true;
        setRotation(handlegrip2R, 0.5235988F, 0F, 0F);
        handlegrip3R = new ModelRenderer(this, 70, 0);
        handlegrip3R.func_78789_a(-6.5F, -3.5F, -5.4F, 2, 2, 2);
        handleBars.func_78792_a(handlegrip3R);
        handlegrip3R.func_78787_b(128, 64);
        handlegrip3R.field_78809_i = true;
        setRotation(handlegrip3R, -0.2443461F, 0F, 0F);
        handlegrip4R = new ModelRenderer(this, 70, 0);
        handlegrip4R.func_78789_a(-6.5F, -3.8F, -4.1F, 2, 2, 2);
        handleBars.func_78792_a(handlegrip4R);
        handlegrip4R.func_78787_b(128, 64);
        handlegrip4R.field_78809_i = true;
        setRotation(handlegrip4R, 0.2094395F, 0F, 0F);
        handlegrip5R = new ModelRenderer(this, 70, 12);
        handlegrip5R.func_78789_a(-6.5F, -2.2F, -4.3F, 2, 2, 4);
        handleBars.func_78792_a(handlegrip5R);
        handlegrip5R.func_78787_b(128, 64);
        handlegrip5R.field_78809_i = true;
        setRotation(handlegrip5R, -0.1745329F, 0F, 0F);
        pokeballthingyR = new ModelRenderer(this, 82, 0);
        pokeballthingyR.func_78789_a(-6.4F, -4F, -7F, 2, 2, 1);
        handleBars.func_78792_a(pokeballthingyR);
        pokeballthingyR.func_78787_b(128, 64);
        pokeballthingyR.field_78809_i = true;
        setRotation(pokeballthingyR, -0.5061455F, 0F, 0F);
        breaksR = new ModelRenderer(this, 84, 4);
        breaksR.func_78789_a(-6F, -1.5F, -7F, 1, 4, 1);
        handleBars.func_78792_a(breaksR);
        breaksR.func_78787_b(128, 64);
        breaksR.field_78809_i = true;

        // The front axle hangs under handleBars, not under frontTire, so it steers with the bars
        // but does not spin with the wheel.
        wheel_axelF = new ModelRenderer(this, 95, 35);
        wheel_axelF.func_78789_a(-2.5F, -0.5F, -0.5F, 5, 1, 1);
        handleBars.func_78792_a(wheel_axelF);
        // The pivot (0, 12, -3.5) relative to handleBars equals frontTire's pivot, so the axle and
        // wheel centres coincide at model position (0, 15, -12), the same height as the rear wheel
        // centre at (0, 15, 13).
        wheel_axelF.func_78793_a(0F, 12F, -3.5F);
        wheel_axelF.func_78787_b(128, 64);
        setRotation(wheel_axelF, 0F, 0F, 0F);
        	
        setRotation(breaksR, -0.6632251F, 0F, 0F);

        // front tire stuff
        frontTire = new ModelRenderer(this);
        frontTire.func_78793_a(0F, 12F, -3.5F);

        tire1F = new ModelRenderer(this, 95, 0);
        // Every rim segment is the same 2x2x7 box at y -8..-6, so each one sits on a ring of
        // radius 6 to 8 about the wheel pivot.
        tire1F.func_78789_a(-1F, -8F, -3.5F, 2, 2, 7);
        tire1F.func_78787_b(128, 64);
        setRotation(tire1F, 0F, 0F, 0F);
        frontTire.func_78792_a(tire1F);

        tire2F = new ModelRenderer(this, 95, 0);
        tire2F.func_78789_a(-1F, -8F, -3.5F, 2, 2, 7);
        tire2F.func_78787_b(128, 64);
        // The eight segments are turned about X in 45-degree steps (0.7853982 rad = 45 degrees,
        // 1.570796 = 90, up to 3.141593 = 180 and back through the negatives), closing the
        // octagonal rim.
        setRotation(tire2F, 0.7853982F, 0F, 0F);
        frontTire.func_78792_a(tire2F);
        
        tire3F = new ModelRenderer(this, 95, 0);
        tire3F.func_78789_a(-1F, -8F, -3.5F, 2, 2, 7);
        tire3F.func_78787_b(128, 64);
        setRotation(tire3F, 1.570796F, 0F, 0F);
        frontTire.func_78792_a(tire3F);
        tire4F = new ModelRenderer(this, 95, 0);
        tire4F.func_78789_a(-1F, -8F, -3.5F, 2, 2, 7);
        tire4F.func_78787_b(128, 64);
        setRotation(tire4F, 2.356194F, 0F, 0F);
        frontTire.func_78792_a(tire4F);
        tire5F = new ModelRenderer(this, 95, 0);
        tire5F.func_78789_a(-1F, -8F, -3.5F, 2, 2, 7);
        tire5F.func_78787_b(128, 64);
        setRotation(tire5F, 3.141593F, 0F, 0F);
        frontTire.func_78792_a(tire5F);
        tire6F = new ModelRenderer(this, 95, 0);
        tire6F.func_78789_a(-1F, -8F, -3.5F, 2, 2, 7);
        tire6F.func_78787_b(128, 64);
        setRotation(tire6F, -2.356194F, 0F, 0F);
        frontTire.func_78792_a(tire6F);
        tire7F = new ModelRenderer(this, 95, 0);
        tire7F.func_78789_a(-1F, -8F, -3.5F, 2, 2, 7);
        tire7F.func_78787_b(128, 64);
        setRotation(tire7F, -1.570796F, 0F, 0F);
        frontTire.func_78792_a(tire7F);
        tire8F = new ModelRenderer(this, 95, 0);
        tire8F.func_78789_a(-1F, -8F, -3.5F, 2, 2, 7);
        tire8F.func_78787_b(128, 64);
        setRotation(tire8F, -0.7853982F, 0F, 0F);
        frontTire.func_78792_a(tire8F);

        spokesF = new ModelRenderer(this, 95, 9);
        // The spoke disc is 13x13 and centred on the pivot (-6.5..6.5), so it fills the inside of
        // the ring of radius 6 to 8.
        spokesF.func_78789_a(-0.5F, -6.5F, -6.5F, 1, 13, 13);
        spokesF.func_78787_b(128, 64);
        frontTire.func_78792_a(spokesF);
        setRotation(spokesF, 0F, 0F, 0F);
        
        // peddle assembly
        peddleAssembly = new ModelRenderer(this);
        // The crank pivot at (0, 14.5, 0) is what peddleAssembly's X angle turns about, carrying
        // the gear, axle, arms and pedals with it.
        peddleAssembly.func_78793_a(0F, 14.5F, 0F);
        
        biggear = new ModelRenderer(this, 0, 0);
        biggear.func_78789_a(-1.9F, -2.5F, -2.5F, 1, 5, 5);
        biggear.func_78787_b(128, 64);
        peddleAssembly.func_78792_a(biggear);
        setRotation(biggear, 0F, 0F, 0F);
        
        peddelAxel = new ModelRenderer(this, 0, 43);
        peddelAxel.func_78789_a(-3F, -1F, -1F, 6, 2, 2);
        peddleAssembly.func_78792_a(peddelAxel);
        peddelAxel.func_78787_b(128, 64);
        peddelAxel.field_78809_i = true;
        setRotation(peddelAxel, 0F, 0F, 0F);
        
        // peddles for machbike
        peddlearmR = new ModelRenderer(this, 14, 0);
        peddlearmR.func_78789_a(-4F, -0.5F, -4.5F, 1, 1, 5);
        peddleAssembly.func_78792_a(peddlearmR);
        peddlearmR.func_78787_b(128, 64);
        peddlearmR.field_78809_i = true;
        // The right arm and pedal sit at -135 degrees and the left ones at +45 degrees, exactly
        // 180 degrees apart, so the cranks stay opposite while the group spins.
        setRotation(peddlearmR, -2.356194F, 0F, 0F);
        
        PeddleR = new ModelRenderer(this, 24, 0);
        PeddleR.func_78789_a(-8F, -1.5F, -5F, 4, 3, 1);
        peddleAssembly.func_78792_a(PeddleR);
        PeddleR.func_78787_b(128, 64);
        PeddleR.field_78809_i = true;
        setRotation(PeddleR, -2.356194F, 0F, 0F);

        peddlearmL = new ModelRenderer(this, 14, 0);
        peddlearmL.func_78789_a(3F, -0.5F, -4.5F, 1, 1, 5);
        peddleAssembly.func_78792_a(peddlearmL);
        peddlearmL.func_78787_b(128, 64);
        peddlearmL.field_78809_i = true;
        setRotation(peddlearmL, 0.7853982F, 0F, 0F);
        
        PeddleL = new ModelRenderer(this, 24, 0);
        PeddleL.func_78789_a(4F, -1.5F, -5F, 4, 3, 1);
        peddleAssembly.func_78792_a(PeddleL);
        PeddleL.func_78787_b(128, 64);
        PeddleL.field_78809_i = true;
        setRotation(PeddleL, 0.7853982F, 0F, 0F);
                
        // back wheel
        rearTire = new ModelRenderer(this);
        // Same height as the front wheel centre; 13 units behind the origin.
        rearTire.func_78793_a(0F, 15F, 13F);
                
        tire1B = new ModelRenderer(this, 95, 0);
        tire1B.func_78789_a(-1F, -8F, -3.5F, 2, 2, 7);
        rearTire.func_78792_a(tire1B);
        tire1B.func_78787_b(128, 64);
        setRotation(tire1B, 0F, 0F, 0F);
        
        tire2B = new ModelRenderer(this, 95, 0);
        tire2B.func_78789_a(-1F, -8F, -3.5F, 2, 2, 7);
        rearTire.func_78792_a(tire2B);
        tire2B.func_78787_b(128, 64);
        setRotation(tire2B, 0.7853982F, 0F, 0F);
        
        tire3B = new ModelRenderer(this, 95, 0);
        tire3B.func_78789_a(-1F, -8F, -3.5F, 2, 2, 7);
        rearTire.func_78792_a(tire3B);
        tire3B.func_78787_b(128, 64);
        setRotation(tire3B, 1.570796F, 0F, 0F);
        
        tire4B = new ModelRenderer(this, 95, 0);
        tire4B.func_78789_a(-1F, -8F, -3.5F, 2, 2, 7);
        rearTire.func_78792_a(tire4B);
        tire4B.func_78787_b(128, 64);
        setRotation(tire4B, 2.356194F, 0F, 0F);
        
        tire5B = new ModelRenderer(this, 95, 0);
        tire5B.func_78789_a(-1F, -8F, -3.5F, 2, 2, 7);
        rearTire.func_78792_a(tire5B);
        tire5B.func_78787_b(128, 64);
        setRotation(tire5B, 3.141593F, 0F, 0F);
        
        tire6B = new ModelRenderer(this, 95, 0);
        tire6B.func_78789_a(-1F, -8F, -3.5F, 2, 2, 7);
        rearTire.func_78792_a(tire6B);
        tire6B.func_78787_b(128, 64);
        setRotation(tire6B, -2.356194F, 0F, 0F);
        
        tire7B = new ModelRenderer(this, 95, 0);
        tire7B.func_78789_a(-1F, -8F, -3.5F, 2, 2, 7);
        rearTire.func_78792_a(tire7B);
        tire7B.func_78787_b(128, 64);
        setRotation(tire7B, -1.570796F, 0F, 0F);
        
        tire8B = new ModelRenderer(this, 95, 0);
        tire8B.func_78789_a(-1F, -8F, -3.5F, 2, 2, 7);
        rearTire.func_78792_a(tire8B);
        tire8B.func_78787_b(128, 64);
        setRotation(tire8B, -0.7853982F, 0F, 0F);
        
        spokesB = new ModelRenderer(this, 95, 9);
        spokesB.func_78789_a(-0.5F, -6.5F, -6.5F, 1, 13, 13);
        rearTire.func_78792_a(spokesB);
        spokesB.func_78787_b(128, 64);
        setRotation(spokesB, 0F, 0F, 0F);
        
        wheel_axelB = new ModelRenderer(this, 95, 35);
        wheel_axelB.func_78789_a(-2.5F, -0.5F, -0.5F, 5, 1, 1);
        // The rear axle gets the same pivot as rearTire but is not its child, so the wheel spin
        // set on rearTire never turns it; it is drawn on its own in func_78088_a.
        wheel_axelB.func_78793_a(0F, 15F, 13F);
        wheel_axelB.func_78787_b(128, 64);
        wheel_axelB.field_78809_i = true;
        setRotation(wheel_axelB, 0F, 0F, 0F);


        // add front tire to handlebars so it turns with them
        handleBars.func_78792_a(frontTire);
    }

    @Override
    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
        super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
        // Angles and GL transforms must be set before any part is drawn, because they take effect
        // on the draw calls that follow in this frame.
        func_78087_a(f, f1, f2, f3, f4, f5, entity);
        frame10.func_78785_a(f5);
        frame9.func_78785_a(f5);
        frame1.func_78785_a(f5);
        seatR.func_78785_a(f5);
        seatF.func_78785_a(f5);
        frame2R.func_78785_a(f5);
        frame5.func_78785_a(f5);
        frame4.func_78785_a(f5);
        frame3.func_78785_a(f5);
        frame2.func_78785_a(f5);
        frontbreaks.func_78785_a(f5);
        chain1.func_78785_a(f5);
        chain2.func_78785_a(f5);
        frame8L.func_78785_a(f5);
        frame6R.func_78785_a(f5);
        frame7R.func_78785_a(f5);
        seatL.func_78785_a(f5);
        back_breaks.func_78785_a(f5);
        frame6L.func_78785_a(f5);
        frame7L.func_78785_a(f5);
    	// Drawing a group draws its children, so this one call draws every handlebar part, the
    	// front axle and the whole front wheel.
    	handleBars.func_78785_a(f5);
    	peddleAssembly.func_78785_a(f5);
    	rearTire.func_78785_a(f5);
        // Drawn separately because it is not part of rearTire; see its setup.
        wheel_axelB.func_78785_a(f5);
    }

    /**
     * Writes the three angles, in radians, into the part's X, Y and Z rotation fields; the values
     * are applied about the part's pivot when it is drawn.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
    
	@Override
	public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity)
	{
		super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
		// The entity must be an EntityVehicleCore, and the pedals below also need an
		// EntityMachBike, or the cast throws.
		EntityVehicleCore ent = (EntityVehicleCore)entity;

        // Nanosecond wall-clock time; its difference from ent.lastTime gives the frame gap.
        long currentTime = System.nanoTime();
		
		// While this check is false no GL transform or angle is updated, so every part keeps the
		// angles from the last frame that ran the block.
		if (Minecraft.func_71410_x().field_71415_G) {
			// Example: a gap of 50,000,000 ns gives 0.05 s. The two checks below clamp it to [0,
			// 1], so a long stall advances the animation by at most one second.
			double diff = (currentTime - ent.lastTime) / 1E9;	// seconds

	        if (diff < 0.0)
	            diff = 0.0;
	        else if (diff > 1.0) {
	            diff = 1.0;
	        }
	        
	        // On the very first call there is no last time, so nothing moves.
	        if (ent.lastTime == 0.0) {
	        	ent.lastTime = currentTime;
	        	diff = 0.0;
	        }

	        // The offset grows by diff while the entity test passes and a rider is present, and
	        // shrinks otherwise; after the clamp below it stays within [0, 1].
	        if (ent.func_70617_f_() && ent.field_70153_n != null) {
	            ent.prevTickOffset += diff;
	        } else {
	            ent.prevTickOffset -= diff;
	        }

	        ent.prevTickOffset = MathHelper.func_76131_a(ent.prevTickOffset, 0.0F, 1.0F);
	        // At most 0.4 along Z, reached when the offset is 1. Example: an offset of 0.9 plus
	        // diff 0.05 gives 0.95, a shift of 0.38.
	        GL11.glTranslatef(0.0F, 0.0F, 0.4F * ent.prevTickOffset);

	        // The smoothed pitch moves halfway toward the current one on each frame: 10 and 30
	        // give 20, then 25 on the next frame.
	        ent.field_70127_C = MathTools.wrapDeg180_f(
	    					ent.field_70127_C + (ent.field_70125_A - ent.field_70127_C) / 2.0F);
	        
	        // Same halving step for the wheel angle; the result is used below when steering.
	        ent.prevWheelRotation = MathTools.wrapDeg180_f(
	        			ent.prevWheelRotation + ((ent.wheelRotation - ent.prevWheelRotation) / 2.0F));

	        // The roll is halved toward its target with no wrap: prev 0 and target 8 give 4, then
	        // 6.
	        ent.prevRotationRoll += (ent.rotationRoll - ent.prevRotationRoll) / 2.0F;

	        // Unridden, the model gets a fixed 15-degree lean about the negative Z axis instead of
	        // the smoothed roll.
	        if (ent.field_70153_n == null) {
	        	// not riding on machbike
	            GL11.glRotatef(15F, 0.0F, 0.0F, -1.0F);
	        } else {
	            GL11.glRotatef(ent.prevRotationRoll, 0.0F, 0.0F, 1.0F);
	            // Roll also turns rider and vehicle yaw by 2 times roll degrees per second: roll
	            // 10 and diff 0.05 take 1 degree off each.
	            ent.field_70153_n.field_70177_z = (float)(ent.field_70153_n.field_70177_z - ((ent.prevRotationRoll * 2.0F) * diff));
	            ent.field_70177_z = (float)(ent.field_70177_z - ((ent.prevRotationRoll * 2.0F) * diff));
	            // This uses the yaw already changed on the line above and adds its gap from
	            // field_70126_B scaled by diff: 90 and 88 with diff 0.05 give 90.1.
	            ent.field_70177_z = (float)(ent.field_70177_z + (ent.field_70177_z - ent.field_70126_B) * diff);
	        }

	        // Uses the pitch smoothed above, negated, about the X axis.
	        GL11.glRotatef(-ent.field_70127_C, 1.0F, 0.0F, 0.0F);
	        // Default used when not ridden, 25 degrees. When ridden it is replaced below.
	        handleBars.field_78796_g = MathTools.degToRads_f(25F);
	        
	        if (entity.field_70153_n != null) {
	        	// steer the handlebars while ridden
	        	float facingDiff = MathTools.wrapDeg180_f(entity.field_70177_z - entity.field_70153_n.field_70177_z);
	        	
	        	// merge value differences
	        	facingDiff = ent.prevRotationRoll + facingDiff + 
	        							MathTools.radsTo180WrappedDeg_f(ent.wheelRotation);

	          // Keeps eleven twelfths of the previous value and takes one twelfth of the new one,
	          // then clamps to ±50. Example: previous 0 and input 24 give 2; the same input next
	          // frame gives (22 + 24) / 12 ≈ 3.83.
	          facingDiff = MathHelper.func_76131_a((ent.prevLookDiff * 11F + facingDiff) / 12F, -50F, 50F);
	        	// Negated before conversion, so a positive facingDiff turns the bars, and the
	        	// front wheel and axle under them, the other way about Y.
	        	handleBars.field_78796_g = -MathTools.degToRads_f(facingDiff);
	
	        	// Stored so the next frame's smoothing starts from this clamped value.
	        	ent.prevLookDiff = facingDiff;
	        }
	        
	        // Pedal angle moves toward pedalRotation by the fraction diff of the gap. Because diff
	        // is at most 1, the step never overshoots. The result is stored back on the entity and
	        // wrapped to [-π, π].
	        peddleAssembly.field_78795_f = ((EntityMachBike)ent).prevPedalRotation =
	        	MathTools.wrapRadNegPiToPi_f((float)(((EntityMachBike)ent).prevPedalRotation +	
	        		(((EntityMachBike)ent).pedalRotation - ((EntityMachBike)ent).prevPedalRotation) * diff));
	        
	        // The wheels turn four times as fast as the cranks: a pedal angle of 0.5 rad gives 2.0
	        // rad, and 1.0 rad gives 4.0, which wraps to about -2.28.
	        rearTire.field_78795_f = frontTire.field_78795_f = MathTools.wrapRadNegPiToPi_f(peddleAssembly.field_78795_f / 0.25F);

	        // Only when the rider is the local client player, so other players' bikes never touch
	        // this client's camera.
	        if (ent.field_70153_n == Minecraft.func_71410_x().field_71439_g) {
	        	// machbike camera roll
	        	float prevRoll = Utilities.getPrevCamRoll();
	        	// Repeated with a steady roll R, the camera roll approaches R / 2: with R = 12 it
	        	// goes 4, 5.33, 5.78 and settles at 6.
	        	Utilities.setCamRoll((prevRoll + ent.prevRotationRoll) / 3.0F);
	        }
		}
        // Updated even while the block above is skipped, so the first frame after the check passes
        // again measures only one frame's gap, not the whole pause.
        ent.lastTime = currentTime;
    }
}
