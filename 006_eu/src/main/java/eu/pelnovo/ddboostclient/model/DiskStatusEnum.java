/*
 * Maps the fifteen disk status strings to enum constants and attaches a Gson adapter through
 * @JsonAdapter, so JSON reads and writes go through each constant's value string.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Disk status. Possible values are AVAILABLE, ABSENT, NOT_INSTALLED, IN_USE, UNKNOWN, SYSTEM, INVALID, FOREIGN, FAILED, SPARE, RECONSTRUCTION, ERROR, KNOWN, POWERED_OFF, PENDING.
 */
@JsonAdapter(DiskStatusEnum.Adapter.class)
public enum DiskStatusEnum {
    AVAILABLE("AVAILABLE"),
    ABSENT("ABSENT"),
    NOT_INSTALLED("NOT_INSTALLED"),
    IN_USE("IN_USE"),
    UNKNOWN("UNKNOWN"),
    SYSTEM("SYSTEM"),
    INVALID("INVALID"),
    FOREIGN("FOREIGN"),
    FAILED("FAILED"),
    SPARE("SPARE"),
    RECONSTRUCTION("RECONSTRUCTION"),
    ERROR("ERROR"),
    KNOWN("KNOWN"),
    POWERED_OFF("POWERED_OFF"),
    PENDING("PENDING");

    private String value;

    DiskStatusEnum(String value) {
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
     * Linear scan over values() with an exact, case-sensitive match; "in_use" or any string not
     * listed returns null instead of throwing.
     */
    public static DiskStatusEnum fromValue(String text) {
        for (DiskStatusEnum b : DiskStatusEnum.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }

    public static class Adapter extends TypeAdapter<DiskStatusEnum> {
        @Override
        public void write(final JsonWriter jsonWriter, final DiskStatusEnum enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public DiskStatusEnum read(final JsonReader jsonReader) throws IOException {
            // Reads the token as a string and resolves it through fromValue, so an unrecognized
            // status deserializes to a null field rather than failing.
            String value = jsonReader.nextString();
            return DiskStatusEnum.fromValue(String.valueOf(value));
        }
    }
}
