/*
 * Wraps the storages returned by a single listStorages call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.usecase;

import java.util.List;

public record AfsStorageList(List<AfsStorage> afsStorageList) {
}
