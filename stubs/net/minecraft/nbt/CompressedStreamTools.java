// Stand-in for Minecraft's CompressedStreamTools: gzip NBT read with adventure-nbt.
package net.minecraft.nbt;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.BinaryTagIO;
import net.kyori.adventure.nbt.ByteArrayBinaryTag;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;
import net.kyori.adventure.nbt.NumberBinaryTag;
import net.kyori.adventure.nbt.StringBinaryTag;

public class CompressedStreamTools {

    public static NBTTagCompound func_74792_a(byte[] data) throws IOException {
        return (NBTTagCompound) convert(BinaryTagIO.unlimitedReader().read(new ByteArrayInputStream(data), BinaryTagIO.Compression.GZIP));
    }

    /** Other kinds of tag, unused by the code, read as null. */
    private static Object convert(BinaryTag tag) {
        if (tag instanceof CompoundBinaryTag) {
            NBTTagCompound compound = new NBTTagCompound();
            for (String key : ((CompoundBinaryTag) tag).keySet()) compound.put(key, convert(((CompoundBinaryTag) tag).get(key)));
            return compound;
        }
        if (tag instanceof ListBinaryTag) {
            NBTTagList list = new NBTTagList();
            for (BinaryTag element : (ListBinaryTag) tag) list.func_74742_a((NBTBase) convert(element));
            return list;
        }
        // Numbers come back as boxed Java numbers of their own width, where Minecraft wraps each
        // in its own tag class such as NBTTagInt or NBTTagByte.
        if (tag instanceof NumberBinaryTag) return ((NumberBinaryTag) tag).numberValue();
        if (tag instanceof StringBinaryTag) return ((StringBinaryTag) tag).value();
        if (tag instanceof ByteArrayBinaryTag) return ((ByteArrayBinaryTag) tag).value();
        return null;
    }
}
