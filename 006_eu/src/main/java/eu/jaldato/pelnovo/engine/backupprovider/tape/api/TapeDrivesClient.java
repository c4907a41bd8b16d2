/*
 * Thin wrapper over the tape-manager drive controller that lists a library's drives or fetches one
 * drive, converting ApiException into the unchecked APIErrorException.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape.api;

import eu.jaldato.sbr.tapemanager.client.ApiClient;
import eu.jaldato.sbr.tapemanager.client.ApiException;
import eu.jaldato.sbr.tapemanager.client.api.TapeDriveControllerApi;
import eu.jaldato.sbr.tapemanager.client.model.TapeDriveResponse;
import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeDrive;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLibrary;

import java.util.List;

public class TapeDrivesClient {
    private final TapeDriveControllerApi api;

    public TapeDrivesClient(ApiClient apiClient) {
        this.api = new TapeDriveControllerApi(apiClient);
    }

    public List<TapeDriveResponse> listDrives(TapeLibrary tapeLibrary) {
        try {
            // The library is identified solely by its UUID.
            return api.listDrives(tapeLibrary.getUuid());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public TapeDriveResponse getDrive(TapeLibrary tapeLibrary, TapeDrive tapeDrive) {
        try {
            // Here the library UUID precedes the drive UUID, the reverse of the drive-content
            // controller's argument order.
            return api.getDrive(tapeLibrary.getUuid(), tapeDrive.getUuid());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
