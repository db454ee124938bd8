// Stand-in for the Minecraft server that loads the mod: it plays Forge's and Pixelmon's part once, with run/ as the game folder.
import java.io.File;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.events.BeatWildPixelmonEvent;
import com.pixelmonmod.pixelmon.api.events.CaptureEvent;
import com.pixelmonmod.pixelmon.api.events.EggHatchEvent;
import com.pixelmonmod.pixelmon.api.events.PixelmonTradeEvent;
import com.pixelmonmod.pixelmon.api.events.spawning.SpawnEvent;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.spawning.SpawnAction;
import com.pixelmonmod.pixelmon.api.spawning.SpawnLocation;
import com.pixelmonmod.pixelmon.api.world.MutableLocation;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.controller.participants.WildPixelmonParticipant;
import com.pixelmonmod.pixelmon.entities.EntityWormhole;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.IVStore;
import com.pixelmonmod.pixelmon.enums.EnumBossMode;
import com.pixelmonmod.pixelmon.enums.EnumNature;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;
import com.pixelmonmod.pixelmon.enums.EnumType;

import net.melnelia.pixelbroadcasts.PixelBroadcasts;
import net.melnelia.pixelbroadcasts.atlantis.file.api.AquaConfig;
import net.melnelia.pixelbroadcasts.file.BroadcastsConfig;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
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
 * Runs the mod once from start to finish without a real game. It loads the mod, starts the server,
 * posts a series of Pixelmon events and runs the mod's command, and after each step it prints what
 * every online player's chat shows.
 */
public class ExampleServer {
    private static final World overworld = new World(new Biome("Extreme Hills"));
    /**
     * Static fields are set up in the order they are written, so server and overworld must stay
     * above ash and misty: player() uses both and would see null if they came later.
     */
    private static final MinecraftServer server = new MinecraftServer();
    /**
     * Both players are made through player(), so they sit in the server's player list that
     * showChat walks; only Ash is made an op, in main.
     */
    private static final EntityPlayerMP ash = player("Ash");
    private static final EntityPlayerMP misty = player("Misty");

