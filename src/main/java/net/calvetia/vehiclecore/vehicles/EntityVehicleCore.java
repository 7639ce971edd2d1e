/*
 * Base class for rideable vehicle entities. Subclasses supply the stats, sizes, sounds and offsets
 * through the abstract methods at the end. The owner name, the target acceleration and the target
 * move speed are kept in three data-watcher slots: the server writes them and the client reads
 * them back. Each tick, func_70636_d handles steering, the engine sound and damage particles.
 * func_70612_e turns the rider's input into a smoothed speed that it hands to the movement code of
 * the superclass. func_70085_c handles repairing with a tool, claiming the vehicle, packing it
 * into an item and mounting it, while func_70097_a and func_82167_n decide who may damage, push or
 * ram it.
 */
package net.calvetia.vehiclecore.vehicles;

import cpw.mods.fml.common.FMLCommonHandler;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIControlledByPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;
import net.minecraft.util.Vec3;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fluids.BlockFluidBase;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.BlockFluidFinite;
import net.calvetia.vehiclecore.RDVehicleTools;
import net.calvetia.vehiclecore.items.ItemTools;
import net.calvetia.vehiclecore.items.ItemVehicle;
import net.calvetia.vehiclecore.registry.SoundRegistry;
import net.calvetia.vehiclecore.registry.VehicleRegistry;
import net.calvetia.vehiclecore.utils.MathTools;
import net.calvetia.vehiclecore.utils.Utilities;

public abstract class EntityVehicleCore extends EntityAgeable
{
	/**
	 * Data-watcher slots registered in func_70088_a and read through getOwner, setOwner and
	 * func_70612_e. A subclass that watches extra values must pick other ids.
	 */
	public static int DW_OWNER_ID = 13;
	public static int DW_ACCELERATION_ID = 14;
	public static int DW_MOVESPEED_ID = 15;

	@Override
	public EntityAgeable func_90011_a(EntityAgeable ea) {
		return null;
	}

	public boolean dealsRamDamage() {
		return true;
	}

	/**
	 * No item stack counts for this check, whatever is passed in.
	 */
	public boolean isBreedingItem(ItemStack p_70877_1_){return false;}

	/**
	 * The sound name returned for this entity, used for any damage it takes.
	 */
	protected String func_70621_aR()
	{
		return "damage.hit";
	}

	/* =================================================================================================
	 * Variables
	 * =================================================================================================*/

	private final EntityAIControlledByPlayer aiControlledByPlayer;
	//Compatibility
	private int counter;
	//The item that was used to summon the Entity
	public final Item item;

	public int tick = -1;
	//The vehicle's wheel rotation
	public float prevWheelRotation = 0f;
	public float prevTilt = 0f;
	//Countdown before the engine idle sound starts
	private int startPlaying = -1;
	/**
	 * Used to let the engine fade rather than stop immediately
	 */
	public float turnoff = 0;
	public boolean firstUp = true;
	/**
	 * The size of the explosion.
	 */
	public double explosion;
	/**
	 * Seeded with a fixed constant, so each vehicle draws the same sequence of offsets from
	 * construction. It places the damage particles and the height offset of the dropped item.
	 */
	public Random field_70146_Z = new Random(1051414l);

	/* =================================================================================================
	 * Rider Effect(s)
	 * =================================================================================================*/

	public float prevTickOffset = 0f;
	public float prevTickTime = 0f;

	/* =================================================================================================
	 * Override methods
	 * =================================================================================================*/

	public float dynWidth = -1, dynLength = -1;
	/**
	 * Stays 1.0 until setDynamicSize runs. func_82167_n compares this value against the other
	 * entity's size to decide which side bounces in a ram.
	 */
	public double effectiveVolumeSize = 1.0;
	/**
	 * Tilt angle that doRotations drives from vertical motion. It is always clamped to the range
	 * -45 to 45.
	 */
	public float field_70125_A = 0.0F;
	public float field_70127_C = 0.0F;

	public boolean func_96092_aw(){return false;}

	public boolean shouldSit = true;
	@Override
	protected void func_70064_a(double p_70064_1_, boolean p_70064_3_) {
		if (this.field_70143_R > 1.25f && p_70064_3_) {
			this.field_70143_R = Math.max(1.25f, this.field_70143_R - getReducedFallDistance());
		}
		super.func_70064_a(p_70064_1_, p_70064_3_);
	}

	protected void func_70623_bb()
	{
	}

	public AxisAlignedBB rotateBoundingBox(AxisAlignedBB aabb, int times){
		AxisAlignedBB ret = aabb.func_72329_c();
		for(int i = 0; i < times; i++){
			ret.field_72340_a = aabb.field_72334_f;
			ret.field_72336_d = aabb.field_72340_a;
			ret.field_72339_c = aabb.field_72336_d;
			ret.field_72334_f = aabb.field_72339_c;
		}
		return ret;
	}

	/**
	 * Sets new size for the vehicle.
	 * A width and length is needed as the collision boxes are not perfect cubes. This function allows different  sizes per box.
	 */
	public void setDynamicSize(float Width, float Length, float Height) {
		this.effectiveVolumeSize = MathTools.rootMeanSquare(Width, Length, Height);
		this.field_70131_O = Height;
		// The square entity width is the mean of the absolute width and length, so 0.9 and 2.6
		// give 1.75. Its half, 0.875 here, raises the shared World.MAX_ENTITY_RADIUS, and nothing
		// here ever lowers that value again.
		this.field_70130_N = (Math.abs(Width) + Math.abs(Length)) / 2.0F;
		double radius = this.field_70130_N / 2.0D;
		if (radius > World.MAX_ENTITY_RADIUS){
			World.MAX_ENTITY_RADIUS = radius;
		}
		//Handle the main bounding box
		super.func_70105_a(field_70130_N, field_70131_O);
		dynWidth = Width;
		dynLength = Length;
		field_70121_D.field_72336_d = field_70121_D.field_72340_a + dynWidth; field_70121_D.field_72334_f = field_70121_D.field_72339_c + dynLength; field_70121_D.field_72337_e = field_70121_D.field_72338_b + field_70131_O;
	}

	/**
	 * Which overload runs is chosen by the compile-time type. A vehicle held in an Entity
	 * variable, as in func_82167_n, takes this formula from the width and height, not its stored
	 * effectiveVolumeSize.
	 */
	public static double getEffectiveSize(Entity e) {
		return MathTools.rootMeanSquare(e.field_70130_N, e.field_70130_N, e.field_70131_O);
	}
	public static double getEffectiveSize(EntityVehicleCore e) {
		return e.effectiveVolumeSize;
	}

	/**
	 * Sets the size of the vehicle.
	 */
	public void setSize(int width, int height) {
		// Uses the one width value for both the x and the z extent.
		setDynamicSize(width, width, height);
	}

