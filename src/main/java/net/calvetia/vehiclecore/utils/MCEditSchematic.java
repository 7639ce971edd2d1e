package net.calvetia.vehiclecore.utils;

import cpw.mods.fml.common.FMLLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.logging.Level;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAnvil;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockLever;
import net.minecraft.block.BlockPistonBase;
import net.minecraft.block.BlockQuartz;
import net.minecraft.block.BlockRail;
import net.minecraft.block.BlockRedstoneRepeater;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.BlockTrapDoor;
import net.minecraft.block.BlockVine;
import net.minecraft.block.BlockWood;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

/**
 * Loads a schematic from a compressed NBT stream into flat arrays indexed by y, then z, then x,
 * and rotates block metadata.
 */
public class MCEditSchematic {

	private NBTTagCompound[] finishedTileEntities;
	private byte[] blockData;
	private short[] blocks;

	public int width, length, height;

	public MCEditSchematic(InputStream stream) {
		try {

			// available() may count only what is buffered, as a jar's stream does, so the whole
			// stream is read to its end.
			ByteArrayOutputStream data = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = stream.read(buffer)) > 0;) data.write(buffer, 0, n);
			NBTTagCompound nbt = CompressedStreamTools.func_74792_a(data.toByteArray());
			width = nbt.func_74765_d("Width");
			length = nbt.func_74765_d("Length");
			height = nbt.func_74765_d("Height");
			NBTTagList tileEntities = nbt.func_74761_m("TileEntities");
			byte[] blockId = nbt.func_74770_j("Blocks");
			blockData = nbt.func_74770_j("Data");
			blocks = new short[blockId.length];
			byte[] addId = new byte[0];
			if (nbt.func_74764_b("AddBlocks")) {
				addId = nbt.func_74770_j("AddBlocks");
			}

			// Combine the AddBlocks data with the first 8-bit block ID
			for (int index = 0; index < blockId.length; index++) {
				// AddBlocks packs two 4-bit high parts into each byte, so block i uses byte i >>
				// 1. Blocks past its end keep only the 8-bit ID.
				if ((index >> 1) >= addId.length) { // No corresponding AddBlocks index
					blocks[index] = (short) (blockId[index] & 0xFF);
				} else {
					// Even indices take the low nibble and odd indices the high one. For example,
					// add byte 0x21 with ID byte 0x05 gives 0x105 at an even index and 0x205 at an
					// odd one. The & 0xFF stops signed bytes from giving negative IDs.
					if ((index & 1) == 0) {
						blocks[index] = (short) (((addId[index >> 1] & 0x0F) << 8) + (blockId[index] & 0xFF));
					} else {
						blocks[index] = (short) (((addId[index >> 1] & 0xF0) << 4) + (blockId[index] & 0xFF));
					}
				}
			}

			// One slot per block, keyed by the compound's x, y, z; null means no tile entity. A
			// later entry at the same position replaces an earlier one.
			finishedTileEntities = new NBTTagCompound[width * height * length];
			for (int i = 0; i < tileEntities.func_74745_c(); i++) {
				NBTTagCompound comp = (NBTTagCompound) tileEntities.func_74743_b(i);
				finishedTileEntities[getArrayOffset(comp.func_74762_e("x"), comp.func_74762_e("y"), comp.func_74762_e("z"))] = comp;
			}

			FMLLog.getLogger().log(Level.INFO, "MCEdit Schematic Import successful!");

		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Returns the ID of the block.
	 * @param x The X coordinate of the block.
	 * @param y The Y coordinate of the block.
	 * @param z The Z coordinate of the block.
	 * @return The ID of the block.
	 */
	public int getBlockID(int x, int y, int z) {
		return blocks[getArrayOffset(x, y, z)];
	}

	/**
	 * Returns the metadata of the block.
	 * @param x The X coordinate of the block.
	 * @param y The Y coordinate of the block.
	 * @param z The Z coordinate of the block.
	 * @return The metadata of the block.
	 */
	public int getBlockMeta(int x, int y, int z) {
		return blockData[getArrayOffset(x, y, z)];
	}

	/**
	 * Returns true if this block has an associated tile entity, and false otherwise.
	 * @param x The X coordinate of the block.
	 * @param y The Y coordinate of the block.
	 * @param z The Z coordinate of the block.
	 * @return True if this block has an associated tile entity, and false otherwise.
	 */
	public boolean hasTileEntity(int x, int y, int z) {
		return finishedTileEntities[getArrayOffset(x, y, z)] != null;
	}

	/**
	 * Gets the TileEntity of the block.
	 * @param x The X coordinate of the block.
	 * @param y The Y coordinate of the block.
	 * @param z The Z coordinate of the block.
	 * @return The TileEntity of the block.
	 */
	public TileEntity getTileEntity(int x, int y, int z) {
		if (!hasTileEntity(x, y, z)) {
			return null;
		}
		return TileEntity.func_70317_c(finishedTileEntities[getArrayOffset(x, y, z)]);
	}

