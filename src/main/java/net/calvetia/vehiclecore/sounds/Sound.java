/*
 * Declares an empty class with no fields or methods.
 */
package net.calvetia.vehiclecore.sounds;

public class Sound
{
}