	@Override
	public boolean func_70097_a(DamageSource damageSource, float damage) {
		// Damage whose type name contains "outOfWorld" removes the vehicle at once and reports no
		// hit.
		if (damageSource.func_76355_l().contains("outOfWorld")) {
			this.func_70106_y();
			return false;
		}

		// A global switch that makes every vehicle ignore all other damage.
		if(VehicleRegistry.invulnerableVehicles) {
			return false;
		}
		// Hits whose direct source is the rider are ignored, so the driver cannot damage the
		// vehicle. A parked vehicle has no rider to match.
		if(this.field_70153_n != null && damageSource.func_76364_f() == this.field_70153_n){
			return false;
		}
		// These damage types are matched by substring of the type name and are dropped before any
		// reduction.
		if(damageSource.func_76355_l().contains("cactus") || damageSource.func_76355_l().contains("drown") || damageSource.func_76355_l().contains("inWall")) return false;

		// Scales the damage by (1 - damageAbsorption()), so 10 damage with an absorption of 0.3
		// becomes 7.
		damage -= damageAbsorption() * damage;
		if(this.field_70153_n == null) {
			// A parked vehicle refuses hits from survival players other than the owner, compared
			// without case. An unowned vehicle has a null owner, which matches no name, so every
			// survival player is refused.
			if (damageSource.func_76346_g() instanceof EntityPlayer && !((EntityPlayer) damageSource.func_76346_g()).field_71075_bZ.field_75098_d && !((EntityPlayer) damageSource.func_76346_g()).func_70005_c_().equalsIgnoreCase(this.getOwner())) {
				damage = 0;
				if (!this.field_70170_p.field_72995_K) {
					((EntityPlayer) damageSource.func_76346_g()).func_146105_b(new ChatComponentText("This is not your vehicle to damage!"));
				}
				return false;
			}
		} else {
			// The rider takes the reduced damage cut again by riderProtection, so 7 with 0.5 gives
			// the rider 3.5. The vehicle itself still takes the full 7 below.
			field_70153_n.func_70097_a(damageSource, damage - (damage * riderProtection()));
			if(this.field_70170_p.field_72995_K){
				// On the client, 25 item-crack particles keyed by the summoning item's id are
				// scattered at random points inside the bounding box.
				for(int i = 0;i < 25; i++){
						field_70170_p.func_72869_a("iconcrack_"+Item.func_150891_b(item), field_70121_D.field_72340_a + field_70146_Z.nextDouble() * (field_70121_D.field_72336_d - field_70121_D.field_72340_a),field_70121_D.field_72338_b + field_70146_Z.nextDouble() * field_70131_O,field_70121_D.field_72339_c + field_70146_Z.nextDouble() * (field_70121_D.field_72334_f - field_70121_D.field_72339_c) ,0,0,0);
					}
			}
		}
		return super.func_70097_a(damageSource, damage);

	}

	public EntityVehicleCore(World world, final ItemVehicle itemType) {
		super(world);

		// Default footprint until a subclass calls setDynamicSize or setSize.
		this.setDynamicSize(0.9F, 2.6F, 1.6F);
		// func_70636_d keeps this flag true only while the vehicle is parked.
		this.field_70178_ae = true;
		this.item = itemType;
		// Every inherited task is removed, so the player-control task registered at priority 2 is
		// the only one left.
		field_70714_bg.field_75782_a.clear();	
		field_70714_bg.func_75776_a(2, aiControlledByPlayer = new EntityAIControlledByPlayer(this, 0.6F));

		field_70158_ak = true;


	}

	@Override
	public float func_70111_Y() {
		return 0.01f;
	}

	@Override
	public void func_70645_a(DamageSource damageSource) {
		if (FMLCommonHandler.instance().getEffectiveSide().isClient() && this.field_70153_n != null && RDVehicleTools.proxy.getPlayer().func_70005_c_().equalsIgnoreCase(this.getOwner())) {
			Utilities.setCamRoll(0.0f);
		}

		// Any value of zero or more triggers the explosion, used as its size. Only a negative
		// shouldExplode() skips it.
		if (shouldExplode() >= 0) {
			Entity source = damageSource.func_76346_g();
			// For indirect damage, the direct entity is taken as the explosion source instead of
			// the entity that caused it.
			if (damageSource instanceof EntityDamageSourceIndirect) {
				source = damageSource.func_76364_f();
			}
			Explosion explode = new Explosion(this.field_70170_p, source, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.shouldExplode());
			explode.field_77286_a = true;
			// Only the server runs the first explosion stage, while the client shows a single
			// large particle. Both sides then run the second stage with the flag true.
			if (!this.field_70170_p.field_72995_K) {
				explode.func_77278_a();
			} else {
				field_70170_p.func_72869_a("largeExplosion", field_70165_t, field_70163_u, field_70161_v, 0, 0, 0);
			}
			explode.func_77279_a(true);
			// The rider is thrown clear with ten times the vehicle's horizontal velocity and 1.1
			// extra upward motion, and the link between them is cleared both ways.
			if (this.field_70153_n != null) {
				this.field_70153_n.field_70159_w = field_70159_w * 10;
				this.field_70153_n.field_70181_x += 1.1f;
				this.field_70153_n.field_70179_y = field_70179_y * 10;
				this.field_70153_n.field_70154_o = null;
				this.field_70153_n = null;
			}
		}
		super.func_70645_a(damageSource);
	}

	@Override
	public boolean func_70692_ba() {
		return false;
	}

	public float getJumpFactor(){
	  // Copied into field_70747_aH each tick in func_70636_d, before the superclass update runs.
	  return this.func_70689_ay() / 8;
  }

	public boolean func_70648_aU() {
		return true;
	}

