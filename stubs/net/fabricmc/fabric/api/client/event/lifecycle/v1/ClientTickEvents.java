/*
 * Event here is a plain list of handlers, unlike Fabric's abstract Event.
 */
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;

// Stand-in: the loader API's client tick event.
public interface ClientTickEvents {
    Event END_CLIENT_TICK = new Event();

    interface EndTick { void onEndTick(Minecraft client); }

    class Event extends ArrayList<EndTick> {
        public void register(EndTick handler) { add(handler); }
        public EndTick invoker() { return client -> forEach(handler -> handler.onEndTick(client)); }
    }
}
