package io.soltezo.widgets.utils;

import java.util.Objects;

/**
 * Object helpers that java.util.Objects only offers from API 29.
 */
public class ObjectUtils {

    /**
     * The value itself, or the fallback when it is null; the fallback must not be null.
     */
    public static <T> T requireNonNullElse(T obj, T defaultObj) {
        // The fallback is checked only when obj is null, so a null fallback goes unnoticed while
        // obj is set.
        return obj != null ? obj : Objects.requireNonNull(defaultObj, "defaultObj");
    }
}
