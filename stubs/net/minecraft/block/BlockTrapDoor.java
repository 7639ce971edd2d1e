// Stand-in for Minecraft's BlockTrapDoor.
package net.minecraft.block;

public class BlockTrapDoor extends Block {
    public BlockTrapDoor(int id) {
        super(id, false, true);
    }
}
