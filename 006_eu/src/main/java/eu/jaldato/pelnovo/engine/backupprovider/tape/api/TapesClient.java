/*
 * Wraps the tape-manager tape controller to list the tapes of one library, identified by UUID,
 * converting ApiException into the unchecked APIErrorException.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape.api;

import eu.jaldato.sbr.tapemanager.client.ApiClient;
import eu.jaldato.sbr.tapemanager.client.ApiException;
import eu.jaldato.sbr.tapemanager.client.api.TapeControllerApi;
import eu.jaldato.sbr.tapemanager.client.model.TapeResponse;
import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLibrary;

import java.util.List;

public class TapesClient {
    private final TapeControllerApi api;

    public TapesClient(ApiClient apiClient) {
        this.api = new TapeControllerApi(apiClient);
    }

    public List<TapeResponse> listTapes(TapeLibrary tapeLibrary) {
        try {
            // The server's list is returned as is, with no filtering or mapping.
            return api.listTapes(tapeLibrary.getUuid());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
