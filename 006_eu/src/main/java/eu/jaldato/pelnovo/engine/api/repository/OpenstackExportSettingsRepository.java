/*
 * Declares read access to export settings and to the VM list for disk fetch. Production forwards
 * both calls to the static OpenstackExportSettingsController, so an API failure reaches callers as
 * a RuntimeException.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import io.swagger.client.model.ExportSettingsResponse;
import io.swagger.client.model.InvSyncVmForDiskFetchResponseDto;

public interface OpenstackExportSettingsRepository {
    ExportSettingsResponse get(String policyBackupGuid);
    InvSyncVmForDiskFetchResponseDto listByHvmAndAuthDomain(String hvmInternalId, String authenticationDomainInternalId);

    /**
     * Returns a new, stateless Production on each call.
     */
    static OpenstackExportSettingsRepository internalServer() {
        return new Production();
    }

    class Production implements OpenstackExportSettingsRepository {

        @Override
        public ExportSettingsResponse get(String policyBackupGuid) {
            return OpenstackExportSettingsController.get(policyBackupGuid);
        }

        @Override
        public InvSyncVmForDiskFetchResponseDto listByHvmAndAuthDomain(String hvmInternalId, String authenticationDomainInternalId) {
            return OpenstackExportSettingsController.listByHvmAndAuthDomain(hvmInternalId, authenticationDomainInternalId);
        }
    }
}