	/**
	 * Coordinates are not range-checked. With width 4 and length 3, (x=1, y=2, z=1) gives 24 + 4 +
	 * 1 = 29.
	 */
	private int getArrayOffset(int x, int y, int z) {
		return ((y * width * length) + (z * width) + x);
	}
	
	/**
	 * Applies facing % 4 quarter turns, one per pass, and each pass starts from the previous
	 * result. A negative facing gives no passes, so the metadata comes back unchanged.
	 */
	public final int getRotatedMetadata(final Block block, final int origMeta, final int facing) {
	    final int rotations = facing % 4;
	    int meta = origMeta;
	    // These are taken from the original value once and re-applied on every pass; bitface is
	    // recomputed each pass.
	    final int tickDelay = meta >> 2;
	    final int bit9 = meta >> 3;
	    final int bit4 = meta & 4;
	    final int bit8 = meta & 8;
	    final int extra = meta & (~3);
	    for (int i = 0; i < rotations; ++i) {
	        final int bitface = meta % 4;
	        if (block instanceof BlockAnvil) {
	            meta ^= 0x1;
	        }
	        if (block instanceof BlockDoor) {
	            // With bit 8 set, the value is returned as is, even mid-loop.
	            if (bit8 != 0) {
	                return meta;
	            }
	            meta = ((bitface == 3) ? 0 : (bitface + 1));
	            meta |= extra;
	        }
	        if (block instanceof BlockPistonBase) {
	            // Bit 8 is removed, 0 and 1 stay, 2→5→3→4→2, and then the saved bits are put back.
	            meta -= ((meta > 7) ? 8 : 0);
	            if (meta > 1) {
	                meta = ((meta == 2) ? 5 : ((meta == 5) ? 3 : ((meta == 3) ? 4 : 2)));
	            }
	            meta |= (bit8 | bit9 << 3);
	        }
	        if (block instanceof BlockQuartz) {
	            meta = ((meta == 3) ? 4 : ((meta == 4) ? 3 : meta));
	        }
	        // 0 and 1 swap, 2→5→3→4→2, and 6→7→8→9→6.
	        if (block instanceof BlockRail) {
	            if (meta < 2) {
	                meta ^= 0x1;
	            } else if (meta < 6) {
	                meta = ((meta == 2) ? 5 : ((meta == 5) ? 3 : ((meta == 3) ? 4 : 2)));
	            }
	            else
	                meta = (meta == 9) ? 6 : (meta + 1);
	        }
	        if (block instanceof BlockRedstoneRepeater) {
	            meta = (((bitface == 3) ? 0 : (bitface + 1)) | tickDelay << 2);
	        }
	        if (block == Block.field_72053_aD) {
	            // Adds 4 modulo 16: 10 becomes 14, and 13 becomes 1.
	            meta = ((meta < 12) ? (meta + 4) : (meta - 12));
	        }
	        if (block == Block.field_72042_aI && meta > 0 && meta < 5) {
	            meta = ((meta == 4) ? 1 : ((meta == 1) ? 3 : ((meta == 3) ? 2 : 4)));
	        }
	        if (block == Block.field_82512_cj) {
	            meta = ((meta == 1) ? 1 : ((meta == 4) ? 2 : ((meta == 2) ? 5 : ((meta == 5) ? 3 : 4))));
	        }
	        if (block instanceof BlockStairs) {
	            // The low bits go 0→2→1→3→0; of the upper bits, only bit 4 is kept.
	            meta = ((bitface == 0) ? 2 : ((bitface == 2) ? 1 : ((bitface == 1) ? 3 : 0))) | bit4;
	        }
	        if (block instanceof BlockTrapDoor) {
	            meta = (((bitface == 0) ? 3 : ((bitface == 3) ? 1 : ((bitface == 1) ? 2 : 0))) | bit4 | bit8);
	        }
	        if (block instanceof BlockVine) {
	            // 1→2→4→8→1; any other value becomes 1.
	            meta = ((meta == 1) ? 2 : ((meta == 2) ? 4 : ((meta == 4) ? 8 : 1)));
	        }
	        if (block instanceof BlockLever) {
	            // Bit 8 is kept aside. 1..4 cycle 4→1→3→2→4, 5 and 6 swap, 7 becomes 0, and 0
	            // becomes 7.
	            meta -= ((meta > 7) ? 8 : 0);
	            if (meta > 0 && meta < 5) {
	                meta = ((meta == 4) ? 1 : ((meta == 1) ? 3 : ((meta == 3) ? 2 : 4)));
	            }
	            else
	                meta = ((meta == 5 || meta == 6) ? ((meta == 5) ? 6 : 5) : ((meta == 7) ? 0 : 7));
	            meta |= bit8;
	        }
	        // 5..7 gain 4 and 8..11 lose 4; other values are untouched.
	        if (block instanceof BlockWood && meta > 4 && meta < 12) {
	            meta = ((meta < 8) ? (meta + 4) : (meta - 4));
	        }
	    }
	    return meta;
	}
}
