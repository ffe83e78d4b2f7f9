/*
 * Receives a book edit from a client and applies it on the server's main thread. The sender must
 * exist and be near the block, and the sent item must be a writable or written book. Only then are
 * the stack's pages copied into the TileBook at that position. The block entity is then marked
 * changed, and a block update is sent so clients see the new pages.
 */
package noppes.vc.packets.server;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.WritableBookItem;
import net.minecraft.world.item.WrittenBookItem;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkEvent;

import noppes.vc.blocks.tiles.TileBook;

public class SPacketBookSave {
    private final BlockPos pos;
    private final ItemStack bookStack;

    public SPacketBookSave(BlockPos pos, ItemStack bookStack) {
        this.pos = pos;
        this.bookStack = bookStack;
    }

    public static void encode(SPacketBookSave msg, FriendlyByteBuf buf) {
        buf.m_130064_(msg.pos);
        buf.m_130055_(msg.bookStack);
    }

    public static SPacketBookSave decode(FriendlyByteBuf buf) {
        return new SPacketBookSave(buf.m_130135_(), buf.m_130267_());
    }

    public static void handle(SPacketBookSave msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // A message without a sending player is dropped.
            if (player == null) return;
            // The +0.5 offsets measure to the block's centre, and any result above 64.0 silently
            // drops the edit.
            if (player.m_20275_(msg.pos.m_123341_() + 0.5, msg.pos.m_123342_() + 0.5, msg.pos.m_123343_() + 0.5) > 64.0) return;
            // Any other item type is ignored, so only book stacks can supply pages.
            if (!(msg.bookStack.m_41720_() instanceof WritableBookItem) && !(msg.bookStack.m_41720_() instanceof WrittenBookItem)) return;
            BlockEntity be = player.m_9236_().m_7702_(msg.pos);
            if (be instanceof TileBook book) {
                // Only the pages entry of the TileBook's book tag is replaced, and its other tags
                // stay as they were.
                book.book.m_41784_().m_128365_("pages", msg.bookStack.m_41784_().m_128437_("pages", 8));
                // Marks the block entity as changed so the new pages are saved with it.
                be.m_6596_();
                BlockState state = player.m_9236_().m_8055_(msg.pos);
                // Old and new state are the same, so this announces a data refresh without
                // changing the block.
                player.m_9236_().m_7260_(msg.pos, state, state, 3);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
