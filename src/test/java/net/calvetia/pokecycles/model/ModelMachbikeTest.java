/*
 * Runs the client renderers on the bikes and the merchant, recording bound textures and GL calls,
 * and checks the Mach bike model's pose. Server ticks build up the pedal angle from the distance
 * ridden. Rendering turns that angle into wheel spin, and also sets handlebar easing, roll tilt
 * and the parked stand pose. Nothing is updated while the window lacks focus. The model is a
 * single shared instance, so each render overwrites the angles the next assertion reads.
 */
package net.calvetia.pokecycles.model;

import static org.junit.Assert.*;

import java.util.Arrays;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.relauncher.Side;
import net.calvetia.Game;
import net.calvetia.pokecycles.entity.EntityAcroBike;
import net.calvetia.pokecycles.entity.EntityBikeShopMerchant;
import net.calvetia.pokecycles.entity.EntityMachBike;
import net.calvetia.pokecycles.render.RenderBikeShopMerchant;
import net.calvetia.pokecycles.render.RenderMachBike;
import net.calvetia.vehiclecore.utils.MathTools;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

public class ModelMachbikeTest {
    /**
     * RenderMachBike holds one static model, so its parts keep the pose of whichever bike was
     * rendered last.
     */
    static final ModelMachbike m = RenderMachBike.machBike;

    @BeforeClass
    public static void start() {
        Game.start(Side.CLIENT);
    }

    static void render(Entity entity) {
        // Looks up the renderer registered for the entity's exact class and draws the entity at
        // the origin with a partial tick of 1.
        RenderingRegistry.entityRenderers.get(entity.getClass()).func_76986_a(entity, 0, 0, 0, 0, 1);
    }

    @Test
    public void renderersBindTheirSkins() {
        World world = Game.world(true);
        TextureManager textures = Minecraft.func_71410_x().field_71446_o;
        // Clearing the recorded bindings first leaves the list holding only these three renders,
        // in order.
        textures.bound.clear();
        render(new EntityAcroBike(world));
        render(new EntityMachBike(world));
        render(new EntityBikeShopMerchant(world));
        assertEquals(Arrays.asList(new ResourceLocation("Dirtbike:acrobike.png"), new ResourceLocation("Dirtbike:machbike.png"),
                new ResourceLocation("Dirtbike:bikesalesman.png")), textures.bound);
        assertTrue(textures.missing.isEmpty());
        // The merchant's head part records exactly one render.
        assertEquals(1, RenderBikeShopMerchant.merchant.head.renders.size());
    }

    @Test
    public void machModelAnimates() {
        World world = Game.world(false);
        EntityPlayer rider = Game.player(world, "Rider", 0, 0);
        EntityMachBike ridden = new EntityMachBike(world), parked = new EntityMachBike(world);
        ridden.func_70012_b(0, 64, -8, 0, 0);
        parked.func_70012_b(8, 64, 0, 0, 0);
        world.func_72838_d(ridden);
        world.func_72838_d(parked);
        rider.func_70078_a(ridden);
        // ridden forward the pedals turn with the distance, parked they stand
        rider.field_70701_bs = 1;
        for (int i = 0; i < 20; i++) world.updateEntities();
        assertTrue(ridden.pedalRotation > 0);
        assertEquals(0, parked.pedalRotation, 0);
        // a second since the last frame: pedals reach the bike's angle, wheels turn four times as far
        rider.field_70177_z = 30;
        // Backdating by two seconds ensures at least a second has passed when the frame renders,
        // so the easing runs to its end.
        ridden.lastTime = System.nanoTime() - 2e9;
        render(ridden);
        assertEquals(ridden.pedalRotation, m.peddleAssembly.field_78795_f, 1e-6);
        // Example: a pedal angle p puts both wheels at 4p, wrapped into -pi..pi.
        float wheels = MathTools.wrapRadNegPiToPi_f(ridden.pedalRotation * 4);
        assertEquals(wheels, m.rearTire.field_78795_f, 1e-5);
        assertEquals(wheels, m.frontTire.field_78795_f, 1e-5);
        // handlebars ease a twelfth toward the rider's look, 30 degrees
        assertEquals(MathTools.degToRads_f(2.5f), m.handleBars.field_78796_g, 1e-5);
        // the bike's roll, eased halfway, tilts the model
        ridden.rotationRoll = 12;
        GL11.calls.clear();
        render(ridden);
        // A roll of 12 eased halfway gives a 6 degree rotation about z.
        assertTrue(GL11.calls.contains("glRotatef 6.0 0.0 0.0 1.0"));
        // parked: on its stand, bars turned 25
        GL11.calls.clear();
        render(parked);
        // The parked bike tilts 15 degrees about negative z, its bars sit at 25 degrees and its
        // pedals read 0.
        assertTrue(GL11.calls.contains("glRotatef 15.0 0.0 0.0 -1.0"));
        assertEquals(MathTools.degToRads_f(25), m.handleBars.field_78796_g, 0);
        assertEquals(0, m.peddleAssembly.field_78795_f, 0);
        // without focus nothing moves
        Minecraft.func_71410_x().field_71415_G = false;
        render(ridden);
        assertEquals(MathTools.degToRads_f(25), m.handleBars.field_78796_g, 0);
        Minecraft.func_71410_x().field_71415_G = true;
    }
}
