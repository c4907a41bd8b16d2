/*
 * Checks connectivity through an existing CephApi. An IOException is turned into
 * ExternalAPIException, whose message names the provider type's description. Instances come only
 * from of, which copies the API and type out of the config.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.connectivity.legacy;

import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;

import java.io.IOException;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

import static java.lang.String.format;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public class LegacyCephConnectivity implements CephConnectivity {

    private final CephApi cephApi;
    private final StorageProviderType storageProviderType;

    @Override
    public void checkStorageProviderConnectivity() {
        try {
            cephApi.checkConnectivity();
        } catch (IOException e) {
            String msg = format("Failed to test Connectivity for %s", storageProviderType.getDescription());
            throw new ExternalAPIException(e, msg);
        }
    }

    public static LegacyCephConnectivity of(CephConnectivityConfig config) {
        return new LegacyCephConnectivity(config.getCephApi(), config.getStorageProviderType());
    }
}
