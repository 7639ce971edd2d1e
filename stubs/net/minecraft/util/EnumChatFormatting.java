// Stand-in for Minecraft's EnumChatFormatting: the formatting codes written into text.
package net.minecraft.util;

public enum EnumChatFormatting {
    GOLD('6'), GRAY('7'), ITALIC('o'), RESET('r');

    private final char code;

    EnumChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() { return "\u00a7" + code; }
}
