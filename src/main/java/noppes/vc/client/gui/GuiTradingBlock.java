/*
 * Container screen for a two-party trade. The top area shows the partner's items from a map the
 * caller supplies through setPartnerItems. The middle shows the trade state read from the
 * container's state field. An Accept button sends an SPacketTradeAccept to the server.
 */
package noppes.vc.client.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import noppes.vc.containers.ContainerTradingBlock;
import noppes.vc.packets.Packets;
import noppes.vc.packets.server.SPacketTradeAccept;

@OnlyIn(Dist.CLIENT)
public class GuiTradingBlock extends AbstractContainerScreen<ContainerTradingBlock> {
    /**
     * Indexed directly by the container's state, which must stay within 0..4; states 1 and 2 both
     * show "Accepted".
     */
    private static final String[] STATES = {"Open", "Accepted", "Accepted", "Traded", "Partner left"};
    /**
     * Maps slot index to item for the partner's offer. It starts empty so nothing is drawn before
     * the first update, and setPartnerItems replaces it whole.
     */
    private Map<Integer, ItemStack> partnerItems = new HashMap<>();

    public GuiTradingBlock(ContainerTradingBlock container, Inventory playerInventory, Component title) {
        super(container, playerInventory, title);
        this.f_97727_ = 232;
    }

    @Override
    protected void m_7856_() {
        // The base init runs first so the position values used to place the button are already
        // set.
        super.m_7856_();
        this.m_142416_(Button.m_253074_(Component.m_237113_("Accept"), button -> Packets.sendServer(new SPacketTradeAccept()))
                .m_252794_(this.f_97735_ + 8, this.f_97736_ + 70).m_253046_(60, 20).m_253136_());
    }

    public void setPartnerItems(Map<Integer, ItemStack> items) {
        this.partnerItems = items;
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTicks, int mouseX, int mouseY) {
    }

    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        graphics.m_280430_(this.f_96547_, "Partner's offer", 8, 6, 0xFFFFFF);
        for (Map.Entry<Integer, ItemStack> entry : this.partnerItems.entrySet()) {
            // Each item sits 18 pixels per slot index to the right, e.g. slot 2 at x 44, all on
            // row y 18.
            graphics.m_280480_(entry.getValue(), 8 + entry.getKey() * 18, 18);
        }
        graphics.m_280430_(this.f_96547_, "State: " + STATES[this.f_97732_.state], 8, 50, 0xFFFFFF);
        graphics.m_280430_(this.f_96547_, "Your offer", 8, 114, 0xFFFFFF);
    }
}
