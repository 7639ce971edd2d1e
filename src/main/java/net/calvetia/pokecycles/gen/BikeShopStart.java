/*
 * Hooks BikeShopGen into village generation through the Forge villager registry, supplying its
 * spawn weight and class and delegating construction to its static builder.
 */
package net.calvetia.pokecycles.gen;

import cpw.mods.fml.common.registry.VillagerRegistry;

import java.util.List;
import java.util.Random;

import net.minecraft.world.gen.structure.ComponentVillageStartPiece;
import net.minecraft.world.gen.structure.StructureVillagePieceWeight;

public class BikeShopStart implements VillagerRegistry.IVillageCreationHandler {

	@Override
	public StructureVillagePieceWeight getVillagePieceWeight(Random random, int size) {
		// Weight 100 against the other village pieces, with at most one shop per village; random
		// and size are ignored.
		return new StructureVillagePieceWeight(BikeShopGen.class, 100, 1);
	}

	@Override
	public Class<?> getComponentClass() {
		// The registry matches this class to the weight's class to route building back here.
		return BikeShopGen.class;
	}

	@Override
	public Object buildComponent(StructureVillagePieceWeight villagePiece, ComponentVillageStartPiece startPiece, List pieces, Random random, int x, int y, int z, int facing, int type) {
		// facing is the base mode, which BikeShopGen limits to 0..3.
		return BikeShopGen.buildComponent(startPiece, pieces, random, x, y, z, facing, type);
	}
}
