/*
 * Adds a bike shop to villages. buildComponent reserves an 18 by 8 by 16 box facing the given
 * direction and returns a piece only when that box passes the placement check and overlaps no
 * other piece. Generation copies a shared schematic into the world cell by cell, limited to the
 * box of the current pass. Along the way it fills chests with blacksmith loot, copies tile
 * entities and turns block metadata to match the piece's orientation. After the blocks, it spawns
 * a merchant and two bikes owned by "Bike Shop", and the desert flag swaps one block id and one
 * metadata value throughout.
 */
package net.calvetia.pokecycles.gen;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.ComponentVillageChurch;
import net.minecraft.world.gen.structure.ComponentVillageStartPiece;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraftforge.common.ChestGenHooks;
import net.calvetia.pokecycles.MyItems;
import net.calvetia.pokecycles.entity.EntityAcroBike;
import net.calvetia.pokecycles.entity.EntityBikeShopMerchant;
import net.calvetia.pokecycles.entity.EntityMachBike;
import net.calvetia.vehiclecore.utils.MCEditSchematic;
import net.calvetia.vehiclecore.utils.MathTools;

public class BikeShopGen extends ComponentVillageChurch {

	/**
	 * The schematic is read once when the class loads and shared by every piece; its width, height
	 * and length bound the build loops.
	 */
	public static final MCEditSchematic schematic = new MCEditSchematic(BikeShopGen.class.getResourceAsStream("/assets/dirtbike/bikeshop.schematic"));

	public boolean desert = false;

	public BikeShopGen() {}

	public BikeShopGen(ComponentVillageStartPiece par1ComponentVillageStartPiece, int par2, Random par3Random, StructureBoundingBox par4StructureBoundingBox, int par5) {
		super(par1ComponentVillageStartPiece, par2, par3Random, par4StructureBoundingBox, par5);
		// Copied from the start piece; both overrides below consult it for every block the parent
		// places.
		this.desert = par1ComponentVillageStartPiece.field_74927_b;
	}

	@SuppressWarnings("rawtypes")
	public static BikeShopGen buildComponent(ComponentVillageStartPiece par0ComponentVillageStartPiece, List par1List, Random par2Random, int par3, int par4, int par5, int par6, int par7) {
		// The box starts at the given position with no offset and spans 18 by 8 by 16, turned by
		// par6, which also becomes the piece's orientation.
		StructureBoundingBox structureboundingbox = StructureBoundingBox.func_78889_a(par3, par4, par5, 0, 0, 0, 18, 8, 16, par6);
		// Null means no shop here: either the box fails the first check or the list already holds
		// a piece that intersects it.
		return func_74895_a(structureboundingbox) && StructureComponent.func_74883_a(par1List, structureboundingbox) == null ? new BikeShopGen(par0ComponentVillageStartPiece, par7, par2Random, structureboundingbox, par6) : null;
	}

