/*
 * Contract for getting the Ceph version as a plain string, implemented by the legacy and new
 * fetchers.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.version.legacy;

public interface CephFetchVersion {
    String fetchVersion();
}
