// Stand-in for Forge's mod event bus: the loader posts registration to its listeners.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.List;

public class IEventBus {
    private final List<Runnable> listeners = new ArrayList<>();

    public void addListener(Runnable listener) { listeners.add(listener); }
    /**
     * Every listener runs for any post, while Forge dispatches by event type.
     */
    public void post() { listeners.forEach(Runnable::run); }
}
