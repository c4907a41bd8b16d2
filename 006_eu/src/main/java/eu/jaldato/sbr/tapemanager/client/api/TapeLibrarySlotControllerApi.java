package eu.jaldato.sbr.tapemanager.client.api;

import eu.jaldato.sbr.tapemanager.client.ApiClient;
import eu.jaldato.sbr.tapemanager.client.ApiException;
import eu.jaldato.sbr.tapemanager.client.model.TapeLibrarySlotResponse;
import eu.jaldato.sbr.tapemanager.client.model.TapeResponse;
import eu.jaldato.sbr.tapemanager.client.model.TransferTapeRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.List;

/**
 * The slots of a tape library and tape moves between them: /api/v1/libraries/{libraryId}/slots.
 */
public class TapeLibrarySlotControllerApi {
    private final ApiClient apiClient;

    public TapeLibrarySlotControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public List<TapeLibrarySlotResponse> listSlots(String libraryId) throws ApiException {
        return apiClient.invokeAPI("/api/v1/libraries/" + apiClient.escapeString(libraryId) + "/slots", "GET", null, null, null,
                new GenericType<List<TapeLibrarySlotResponse>>() { });
    }

    /**
     * Moves the tape named in the request into the slot; returns the tape as it is afterwards.
     */
    public TapeResponse transferTape(TransferTapeRequest request, String libraryId, Integer slotNumber) throws ApiException {
        return apiClient.invokeAPI("/api/v1/libraries/" + apiClient.escapeString(libraryId) + "/slots/" + slotNumber + "/transfer",
                "POST", null, request, null, new GenericType<TapeResponse>() { });
    }
}
