/*
 * Provides shared Gson instances that leave out values whose types IgnoreStrategy excludes, one
 * used for writing JSON and one for reading it. Both static methods log any exception and then
 * rethrow it unchanged.
 */
package eu.jaldato.pelnovo.vmware.service.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class GsonUtil {
    private static final Logger log = LogManager.getLogger(GsonUtil.class);

    private static final Gson gsonWithIgnoreSerializationStrategy = new GsonBuilder()
            .addSerializationExclusionStrategy(new IgnoreStrategy())
            .create();

    /**
     * Here the exclusion applies only when reading, so excluded fields are not filled from the
     * JSON.
     */
    private static final Gson gsonWithIgnoreDeserializationStrategy = new GsonBuilder()
            .addDeserializationExclusionStrategy(new IgnoreStrategy())
            .serializeNulls()
            .create();

    public static String toJsonWithoutIgnoredFields(Object obj) {
        try {
            return gsonWithIgnoreSerializationStrategy.toJson(obj);
        } catch (Exception e) {
            log.error("Exception during serialization", e);
            throw e;
        }
    }

    public static <T> T fromJsonWithoutIgnoredFields(String json, Class<T> classToRead) {
        try {
            return gsonWithIgnoreDeserializationStrategy.fromJson(json, classToRead);
        } catch (Exception e) {
            log.error("Exception during deserialization", e);
            throw e;
        }
    }

    /**
     * Throws so that even reflective instantiation fails.
     */
    private GsonUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

}
