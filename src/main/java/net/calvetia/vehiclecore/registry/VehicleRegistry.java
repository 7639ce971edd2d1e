/*
 * Registers vehicle entities and vehicle, tool, recipe and other items with Forge Mod Loader, adds
 * their localized names, and reads one shared Configuration. loadConfig must run first: it creates
 * the config that registerEntity reads entity IDs from and saves back to, and it collects every
 * integer setting outside General into takenIDs. registerVehicle delegates to registerEntity,
 * which hands out entity IDs per mod from a counter map. Each item method builds an item,
 * registers it with GameRegistry under simpleName, and adds localizedName under the string
 * func_77658_a returns plus ".name".
 */
package net.calvetia.vehiclecore.registry;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityList;
import net.minecraft.item.Item;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;
import net.calvetia.vehiclecore.items.ItemTools;
import net.calvetia.vehiclecore.items.ItemVehicle;
import net.calvetia.vehiclecore.vehicles.EntityVehicleCore;

public class VehicleRegistry {
	private static Map<Class<? extends EntityVehicleCore>, String> vehicleClassNameMap = new HashMap<Class<? extends EntityVehicleCore>, String>();
	private static Configuration config;
	private static int baseitemStartIDPos;
	/**
	 * Filled only by loadConfig, with every integer value found outside the General category,
	 * including the per-mod entity ID categories that registerEntity saves.
	 */
	private static final List<Integer> takenIDs = new ArrayList<Integer>();
	/**
	 * Starts false and is replaced by the config value in loadConfig; its current value is also
	 * the default written to a new config file.
	 */
	public static boolean invulnerableVehicles = false;
	/**
	 * 构造函数禁止自定义对象
	 */
	private VehicleRegistry () {}
	
	/**
	 * 注册实体车辆
	 * 
	 * @param mod mod本体类
	 * @param entityClass 实体类.class
	 * @param simpleName 实体内部名称
	 * @param localizedName 实体本地化文本
	 */
	public static void registerVehicle( Object mod, Class<? extends EntityVehicleCore> entityClass, String simpleName, String localizedName ) {
		
        // Entity IDs come from the shared config, so loadConfig must have been called before this,
        // or config is still null and registration fails.
        registerEntity( entityClass, simpleName, localizedName, mod );
	}
	
	/**
	 * 注册自定义车辆物品
	 * 注意: 必须有该物品的构造函数(String, Class<? extends EntityVehicleCore>)用来构造对象!
	 *  
	 * @param modID MODID
	 * @param item itemVehicle的非抽象继承类
	 * @param simpleName 物品内部名称
	 * @param localizedName 物品本地化文本
	 * @param associatedVehicle 这个车辆物品创建的实体对象
	 * @return 返回已注册物品对象
	 */
	public static <T extends ItemVehicle> T registerCustomVehicleItem( String modID, Class<T> item, String simpleName, String localizedName, Class<? extends EntityVehicleCore> associatedVehicle ) {
		try {
	    	// associatedVehicle.getClass() is java.lang.Class, so this looks up a public (String,
	    	// Class) constructor; a missing one throws NoSuchMethodException, which the catch
	    	// rethrows wrapped in a RuntimeException.
	    	Constructor<T> cons = item.getConstructor( String.class, associatedVehicle.getClass() );
	        // The String argument is simpleName, not modID.
	        T iv = cons.newInstance( simpleName, associatedVehicle );
	        GameRegistry.registerItem( iv.func_77655_b(simpleName), simpleName );
	    	LanguageRegistry.instance().addStringLocalization( iv.func_77658_a()+".name", localizedName );
	   		return iv;
		} catch( Exception e ) {
	    	throw new RuntimeException( e );
	    }
	}
	
