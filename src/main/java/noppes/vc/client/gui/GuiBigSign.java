/*
 * Client screen with a single text field and a Done button. Pressing Done sends the field's text
 * for the sign at the given block position to the server in an SPacketSignSave, then closes the
 * screen.
 */
package noppes.vc.client.gui;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import noppes.vc.packets.Packets;
import noppes.vc.packets.server.SPacketSignSave;

@OnlyIn(Dist.CLIENT)
public class GuiBigSign extends Screen {
    private final BlockPos pos;
    private EditBox text;

    public GuiBigSign(BlockPos pos) {
        super(Component.m_237113_("Sign"));
        this.pos = pos;
    }

    @Override
    protected void m_7856_() {
        // Carries any typed text over when the widgets are rebuilt; on the first build the field
        // is still null, so it starts empty.
        String value = this.text == null ? "" : this.text.m_94155_();
        int x = this.f_96543_ / 2 - 100;
        this.text = new EditBox(this.f_96547_, x, this.f_96544_ / 2 - 30, 200, 20, Component.m_237113_("Text"));
        this.text.m_94199_(32767);
        this.text.m_94144_(value);
        this.m_142416_(this.text);
        this.m_142416_(Button.m_253074_(Component.m_237113_("Done"), button -> {
            // Reads the field at click time, so the latest edits are what gets saved.
            Packets.sendServer(new SPacketSignSave(this.pos, this.text.m_94155_()));
            this.m_7379_();
        }).m_252794_(x, this.f_96544_ / 2).m_253046_(200, 20).m_253136_());
    }
}
