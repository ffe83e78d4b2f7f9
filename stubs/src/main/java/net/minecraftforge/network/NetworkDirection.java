// Host stand-in for Forge 47 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraftforge.network;

public enum NetworkDirection {
	PLAY_TO_SERVER, PLAY_TO_CLIENT
}
