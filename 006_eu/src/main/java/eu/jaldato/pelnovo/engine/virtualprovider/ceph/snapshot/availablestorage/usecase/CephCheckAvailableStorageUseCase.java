/*
 * Declares the check of available storage for a snapshot; it returns nothing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.usecase;

public interface CephCheckAvailableStorageUseCase {

    void isStorageAvailableForSnapshot(CephCheckAvailableStorageCommand command);
}
