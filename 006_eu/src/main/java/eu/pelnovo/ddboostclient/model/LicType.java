/*
 * Lists license types with the lowercase strings used in JSON; the Gson adapter attached by
 * JsonAdapter writes getValue and reads the string back through fromValue.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets LicType
 */

@JsonAdapter(LicType.Adapter.class)
public enum LicType {

    INTERNAL_UNEXPIRED_EVALUATION("internal_unexpired_evaluation"),

    INTERNAL_PERMANENT("internal_permanent"),

    INTERNAL_EVALUATION("internal_evaluation"),

    UNEXPIRED_EVALUATION("unexpired_evaluation"),

    PERMANENT("permanent"),

    RESTRICTED_EVALUATION("restricted_evaluation"),

    OEM("oem"),

    EVALUATION("evaluation"),

    SUBSCRIPTION("subscription");

    private String value;

    LicType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Gives the wire string, not the constant name, so PERMANENT prints as permanent.
     */
    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /**
     * Checks every constant in declaration order for an exact, case-sensitive match; text with no
     * match, such as "Permanent", returns null.
     */
    public static LicType fromValue(String text) {
        for (LicType b : LicType.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }

    public static class Adapter extends TypeAdapter<LicType> {
        @Override
        public void write(final JsonWriter jsonWriter, final LicType enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public LicType read(final JsonReader jsonReader) throws IOException {
            // String.valueOf leaves the string read unchanged; unknown strings deserialize to null
            // rather than failing.
            String value = jsonReader.nextString();
            return LicType.fromValue(String.valueOf(value));
        }
    }
}