	@SuppressWarnings({ "unchecked" })
	protected void func_74893_a(World world, StructureBoundingBox structureboundingbox, int p1, int p2, int p3, int orientation) {
		// orientation counts quarter turns. For example, orientation 3 gives 270 degrees for each spawned
		// entity's yaw.
		float rotationAngle = orientation * 90;

		// Each spawn below runs only when this search finds none of that type, so building the
		// piece again does not add duplicates, and only in the pass whose box holds its spot.
		List list = world.func_72872_a(EntityBikeShopMerchant.class, AxisAlignedBB.func_72330_a(func_74865_a(9, 14), func_74862_a(1), func_74873_b(9, 14), func_74865_a(9, 14), func_74862_a(1), func_74873_b(9, 14)).func_72314_b(5.0D, 5.0D, 5.0D));

		EntityLivingBase entity;

		// The merchant is searched for around cell (9,14) but placed at (10,12); the two points
		// are within the five-block margin of each other, so a merchant spawned by an earlier pass
		// blocks a second one.
		if (list.isEmpty() && structureboundingbox.func_78890_b(func_74865_a(10, 12), func_74862_a(1), func_74873_b(10, 12))) {
			entity = new EntityBikeShopMerchant(world);
			entity.func_70012_b(func_74865_a(10, 12), func_74862_a(1), func_74873_b(10, 12), rotationAngle, 0.0F);
			entity.field_98038_p = true;
			world.func_72838_d(entity);
		}

		list = world.func_72872_a(EntityAcroBike.class, AxisAlignedBB.func_72330_a(func_74865_a(13, 10), func_74862_a(1), func_74873_b(13, 10), func_74865_a(13, 10), func_74862_a(1), func_74873_b(13, 10)).func_72314_b(5.0D, 5.0D, 5.0D));

		// The bike stands between cells (13,9) and (12,9). For example, world x values 105 and 104
		// give 104.5, which the box check floors to block 104, while the spawn uses the exact
		// half-block position.
		if (list.isEmpty() && structureboundingbox.func_78890_b(MathHelper.func_76128_c((func_74865_a(13, 9) + func_74865_a(12, 9)) / 2.0D), func_74862_a(1), MathHelper.func_76128_c((func_74873_b(13, 9) + func_74873_b(12, 9)) / 2.0D))) {
			entity = new EntityAcroBike(world, MyItems.acroBike);
			((EntityAcroBike) entity).setOwner("Bike Shop");
			entity.func_70080_a((func_74865_a(13, 9) + func_74865_a(12, 9)) / 2.0F, func_74862_a(1), (func_74873_b(13, 9) + func_74873_b(12, 9)) / 2.0D, rotationAngle, 0.0F);
			entity.field_98038_p = true;
			world.func_72838_d(entity);
			entity.func_70080_a((func_74865_a(13, 9) + func_74865_a(12, 9)) / 2.0F, func_74862_a(1), (func_74873_b(13, 9) + func_74873_b(12, 9)) / 2.0D, rotationAngle, 0.0F);
		}

		list = world.func_72872_a(EntityMachBike.class, AxisAlignedBB.func_72330_a(func_74865_a(13, 6), func_74862_a(1), func_74873_b(13, 6), func_74865_a(13, 6), func_74862_a(1), func_74873_b(13, 6)).func_72314_b(5.0D, 5.0D, 5.0D));

		// Same midpoint rule as the first bike, between cells (13,5) and (12,5).
		if (list.isEmpty() && structureboundingbox.func_78890_b(MathHelper.func_76128_c((func_74865_a(13, 5) + func_74865_a(12, 5)) / 2.0D), func_74862_a(1), MathHelper.func_76128_c((func_74873_b(13, 5) + func_74873_b(12, 5)) / 2.0D))) {
			entity = new EntityMachBike(world, MyItems.machBike);
			entity.func_70012_b((func_74865_a(13, 5) + func_74865_a(12, 5)) / 2.0F, func_74862_a(1), (func_74873_b(13, 5) + func_74873_b(12, 5)) / 2.0D, rotationAngle, 0.0F);
			((EntityMachBike) entity).setOwner("Bike Shop");
			entity.field_98038_p = true;
			world.func_72838_d(entity);
			// After spawning, only the position is set again, so the yaw from the earlier call
			// stays.
			entity.func_70107_b((func_74865_a(13, 5) + func_74865_a(12, 5)) / 2.0F, func_74862_a(1), (func_74873_b(13, 5) + func_74873_b(12, 5)) / 2.0D);
		}
	}

	@Override
	protected int func_74890_d(int par1, int par2) {
		// In a desert village one id becomes the other. Elsewhere that second id is returned
		// unchanged, so it never reaches the parent's own swap.
		if (this.desert) {
			if (par1 == Block.field_71980_u.field_71990_ca) {
				return Block.field_71939_E.field_71990_ca;
			}
		}
		else {
			if (par1 == Block.field_71939_E.field_71990_ca) {
				return Block.field_71939_E.field_71990_ca;
			}
		}
		return super.func_74890_d(par1, par2);
	}

	@Override
	protected int func_74892_e(int par1, int par2) {
		// Only metadata 0 of these two ids becomes 1, and only in a desert; every other case goes
		// to the parent.
		if (this.desert && (par1 == Block.field_72079_ak.field_71990_ca || par1 == Block.field_72085_aj.field_71990_ca) && par2 == 0) return 1;
		return super.func_74892_e(par1, par2);
	}

