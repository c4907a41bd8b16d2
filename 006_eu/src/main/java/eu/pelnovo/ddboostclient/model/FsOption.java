/*
 * Lists five filesystem option names, each tied to its hyphenated wire string. Through
 * @JsonAdapter, Gson writes an option as that string with the nested Adapter and reads it back
 * through fromValue.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets FsOption
 */

@JsonAdapter(FsOption.Adapter.class)
public enum FsOption {
    LOCAL_COMPRESSION_TYPE("local-compression-type"),

    STAGING_RESERVE("staging-reserve"),

    REPORT_REPLICA_AS_WRITABLE("report-replica-as-writable"),

    CRITICAL_SPACE_USAGE("critical-space-usage"),

    WARNING_SPACE_USAGE("warning-space-usage");

    private String value;

    FsOption(String value) {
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
     * Scans the constants in declaration order and returns the first whose wire string equals
     * text. Unknown text or null gives null rather than throwing.
     */
    public static FsOption fromValue(String text) {
        for (FsOption b : FsOption.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }

    public static class Adapter extends TypeAdapter<FsOption> {
        @Override
        public void write(final JsonWriter jsonWriter, final FsOption enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public FsOption read(final JsonReader jsonReader) throws IOException {
            // Reads the next JSON value as a string. An unrecognised value such as "other" turns
            // into a null field instead of an error.
            String value = jsonReader.nextString();
            return FsOption.fromValue(String.valueOf(value));
        }
    }
}
