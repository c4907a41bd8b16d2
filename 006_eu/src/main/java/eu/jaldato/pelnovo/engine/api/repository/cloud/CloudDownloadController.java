/*
 * Changes the status of a cloud download: it builds an UpdateDownloadRequest carrying the given
 * status, sends it for the guid, and maps the server's reply to a domain MountedBackup. Client
 * ApiExceptions surface as APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository.cloud;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.mapper.MountedBackupMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.CloudDownloadControllerApi;
import io.swagger.client.model.UpdateDownloadRequest;

import org.mapstruct.factory.Mappers;

@Deprecated
class CloudDownloadController {

    private final static CloudDownloadControllerApi API = new CloudDownloadControllerApi();

    private final static MountedBackupMapper MAP = Mappers.getMapper(MountedBackupMapper.class);

    public static MountedBackup update(String guid, UpdateDownloadRequest.StatusEnum status) {
        try {
            // Only the status is set here; no other request field is filled in by this method.
            UpdateDownloadRequest request = new UpdateDownloadRequest();
            request.setStatus(status);
            return MAP.toDomain(API.updateCloudDownload(guid, request));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private CloudDownloadController() {}

}
