/*
 * Collects properties into groups on a shared stack and starts a new group whenever the source
 * component changes by reference. build pops the most recent group, or null when the stack is
 * empty.
 */
package io.soltezo.widgets.properties;

import com.google.appinventor.components.runtime.Component;

import java.util.ArrayDeque;
import java.util.Deque;

public class PropertiesBuilder {
    static Deque<PropGroup> deque = new ArrayDeque<>();

    public static void add(PropertiesKeys.PropKeys key, Object value, Component from) {
        if (deque.isEmpty()) {
            deque.add(new PropGroup(from));
        } else if (deque.peekLast().getComponent() != from) {
            deque.addLast(new PropGroup(from));
        }
        deque.peekLast().put(key, value);
    }

    public static PropGroup build() {
        return deque.pollLast();
    }
}
