/*
 * Wraps the generated REST client for backup files in static helpers that translate between domain
 * objects and wire models. Each call builds a request or query, sends it through the one shared
 * client, and maps the reply back with the shared MapStruct mapper; every ApiException is rethrown
 * as the unchecked APIErrorException, so callers handle no checked errors. The list helpers all
 * call the same detailed-listing endpoint and differ only in which positional filters they fill.
 * Writes that take a backup provider first attach a freshly built location request, and the update
 * overloads share the class lock.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.mapper.BackupFileMapper;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.swift.SwiftBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.tape.TapePoolBackupProvider;
import eu.jaldato.pelnovo.engine.task.backupcleanup.EntityToCleanup;

import io.swagger.client.ApiException;
import io.swagger.client.api.BackupFilesControllerApi;
import io.swagger.client.model.BackupCleanupFilePathsQuery;
import io.swagger.client.model.BackupFileLocationRequest;
import io.swagger.client.model.BackupFileRequest;
import io.swagger.client.model.NameAndGuid;

import java.time.OffsetDateTime;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import org.mapstruct.factory.Mappers;

@Deprecated
class BackupFileController {

    /**
     * Client and mapper are shared by every static method; with the constructor private, these two
     * fields are the class's only state.
     */
    private static final BackupFilesControllerApi API = new BackupFilesControllerApi();
    private static final BackupFileMapper MAP = Mappers.getMapper(BackupFileMapper.class);

    private BackupFileController() { }

    public static BackupFile get(String guid) {
        try {
            return MAP.toDomain(API.getBackupFile(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * All seventeen arguments are null, so no filter and no page or size is sent.
     */
    public static List<BackupFile> list() {
        try {
            return MAP.toDomains(API.listBackupFiles(null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Puts the GUID in the ninth slot and true in the tenth; listBackupFilesForRoot differs only
     * in placing its GUID in the eighth slot.
     */
    public static List<BackupFile> listBackupFilesForRootFile(String rootBackupFileGuid){
        try {
            return MAP.toDomainsFromDetails(API.listDetailedBackupFiles(null, null, null, null, null, null, null, null, rootBackupFileGuid,
                    true, null, null, null, null, null, null, null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }
    public static List<BackupFile> listBackupFilesForRoot(String rootBackupGuid) {
        try {
            return MAP.toDomainsFromDetails(API.listDetailedBackupFiles(null, null, null, null, null, null, null, rootBackupGuid, null,
                    true, null, null, null, null, null, null, null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Filters on the seventh slot only; the two-argument overload below adds the destination GUID
     * in the fifteenth slot.
     */
    public static List<BackupFile> listBackupFiles(String backupGuid) {
        try {
            return MAP.toDomainsFromDetails(API.listDetailedBackupFiles(null, null, null, null, null, null, backupGuid, null, null,
                    null, null, null, null, null, null, null, null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }
    public static List<BackupFile> listBackupFiles(String backupGuid, String bdGuid){
        try {
            return MAP.toDomainsFromDetails(API.listDetailedBackupFiles(null, null, null, null, null, null, backupGuid, null, null,
                    null, null, null, null, null, bdGuid, null, null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }
    /**
     * Fills the fourteenth slot with the protected entity and the sixteenth with the path;
     * listBackupFilesByPath sends the path alone.
     */
    public static List<BackupFile> listBackupFilesForPath(String protectedEntityGuid, String path) {
        try {
            return MAP.toDomainsFromDetails(API.listDetailedBackupFiles(null, null, null, null, null, null, null, null, null,
                    null, null, null, null, protectedEntityGuid, null, path, null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }
    /**
     * Private form used by the paging wrapper: page and size travel as strings in the first two
     * slots, and passing null for both sends no paging.
     */
    private static List<BackupFile> listBackupFilesForProtectedEntityAndBdGuid(String page, String size, String protectedEntityGuid, String bdGuid) {
        try {
            return MAP.toDomainsFromDetails(API.listDetailedBackupFiles(page, size, null, null, null, null, null, null, null,
                    null, null, null, null, protectedEntityGuid, bdGuid, null, null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * With paged false, one unpaged request is made. Otherwise pages of 150 are fetched from page
     * 0 upward and appended in order until a page returns fewer than 150 entries. For example, 320
     * matches give pages of 150, 150 and 20, so three calls; exactly 300 matches need a fourth
     * call, which returns 0 and ends the loop.
     */
    public static List<BackupFile> listBackupFilesForProtectedEntityAndBdGuid(String protectedEntityGuid, String bdGuid, boolean paged) {
        if (!paged) {
            return listBackupFilesForProtectedEntityAndBdGuid(null, null, protectedEntityGuid, bdGuid);
        }
        long page = 0;
        // Kept as a string because the client takes it that way; it is parsed back to 150 for the
        // loop test.
        var size = "150";

        List<BackupFile> results = new LinkedList<>();
        int resultSize = 0;
        do{
            var localResults = listBackupFilesForProtectedEntityAndBdGuid(String.valueOf(page), size, protectedEntityGuid, bdGuid);
            resultSize = localResults.size();
            page++;
            results.addAll(localResults);
        }while(resultSize == Integer.parseInt(size));
        return results;
    }

    public static List<BackupFile> listDetailedBackupFiles(String protectedEntity) {
        try {
            return MAP.toDomainsFromDetails(API.listDetailedBackupFiles(null, null,null, null,null, null, null, null, null, null, null, null, null, protectedEntity, null, null, null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Sets the tenth slot to true, as the root listings do, and puts the disk GUID in the twelfth.
     */
    public static List<BackupFile> listBackupFilesRelatedToVmDisk(String vmDiskGuid) {
        try {
            return MAP.toDomainsFromDetails(API.listDetailedBackupFiles(null, null,null, null,null, null, null, null, null, true, null, vmDiskGuid, null, null, null, null, null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static List<BackupFile> listBackupFilesByPath(String filePath) {
        try {
            return MAP.toDomainsFromDetails(API.listDetailedBackupFiles(null, null,null, null,null, null, null, null, null, null, null, null, null, null, null, filePath, null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * The request comes only from the mapper; no location is added.
     */
    public static BackupFile create(BackupFile backupFile) {
        try {
            BackupFileRequest request = MAP.toRequest(backupFile);
            return MAP.toDomain(API.createBackupFile(request));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Adds one location in CREATING state for the provider's destination before posting. The
     * returned object is built from the server's reply, not from the argument.
     */
    public static BackupFile create(BackupFile backupFile, IBackupProvider backupProvider) {
        try {
            BackupFileRequest request = MAP.toRequest(backupFile);
            request.addLocationsItem(createBackupFileLocationRequest(backupFile, backupProvider, BackupFileLocationRequest.StatusEnum.CREATING));
            return MAP.toDomain(API.createBackupFile(request));
        } catch(ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Unlike create, the location is marked PRESENT, the primary-location flag is asked of the
     * provider, and the create-or-update endpoint is called instead of plain create.
     */
    public static BackupFile createSyntheticBackupFile(BackupFile backupFile, IBackupProvider backupProvider) {
        try {
            BackupFileRequest request = MAP.toRequest(backupFile);
            request.addLocationsItem(createBackupFileLocationRequest(backupFile, backupProvider, BackupFileLocationRequest.StatusEnum.PRESENT));
            request.fromPrimaryLocation(backupProvider.isPrimaryLocation(backupProvider, backupFile));
            return MAP.toDomain(API.createOrUpdateBackupFile(request));
        } catch(ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Links the file's GUID to the provider's destination under a new random location GUID,
     * stamped with the current time. Encryption holds the provider's variant only when the
     * destination has encryption enabled, otherwise 0. Config and path are copied from the file.
     */
    private static BackupFileLocationRequest createBackupFileLocationRequest(BackupFile backupFile, IBackupProvider backupProvider, BackupFileLocationRequest.StatusEnum status) {
        BackupFileLocationRequest location = new BackupFileLocationRequest();
        location.setGuid(UUID.randomUUID().toString());
        location.setBackupFile(new NameAndGuid().guid(backupFile.getGuid()));
        location.setBackupDestination(new NameAndGuid().guid(backupProvider.getBackupDestination().getGuid()));
        location.setStatus(status);
        location.setBackupTime(OffsetDateTime.now());
        location.setEncryption(backupProvider.getBackupDestination().isEncryptionEnabled() ? backupProvider.getEncryptionVariant() : 0);
        location.setConfig(backupFile.getConfig());
        location.setPath(backupFile.getPath());

        // Compression type is set only for Swift and tape-pool providers, by matching the
        // provider's enum name to the client enum. A name with no matching constant makes valueOf
        // throw IllegalArgumentException. Any other provider leaves the field unset.
        if(backupProvider instanceof SwiftBackupProvider) {
            SwiftBackupProvider swiftBackupProvider = (SwiftBackupProvider) backupProvider;
            location.setCompressionType(BackupFileLocationRequest.CompressionTypeEnum.valueOf(swiftBackupProvider.getCompressionType().toString()));
        } else if(backupProvider instanceof TapePoolBackupProvider) {
            TapePoolBackupProvider tapePoolBackupProvider = (TapePoolBackupProvider) backupProvider;
            location.setCompressionType(BackupFileLocationRequest.CompressionTypeEnum.valueOf(tapePoolBackupProvider.getCompressionType().toString()));
        }
        return location;
    }

    /**
     * Delegates with isPrimaryBd set to true. Calling while already holding the class lock works
     * because Java monitors are reentrant.
     */
    public static synchronized void update(BackupFile backupFile, boolean updateLocations) {
        update(backupFile, updateLocations, true);
    }

    /**
     * All three update overloads are static synchronized on the same class lock, so concurrent
     * updates from this JVM reach the server one at a time. The request carries the whole mapped
     * file plus the two flags, and the server's reply is discarded.
     */
    public static synchronized void update(BackupFile backupFile, boolean updateLocations, boolean isPrimaryBd) {
        try {
            BackupFileRequest request = MAP.toRequest(backupFile);
            request.setUpdateLocations(updateLocations);
            request.setFromPrimaryLocation(isPrimaryBd);
            API.updateBackupFile(backupFile.getGuid(), request);
        } catch(ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Any other GUID goes through update(file, true), which means with locations and as primary. A
     * null GUID throws NullPointerException before any request is made.
     */
    public static synchronized void update(BackupFile backupFile) {
        // backup files with "os-" or "cloud-" guid prefixes are never updated here
        if (backupFile.getGuid().startsWith("os-")) {
            return;
        }
        if (backupFile.getGuid().startsWith("cloud-")) {
            return;
        }
        update(backupFile, true);
    }

    /**
     * The destination GUID and entity GUID list are sent together in one query body, and the reply
     * is mapped into cleanup entries.
     */
    public static List<EntityToCleanup> getBackupCleanupPaths(String bdGuid, List<String> entitiesGuids) {

        var queryParams = new BackupCleanupFilePathsQuery();
        queryParams.setBackupDestinationGuid(bdGuid);
        queryParams.setEntityGuids(entitiesGuids);

        try {
            return MAP.toEntityBackupFilePaths(API.getBackupCleanupPaths(queryParams));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }
}
