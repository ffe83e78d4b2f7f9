// Host stand-in (not part of Minecraft or Forge): the plain host that loads the mod and plays its players, for the example and the tests.
package net.minecraftforge.standin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Loads the mod as Forge does and plays the game around it: one server world, one client per
 * joined player, and the player actions the real game turns input into. After each action the
 * server's changes reach the clients.
 */
public class Host {
	private static Host current;
	public final Level server = new Level(false);
	public final IEventBus modBus = new EventBus();
	public final IEventBus forgeBus = new EventBus();
	public final List<ServerPlayer> players = new ArrayList<>();
	public String modId;
	private EntityRenderersEvent.RegisterRenderers renderers;
	private final Map<Object, Object> rendererCache = new HashMap<>();

	public static Host get() { return current; }

	/** Starts the mod as the loader does: mods.toml, the @Mod class, its subscribers, then the events. */
	public static Host boot() throws Exception {
		Host host = new Host();
		current = host;
		if (!ForgeRegistries.BLOCKS.getValues().isEmpty())
			throw new IllegalStateException("The host boots once per Java process");
		MenuScreens.clear();
		host.load();
		return host;
	}

	private void load() throws Exception {
		Path toml;
		try (InputStream in = Host.class.getResourceAsStream("/META-INF/mods.toml")) {
			Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			if (!m.find())
				throw new IllegalStateException("mods.toml names no modId");
			modId = m.group(1);
			toml = Path.of(Host.class.getResource("/META-INF/mods.toml").toURI());
		}
		Class<?> modClass = null;
		List<Class<?>> subscribers = new ArrayList<>();
		for (Class<?> type : modClasses(toml.getParent().getParent())) {
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId))
				modClass = type;
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId)))
				subscribers.add(type);
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod(\"" + modId + "\") class");
		new FMLJavaModLoadingContext(modBus);
		modClass.getDeclaredConstructor().newInstance();
		for (Class<?> type : subscribers)
			(type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : forgeBus).register(type);
		ForgeRegistries.BY_NAME.keySet().forEach(name -> modBus.post(new RegisterEvent(new ResourceKey<>(name))));
		fire(new FMLCommonSetupEvent());
		fire(new FMLClientSetupEvent());
		renderers = new EntityRenderersEvent.RegisterRenderers();
		modBus.post(renderers);
	}

	private void fire(ParallelDispatchEvent event) {
		modBus.post(event);
		event.queuedWork.forEach(Runnable::run);
	}

	private static List<Class<?>> modClasses(Path root) throws IOException, ClassNotFoundException {
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
				if (!name.startsWith("net.minecraft") && !name.startsWith("com.mojang"))
					classes.add(Class.forName(name, false, Host.class.getClassLoader()));
			}
		}
		return classes;
	}

	/** A player joins: a server player at (0.5, 1, 0.5) and a client that receives the world. */
	public ServerPlayer join() {
		ServerPlayer player = new ServerPlayer(server);
		player.m_6034_(0.5, 1, 0.5);
		new Minecraft(player);
		server.m_7967_(player);
		players.add(player);
		server.changed.addAll(server.blockEntities.keySet());
		server.changed.addAll(server.blocks.keySet());
		flush();
		return player;
	}

	public LocalPlayer client(ServerPlayer player) { return player.client.f_91074_; }

	/** Puts a stack into the player's selected hotbar slot. */
	public void give(ServerPlayer player, ItemStack stack) {
		player.m_150109_().m_6836_(player.m_150109_().f_35977_, stack);
		flush();
	}

	/** Places the held block item at pos, the hit landing at hit, on the client first, then on the server. */
	public InteractionResult place(ServerPlayer player, BlockPos pos, Vec3 hit) {
		BlockHitResult result = new BlockHitResult(hit, Direction.UP, pos, false);
		LocalPlayer local = client(player);
		player.client.runAs(() -> ((BlockItem) local.m_21205_().m_41720_()).m_40576_(new BlockPlaceContext(local, InteractionHand.MAIN_HAND, local.m_21205_(), result)));
		InteractionResult server = ((BlockItem) player.m_21205_().m_41720_()).m_40576_(new BlockPlaceContext(player, InteractionHand.MAIN_HAND, player.m_21205_(), result));
		flush();
		return server;
	}

	public InteractionResult place(ServerPlayer player, BlockPos pos) { return place(player, pos, center(pos)); }

	/** Uses the block at pos with the main hand, the hit landing at hit, on the client, then on the server. */
	public InteractionResult use(ServerPlayer player, BlockPos pos, Vec3 hit) {
		BlockHitResult result = new BlockHitResult(hit, Direction.UP, pos, false);
		LocalPlayer local = client(player);
		player.client.runAs(() -> {
			BlockState state = local.m_9236_().m_8055_(pos);
			state.m_60734_().m_6227_(state, local.m_9236_(), pos, local, InteractionHand.MAIN_HAND, result);
		});
		BlockState state = server.m_8055_(pos);
		InteractionResult answer = state.m_60734_().m_6227_(state, server, pos, player, InteractionHand.MAIN_HAND, result);
		flush();
		return answer;
	}

	public InteractionResult use(ServerPlayer player, BlockPos pos) { return use(player, pos, center(pos)); }

	/** The player breaks the block at pos. */
	public void breakBlock(ServerPlayer player, BlockPos pos) {
		server.m_46961_(pos, true);
		flush();
	}

	/** Puts the held stack into the open menu's slot, or takes the slot's stack into the empty hand. */
	public void clickSlot(ServerPlayer player, int index) {
		Slot slot = player.f_36096_.m_38853_(index);
		int hand = player.m_150109_().f_35977_;
		ItemStack held = player.m_150109_().m_8020_(hand);
		if (!held.m_41619_() && slot.m_7993_().m_41619_() && slot.m_5857_(held)) {
			player.m_150109_().m_6836_(hand, ItemStack.f_41583_);
			slot.m_5852_(held);
		} else if (held.m_41619_() && !slot.m_7993_().m_41619_()) {
			player.m_150109_().m_6836_(hand, slot.m_6201_(slot.m_7993_().m_41613_()));
			slot.m_6654_();
		}
		flush();
	}

	/** Presses the button of the player's open screen whose label reads label. */
	public void pressButton(ServerPlayer player, String label) {
		player.client.runAs(() -> ((Button) widget(player, w -> w instanceof Button && w.m_6035_().getString().equals(label))).m_5691_());
		flush();
	}

	/** Types text into the first edit box of the player's open screen. */
	public void type(ServerPlayer player, String text) {
		player.client.runAs(() -> ((EditBox) widget(player, EditBox.class::isInstance)).m_94164_(text));
		flush();
	}

	private AbstractWidget widget(ServerPlayer player, java.util.function.Predicate<AbstractWidget> match) {
		return player.client.f_91080_.widgets.stream().filter(match).findFirst()
				.orElseThrow(() -> new IllegalStateException("No such widget on " + player.client.f_91080_));
	}

	/** Closes the player's open screen, as pressing escape does. */
	public void closeScreen(ServerPlayer player) {
		player.client.runAs(() -> player.client.f_91080_.m_7379_());
		flush();
	}

	public void attack(ServerPlayer player, Entity target) {
		player.m_5706_(target);
		flush();
	}

	public <T extends Entity> T summon(EntityType<T> type, double x, double y, double z) {
		T entity = type.m_20615_(server);
		entity.m_6034_(x, y, z);
		server.m_7967_(entity);
		return entity;
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.tick();
			flush();
		}
	}

	/** Saves the world and loads it again: every block entity and every entity but the players is recreated from its tag. */
	public void reload() {
		server.blockEntities.replaceAll((pos, entity) -> {
			BlockEntity loaded = BlockEntity.m_155241_(pos, entity.m_58900_(), entity.m_187480_());
			loaded.m_142339_(server);
			return loaded;
		});
		for (Entity entity : server.m_8583_()) {
			if (entity instanceof Player)
				continue;
			CompoundTag tag = new CompoundTag();
			entity.m_20240_(tag);
			entity.m_146870_();
			Entity loaded = entity.m_6095_().m_20615_(server);
			loaded.m_20258_(tag);
			server.m_7967_(loaded);
		}
		server.tick();
		server.changed.addAll(server.blockEntities.keySet());
		flush();
	}

	public List<ItemStack> openTab(CreativeModeTab tab) {
		tab.m_269498_(new CreativeModeTab.ItemDisplayParameters());
		return tab.m_261235_();
	}

	/** Renders the block entity at pos on the player's client through its registered renderer. */
	@SuppressWarnings("unchecked")
	public RecordingBuffer render(ServerPlayer player, BlockPos pos) {
		RecordingBuffer buffer = new RecordingBuffer();
		player.client.runAs(() -> {
			BlockEntity entity = player.client.f_91073_.m_7702_(pos);
			BlockEntityRenderer<BlockEntity> renderer = (BlockEntityRenderer<BlockEntity>) rendererCache.computeIfAbsent(entity.m_58903_(),
					type -> ((BlockEntityRendererProvider<?>) renderers.blockEntities.get(type)).m_173570_(new BlockEntityRendererProvider.Context(player.client.f_91062_)));
			renderer.m_6922_(entity, 0, new PoseStack(), buffer, 15728880, OverlayTexture.f_118083_);
		});
		return buffer;
	}

	/** Renders an entity on the player's client through the renderer registered for its type. */
	@SuppressWarnings("unchecked")
	public RecordingBuffer render(ServerPlayer player, Entity entity) {
		RecordingBuffer buffer = new RecordingBuffer();
		player.client.runAs(() -> {
			EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) rendererCache.computeIfAbsent(entity.m_6095_(),
					type -> ((EntityRendererProvider<?>) renderers.entities.get(type)).m_174009_(new EntityRendererProvider.Context(player.client.m_91291_())));
			renderer.m_7392_(entity, entity.m_146908_(), 0, new PoseStack(), buffer, 15728880);
		});
		return buffer;
	}

	/** Sends what changed on the server to every client: blocks, block entities, the players and their open menus. */
	public void flush() {
		for (ServerPlayer player : players) {
			player.client.runAs(() -> {
				Level level = player.client.f_91073_;
				for (BlockPos pos : server.changed) {
					level.m_7731_(pos, server.m_8055_(pos), 16 | 2);
					BlockEntity entity = server.m_7702_(pos);
					BlockEntity copy = level.m_7702_(pos);
					if (entity != null && copy != null && entity.m_58483_() instanceof ClientboundBlockEntityDataPacket packet)
						copy.m_142466_(packet.m_131708_());
				}
				LocalPlayer local = client(player);
				local.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
				local.m_146922_(player.m_146908_());
				local.m_150109_().f_35977_ = player.m_150109_().f_35977_;
				for (int i = 0; i < player.m_150109_().m_6643_(); i++)
					local.m_150109_().m_6836_(i, player.m_150109_().m_8020_(i).m_41777_());
				AbstractContainerMenu menu = player.f_36096_;
				if (menu != null && local.f_36096_ != null && menu.f_38839_.size() == local.f_36096_.f_38839_.size())
					for (int i = 0; i < menu.f_38839_.size(); i++)
						local.f_36096_.m_38853_(i).m_5852_(menu.m_38853_(i).m_7993_().m_41777_());
			});
		}
		server.changed.clear();
	}

	private static Vec3 center(BlockPos pos) { return new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5); }
}
