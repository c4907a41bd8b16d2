/*
 * Lists the allowed tenant-unit modify operations, ties each one to its lower-case JSON string,
 * and converts between the two. The nested Gson adapter writes getValue() and reads through
 * fromValue. Both toString and serialization yield the string, not the constant name.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets TenantUnitModifyOperation
 */
@JsonAdapter(TenantUnitModifyOperation.Adapter.class)
public enum TenantUnitModifyOperation {
    RENAME("rename"),

    ASSIGN_TENANT("assign_tenant"),

    UNASSIGN_TENANT("unassign_tenant"),

    SET_IP("set_ip"),

    DELETE_IP("delete_ip"),

    SET_HOSTNAME("set_hostname"),

    RESET_HOSTNAME("reset_hostname"),

    SET_SECURITY("set_security"),

    RESET_SECURITY("reset_security");

    private String value;

    TenantUnitModifyOperation(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    public static TenantUnitModifyOperation fromValue(String text) {
        // Does a linear, case-sensitive scan over all nine constants: "rename" finds RENAME, while
        // "RENAME" or an unknown word falls through.
        for (TenantUnitModifyOperation b : TenantUnitModifyOperation.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        // Unknown text gives null rather than an exception, so reading an unrecognized operation
        // leaves the field null.
        return null;
    }

    public static class Adapter extends TypeAdapter<TenantUnitModifyOperation> {
        @Override
        public void write(final JsonWriter jsonWriter, final TenantUnitModifyOperation enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public TenantUnitModifyOperation read(final JsonReader jsonReader) throws IOException {
            String value = jsonReader.nextString();
            return TenantUnitModifyOperation.fromValue(String.valueOf(value));
        }
    }
}
