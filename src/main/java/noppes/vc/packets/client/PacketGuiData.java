/*
 * Carries one NBT compound to the client for the trading screen, and the compound's id field picks
 * the action. encode and decode write and read only the tag. handle moves the client work onto the
 * game thread.
 */
package noppes.vc.packets.client;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

import noppes.vc.client.gui.GuiTradingBlock;
import noppes.vc.containers.ContainerTradingBlock;

public class PacketGuiData {
    private final CompoundTag data;

    public PacketGuiData(CompoundTag data) {
        this.data = data;
    }

    public static void encode(PacketGuiData msg, FriendlyByteBuf buf) {
        buf.m_130079_(msg.data);
    }

    public static PacketGuiData decode(FriendlyByteBuf buf) {
        return new PacketGuiData(buf.m_130260_());
    }

    public static void handle(PacketGuiData msg, Supplier<NetworkEvent.Context> ctx) {
        // The lambda runs later on the game thread, so the open container and screen are read
        // there and not on the network thread; the packet is marked handled at once.
        ctx.get().enqueueWork(() -> handleClient(msg));
        ctx.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    private static void handleClient(PacketGuiData msg) {
        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;
        if (player == null) return;
        // Id 1 sets the state of the open trading container and id 2 fills the partner's items in
        // the open trading screen; any other id does nothing.
        int id = msg.data.m_128451_("id");
        if (id == 1 && player.f_36096_ instanceof ContainerTradingBlock container) {
            container.setState(msg.data.m_128451_("state"));
        }
        if (id == 2 && mc.f_91080_ instanceof GuiTradingBlock gui) {
            // Element type 10 reads the list as compound tags, one per item.
            gui.setPartnerItems(ContainerTradingBlock.listToItems(msg.data.m_128437_("items", 10)));
        }
    }
}
