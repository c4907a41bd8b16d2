/*
 * Contract for querying cluster usage stats and a pool's replica count.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.infrastructure;

public interface CephCheckAvailableStorageClient {

    CephStats getStats();

    long getOsdPoolSize(String storagePoolName);
}
