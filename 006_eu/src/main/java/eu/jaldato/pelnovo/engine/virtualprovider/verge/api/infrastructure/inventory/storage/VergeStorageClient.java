/*
 * Contract for fetching storage tiers; VergeStorageApiClient implements it over REST.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.storage;

public interface VergeStorageClient {
    VergeStorageListResponse listStorages();
}
