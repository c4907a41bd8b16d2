/*
 * Checks that a storage provider can be reached, throwing on failure.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.connectivity.legacy;

public interface CephConnectivity {

    void checkStorageProviderConnectivity();
}
