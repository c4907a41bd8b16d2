/*
 * Thin wrapper over the tape-manager library controller for listing libraries and fetching one,
 * turning each ApiException into APIErrorException so callers need no checked handling.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape.api;

import eu.jaldato.sbr.tapemanager.client.ApiClient;
import eu.jaldato.sbr.tapemanager.client.ApiException;
import eu.jaldato.sbr.tapemanager.client.api.TapeLibraryControllerApi;
import eu.jaldato.sbr.tapemanager.client.model.TapeLibraryResponse;
import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLibrary;

import java.util.List;

public class TapeLibrariesClient {
    private final TapeLibraryControllerApi api;

    public TapeLibrariesClient(ApiClient apiClient) {
        this.api = new TapeLibraryControllerApi(apiClient);
    }

    public List<TapeLibraryResponse> listLibraries() {
        try {
            // Takes no filter and returns the server's list unchanged.
            return api.listLibraries();
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public TapeLibraryResponse getLibrary(TapeLibrary tapeLibrary) {
        try {
            // Only the argument's UUID is used for the lookup.
            return api.getLibrary(tapeLibrary.getUuid());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

}
