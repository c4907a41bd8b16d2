/*
 * Lists the service names as enum constants, each tied to the lowercase string used on the wire.
 * Gson reads and writes these through the nested Adapter, which writes getValue() and reads by
 * matching the incoming string with fromValue.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets ServiceName
 */
@JsonAdapter(ServiceName.Adapter.class)
public enum ServiceName {

    NTP("ntp"),

    SNMP("snmp"),

    LICENSE_SERVER("license-server"),

    ISCSI("iscsi"),

    LOG("log"),

    ASUP("asup"),

    NFS("nfs"),

    FILESYS("filesys"),

    ENCRYPTION("encryption"),

    CLOUD("cloud"),

    CIFS("cifs"),

    DDBOOST("ddboost"),

    VDISK("vdisk"),

    VTL("vtl"),

    REPLICATION("replication");

    private String value;

    ServiceName(String value) {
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
     * Scans the constants in order and returns the one whose string matches exactly, so "vtl"
     * gives VTL, while "VTL" or an unknown name gives null rather than an exception.
     */
    public static ServiceName fromValue(String text) {
        for (ServiceName b : ServiceName.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }

    public static class Adapter extends TypeAdapter<ServiceName> {
        @Override
        public void write(final JsonWriter jsonWriter, final ServiceName enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public ServiceName read(final JsonReader jsonReader) throws IOException {
            // An unknown string therefore deserializes to null instead of failing.
            String value = jsonReader.nextString();
            return ServiceName.fromValue(String.valueOf(value));
        }
    }
}
