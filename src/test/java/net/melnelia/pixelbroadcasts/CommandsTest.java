/*
 * Tests the mod's command through the shared server from TestServer, by calling its execute method
 * directly and reading back what the sender was sent. A run with no arguments shows the version
 * line. A reload is refused to Misty, who has no rights. It is allowed to Ash, the op, and to a
 * player granted only the reload permission node. Other arguments are rejected. Tab completion
 * offers "reload" to Ash but nothing to Misty.
 */
package net.melnelia.pixelbroadcasts;

import static net.melnelia.pixelbroadcasts.TestServer.ash;
import static net.melnelia.pixelbroadcasts.TestServer.command;
import static net.melnelia.pixelbroadcasts.TestServer.misty;
import static net.melnelia.pixelbroadcasts.TestServer.server;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.server.permission.PermissionAPI;

import org.junit.BeforeClass;
import org.junit.Test;

public class CommandsTest {

    /**
     * Every reply starts with this prefix, written in Minecraft § formatting codes; each assertion
     * appends the reply's own colour code and text to it.
     */
    private static final String PREFIX = "§0[§d§lPixelmon§0] §8§l>";

    @BeforeClass
    public static void start() throws Exception {
        // TestServer.start does nothing if another test class already started the mod, so the test
        // classes can run in any order.
        TestServer.start();
    }

    /**
     * The sender's chat is cleared first, so the result holds only this call's messages; several
     * messages come back joined by newlines.
     */
    private static String run(EntityPlayerMP sender, String... args) {
        sender.chat.clear();
        command.func_184881_a(server, sender, args);
        return String.join("\n", sender.chat);
    }

    @Test
    public void theCommandAnswersEachArgumentAndReloadRereadsTheFiles() throws Exception {
        assertEquals(PREFIX + "§7 PixelmonBroadcasts v1.12.2-1.1.1-universal", run(misty));
        assertEquals(PREFIX + "§c You don't have permission!", run(misty, "reload"));
        assertEquals(PREFIX + "§c Invalid args!", run(ash, "wrong"));

        // Changing the reload text in lang.json shows that reload really reads the file again; an
        // unchanged file would answer the same either way.
        File lang = new File(TestServer.modDir, "lang.json");
        byte[] original = Files.readAllBytes(lang.toPath());
        Files.write(lang.toPath(), new String(original, StandardCharsets.UTF_8).replace("Reloaded configuration!", "Read again!").getBytes(StandardCharsets.UTF_8));
        try {
            assertEquals(PREFIX + "§a Read again!", run(ash, "reload"));
        } finally {
            Files.write(lang.toPath(), original);
            run(ash, "reload");
        }
    }

    @Test
    public void aPlayerGrantedTheReloadNodeMayReload() {
        // Gary is not in the server's player list and is not an op, so only the granted node can
        // let him reload.
        EntityPlayerMP gary = TestServer.player("Gary", 0);
        PermissionAPI.grant(gary, "pixelmonbroadcasts.admin.reload");

        assertEquals(PREFIX + "§a Reloaded configuration!", run(gary, "reload"));
    }

    @Test
    public void tabCompletionOffersReloadToAdminsOnly() {
        // Matching ignores case, so "RE" gives "reload" and "x" gives nothing; for Misty even the
        // empty prefix, which would match any word, gives nothing.
        assertEquals(Collections.singletonList("reload"), command.func_184883_a(server, ash, new String[]{"RE"}, null));
        assertEquals(Collections.emptyList(), command.func_184883_a(server, ash, new String[]{"x"}, null));
        assertEquals(Collections.emptyList(), command.func_184883_a(server, misty, new String[]{""}, null));
    }

}
