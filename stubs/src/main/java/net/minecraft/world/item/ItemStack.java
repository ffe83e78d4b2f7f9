// Host stand-in for Minecraft 1.20 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);
	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(ItemLike item) { this(item, 1); }

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public static ItemStack m_41712_(CompoundTag compound) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(compound.m_128461_("id")));
		if (item == null)
			return f_41583_;
		ItemStack stack = new ItemStack(item, compound.m_128445_("Count"));
		if (compound.m_128441_("tag"))
			stack.tag = compound.m_128469_("tag").m_6426_();
		return stack;
	}

	public CompoundTag m_41739_(CompoundTag compound) {
		compound.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(m_41720_())));
		compound.m_128344_("Count", (byte) count);
		if (tag != null)
			compound.m_128365_("tag", tag.m_6426_());
		return compound;
	}

	public boolean m_41619_() { return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0; }

	public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }

	public int m_41613_() { return m_41619_() ? 0 : count; }

	public void m_41764_(int count) { this.count = count; }

	public void m_41769_(int amount) { count += amount; }

	public void m_41774_(int amount) { count -= amount; }

	public int m_41741_() { return item == null ? 64 : item.m_41459_(); }

	public ItemStack m_41620_(int amount) {
		int taken = Math.min(amount, count);
		ItemStack split = m_41777_();
		split.m_41764_(taken);
		m_41774_(taken);
		return split;
	}

	public ItemStack m_41777_() {
		if (m_41619_())
			return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		copy.tag = tag == null ? null : tag.m_6426_();
		return copy;
	}

	public static boolean m_150942_(ItemStack a, ItemStack b) {
		// Tags are matched by their text forms here, where Minecraft compares the tag objects with
		// equals.
		return a.m_41720_() == b.m_41720_() && String.valueOf(a.tag).equals(String.valueOf(b.tag));
	}

	public boolean m_41782_() { return tag != null; }

	public CompoundTag m_41783_() { return tag; }

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public void m_41751_(CompoundTag tag) { this.tag = tag; }

	public void m_41663_(Enchantment enchantment, int level) {
		CompoundTag entry = new CompoundTag();
		entry.m_128359_("id", String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(enchantment)));
		entry.m_128405_("lvl", level);
		ListTag list = m_41784_().m_128437_("Enchantments", 10);
		list.add(entry);
		tag.m_128365_("Enchantments", list);
	}

	@Override
	public String toString() { return m_41613_() + " " + m_41720_(); }
}
