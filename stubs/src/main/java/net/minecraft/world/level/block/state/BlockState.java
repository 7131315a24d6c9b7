// Stand-in for the host's class.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    /** True for a block whose shape fills its whole cube. */
    public boolean isSuffocating(BlockGetter level, BlockPos pos) {
        return block != null && block.getShape(this, level, pos, null).equals(BlockBehaviour.FULL_CUBE);
    }
}
