/*
 * Maps each client option to the lowercase string used in JSON, and the nested Gson adapter writes
 * that string and reads it back through fromValue.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets DdboostClientOptionValueList
 */
@JsonAdapter(DdboostClientOptionValueList.Adapter.class)
public enum DdboostClientOptionValueList {

    NONE("none"),

    MEDIUM("medium"),

    HIGH("high"),

    ANONYMOUS("anonymous"),

    ONE_WAY("one_way"),

    TWO_WAY("two_way"),

    TWO_WAY_PASSWORD("two_way_password"),

    KERBEROS("kerberos");

    private String value;

    DdboostClientOptionValueList(String value) {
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
     * Linear search over all constants comparing their wire strings exactly; for example,
     * "two_way" gives TWO_WAY, while "TWO_WAY" matches nothing.
     */
    public static DdboostClientOptionValueList fromValue(String text) {
        for (DdboostClientOptionValueList b : DdboostClientOptionValueList.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        // Unknown, differently cased or null text yields null instead of throwing, so callers must
        // handle a null constant.
        return null;
    }

    public static class Adapter extends TypeAdapter<DdboostClientOptionValueList> {
        @Override
        public void write(final JsonWriter jsonWriter, final DdboostClientOptionValueList enumeration) throws IOException {
            // Writes the wire string, not the constant name, so ONE_WAY is sent as "one_way".
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public DdboostClientOptionValueList read(final JsonReader jsonReader) throws IOException {
            // Reads a JSON string and maps it back, so an unrecognised value becomes a null field
            // rather than a parse error.
            String value = jsonReader.nextString();
            return DdboostClientOptionValueList.fromValue(String.valueOf(value));
        }
    }
}
