package net.norvono.elevatormod;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.platform.InputConstants;

import example.Host;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.norvono.elevatormod.block.ElevatorDownBlock;
import net.norvono.elevatormod.block.ElevatorUpBlock;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ElevatorModTest {

    @TempDir
    static Path gameDir;
    static Host host;

    @BeforeAll
    static void start() throws Exception {
        // Written before start so the loaded Options bind Sneak to left control, which the
        // activation key picks up.
        Files.writeString(gameDir.resolve("options.txt"), "key_key.sneak:key.keyboard.left.control\n");
        host = Host.start(gameDir, false);
        // The client acts only in a world.
        host.stand(new BlockPos(0, 0, 0));
    }

    @Test
    void startRegistersBothPlatesWithTheirItemsInTheRedstoneTab() {
        Identifier up = Identifier.fromNamespaceAndPath("elevatormod", "elevator_up");
        Identifier down = Identifier.fromNamespaceAndPath("elevatormod", "elevator_down");
        BlockItem upItem = (BlockItem) BuiltInRegistries.ITEM.getValue(up);
        BlockItem downItem = (BlockItem) BuiltInRegistries.ITEM.getValue(down);
        assertInstanceOf(ElevatorUpBlock.class, upItem.block);
        assertSame(upItem.block, BuiltInRegistries.BLOCK.getValue(up));
        assertInstanceOf(ElevatorDownBlock.class, downItem.block);
        assertSame(downItem.block, BuiltInRegistries.BLOCK.getValue(down));
        // Only the mod's listener fills the tab, accepting up then down in that order.
        assertEquals(List.of(upItem, downItem), host.redstoneTab());
    }

    @Test
    void releasingTheKeyRidesUpThenDownWithTheLeashedMob() {
        Mob mob = new Mob();
        host.stand(host.place("elevator_up", 0, 64, 0), mob);
        host.place("elevator_down", 0, 72, 0);
        // Downward motion and a fall distance of 3, which the ride must clear to zero.
        host.player.setDeltaMovement(0, -1, 0);
        host.player.fallDistance = 3;

        // Neither standing, nor the press (which reaches the server), nor holding the key rides.
        host.tick();
        host.activationKey(true);
        assertTrue(ElevatorKeyState.isHeld(host.player));
        host.tick();
        assertEquals(64.0625, host.player.y);

        host.activationKey(false);
        // The release rides to the down plate 8 blocks up: x and z at the block centre 0.5, and y
        // at 72 + 0.0625. The mob, leashed from x 2.5, lands on the same spot.
        assertEquals("(0.5, 72.0625, 0.5)", host.player.toString());
        assertEquals("(0.5, 72.0625, 0.5)", mob.toString());
        assertArrayEquals(new double[3], host.player.deltaMovement);
        assertEquals(0, host.player.fallDistance);
        // Up rides chime at pitch 1.6 at the destination block, and down rides chime at 1.0.
        assertEquals("minecraft:block.note_block.chime at [0, 72, 0], pitch 1.6", host.lastSound());

        host.activationKey(true);
        host.activationKey(false);
        assertEquals("(0.5, 64.0625, 0.5)", mob.toString());
        assertEquals("minecraft:block.note_block.chime at [0, 64, 0], pitch 1.0", host.lastSound());

        // A key released off the plates does not ride once the player steps back on.
        host.activationKey(true);
        host.stand(new BlockPos(0, 80, 0));
        host.activationKey(false);
        host.stand(new BlockPos(0, 64, 0));
        host.tick();
        assertEquals(64.0625, host.player.y);
    }

    @Test
    void noRideWithoutAPlateWithinReachNorIntoASuffocatingBlock() {
        // The only other plate is 385 blocks up, out of reach, so the release leaves y at 0.0625.
        host.stand(host.place("elevator_up", 100, 0, 0));
        host.place("elevator_up", 100, 385, 0);
        host.activationKey(true);
        host.activationKey(false);
        assertEquals(0.0625, host.player.y);

        // A down plate at 5 is now in reach, but the full block at 6 would enclose a player
        // landing there, so there is no ride.
        host.place("elevator_down", 100, 5, 0);
        host.server.level.blocks.put(new BlockPos(100, 6, 0),
                new Block(BlockBehaviour.Properties.of()).defaultBlockState());
        host.activationKey(true);
        host.activationKey(false);
        assertEquals(0.0625, host.player.y);
    }

    @Test
    void activationKeyDefaultsToSneakAndFollowsItUnlessBoundOnPurpose() throws Exception {
        KeyMapping key = ElevatorModClient.ACTIVATE_KEY;
        assertEquals("key.keyboard.left.control", key.saveString());

        // Sneak is rebound while the Controls screen is open: the activation key follows to g,
        // still counts as default, and the tick saved it to options.txt.
        host.rebindSneak("key.keyboard.g");
        assertEquals("key.keyboard.g", key.saveString());
        assertTrue(key.isDefault());
        assertTrue(Files.readString(gameDir.resolve("options.txt")).contains("activate:key.keyboard.g"));
        // Pressing g reaches the activation mapping, so the key lookup was rebuilt for g.
        KeyMapping.set(InputConstants.getKey("key.keyboard.g"), true);
        assertTrue(key.isDown());
        KeyMapping.set(InputConstants.getKey("key.keyboard.g"), false);

        // Binding activation to k on purpose stops it following Sneak: the later Sneak rebind to h
        // leaves it on k.
        key.setKey(InputConstants.getKey("key.keyboard.k"));
        KeyMapping.resetMapping();
        host.rebindSneak("key.keyboard.h");
        assertEquals("key.keyboard.k", key.saveString());
    }
}
