/*
 * Deserializes a response body string into one object (get) or a list (getList), with a fresh
 * Jackson ObjectMapper on each call. Both methods ignore unknown JSON properties. When
 * unwrapRootValue is true, the JSON must be an object whose single top-level key matches the
 * target type's root name (its JsonRootName or, by default, its simple class name), and that
 * wrapper is stripped before mapping.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure.HttpResponse;

import java.io.IOException;
import java.util.List;
import java.util.Optional;

/**
 * Parses HTTP responses into object or list representations.
 */
class ResponseParser {
    public <T> T get(HttpResponse response, Class<T> responseType,boolean unwrapRootValue) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        if (unwrapRootValue) {
            mapper.configure(DeserializationFeature.UNWRAP_ROOT_VALUE, true);
        }
        mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return mapper.readValue(response.getResponseBodyString(),responseType);
    }

    public <T> Optional<List<T>> getList(HttpResponse response, TypeReference<List<T>> typeReference,boolean unwrapRootValue) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        if (unwrapRootValue) {
            mapper.configure(DeserializationFeature.UNWRAP_ROOT_VALUE, true);
        }
        mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // A literal JSON null body reads as null and becomes an empty Optional; malformed JSON
        // still throws IOException.
        return Optional.ofNullable(mapper.readValue(response.getResponseBodyString(), typeReference));
    }
}
