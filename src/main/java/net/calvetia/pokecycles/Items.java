package net.calvetia.pokecycles;

import net.minecraft.item.Item;
import net.calvetia.vehiclecore.items.ItemTools;
import net.calvetia.vehiclecore.items.ItemVehicle;

/**
 * Static holders read by TabDirtbike, an older version's tab; MyItems holds these for the rest.
 * Each stays null until assigned.
 */
public class Items
{
	//Vehicles
	public static ItemVehicle acroBike;
	public static ItemVehicle machBike;
	//Items
	public static Item spokes;
	public static Item bikeFrame;
	public static ItemTools bikeTools;
	public static Item bikeSeat;
	public static Item bikeHandlebars;
	public static Item bikeWheel;
	//Tools
	public static ItemTools wrench;
	public static ItemTools screwdriver;
	public static ItemTools hammer;
}
