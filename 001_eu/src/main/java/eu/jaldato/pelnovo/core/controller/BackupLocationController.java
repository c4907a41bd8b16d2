/*
 * Static wrappers over the generated backup-location client that map responses with one shared
 * BackupLocationMapper and rethrow ApiException as APIErrorException. Two BackupLocation types are
 * in play: the imported one from storageprovidersettings, returned by get, updateStatus and
 * getBackupLocationList, and the domain one, written fully qualified, returned by list and
 * listByGuid.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.enums.BackupFileLocationStatus;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.BackupLocationMapper;
import eu.jaldato.pelnovo.core.storageprovidersettings.BackupLocation;

import io.swagger.client.ApiException;
import io.swagger.client.api.BackupLocationControllerApi;
import io.swagger.client.model.BackupLocationRequest;

import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class BackupLocationController {

    private static final BackupLocationControllerApi API = new BackupLocationControllerApi();

    private static final BackupLocationMapper MAP = Mappers.getMapper(BackupLocationMapper.class);
    
    public static BackupLocation get(String guid) {
        try {
            return MAP.toEntity(API.get(guid));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Sends a request carrying only the new status, built by createRequest; synchronized on the
     * class, so status updates issued from this JVM run one at a time.
     */
    public synchronized static BackupLocation updateStatus(String guid, BackupLocationRequest.BackupLocationStatusEnum status) {
        try {
            return MAP.toDomain(API.updateBackupLocationStatus(guid, createRequest(status)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<eu.jaldato.pelnovo.core.domain.BackupLocation> list() {
        try {
            // Filters by status, passing the PRESENT constant's name as the second argument;
            // listByGuid instead passes entityGuid as the first argument and no status.
            return MAP.toDomains(API.listBackupLocations(null, BackupFileLocationStatus.PRESENT.name(), null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<eu.jaldato.pelnovo.core.domain.BackupLocation> listByGuid(String entityGuid) {
        try {
            return MAP.toDomains(API.listBackupLocations(entityGuid, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private static BackupLocationRequest createRequest(BackupLocationRequest.BackupLocationStatusEnum status) {
        BackupLocationRequest request = new BackupLocationRequest();
        request.setBackupLocationStatus(status);
        return request;
    }

    public static List<BackupLocation> getBackupLocationList(String guid) {
        try {
            // Uses the restore-specific listing call and maps to the storageprovidersettings type
            // via toEntities, with the three trailing arguments null.
            return MAP.toEntities(API.listBackupLocationsForRestore(guid, null, null, null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

}
