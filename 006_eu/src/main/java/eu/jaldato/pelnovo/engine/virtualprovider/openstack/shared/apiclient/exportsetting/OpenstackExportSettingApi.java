/*
 * Contract for fetching the export settings response tied to a policy's internal id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.exportsetting;

import io.swagger.client.model.ExportSettingsResponse;

public interface OpenstackExportSettingApi {

    ExportSettingsResponse getSettingsByPolicyInternalId(String policyInternalId);

}
