package eu.jaldato.pelnovo.engine.util.gson;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import java.nio.channels.SelectionKey;
import java.util.concurrent.CountDownLatch;

/**
 * Exclusion strategy which skips CountDownLatch and SelectionKey types
 */
public class IgnoreStrategy implements ExclusionStrategy {
    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        // A class is skipped when it can be assigned to CountDownLatch or SelectionKey, which
        // covers those types and their subclasses but not their supertypes and
        // interfaces.
        return CountDownLatch.class.isAssignableFrom(clazz)
                || SelectionKey.class.isAssignableFrom(clazz);
    }

    @Override
    public boolean shouldSkipField(FieldAttributes field) {
        // Field-level skipping is left to subclasses such as CensorStrategy.
        return false;
    }
}
