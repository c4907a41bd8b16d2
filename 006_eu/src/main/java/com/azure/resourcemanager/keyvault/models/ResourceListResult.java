package com.azure.resourcemanager.keyvault.models;

import com.azure.core.management.Resource;
import com.azure.json.JsonReader;
import com.azure.json.JsonSerializable;
import com.azure.json.JsonToken;
import com.azure.json.JsonWriter;

import java.io.IOException;
import java.util.List;

/** A pageable list of resources. */
public final class ResourceListResult implements JsonSerializable<ResourceListResult> {
    /*
     * The list of resources.
     */
    private List<Resource> value;

    /*
     * The URL to get the next set of results.
     */
    private String nextLink;

    /** Get the value property: The list of resources. */
    public List<Resource> value() {
        return this.value;
    }

    /**
     * Set the value property: The list of resources.
     *
     * @param value the value value to set.
     * @return the ResourceListResult object itself.
     */
    public ResourceListResult withValue(List<Resource> value) {
        // The list is stored as passed, not copied, so later changes by the caller show here.
        this.value = value;
        return this;
    }

    /** Get the nextLink property: The URL to get the next set of results. */
    public String nextLink() {
        return this.nextLink;
    }

    /**
     * Set the nextLink property: The URL to get the next set of results.
     *
     * @param nextLink the nextLink value to set.
     * @return the ResourceListResult object itself.
     */
    public ResourceListResult withNextLink(String nextLink) {
        this.nextLink = nextLink;
        return this;
    }

    /**
     * Validates the instance.
     */
    public void validate() {
    }

    /** {@inheritDoc} */
    @Override
    public JsonWriter toJson(JsonWriter jsonWriter) throws IOException {
        jsonWriter.writeStartObject();
        // Each element is written through its own toJson.
        jsonWriter.writeArrayField("value", this.value, (writer, element) -> writer.writeJson(element));
        jsonWriter.writeStringField("nextLink", this.nextLink);
        return jsonWriter.writeEndObject();
    }

    /**
     * Reads an instance of ResourceListResult from the JsonReader.
     *
     * @param jsonReader The JsonReader being read.
     * @return An instance of ResourceListResult if the JsonReader was pointing to an instance of it, or null if it was
     *     pointing to JSON null.
     * @throws IOException If an error occurs while reading the ResourceListResult.
     */
    public static ResourceListResult fromJson(JsonReader jsonReader) throws IOException {
        return jsonReader.readObject(reader -> {
            ResourceListResult deserializedResourceListResult = new ResourceListResult();
            // Reads fields until the closing brace. Field order is free, and a repeated field
            // overwrites the earlier one.
            while (reader.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = reader.getFieldName();
                // Advances from the field name to its value before it is read.
                reader.nextToken();

                if ("value".equals(fieldName)) {
                    // Each element is parsed by Resource.fromJson, so unknown keys inside an
                    // element are handled by that method, not here.
                    List<Resource> value = reader.readArray(reader1 -> Resource.fromJson(reader1));
                    deserializedResourceListResult.value = value;
                } else if ("nextLink".equals(fieldName)) {
                    deserializedResourceListResult.nextLink = reader.getString();
                } else {
                    // Skips the whole subtree of any other field, so unexpected nested objects
                    // cannot desynchronise the loop.
                    reader.skipChildren();
                }
            }

            return deserializedResourceListResult;
        });
    }
}
