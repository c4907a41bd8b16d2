package eu.jaldato.sbr.tapemanager.client.api;

import eu.jaldato.sbr.tapemanager.client.ApiClient;
import eu.jaldato.sbr.tapemanager.client.ApiException;
import eu.jaldato.sbr.tapemanager.client.model.TapeLibraryResponse;

import jakarta.ws.rs.core.GenericType;

import java.util.List;

/**
 * The tape libraries of a tape manager: /api/v1/libraries.
 */
public class TapeLibraryControllerApi {
    private final ApiClient apiClient;

    public TapeLibraryControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public List<TapeLibraryResponse> listLibraries() throws ApiException {
        return apiClient.invokeAPI("/api/v1/libraries", "GET", null, null, null, new GenericType<List<TapeLibraryResponse>>() { });
    }

    public TapeLibraryResponse getLibrary(String libraryId) throws ApiException {
        return apiClient.invokeAPI("/api/v1/libraries/" + apiClient.escapeString(libraryId), "GET", null, null, null,
                new GenericType<TapeLibraryResponse>() { });
    }
}
