package eu.jaldato.cloudserver.client.auth;

import eu.jaldato.cloudserver.client.Pair;

import java.util.List;
import java.util.Map;

/**
 * An interface to be implemented for client authentication.
 */
public interface Authentication {
    /**
     * Apply authentication settings to header and query params.
     *
     * @param queryParams List of query parameters
     * @param headerParams Map of header parameters
     */
    void applyToParams(List<Pair> queryParams, Map<String, String> headerParams);
}
