// Stand-in for the host's class.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    static final VoxelShape FULL_CUBE = Block.box(0, 0, 0, 16, 16, 16);

    protected BlockBehaviour(Properties properties) {
    }

    /** A plain block fills its whole cube. */
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return FULL_CUBE;
    }

    public static class Properties {
        public static Properties of() {
            return new Properties();
        }

        public Properties setId(ResourceKey<Block> id) {
            // Drops the id; Minecraft keeps it and fails a block built without one.
            return this;
        }
    }
}
