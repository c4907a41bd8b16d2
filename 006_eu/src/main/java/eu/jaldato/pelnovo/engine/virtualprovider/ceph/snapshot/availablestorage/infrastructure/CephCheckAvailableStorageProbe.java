/*
 * Hooks for reporting the start of a storage check and a pool with missing stats.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.infrastructure;

public interface CephCheckAvailableStorageProbe {

    void checkingAvailableStorage(String internalStorageId);

    void missingStatsForStoragePool(String internalStoragePoolId);

}
