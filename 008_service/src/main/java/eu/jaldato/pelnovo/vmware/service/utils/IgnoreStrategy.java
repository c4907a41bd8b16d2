/*
 * Gson exclusion rule that skips values of CountDownLatch or SelectionKey type, such as a
 * request's attached selection key; no field is skipped by name.
 */
package eu.jaldato.pelnovo.vmware.service.utils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import java.nio.channels.SelectionKey;
import java.util.concurrent.CountDownLatch;

public class IgnoreStrategy implements ExclusionStrategy {
    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return clazz.isAssignableFrom(CountDownLatch.class) || clazz.isAssignableFrom(SelectionKey.class);
    }

    @Override
    public boolean shouldSkipField(FieldAttributes field) {
        return false;
    }
}
