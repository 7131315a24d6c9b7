/*
 * Plate-block variant that answers ElevatorPlateBlock's two hooks with Direction.DOWN and chime
 * pitch 1.0, inheriting everything else.
 */
package net.norvono.elevatormod.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ElevatorDownBlock extends ElevatorPlateBlock {

    public ElevatorDownBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected Direction searchDirection() {
        return Direction.DOWN;
    }

    @Override
    protected float chimePitch() {
        // Set below ElevatorUpBlock's 1.6, so the two variants return distinct pitches.
        return 1.0f;
    }
}
