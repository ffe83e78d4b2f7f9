package noppes.vc.blocks.tiles;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class TileTrading extends TileBasicRotation {

    private List<Player> traders = new ArrayList<>();
    private static final int MAX_TRADERS = 2;

    public TileTrading(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    public TileTrading(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    
    public boolean isFull() {
        traders.removeIf(player -> !player.m_6084_());
        
        return traders.size()>=MAX_TRADERS;
    }
    
    public void addTrader(Player player) {
        if (!traders.contains(player)) {
            traders.add(player);
        }
    }
    
    public void removeTrader(Player player) {
        traders.remove(player);
    }

}
