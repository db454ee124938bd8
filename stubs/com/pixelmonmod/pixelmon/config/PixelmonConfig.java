// Stand-in for Pixelmon's PixelmonConfig: its own legendary spawn message, on until a mod turns it off.
package com.pixelmonmod.pixelmon.config;

public class PixelmonConfig {
    public static boolean doLegendaryEvent = true;
}
