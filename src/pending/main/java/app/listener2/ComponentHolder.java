/*
 * Keeps one untyped source chosen by the constructor used, and casts it to the type each method
 * needs. execute runs cleanUp on an event store, produce opens a writable database from a helper,
 * and findComponent scans a component list. Calling a method that doesn't match the stored source
 * fails with a ClassCastException.
 */
package app.listener2;

import java.util.ArrayList;
import java.util.List;

import store.DatabaseHelper;
import store.EventDatabase;
import store.EventStore;
import sync.SyncGuard;

/**
 * Holds either a list of components, an event store or a database helper.
 */
public class ComponentHolder implements SyncGuard.CriticalSection, EventDatabase.Producer {

    public Object source;

    public ComponentHolder(EventStore source) {
        this.source = source;
    }

    /**
     * Returns the first component whose runtime class is exactly componentClass, so subclasses
     * never match, or null when none does.
     */
    public <T extends Component> T findComponent(Class<T> componentClass) {
        List<Component> components = (List<Component>) this.source;
        for (Component component : components) {
            if (component.getClass() == componentClass) {
                return (T) component;
            }
        }
        return null;
    }

    public ComponentHolder(DatabaseHelper source) {
        this.source = source;
    }

    public ComponentHolder(List components) {
        this.source = new ArrayList<Component>(components);
    }

    @Override
    public Object execute() {
        return ((EventStore) this.source).cleanUp();
    }

    @Override
    public Object produce() {
        return ((DatabaseHelper) this.source).getWritableDatabase();
    }

}
