// Host stand-in for Forge 47 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
