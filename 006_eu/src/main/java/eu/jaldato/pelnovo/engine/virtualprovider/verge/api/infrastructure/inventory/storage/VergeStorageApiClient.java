/*
 * Fetches all storage tiers from the Verge REST API with one GET, wraps the decoded array in a
 * VergeStorageListResponse and returns it only after isValid passes. Both failure kinds reach the
 * caller as VergeApiException, each with its own error code.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.storage;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.apiwrapper.RestApiWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiException;

import java.io.IOException;

public class VergeStorageApiClient implements VergeStorageClient {
    private static final String LIST_PATH = "api/v4/storage_tiers?fields=all";

    private final RestApiWrapper api;

    public VergeStorageApiClient(RestApiWrapper api) {
        this.api = api;
    }

    @Override
    public VergeStorageListResponse listStorages() {
        try {
            VergeStorage[] storages = api.execGet(LIST_PATH, VergeStorage[].class);
            VergeStorageListResponse response = VergeStorageListResponse.of(storages);

            // A single entry missing tier, capacity or used rejects the whole list; a null or
            // empty array passes, because of turns it into an empty list.
            if (!response.isValid()) {
                throw new VergeApiException(VergeApiErrorCode.STORAGE_LIST_CONTAINS_EMPTY_VALUES);
            }

            return response;
        } catch (IOException e) {
            // The IOException is kept as the cause so the transport error stays visible behind the
            // storage-specific code.
            throw new VergeApiException(VergeApiErrorCode.COULD_NOT_LIST_STORAGES, e);
        }
    }
}
