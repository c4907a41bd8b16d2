/*
 * Wraps the generated client for export settings behind static methods. Each method calls one
 * endpoint and rethrows a checked ApiException as an unchecked RuntimeException that keeps the
 * original as its cause.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import io.swagger.client.ApiException;
import io.swagger.client.api.OpenstackExportSettingsControllerApi;
import io.swagger.client.model.ExportSettingsResponse;
import io.swagger.client.model.InvSyncVmForDiskFetchResponseDto;

@Deprecated
class OpenstackExportSettingsController {

    /**
     * One client instance is created when the class loads and is shared by both methods and all
     * threads.
     */
    private static final OpenstackExportSettingsControllerApi API = new OpenstackExportSettingsControllerApi();

    public static ExportSettingsResponse get(String guid) {
        try {
            return API.getExportSettings(guid);
        } catch (ApiException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Both ids go to listVmsForVmDiskFetch unchanged.
     */
    public static InvSyncVmForDiskFetchResponseDto listByHvmAndAuthDomain(String hvmInternalId, String authenticationDomainInternalId) {
        try {
            return API.listVmsForVmDiskFetch(hvmInternalId, authenticationDomainInternalId);
        } catch (ApiException e) {
            throw new RuntimeException(e);
        }
    }
}
