/*
 * Static slots for the mod's items, each null until assigned. Crafting.add and the drop handlers
 * read them.
 */
package net.calvetia.pokecycles;

import net.minecraft.item.Item;
import net.calvetia.vehiclecore.items.ItemTools;
import net.calvetia.vehiclecore.items.ItemVehicle;

public class MyItems
{
    public static ItemVehicle acroBike;
    public static ItemVehicle machBike;

    public static Item spokes;
    public static Item bikeFrame;
    public static ItemTools bikeTools;

    public static Item bikeSeat;
    public static Item bikeHandlebars;
    public static Item bikeWheel;

    public static ItemTools wrench;
    public static ItemTools screwdriver;
    public static ItemTools hammer;

    public static Item pokeDollar;
    public static Item pokeWallet;
}
