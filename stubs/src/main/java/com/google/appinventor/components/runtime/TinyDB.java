// Stand-in for App Inventor's TinyDB: values kept as JSON text in one in-memory store that every
// screen of the process shares, as the phone's storage is, so a value read back is a fresh copy.
package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.Map;

public class TinyDB {
    public static final Map<String, String> store = new HashMap<>();

    public void StoreValue(String tag, Object valueToStore) {
        store.put(tag, Web.encode(valueToStore));
    }

    public Object GetValue(String tag, Object valueIfTagNotThere) {
        String json = store.get(tag);
        return json == null ? valueIfTagNotThere : Web.decode(json);
    }
}
