/*
 * Wraps the tape-manager slot controller: listing a library's slots and moving a tape into a
 * chosen slot. Both calls identify the library by UUID and convert ApiException into
 * APIErrorException.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape.api;

import eu.jaldato.sbr.tapemanager.client.ApiClient;
import eu.jaldato.sbr.tapemanager.client.ApiException;
import eu.jaldato.sbr.tapemanager.client.api.TapeLibrarySlotControllerApi;
import eu.jaldato.sbr.tapemanager.client.model.TapeLibrarySlotResponse;
import eu.jaldato.sbr.tapemanager.client.model.TapeResponse;
import eu.jaldato.sbr.tapemanager.client.model.TransferTapeRequest;
import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.Tape;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLibrary;

import java.util.List;

public class TapeLibrarySlotsClient {
    private final TapeLibrarySlotControllerApi api;

    public TapeLibrarySlotsClient(ApiClient apiClient) {
        this.api = new TapeLibrarySlotControllerApi(apiClient);
    }

    public List<TapeLibrarySlotResponse> listSlots(TapeLibrary tapeLibrary) {
        try {
            return api.listSlots(tapeLibrary.getUuid());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public TapeResponse transferTape(TapeLibrary tapeLibrary, Tape tape, TapeLibrarySlotResponse slot) {
        try {
            // The request identifies the tape by name only; the destination is addressed by the
            // slot's number within this library.
            TransferTapeRequest request = new TransferTapeRequest();
            request.setTapeName(tape.getName());
            // Returns the server's response for the moved tape.
            return api.transferTape(request, tapeLibrary.getUuid(), slot.getNumber());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
