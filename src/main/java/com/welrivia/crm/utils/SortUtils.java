/*
 * Filters a list by keeping only non-null items that pass every given predicate, using a small
 * Predicate interface of its own.
 */
package com.welrivia.crm.utils;

import java.util.ArrayList;
import java.util.List;

public final class SortUtils {

    @SafeVarargs
    public static <T> List<T> filter(List<T> items, Predicate<T>... predicates) {
        List<T> result = new ArrayList<>();

        if (items == null || items.isEmpty()) return result;
        // With no predicates, the input list itself is returned rather than a copy, and any null
        // items in it are kept.
        if (predicates == null || predicates.length == 0) return items;

        for (int i = 0; i < items.size(); i++) {
            T item = items.get(i);
            boolean isItemSuitable = true;

            if (item == null) {
                continue;
            }

            // Every predicate runs even after one fails, and null predicates are ignored, so
            // passing only null predicates keeps every non-null item.
            for (Predicate<T> predicate : predicates) {
                if (predicate == null) {
                    continue;
                }

                if (!predicate.test(item)) {
                    isItemSuitable = false;
                }
            }

            if (isItemSuitable) {
                result.add(item);
            }
        }

        return result;
    }

    public interface Predicate<T> {
        boolean test(T t);
    }
}
