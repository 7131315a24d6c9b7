// The example that plays the host (Minecraft with Fabric Loader) on the stand-ins; not part of the mod.
package example;

import com.mojang.blaze3d.platform.InputConstants;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTabOutput;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.norvono.elevatormod.ElevatorModClient;

public final class Host {
    public final MinecraftServer server = new MinecraftServer();
    public final ServerPlayer player = new ServerPlayer(server);
    public Minecraft client;

    /** Starts the game as Fabric Loader does; clientOnly leaves out "main", as on a server without the mod. */
    public static Host start(Path gameDir, boolean clientOnly) throws Exception {
        FabricLoader.getInstance().gameDir = gameDir;
        String json = new String(Host.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        for (String side : clientOnly ? List.of("client") : List.of("main", "client")) {
            Matcher list = Pattern.compile("\"" + side + "\":\\s*\\[(.*?)]").matcher(json);
            list.find();
            Matcher names = Pattern.compile("\"(.+?)\"").matcher(list.group(1));
            while (names.find()) {
                // The method called depends on the instance's type, whichever list named it.
                // Fabric Loader instead calls the method that matches the list.
                Object entrypoint = Class.forName(names.group(1)).getDeclaredConstructor().newInstance();
                if (entrypoint instanceof ModInitializer main) main.onInitialize();
                else ((ClientModInitializer) entrypoint).onInitializeClient();
            }
        }
        Host host = new Host();
        host.client = new Minecraft(new Options(gameDir));
        return host;
    }

    /** Places the block registered as elevatormod:name. */
    public BlockPos place(String name, int x, int y, int z) {
        BlockPos pos = new BlockPos(x, y, z);
        server.level.blocks.put(pos, BuiltInRegistries.BLOCK.getValue(
                Identifier.fromNamespaceAndPath("elevatormod", name)).defaultBlockState());
        return pos;
    }

    /** Stands the player on the plate at pos, joined to the client, with the given mobs leashed. */
    public void stand(BlockPos pos, Mob... leashed) {
        player.teleportTo(pos.getX() + 0.5, pos.getY() + 0.0625, pos.getZ() + 0.5);
        server.level.entities.remove(player);
        server.level.entities.add(player);
        // The client's player is the same ServerPlayer the server ticks. In the game the client
        // holds its own LocalPlayer.
        client.player = player;
        for (Mob mob : leashed) {
            mob.teleportTo(player.x + 2, player.y, player.z);
            mob.leashHolder = player;
            server.level.entities.add(mob);
        }
    }

    /** Presses or releases the key that the activation mapping is bound to, then ticks. */
    public void activationKey(boolean down) {
        KeyMapping.set(InputConstants.getKey(ElevatorModClient.ACTIVATE_KEY.saveString()), down);
        tick();
    }

    public void tick() {
        // Runs one client tick and then one server tick in turn on this thread. In the game the
        // two tick on separate threads.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        server.tickServer();
    }

    /** Rebinds Sneak in the Controls screen, and ticks while it is open. */
    public void rebindSneak(String keyName) {
        client.gui.screen = "controls";
        client.options.keyShift.setKey(InputConstants.getKey(keyName));
        KeyMapping.resetMapping();
        tick();
        client.gui.screen = null;
    }

    /** Builds the Redstone Blocks tab. */
    public List<Item> redstoneTab() {
        FabricCreativeModeTabOutput output = new FabricCreativeModeTabOutput();
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.REDSTONE_BLOCKS).invoker().modifyOutput(output);
        return output.items;
    }

    public String lastSound() {
        return server.level.playedSounds.get(server.level.playedSounds.size() - 1);
    }

    public static void main(String[] args) throws Exception {
        Path gameDir = args.length > 0 ? Files.createDirectories(Path.of(args[0])) : Files.createTempDirectory("run");
        Host host = start(gameDir, false);
        Mob mob = new Mob();
        host.stand(host.place("elevator_up", 0, 64, 0), mob);
        host.place("elevator_down", 0, 72, 0);
        for (String ride : List.of("up", "down")) {
            host.activationKey(true);
            host.activationKey(false);
            System.out.println("ride " + ride + ": player at " + host.player + ", leashed mob at " + mob + "; "
                    + host.lastSound());
        }
        for (Item item : host.redstoneTab()) {
            System.out.println("Redstone Blocks tab: " + ((BlockItem) item).block.getClass().getSimpleName());
        }
        host.rebindSneak("key.keyboard.left.control");
        System.out.println("Sneak rebound; options.txt: " + Files.readAllLines(gameDir.resolve("options.txt")));
    }
}
