package net.minecraft;

import java.util.*;

/** Stand-in for Registry. */
public class class_2378<T> {
    final Map<class_2960, T> entries = new HashMap<>();

    public Optional<T> method_17966(class_2960 id) { return Optional.ofNullable(entries.get(id)); }
}
