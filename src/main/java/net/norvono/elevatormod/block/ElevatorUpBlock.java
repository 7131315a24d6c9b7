/*
 * Plate-block variant that answers ElevatorPlateBlock's two hooks with Direction.UP and chime
 * pitch 1.6.
 */
package net.norvono.elevatormod.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ElevatorUpBlock extends ElevatorPlateBlock {

    public ElevatorUpBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected Direction searchDirection() {
        return Direction.UP;
    }

    @Override
    protected float chimePitch() {
        // Set above ElevatorDownBlock's 1.0, keeping the two variants' pitches distinct.
        return 1.6f;
    }
}
