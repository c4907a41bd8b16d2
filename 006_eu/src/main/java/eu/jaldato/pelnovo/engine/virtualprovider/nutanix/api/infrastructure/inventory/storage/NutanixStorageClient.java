/*
 * Declares the single call that lists storage containers and returns the storage list response.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storage;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storage.response.NutanixStorageListResponse;

public interface NutanixStorageClient {
    NutanixStorageListResponse listStorages();
}
