package net.norvono.elevatormod;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTabOutput;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.state.BlockState;
import net.norvono.elevatormod.block.ElevatorBlocks;
import net.norvono.elevatormod.block.ElevatorPlateBlock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ElevatorMod implements ModInitializer {
    public static final String MOD_ID = "elevatormod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Runs first so the block and item fields are set up before the tab listener and tick
        // handler below use them.
        ElevatorBlocks.init();

        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.REDSTONE_BLOCKS)
                .register((FabricCreativeModeTabOutput output) -> {
                    output.accept(ElevatorBlocks.ELEVATOR_UP_ITEM);
                    output.accept(ElevatorBlocks.ELEVATOR_DOWN_ITEM);
                });

        // Fires once per loaded server level each tick, so players are only checked against blocks
        // of their own dimension.
        ServerTickEvents.END_LEVEL_TICK.register(ElevatorMod::tickElevatorPlates);

        LOGGER.info("Elevator Mod initialized");
    }

    /**
     * Called every server tick, so tickPlayer runs on each tick a player stays on a plate.
     */
    private static void tickElevatorPlates(ServerLevel level) {
        for (ServerPlayer player : level.players()) {
            // blockPosition() floors the player's coordinates, so this is the block the feet are
            // inside, not the one beneath.
            BlockPos feetPos = player.blockPosition();
            BlockState state = level.getBlockState(feetPos);
            // One check covers both plate kinds; the subclass supplies the direction.
            if (state.getBlock() instanceof ElevatorPlateBlock plate) {
                plate.tickPlayer(level, feetPos, player);
            }
        }
    }
}
