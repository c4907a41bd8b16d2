/*
 * Wraps the generated backup-file REST client in static methods that map its responses to domain
 * BackupFile objects through a MapStruct mapper and rethrow each checked ApiException as
 * APIErrorException, so callers need no throws clause. One client and one mapper instance are
 * shared by every method. Lookups and listings pass most filter arguments of the generated calls
 * as null and fill only the slot they need. The three update overloads funnel into one
 * implementation and share the class-wide lock of synchronized static methods.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.BackupFile;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.policy.BackupFileMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.BackupFilesControllerApi;
import io.swagger.client.model.BackupFileDetails;
import io.swagger.client.model.BackupFileRequest;

import java.util.List;

import org.mapstruct.factory.Mappers;

public class BackupFileController {

    private static final BackupFilesControllerApi API = new BackupFilesControllerApi();

    private static final BackupFileMapper MAP = Mappers.getMapper(BackupFileMapper.class);

    private BackupFileController() {
    }

    /**
     * Fetches by guid and maps to the domain type; getBackupFileDetails makes the same client call
     * but returns the raw generated model.
     */
    public static BackupFile get(String guid) {
        try {
            return MAP.toDomain(API.getBackupFile(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }


    public static List<BackupFile> listBackupDetailedFiles(String backupGuid) {
        try {
            // backupGuid is the seventh of the seventeen positional arguments, and every other
            // filter is left null; listBackupFiles(String) sends exactly the same request.
            return MAP.toDomainsFromDetails(API.listDetailedBackupFiles(null, null, null, null,
                    null, null, backupGuid, null, null, null, null, null,
                    null, null, null, null, null));        }
        catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static BackupFileDetails getBackupFileDetails(String guid) {
        try {
            return API.getBackupFile(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<BackupFile> list() {
        try {
            return MAP.toDomains(API.listBackupFiles(null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<BackupFile> listByGuid(String entityGuid) {
        try {
            // entityGuid fills the fourteenth of seventeen positional arguments; list() sends the
            // same call with all seventeen null.
            return MAP.toDomains(API.listBackupFiles(null, null, null, null,
                    null, null, null, null, null, null, null, null, null, entityGuid, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Defaults fromPrimaryLocation to true. All update overloads are static synchronized on the
     * same class object, so the nested call re-enters the lock the caller already holds.
     */
    public synchronized static BackupFile update(BackupFile backupFile, boolean updateLocations) {
        return update(backupFile,updateLocations, true);
    }

    public synchronized static BackupFile update(BackupFile backupFile, boolean updateLocations, boolean isPrimaryBd) {
        try {
            BackupFileRequest request = MAP.toRequest(backupFile);
            // The two flags are set after mapping so they always reflect the arguments, whatever
            // the mapper put in those fields. backupFile must not be null, since its guid is read
            // for the request path.
            request.setUpdateLocations(updateLocations);
            request.setFromPrimaryLocation(isPrimaryBd);
            return MAP.toDomain(API.updateBackupFile(backupFile.getGuid(), request));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Delegates with updateLocations true, which in turn defaults fromPrimaryLocation to true.
     */
    public synchronized static BackupFile update(BackupFile backupFile) {
        return update(backupFile, true);
    }

    public static List<BackupFile> listBackupFiles(String backupGuid) {
        try {
            return MAP.toDomainsFromDetails(API.listDetailedBackupFiles(null, null, null, null, null,
                    null, backupGuid, null, null, null, null, null,
                    null, null, null, null, null));
        }  catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static List<BackupFile> listBackupFiles(String backupGuid, String bdGuid) {
        try {
            // backupGuid goes in the seventh position and bdGuid in the fifteenth.
            return MAP.toDomainsFromDetails(API.listDetailedBackupFiles(null, null, null, null, null,
                    null, backupGuid, null, null, null, null, null,
                    null, null, bdGuid, null, null));
        }  catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }
}
