// Stand-in for the host's class.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

public final class SoundEvents {
    public static final Holder<SoundEvent> NOTE_BLOCK_CHIME =
            new Holder<>(new SoundEvent(Identifier.fromNamespaceAndPath("minecraft", "block.note_block.chime")));
}
