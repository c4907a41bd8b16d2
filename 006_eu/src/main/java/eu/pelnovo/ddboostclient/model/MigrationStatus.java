/*
 * Enumerates migration states and maps each constant to the string used in JSON. The class-level
 * annotation makes Gson read and write this type only through the nested Adapter, which writes
 * getValue() and reads through fromValue.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(MigrationStatus.Adapter.class)
public enum MigrationStatus {

    CUTOVER_READY("MIGRATION_CUTOVER_READY"),

    CUTOVER_PRECHECK("MIGRATION_CUTOVER_PRECHECK"),

    CUTOVER_COMPLETE("MIGRATION_CUTOVER_COMPLETE"),

    COMPLETE("MIGRATION_COMPLETE"),

    FAILED("MIGRATION_FAILED"),

    ACTIVE("MIGRATION_ACTIVE"),

    PAUSED("MIGRATION_PAUSED"),

    CUTOVER_ACTIVE("MIGRATION_CUTOVER_ACTIVE"),

    INVALID("MIGRATION_INVALID"),

    INIT_PRECHECK("MIGRATION_INIT_PRECHECK"),

    PRECHECK_FAILED("MIGRATION_PRECHECK_FAILED");

    /**
     * Wire string for the constant, assigned only in the constructor.
     */
    private String value;

    MigrationStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Returns the wire string rather than the constant name, so CUTOVER_READY prints as
        // MIGRATION_CUTOVER_READY.
        return String.valueOf(value);
    }

    /**
     * Scans every constant in a linear, case-sensitive match. Text that matches no wire value,
     * including null, yields null instead of an exception: "MIGRATION_PAUSED" gives PAUSED, but
     * "PAUSED" gives null.
     */
    public static MigrationStatus fromValue(String text) {
        for (MigrationStatus b : MigrationStatus.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }

    public static class Adapter extends TypeAdapter<MigrationStatus> {
        @Override
        public void write(final JsonWriter jsonWriter, final MigrationStatus enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public MigrationStatus read(final JsonReader jsonReader) throws IOException {
            String value = jsonReader.nextString();
            return MigrationStatus.fromValue(String.valueOf(value));
        }
    }
}
