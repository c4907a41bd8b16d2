/*
 * Deserializes JSON response bodies with Jackson in three ways: the whole body, optionally
 * unwrapped from a single root, a named top-level field, or each element of a named top-level
 * array. Each call builds its own mapper, so unknown properties are ignored, empty strings read as
 * null objects, and root unwrapping set for one call does not affect others.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.HttpResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("PMD.UseObjectForClearerAPI")
class ResponseParser {

    /**
     * With unwrapRootValue set, the body must be an object with one field named by Jackson's root
     * name for the type, such as {"server": {...}}.
     */
    public <T> T get(HttpResponse response, Class<T> responseType, boolean unwrapRootValue) throws IOException {
        ObjectMapper mapper = mapper();

        if (unwrapRootValue) {
            mapper.configure(DeserializationFeature.UNWRAP_ROOT_VALUE, true);
        }

        return mapper.readValue(response.getResponseBodyString(), responseType);
    }

    public <T> T get(HttpResponse response, String root, Class<T> responseType) throws IOException {
        ObjectMapper mapper = mapper();
        // required throws IllegalArgumentException when the top-level field is missing, rather
        // than returning null.
        return mapper.treeToValue(mapper
                .readTree(response.getResponseBodyString())
                .required(root), responseType);
    }

    /**
     * For {"servers": [{...}, {...}]} with root servers, returns two mapped elements; an empty
     * array gives an empty list.
     */
    public <T> List<T> getList(HttpResponse response, String root, Class<? extends T> responseType) throws IOException {
        ObjectMapper mapper = mapper();
        JsonNode entities = mapper
                .readTree(response.getResponseBodyString())
                .required(root);
        if (!entities.isArray()) {
            throw new IllegalArgumentException("Expected a " + root + " array");
        }

        ArrayList<T> result = new ArrayList<>();
        for (JsonNode entity : entities) {
            result.add(mapper.treeToValue(entity, responseType));
        }

        return result;
    }

    /**
     * A new mapper per call means configure in the first get changes only that call's mapper.
     */
    private ObjectMapper mapper() {
        return new ObjectMapper()
                .enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT)
                .disable(SerializationFeature.FAIL_ON_EMPTY_BEANS)
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
    }
}
