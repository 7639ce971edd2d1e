/*
 * Holds three sound locations; each stays null until assigned.
 */
package net.calvetia.pokecycles;

import net.minecraft.util.ResourceLocation;

public class Sounds
{
    public static ResourceLocation bikeStart;
    public static ResourceLocation airWrench;
    public static ResourceLocation ratchet;
}
