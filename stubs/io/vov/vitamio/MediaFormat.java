// Stand-in for the Vitamio SDK, which cannot run on this host: a small key -> value map.
package io.vov.vitamio;

import java.util.HashMap;
import java.util.Map;

public class MediaFormat {
    private final Map<String, String> values;

    public MediaFormat(Map<String, String> values) {
        this.values = new HashMap<>(values);
    }

    public String getString(String key) {
        return values.get(key);
    }
}
