package eu.jaldato.cloudserver.helper;

import eu.jaldato.cloudserver.dto.RestResponse;

/**
 * Wraps an answer to the agent.
 */
public final class API {

    private API() {
    }

    public static RestResponse toAgent(Object data) {
        return new RestResponse(true, data);
    }
}
