package net.calvetia.vehiclecore.registry;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.calvetia.vehiclecore.items.ItemTools;

public class SoundRegistry {
	
	private static final List<String> files = new ArrayList<String>();
	/**
	 * Keyed by the item instance, not its class.
	 */
	private static final Map<ItemTools, EnumMap<SoundType, String>> toolSounds = new HashMap<ItemTools, EnumMap<SoundType, String>>();
	
	public enum SoundType {
		REPAIR_INCOMPLETE,//Repair did not completely fix the vehicle
		REPAIR_COMPLETE
	}
	
	private SoundRegistry() {
	}
	
	/**
	 * Registers a sound file and returns its sound name: an "assets/" path is turned into
	 * "modid:file" form, and the name is the path up to the first dot without its trailing digits,
	 * as the sound pool names the numbered variants of one sound.
	 */
	public static String registerVehicleSound(String sourceFile) {
		if(sourceFile.contains("assets/")) {
			sourceFile = sourceFile.replace("assets/", "");
			sourceFile = sourceFile.replaceFirst("/", ":");
			sourceFile = sourceFile.replace("sound/", "");
		}
		files.add(sourceFile);
		// "assets/mymod/sound/engine1.ogg" is stored as "mymod:engine1.ogg" and returns
		// "mymod:engine"; "mymod:horn.ogg" returns "mymod:horn". A name without a dot makes
		// substring throw.
		return sourceFile.substring(0, sourceFile.indexOf(".")).replaceAll("[0-9]+$", "");
	}
	
	public static <T extends ItemTools> String registerToolSound(String sourceFile, T tool, SoundType type) {
		String ret = registerVehicleSound(sourceFile);
		if(!toolSounds.containsKey(tool))
			toolSounds.put(tool, new EnumMap<SoundType, String>(SoundType.class));
		toolSounds.get(tool).put(type, ret);
		return ret;
	}
	
	/**
	 * @return The tool sound
	 */
	public static <T extends ItemTools> String getToolSoundForType(T tool, SoundType type) {
		// Throws NullPointerException for a tool with no registered sounds, and returns null for
		// an unregistered type.
		return toolSounds.get(tool).get(type);
	}
	
	/**
	 * List of all the sound files registered. Should only be called by RDVehicleTools ;)
	 */
	public static String[] getSounds() {
		// Returns a new array, so callers cannot change the list.
		return files.toArray(new String[files.size()]);
	}

}
