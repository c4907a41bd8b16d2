/*
 * Immutable request to set up the Ceph environment for one storage provider, rejecting a blank or
 * null ID with IllegalArgumentException at creation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase;

import org.apache.commons.lang3.StringUtils;

public class CephSetupEnvironmentCommand {

    private final String storageProviderId;

    public static CephSetupEnvironmentCommand of(String storageProviderId) {
        if (StringUtils.isBlank(storageProviderId)) {
            throw new IllegalArgumentException("Storage provider ID is empty");
        }
        return new CephSetupEnvironmentCommand(storageProviderId);
    }

    public String getStorageProviderId() {
        return storageProviderId;
    }

    private CephSetupEnvironmentCommand(String storageProviderId) {
        this.storageProviderId = storageProviderId;
    }
}
