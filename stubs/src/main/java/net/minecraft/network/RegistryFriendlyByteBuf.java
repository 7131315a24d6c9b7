// Stand-in for the host's class.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;

/** Bytes read back in the order they were written. */
public class RegistryFriendlyByteBuf {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private int readIndex;

    public void writeBoolean(boolean value) {
        written.write(value ? 1 : 0);
    }

    public boolean readBoolean() {
        return written.toByteArray()[readIndex++] != 0;
    }
}
