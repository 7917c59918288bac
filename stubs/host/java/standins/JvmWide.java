package standins;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stand-ins' state, one per JVM. Robolectric loads test classes (these included) a second time
 * in its sandbox class loader, so static fields alone would give a plain test and a Robolectric test
 * of one JVM two sets of servers fighting over the same ports. What must be one per JVM (the running
 * servers, codes, tokens, what the app posted) is kept in maps of JDK types stored in the system
 * properties, which every class loader sees.
 */
final class JvmWide {
    private JvmWide() {}

    /** The map of that name, made empty on first use; it is its own lock (a synchronized map). */
    @SuppressWarnings("unchecked")
    static <K, V> Map<K, V> map(String name) {
        return (Map<K, V>) System.getProperties().computeIfAbsent("standins." + name,
                key -> Collections.synchronizedMap(new LinkedHashMap<>()));
    }
}
