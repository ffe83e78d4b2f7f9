/*
 * Declares every block of the mod in the Forge block registry under the "variedcommodities"
 * namespace, gives each one a block item of the same name, and groups related blocks under shared
 * block entity types. Each block field is created through registerBlockWithItem, which queues a
 * block supplier in BLOCKS and an ItemVCBlock supplier in VCItems.ITEMS; no block or item object
 * is built until Forge fires those registries. The block entity fields then queue types in
 * BLOCK_ENTITIES whose suppliers read the block handles with get(), so those types depend on the
 * blocks being registered first. Static fields initialize in the order they are written, so both
 * registers must stay above every field that registers into them.
 */
package noppes.vc;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import noppes.vc.blocks.BlockBanner;
import noppes.vc.blocks.BlockBarrel;
import noppes.vc.blocks.BlockBeam;
import noppes.vc.blocks.BlockBigSign;
import noppes.vc.blocks.BlockBlood;
import noppes.vc.blocks.BlockBook;
import noppes.vc.blocks.BlockCampfire;
import noppes.vc.blocks.BlockCandle;
import noppes.vc.blocks.BlockCarpentryBench;
import noppes.vc.blocks.BlockChair;
import noppes.vc.blocks.BlockCouchWood;
import noppes.vc.blocks.BlockCouchWool;
import noppes.vc.blocks.BlockCrate;
import noppes.vc.blocks.BlockLamp;
import noppes.vc.blocks.BlockPedestal;
import noppes.vc.blocks.BlockShelf;
import noppes.vc.blocks.BlockSign;
import noppes.vc.blocks.BlockStool;
import noppes.vc.blocks.BlockTable;
import noppes.vc.blocks.BlockTallLamp;
import noppes.vc.blocks.BlockTombstone;
import noppes.vc.blocks.BlockTrading;
import noppes.vc.blocks.BlockWallBanner;
import noppes.vc.blocks.BlockWeaponRack;
import noppes.vc.blocks.tiles.TileBanner;
import noppes.vc.blocks.tiles.TileBarrel;
import noppes.vc.blocks.tiles.TileBeam;
import noppes.vc.blocks.tiles.TileBigSign;
import noppes.vc.blocks.tiles.TileBlood;
import noppes.vc.blocks.tiles.TileBook;
import noppes.vc.blocks.tiles.TileCampfire;
import noppes.vc.blocks.tiles.TileCandle;
import noppes.vc.blocks.tiles.TileCarpentryBench;
import noppes.vc.blocks.tiles.TileChair;
import noppes.vc.blocks.tiles.TileCouchWood;
import noppes.vc.blocks.tiles.TileCouchWool;
import noppes.vc.blocks.tiles.TileCrate;
import noppes.vc.blocks.tiles.TileLamp;
import noppes.vc.blocks.tiles.TilePedestal;
import noppes.vc.blocks.tiles.TileShelf;
import noppes.vc.blocks.tiles.TileSign;
import noppes.vc.blocks.tiles.TileStool;
import noppes.vc.blocks.tiles.TileTable;
import noppes.vc.blocks.tiles.TileTallLamp;
import noppes.vc.blocks.tiles.TileTombstone;
import noppes.vc.blocks.tiles.TileTrading;
import noppes.vc.blocks.tiles.TileWallBanner;
import noppes.vc.blocks.tiles.TileWeaponRack;
import noppes.vc.items.ItemVCBlock;

/**
 * Holds only static registration handles; other code reaches a block or block entity type through
 * these fields' get() once the matching registry has fired, since an unbound RegistryObject has
 * nothing to return before then.
 */
public class VCBlocks {

	/**
	 * Block register for the mod namespace. It is declared before any block field because
	 * registerBlockWithItem uses it while those fields initialize; placed lower, it would still be
	 * null at that moment and the first registration would throw.
	 */
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(
			ForgeRegistries.BLOCKS, "variedcommodities");

