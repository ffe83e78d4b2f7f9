/*
 * Client screen for reading or writing the pages of a book at a block position. The constructor
 * loads the stack's "pages" string list into an in-memory list. Only when the stack's item is
 * Items.f_42614_ does the screen get an edit field; otherwise the render override draws the
 * current page as text lines. turnPage and done both copy the field back into the list before
 * switching or saving. done then sends a copy of the book, carrying the rebuilt page list, to the
 * server.
 */
package noppes.vc.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import noppes.vc.packets.Packets;
import noppes.vc.packets.server.SPacketBookSave;

@OnlyIn(Dist.CLIENT)
public class GuiBook extends Screen {
    private final BlockPos pos;
    private final ItemStack book;
    private final boolean editable;
    /**
     * Page texts in order. The constructor guarantees at least one entry and later code only sets
     * or appends, so index 0 always exists and page always indexes a real entry.
     */
    private final List<String> pages = new ArrayList<>();
    private int page = 0;
    private EditBox text;

    public GuiBook(BlockPos pos, ItemStack book) {
        super(Component.m_237113_("Book"));
        this.pos = pos;
        this.book = book.m_41777_();
        this.editable = book.m_41720_() == Items.f_42614_;
        // 8 is the NBT string tag type, so only string entries are read as pages.
        ListTag list = this.book.m_41784_().m_128437_("pages", 8);
        for (int i = 0; i < list.size(); ++i) {
            this.pages.add(list.m_128778_(i));
        }
        // A book with no pages still gets one blank page, so the field and the "Page 1/1" counter
        // have something to show.
        if (this.pages.isEmpty()) {
            this.pages.add("");
        }
    }

    @Override
    protected void m_7856_() {
        int x = this.f_96543_ / 2 - 100;
        if (this.editable) {
            // On a rebuild, saves the old field's text into the current page before a new field
            // replaces it; otherwise unsaved typing would be lost.
            if (this.text != null) {
                this.pages.set(this.page, this.text.m_94155_());
            }
            this.text = new EditBox(this.f_96547_, x, 40, 200, 20, Component.m_237113_("Page"));
            this.text.m_94199_(1024);
            this.text.m_94144_(this.pages.get(this.page));
            this.m_142416_(this.text);
        }
        this.m_142416_(Button.m_253074_(Component.m_237113_("<"), button -> turnPage(-1)).m_252794_(x, 130).m_253046_(20, 20).m_253136_());
        this.m_142416_(Button.m_253074_(Component.m_237113_(">"), button -> turnPage(1)).m_252794_(x + 180, 130).m_253046_(20, 20).m_253136_());
        this.m_142416_(Button.m_253074_(Component.m_237113_("Done"), button -> done()).m_252794_(x + 50, 160).m_253046_(100, 20).m_253136_());
    }

    private void turnPage(int step) {
        int next = this.page + step;
        // Parsed as next < 0 || (next >= size && !editable). A read-only book stops at its last
        // page, but an editable one may step one past the end. For example, on page index 2 of 3,
        // '>' gives next 3, which appends a blank fourth page.
        if (next < 0 || next >= this.pages.size() && !this.editable) {
            return;
        }
        if (this.editable) {
            // The current text must be stored before page changes, or it would be overwritten by
            // the next page's text.
            this.pages.set(this.page, this.text.m_94155_());
            if (next == this.pages.size()) {
                this.pages.add("");
            }
        }
        this.page = next;
        if (this.editable) {
            this.text.m_94144_(this.pages.get(this.page));
        }
    }

    private void done() {
        if (this.editable) {
            // Stores the visible page first, then rebuilds the whole list as string tags so the
            // saved order matches the in-memory order.
            this.pages.set(this.page, this.text.m_94155_());
            ListTag list = new ListTag();
            for (String s : this.pages) {
                list.add(StringTag.m_129297_(s));
            }
            ItemStack stack = this.book.m_41777_();
            stack.m_41784_().m_128365_("pages", list);
            Packets.sendServer(new SPacketBookSave(this.pos, stack));
        }
        // Closes in both modes; a read-only book sends nothing.
        this.m_7379_();
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        super.m_88315_(graphics, mouseX, mouseY, partialTicks);
        int x = this.f_96543_ / 2 - 100;
        // The counter is one-based, so index 1 of 4 pages shows "Page 2/4".
        graphics.m_280430_(this.f_96547_, "Page " + (this.page + 1) + "/" + this.pages.size(), x, 20, 0xFFFFFF);
        if (!this.editable) {
            // Read-only pages are split on newlines and drawn 10 pixels apart, starting at y 40.
            String[] lines = this.pages.get(this.page).split("\n");
            for (int i = 0; i < lines.length; ++i) {
                graphics.m_280430_(this.f_96547_, lines[i], x, 40 + i * 10, 0xFFFFFF);
            }
        }
    }
}
