// Stand-in for the host (Minecraft 1.16 / Forge): a channel on a loopback: a message is encoded into a PacketBuffer, decoded, and handed to its handler with a
// context (to the server: sent by the client's player on the integrated server; to a client: no sender).
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, Object[]> messages = new HashMap<>();
	/** Every message delivered, in order, as the receiver decoded it. */
	public final java.util.List<Object> delivered = new java.util.ArrayList<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	/**
	 * The index is ignored; messages are found by class alone, so a class registered twice keeps
	 * its last entry.
	 */
	public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder,
			Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
		messages.put(type, new Object[]{index, encoder, decoder, handler});
	}

	public <MSG> void sendToServer(MSG message) {
		deliver(message, new NetworkEvent.Context(Minecraft.func_71410_x().serverPlayer));
	}

	/**
	 * The target is ignored: every message reaches the one local handler with no sender, whoever
	 * Forge would send it to.
	 */
	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		deliver(message, new NetworkEvent.Context(null));
	}

	@SuppressWarnings("unchecked")
	private <MSG> void deliver(MSG message, NetworkEvent.Context context) {
		Object[] entry = messages.get(message.getClass());
		if (entry == null)
			throw new IllegalArgumentException("Message not registered on " + name + ": " + message.getClass());
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		((BiConsumer<MSG, PacketBuffer>) entry[1]).accept(message, buffer);
		MSG received = ((Function<PacketBuffer, MSG>) entry[2]).apply(buffer);
		delivered.add(received);
		((BiConsumer<MSG, Supplier<NetworkEvent.Context>>) entry[3]).accept(received, () -> context);
	}
}
