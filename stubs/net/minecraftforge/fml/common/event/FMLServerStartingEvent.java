// Stand-in for Forge 1.12.2's FMLServerStartingEvent: the server takes the commands registered here.
package net.minecraftforge.fml.common.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommand;

public class FMLServerStartingEvent {
    /** The registered commands, which the host runs. */
    public final List<ICommand> commands = new ArrayList<>();

    public void registerServerCommand(ICommand command) {
        commands.add(command);
    }
}