	/**
	 * Register for block entity types, declared above the *_ENTITY fields for the same
	 * static-order reason as BLOCKS.
	 */
	public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister
			.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "variedcommodities");

	/**
	 * Single trading block, tied to its own type TRADING_BLOCK_ENTITY further down. Its properties
	 * start from a vanilla Blocks constant through BlockBehaviour.Properties and then take one
	 * further builder call, a pattern the lights and blood blocks here also follow.
	 */
	public static final RegistryObject<Block> trading = registerBlockWithItem("trading_block",
			() -> new BlockTrading(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60955_()));

	/**
	 * Only block of its kind, hosted by the dedicated CARPENTRY_BENCH_ENTITY type at the end of
	 * the file.
	 */
	public static final RegistryObject<Block> carpentry_bench = registerBlockWithItem("carpentry_bench",
			() -> new BlockCarpentryBench(BlockBehaviour.Properties.m_60926_(Blocks.f_50091_).m_60955_()));

	/**
	 * Plain Block with no custom class and no block entity type; it differs from vanilla only in
	 * its properties source and the shared item wrapper.
	 */
	public static final RegistryObject<Block> anvil = registerBlockWithItem("anvil",
			() -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50322_)));

	/**
	 * Lit and unlit campfires are two separate registry entries that differ only in the boolean
	 * given to BlockCampfire, true here and false in the next field. Both are listed in
	 * CAMPFIRE_ENTITY, so either block can host a TileCampfire.
	 */
	public static final RegistryObject<Block> campfire = registerBlockWithItem("campfire",
			() -> new BlockCampfire(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60955_(), true));
	public static final RegistryObject<Block> campfire_unlit = registerBlockWithItem("campfire_unlit",
			() -> new BlockCampfire(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60955_(), false));

	/**
	 * Candles repeat the lit/unlit pair pattern with the same true/false flag, and both blocks are
	 * listed in CANDLE_ENTITY.
	 */
	public static final RegistryObject<Block> candle = registerBlockWithItem("candle",
			() -> new BlockCandle(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60955_(), true));
	public static final RegistryObject<Block> candle_unlit = registerBlockWithItem("candle_unlit",
			() -> new BlockCandle(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60955_(), false));

	/**
	 * Lamps use the same true/false pair, with a different Blocks constant as their properties
	 * source than the candles and campfires, and share LAMP_ENTITY.
	 */
	public static final RegistryObject<Block> lamp = registerBlockWithItem("lamp",
			() -> new BlockLamp(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60955_(), true));
	public static final RegistryObject<Block> lamp_unlit = registerBlockWithItem("lamp_unlit",
			() -> new BlockLamp(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60955_(), false));

	/**
	 * Wood families follow one pattern: six blocks, one per wood name, each handed a different
	 * vanilla Blocks constant as its material source, and all six listed together in one block
	 * entity type. Adding a wood means adding a field here and appending it to that type's block
	 * list, otherwise the type does not include the new block.
	 */
	public static final RegistryObject<Block> barrel_acacia = registerBlockWithItem("barrel_acacia",
			() -> new BlockBarrel(Blocks.f_50744_));
	public static final RegistryObject<Block> barrel_birch = registerBlockWithItem("barrel_birch",
			() -> new BlockBarrel(Blocks.f_50742_));
	public static final RegistryObject<Block> barrel_dark_oak = registerBlockWithItem("barrel_dark_oak",
			() -> new BlockBarrel(Blocks.f_50745_));
	public static final RegistryObject<Block> barrel_jungle = registerBlockWithItem("barrel_jungle",
			() -> new BlockBarrel(Blocks.f_50743_));
	public static final RegistryObject<Block> barrel_oak = registerBlockWithItem("barrel_oak",
			() -> new BlockBarrel(Blocks.f_50705_));
	public static final RegistryObject<Block> barrel_spruce = registerBlockWithItem("barrel_spruce",
			() -> new BlockBarrel(Blocks.f_50741_));

	/**
	 * Wool couches and the wood couches below are separate families with separate types,
	 * COUCH_WOOL_ENTITY and COUCH_WOOD_ENTITY, even though both receive the same six material
	 * constants.
	 */
	public static final RegistryObject<Block> couch_wool_acacia = registerBlockWithItem("couch_wool_acacia",
			() -> new BlockCouchWool(Blocks.f_50744_));
	public static final RegistryObject<Block> couch_wool_birch = registerBlockWithItem("couch_wool_birch",
			() -> new BlockCouchWool(Blocks.f_50742_));
	public static final RegistryObject<Block> couch_wool_dark_oak = registerBlockWithItem("couch_wool_dark_oak",
			() -> new BlockCouchWool(Blocks.f_50745_));
	public static final RegistryObject<Block> couch_wool_jungle = registerBlockWithItem("couch_wool_jungle",
			() -> new BlockCouchWool(Blocks.f_50743_));
	public static final RegistryObject<Block> couch_wool_oak = registerBlockWithItem("couch_wool_oak",
			() -> new BlockCouchWool(Blocks.f_50705_));
	public static final RegistryObject<Block> couch_wool_spruce = registerBlockWithItem("couch_wool_spruce",
			() -> new BlockCouchWool(Blocks.f_50741_));

	/**
	 * Wood couches use BlockCouchWood with the same six constants as the wool couches, so the two
	 * families differ by class, not by material.
	 */
	public static final RegistryObject<Block> couch_wood_acacia = registerBlockWithItem("couch_wood_acacia",
			() -> new BlockCouchWood(Blocks.f_50744_));
	public static final RegistryObject<Block> couch_wood_birch = registerBlockWithItem("couch_wood_birch",
			() -> new BlockCouchWood(Blocks.f_50742_));
	public static final RegistryObject<Block> couch_wood_dark_oak = registerBlockWithItem("couch_wood_dark_oak",
			() -> new BlockCouchWood(Blocks.f_50745_));
	public static final RegistryObject<Block> couch_wood_jungle = registerBlockWithItem("couch_wood_jungle",
			() -> new BlockCouchWood(Blocks.f_50743_));
	public static final RegistryObject<Block> couch_wood_oak = registerBlockWithItem("couch_wood_oak",
			() -> new BlockCouchWood(Blocks.f_50705_));
	public static final RegistryObject<Block> couch_wood_spruce = registerBlockWithItem("couch_wood_spruce",
			() -> new BlockCouchWood(Blocks.f_50741_));

	/**
	 * Six chair blocks, all bound to CHAIR_ENTITY; each chair receives the same constant as the
	 * matching wood variant of every other family.
	 */
	public static final RegistryObject<Block> chair_acacia = registerBlockWithItem("chair_acacia",
			() -> new BlockChair(Blocks.f_50744_));
	public static final RegistryObject<Block> chair_birch = registerBlockWithItem("chair_birch",
			() -> new BlockChair(Blocks.f_50742_));
	public static final RegistryObject<Block> chair_dark_oak = registerBlockWithItem("chair_dark_oak",
			() -> new BlockChair(Blocks.f_50745_));
	public static final RegistryObject<Block> chair_jungle = registerBlockWithItem("chair_jungle",
			() -> new BlockChair(Blocks.f_50743_));
	public static final RegistryObject<Block> chair_oak = registerBlockWithItem("chair_oak",
			() -> new BlockChair(Blocks.f_50705_));
	public static final RegistryObject<Block> chair_spruce = registerBlockWithItem("chair_spruce",
			() -> new BlockChair(Blocks.f_50741_));

	/**
	 * Six crates bound to CRATE_ENTITY.
	 */
	public static final RegistryObject<Block> crate_acacia = registerBlockWithItem("crate_acacia",
			() -> new BlockCrate(Blocks.f_50744_));
	public static final RegistryObject<Block> crate_birch = registerBlockWithItem("crate_birch",
			() -> new BlockCrate(Blocks.f_50742_));
	public static final RegistryObject<Block> crate_dark_oak = registerBlockWithItem("crate_dark_oak",
			() -> new BlockCrate(Blocks.f_50745_));
	public static final RegistryObject<Block> crate_jungle = registerBlockWithItem("crate_jungle",
			() -> new BlockCrate(Blocks.f_50743_));
	public static final RegistryObject<Block> crate_oak = registerBlockWithItem("crate_oak",
			() -> new BlockCrate(Blocks.f_50705_));
	public static final RegistryObject<Block> crate_spruce = registerBlockWithItem("crate_spruce",
			() -> new BlockCrate(Blocks.f_50741_));

	/**
	 * Six shelves bound to SHELF_ENTITY.
	 */
	public static final RegistryObject<Block> shelf_acacia = registerBlockWithItem("shelf_acacia",
			() -> new BlockShelf(Blocks.f_50744_));
	public static final RegistryObject<Block> shelf_birch = registerBlockWithItem("shelf_birch",
			() -> new BlockShelf(Blocks.f_50742_));
	public static final RegistryObject<Block> shelf_dark_oak = registerBlockWithItem("shelf_dark_oak",
			() -> new BlockShelf(Blocks.f_50745_));
	public static final RegistryObject<Block> shelf_jungle = registerBlockWithItem("shelf_jungle",
			() -> new BlockShelf(Blocks.f_50743_));
	public static final RegistryObject<Block> shelf_oak = registerBlockWithItem("shelf_oak",
			() -> new BlockShelf(Blocks.f_50705_));
	public static final RegistryObject<Block> shelf_spruce = registerBlockWithItem("shelf_spruce",
			() -> new BlockShelf(Blocks.f_50741_));

	/**
	 * Six tables bound to TABLE_ENTITY.
	 */
	public static final RegistryObject<Block> table_acacia = registerBlockWithItem("table_acacia",
			() -> new BlockTable(Blocks.f_50744_));
	public static final RegistryObject<Block> table_birch = registerBlockWithItem("table_birch",
			() -> new BlockTable(Blocks.f_50742_));
	public static final RegistryObject<Block> table_dark_oak = registerBlockWithItem("table_dark_oak",
			() -> new BlockTable(Blocks.f_50745_));
	public static final RegistryObject<Block> table_jungle = registerBlockWithItem("table_jungle",
			() -> new BlockTable(Blocks.f_50743_));
	public static final RegistryObject<Block> table_oak = registerBlockWithItem("table_oak",
			() -> new BlockTable(Blocks.f_50705_));
	public static final RegistryObject<Block> table_spruce = registerBlockWithItem("table_spruce",
			() -> new BlockTable(Blocks.f_50741_));

	/**
	 * Six beams bound to BEAM_ENTITY.
	 */
	public static final RegistryObject<Block> beam_acacia = registerBlockWithItem("beam_acacia",
			() -> new BlockBeam(Blocks.f_50744_));
	public static final RegistryObject<Block> beam_birch = registerBlockWithItem("beam_birch",
			() -> new BlockBeam(Blocks.f_50742_));
	public static final RegistryObject<Block> beam_dark_oak = registerBlockWithItem("beam_dark_oak",
			() -> new BlockBeam(Blocks.f_50745_));
	public static final RegistryObject<Block> beam_jungle = registerBlockWithItem("beam_jungle",
			() -> new BlockBeam(Blocks.f_50743_));
	public static final RegistryObject<Block> beam_oak = registerBlockWithItem("beam_oak",
			() -> new BlockBeam(Blocks.f_50705_));
	public static final RegistryObject<Block> beam_spruce = registerBlockWithItem("beam_spruce",
			() -> new BlockBeam(Blocks.f_50741_));

	/**
	 * Six stools bound to STOOL_ENTITY.
	 */
	public static final RegistryObject<Block> stool_acacia = registerBlockWithItem("stool_acacia",
			() -> new BlockStool(Blocks.f_50744_));
	public static final RegistryObject<Block> stool_birch = registerBlockWithItem("stool_birch",
			() -> new BlockStool(Blocks.f_50742_));
	public static final RegistryObject<Block> stool_dark_oak = registerBlockWithItem("stool_dark_oak",
			() -> new BlockStool(Blocks.f_50745_));
	public static final RegistryObject<Block> stool_jungle = registerBlockWithItem("stool_jungle",
			() -> new BlockStool(Blocks.f_50743_));
	public static final RegistryObject<Block> stool_oak = registerBlockWithItem("stool_oak",
			() -> new BlockStool(Blocks.f_50705_));
	public static final RegistryObject<Block> stool_spruce = registerBlockWithItem("stool_spruce",
			() -> new BlockStool(Blocks.f_50741_));

	/**
	 * Small signs use BlockSign and SIGN_ENTITY and are a separate family from the BlockBigSign
	 * blocks further down, which have their own type.
	 */
	public static final RegistryObject<Block> sign_acacia = registerBlockWithItem("sign_acacia",
			() -> new BlockSign(Blocks.f_50744_));
	public static final RegistryObject<Block> sign_birch = registerBlockWithItem("sign_birch",
			() -> new BlockSign(Blocks.f_50742_));
	public static final RegistryObject<Block> sign_dark_oak = registerBlockWithItem("sign_dark_oak",
			() -> new BlockSign(Blocks.f_50745_));
	public static final RegistryObject<Block> sign_jungle = registerBlockWithItem("sign_jungle",
			() -> new BlockSign(Blocks.f_50743_));
	public static final RegistryObject<Block> sign_oak = registerBlockWithItem("sign_oak",
			() -> new BlockSign(Blocks.f_50705_));
	public static final RegistryObject<Block> sign_spruce = registerBlockWithItem("sign_spruce",
			() -> new BlockSign(Blocks.f_50741_));

	/**
	 * Six weapon racks bound to WEAPON_RACK_ENTITY.
	 */
	public static final RegistryObject<Block> weapon_rack_acacia = registerBlockWithItem("weapon_rack_acacia",
			() -> new BlockWeaponRack(Blocks.f_50744_));
	public static final RegistryObject<Block> weapon_rack_birch = registerBlockWithItem("weapon_rack_birch",
			() -> new BlockWeaponRack(Blocks.f_50742_));
	public static final RegistryObject<Block> weapon_rack_dark_oak = registerBlockWithItem("weapon_rack_dark_oak",
			() -> new BlockWeaponRack(Blocks.f_50745_));
	public static final RegistryObject<Block> weapon_rack_jungle = registerBlockWithItem("weapon_rack_jungle",
			() -> new BlockWeaponRack(Blocks.f_50743_));
	public static final RegistryObject<Block> weapon_rack_oak = registerBlockWithItem("weapon_rack_oak",
			() -> new BlockWeaponRack(Blocks.f_50705_));
	public static final RegistryObject<Block> weapon_rack_spruce = registerBlockWithItem("weapon_rack_spruce",
			() -> new BlockWeaponRack(Blocks.f_50741_));

	/**
	 * Big signs extend the six woods with five further variants on other Blocks constants, eleven
	 * blocks in total, and all eleven must appear in BIG_SIGN_ENTITY's list.
	 */
	public static final RegistryObject<Block> big_sign_acacia = registerBlockWithItem("big_sign_acacia",
			() -> new BlockBigSign(Blocks.f_50744_));
	public static final RegistryObject<Block> big_sign_birch = registerBlockWithItem("big_sign_birch",
			() -> new BlockBigSign(Blocks.f_50742_));
	public static final RegistryObject<Block> big_sign_dark_oak = registerBlockWithItem("big_sign_dark_oak",
			() -> new BlockBigSign(Blocks.f_50745_));
	public static final RegistryObject<Block> big_sign_jungle = registerBlockWithItem("big_sign_jungle",
			() -> new BlockBigSign(Blocks.f_50743_));
	public static final RegistryObject<Block> big_sign_oak = registerBlockWithItem("big_sign_oak",
			() -> new BlockBigSign(Blocks.f_50705_));
	public static final RegistryObject<Block> big_sign_spruce = registerBlockWithItem("big_sign_spruce",
			() -> new BlockBigSign(Blocks.f_50741_));
	/**
	 * Non-wood big signs begin here; these five constants reappear unchanged for the banner, wall
	 * banner, tall lamp and pedestal families.
	 */
	public static final RegistryObject<Block> big_sign_stone = registerBlockWithItem("big_sign_stone",
			() -> new BlockBigSign(Blocks.f_50069_));
	public static final RegistryObject<Block> big_sign_iron = registerBlockWithItem("big_sign_iron",
			() -> new BlockBigSign(Blocks.f_50075_));
	public static final RegistryObject<Block> big_sign_gold = registerBlockWithItem("big_sign_gold",
			() -> new BlockBigSign(Blocks.f_50074_));
	public static final RegistryObject<Block> big_sign_diamond = registerBlockWithItem("big_sign_diamond",
			() -> new BlockBigSign(Blocks.f_50090_));
	public static final RegistryObject<Block> big_sign_emerald = registerBlockWithItem("big_sign_emerald",
			() -> new BlockBigSign(Blocks.f_50268_));

	/**
	 * Tombstones differ only by the int passed to BlockTombstone, 0 to 2, which matches the
	 * registry name suffix. Field names do not follow that suffix: tombstone holds tombstone_0,
	 * tombstone1 holds tombstone_1 and tombstone2 holds tombstone_2.
	 */
	public static final RegistryObject<Block> tombstone = registerBlockWithItem("tombstone_0",
			() -> new BlockTombstone(0));
	public static final RegistryObject<Block> tombstone1 = registerBlockWithItem("tombstone_1",
			() -> new BlockTombstone(1));
	public static final RegistryObject<Block> tombstone2 = registerBlockWithItem("tombstone_2",
			() -> new BlockTombstone(2));

	/**
	 * Takes its properties from a vanilla constant without the extra builder call the trading
	 * block and lights use; hosted by BOOK_ENTITY.
	 */
	public static final RegistryObject<Block> book = registerBlockWithItem("book",
			() -> new BlockBook(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)));

	/**
	 * Three blood blocks differ only by the int 0, 1 or 2 after the properties. Field names are
	 * offset from registry names: blood holds blood_block_0, blood2 holds blood_block_1 and blood3
	 * holds blood_block_2. All three share BLOOD_ENTITY.
	 */
	public static final RegistryObject<Block> blood = registerBlockWithItem("blood_block_0",
			() -> new BlockBlood(BlockBehaviour.Properties.m_60926_(Blocks.f_50108_).m_60955_(), 0));

	public static final RegistryObject<Block> blood2 = registerBlockWithItem("blood_block_1",
			() -> new BlockBlood(BlockBehaviour.Properties.m_60926_(Blocks.f_50108_).m_60955_(), 1));

	public static final RegistryObject<Block> blood3 = registerBlockWithItem("blood_block_2",
			() -> new BlockBlood(BlockBehaviour.Properties.m_60926_(Blocks.f_50108_).m_60955_(), 2));

	/**
	 * Banner, wall banner, tall lamp and pedestal families each use oak plus the five non-wood
	 * constants, six blocks per family, and each family has its own block entity type.
	 */
	public static final RegistryObject<Block> banner_oak = registerBlockWithItem("banner_oak",
			() -> new BlockBanner(Blocks.f_50705_));
	public static final RegistryObject<Block> banner_stone = registerBlockWithItem("banner_stone",
			() -> new BlockBanner(Blocks.f_50069_));
	public static final RegistryObject<Block> banner_iron = registerBlockWithItem("banner_iron",
			() -> new BlockBanner(Blocks.f_50075_));
	public static final RegistryObject<Block> banner_gold = registerBlockWithItem("banner_gold",
			() -> new BlockBanner(Blocks.f_50074_));
	public static final RegistryObject<Block> banner_diamond = registerBlockWithItem("banner_diamond",
			() -> new BlockBanner(Blocks.f_50090_));
	public static final RegistryObject<Block> banner_emerald = registerBlockWithItem("banner_emerald",
			() -> new BlockBanner(Blocks.f_50268_));

	/**
	 * Wall banners also go through registerBlockWithItem, so each one gets its own block item like
	 * every other entry here.
	 */
	public static final RegistryObject<Block> wall_banner_oak = registerBlockWithItem("wall_banner_oak",
			() -> new BlockWallBanner(Blocks.f_50705_));
	public static final RegistryObject<Block> wall_banner_stone = registerBlockWithItem("wall_banner_stone",
			() -> new BlockWallBanner(Blocks.f_50069_));
	public static final RegistryObject<Block> wall_banner_iron = registerBlockWithItem("wall_banner_iron",
			() -> new BlockWallBanner(Blocks.f_50075_));
	public static final RegistryObject<Block> wall_banner_gold = registerBlockWithItem("wall_banner_gold",
			() -> new BlockWallBanner(Blocks.f_50074_));
	public static final RegistryObject<Block> wall_banner_diamond = registerBlockWithItem("wall_banner_diamond",
			() -> new BlockWallBanner(Blocks.f_50090_));
	public static final RegistryObject<Block> wall_banner_emerald = registerBlockWithItem("wall_banner_emerald",
			() -> new BlockWallBanner(Blocks.f_50268_));

	/**
	 * Six tall lamps bound to TALL_LAMP_ENTITY; unlike the lamp pair above they take no lit flag.
	 */
	public static final RegistryObject<Block> tall_lamp_oak = registerBlockWithItem("tall_lamp_oak",
			() -> new BlockTallLamp(Blocks.f_50705_));
	public static final RegistryObject<Block> tall_lamp_stone = registerBlockWithItem("tall_lamp_stone",
			() -> new BlockTallLamp(Blocks.f_50069_));
	public static final RegistryObject<Block> tall_lamp_iron = registerBlockWithItem("tall_lamp_iron",
			() -> new BlockTallLamp(Blocks.f_50075_));
	public static final RegistryObject<Block> tall_lamp_gold = registerBlockWithItem("tall_lamp_gold",
			() -> new BlockTallLamp(Blocks.f_50074_));
	public static final RegistryObject<Block> tall_lamp_diamond = registerBlockWithItem("tall_lamp_diamond",
			() -> new BlockTallLamp(Blocks.f_50090_));
	public static final RegistryObject<Block> tall_lamp_emerald = registerBlockWithItem("tall_lamp_emerald",
			() -> new BlockTallLamp(Blocks.f_50268_));

	/**
	 * Six pedestals bound to PEDESTAL_ENTITY.
	 */
	public static final RegistryObject<Block> pedestal_oak = registerBlockWithItem("pedestal_oak",
			() -> new BlockPedestal(Blocks.f_50705_));
	public static final RegistryObject<Block> pedestal_stone = registerBlockWithItem("pedestal_stone",
			() -> new BlockPedestal(Blocks.f_50069_));
	public static final RegistryObject<Block> pedestal_iron = registerBlockWithItem("pedestal_iron",
			() -> new BlockPedestal(Blocks.f_50075_));
	public static final RegistryObject<Block> pedestal_gold = registerBlockWithItem("pedestal_gold",
			() -> new BlockPedestal(Blocks.f_50074_));
	public static final RegistryObject<Block> pedestal_diamond = registerBlockWithItem("pedestal_diamond",
			() -> new BlockPedestal(Blocks.f_50090_));
	public static final RegistryObject<Block> pedestal_emerald = registerBlockWithItem("pedestal_emerald",
			() -> new BlockPedestal(Blocks.f_50268_));

	/**
	 * Block entity types are built lazily: the supplier runs only when Forge fires the block
	 * entity type registry, which comes after blocks, so trading.get() resolves at that point. Run
	 * any earlier, the get() calls would find unbound handles and fail. The builder's final call
	 * receives null here, as it does for every type in this file.
	 */
	public static final RegistryObject<BlockEntityType<TileTrading>> TRADING_BLOCK_ENTITY = BLOCK_ENTITIES
			.register("trading_block", () -> BlockEntityType.Builder.m_155273_(TileTrading::new, trading.get()).m_58966_(null));

	/**
	 * Lists all six chair blocks; TileChair::new is the factory the type uses to create the entity
	 * for any of them.
	 */
	public static final RegistryObject<BlockEntityType<TileChair>> CHAIR_ENTITY = BLOCK_ENTITIES.register("chair",
			() -> BlockEntityType.Builder
					.m_155273_(TileChair::new, chair_acacia.get(), chair_birch.get(), chair_dark_oak.get(),
							chair_jungle.get(), chair_oak.get(), chair_spruce.get())
					.m_58966_(null));
	/**
	 * All six wool couch blocks share one type; a new wool couch block has to be appended to this
	 * list.
	 */
	public static final RegistryObject<BlockEntityType<TileCouchWool>> COUCH_WOOL_ENTITY = BLOCK_ENTITIES
			.register("couch_wool",
					() -> BlockEntityType.Builder
							.m_155273_(TileCouchWool::new, couch_wool_acacia.get(), couch_wool_birch.get(),
									couch_wool_dark_oak.get(), couch_wool_jungle.get(), couch_wool_oak.get(),
									couch_wool_spruce.get())
							.m_58966_(null));
	/**
	 * All six wood couch blocks, kept apart from the wool couch type.
	 */
	public static final RegistryObject<BlockEntityType<TileCouchWood>> COUCH_WOOD_ENTITY = BLOCK_ENTITIES.register(
			"couch_wood",
			() -> BlockEntityType.Builder.m_155273_(TileCouchWood::new, couch_wood_acacia.get(), couch_wood_birch.get(),
					couch_wood_dark_oak.get(), couch_wood_jungle.get(), couch_wood_oak.get(), couch_wood_spruce.get())
					.m_58966_(null));
	/**
	 * Both lamp blocks are valid for this type, so one type covers the lit and unlit entries.
	 */
	public static final RegistryObject<BlockEntityType<TileLamp>> LAMP_ENTITY = BLOCK_ENTITIES.register("lamp",
			() -> BlockEntityType.Builder.m_155273_(TileLamp::new, lamp.get(), lamp_unlit.get()).m_58966_(null));
	/**
	 * Candle pair, the same two-block arrangement as the lamps.
	 */
	public static final RegistryObject<BlockEntityType<TileCandle>> CANDLE_ENTITY = BLOCK_ENTITIES.register("candle",
			() -> BlockEntityType.Builder.m_155273_(TileCandle::new, candle.get(), candle_unlit.get()).m_58966_(null));

	/**
	 * Campfire pair, the same two-block arrangement as the lamps and candles.
	 */
	public static final RegistryObject<BlockEntityType<TileCampfire>> CAMPFIRE_ENTITY = BLOCK_ENTITIES.register(
			"campfire",
			() -> BlockEntityType.Builder.m_155273_(TileCampfire::new, campfire.get(), campfire_unlit.get()).m_58966_(null));
	/**
	 * All six barrel blocks.
	 */
	public static final RegistryObject<BlockEntityType<TileBarrel>> BARREL_ENTITY = BLOCK_ENTITIES.register("barrel",
			() -> BlockEntityType.Builder
					.m_155273_(TileBarrel::new, barrel_acacia.get(), barrel_birch.get(), barrel_dark_oak.get(),
							barrel_jungle.get(), barrel_oak.get(), barrel_spruce.get())
					.m_58966_(null));
	/**
	 * All six beam blocks.
	 */
	public static final RegistryObject<BlockEntityType<TileBeam>> BEAM_ENTITY = BLOCK_ENTITIES.register("beam",
			() -> BlockEntityType.Builder
					.m_155273_(TileBeam::new, beam_acacia.get(), beam_birch.get(), beam_dark_oak.get(), beam_jungle.get(),
							beam_oak.get(), beam_spruce.get())
					.m_58966_(null));

	/**
	 * All six table blocks.
	 */
	public static final RegistryObject<BlockEntityType<TileTable>> TABLE_ENTITY = BLOCK_ENTITIES.register("table",
			() -> BlockEntityType.Builder
					.m_155273_(TileTable::new, table_acacia.get(), table_birch.get(), table_dark_oak.get(),
							table_jungle.get(), table_oak.get(), table_spruce.get())
					.m_58966_(null));
	/**
	 * All six crate blocks.
	 */
	public static final RegistryObject<BlockEntityType<TileCrate>> CRATE_ENTITY = BLOCK_ENTITIES.register("crate",
			() -> BlockEntityType.Builder
					.m_155273_(TileCrate::new, crate_acacia.get(), crate_birch.get(), crate_dark_oak.get(),
							crate_jungle.get(), crate_oak.get(), crate_spruce.get())
					.m_58966_(null));
	/**
	 * All six shelf blocks.
	 */
	public static final RegistryObject<BlockEntityType<TileShelf>> SHELF_ENTITY = BLOCK_ENTITIES.register("shelf",
			() -> BlockEntityType.Builder
					.m_155273_(TileShelf::new, shelf_acacia.get(), shelf_birch.get(), shelf_dark_oak.get(), shelf_jungle.get(),
							shelf_oak.get(), shelf_spruce.get())
					.m_58966_(null));
	/**
	 * All six stool blocks.
	 */
	public static final RegistryObject<BlockEntityType<TileStool>> STOOL_ENTITY = BLOCK_ENTITIES.register("stool",
			() -> BlockEntityType.Builder
					.m_155273_(TileStool::new, stool_acacia.get(), stool_birch.get(), stool_dark_oak.get(), stool_jungle.get(),
							stool_oak.get(), stool_spruce.get())
					.m_58966_(null));
	/**
	 * All six small sign blocks; the big signs are not listed here.
	 */
	public static final RegistryObject<BlockEntityType<TileSign>> SIGN_ENTITY = BLOCK_ENTITIES.register("sign",
			() -> BlockEntityType.Builder
					.m_155273_(TileSign::new, sign_acacia.get(), sign_birch.get(), sign_dark_oak.get(), sign_jungle.get(),
							sign_oak.get(), sign_spruce.get())
					.m_58966_(null));
	/**
	 * All six weapon rack blocks.
	 */
	public static final RegistryObject<BlockEntityType<TileWeaponRack>> WEAPON_RACK_ENTITY = BLOCK_ENTITIES
			.register("weapon_rack",
					() -> BlockEntityType.Builder.m_155273_(TileWeaponRack::new, weapon_rack_acacia.get(),
							weapon_rack_birch.get(), weapon_rack_dark_oak.get(), weapon_rack_jungle.get(),
							weapon_rack_oak.get(), weapon_rack_spruce.get()).m_58966_(null));
	/**
	 * Must name all eleven big sign fields; the five non-wood ones at the end are the easy ones to
	 * miss when adding a material.
	 */
	public static final RegistryObject<BlockEntityType<TileBigSign>> BIG_SIGN_ENTITY = BLOCK_ENTITIES
			.register("big_sign",
					() -> BlockEntityType.Builder
							.m_155273_(TileBigSign::new, big_sign_acacia.get(), big_sign_birch.get(), big_sign_dark_oak.get(),
									big_sign_jungle.get(), big_sign_oak.get(), big_sign_spruce.get(),
									big_sign_stone.get(), big_sign_iron.get(), big_sign_gold.get(),
									big_sign_diamond.get(), big_sign_emerald.get())
							.m_58966_(null));
	/**
	 * The three tombstone blocks, indices 0 to 2, share one type.
	 */
	public static final RegistryObject<BlockEntityType<TileTombstone>> TOMBSTONE_ENTITY = BLOCK_ENTITIES.register("tombstone",
			() -> BlockEntityType.Builder.m_155273_(TileTombstone::new, tombstone.get(), tombstone1.get(), tombstone2.get()).m_58966_(null));

	/**
	 * Single-block type for the book.
	 */
	public static final RegistryObject<BlockEntityType<TileBook>> BOOK_ENTITY = BLOCK_ENTITIES.register("book",
			() -> BlockEntityType.Builder.m_155273_(TileBook::new, book.get()).m_58966_(null));

	/**
	 * The three blood blocks share one type whose id, "blood_block", has no numeric suffix.
	 */
	public static final RegistryObject<BlockEntityType<TileBlood>> BLOOD_ENTITY = BLOCK_ENTITIES.register("blood_block",
			() -> BlockEntityType.Builder.m_155273_(TileBlood::new, blood.get(), blood2.get(), blood3.get()).m_58966_(null));
	/**
	 * Oak plus the five non-wood banner blocks.
	 */
	public static final RegistryObject<BlockEntityType<TileBanner>> BANNER_ENTITY = BLOCK_ENTITIES.register("banner",
			() -> BlockEntityType.Builder
					.m_155273_(TileBanner::new, banner_oak.get(), banner_stone.get(), banner_iron.get(), banner_gold.get(),
							banner_diamond.get(), banner_emerald.get())
					.m_58966_(null));
	/**
	 * Wall banners have their own type rather than sharing BANNER_ENTITY.
	 */
	public static final RegistryObject<BlockEntityType<TileWallBanner>> WALL_BANNER_ENTITY = BLOCK_ENTITIES.register("wall_banner",
			() -> BlockEntityType.Builder
					.m_155273_(TileWallBanner::new, wall_banner_oak.get(), wall_banner_stone.get(), wall_banner_iron.get(), wall_banner_gold.get(),
							wall_banner_diamond.get(), wall_banner_emerald.get())
					.m_58966_(null));
	/**
	 * All six tall lamp blocks, separate from LAMP_ENTITY.
	 */
	public static final RegistryObject<BlockEntityType<TileTallLamp>> TALL_LAMP_ENTITY = BLOCK_ENTITIES.register("tall_lamp",
			() -> BlockEntityType.Builder
					.m_155273_(TileTallLamp::new, tall_lamp_oak.get(), tall_lamp_stone.get(), tall_lamp_iron.get(), tall_lamp_gold.get(),
							tall_lamp_diamond.get(), tall_lamp_emerald.get())
					.m_58966_(null));
	/**
	 * All six pedestal blocks.
	 */
	public static final RegistryObject<BlockEntityType<TilePedestal>> PEDESTAL_ENTITY = BLOCK_ENTITIES.register("pedestal",
			() -> BlockEntityType.Builder
					.m_155273_(TilePedestal::new, pedestal_oak.get(), pedestal_stone.get(), pedestal_iron.get(), pedestal_gold.get(),
							pedestal_diamond.get(), pedestal_emerald.get())
					.m_58966_(null));
	/**
	 * Single-block type for the carpentry bench, the last entry queued in BLOCK_ENTITIES.
	 */
	public static final RegistryObject<BlockEntityType<TileCarpentryBench>> CARPENTRY_BENCH_ENTITY = BLOCK_ENTITIES.register("carpentry_bench",
			() -> BlockEntityType.Builder.m_155273_(TileCarpentryBench::new, carpentry_bench.get()).m_58966_(null));

	/**
	 * Queues the block under name and, under that same name, an ItemVCBlock in the item register,
	 * returning the block handle that the static field keeps. Block and item live in separate
	 * registries, so sharing a name does not clash there, but reusing a name for a second block
	 * would be a duplicate entry in BLOCKS.
	 */
	private static RegistryObject<Block> registerBlockWithItem(String name, Supplier<Block> blockSupplier) {
		RegistryObject<Block> block = VCBlocks.BLOCKS.register(name, blockSupplier);

		// The item supplier reads block.get() only when items are registered, which Forge does
		// after blocks, so the handle is bound by then. The first call here also triggers VCItems'
		// static initialization if it has not already run.
		VCItems.ITEMS.register(name, () -> new ItemVCBlock(block.get(), new Item.Properties()));
		// The caller stores this handle; no block object exists until BLOCKS fires and runs the
		// supplier.
		return block;
	}

}
