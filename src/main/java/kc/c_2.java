/*
 * The sessions' dependencies: the subscribers registered by name. b gives them (completing at
 * once).
 */
package kc;

import java.util.LinkedHashMap;
import java.util.Map;

public final class c_2 {
    public static final c_2 a = new c_2();

    private final Map<String, fb.i> subscribers = new LinkedHashMap<>();

    public synchronized void register(String name, fb.i subscriber) {
        subscribers.put(name, subscriber);
    }

    public synchronized Object b(ag.c_2 continuation) {
        return new LinkedHashMap<>(subscribers);
    }
}