    public static void main(String[] args) throws InterruptedException {
        File gameDir = new File("run");
        // Makes sure run/ exists before it is handed to preInit as the game folder; mkdirs simply
        // returns false when the folder is already there.
        gameDir.mkdirs();

        // Forge loads the mod, then starts the server.
        PixelBroadcasts.INSTANCE = new PixelBroadcasts();
        // preInit comes before postInit and both come before serverLoad, the order Forge calls
        // them in.
        PixelBroadcasts.INSTANCE.preInit(new FMLPreInitializationEvent(gameDir));
        PixelBroadcasts.INSTANCE.postInit(new FMLPostInitializationEvent());
        // Hands the server to FMLCommonHandler before the server-starting step, so
        // FMLCommonHandler.instance() can give it out from then on.
        FMLCommonHandler.instance().setMinecraftServerInstance(server);
        // Puts Ash's profile on the op list at level 4; this is the only difference between the
        // "Ash (op)" and "Misty" runs of reload below.
        server.func_184103_al().func_152603_m().addOp(ash.func_146103_bH(), 4);
        FMLServerStartingEvent starting = new FMLServerStartingEvent();
        // serverLoad adds the mod's commands to starting.commands and the script takes the first
        // one; get(0) throws IndexOutOfBoundsException if none was added.
        PixelBroadcasts.INSTANCE.serverLoad(starting);
        ICommand command = starting.commands.get(0);

        // Config loading can run on the store's ThreadPool, so the script polls every 50 ms until
        // the store is idle and at least one BroadcastsConfig item exists, since an event posted
        // earlier could find no broadcast set. If no item is ever loaded, the loop does not end.
        while (AquaConfig.isBusy(PixelBroadcasts.MOD_ID) || AquaConfig.getAll(PixelBroadcasts.MOD_ID, BroadcastsConfig.class).isEmpty()) {
            Thread.sleep(50);
        }

        // Pixelmon posts what happens.
        Pokemon mewtwo = new Pokemon(EnumSpecies.Mewtwo);
        mewtwo.shiny = true;
        mewtwo.level = 70;
        mewtwo.nature = EnumNature.Modest;
        // These IVs sum to 161 of 186, while the all-31 set in AnnouncementsTest is shown as
        // 100.00%.
        mewtwo.stats.ivs = new IVStore(31, 12, 31, 31, 25, 31);
        // Only the first move slot is filled; the tests show empty slots drawn as struck-through
        // dashes at the end of the hover.
        mewtwo.moveset.attacks[0] = new Attack("Psychic", EnumType.Psychic);
        post("A shiny legendary spawns", new SpawnEvent(spawn(new EntityPixelmon(overworld, mewtwo))));

        EntityPixelmon boss = new EntityPixelmon(overworld, new Pokemon(EnumSpecies.Magikarp));
        // A Magikarp is only a boss through bossMode; the tests show that boss status is checked
        // before legendary, shiny and the other kinds.
        boss.bossMode = EnumBossMode.Legendary;
        post("A boss spawns", new SpawnEvent(spawn(boss)));
        // A wormhole is not a Pixelmon, which is why spawn() takes any Entity.
        post("A wormhole opens", new SpawnEvent(spawn(new EntityWormhole(overworld))));

        // Nihilego counts as an Ultra Beast in the tests' ordering; the second argument is just a
        // bare Entity in the world.
        post("Ash catches an Ultra Beast", new CaptureEvent.SuccessfulCapture(ash, new Entity(overworld), new EntityPixelmon(overworld, new Pokemon(EnumSpecies.Nihilego))));

        Pokemon hiddenAbility = new Pokemon(EnumSpecies.Pikachu);
        // Ability slot 2 is what the tests read as a Hidden Ability, shown for Pikachu as
        // Lightning Rod.
        hiddenAbility.abilitySlot = 2;
        post("Misty defeats a wild Pokémon", new BeatWildPixelmonEvent(misty, new WildPixelmonParticipant(new PixelmonWrapper(new EntityPixelmon(overworld, hiddenAbility)))));

        Pokemon hatched = new Pokemon(EnumSpecies.Magikarp);
        hatched.shiny = true;
        // EggHatchEvent carries only the Pokémon, so its owner field is where the hatcher's name
        // must come from.
        hatched.owner = misty;
        post("Misty's egg hatches", new EggHatchEvent(hatched));

        Pokemon galaxy = new Pokemon(EnumSpecies.Pikachu);
        // A custom texture of "galaxy" appears as "Galaxy" in the tests' trade line.
        galaxy.customTexture = "galaxy";
        post("Ash and Misty trade", new PixelmonTradeEvent(ash, misty, galaxy, new Pokemon(EnumSpecies.Magikarp)));

        // Players and the console use the command.
        run(command, server, "the console");
        // Together with the console run above, these cover no arguments, reload as an op, reload
        // as a non-op and an unknown argument; the who labels are only printed. showChat prints
        // players' chat alone, so anything sent to the console sender alone is not shown.
        run(command, ash, "Ash (op)", "reload");
        run(command, misty, "Misty", "reload");
        run(command, ash, "Ash", "wrong");
    }

    /**
     * Each call gives the player a fresh random UUID and adds it to the server's player list, the
     * same list showChat iterates.
     */
    private static EntityPlayerMP player(String name) {
        EntityPlayerMP player = new EntityPlayerMP(server, overworld, new GameProfile(UUID.randomUUID(), name));
        server.func_184103_al().func_181057_v().add(player);
        return player;
    }

    /**
     * Every spawn in the script is placed at block 120, 70, -340; unlike the tests' helper, this
     * one takes no dimension.
     */
    private static SpawnAction<Entity> spawn(Entity entity) {
        return new SpawnAction<>(entity, new SpawnLocation(new MutableLocation(new BlockPos(120, 70, -340))));
    }

    /**
     * Chat is printed straight after the post, so each heading shows what was delivered while that
     * event was posted.
     */
    private static void post(String what, Event event) {
        System.out.println("== " + what);
        Pixelmon.EVENT_BUS.post(event);
        showChat();
    }

    private static void run(ICommand command, ICommandSender sender, String who, String... args) {
        // With no arguments, the printed line ends in a space after the command name.
        System.out.println("== " + who + " runs /" + command.func_71517_b() + " " + String.join(" ", args));
        command.func_184881_a(server, sender, args);
        showChat();
    }

    /**
     * chat and hover are parallel lists: the hover for line i is hover.get(i), or null when that
     * line has none, so hover must hold an entry for every chat line.
     */
    private static void showChat() {
        for (EntityPlayerMP player : server.func_184103_al().func_181057_v()) {
            for (int i = 0; i < player.chat.size(); i++) {
                System.out.println("[" + player.func_70005_c_() + " sees] " + player.chat.get(i));
                if (player.hover.get(i) != null) {
                    // Each line of a multi-line hover gets its own indented prefix.
                    System.out.println("    hover: " + player.hover.get(i).replace("\n", "\n    hover: "));
                }
            }
            // Clearing both lists after printing means the next step shows only what it caused.
            player.chat.clear();
            player.hover.clear();
        }
    }
}
