/*
 * Lists the status strings a JSON value of this type may carry, pairing each constant with its
 * lowercase wire text and converting between the two. The nested Gson adapter, attached through
 * @JsonAdapter, writes a constant as that text and reads text back through fromValue, so text
 * matching no constant decodes to null rather than raising an error.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(StatusInfo.Adapter.class)
public enum StatusInfo {
    DISABLED("disabled"),

    PARTIAL("partial"),

    CREATE_RUNNING("create_running"),

    CREATED("created"),

    STANDBY("standby"),

    SN_DISABLED("sn_disabled"),

    CREATED_NO_CAPACITY_CUBE("created_no_capacity_cube"),

    STARTUP("startup"),

    INVALID("invalid"),

    NOT_DEPLOYED("not_deployed"),

    SN_ENABLED("sn_enabled"),

    SHUTDOWN("shutdown"),

    DESTROYED("destroyed"),

    PROBLEM("problem"),

    DOWN("down"),

    DESTROY_RUNNING("destroy_running");

    /**
     * The exact string sent and received on the wire; toString and the adapter both use it in
     * place of the constant's name.
     */
    private String value;

    StatusInfo(String value) {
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
     * Scans values() in declaration order and matches case-sensitively, so "created" maps to
     * CREATED, while "Created" or null returns null.
     */
    public static StatusInfo fromValue(String text) {
        for (StatusInfo b : StatusInfo.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }

    public static class Adapter extends TypeAdapter<StatusInfo> {
        @Override
        public void write(final JsonWriter jsonWriter, final StatusInfo enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public StatusInfo read(final JsonReader jsonReader) throws IOException {
            String value = jsonReader.nextString();
            return StatusInfo.fromValue(String.valueOf(value));
        }
    }
}
