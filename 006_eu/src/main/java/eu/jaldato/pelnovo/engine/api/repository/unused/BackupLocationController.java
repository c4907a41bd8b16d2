/*
 * Static wrapper over the generated backup location client: get fetches a location by guid and
 * maps it to the domain BackupLocation, and updateStatus sends a request holding a status and its
 * info text. Any ApiException from the client is rethrown as the unchecked APIErrorException, so
 * callers handle no checked exceptions.
 */
package eu.jaldato.pelnovo.engine.api.repository.unused;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.BackupLocation;
import eu.jaldato.pelnovo.engine.api.mapper.BackupLocationMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.BackupLocationControllerApi;
import io.swagger.client.model.BackupLocationRequest;
import io.swagger.client.model.BackupLocationRequest.BackupLocationStatusEnum;

import org.mapstruct.factory.Mappers;

@Deprecated
class BackupLocationController {

    /**
     * The client and the mapper are created once and shared by every caller; the private
     * constructor means the class is only used through its static methods.
     */
    private static final BackupLocationControllerApi API = new BackupLocationControllerApi();
    private static final BackupLocationMapper MAP = Mappers.getMapper(BackupLocationMapper.class);

    private BackupLocationController() {
    }

    public static BackupLocation get(String guid) {
        try {
            return MAP.toEntity(API.get(guid));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Synchronized on the class, so status updates from different threads reach the client one at
     * a time, while get is not serialized.
     */
    public static synchronized void updateStatus(String guid, BackupLocationStatusEnum status, String statusInfo) {
        try {
            API.updateBackupLocationStatus(guid, createRequest(status, statusInfo));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private static BackupLocationRequest createRequest(BackupLocationStatusEnum status, String statusInfo) {
        BackupLocationRequest request = new BackupLocationRequest();
        request.setBackupLocationStatus(status);
        request.setStatusInfo(statusInfo);
        return request;
    }
}
