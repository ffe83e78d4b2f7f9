/*
 * Registers four creative mode tabs in the variedcommodities namespace, each with a translated
 * title, an icon stack and a lambda that fills the tab's output. The blocks tab adds a
 * hand-written list in a fixed order. The items, weapons and armors tabs walk their
 * DeferredRegister entries, and the items tab skips BlockItem entries. All RegistryObject get()
 * calls sit inside lambdas, so they run only when a tab asks for its icon or contents, not during
 * class loading.
 */
package noppes.vc;

import java.util.ArrayList;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class VCCreativeTabs {
	public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "variedcommodities");

	/**
	 * The icon uses chair_oak, which is also the first entry in the list.
	 */
	public static final RegistryObject<CreativeModeTab> BLOCKS = CREATIVE_MODE_TABS.register("vcblocks",  () -> CreativeModeTab.builder()
			.m_257941_(Component.m_237115_("itemGroup.vcblocks"))
			.m_257737_(() -> new ItemStack(VCBlocks.chair_oak.get()))
			.m_257501_((parameters, output) -> {
				// Entries are gathered and added in one pass at the end, so insertion order here
				// is the display order, and a block not added here is not added by this tab.
				ArrayList<ItemLike> list = new ArrayList<>();

				// chair
				list.add(VCBlocks.chair_oak.get());
				// Each wood family follows oak, birch, spruce, acacia, dark oak, jungle, which
				// keeps the families aligned in the tab.
				list.add(VCBlocks.chair_birch.get());
				list.add(VCBlocks.chair_spruce.get());
				list.add(VCBlocks.chair_acacia.get());
				list.add(VCBlocks.chair_dark_oak.get());
				list.add(VCBlocks.chair_jungle.get());
				// stool
				list.add(VCBlocks.stool_oak.get());
				list.add(VCBlocks.stool_birch.get());
				list.add(VCBlocks.stool_spruce.get());
				list.add(VCBlocks.stool_acacia.get());
				list.add(VCBlocks.stool_dark_oak.get());
				list.add(VCBlocks.stool_jungle.get());
				// couch
				list.add(VCBlocks.couch_wool_oak.get());
				list.add(VCBlocks.couch_wool_birch.get());
				list.add(VCBlocks.couch_wool_spruce.get());
				list.add(VCBlocks.couch_wool_acacia.get());
				list.add(VCBlocks.couch_wool_dark_oak.get());
				list.add(VCBlocks.couch_wool_jungle.get());

				// Wood couches follow the wool couches as a second six-entry run.
				list.add(VCBlocks.couch_wood_oak.get());
				list.add(VCBlocks.couch_wood_birch.get());
				list.add(VCBlocks.couch_wood_spruce.get());
				list.add(VCBlocks.couch_wood_acacia.get());
				list.add(VCBlocks.couch_wood_dark_oak.get());
				list.add(VCBlocks.couch_wood_jungle.get());
				// sign
				list.add(VCBlocks.sign_oak.get());
				list.add(VCBlocks.sign_birch.get());
				list.add(VCBlocks.sign_spruce.get());
				list.add(VCBlocks.sign_acacia.get());
				list.add(VCBlocks.sign_dark_oak.get());
				list.add(VCBlocks.sign_jungle.get());
				// weapon_rack
				list.add(VCBlocks.weapon_rack_oak.get());
				list.add(VCBlocks.weapon_rack_birch.get());
				list.add(VCBlocks.weapon_rack_spruce.get());
				list.add(VCBlocks.weapon_rack_acacia.get());
				list.add(VCBlocks.weapon_rack_dark_oak.get());
				list.add(VCBlocks.weapon_rack_jungle.get());
				// big_sign
				list.add(VCBlocks.big_sign_oak.get());
				list.add(VCBlocks.big_sign_birch.get());
				list.add(VCBlocks.big_sign_spruce.get());
				list.add(VCBlocks.big_sign_acacia.get());
				list.add(VCBlocks.big_sign_dark_oak.get());
				list.add(VCBlocks.big_sign_jungle.get());
				// Big signs continue past the six woods with stone and four further tiers, the
				// same five that pedestals, tall lamps and banners also use.
				list.add(VCBlocks.big_sign_stone.get());
				list.add(VCBlocks.big_sign_iron.get());
				list.add(VCBlocks.big_sign_gold.get());
				list.add(VCBlocks.big_sign_diamond.get());
				list.add(VCBlocks.big_sign_emerald.get());
				// pedestal
				list.add(VCBlocks.pedestal_oak.get());
				list.add(VCBlocks.pedestal_stone.get());
				list.add(VCBlocks.pedestal_iron.get());
				list.add(VCBlocks.pedestal_gold.get());
				list.add(VCBlocks.pedestal_diamond.get());
				list.add(VCBlocks.pedestal_emerald.get());
				// miscs
				list.add(VCBlocks.tombstone.get());
				list.add(VCBlocks.tombstone1.get());
				list.add(VCBlocks.tombstone2.get());
				list.add(VCBlocks.trading.get());
				list.add(VCBlocks.carpentry_bench.get());
				// Crates put jungle before acacia and dark oak, unlike the other wood families, so
				// they display in that order.
				list.add(VCBlocks.crate_oak.get());
				list.add(VCBlocks.crate_birch.get());
				list.add(VCBlocks.crate_spruce.get());
				list.add(VCBlocks.crate_jungle.get());
				list.add(VCBlocks.crate_acacia.get());
				list.add(VCBlocks.crate_dark_oak.get());
				list.add(VCBlocks.table_oak.get());
				list.add(VCBlocks.table_birch.get());
				list.add(VCBlocks.table_spruce.get());
				list.add(VCBlocks.table_acacia.get());
				list.add(VCBlocks.table_dark_oak.get());
				list.add(VCBlocks.table_jungle.get());
				list.add(VCBlocks.shelf_oak.get());
				list.add(VCBlocks.shelf_birch.get());
				list.add(VCBlocks.shelf_spruce.get());
				list.add(VCBlocks.shelf_acacia.get());
				list.add(VCBlocks.shelf_dark_oak.get());
				list.add(VCBlocks.shelf_jungle.get());
				list.add(VCBlocks.barrel_oak.get());
				list.add(VCBlocks.barrel_birch.get());
				list.add(VCBlocks.barrel_spruce.get());
				list.add(VCBlocks.barrel_acacia.get());
				list.add(VCBlocks.barrel_dark_oak.get());
				list.add(VCBlocks.barrel_jungle.get());
				list.add(VCBlocks.beam_oak.get());
				list.add(VCBlocks.beam_birch.get());
				list.add(VCBlocks.beam_spruce.get());
				list.add(VCBlocks.beam_acacia.get());
				list.add(VCBlocks.beam_dark_oak.get());
				list.add(VCBlocks.beam_jungle.get());
				// Lit and unlit variants sit in adjacent pairs, each as its own entry.
				list.add(VCBlocks.campfire.get());
				list.add(VCBlocks.campfire_unlit.get());
				list.add(VCBlocks.candle.get());
				list.add(VCBlocks.candle_unlit.get());
				list.add(VCBlocks.lamp.get());
				list.add(VCBlocks.lamp_unlit.get());
				// Tall lamps list oak last, after the stone and metal tiers, while pedestals and
				// banners put oak first.
				list.add(VCBlocks.tall_lamp_stone.get());
				list.add(VCBlocks.tall_lamp_iron.get());
				list.add(VCBlocks.tall_lamp_gold.get());
				list.add(VCBlocks.tall_lamp_diamond.get());
				list.add(VCBlocks.tall_lamp_emerald.get());
				list.add(VCBlocks.tall_lamp_oak.get());
				list.add(VCBlocks.banner_oak.get());
				list.add(VCBlocks.banner_stone.get());
				list.add(VCBlocks.banner_iron.get());
				list.add(VCBlocks.banner_gold.get());
				list.add(VCBlocks.banner_diamond.get());
				list.add(VCBlocks.banner_emerald.get());
				// Wall banners repeat the banner tiers as separate entries.
				list.add(VCBlocks.wall_banner_oak.get());
				list.add(VCBlocks.wall_banner_stone.get());
				list.add(VCBlocks.wall_banner_iron.get());
				list.add(VCBlocks.wall_banner_gold.get());
				list.add(VCBlocks.wall_banner_diamond.get());
				list.add(VCBlocks.wall_banner_emerald.get());
				list.add(VCBlocks.book.get());
				list.add(VCBlocks.blood.get());
				list.add(VCBlocks.anvil.get());

				// Each ItemLike is passed to output as it stands, and the list is rebuilt every
				// time this lambda runs.
				list.forEach(i -> output.m_246326_(i));
			})
			.m_257652_());

	public static final RegistryObject<CreativeModeTab> ITEMS = CREATIVE_MODE_TABS.register("vcitems",  () -> CreativeModeTab.builder()
			.m_257941_(Component.m_237115_("itemGroup.vcitems"))
			.m_257737_(() -> new ItemStack(VCItems.coin_gold.get()))
			.m_257501_((parameters, output) -> {
				// Only non-BlockItem entries are added, so block items registered in VCItems stay
				// out of this tab and blocks appear only through the explicit list above.
				VCItems.ITEMS.getEntries().forEach(item -> {
					if (!(item.get() instanceof BlockItem))
						output.m_246326_(item.get());
				});
			})
			.m_257652_());

	public static final RegistryObject<CreativeModeTab> WEAPONS = CREATIVE_MODE_TABS.register("vcweapons",  () -> CreativeModeTab.builder()
			.m_257941_(Component.m_237115_("itemGroup.vcweapons"))
			.m_257737_(() -> new ItemStack(VCWeapons.shuriken.get()))
			.m_257501_((parameters, output) -> {
				// Every VCWeapons entry is added unfiltered, in the order getEntries yields them.
				VCWeapons.ITEMS.getEntries().forEach(item -> output.m_246326_(item.get()));
			})
			.m_257652_());

	public static final RegistryObject<CreativeModeTab> ARMORS = CREATIVE_MODE_TABS.register("vcarmors",  () -> CreativeModeTab.builder()
			.m_257941_(Component.m_237115_("itemGroup.vcarmors"))
			.m_257737_(() -> new ItemStack(VCArmors.cow_leather_head.get()))
			.m_257501_((parameters, output) -> {
				// Armors likewise add every VCArmors entry with no BlockItem filter, and the icon
				// comes from the same register.
				VCArmors.ITEMS.getEntries().forEach(item -> output.m_246326_(item.get()));
			})
			.m_257652_());

}
