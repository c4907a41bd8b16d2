/*
 * The two steps the version fetcher needs: verify the Ceph setup, then read the version text.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.version.infrastructure;

public interface CephFetchVersionClient {

    void verifyInstallation();

    String fetchVersion();

}
