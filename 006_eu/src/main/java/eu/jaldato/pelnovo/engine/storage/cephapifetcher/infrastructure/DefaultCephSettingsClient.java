/*
 * Default CephSettingsClient that looks up Ceph settings details by external id through the
 * registry's storage provider repository, returning the repository result unchanged.
 */
package eu.jaldato.pelnovo.engine.storage.cephapifetcher.infrastructure;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import io.swagger.client.model.CephSettingsDetails;

public class DefaultCephSettingsClient implements CephSettingsClient {

    @Override
    public CephSettingsDetails getCephSettings(String cephSettingsExternalId) {
        return Registry.repo().storageProvider().getCephSettingDetails(cephSettingsExternalId);
    }

}
