// Stand-in for Minecraft's trading screen.
package net.minecraft.client.gui;

import net.minecraft.entity.IMerchant;

public class GuiMerchant extends GuiScreen {
    private final IMerchant merchant;

    /**
     * Unlike Minecraft's, this constructor takes only the merchant.
     */
    public GuiMerchant(IMerchant merchant) {
        this.merchant = merchant;
    }

    public IMerchant func_147035_g() {
        return merchant;
    }
}
