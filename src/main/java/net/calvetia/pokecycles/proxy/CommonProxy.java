/*
 * Shared setup for both sides. `init` registers the two bike vehicles and, in order, creates their
 * items, the repair tools with their durabilities, the crafting parts and the currency items, all
 * placed in the mod's creative tab. It then registers the merchant entity and its spawn egg, the
 * sounds, and a village creation handler. The sound registrations use the tool items, so they must
 * come after those items are created. `trysendmessage` reads a version string on a background
 * thread and publishes its result only through PokeCycles.s_sUpdateMessage. The remaining hooks
 * are empty or return defaults, and the client proxy overrides them.
 */
package net.calvetia.pokecycles.proxy;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.VillagerRegistry;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import net.minecraft.util.ResourceLocation;
import net.calvetia.pokecycles.MyItems;
import net.calvetia.pokecycles.PokeCycles;
import net.calvetia.pokecycles.Sounds;
import net.calvetia.pokecycles.creativetab.PokeDollar;
import net.calvetia.pokecycles.creativetab.PokeWallet;
import net.calvetia.pokecycles.entity.EntityAcroBike;
import net.calvetia.pokecycles.entity.EntityBikeShopMerchant;
import net.calvetia.pokecycles.entity.EntityMachBike;
import net.calvetia.pokecycles.gen.BikeShopStart;
import net.calvetia.vehiclecore.registry.SoundRegistry;
import net.calvetia.vehiclecore.registry.VehicleRegistry;

public class CommonProxy {
	/**
	 * Does nothing here; only the client proxy has a screen to patch.
	 */
	public void guiFix() {
	}

	public void init() {
		VehicleRegistry.registerVehicle(PokeCycles.instance, EntityAcroBike.class, "EntityAcroBike", "沙地自行车");
		VehicleRegistry.registerVehicle(PokeCycles.instance, EntityMachBike.class, "EntityMachBike", "风马自行车");

		MyItems.acroBike = VehicleRegistry.createVehicleItem("PokeCycles", "acroBike", "沙地自行车", EntityAcroBike.class)
				.setCreativeTab(PokeCycles.tab);
		MyItems.machBike = VehicleRegistry.createVehicleItem("PokeCycles", "machBike", "风马自行车", EntityMachBike.class)
				.setCreativeTab(PokeCycles.tab);
		// The toolbox takes 90 points of damage before breaking. The wrench, screwdriver and
		// hammer below get 25, 15 and 35.
		MyItems.bikeTools = VehicleRegistry.createToolItem("PokeCycles", "bikeToolbox", "自行车工具箱", 4).setMaxDamage(90)
				.setCreativeTab(PokeCycles.tab);
		MyItems.wrench = VehicleRegistry.createToolItem("PokeCycles", "wrench", "自行车修理扳手", 2).setMaxDamage(25)
				.setCreativeTab(PokeCycles.tab);
		MyItems.screwdriver = VehicleRegistry.createToolItem("PokeCycles", "screwdriver", "自行车修理螺丝刀", 2).setMaxDamage(15)
				.setCreativeTab(PokeCycles.tab);
		MyItems.hammer = VehicleRegistry.createToolItem("PokeCycles", "hammer", "自行车修理锤子", 2).setMaxDamage(35)
				.setCreativeTab(PokeCycles.tab);

		MyItems.bikeFrame = VehicleRegistry.createRecipeItem("PokeCycles", "bikeFrame", "自行车车框架")
				.func_77637_a(PokeCycles.tab);
		MyItems.bikeHandlebars = VehicleRegistry.createRecipeItem("PokeCycles", "bikeHandlebars", "自行车车把手")
				.func_77637_a(PokeCycles.tab);
		MyItems.bikeSeat = VehicleRegistry.createRecipeItem("PokeCycles", "bikeSeat", "自行车车座")
				.func_77637_a(PokeCycles.tab);
		MyItems.bikeWheel = VehicleRegistry.createRecipeItem("PokeCycles", "bikeWheel", "自行车车轮")
				.func_77637_a(PokeCycles.tab);
		MyItems.spokes = VehicleRegistry.createRecipeItem("PokeCycles", "spokes", "自行车车轮框")
				.func_77637_a(PokeCycles.tab);
		MyItems.pokeDollar = VehicleRegistry.registerCustomItem(PokeDollar.class, "PokeCycles","pokeDollar","神奇宝贝币")
				.func_77637_a(PokeCycles.tab);
		MyItems.pokeWallet = VehicleRegistry.registerCustomItem(PokeWallet.class, "PokeCycles","pokeWallet","神奇宝贝钱包")
				.func_77637_a(PokeCycles.tab);

		// A single ID is found once and shared by the global registration, the mod entity
		// registration and the egg, so all three refer to the same entity. The arguments 128, 4
		// and true are the tracking range, update frequency and velocity-update flag.
		int entityID = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(EntityBikeShopMerchant.class, "BikeShopMerchant", entityID);
		EntityRegistry.registerModEntity(EntityBikeShopMerchant.class, "BikeShopMerchant", entityID,
				PokeCycles.instance, 128, 4, true);
		VehicleRegistry.registerEgg(EntityBikeShopMerchant.class, entityID);

		// The sound name returned by the registry is wrapped and kept in Sounds for playback
		// elsewhere.
		Sounds.bikeStart = new ResourceLocation(SoundRegistry.registerVehicleSound("PokeCycles:bikeStart.ogg"));

		// Uses MyItems.bikeTools, so it depends on the item being created above.
		Sounds.airWrench = new ResourceLocation(SoundRegistry.registerToolSound("PokeCycles:airWrench.ogg", MyItems.bikeTools,
				SoundRegistry.SoundType.REPAIR_COMPLETE));
		Sounds.ratchet = new ResourceLocation(SoundRegistry.registerToolSound("PokeCycles:ratchet.ogg", MyItems.bikeTools,
				SoundRegistry.SoundType.REPAIR_INCOMPLETE));

		// The same two sound files are reused for the other three tools. Their return values are
		// dropped because Sounds already holds the locations.
		SoundRegistry.registerToolSound("PokeCycles:airWrench.ogg", MyItems.wrench,
				SoundRegistry.SoundType.REPAIR_COMPLETE);
		SoundRegistry.registerToolSound("PokeCycles:ratchet.ogg", MyItems.wrench,
				SoundRegistry.SoundType.REPAIR_INCOMPLETE);
		SoundRegistry.registerToolSound("PokeCycles:airWrench.ogg", MyItems.screwdriver,
				SoundRegistry.SoundType.REPAIR_COMPLETE);
		SoundRegistry.registerToolSound("PokeCycles:ratchet.ogg", MyItems.screwdriver,
				SoundRegistry.SoundType.REPAIR_INCOMPLETE);
		SoundRegistry.registerToolSound("PokeCycles:airWrench.ogg", MyItems.hammer, SoundRegistry.SoundType.REPAIR_COMPLETE);
		SoundRegistry.registerToolSound("PokeCycles:ratchet.ogg", MyItems.hammer,
				SoundRegistry.SoundType.REPAIR_INCOMPLETE);

		// Villages are generated on the server, so the bike shop joins them on both sides.
		VillagerRegistry.instance().registerVillageCreationHandler(new BikeShopStart());
	}

