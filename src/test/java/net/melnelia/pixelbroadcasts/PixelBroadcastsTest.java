/*
 * Checks, after the shared startup, what the mod set up: the default config, lang and broadcast
 * files in the temporary config folder, the command's name and aliases, and Pixelmon's legendary
 * spawn flag.
 */
package net.melnelia.pixelbroadcasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pixelmonmod.pixelmon.config.PixelmonConfig;

import org.junit.BeforeClass;
import org.junit.Test;

public class PixelBroadcastsTest {

    @BeforeClass
    public static void start() throws Exception {
        TestServer.start();
    }

    @Test
    public void startWritesTheDefaultFilesRegistersTheCommandAndTurnsOffTheLegendaryEvent() {
        JsonObject settings = new JsonParser().parse(TestServer.read(new File(TestServer.modDir, "config.json"))).getAsJsonObject();
        assertEquals("pixelmonbroadcasts", settings.get("commandName").getAsString());
        // Dimension names are keyed by the dimension number written as a string, here 73.
        assertEquals("Drowned World", settings.getAsJsonObject("dimensionNames").get("73").getAsString());

        JsonObject lang = new JsonParser().parse(TestServer.read(new File(TestServer.modDir, "lang.json"))).getAsJsonObject();
        assertEquals("Reloaded configuration!", lang.get("reload").getAsString());

        JsonObject broadcasts = new JsonParser().parse(TestServer.read(new File(TestServer.modDir, "broadcasts/default.json"))).getAsJsonObject();
        assertEquals("default", broadcasts.get("id").getAsString());
        assertEquals(1, broadcasts.get("weight").getAsInt());
        // Gson's toString prints the array without spaces, so the whole default list is compared
        // as one string.
        assertEquals("[0,1,-1,72,73]", broadcasts.get("dimension").toString());
        // Only the opening of the wormhole message is compared.
        assertTrue(broadcasts.get("spawnedWormhole").getAsString().startsWith("&5An Ultra Wormhole"));

        // func_71517_b is the command's name and func_71514_a its aliases, in the order the mod
        // lists them.
        assertEquals("pixelmonbroadcasts", TestServer.command.func_71517_b());
        assertEquals(Arrays.asList("pixelbroadcasts", "pbroadcasts"), TestServer.command.func_71514_a());
        // The stub's flag starts as true, so false here shows that startup switched it off.
        assertFalse(PixelmonConfig.doLegendaryEvent);
    }

}
