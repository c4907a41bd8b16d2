/*
 * Looks up export settings by policy internal id in the registry's OpenStack export-settings
 * repository and returns the generated response model unchanged.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.exportsetting;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import io.swagger.client.model.ExportSettingsResponse;

public class OpenstackExportSettingRestApi implements OpenstackExportSettingApi {

    @Override
    public ExportSettingsResponse getSettingsByPolicyInternalId(String policyInternalId) {
        return Registry.repo().openstackExportSettings().get(policyInternalId);
    }

}