	public int addArmor(String armorName) {
		// Armour rendering happens only on the client, so the shared side returns a fixed 0.
		return 0;
	}

	public void showUpdateMessage() {
	}

	public void trysendmessage() {
		// The network read runs on its own thread so the caller is not blocked. The outcome is
		// visible only later, through PokeCycles.s_sUpdateMessage.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {

					// If no mod is indexed under this ID, modc is null. The later getVersion call
					// then throws, and the outer catch clears the message.
					ModContainer modc = Loader.instance().getIndexedModList().get("PokeCycles");

					// The system property pokecycles.updateUrl overrides the default address.
					InputStreamReader fr = new InputStreamReader(new URL(System.getProperty("pokecycles.updateUrl", "https://updates.example/PokeCycles164.txt")).openStream(),
							"UTF-8");
					BufferedReader br = new BufferedReader(fr);

					// Only the first line is read. An empty response makes readLine return null,
					// which throws and ends in the outer catch.
					String version = br.readLine().trim();

					// When the two strings match exactly, the message is left untouched.
					if (!version.equals(modc.getVersion().trim())) {
						String[] versionServer = version.split("\\.");
						String[] versionClient = modc.getVersion().trim().split("\\.");

						int hotFixNumServer = 0;
						int hotFixNumClient = 0;

						// Needs at least major.minor.patch on both sides; otherwise it returns
						// without changing the message.
						if (versionClient.length < 3 || versionServer.length < 3) {
							br.close();
							return;
						}

						// Each part counts on its own, so 1.10.0 is newer than 1.9.5.
						int comparableVersionClient = Integer.valueOf(versionClient[0]) * 1000000
								+ Integer.valueOf(versionClient[1]) * 1000 + Integer.valueOf(versionClient[2]);
						// Worked example: 1.10.0 gives 1010000 and 1.9.5 gives 1009005. A
						// non-numeric part throws NumberFormatException, which the outer catch
						// handles.
						int comparableVersionServer = Integer.valueOf(versionServer[0]) * 1000000
								+ Integer.valueOf(versionServer[1]) * 1000 + Integer.valueOf(versionServer[2]);
						if (versionServer.length == 4)
							hotFixNumServer = Integer.valueOf(versionServer[3]);
						if (versionClient.length == 4)
							hotFixNumClient = Integer.valueOf(versionClient[3]);

						try {
							if (comparableVersionServer > comparableVersionClient) {
								PokeCycles.s_sUpdateMessage = "Poke Cycles v." + modc.getVersion().trim()
										+ " is out of date. v." + version.trim() + " is now available.";
							} else if ((comparableVersionServer == comparableVersionClient)
									&& (hotFixNumServer > hotFixNumClient)) {
								PokeCycles.s_sUpdateMessage = "Poke Cycles v." + modc.getVersion().trim()
										+ " has a new hotfix! v." + version + " is now available.";
							} else {
								PokeCycles.s_sUpdateMessage = null;
							}
						} catch (Throwable ex) {
							ex.printStackTrace();
							PokeCycles.s_sUpdateMessage = null;
						}
					}

					br.close();
					fr.close();
				} catch (Throwable ex) {
					ex.printStackTrace();
					PokeCycles.s_sUpdateMessage = null;
				}
			}
		}).start();
	}
}
