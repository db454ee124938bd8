/*
 * Holds one fake server for all test classes in the JVM. The server, the world and three players
 * are built when the class loads. start then runs the mod's preInit, postInit and serverLoad in
 * Forge's order on a new temporary game folder. It keeps the registered command and waits until
 * the default broadcast file has been written. post, spawn, read and await are helpers that the
 * event tests call on this shared state.
 */
package net.melnelia.pixelbroadcasts;

import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import com.mojang.authlib.GameProfile;
import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.events.spawning.SpawnEvent;
import com.pixelmonmod.pixelmon.api.spawning.SpawnAction;
import com.pixelmonmod.pixelmon.api.spawning.SpawnLocation;
import com.pixelmonmod.pixelmon.api.world.MutableLocation;

import net.melnelia.pixelbroadcasts.atlantis.file.api.AquaConfig;
import net.minecraft.command.ICommand;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Starts the mod once for the test JVM, as Forge does, on a fresh game folder, with a server whose
 * online players are Ash (op) and Misty in the Overworld and Brock in the Nether.
 */
final class TestServer {

    static final MinecraftServer server = new MinecraftServer();
    static final World world = new World(new Biome("Plains"));
    /**
     * player() uses server and world, so those two fields must stay declared above the players or
     * they would still be null here.
     */
    static final EntityPlayerMP ash = player("Ash", 0);
    static final EntityPlayerMP misty = player("Misty", 0);
    static final EntityPlayerMP brock = player("Brock", -1);
    static File modDir;
    /**
     * Also serves as the started flag: it is null until start has finished registering the
     * command.
     */
    static ICommand command;

    static synchronized void start() throws Exception {
        if (command != null) {
            return;
        }

        // A new temporary folder on each run means the mod starts with no config files, so it has
        // to write its defaults.
        File gameDir = Files.createTempDirectory("game").toFile();
        modDir = new File(gameDir, "config/" + PixelBroadcasts.MOD_ID);
        PixelBroadcasts.INSTANCE = new PixelBroadcasts();
        PixelBroadcasts.INSTANCE.preInit(new FMLPreInitializationEvent(gameDir));
        PixelBroadcasts.INSTANCE.postInit(new FMLPostInitializationEvent());

        FMLCommonHandler.instance().setMinecraftServerInstance(server);
        server.func_184103_al().func_181057_v().add(ash);
        server.func_184103_al().func_181057_v().add(misty);
        server.func_184103_al().func_181057_v().add(brock);
        // Only Ash is made an op, at level 4; Misty and Brock have no op level.
        server.func_184103_al().func_152603_m().addOp(ash.func_146103_bH(), 4);
        FMLServerStartingEvent starting = new FMLServerStartingEvent();
        PixelBroadcasts.INSTANCE.serverLoad(starting);
        // The first command registered on the starting event is taken to be the mod's command.
        command = starting.commands.get(0);

        File defaults = new File(modDir, "broadcasts/default.json");
        // The files are written in the background. The wait ends once AquaConfig is not busy and
        // default.json contains the "tradedShiny" key, so the file is complete. read gives ""
        // until the file exists.
        await(() -> !AquaConfig.isBusy(PixelBroadcasts.MOD_ID) && read(defaults).contains("tradedShiny"));
    }

    /**
     * Each call makes a new random UUID, so two players with the same name still differ. The
     * dimension goes into field_71093_bK: 0 for the Overworld, -1 for the Nether.
     */
    static EntityPlayerMP player(String name, int dimension) {
        EntityPlayerMP player = new EntityPlayerMP(server, world, new GameProfile(UUID.randomUUID(), name));
        player.field_71093_bK = dimension;
        return player;
    }

    /**
     * Clears what the players saw, then posts the event on Pixelmon's bus.
     */
    static void post(Event event) {
        // Only the three fixed players are cleared; a player made elsewhere with player(), such as
        // Gary, keeps what he was sent.
        for (EntityPlayerMP player : new EntityPlayerMP[]{ash, misty, brock}) {
            player.chat.clear();
            player.hover.clear();
        }
        Pixelmon.EVENT_BUS.post(event);
    }

    static SpawnEvent spawn(Entity entity, int dimension) {
        entity.field_71093_bK = dimension;
        // Every spawn is placed at block (1, 64, 2); only the entity and its dimension vary.
        return new SpawnEvent(new SpawnAction<>(entity, new SpawnLocation(new MutableLocation(new BlockPos(1, 64, 2)))));
    }

    static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), "UTF-8");
        } catch (Exception e) {
            // Any failure, such as a file that does not exist yet, gives "", which lets await poll
            // for a file.
            return "";
        }
    }

    /**
     * Checks up to 200 times, 50 ms apart, so about ten seconds pass before the test fails with
     * "timed out".
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out");
    }
}
