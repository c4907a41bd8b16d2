/*
 * Sets the status of a download on the remote service and returns the updated record, mapped from
 * the client response into a MountedBackup.
 */
package eu.jaldato.pelnovo.engine.api.repository.os;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.mapper.MountedBackupMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.OsDownloadControllerApi;
import io.swagger.client.model.UpdateDownloadRequest;

import org.mapstruct.factory.Mappers;

@Deprecated
class OSDownloadController {

    private final static OsDownloadControllerApi API = new OsDownloadControllerApi();
    private final static MountedBackupMapper MAP = Mappers.getMapper(MountedBackupMapper.class);

    public static MountedBackup update(String guid, UpdateDownloadRequest.StatusEnum status) {
        try {
            // Only the status is set on the request; its other fields are left unset.
            UpdateDownloadRequest request = new UpdateDownloadRequest();
            request.setStatus(status);
            return MAP.toDomain(API.updateOSDownload(guid, request));
        } catch (ApiException e) {
            // Any ApiException becomes the unchecked APIErrorException, so callers need no checked
            // handling.
            throw new APIErrorException(e);
        }
    }

    private OSDownloadController() {
    }
}
