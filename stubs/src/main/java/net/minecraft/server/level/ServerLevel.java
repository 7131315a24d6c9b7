// Stand-in for the host's class.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class ServerLevel implements BlockGetter {
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<String> playedSounds = new ArrayList<>();

    @Override
    public BlockState getBlockState(BlockPos pos) {
        // Air: a state of no block.
        return blocks.getOrDefault(pos, new BlockState(null));
    }

    public List<ServerPlayer> players() {
        return entities.stream().filter(e -> e instanceof ServerPlayer).map(e -> (ServerPlayer) e).toList();
    }

    public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> predicate) {
        return entities.stream().filter(e -> e != except && e.getBoundingBox().intersects(box) && predicate.test(e))
                .toList();
    }

    public void playSound(Entity except, BlockPos pos, SoundEvent sound, SoundSource source, float volume,
            float pitch) {
        // Only logs the id, position and pitch; Minecraft instead sends the sound to nearby
        // players, using volume and source.
        playedSounds.add(sound.location() + " at " + pos + ", pitch " + pitch);
    }
}
