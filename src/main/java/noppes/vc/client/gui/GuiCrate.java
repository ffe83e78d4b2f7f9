/*
 * Container screen for a crate that adds nothing of its own. Its background override is empty, so
 * everything shown comes from AbstractContainerScreen and the ContainerCrate it is given.
 */
package noppes.vc.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import noppes.vc.containers.ContainerCrate;

@OnlyIn(Dist.CLIENT)
public class GuiCrate extends AbstractContainerScreen<ContainerCrate> {

    public GuiCrate(ContainerCrate container, Inventory playerInventory, Component title) {
        super(container, playerInventory, title);
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTicks, int mouseX, int mouseY) {
    }
}
