/*
 * Looks up the OpenStack export settings that belong to a storage provider, keyed by its GUID.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackExportSettings;

public interface OpenstackExportSettingsProvider {
    OpenstackExportSettings get(String storageProviderGuid);
}
