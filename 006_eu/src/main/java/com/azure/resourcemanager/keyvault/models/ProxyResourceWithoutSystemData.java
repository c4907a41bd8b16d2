package com.azure.resourcemanager.keyvault.models;

import com.azure.core.management.ProxyResource;
import com.azure.json.JsonReader;
import com.azure.json.JsonToken;
import com.azure.json.JsonWriter;

import java.io.IOException;
import java.util.Map;

/** The resource model definition for a ARM proxy resource. */
public class ProxyResourceWithoutSystemData extends ProxyResource {
    /*
     * Resource tags.
     */
    private Map<String, String> tags;

    /*
     * The type of the resource.
     */
    private String type;

    /*
     * The name of the resource.
     */
    private String name;

    /*
     * Fully qualified resource Id for the resource.
     */
    private String id;

    /** Get the tags property: Resource tags. */
    public Map<String, String> tags() {
        return this.tags;
    }

    /** Get the type property: The type of the resource. */
    @Override
    public String type() {
        // Overridden so the value comes from this class's own field, which fromJson sets. The
        // inherited field is never set by this class.
        return this.type;
    }

    /** Get the name property: The name of the resource. */
    @Override
    public String name() {
        return this.name;
    }

    /** Get the id property: Fully qualified resource Id for the resource. */
    @Override
    public String id() {
        return this.id;
    }

    /**
     * Set the tags property: Resource tags.
     *
     * @param tags the tags value to set.
     * @return the ProxyResourceWithoutSystemData object itself.
     */
    public ProxyResourceWithoutSystemData withTags(Map<String, String> tags) {
        this.tags = tags;
        return this;
    }

    /**
     * Nothing is checked, so every field may be null.
     */
    public void validate() {
    }

    /** {@inheritDoc} */
    @Override
    public JsonWriter toJson(JsonWriter jsonWriter) throws IOException {
        jsonWriter.writeStartObject();
        // Only tags are written. id, name and type are filled by fromJson but never serialized, so
        // a round trip through toJson drops them.
        jsonWriter.writeMapField("tags", this.tags, (writer, element) -> writer.writeString(element));
        return jsonWriter.writeEndObject();
    }

    /**
     * Reads an instance of ProxyResourceWithoutSystemData from the JsonReader.
     *
     * @param jsonReader The JsonReader being read.
     * @return An instance of ProxyResourceWithoutSystemData if the JsonReader was pointing to an instance of it, or null if it was pointing to JSON null.
     * @throws IOException If an error occurs while reading the ProxyResourceWithoutSystemData.
     */
    public static ProxyResourceWithoutSystemData fromJson(JsonReader jsonReader) throws IOException {
        // Only fields named id, name, type or tags are kept. A repeated field overwrites the
        // earlier value, and the order of fields in the input does not matter.
        return jsonReader.readObject(reader -> {
            ProxyResourceWithoutSystemData deserializedProxyResourceWithoutSystemData = new ProxyResourceWithoutSystemData();
            while (reader.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = reader.getFieldName();
                // Moves from the field name to its value. The name is read first because the
                // reader's position changes after this call.
                reader.nextToken();

                 if ("id".equals(fieldName)) {
                    deserializedProxyResourceWithoutSystemData.id = reader.getString();
                 } else if ("name".equals(fieldName)) {
                    deserializedProxyResourceWithoutSystemData.name = reader.getString();
                 } else if ("type".equals(fieldName)) {
                    deserializedProxyResourceWithoutSystemData.type = reader.getString();
                 } else if ("tags".equals(fieldName)) {
                    Map<String, String> tags = reader.readMap(valueReader -> valueReader.getString());
                    deserializedProxyResourceWithoutSystemData.tags = tags;
                } else {
                    // Unknown fields are skipped whole, including nested objects and arrays, so
                    // the loop resumes at the next field name.
                    reader.skipChildren();
                }
            }

            return deserializedProxyResourceWithoutSystemData;
        });
    }
}
