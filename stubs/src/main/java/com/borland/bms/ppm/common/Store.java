// Stand-in for the backend host program, which cannot be had here: an in-memory table of records keyed by their ids.
package com.borland.bms.ppm.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiConsumer;
import java.util.function.Function;

public class Store<T> {
    private static final AtomicLong lastId = new AtomicLong();
    private final Map<String, T> records = new LinkedHashMap<String, T>();
    private final Function<T, String> idOf;
    private final BiConsumer<T, String> setId;

    public Store(Function<T, String> idOf, BiConsumer<T, String> setId) {
        this.idOf = idOf;
        this.setId = setId;
    }

    /** Every record gets a new 12-digit id, unique across all tables. */
    public static String newId() {
        return String.format("%012d", lastId.incrementAndGet());
    }

    public T get(String id) { return records.get(id); }
    public List<T> all() { return new ArrayList<T>(records.values()); }
    public void delete(String id) { records.remove(id); }

    /** A record without id gets a new one. */
    public T save(T record) {
        if (idOf.apply(record) == null) setId.accept(record, newId());
        records.put(idOf.apply(record), record);
        return record;
    }
}
