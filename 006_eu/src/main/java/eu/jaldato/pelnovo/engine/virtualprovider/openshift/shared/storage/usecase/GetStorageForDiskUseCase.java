/*
 * Port that maps a disk's internal id to its OpenShiftStorage.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.storage.usecase;

public interface GetStorageForDiskUseCase {
    OpenShiftStorage get(String diskInternalId);
}
