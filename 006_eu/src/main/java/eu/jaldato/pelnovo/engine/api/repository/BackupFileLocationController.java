/*
 * Static helpers for single backup-file locations. Each maps between domain object and request
 * with the shared MapStruct mapper, calls the generated client, and maps the reply back,
 * rethrowing any ApiException as APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileLocation;
import eu.jaldato.pelnovo.engine.api.mapper.BackupFileLocationMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.BackupFileLocationControllerApi;

import org.mapstruct.factory.Mappers;

@Deprecated
class BackupFileLocationController {
    private static final BackupFileLocationControllerApi API = new BackupFileLocationControllerApi();
    private static final BackupFileLocationMapper MAP = Mappers.getMapper(BackupFileLocationMapper.class);

    private BackupFileLocationController() { }

    public static BackupFileLocation get(String guid) {
        try {
            return MAP.toDomain(API.getBackupFileLocation(guid));
        } catch(ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * The record is addressed by the object's own GUID, and the result is rebuilt from the
     * server's reply.
     */
    public static BackupFileLocation update(BackupFileLocation backupFileLocation) {
        try {
            return MAP.toDomain(API.updateBackupFileLocation(backupFileLocation.getGuid(), MAP.toRequest(backupFileLocation)));
        } catch(ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Uses the insert endpoint; the returned location comes from the reply rather than the
     * argument.
     */
    public static BackupFileLocation create(BackupFileLocation backupFileLocation) {
        try {
            return MAP.toDomain(API.insertBackupFileLocation(MAP.toRequest(backupFileLocation)));
        } catch(ApiException e) {
            throw new APIErrorException(e);
        }
    }


}
