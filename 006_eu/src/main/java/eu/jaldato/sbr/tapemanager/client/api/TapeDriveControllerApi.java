package eu.jaldato.sbr.tapemanager.client.api;

import eu.jaldato.sbr.tapemanager.client.ApiClient;
import eu.jaldato.sbr.tapemanager.client.ApiException;
import eu.jaldato.sbr.tapemanager.client.model.TapeDriveResponse;

import jakarta.ws.rs.core.GenericType;

import java.util.List;

/**
 * The drives of a tape library: /api/v1/libraries/{libraryId}/drives.
 */
public class TapeDriveControllerApi {
    private final ApiClient apiClient;

    public TapeDriveControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public List<TapeDriveResponse> listDrives(String libraryId) throws ApiException {
        return apiClient.invokeAPI("/api/v1/libraries/" + apiClient.escapeString(libraryId) + "/drives", "GET", null, null, null,
                new GenericType<List<TapeDriveResponse>>() { });
    }

    public TapeDriveResponse getDrive(String libraryId, String driveId) throws ApiException {
        return apiClient.invokeAPI("/api/v1/libraries/" + apiClient.escapeString(libraryId) + "/drives/" + apiClient.escapeString(driveId),
                "GET", null, null, null, new GenericType<TapeDriveResponse>() { });
    }
}
