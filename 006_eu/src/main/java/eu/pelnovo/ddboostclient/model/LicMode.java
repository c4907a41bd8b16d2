/*
 * Maps each license mode to the lowercase string used on the wire, and the Gson adapter named by
 * the JsonAdapter annotation uses that string both when writing and when reading.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets LicMode
 */

@JsonAdapter(LicMode.Adapter.class)
public enum LicMode {

    GRACE_PERIOD("grace_period"),

    PERMANENT_EVALUATION("permanent_evaluation"),

    INTERNAL_PERMANENT("internal_permanent"),

    INTERNAL_EVALUATION("internal_evaluation"),

    PERMANENT("permanent"),

    OEM("oem"),

    SERVED("served"),

    EVALUATION("evaluation"),

    PERMANENT_INTERNAL_EVALUATION("permanent_internal_evaluation");

    private String value;

    LicMode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /**
     * Searches all constants in turn for an exact, case-sensitive match; unknown text, including
     * "PERMANENT", yields null rather than an exception.
     */
    public static LicMode fromValue(String text) {
        for (LicMode b : LicMode.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }

    public static class Adapter extends TypeAdapter<LicMode> {
        @Override
        public void write(final JsonWriter jsonWriter, final LicMode enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public LicMode read(final JsonReader jsonReader) throws IOException {
            // nextString also accepts a JSON number token and returns its text, which then matches
            // no constant and so reads as null.
            String value = jsonReader.nextString();
            return LicMode.fromValue(String.valueOf(value));
        }
    }
}
