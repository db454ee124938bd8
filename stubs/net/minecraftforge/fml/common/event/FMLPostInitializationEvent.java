// Stand-in for Forge 1.12.2's FMLPostInitializationEvent: the last loading lifecycle event.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