	/**
	 * 注册车辆物品
	 * 
	 * @param modID MODID
	 * @param simpleName 物品内部名称
	 * @param localizedName 物品本地化文本
	 * @param associatedVehicle 这个车辆物品创建的实体对象
	 * @return 返回已注册物品对象
	 */
	public static ItemVehicle createVehicleItem( String modID, String simpleName, String localizedName, Class<? extends EntityVehicleCore> associatedVehicle ) {
		// Any exception from construction, naming or registration is rethrown unchecked, so a
		// failure stops loading instead of returning null; the other item methods follow the same
		// pattern.
		try {
	        ItemVehicle iv = new ItemVehicle( modID, simpleName, associatedVehicle );
	        GameRegistry.registerItem( iv.func_77655_b(simpleName), simpleName );
	    	LanguageRegistry.instance().addStringLocalization( iv.func_77658_a()+".name", localizedName );
	   		return iv;
		} catch( Exception e ) {
	    	throw new RuntimeException( e );
	    }
	}
	
	/**
	 * 注册修理工具物品
	 * 
	 * @param modID MODID
	 * @param simpleName 物品内部名称
	 * @param localizedName 物品本地化文本
	 * @param healAmount 这个物品修补血量的大小
	 * @return 返回已注册物品对象
	 */
	public static ItemTools createToolItem( String modID, String simpleName, String localizedName, Integer healAmount ) {
		try {
	        ItemTools it = new ItemTools( modID, simpleName, healAmount );
	        GameRegistry.registerItem( it.func_77655_b(simpleName), simpleName );
	    	LanguageRegistry.instance().addStringLocalization( it.func_77658_a()+".name", localizedName );
	   		return it;
		} catch( Exception e ) {
	    	throw new RuntimeException( e );
	    }
	}
	
	/**
	 * 注册自定义修理工具物品
	 * 注意: 必须有该物品的构造函数(String)用来构造对象!
	 *  
	 * @param modID MODID
	 * @param item itemTools的非抽象继承类
	 * @param simpleName 物品内部名称
	 * @param localizedName 物品本地化文本
	 * @param healAmount 这个物品修补血量的大小
	 * @return 返回已注册物品对象
	 */
	public static <T extends ItemTools> T registerCustomToolItem( String modID, Class<T> item, String simpleName, String localizedName, Integer healAmount ) {
		try {
	    	Constructor<T> cons = item.getConstructor( String.class );
	        T it = cons.newInstance( simpleName );
	        // The constructor only receives simpleName, so the heal amount is assigned to the
	        // field after construction, overwriting whatever the constructor set.
	        it.healAmount = healAmount;
	        GameRegistry.registerItem( it.func_77655_b(simpleName), simpleName );
	    	LanguageRegistry.instance().addStringLocalization( it.func_77658_a()+".name", localizedName );
	   		return it;
		} catch( Exception e ) {
	    	throw new RuntimeException( e );
	    }
	}
	
	/**
	 * 注册指定合成栏贴图物品
	 * 
	 * @param modID MODID
	 * @param simpleName 物品内部名称
	 * @param localizedName 物品本地化文本
	 * @return 返回已注册物品对象
	 */
	public static Item createRecipeItem( String modID, String simpleName, String localizedName ) {
		try {
			// The item is given the string "modID:simpleName", for example "mymod:wheel" for modID
			// mymod and simpleName wheel, before it is registered.
			Item it = new Item().func_111206_d(modID+":"+simpleName);
	        GameRegistry.registerItem( it.func_77655_b(simpleName), simpleName );
	    	LanguageRegistry.instance().addStringLocalization( it.func_77658_a()+".name", localizedName );
	   		return it;
		} catch( Exception e ) {
	    	throw new RuntimeException( e );
	    }
	}
	
