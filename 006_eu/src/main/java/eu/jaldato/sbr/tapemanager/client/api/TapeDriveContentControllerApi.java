package eu.jaldato.sbr.tapemanager.client.api;

import eu.jaldato.sbr.tapemanager.client.ApiClient;
import eu.jaldato.sbr.tapemanager.client.ApiException;
import eu.jaldato.sbr.tapemanager.client.model.LoadedTapeResponse;
import eu.jaldato.sbr.tapemanager.client.model.TapeDescriptionRequest;
import eu.jaldato.sbr.tapemanager.client.model.TapeDescriptionResponse;

import jakarta.ws.rs.core.GenericType;

import java.util.List;

/**
 * The tape loaded in a drive: /api/v1/libraries/{libraryId}/drives/{driveId}/tape/{tapeName}. Its
 * files (/files/{number}) are sent and read by the node's own upload and download clients.
 */
public class TapeDriveContentControllerApi {
    private final ApiClient apiClient;

    public TapeDriveContentControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public LoadedTapeResponse getLoadedTapeInfo(String driveId, String libraryId, String tapeName) throws ApiException {
        return apiClient.invokeAPI(tapePath(driveId, libraryId, tapeName), "GET", null, null, null,
                new GenericType<LoadedTapeResponse>() { });
    }

    public void eraseTapeDriveContent(String driveId, String libraryId, String tapeName) throws ApiException {
        apiClient.invokeAPI(tapePath(driveId, libraryId, tapeName), "DELETE", null, null, null, null);
    }

    public void createTapeDescription(TapeDescriptionRequest request, String driveId, String libraryId, String tapeName) throws ApiException {
        apiClient.invokeAPI(tapePath(driveId, libraryId, tapeName) + "/description", "POST", null, request, null, null);
    }

    public TapeDescriptionResponse readTapeDescription(String driveId, String libraryId, String tapeName) throws ApiException {
        return apiClient.invokeAPI(tapePath(driveId, libraryId, tapeName) + "/description", "GET", null, null, null,
                new GenericType<TapeDescriptionResponse>() { });
    }

    private String tapePath(String driveId, String libraryId, String tapeName) {
        return "/api/v1/libraries/" + apiClient.escapeString(libraryId)
                + "/drives/" + apiClient.escapeString(driveId)
                + "/tape/" + apiClient.escapeString(tapeName);
    }
}
