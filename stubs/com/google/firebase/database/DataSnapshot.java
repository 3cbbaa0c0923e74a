/*
 * Stand-in for the Firebase Realtime Database client: the data at one path of the JSON tree. A path
 * that holds nothing gives a snapshot with no children and a null value.
 */
package com.google.firebase.database;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /**
     * A leaf's value, a JSONObject for a node with children, or null.
     */
    public Object getValue() {
        return value;
    }

    public DataSnapshot child(String path) {
        DataSnapshot snapshot = this;
        for (String name : path.split("/")) {
            Object node = snapshot.value instanceof JSONObject ? ((JSONObject) snapshot.value).opt(name) : null;
            snapshot = new DataSnapshot(name, node);
        }
        return snapshot;
    }

    /**
     * Ordered by key, as the real client orders them.
     */
    public Iterable<DataSnapshot> getChildren() {
        List<String> keys = new ArrayList<>();
        if (value instanceof JSONObject) {
            for (Iterator<String> it = ((JSONObject) value).keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
        }
        Collections.sort(keys);
        List<DataSnapshot> children = new ArrayList<>();
        for (String name : keys) {
            children.add(child(name));
        }
        return children;
    }
}
