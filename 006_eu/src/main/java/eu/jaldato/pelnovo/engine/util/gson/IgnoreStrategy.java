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
        // The check runs in the reverse direction. A class is skipped when CountDownLatch or
        // SelectionKey can be assigned to it, which covers those types and their supertypes and
        // interfaces.
        return clazz.isAssignableFrom(CountDownLatch.class)
                || clazz.isAssignableFrom(SelectionKey.class);
    }

    @Override
    public boolean shouldSkipField(FieldAttributes field) {
        // Field-level skipping is left to subclasses such as CensorStrategy.
        return false;
    }
}
