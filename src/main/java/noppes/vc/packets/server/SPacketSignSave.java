/*
 * Receives sign text from a client and, on the server's main thread, writes it into the
 * TileBigSign at the given position. The sender must exist and be near the sign. The text is then
 * stored, editing is switched off, and the block entity is marked changed. Finally a block update
 * goes out.
 */
package noppes.vc.packets.server;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkEvent;

import noppes.vc.blocks.tiles.TileBigSign;

public class SPacketSignSave {
    private final BlockPos pos;
    private final String text;

    public SPacketSignSave(BlockPos pos, String text) {
        this.pos = pos;
        this.text = text;
    }

    public static void encode(SPacketSignSave msg, FriendlyByteBuf buf) {
        buf.m_130064_(msg.pos);
        // The same 32767-character limit is used when decoding, so text longer than that cannot
        // pass through the channel.
        buf.m_130072_(msg.text, 32767);
    }

    public static SPacketSignSave decode(FriendlyByteBuf buf) {
        return new SPacketSignSave(buf.m_130135_(), buf.m_130136_(32767));
    }

    public static void handle(SPacketSignSave msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // A message without a sending player is dropped, as is one sent from farther than 64.0
            // from the block centre.
            if (player == null) return;
            if (player.m_20275_(msg.pos.m_123341_() + 0.5, msg.pos.m_123342_() + 0.5, msg.pos.m_123343_() + 0.5) > 64.0) return;
            BlockEntity be = player.m_9236_().m_7702_(msg.pos);
            if (be instanceof TileBigSign sign) {
                // the sign accepts a single edit, then locks
                if (!sign.canEdit) return;
                sign.setText(msg.text);
                // Cleared only after the text is set, so a second packet for the same sign returns
                // at the canEdit check.
                sign.canEdit = false;
                be.m_6596_();
                BlockState state = player.m_9236_().m_8055_(msg.pos);
                // Passing the unchanged state as both old and new only pushes the refreshed sign
                // data to watching clients.
                player.m_9236_().m_7260_(msg.pos, state, state, 3);
            }
        });
        // Marked handled immediately, even though the queued edit runs later on the main thread.
        ctx.get().setPacketHandled(true);
    }
}
