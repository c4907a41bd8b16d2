package com.azure.resourcemanager.sql.models;

import com.azure.json.JsonReader;
import com.azure.json.JsonSerializable;
import com.azure.json.JsonToken;
import com.azure.json.JsonWriter;

import java.io.IOException;

/**
 * The ZonePinningCapability model.
 */
public final class ZonePinningCapability implements JsonSerializable<ZonePinningCapability> {
    /*
     * The availability zone.
     */
    private String availabilityZone;

    /*
     * The status of the capability.
     */
    private CapabilityStatus status;

    /*
     * The reason for the capability not being available.
     */
    private String reason;

    /**
     * Creates an instance of ZonePinningCapability class.
     */
    private ZonePinningCapability() {
    }

    /**
     * Get the availabilityZone property: The availability zone.
     * 
     * @return the availabilityZone value.
     */
    public String availabilityZone() {
        return this.availabilityZone;
    }

    /**
     * Get the status property: The status of the capability.
     * 
     * @return the status value.
     */
    public CapabilityStatus status() {
        return this.status;
    }

    /**
     * Get the reason property: The reason for the capability not being available.
     * 
     * @return the reason value.
     */
    public String reason() {
        return this.reason;
    }

    /**
     * Validates the instance.
     * 
     */
    public void validate() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public JsonWriter toJson(JsonWriter jsonWriter) throws IOException {
        jsonWriter.writeStartObject();
        jsonWriter.writeStringField("reason", this.reason);
        return jsonWriter.writeEndObject();
    }

    /**
     * Reads an instance of ZonePinningCapability from the JsonReader.
     * 
     * @param jsonReader The JsonReader being read.
     * @return An instance of ZonePinningCapability if the JsonReader was pointing to an instance of it, or null if it
     * was pointing to JSON null.
     * @throws IOException If an error occurs while reading the ZonePinningCapability.
     */
    public static ZonePinningCapability fromJson(JsonReader jsonReader) throws IOException {
        // readObject handles the surrounding object and returns null, without calling this lambda,
        // when the reader is at JSON null.
        return jsonReader.readObject(reader -> {
            // The constructor is private, so fields are only filled from JSON here and the getters
            // return null for any field the payload omits.
            ZonePinningCapability deserializedZonePinningCapability = new ZonePinningCapability();
            while (reader.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = reader.getFieldName();
                // Advances from the field name to its value; the getString calls below read that
                // value.
                reader.nextToken();

                if ("availabilityZone".equals(fieldName)) {
                    deserializedZonePinningCapability.availabilityZone = reader.getString();
                } else if ("status".equals(fieldName)) {
                    // The status string is mapped via CapabilityStatus.fromString rather than
                    // stored as text.
                    deserializedZonePinningCapability.status = CapabilityStatus.fromString(reader.getString());
                } else if ("reason".equals(fieldName)) {
                    deserializedZonePinningCapability.reason = reader.getString();
                } else {
                    // Unknown fields are skipped whole, nested objects and arrays included, so the
                    // next nextToken call lands on the following field name.
                    reader.skipChildren();
                }
            }

            return deserializedZonePinningCapability;
        });
    }
}
