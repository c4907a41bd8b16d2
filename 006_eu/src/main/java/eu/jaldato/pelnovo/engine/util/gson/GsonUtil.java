/*
 * Serializes and deserializes objects through three preconfigured Gson instances that differ in
 * which exclusion strategy they use and in which direction it applies, and supplies a lenient
 * Instant deserializer. Each public conversion logs any exception and rethrows it unchanged, so
 * callers still see the original failure. toInstant accepts bare epoch seconds, or seconds and a
 * fraction, before it falls back to Gson's own reading of Instant.
 */
package eu.jaldato.pelnovo.engine.util.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.time.Instant;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class GsonUtil {
    private static final Logger log = LogManager.getLogger(GsonUtil.class);

    /**
     * Skips fields marked with Censor as well as CountDownLatch and SelectionKey values, because
     * CensorStrategy extends IgnoreStrategy.
     */
    private static final Gson gsonWithCensorSerializationStrategy =
            new GsonBuilder()
                    .addSerializationExclusionStrategy(new CensorStrategy())
                    .create();

    private static final Gson gsonWithIgnoreSerializationStrategy =
            new GsonBuilder()
                    .addSerializationExclusionStrategy(new IgnoreStrategy())
                    .create();

    private static final Gson gsonWithIgnoreDeserializationStrategy =
            new GsonBuilder()
                    .addDeserializationExclusionStrategy(new IgnoreStrategy())
                    .serializeNulls()
                    .create();

    public static String toCensoredJson(Object obj) {
        try {
            return gsonWithCensorSerializationStrategy.toJson(obj);
        } catch (Exception e) {
            log.error("Exception during serialization", e);

            throw e;
        }
    }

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

    public static JsonDeserializer<Instant> getInstantJsonDeserializer() {
        return (json, type, context) -> toInstant(json);
    }

    private static Instant toInstant(JsonElement element) {
        // A trailing dot leaves one part, because split drops trailing empty strings, so "5."
        // reads as 5 seconds; ".5" gives an empty first part, which isNumeric rejects.
        String[] timestampStrings = element.getAsString().split("\\.");
        if (timestampStrings.length == 1 && StringUtils.isNumeric(timestampStrings[0])) {
            return Instant.ofEpochSecond(Long.parseLong(timestampStrings[0]));
        } else if (timestampStrings.length == 2 && StringUtils.isNumeric(timestampStrings[0]) && StringUtils.isNumeric(timestampStrings[1])) {
            // The second part is taken as a count of nanoseconds, so "10.5" gives 10 seconds plus
            // 5 nanoseconds, not 10.5 seconds.
            return Instant.ofEpochSecond(Long.parseLong(timestampStrings[0]), Long.parseLong(timestampStrings[1]));
        }

        try {
            // Strings with a sign, letters or more than one dot reach this fallback; any failure
            // here is rewrapped as a JsonParseException that names the element.
            return new Gson().fromJson(element, Instant.class);
        } catch (Exception e) {
            throw new JsonParseException(String.format("Cannot convert element: '%s' to Instant", element), e);
        }
    }

    private GsonUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
