// Stand-in for Pixelmon (Minecraft 1.12.2): the bus it posts its events on.
package com.pixelmonmod.pixelmon;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class Pixelmon {
    public static final EventBus EVENT_BUS = new EventBus();
}
