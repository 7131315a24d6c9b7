package net.norvono.elevatormod;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTabOutput;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.state.BlockState;
import net.norvono.elevatormod.block.ElevatorBlocks;
import net.norvono.elevatormod.block.ElevatorPlateBlock;
import net.norvono.elevatormod.network.ElevatorKeyPayload;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ElevatorMod implements ModInitializer {
    public static final String MOD_ID = "elevatormod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Register blocks and items in the game's registries.
        ElevatorBlocks.init();

        // Add the two new blocks to the Redstone Blocks creative tab.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.REDSTONE_BLOCKS)
                .register((FabricCreativeModeTabOutput output) -> {
                    output.accept(ElevatorBlocks.ELEVATOR_UP_ITEM);
                    output.accept(ElevatorBlocks.ELEVATOR_DOWN_ITEM);
                });

        // At the end of every level tick, check each player's feet and act
        // if they're standing on an Elevator Plate.
        ServerTickEvents.END_LEVEL_TICK.register(ElevatorMod::tickElevatorPlates);

        // The client reports when its elevator key is pressed or released;
        // record that state on the server thread.
        PayloadTypeRegistry.serverboundPlay().register(ElevatorKeyPayload.TYPE, ElevatorKeyPayload.STREAM_CODEC);
        ServerPlayNetworking.registerGlobalReceiver(ElevatorKeyPayload.TYPE, (payload, context) -> {
            ServerPlayer player = context.player();
            // The new state is handed to the server's executor, so it is applied on the server
            // thread that also reads it in tickElevatorPlates.
            context.server().execute(() -> ElevatorKeyState.set(player, payload.held()));
        });

        LOGGER.info("Elevator Mod initialized");
    }

    private static void tickElevatorPlates(ServerLevel level) {
        // Runs once per level, so each player is checked once per tick, in the level they are in.
        for (ServerPlayer player : level.players()) {
            // The plate is 1/16 tall, so a player standing on it at plate y + 0.0625 has feet
            // inside the plate's own block.
            BlockPos feetPos = player.blockPosition();
            BlockState state = level.getBlockState(feetPos);
            // The pattern match covers every ElevatorPlateBlock subclass, so both the up and down
            // plates are handled here.
            if (state.getBlock() instanceof ElevatorPlateBlock plate) {
                plate.tickPlayer(level, feetPos, player);
            } else {
                ElevatorPlateBlock.leavePlates(player);
            }
        }
    }
}
