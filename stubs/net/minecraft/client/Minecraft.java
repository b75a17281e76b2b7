/*
 * Ticks only fire end-tick handlers; the overlay ignores animateColor.
 */
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;

// Stand-in: the game's client.
public class Minecraft {
    public LocalPlayer player;
    public ClientLevel level;
    public MultiPlayerGameMode gameMode = new MultiPlayerGameMode(this);
    public final Gui gui = new Gui();

    public void tick() { ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this); }

    public static class Gui {
        public Component overlayMessage;

        public void setOverlayMessage(Component message, boolean animateColor) { overlayMessage = message; }
    }
}
