package net.norvono.elevatormod.block;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Leashable;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.norvono.elevatormod.ElevatorKeyState;

public abstract class ElevatorPlateBlock extends Block {

    // A flat plate, 1/16 of a block tall, covering the full footprint of
    // the block.
    protected static final VoxelShape SHAPE = Block.box(0.0, 0.0, 0.0, 16.0, 1.0, 16.0);

    /**
     * Blocks checked per search; a plate 385 blocks away is not found.
     */
    private static final int MAX_SEARCH_DISTANCE = 384;

    /**
     * Each player's elevator key state as seen on the previous tick spent on
     * a plate. Used to detect when the key is released.
     */
    private static final Map<ServerPlayer, Boolean> WAS_ACTIVATING = new WeakHashMap<>();

    public ElevatorPlateBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    /** Which direction this block's elevator search travels. */
    protected abstract Direction searchDirection();

    /** The pitch for the chime played at the destination. */
    protected abstract float chimePitch();

    /**
     * Called every server tick for each player currently standing in this
     * block. When the elevator key is released after being held, teleports
     * the player (and any entities they have on a leash) to the next plate
     * in {@link #searchDirection()}.
     */
    public void tickPlayer(ServerLevel level, BlockPos platePos, ServerPlayer player) {
        boolean activating = ElevatorKeyState.isHeld(player);
        boolean wasActivating = WAS_ACTIVATING.getOrDefault(player, false);
        // Recorded before any early return, so every tick on a plate updates it, including ticks
        // that end without a teleport.
        WAS_ACTIVATING.put(player, activating);

        // Teleports only on the release tick: held on the previous plate tick, not held now. A
        // release with no valid target is used up. The entry is dropped once the player is off
        // the plates, so a held value does not carry over to the next plate they stand on.
        if (!wasActivating || activating) return;

        BlockPos target = findNextPlate(level, platePos);
        if (target == null) return; // No plate in that direction; do nothing.

        // Don't teleport if the block above the target plate would suffocate
        // the player.
        BlockPos feetPos = target.above();
        // Only the feet block is checked, not the head block.
        if (isObstructed(level, feetPos)) return;

        // Entities leashed to the player within 16 blocks are carried along
        // to the destination; collected before the player moves.
        List<Entity> leashedEntities = level.getEntities(player, player.getBoundingBox().inflate(16),
                e -> e instanceof Leashable leashable && leashable.getLeashHolder() == player);

        // Center on the target plate, standing on its 1/16-tall surface.
        double x = target.getX() + 0.5;
        double z = target.getZ() + 0.5;
        // 0.0625 is the 1/16-block top of SHAPE.
        double y = target.getY() + 0.0625;

        player.teleportTo(x, y, z);
        player.setDeltaMovement(0, 0, 0);
        // Clearing fall distance stops a downward trip from counting as a fall.
        player.fallDistance = 0;

        for (Entity entity : leashedEntities) {
            entity.teleportTo(x, y, z);
            entity.setDeltaMovement(0, 0, 0);
            entity.fallDistance = 0;
        }

        // A null player means every nearby player hears the chime, including the one who moved.
        level.playSound(null, target, SoundEvents.NOTE_BLOCK_CHIME.value(), SoundSource.BLOCKS, 0.6f, chimePitch());
    }

    /** Forgets the key state of a player who stands on no plate. */
    public static void leavePlates(ServerPlayer player) {
        WAS_ACTIVATING.remove(player);
    }

    private boolean isObstructed(ServerLevel level, BlockPos pos) {
        return level.getBlockState(pos).isSuffocating(level, pos);
    }

    /**
     * Walks up to {@link #MAX_SEARCH_DISTANCE} blocks in {@link
     * #searchDirection()} from this plate, and returns the first block there
     * that is also an Elevator Plate of either direction, or {@code null} if
     * there isn't one. Blocks passed along the way are ignored.
     */
    private BlockPos findNextPlate(ServerLevel level, BlockPos start) {
        Direction dir = searchDirection();
        BlockPos.MutableBlockPos cursor = start.mutable();
        for (int i = 0; i < MAX_SEARCH_DISTANCE; i++) {
            // The first block checked is one step past the start, so the starting plate is never
            // returned.
            cursor.move(dir);
            BlockState state = level.getBlockState(cursor);
            // A plate of either direction stops the search, so an up search can end on a down
            // plate.
            if (state.getBlock() instanceof ElevatorPlateBlock) {
                // Copied because the cursor is mutable.
                return cursor.immutable();
            }
        }
        return null;
    }
}
