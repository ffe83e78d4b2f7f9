/*
 * Block item that places its block with the given properties and adds no behaviour of its own.
 */
package noppes.vc.items;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ItemVCBlock extends BlockItem {

   public ItemVCBlock(Block block, Item.Properties properties) {
      super(block, properties);
   }
}