	public boolean func_74875_a(World world, Random random, StructureBoundingBox structureboundingbox) {
		// Quarter turns of the piece in degrees, for example orientation 2 gives 180; the sign
		// branches below add this to their facing.
		int signRotation = this.field_74885_f * 90;

		// The ground is found once, in the first pass that sees it, so every chunk builds at the
		// same height; the box is adjusted before the loop so every placement uses it.
		if (field_143015_k < 0) {
			field_143015_k = func_74889_b(world, structureboundingbox);
			// Returning true with no ground found leaves the level unset, so a later pass tries
			// again.
			if (field_143015_k < 0) return true;
			// Height 0 of the schematic maps to this bottom, so its lowest layer sits one block
			// below the ground level.
			field_74887_e.field_78895_b = field_143015_k - 1;
		}

		for (int x = 0; x < schematic.width; x++) {
			for (int y = 0; y < schematic.height; y++) {
				for (int z = 0; z < schematic.length; z++) {
					// Only the cells inside this pass's box are built; the others belong to
					// another chunk's pass.
					if (!structureboundingbox.func_78890_b(func_74865_a(x, z), func_74862_a(y), func_74873_b(x, z))) continue;

					// Chest cells get nine stacks from the blacksmith loot table, then take their
					// metadata straight from the schematic with flag 2, which sends the change to
					// clients without notifying neighbours.
					if (schematic.getBlockID(x, y, z) == Block.field_72077_au.field_71990_ca) {
						func_74879_a(world, structureboundingbox, random, x, y, z, ChestGenHooks.getItems("villageBlacksmith", new Random(System.currentTimeMillis())), 9);
						world.func_72921_c(func_74865_a(x, z), func_74862_a(y), func_74873_b(x, z), schematic.getBlockMeta(x, y, z), 2);
					} else {
						func_74864_a(world, schematic.getBlockID(x, y, z), schematic.getBlockMeta(x, y, z), x, y, z, structureboundingbox);
					}

					// Air cells get no tile entity even when the schematic holds one for them.
					if (schematic.hasTileEntity(x, y, z) && schematic.getBlockID(x, y, z) != 0) {
						world.func_72837_a(func_74865_a(x, z), func_74862_a(y), func_74873_b(x, z), schematic.getTileEntity(x, y, z));
					}

					// Metadata first passes through the desert override; the branches below then
					// turn it to the piece's orientation.
					int meta = func_74892_e(schematic.getBlockID(x, y, z), schematic.getBlockMeta(x, y, z));

					if (schematic.getBlockID(x, y, z) == Block.field_72042_aI.field_71990_ca) {
						float angle = meta;

						// Convert wall sign facing meta to degrees
						if (angle == 2) angle = 180;
						// Wall sign facings 2, 3, 4 and 5 map to 180, 0, 90 and -90 degrees. For
						// example, meta 4 with orientation 1 gives 90+90=180, which maps back to
						// meta 2.
						if (angle == 3) angle = 0;
						if (angle == 4) angle = 90;
						if (angle == 5) angle = -90;

						// Add rotation and wrap
						angle += signRotation;
						angle = MathTools.wrapDeg180_f(angle);

						// Convert back to facing meta, 0 for anything else
						int rot = (int) angle;
						// Any angle other than exactly 180, -180, 0, 90 or -90 falls back to meta 0.
						if (rot == 180 || rot == -180)
							rot = 2;
						else if (rot == 0)
							rot = 3;
						else if (rot == 90)
							rot = 4;
						else if (rot == -90)
							rot = 5;
						else rot = 0;
						meta = rot;
					} else if (schematic.getBlockID(x, y, z) == Block.field_72053_aD.field_71990_ca) {
						// Here meta counts sixteenths of a turn. For example, meta 4 is 90
						// degrees; with orientation 1 that becomes 180, which stays 180 after
						// wrapping and shifting, and 180 / 22.5 gives meta 8.
						float angle = (schematic.getBlockMeta(x, y, z) * 360F) / 16F;

						angle += signRotation;
						angle = MathTools.wrapDeg180_f(angle);
						// Shifting negative angles by 360 keeps the value non-negative before it
						// is divided by the 22.5-degree step.
						if (angle < 0) angle += 360F;
						angle = (float) (angle / 22.5);
						meta = (int) angle;
					} else {
						// Air keeps its meta. Other blocks are turned by the schematic's helper,
						// with orientations 1, 2, 3 and 0 passed on as 1, 0, 3 and 2.
						if (schematic.getBlockID(x, y, z) != 0)
							switch (field_74885_f) {
								case 1:
									meta = schematic.getRotatedMetadata(Block.field_71973_m[schematic.getBlockID(x, y, z)], meta, 1);
									break;
								case 2:
									meta = schematic.getRotatedMetadata(Block.field_71973_m[schematic.getBlockID(x, y, z)], meta, 0);
									break;
								case 3:
									meta = schematic.getRotatedMetadata(Block.field_71973_m[schematic.getBlockID(x, y, z)], meta, 3);
									break;
								default:
									meta = schematic.getRotatedMetadata(Block.field_71973_m[schematic.getBlockID(x, y, z)], meta, 2);
									break;
							}
					}

					// Metadata is written for every cell in the box, chests and air included,
					// replacing whatever the placement above set.
					world.func_72921_c(func_74865_a(x, z), func_74862_a(y), func_74873_b(x, z), meta, 2);
				}
			}
		}

		// Entities come last, after this pass's blocks exist. The three zero arguments are unused
		// by the override above.
		func_74893_a(world, structureboundingbox, 0, 0, 0, this.field_74885_f);

		return true;
	}
}
