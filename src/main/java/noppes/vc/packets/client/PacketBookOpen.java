/*
 * Carries a block position and a book stack from server to client, where the handler opens a
 * GuiBook for that position and stack on the client's main thread.
 */
package noppes.vc.packets.client;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

import noppes.vc.client.gui.GuiBook;

public class PacketBookOpen {
    private final BlockPos pos;
    private final ItemStack bookStack;

    public PacketBookOpen(BlockPos pos, ItemStack bookStack) {
        this.pos = pos;
        this.bookStack = bookStack;
    }

    /**
     * Decode reads the position first and then the stack, so this write order must stay the same.
     */
    public static void encode(PacketBookOpen msg, FriendlyByteBuf buf) {
        buf.m_130064_(msg.pos);
        buf.m_130055_(msg.bookStack);
    }

    public static PacketBookOpen decode(FriendlyByteBuf buf) {
        return new PacketBookOpen(buf.m_130135_(), buf.m_130267_());
    }

    public static void handle(PacketBookOpen msg, Supplier<NetworkEvent.Context> ctx) {
        // The screen change is queued to the main thread, and the packet is marked handled at
        // once, before that queued work runs.
        ctx.get().enqueueWork(() -> handleClient(msg));
        ctx.get().setPacketHandled(true);
    }

    /**
     * Marked client-only so the GUI and Minecraft client references live in a method the server
     * side never loads.
     */
    @OnlyIn(Dist.CLIENT)
    private static void handleClient(PacketBookOpen msg) {
        Minecraft.m_91087_().m_91152_(new GuiBook(msg.pos, msg.bookStack));
    }
}
