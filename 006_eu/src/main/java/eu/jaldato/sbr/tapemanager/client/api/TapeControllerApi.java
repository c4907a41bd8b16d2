package eu.jaldato.sbr.tapemanager.client.api;

import eu.jaldato.sbr.tapemanager.client.ApiClient;
import eu.jaldato.sbr.tapemanager.client.ApiException;
import eu.jaldato.sbr.tapemanager.client.model.TapeResponse;

import jakarta.ws.rs.core.GenericType;

import java.util.List;

/**
 * The tapes of a tape library: /api/v1/libraries/{libraryId}/tapes.
 */
public class TapeControllerApi {
    private final ApiClient apiClient;

    public TapeControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public List<TapeResponse> listTapes(String libraryId) throws ApiException {
        return apiClient.invokeAPI("/api/v1/libraries/" + apiClient.escapeString(libraryId) + "/tapes", "GET", null, null, null,
                new GenericType<List<TapeResponse>>() { });
    }
}
