/*
 * Sets up one Forge network channel, registers each message type with its encoder, decoder and
 * main-thread handler, and offers helpers that send a message to one player, to an entity and the
 * players tracking it, to every player, or to the server. register must run before any send helper
 * is used, because CHANNEL starts out null. Message IDs come from a counter in registration order,
 * so both sides must register the same types in the same order for the IDs to match.
 */
package noppes.vc.packets;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

import noppes.vc.packets.client.PacketBookOpen;
import noppes.vc.packets.client.PacketGuiData;
import noppes.vc.packets.server.SPacketBookSave;
import noppes.vc.packets.server.SPacketSignSave;
import noppes.vc.packets.server.SPacketTradeAccept;

public class Packets {

    /**
     * Both sides accept only an exact match of this string, so a peer reporting any other version
     * is refused.
     */
    private static final String PROTOCOL_VERSION = "1";
    public static SimpleChannel CHANNEL = null;
    /**
     * Advanced only by nextId, so it ends at five after one register call; calling register again
     * would keep counting from there.
     */
    private static int packetId = 0;

    public static void register() {
        CHANNEL = NetworkRegistry.ChannelBuilder
            .named(new ResourceLocation("variedcommodities", "main"))
            .networkProtocolVersion(() -> PROTOCOL_VERSION)
            .clientAcceptedVersions(PROTOCOL_VERSION::equals)
            .serverAcceptedVersions(PROTOCOL_VERSION::equals)
            .simpleChannel();

        // These three messages travel from client to server, and the handler runs on the main
        // thread, not the network thread.
        CHANNEL.messageBuilder(SPacketBookSave.class, nextId(), NetworkDirection.PLAY_TO_SERVER)
            .encoder(SPacketBookSave::encode).decoder(SPacketBookSave::decode)
            .consumerMainThread(SPacketBookSave::handle).add();

        CHANNEL.messageBuilder(SPacketSignSave.class, nextId(), NetworkDirection.PLAY_TO_SERVER)
            .encoder(SPacketSignSave::encode).decoder(SPacketSignSave::decode)
            .consumerMainThread(SPacketSignSave::handle).add();

        CHANNEL.messageBuilder(SPacketTradeAccept.class, nextId(), NetworkDirection.PLAY_TO_SERVER)
            .encoder(SPacketTradeAccept::encode).decoder(SPacketTradeAccept::decode)
            .consumerMainThread(SPacketTradeAccept::handle).add();

        // These two travel from server to client.
        CHANNEL.messageBuilder(PacketBookOpen.class, nextId(), NetworkDirection.PLAY_TO_CLIENT)
            .encoder(PacketBookOpen::encode).decoder(PacketBookOpen::decode)
            .consumerMainThread(PacketBookOpen::handle).add();

        CHANNEL.messageBuilder(PacketGuiData.class, nextId(), NetworkDirection.PLAY_TO_CLIENT)
            .encoder(PacketGuiData::encode).decoder(PacketGuiData::decode)
            .consumerMainThread(PacketGuiData::handle).add();
    }

    /**
     * Post-increment hands out the current value, so SPacketBookSave gets 0 and PacketGuiData gets
     * 4.
     */
    private static int nextId() { return packetId++; }

    public static <MSG> void send(ServerPlayer player, MSG message) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), message);
    }

    public static <MSG> void sendNearby(Entity entity, MSG message) {
        // Reaches the players tracking the entity, plus the entity itself when it is a player.
        CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> entity), message);
    }

    public static <MSG> void sendAll(MSG message) {
        CHANNEL.send(PacketDistributor.ALL.noArg(), message);
    }

    public static <MSG> void sendServer(MSG message) {
        CHANNEL.sendToServer(message);
    }
}