	/**
	 * 注册其他自定义物品
	 * @param itemClass 物品类型
	 * @param modID MODID
	 * @param simpleName 物品内部名称
	 * @param localizedName 物品本地化文本
	 * @return 返回已注册物品对象
	 */
	public static Item registerCustomItem( Class<? extends Item> itemClass, String modID, String simpleName, String localizedName ) {
		try {
			// Needs a public no-argument constructor; both simpleName and the "modID:simpleName"
			// string are applied before registration.
			Item it = itemClass.getConstructor().newInstance().func_77655_b(simpleName).func_111206_d(modID+":"+simpleName);
	        GameRegistry.registerItem( it.func_77655_b(simpleName), simpleName );
	    	LanguageRegistry.instance().addStringLocalization( it.func_77658_a()+".name", localizedName );
	   		return it;
		} catch( Exception e ) {
	    	throw new RuntimeException( e );
	    }
	}
	
	/**
	 * 读取配置文件
	 * 
	 * @param file 配置文件
	 */
	public static void loadConfig( File file ) {
        config = new Configuration(file);
        // Reads Item ID Start from General, writing 4100 as the default when the key is absent.
        baseitemStartIDPos = config.get("General", "Item ID Start", 4100 ).getInt();
        // Fetching the same key again returns the property that already exists, so the default
        // passed here has no effect and only the comment is attached.
        config.get("General", "Item ID Start", baseitemStartIDPos ).comment="如果要使用这个功能，您必须删除指定id表示的物品。";
        for( String category : config.getCategoryNames() ) {
            // Category names are compared ignoring case; every integer property in any other
            // category goes into takenIDs.
            if( !category.equalsIgnoreCase("General") && !category.equalsIgnoreCase("Item ID Start") ) {
                Collection<Property> cat = config.getCategory(category).getValues().values();
                for( Property prop : cat ) {
                    if( prop.isIntValue() ) {
                        takenIDs.add(prop.getInt());
                    }
                }
            }
        }
        // The current field value serves as the default, so a fresh file gets false.
        Property prop = config.get( "General", "无视破坏车辆", invulnerableVehicles);
        prop.comment = "确认让辆车免疫破坏？";
        invulnerableVehicles = prop.getBoolean( invulnerableVehicles );
    }
    
    /**
     * Next suggested entity ID for each mod ID; it is only a default, because a value already in
     * the config wins.
     */
    private static Map<String, Integer> localModIDpos = new HashMap<String, Integer>();
    
    private static void registerEntity(Class entityClass, String simpleName, String localizedName, Object mod) {
    	// The mod object must be one the loader knows; otherwise mc is null and getModId throws.
    	ModContainer mc = Loader.instance().getReversedModObjectList().get( mod );
    	if( !localModIDpos.containsKey(mc.getModId()) )
    		localModIDpos.put(mc.getModId(), 1);
        // For the first entity of a mod the counter is 1, so an absent key is written as 1 and
        // used; if the file already says 7, then 7 is used instead.
        int ret = config.get( mc.getModId()+"."+"Mod Entity IDs", simpleName, localModIDpos.get(mc.getModId()) ).getInt();
        EntityRegistry.registerGlobalEntityID(entityClass, simpleName, EntityRegistry.findGlobalUniqueEntityId());
        // ret++ passes the ID and then advances it, so the counter becomes the used ID plus one
        // (2, or 8 in the example) and the next entity defaults to that. The last arguments are
        // tracking range 80, update frequency 1 and velocity updates on.
        EntityRegistry.registerModEntity(entityClass, simpleName, ret++, mod, 80, 1, true);
        localModIDpos.put(mc.getModId(),ret);
        LanguageRegistry.instance().addStringLocalization( "entity."+simpleName+".name", localizedName );
        // Saving after each entity writes newly created defaults to disk at once.
        config.save();
    }
    
    /**
     * Writes straight into two EntityList maps with no check that id is free; the egg info uses
     * 0xFFFFFF and 0 as its two colour values.
     */
    public static void registerEgg(Class entityClass, int id) {
    	EntityList.field_75623_d.put(id, entityClass);
    	EntityList.field_75627_a.put(id, new EntityList.EntityEggInfo(id, 0xFFFFFF, 0));
    }
}
