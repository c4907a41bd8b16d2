/*
 * Fetches the version through the Ceph API directly: it checks the installation first, then
 * returns the rbd version without surrounding whitespace.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.version.legacy;

import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;

public class LegacyCephFetchVersion implements CephFetchVersion {

    private final CephApi cephApi;

    @Override
    public String fetchVersion() {
        cephApi.verifyInstallation();
        // strip drops leading and trailing whitespace, such as a trailing newline from command
        // output.
        return cephApi.fetchRbdVersion().strip();
    }

    public static LegacyCephFetchVersion of(CephFetchVersionConfig config) {
        return new LegacyCephFetchVersion(config.getCephApi());
    }

    private LegacyCephFetchVersion(CephApi cephApi) {
        this.cephApi = cephApi;
    }
}
