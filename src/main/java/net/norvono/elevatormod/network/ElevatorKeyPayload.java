package net.norvono.elevatormod.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.norvono.elevatormod.ElevatorMod;

/**
 * Sent client-to-server whenever the elevator key is pressed or released --
 * see {@link net.norvono.elevatormod.ElevatorKeyState}. The teleport
 * itself happens on the server.
 */
public record ElevatorKeyPayload(boolean held) implements CustomPacketPayload {

    /**
     * Server and client both use this one TYPE. The server registers it in ElevatorMod, and the
     * client sends only after canSend confirms the server accepts it.
     */
    public static final Type<ElevatorKeyPayload> TYPE =
            new Type<>(Identifier.fromNamespaceAndPath(ElevatorMod.MOD_ID, "elevator_key"));

    /**
     * The payload is a single boolean written and read in the same order.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ElevatorKeyPayload> STREAM_CODEC =
            StreamCodec.of(
                    (buf, payload) -> buf.writeBoolean(payload.held()),
                    buf -> new ElevatorKeyPayload(buf.readBoolean()));

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
