/*
 * Enumerates the seven modify operations and maps each one to the hyphenated text used on the
 * wire. The Adapter, attached through @JsonAdapter, makes Gson write getValue() and read values
 * back through fromValue, so the enum constant names never appear in JSON.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Operations for VDisk static image modification
 */
@JsonAdapter(VdiskStimgModifyOps.Adapter.class)
public enum VdiskStimgModifyOps {

    MARK_TIER_MOVEMENT("mark-tier-movement"),

    RECALL_TIER_START("recall-tier-start"),

    REVERT_LOCKED_IMAGE("revert-locked-image"),

    RECALL_TIER_STOP("recall-tier-stop"),

    SET_RETENTION_TIME("set-retention-time"),

    KVM_SET_CLEAR("kvm-set-clear"),

    ATTACH_DEVICE("attach-device");

    private String value;

    VdiskStimgModifyOps(String value) {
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
     * Linear scan matching exact, case-sensitive text: "kvm-set-clear" gives KVM_SET_CLEAR, while
     * "KVM_SET_CLEAR", an unknown string or null all return null.
     */
    public static VdiskStimgModifyOps fromValue(String text) {
        for (VdiskStimgModifyOps b : VdiskStimgModifyOps.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }

    public static class Adapter extends TypeAdapter<VdiskStimgModifyOps> {
        @Override
        public void write(final JsonWriter jsonWriter, final VdiskStimgModifyOps enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public VdiskStimgModifyOps read(final JsonReader jsonReader) throws IOException {
            // nextString also accepts a JSON number and returns its text, which then matches no
            // constant and reads as null.
            String value = jsonReader.nextString();
            return VdiskStimgModifyOps.fromValue(String.valueOf(value));
        }
    }
}