	/**
	 * Handles the vehicle's step assist
	 */
	public boolean func_70617_f_() {
		// Touching ground resets the climb budget. After that, each tick spent climbing uses it up
		// until getClimbHeight() is reached.
		if(field_70122_E){
			climbcounter = 0;
		}
		if(this.field_70153_n != null && climbcounter < getClimbHeight() && !this.field_70153_n.field_70124_G){
			// The probe box is shifted along the rider's look direction by ten times the forward
			// input. Over a liquid block it is also lowered by one, so that water counts as
			// something to climb out of.
			Vec3 lookVec = ((EntityLivingBase)this.field_70153_n).func_70040_Z();
			Block block = this.field_70170_p.func_147439_a(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u - 1D), MathHelper.func_76128_c(this.field_70161_v));
			boolean predictClimb;
			AxisAlignedBB aabb;
			if(block instanceof BlockFluidBase || block instanceof BlockFluidClassic || block instanceof BlockFluidFinite || block instanceof BlockLiquid){
				 aabb = field_70121_D.func_72325_c(lookVec.field_72450_a * Math.abs(this.field_70701_bs) * 10D, -1, lookVec.field_72449_c * Math.abs(this.field_70701_bs) * 10D);
			} else {
			  aabb = field_70121_D.func_72325_c(lookVec.field_72450_a * Math.abs(this.field_70701_bs) * 10D, 0, lookVec.field_72449_c * Math.abs(this.field_70701_bs) * 10D);
		  }
		  // A step is only tried if the probe meets block bounds. Any nonzero step-up at the far
		  // probe, at a near probe scaled by 0.5 / getMaxSpeed(), or at the current box then adds
		  // 2 to the counter and gives an upward motion of 0.25.
		  predictClimb = !Utilities.getCollidingBlockBounds(this.field_70170_p, aabb).isEmpty();
		  boolean anyWithinSphere = !Utilities.getCollidingBlockBounds(this.field_70170_p, this.field_70121_D.func_72329_c().func_72314_b(0.5F, 0, 0.5F)).isEmpty() || this.field_70123_F;
		  if (predictClimb && (Utilities.getStepUpY(this.field_70170_p, this.field_70121_D.func_72329_c().func_72325_c(lookVec.field_72450_a * Math.abs(this.field_70701_bs) * 10D, 0, lookVec.field_72449_c * Math.abs(this.field_70701_bs) * 10D).func_111270_a(this.field_70121_D), 1.0f) != 0 || Utilities.getStepUpY(this.field_70170_p, this.field_70121_D.func_72329_c().func_72325_c(lookVec.field_72450_a * Math.abs(this.field_70701_bs) * (0.5f / getMaxSpeed()), 0, lookVec.field_72449_c * Math.abs(this.field_70701_bs) * (0.5f / getMaxSpeed())).func_111270_a(this.field_70121_D), 1.0f) != 0 || Utilities.getStepUpY(this.field_70170_p, this.field_70121_D.func_72329_c(), 1.0f) != 0)) {
		    climbcounter += 2;
				this.field_70181_x = 0.25f;
			}
			// The method returns true only when blocks lie within 0.5 horizontally or a horizontal
			// collision happened. For example, with climbHeight() 1 the limit is 2: one climbing
			// tick takes the counter from 0 to 3, so climbing stops until the vehicle lands.
			if (anyWithinSphere) {
		    climbcounter++;
		    return true;
	    }
    }
		return false;
	}

	private float getClimbHeight() {
		// Twice climbHeight(). Zero or a negative value gives 0, which disables step assist
		// because the counter can never be below 0.
		return climbHeight() > 0 ? (climbHeight()) * 2 : 0;
	}

  /**
   * Exposes the superclass climbing check, skipping the step-assist override above.
   */
  public boolean o_IsOnLadder() {
		return super.func_70617_f_();
	}

	/**
	 * Exposes the superclass rider placement, without the rotated seat offsets.
	 */
	public void o_updateRiderPosition() {
		super.func_70043_V();
	}

	@Override
	public void func_70043_V() {
		super.func_70043_V();

		// The seat offsets are rotated by the vehicle yaw. At yaw 0 the cosine is 1 and the sine
		// is 0, so the x offset is getRiderZOffset() and the z offset is getRiderXOffset().
		float yawRadians = MathTools.degToRads180Wrapped_f(this.field_70177_z);
		double cos = MathHelper.func_76134_b(yawRadians);
		double sin = MathHelper.func_76126_a(yawRadians);

		double offsetX = this.getRiderZOffset() * cos - this.getRiderXOffset() * sin;
		double offsetZ = this.getRiderXOffset() * cos + this.getRiderZOffset() * sin;

		if (this.field_70153_n != null) {
			// Both the previous and the current x and z are shifted, so the rider's interpolated
			// position does not jump between ticks. The y position is left as the superclass set
			// it.
			this.field_70153_n.field_70169_q = this.field_70169_q + offsetX;
			this.field_70153_n.field_70165_t = this.field_70165_t + offsetX;
			this.field_70153_n.field_70166_s = this.field_70166_s + offsetZ;
			this.field_70153_n.field_70161_v = this.field_70161_v + offsetZ;
			if (this.field_70153_n instanceof EntityPlayer) {
				EntityPlayer rider = (EntityPlayer)this.field_70153_n;
				// Player riders have their limb swing zeroed, so the walking animation does not
				// play while seated.
				rider.field_70721_aZ = 0.0F;
				rider.field_70722_aY = 0.0F;
			}

			this.field_70761_aq= this.field_70177_z;
		}
	}

	/**
	 * The idle loop currently playing on the client, or null when none. The sound clears it itself
	 * once its fade ends.
	 */
	Object ref = null;
	public float wheelRotation;

	@Override
	public void func_70636_d() {

		// On the ground, downward motion is removed both before and after the superclass update.
		if (field_70122_E) {
			this.field_70181_x = Math.max(0, this.field_70181_x);
		}

		if (this.field_70153_n != null) {
			// The rider copies the vehicle's ground flag. field_70178_ae is true only while nobody
			// is seated.
			this.field_70153_n.field_70122_E = field_70122_E;
			this.field_70178_ae = false;
		} else {
			this.field_70178_ae = true;
		}
		this.doRotations();


		// When a rider appears, the counter is set to 15 and the server plays the start sound, if
		// there is one.
		if (startPlaying == -1 && field_70153_n != null) {
			startPlaying = 15;
			if (field_70170_p.field_72995_K == false && getStartSound() != null) {
				field_70170_p.func_72956_a(this, getStartSound().toString(), 1, 1);
			}
		}
		// While parked, the counter climbs to 30 and then resets to -1. Only a mount after that
		// reset replays the start sound and restarts the 15-tick delay.
		if (startPlaying != -1 && field_70153_n == null) {
			startPlaying++;
			if (startPlaying >= 30) {
				startPlaying = -1;
			}
		}


		if (this.field_70170_p.field_72995_K) {

			//Client-side engine sound playback
			if (this.func_110143_aJ() > 0 && !this.field_70128_L && getIdleSound() != null) {
				if (getIdleSound() != null) {
					if (this.field_70153_n != null) {
						if (ref == null) {
							// The client waits for the counter to count down to zero before it
							// creates the looping idle sound.
							if (startPlaying > 0) {
								startPlaying--;
							} else {
								ref = new MovingSound(getIdleSound()) {
									boolean stopped = false;

									public void setPosition(double x, double y, double z) {
										this.field_147660_d = (float) x;
										this.field_147661_e = (float) y;
										this.field_147658_f = (float) z;
									}

									@Override
									public void func_73660_a() {
										// The sound moves to the vehicle's position on every
										// update.
										setPosition(field_70165_t, field_70163_u, field_70161_v);

									}

									@Override
									public boolean func_147657_c() {
										return true;
									}

									@Override
									public float func_147655_f() {
										// Pitch follows the smoothed acceleration through
										// currentSoundPitch on each query.
										return currentSoundPitch();
									}

									@Override
									public float func_147653_e() {
										// A sound the vehicle no longer holds fades too, so a quick
										// remount does not keep it looping beside the new one.
										if (field_70153_n == null || ref != this) {
											// Each query adds 0.1 to turnoff, a field of the
											// vehicle that every sound instance shares. A volume
											// of 1.0 therefore fades over about ten queries, after
											// which turnoff is reset, the sound is stopped and ref
											// is cleared if it still points here.
											final float fadingVolume = currentSoundVolume() - turnoff;
											if (fadingVolume > 0) {
												stopped = false;
												turnoff += 0.1f;
												return fadingVolume;
											} else {
												turnoff = 0;
												RDVehicleTools.proxy.stopSound(this);
												System.out.println("stopped");

												if (ref == this) ref = null;
												stopped = true;
												return 0;
											}
										} else {
											return currentSoundVolume();
										}

									}

									@Override
									public boolean func_147667_k() {
										// Reports the flag set when the fade reached zero.
										return stopped;
									}

									@Override
									public ResourceLocation func_147650_b() {
										return getIdleSound();
									}

									@Override
									public ISound.AttenuationType func_147656_j() {
										return ISound.AttenuationType.LINEAR;
									}
								};


								RDVehicleTools.proxy.playSound(ref);

							}
						}
					} else {
						// Dropping the reference on dismount does not stop the sound. It keeps
						// running and fades through its own volume check, since the rider is now
						// null.
						ref = null;
					}

				}
			}


			// Damage smoke and flames only show for vehicles that can explode. At or below 40%
			// health one large smoke particle spawns per tick, and at or below 20% a flame spawns
			// as well. For example, 6 of 20 health is 0.3, which gives smoke only.
			if (shouldExplode() >= 0.0f) {
				float health = func_110143_aJ();
				float maxHealth = func_110138_aP();
				float percent = health / maxHealth;
				if(percent <= .2){
					this.field_70170_p.func_72869_a("flame", this.field_70121_D.field_72340_a + this.field_70146_Z.nextDouble() * (this.field_70121_D.field_72336_d - this.field_70121_D.field_72340_a), this.field_70121_D.field_72338_b + this.field_70146_Z.nextDouble() * this.field_70131_O, this.field_70121_D.field_72339_c + this.field_70146_Z.nextDouble() * (this.field_70121_D.field_72334_f - this.field_70121_D.field_72339_c), 0.0D, 0.0D, 0.0D);			}
				if(percent <= .4){
				this.field_70170_p.func_72869_a("largesmoke", this.field_70121_D.field_72340_a + this.field_70146_Z.nextDouble() * (this.field_70121_D.field_72336_d - this.field_70121_D.field_72340_a), this.field_70121_D.field_72338_b + this.field_70146_Z.nextDouble() * this.field_70131_O, this.field_70121_D.field_72339_c + this.field_70146_Z.nextDouble() * (this.field_70121_D.field_72334_f - this.field_70121_D.field_72339_c), 0.0D, 0.0D, 0.0D);
			}
			}
		}
		this.field_70747_aH = getJumpFactor();
		super.func_70636_d();
		// Keeps the entity y from sinking below the bottom of its own box after the move.
		if (field_70163_u < field_70121_D.field_72338_b) {
			field_70163_u = field_70121_D.field_72338_b;
		}
		if (field_70122_E) {
			this.field_70181_x = Math.max(0, this.field_70181_x);
		}
	}

	@Override
	public String func_70005_c_() {
		String s = EntityList.func_75621_b(this);
		// Without an owner this is the translated entity name. With one, the owner name is joined
		// to it by the literal character.
		return this.getOwner() == null ? StatCollector.func_74838_a("entity." + s + ".name") : this.getOwner() + "的" + StatCollector.func_74838_a("entity." + s + ".name");
	}

	/**
	 * Rebuilds the box through refreshBoundingBox, so the rotated footprint follows every position
	 * set.
	 */
	public void func_70107_b(double x, double y, double z) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		this.refreshBoundingBox();
	}

	public void setOwner(String str) {
		// The server's owner reaches the client through the watcher; the client writes it too, so
		// a claim shows there at once. null is stored as an empty string, and getOwner turns
		// blank back into null.
		this.field_70180_af.func_75692_b(DW_OWNER_ID, str == null ? "" : str);
	}

	public String getOwner() {
		// A stored value that is empty or only whitespace reads as null.
		String str = this.field_70180_af.func_75681_e(DW_OWNER_ID).trim();
		return str.isEmpty() ? null : str;
	}

	@Override
	public AxisAlignedBB func_70114_g(Entity par1Entity) {
		// Returns the other entity's own box.
		return par1Entity.field_70121_D;
	}

	@Override
	public AxisAlignedBB func_70046_E() {
		// Returns the box only on the client; the server gets null.
		return this.field_70170_p.field_72995_K ? this.field_70121_D : null;
	}

	//Rebuilds the bounding box from the yaw, mapping dynWidth and dynLength onto the x and z axis.
	public void refreshBoundingBox() {
		float rot = MathTools.degToRads_f(this.field_70177_z);
		double rotCos = Math.cos(rot), rotSin = Math.sin(rot);
		// The vertical span starts at y minus field_70129_M plus field_70139_V and is
		// field_70131_O tall.
		double miny = this.field_70163_u - field_70129_M + field_70139_V;
		double maxy = this.field_70163_u - field_70129_M + field_70139_V + field_70131_O;
		// The half extents come from the rotated half-width and half-length. At yaw 90 they swap,
		// and at yaw 45 the sizes 0.9 by 2.6 give about 1.24 in x and 0.60 in z.
		double oriW = MathTools.abs(dynWidth / 2F * rotCos + dynLength / 2F * rotSin);
		double oriL = MathTools.abs(dynLength / 2F * rotCos - dynWidth / 2F * rotSin);
		double min = Math.min(dynWidth / 2F, dynLength / 2F);

		// Neither half extent may fall below the smaller half-dimension, here 0.45, so the box
		// keeps at least that thickness at any yaw.
		if (oriW < min) oriW = min * MathTools.signum(oriW);
		if (oriL < min) oriL = min * MathTools.signum(oriL);
		double minx = this.field_70165_t - oriW, maxx = this.field_70165_t + oriW, minz = this.field_70161_v - oriL, maxz = this.field_70161_v + oriL;

		this.field_70121_D.func_72324_b(minx, miny, minz, maxx, maxy, maxz);
	}

	public boolean shouldDismountInWater(Entity rider) {
		// Only player riders qualify.
		return rider instanceof EntityPlayer;
	}

	public boolean isRiderJumping() {
		// True only when canJump() holds and someone is seated. Utilities decides the rest.
		return this.canJump() && this.field_70153_n != null ? Utilities.isRiderJumping(this) : false;
	}

	@Override
	public double func_70042_X() {
		return this.getRiderYOffset();
	}

	//Doing plane rotations
	public void doRotations() {
		// Starts from the vehicle yaw wrapped into the -180 to 180 range.
		float rotation = MathTools.wrapDeg180_f(this.field_70126_B + (this.field_70177_z - this.field_70126_B));
		if (this.field_70153_n != null) {
			int dirMod = 1;
			float playerRotation = MathTools.wrapDeg180_f(this.field_70153_n.field_70126_B + (this.field_70153_n.field_70177_z - this.field_70153_n.field_70126_B));

			// The wheel angle is the wrapped gap between the rider's yaw and the vehicle's yaw,
			// averaged with twice prevWheelRotation. With a previous value of 0 and a gap of 30,
			// the result is 10.
			rotation = MathTools.wrapDeg180_f(playerRotation - rotation);
			rotation = MathTools.wrapDeg180_f((prevWheelRotation + prevWheelRotation + (rotation * dirMod)) / 3.0F);
			if (((EntityLivingBase)field_70153_n).field_70701_bs != 0.0F) {
				// While the rider holds forward without strafing, the roll eases back toward 0 by
				// 3 per call and stops exactly at 0.
				if (((EntityLivingBase)field_70153_n).field_70702_br == 0.0F) {
					if (rotationRoll < 0) {
						rotationRoll += 3;
						if (rotationRoll > 0) {
							rotationRoll = 0;
						}
					} else if (rotationRoll > 0) {
						rotationRoll -= 3;
						if (rotationRoll < 0) {
							rotationRoll = 0;
						}
					}
				} else {
					// Strafing while moving forward adds 1.5 per call toward the strafe side, or 3
					// when the roll currently leans the other way.
					if (((EntityLivingBase)field_70153_n).field_70702_br > 0.0F) {
						if (rotationRoll < 0) {
							rotationRoll += 1.5;
						}
						rotationRoll += 1.5;
					} else if (((EntityLivingBase)field_70153_n).field_70702_br < 0.0F) {
						if (rotationRoll > 0) {
							rotationRoll -= 1.5;
						}
						rotationRoll -= 1.5;
					}
				}
			} else {
				// Without forward input, the ±3 from strafing is followed by a 3-degree pull
				// toward zero. For example, a roll of 0 with strafe right goes to 3 and back to 0,
				// so the roll does not build up.
				if (((EntityLivingBase)field_70153_n).field_70702_br > 0.0F) {
					rotationRoll += 3;
				} else if (((EntityLivingBase)field_70153_n).field_70702_br < 0.0F) {
					rotationRoll -= 3;
				}
				if (rotationRoll <= 0) {
					rotationRoll += 3;
					if (rotationRoll > 0) {
						rotationRoll = 0;
					}
				} else if (rotationRoll >= 0) {
					rotationRoll -= 3;
					if (rotationRoll < 0) {
						rotationRoll = 0;
					}
				}
			}
			rotationRoll = Math.max(-24.0F, Math.min(24.0F, rotationRoll));
		} else {
			// With no rider, the wheel angle is fixed at 45 degrees, which the clamp below keeps
			// as is.
			rotation = 45;
		}
		// Airborne vertical motion above 0.08 tilts 4 degrees per call toward its sign, up to ±45.
		// Otherwise the tilt returns 4 per call toward zero.
		if (MathTools.abs(this.field_70181_x) > 0.08 && !this.field_70122_E) {
			field_70125_A = MathHelper.func_76131_a(field_70125_A + 4 * MathTools.signum(field_70181_x), -45F, 45F);
		} else if (MathTools.abs(field_70125_A) > 0.0f) {
			// The clamp range keeps the return from passing zero. For example, a tilt of 2 would
			// step to -2 but is clamped to 0.
			field_70125_A = MathHelper.func_76131_a(field_70125_A - 4 * MathTools.signum(field_70125_A),
					Math.min(0, 45 * MathTools.signum(field_70125_A)), Math.max(0, 45 * MathTools.signum(field_70125_A)));
		}
		// Clamped to ±50 degrees, then stored in wheelRotation as radians.
		rotation = MathTools.degToRads180Wrapped_f(MathHelper.func_76131_a(rotation, -50.0F, 50.0F));
		this.wheelRotation = rotation;
		if (this.field_70153_n != null) {
			// The vehicle yaw closes 1/15 of the wrapped gap to the rider's yaw per call, so a gap
			// of 30 turns it 2 degrees.
			this. field_70177_z += MathTools.wrapDeg180_f(this.field_70153_n.field_70177_z - this.field_70177_z) / 15.0F;
		}
	}

	private boolean push = false;
	public double lastTime;
	public float prevLookDiff;

	/**
	 * The result is cached in push for func_70104_M. A player may push only if their name equals
	 * the owner exactly, with case. Another vehicle may push if it is unowned or has the same
	 * owner. Any other entity may push only while this vehicle is ridden.
	 */
	public boolean canBePushed(Entity entity) {
		if (entity instanceof EntityPlayer) {
			this.push = ((EntityPlayer) entity).func_70005_c_().equals(this.getOwner());
		} else if (entity instanceof EntityVehicleCore){
		  if(((EntityVehicleCore)entity).getOwner() == null){
		  	this.push=true;
		  } else {
		    this.push = ((EntityVehicleCore) entity).getOwner().equals(this.getOwner());
		  }
		} else {
			this.push = this.field_70153_n != null;
		}
		return push;

	}

	@Override
	public boolean func_70104_M() {
		return this.push;
	}

	public ItemStack getPickedResult(MovingObjectPosition target)
	{
		// Builds a fresh stack of the summoning item, carrying none of the vehicle's saved data.
		return new ItemStack(this.item);
	}

	@Override
	public boolean func_70067_L() {
		return true;
	}


	@Override
	public boolean func_70650_aV() {return true;}

	public boolean func_82171_bF()
	{
		return true;
	}

	//Main method of collision.
	@Override
	protected void func_82167_n(Entity entity) {
		// Decides whether this entity may push the vehicle before it asks func_70104_M.
		canBePushed(entity);
		// Ramming applies only while ridden, and only against a living entity that is not the
		// rider.
		if(	entity instanceof EntityLivingBase && this.field_70153_n != null && entity != this.field_70153_n) {
			// Each side's size is scaled by 1 plus its horizontal speed, so a moving entity counts
			// as larger.
			float mysize = (float)this.effectiveVolumeSize * (float)(1 + MathTools.rootMeanSquare(this.field_70159_w, this.field_70179_y));
			float theirsize = (float)getEffectiveSize(entity) * (float)(1 + MathTools.rootMeanSquare(entity.field_70159_w, entity.field_70179_y));
			if (Math.abs(this.field_70701_bs) >= 0.1F) {
				// Both sides take ten times the smoothed acceleration, so 0.3 gives 3 damage. The
				// vehicle's own share passes through the filters in func_70097_a.
				float damage = this.prevAcceleration * 10.0f;
				entity.func_70097_a(DamageSource.func_76365_a((EntityPlayer) this.field_70153_n), damage);
				this.func_70097_a(DamageSource.func_76358_a((EntityLivingBase) entity), damage);
				// When the other side is at least as large, this vehicle bounces: velocity, speed
				// and input are halved and reversed, acceleration is halved and reverse flips.
				// Otherwise a struck vehicle gets the same treatment.
				if (theirsize >= mysize) {
					this.field_70159_w *= -0.5;
					this.field_70179_y *= -0.5;
					this.reverse = !this.reverse;
					this.prevMoveSpeed *= -0.5f;
					this.field_70701_bs *= -0.5f;
					this.prevAcceleration *= 0.5f;
				} else { //If they are vehicle, then we change its axis to make it look like it hit something
					//If they are mobs, then get knockback
					if (entity instanceof EntityVehicleCore) {
						entity.field_70159_w *= -0.5;
						entity.field_70179_y *= -0.5;
						((EntityVehicleCore) entity).reverse = !((EntityVehicleCore) entity).reverse;
						((EntityVehicleCore) entity).prevMoveSpeed *= -0.5f;
						((EntityVehicleCore) entity).field_70701_bs *= -0.5f;
						((EntityVehicleCore) entity).prevAcceleration *= 0.5f;
					}
				}
				// Knockback uses the acceleration after any halving, times 10 and mysize. With
				// equal sizes the vehicle bounces and still knocks the other back.
				if(mysize >= theirsize) {
					((EntityLivingBase) entity).func_70653_a(this, this.prevAcceleration * 10.0f * mysize, -this.field_70159_w, -this.field_70179_y);
				}
			} else if (entity instanceof EntityVehicleCore && mysize >= theirsize && Math.abs(((EntityVehicleCore) entity).field_70701_bs) >= 0.1F){
				// A slow vehicle lets a moving one ram it; two slow ones leave each other be.
				((EntityVehicleCore) entity).func_82167_n(this);
			}
		}
    }

	/* =================================================================================================
	 * Other methods
	 * =================================================================================================*/
	@Override
	protected void func_70088_a() {
		// The superclass registers first. The owner starts as an empty string, which getOwner
		// reads as null.
		super.func_70088_a();
		this.field_70180_af.func_75682_a(DW_OWNER_ID, "");
		this.field_70180_af.func_75682_a(DW_ACCELERATION_ID, 0.0F);
        this.field_70180_af.func_75682_a(DW_MOVESPEED_ID, 0.0F);
    }

	public EntityAIControlledByPlayer getAIControlledByPlayer() {
		return this.aiControlledByPlayer;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Max health and movement speed come from the abstract getters. The third attribute is
		// fixed at 100.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(this.getIntMaxHealth());
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(this.getMaxSpeed());
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(100.0);
	}



	@Override
	public void func_70014_b(NBTTagCompound p_70014_1_) {
		super.func_70014_b(p_70014_1_);
		// An unowned vehicle writes no owner key, and reading leaves the owner empty when the key
		// is absent.
		if (getOwner() != null)
		{
			p_70014_1_.func_74778_a("VehicleOwner", getOwner());
		}
	}

	@Override
	public void func_70037_a(NBTTagCompound p_70037_1_) {
		super.func_70037_a(p_70037_1_);

		if (p_70037_1_.func_74764_b("VehicleOwner"))
		{
			this.setOwner(p_70037_1_.func_74779_i("VehicleOwner"));
		}

	}

	/**
	 * Overridden with an empty body, so amounts passed here change nothing. Repairs go through
	 * func_70606_j in func_70085_c.
	 */
	@Override
	public void func_70691_i(float p_70691_1_) {
	}

	public boolean func_94056_bM()
	{
		// True exactly when the vehicle has an owner.
		return this.getOwner() != null;
	}

	@Override
	public boolean func_70085_c(EntityPlayer player) {
		ItemStack is = player.func_70694_bm();
		// Repairing applies only to a damaged vehicle. The server raises health by the tool's
		// healAmount, capped at max: 12 of 20 with a heal of 5 gives 17 and the incomplete sound,
		// while a heal of 10 gives 20 and the complete sound.
		if(is != null && is.func_77973_b() instanceof ItemTools && this.func_110143_aJ() < this.func_110138_aP()) {
			if(!this.field_70170_p.field_72995_K) {
				this.func_70606_j(Math.min(this.func_110143_aJ() + ((ItemTools) is.func_77973_b()).healAmount, this.func_110138_aP()));
			}
			if(this.func_110143_aJ() < this.func_110138_aP()) {
				if(!this.field_70170_p.field_72995_K)
					this.field_70170_p.func_72956_a(this, SoundRegistry.getToolSoundForType((ItemTools)is.func_77973_b(), SoundRegistry.SoundType.REPAIR_INCOMPLETE).toString(), 1.0f, 1.0f);

			} else if (!this.field_70170_p.field_72995_K) {
				this.field_70170_p.func_72956_a(this, SoundRegistry.getToolSoundForType((ItemTools) is.func_77973_b(), SoundRegistry.SoundType.REPAIR_COMPLETE).toString(), 1.0f, 1.0f);
			}
			// Each repair adds one point of tool damage. The tool is put back in slot 0 while
			// below its max damage, and once its damage reaches the max it is destroyed.
			is.func_77964_b(is.func_77960_j() + 1);
			if(is.func_77960_j() < is.func_77958_k())
				player.func_70062_b(0, is);
			else
				player.func_71028_bD();
			return true;
		}

		// The first player to interact with an unowned vehicle claims it, even without mounting,
		// and gets a chat message.
		if (this.getOwner() == null) {
			setOwner(player.func_70005_c_());
			player.func_146105_b(new ChatComponentText("您成为了这辆车的主人呢！"));
		}
		// A vehicle owned by this fixed name refuses interaction from players not in creative
		// mode.
		if (this.getOwner() != null && this.getOwner().equals("Bike Shop")) {
			if (!player.field_71075_bZ.field_75098_d) {
				return false;
			}
		}
		if (this.func_110143_aJ() <= 0 || this.field_70128_L) {
			return false;
		}



		// Sneaking lets the owner, compared without case, or a creative player pack the vehicle
		// up. The server saves its NBT under "Vehicle" in a damage-1 item and drops it, and the
		// entity is then removed on both sides.
		if (player.func_70093_af()) {

			if (player.func_70005_c_().equalsIgnoreCase(this.getOwner()) || player.field_71075_bZ.field_75098_d) {
				if (this.field_70170_p.field_72995_K == false) {
					ItemStack itemstack = new ItemStack(this.item, 1, 1);

					NBTTagCompound nbttagcompound1 = new NBTTagCompound();

					this.func_70014_b(nbttagcompound1);
					itemstack.func_77982_d(itemstack.func_77955_b(new NBTTagCompound()));
					itemstack.func_77978_p().func_74782_a("Vehicle", nbttagcompound1);

					this.func_70099_a(itemstack, this.field_70146_Z.nextFloat());
				}

				killDirtbike();
				return true;
			} else {
				player.func_146105_b(new ChatComponentText("这辆车不是您的呢！"));
			}

			return false;
		}

		// An empty vehicle seats only its owner or a creative player, with the seating done on the
		// server. Either way the interaction counts as handled.
		if (this.field_70153_n == null) {
			if(!player.func_70005_c_().equalsIgnoreCase(this.getOwner()) && !player.field_71075_bZ.field_75098_d){
				player.func_146105_b(new ChatComponentText("这辆车被锁住了呢，它貌似不属于您哦！"));
			} else {
				if (!this.field_70170_p.field_72995_K)
					player.func_70078_a(this);
			}
			return true;
		}
		return super.func_70085_c(player);
	}

	boolean returnBike = false;
	public void killDirtbike() {
		this.func_70106_y();
	}

	float timer = 0.0f;
	protected float prevMoveSpeed = 0;
	public float prevRotationRoll = 0.0f;

	@Override
	public void func_70106_y() {
		super.func_70106_y();
	}

	//Compatibility
	public int climbcounter = 0;
	public float prevAcceleration;
	public boolean reverse = false;
	public float rotationRoll = 0.0f;

	@Override
	public void func_110145_l(Entity p_110145_1_) {
		super.func_110145_l(p_110145_1_);
		// After the superclass call, the client camera roll is reset while a rider is still set.
		if (FMLCommonHandler.instance().getEffectiveSide().isClient() && this.field_70153_n != null) {
			Utilities.setCamRoll(0.0f);
		}
	}

	@Override
	public boolean func_145774_a(Explosion explosion, World p_149674_2_, int x, int y, int z, Block p_149647_5_, float p_149674_7_)
	{
		// The player used for the block permission check is the rider first, then the owner looked
		// up by name in the world, then the player who placed the explosion.
		EntityPlayer player = (EntityPlayer) field_70153_n;
		if (player == null)
		{
			player = p_149674_2_.func_72924_a(getOwner());
		}
		if (player == null && explosion.func_94613_c() instanceof EntityPlayer)
		{
			player = (EntityPlayer) explosion.func_94613_c();
		}

		if (player != null)
		{
			// With a player found, the world's per-player check at that block decides the result.
			// With none, the superclass rule applies.
			return p_149674_2_.func_72962_a(player, x, y, z);
		}
		else
		{
			return super.func_145774_a(explosion, p_149674_2_, x, y, z, p_149647_5_, p_149674_7_);
		}

	}

	public boolean shouldExplodeBlock(Explosion explosion, World world, int x, int y, int z, int branch, float chance)
	{
		// Converts a numeric block id before deferring to func_145774_a.
		return func_145774_a(explosion, world, x, y, z, Block.func_149729_e(branch), chance);
	}

	//Checks whether any corner of the bounding box is inside an opaque block.
	@Override
	public boolean func_70094_T() {
		// Bits 0, 1 and 2 of i pick the x, y and z sides. For example, i = 5 probes +x, -y, +z at
		// 0.4 of the box's width and length, 0.05 around eye height.
		for (int i = 0; i < 8; i++)
		{
			float offsetX = ((((i >> 0) % 2) - 0.5f) * (float)(field_70121_D.field_72336_d - field_70121_D.field_72340_a)) * 0.8f;
			float offsetY = ((((i >> 1) % 2) - 0.5f) * 0.1f);
			float offsetZ = ((((i >> 2) % 2) - 0.5f) * (float)(field_70121_D.field_72334_f - field_70121_D.field_72339_c)) * 0.8f;

			int x = MathHelper.func_76128_c(field_70165_t + offsetX);
			int y = MathHelper.func_76128_c(field_70163_u + func_70047_e() + offsetY);
			int z = MathHelper.func_76128_c(field_70161_v + offsetZ);

			if (field_70170_p.func_147445_c(x, y, z, true))
				return true;
		}

		return false;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
	}

	@Override
	public void func_70612_e(float sideways, float forward) {
		// The passed strafe and forward values are ignored. Speed comes from the rider's input and
		// from prevMoveSpeed.
		float moveSpeed = 0;
		float strafe = 0;
		{
			// A leashed vehicle steers toward the leash holder at speed 0.15.
			if (this.func_110167_bD()) {
				Entity ent = func_110166_bE();
				if (ent != null) {
					this.func_70605_aq().func_75642_a(ent.field_70165_t, ent.field_70163_u, ent.field_70161_v, 0.15000000596046448D);
					this.func_70605_aq().func_75641_c();
				}
			}
			{
				if(field_70153_n!=null && field_70153_n instanceof EntityLivingBase) {
					if (((EntityLivingBase) this.field_70153_n).field_70701_bs != 0) {

						// Held input builds the speed magnitude by 0.2 per call, capped at 5
						// forward and 2.5 in reverse, and the strafe is the rider's strafe divided
						// by -32.
						reverse = ((EntityLivingBase) this.field_70153_n).field_70701_bs < 0;
						this.field_70177_z += MathTools.wrapDeg180_f(field_70153_n.field_70177_z - this.field_70177_z) / (10F / moveSpeed);
						strafe += -(((EntityLivingBase) this.field_70153_n).field_70702_br / 32F);
						if(reverse){
							moveSpeed = Math.min(2.5f, Math.abs(prevMoveSpeed - 0.2f));
						} else{
							moveSpeed = Math.min(5f, Math.abs(prevMoveSpeed + 0.2f));
						}
					} else {
						// Released input lets the speed decay by 0.2 per call, and with no rider
						// by 0.4, never below 0.
						reverse = prevMoveSpeed < 0;
						moveSpeed = Math.max(0f, Math.abs(prevMoveSpeed) - 0.2f);
					}
				} else{
					reverse = prevMoveSpeed < 0;
					moveSpeed = Math.max(0f, Math.abs(prevMoveSpeed) - 0.4f);
				}
			}

			// The target acceleration scales linearly with speed, so 2.5 of 5 with getMaxSpeed()
			// 0.4 gives 0.2. Reverse speed is then cut to 85% and negated.
			float acceleration = (moveSpeed / 5f) * getMaxSpeed();
			moveSpeed*=reverse ? -0.85f : 1;
			// The server publishes its targets. The client replaces its smoothed values with those
			// targets before smoothing toward its own.
			if(!field_70170_p.field_72995_K) {
				this.field_70180_af.func_75692_b(DW_ACCELERATION_ID, acceleration);
				this.field_70180_af.func_75692_b(DW_MOVESPEED_ID, moveSpeed);

			} else {
				this.prevAcceleration = this.field_70180_af.func_111145_d(DW_ACCELERATION_ID);
				this.prevMoveSpeed = this.field_70180_af.func_111145_d(DW_MOVESPEED_ID);
			}
			// Both values close a getAccelerationRate() fraction of the gap per call. For example,
			// a rate of 0.1 moves 1 toward 2 to 1.1.
			this.prevAcceleration += (acceleration - this.prevAcceleration) * getAccelerationRate();
			this.prevMoveSpeed += (moveSpeed - this.prevMoveSpeed) * getAccelerationRate();
			this.func_70659_e(this.prevAcceleration);
			super.func_70612_e(strafe, this.prevMoveSpeed);
		}
	}

	//Keep all these compatibility methods below this line.

	public int getCounterStatus()
	{
		return counter;
	}

	/**
	 * Plays step sound at given x, y, z for the entity
	 */
	protected void func_145780_a(int x, int y, int z, Block block)
	{
	}

	protected void playStepSound(int x, int y, int z, int blockId)
	{
		// Converts the numeric id and delegates to the step-sound method, whose body is empty, so
		// nothing plays.
		func_145780_a(x, y, z, Block.func_149729_e(blockId));
	}

	protected final float func_70647_i()
	{
		// Same value as getCurrentSoundPitch, without the final clamp.
		return this.getCurrentSoundPitch();
	}

	public String func_70639_aQ()
	{
		return null;
	}

	/* =================================================================================================
	 * Declare Methods
	 * =================================================================================================*/

	/**
	 * Damage taken after armour reductions.
	 */
	public abstract float damageAbsorption();

	/**
	 * The resistance of the driver to damage outside of the armour.
	 */
	public abstract float riderProtection();

	/**
	 * Registers if the vehicle explodes after death.
	 */
	public abstract float shouldExplode();

	/**
	 * Sets the max-health attribute in func_110147_ax.
	 */
	public abstract int getIntMaxHealth();

	public abstract boolean hasInventory();

	/**
	 * Gates isRiderJumping.
	 */
	public abstract boolean canJump();


	/**
	 * The position of the driver inside the vehicle, +: places the player further from the center
	 * Vertical moves where the driver is placed, up makes the driver appear higher.
	 */
	public abstract double getRiderXOffset();
	/**
	 * Returned by func_70042_X as the mounted y offset.
	 */
	public abstract double getRiderYOffset();
	public abstract double getRiderZOffset();

	/**
	 * A null start sound skips the one-shot sound at mount. A null idle sound disables the loop.
	 */
	public abstract  ResourceLocation getStartSound();
	public abstract ResourceLocation getIdleSound();

	/**
	 * Doubled by getClimbHeight. Zero or less turns step assist off.
	 */
	public abstract int climbHeight();

	/**
	 * Used as the speed attribute, the acceleration scale, the sound ratio divisor and the
	 * near-probe scale. A zero value makes those float divisions give infinity or NaN.
	 */
	public abstract float getMaxSpeed();

	/**
	 * The fraction of the gap closed per movement call: 1 snaps to the target at once, and 0 never
	 * moves.
	 */
	public abstract float getAccelerationRate();
	/**
	 * Reduces fall distance by this much when the event is called. Higher = no damage when falling.
	 */
	public abstract float getReducedFallDistance();

	/*=================================================================================================
	 * Sound system
	 * ================================================================================================*/

	/**
	 * The in game idle pitch of the vehicle sound, ranging from 0.0f and up.
	 */
	public abstract double getVehicleIdlePitch();
	/**
	 * Clamps the subclass value into the range 0 to 2.
	 */
	private double vehicleIdlePitch() {return (getVehicleIdlePitch() < 0.0 ? 0.0 : getVehicleIdlePitch() > 2.0 ? 2.0 : getVehicleIdlePitch());}

	/**
	 * Smoothed acceleration over max speed, clamped to the range 0 to 1 by soundPitchRatio.
	 */
	public double getSoundPitchRatio() {
		return this.prevAcceleration / getMaxSpeed();
	}
	private double soundPitchRatio() {return (getSoundPitchRatio() < 0.0 ? 0.0 : getSoundPitchRatio() > 1.0 ? 1.0 : getSoundPitchRatio());}


	/**
	 * The in-game pitch of the vehicle based on the current speed: "idlePitch + (2 - idlePitch) * (acceleration / maxSpeed)"
	 */
	public float getCurrentSoundPitch() {
		// For example, an idle pitch of 0.8 at a ratio of 0.5 gives 0.8 + 1.2 × 0.5 = 1.4, and
		// full acceleration reaches 2.
		return (float)(vehicleIdlePitch() + (2f - vehicleIdlePitch()) * soundPitchRatio());
	}

	/**
	 * A final clamp to the range 0 to 2, used by the idle loop.
	 */
	private float currentSoundPitch() {return (getCurrentSoundPitch() < 0.0f ? 0.0f : getCurrentSoundPitch() > 2f ? 2f : getCurrentSoundPitch());}

	/**
	 * The in game maximum pitch of the vehicle sound, ranging from the idle pitch up.
	 */
	public abstract float getVehicleMaxPitch();

	public double getSoundVolumeRatio() {
		return this.prevAcceleration / getMaxSpeed();
	}
	private double soundVolumeRatio() {return (getSoundVolumeRatio() < 0.0 ? 0.0 : getSoundVolumeRatio() > 1.0 ? 1.0 : getSoundVolumeRatio());}

	/**
	 * The in game idle volume of the vehicle sound, ranging from 0.0f and up.
	 */
	public abstract double getVehicleIdleVolume();
	/**
	 * Clamps the subclass value into the range 0 to 2.
	 */
	private double vehicleIdleVolume() {return (getVehicleIdleVolume() < 0.0 ? 0.0 : getVehicleIdleVolume() > 2.0 ? 2.0 : getVehicleIdleVolume());}
	/**
	 * The in game maximum volume of the vehicle sound, ranging from the idle volume up.
	 */
	public abstract float getVehicleMaxVolume();

	/**
	 * The in-game volume of the vehicle based on the current speed: "idleVolume + (2 - idleVolume) * (acceleration / maxSpeed)"
	 */
	public float getCurrentSoundVolume() {
		// For example, an idle volume of 1.0 at a ratio of 0.25 gives 1.25. The idle loop
		// subtracts turnoff from this while fading.
		return (float)(vehicleIdleVolume() + (2f - vehicleIdleVolume()) * soundVolumeRatio());
	}
	private float currentSoundVolume() {return (getCurrentSoundVolume() < 0.0f ? 0.0f : getCurrentSoundVolume() > 2f ? 2f : getCurrentSoundVolume());}

	public abstract int maxPassengers();
}
