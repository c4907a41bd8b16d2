/*
 * Checks that Ceph can be reached; failures are reported by throwing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.connectivity.infrastructure;

public interface CephCheckConnectivityClient {

    void checkConnectivity();
}
