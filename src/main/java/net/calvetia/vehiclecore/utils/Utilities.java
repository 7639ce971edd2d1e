/*
 * Gathers static helpers for vehicle code: ray traces that find how far a viewer can see before a
 * solid block and which entity lies along that line, reflective access to the renderer's camera
 * roll, block-collision boxes for stepping up, and a check for whether a vehicle's rider is
 * jumping. The entity searches first shorten the requested distance with
 * getDistanceToClosestSolidWall, so nothing behind a wall is picked. getStepUpY builds on
 * getCollidingBlockBounds and raises the given box in place. The camera-roll accessors are client
 * only, while isRiderJumping chooses between reflection and a key binding depending on the side.
 */
package net.calvetia.vehiclecore.utils;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.ObfuscationReflectionHelper;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class Utilities {
	
	public static final String ISJUMPING[] = {"isJumping", "field_70703_bu"};
	public static final String CAMROLL[] = {"camRoll", "field_78495_O"};
	public static final String PREVCAMROLL[] = {"prevCamRoll", "field_78505_P"};
	
	/*
	 * 	摄像头相关函数
	 * */
	public static double getDistanceToClosestSolidWall(EntityLivingBase viewEntity, float tick, double traceDistance) {
        // Traces from the position func_70666_h gives for tick, with count and offset at zero
        // since nothing has been traced yet.
        return Utilities.getClosestSolidWall(viewEntity, viewEntity.func_70666_h(tick), tick, traceDistance, 0, 0);
    }

    private static double getClosestSolidWall(EntityLivingBase viewEntity, Vec3 startPosition, float tick, double traceDistance, int count, double offset) {
        // Recursion stops once the skipped segments have used up the whole distance; the full
        // traceDistance then means no solid wall was found.
        if(traceDistance - offset <= 0)
            return traceDistance;
        Vec3 origin = startPosition;
        Vec3 look = viewEntity.func_70676_i(tick);
        // Only the remaining length, traceDistance minus offset, is traced from the current start.
        Vec3 end = origin.func_72441_c(
                look.field_72450_a * (traceDistance - offset),
                look.field_72448_b * (traceDistance - offset),
                look.field_72449_c * (traceDistance - offset));
        MovingObjectPosition objectMouseOver = viewEntity.field_70170_p.func_72933_a(origin, end);
        if (objectMouseOver != null) {
            Block block = viewEntity.field_70170_p.func_147439_a(objectMouseOver.field_72311_b, objectMouseOver.field_72312_c, objectMouseOver.field_72309_d);
            if (block != null) {
                // A solid, non-air block ends the search; the distance is measured from the
                // viewer's own position, not from this segment's start, so recursive calls still
                // return the total length. Example: a wall hit 2.5 blocks away returns 2.5 instead
                // of the requested 4.
                if (block.func_149662_c() && !block.isAir(viewEntity.field_70170_p, objectMouseOver.field_72311_b, objectMouseOver.field_72312_c, objectMouseOver.field_72309_d)) {
                    return objectMouseOver.field_72307_f.func_72438_d(viewEntity.func_70666_h(tick));
                } else {
                    // The restart is one look-vector step past the hit so the same block is not
                    // hit again. offset, the length traced so far, then shortens the next segment.
                    Vec3 nextStart = objectMouseOver.field_72307_f.func_72441_c(look.field_72450_a, look.field_72448_b, look.field_72449_c);
                    count++;
                    return getClosestSolidWall(viewEntity, nextStart, tick, traceDistance, count, offset + nextStart.func_72438_d(startPosition));
                }
            }
        }
        // No hit, or no block at the hit position, means nothing solid within range, so the full
        // distance is returned.
        return traceDistance;
    }
    
    /**
     * 射线到实体的判定
     * 
     * @param <T>
     * @param parDistance
     * @param tick
     * @param viewEntity
     * @param type
     * @return
     */
    public static <T extends Entity> boolean isTargetting(double parDistance, float tick, EntityLivingBase viewEntity, T type) {
        // Any exception, including the one a null viewEntity causes in the first call, makes the
        // method return false.
        try {
            parDistance = getDistanceToClosestSolidWall(viewEntity, tick, parDistance);
            if(viewEntity == null)
                return false;
            World worldObj = viewEntity.field_70170_p;
            MovingObjectPosition objectMouseOver = viewEntity.func_70614_a(parDistance, 0.5F);
            Vec3 playerPosition = viewEntity.func_70666_h(1.0F);

            if(objectMouseOver != null)
                parDistance = getDistanceToClosestSolidWall(viewEntity, tick, parDistance);
            Vec3 dirVec = viewEntity.func_70040_Z();
            playerPosition.func_72441_c(dirVec.field_72450_a * parDistance, dirVec.field_72448_b * parDistance, dirVec.field_72449_c * parDistance);
            // The answer is whether type is among the entities of its own class found in a box
            // built from the viewer's bounding box and the look direction scaled by the clipped
            // distance; the exact ray is not tested against the target.
            return worldObj.func_72872_a(type.getClass(),
                    viewEntity.field_70121_D.func_72329_c().func_72321_a(
                            dirVec.field_72450_a * parDistance,
                            dirVec.field_72448_b * parDistance,
                            dirVec.field_72449_c * parDistance)).contains(type);
        } catch(Throwable ex) {
            return false;
        }

    }
    
    public static <T extends Entity> T getClosestLivingEntity(double parDistance, float tick, EntityLivingBase viewEntity, Class<T> type, EntityLivingBase excluding) {
        try {
            // Clipping first means the search never reaches past the nearest solid wall.
            parDistance = getDistanceToClosestSolidWall(viewEntity, tick, parDistance);
            T closestEntity = null;
            // closest starts at the clipped distance, so only targets nearer than the wall can be
            // chosen.
            double closest = parDistance;
            if(viewEntity != null) {
                World worldObj = viewEntity.field_70170_p;
                MovingObjectPosition objectMouseOver = viewEntity.func_70614_a(parDistance, 0.5F);
                Vec3 playerPosition = viewEntity.func_70666_h(1.0F);

                if(objectMouseOver != null)
                    parDistance = getDistanceToClosestSolidWall(viewEntity, tick, parDistance);
                Vec3 dirVec = viewEntity.func_70040_Z();
                // lookFarCoord is the end of the look ray that each target's box is tested
                // against.
                Vec3 lookFarCoord = playerPosition.func_72441_c(dirVec.field_72450_a * parDistance, dirVec.field_72448_b * parDistance, dirVec.field_72449_c * parDistance);
                List<T> targettedEntities = worldObj.func_72872_a(type,
                        viewEntity.field_70121_D.func_72329_c().func_72321_a(
                                dirVec.field_72450_a * parDistance,
                                dirVec.field_72448_b * parDistance,
                                dirVec.field_72449_c * parDistance));

                // The viewer and the excluded entity are dropped so neither can be returned.
                targettedEntities.remove(viewEntity);
                targettedEntities.remove(excluding);
                for(T targettedEntity : targettedEntities) {
                    if(targettedEntity != null && targettedEntity instanceof EntityLivingBase) {
                        double precheck = viewEntity.func_70032_d(targettedEntity);
                        MovingObjectPosition mopElIntercept = targettedEntity.field_70121_D.func_72327_a(playerPosition, lookFarCoord);
                        // A target wins only if the ray from playerPosition to lookFarCoord
                        // crosses its box and it is nearer the viewer than every earlier winner.
                        // Example: with a wall at 6, living targets hit at 3 and 5 give the one at
                        // 3, and one at 7 is ignored.
                        if(mopElIntercept != null && precheck < closest) {
                            closestEntity = targettedEntity;
                            closest = precheck;
                        }
                    }
                }
            }
            return closestEntity;
        } catch(Throwable ex) {
            // Any failure, including a null viewEntity, yields null, the same result as finding no
            // target.
            return null;
        }

    }
    
    /*
	 * 	CamRoll反射相关
	 * */
    
    @SideOnly(Side.CLIENT)
    public static float getCamRoll() {
    	// Reads the private roll field of the current client renderer by reflection; @SideOnly
    	// strips these four accessors outside the client, so they must only be called from client
    	// code.
    	return (Float)ObfuscationReflectionHelper.getPrivateValue(EntityRenderer.class, Minecraft.func_71410_x().field_71460_t, CAMROLL); 
    }
    
    @SideOnly(Side.CLIENT)
    public static float getPrevCamRoll() {
    	return (Float)ObfuscationReflectionHelper.getPrivateValue(EntityRenderer.class, Minecraft.func_71410_x().field_71460_t, PREVCAMROLL);   
    }
    
    /**
     * The float is boxed and stored into the renderer's private field, where a later getCamRoll
     * reads it.
     */
    @SideOnly(Side.CLIENT)
    public static void setCamRoll(float camRoll) {
    	ObfuscationReflectionHelper.setPrivateValue(EntityRenderer.class, Minecraft.func_71410_x().field_71460_t, camRoll, CAMROLL);
    }
    
    @SideOnly(Side.CLIENT)
    public static void setPrevCamRoll(float prevCamRoll) {
    	ObfuscationReflectionHelper.setPrivateValue(EntityRenderer.class, Minecraft.func_71410_x().field_71460_t, prevCamRoll, PREVCAMROLL);   
    }
    
    /*
	 * 	碰撞&步高判定相关
	 * */
    public static double getStepUpY(World worldObj, AxisAlignedBB aabb, float maxStepHeight) {
		// Example: with the box bottom at 64.0 and a colliding box whose top is 64.5, yCoord
		// becomes 0.5; with maxStepHeight 1.0 the box is raised by 0.5, and 0.5 is returned if
		// nothing new collides.
		List<AxisAlignedBB> collidingBounds = getCollidingBlockBounds(worldObj, aabb);
		if (!collidingBounds.isEmpty()) {
			double yCoord = 0;
			for (AxisAlignedBB block : collidingBounds) {
				if (block.field_72337_e - aabb.field_72338_b > yCoord) {
					yCoord = block.field_72337_e - aabb.field_72338_b;
				}
			}
			// A step taller than maxStepHeight returns 0 and leaves the box unchanged.
			if (yCoord <= maxStepHeight) {
				// The caller's box is moved in place before the second check and is not moved
				// back, even when 0 is returned below.
				aabb.field_72338_b += yCoord;
				aabb.field_72337_e += yCoord;
				List<AxisAlignedBB> collidingAfterStep = getCollidingBlockBounds(worldObj, aabb);
				if (!collidingAfterStep.isEmpty()) {
					for (AxisAlignedBB block : collidingAfterStep) {
						// Any box at the raised position that is not in the first list, as judged
						// by List.contains, counts as a new obstacle and cancels the step.
						if (!collidingBounds.contains(block)) {
							return 0;
						}
					}
				}
				return yCoord;
			}
		}
		return 0;
	}

	public static List<AxisAlignedBB> getCollidingBlockBounds(World worldObj, AxisAlignedBB bounds) {
		List<AxisAlignedBB> aabb = new ArrayList<AxisAlignedBB>();
		int minX = MathHelper.func_76128_c(bounds.field_72340_a);
		int maxX = MathHelper.func_76143_f(bounds.field_72336_d);
		int minY = MathHelper.func_76128_c(bounds.field_72338_b);
		int maxY = MathHelper.func_76143_f(bounds.field_72337_e);
		int minZ = MathHelper.func_76128_c(bounds.field_72339_c);
		int maxZ = MathHelper.func_76143_f(bounds.field_72334_f);

		// Columns span x from minX up to but not including maxX, and likewise for z.
		for (int x = minX; x < maxX; ++x) {
			for (int z = minZ; z < maxZ; ++z) {
				if (worldObj.func_72899_e(x, 64, z)) {
					// The scan begins one layer below minY so a block whose collision box reaches
					// above its own cell can still be counted.
					for (int y = minY - 1; y < maxY; ++y) {
						Block block = worldObj.func_147439_a(x, y, z);
						if (block != null && block.func_149678_a(worldObj.func_72805_g(x, y, z), false)) {
							block.func_149743_a(worldObj, x, y, z, bounds, aabb, null);
						}
					}
				}
			}
		}

		Iterator<AxisAlignedBB> it = aabb.iterator();
		while (it.hasNext()) {
			AxisAlignedBB bb = it.next();
			// Only boxes that overlap bounds with some positive height in common are kept; one
			// that merely touches, such as a floor whose top equals the box bottom, is removed, so
			// standing on ground does not count as a collision.
			if (bb.func_72326_a(bounds) && !(bb.field_72337_e <= bounds.field_72338_b) && !(bounds.field_72337_e <= bb.field_72338_b)) {
				continue;
			}
			it.remove();
		}

		return aabb;
	}
	
	/*
	 * 	跳的判定
	 * */
	
	public static boolean isRiderJumping(Entity vehicle){
        // Short-circuiting means the server-instance check runs only off the client side;
        // dedicated servers take the reflection path, while the integrated server falls through to
        // the client branch below.
        if(!FMLCommonHandler.instance().getEffectiveSide().isClient() && !FMLCommonHandler.instance().getMinecraftServerInstance().getClass().getName().contains("IntegratedServer")){
            if(vehicle.field_70153_n != null){
                try {
                	// A rider that is not an EntityLivingBase, or a failed reflective read, counts
                	// as not jumping.
                	if(!(vehicle.field_70153_n instanceof EntityLivingBase))
                		return false;
                    return (Boolean)ObfuscationReflectionHelper.getPrivateValue(EntityLivingBase.class, (EntityLivingBase)vehicle.field_70153_n, ISJUMPING);
                } catch (Throwable ex){
                    return false;
                }
            }
        } else if (vehicle.field_70153_n == Minecraft.func_71410_x().field_71439_g)
        	return Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151470_d();
        return false;
	}
}
