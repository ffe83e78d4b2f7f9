/*
 * Message with no payload that makes its sender accept the current trade. encode writes nothing
 * and decode builds a fresh instance.
 */
package noppes.vc.packets.server;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

import noppes.vc.containers.ContainerTradingBlock;

public class SPacketTradeAccept {

    public static void encode(SPacketTradeAccept msg, FriendlyByteBuf buf) {
    }

    public static SPacketTradeAccept decode(FriendlyByteBuf buf) {
        return new SPacketTradeAccept();
    }

    public static void handle(SPacketTradeAccept msg, Supplier<NetworkEvent.Context> ctx) {
        // The sender is read on the game thread; with no sender, or with any open menu other than
        // the trading container, the packet does nothing.
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) return;
            if (player.f_36096_ instanceof ContainerTradingBlock container) {
                container.acceptTrade();
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
