// Stand-in for Forge (not Forge itself): posted on the mod event bus after common setup, for the client.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
}
