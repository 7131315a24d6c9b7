package net.norvono.elevatormod.block;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.norvono.elevatormod.ElevatorMod;

/**
 * The block items of the Elevator Up and Elevator Down plates.
 */
public final class ElevatorBlocks {

    public static Item ELEVATOR_UP_ITEM;
    public static Item ELEVATOR_DOWN_ITEM;

    private ElevatorBlocks() {}

    /** Registers both plates in the game's registries, each with its item under the same id. */
    public static void init() {
        ELEVATOR_UP_ITEM = register("elevator_up", ElevatorUpBlock::new);
        ELEVATOR_DOWN_ITEM = register("elevator_down", ElevatorDownBlock::new);
    }

    private static Item register(String name, Function<BlockBehaviour.Properties, Block> factory) {
        Identifier id = Identifier.fromNamespaceAndPath(ElevatorMod.MOD_ID, name);
        ResourceKey<Block> blockKey = ResourceKey.create(Registries.BLOCK, id);
        ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, id);
        // The game requires the properties to carry the id.
        Block block = Registry.register(BuiltInRegistries.BLOCK, blockKey,
                factory.apply(BlockBehaviour.Properties.of().setId(blockKey)));
        return Registry.register(BuiltInRegistries.ITEM, itemKey,
                new BlockItem(block, new Item.Properties().setId(itemKey).useBlockDescriptionPrefix()));
    }
}
