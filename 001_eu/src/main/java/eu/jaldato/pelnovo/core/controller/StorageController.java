/*
 * Wraps the storage and backup endpoints of the server API as static calls that map generated DTOs
 * to domain Storage and Backup objects with MapStruct mappers. Every call rethrows an ApiException
 * as an unchecked APIErrorException. Overloads without arguments pass null for every filter, and
 * the filtered list methods reorder their parameters into the positions the generated calls
 * expect. Both update methods are synchronized on the class, so two of them never run at once
 * within this JVM.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.Backup;
import eu.jaldato.pelnovo.core.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.BackupMapper;
import eu.jaldato.pelnovo.core.mapper.StorageMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.BackupControllerApi;
import io.swagger.client.api.StorageControllerApi;

import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class StorageController {

    private static final StorageControllerApi API = new StorageControllerApi();
    private static final StorageMapper MAP = Mappers.getMapper(StorageMapper.class);
    private static final BackupControllerApi BACKUP_API = new BackupControllerApi();
    private static final BackupMapper BACKUP_MAP = Mappers.getMapper(BackupMapper.class);

    /**
     * Always asks the server; unlike the pool and provider controllers, no cached copy is checked
     * first.
     */
    public static Storage get(String guid) {
        try {
            return MAP.toDomain(API.getStorage(guid));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Leaves all nine filters of the overload below null.
     */
    public static List<Storage> list() {
        return list(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Argument order differs from the parameters. nameLike goes third and filter fourth, though
     * filter is this method's seventh parameter. The first, second, fifth, sixth and eighth
     * arguments are always null.
     */
    public static List<Storage> list(
            String nameLike,
            List<String> storagePolicyGuidList,
            String uuid,
            String storageProviderGuid,
            List<String> storageProviderTypeList,
            String storagePool,
            String filter,
            List<String> backupUpToDateStatusList,
            String nodeGuid) {
        try {
            return MAP.toDomains(
                    API.listStorages(
                            null,
                            null,
                            nameLike,
                            filter,
                            null,
                            null,
                            storagePolicyGuidList,
                            null,
                            uuid,
                            storageProviderGuid,
                            storageProviderTypeList,
                            storagePool,
                            backupUpToDateStatusList,
                            nodeGuid
                    )
            );
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static List<Storage> listDetailed() {
        return listDetailed(null, null, null, null, null, null, null, null, null);
    }

    /**
     * filter is the tenth argument here and storagePool the twelfth, coming after
     * backupUpToDateStatusList. The first, second, third, fifth and thirteenth arguments are
     * always null.
     */
    public static List<Storage> listDetailed(
            String storagePolicyGuid,
            String uuid,
            List<String> storageProviderGuidList,
            String storageProviderType,
            String storagePool,
            String filter,
            List<String> backupUpToDateStatusList,
            String nodeGuid,
            String snapshotMgmtPolicyGuid) {
        try {
            // Positions follow listDetailedStorages; for example, snapshotMgmtPolicyGuid is the
            // eighth argument although it is this method's last parameter.
            return MAP.toDomainsDetailed(
                    API.listDetailedStorages(
                            null,
                            null,
                            null,
                            storagePolicyGuid,
                            null,
                            uuid,
                            storageProviderGuidList,
                            snapshotMgmtPolicyGuid,
                            storageProviderType,
                            filter,
                            backupUpToDateStatusList,
                            storagePool,
                            null,
                            nodeGuid
                    )
            );
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * nodeGuid is the eighth parameter of listDetailed and the only one set.
     */
    public static List<Storage> listDetailedByNode(String nodeGuid) {
        return listDetailed(null, null, null, null, null, null, null, nodeGuid, null);
    }

    /**
     * The definition is mapped to a create request, and the server's reply, not the input, is
     * mapped back and returned.
     */
    public static Storage create(Storage storageDef) {
        try {
            return MAP.toDomain(API.createStorage(MAP.toCreateRequest(storageDef)));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * The guid of storageDef selects the storage to change, and the same object is mapped to the
     * request body. This method shares the class lock with updateSettings.
     */
    public static synchronized Storage update(Storage storageDef) {
        try {
            return MAP.toDomain(API.updateStorage(storageDef.getGuid(), MAP.toUpdateRequest(storageDef)));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Sends only the settings request mapped from storage, addressed by its guid, and returns the
     * storage as the server reports it.
     */
    public static synchronized Storage updateSettings(Storage storage) {
        try {
            return MAP.toDomain(API.updateStorageSettings(storage.getGuid(),MAP.toUpdateSettingsRequest(storage)));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static void delete(String guid) {
        try {
            API.deleteStorage(guid);
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Lists backups of storages. The ninth of the 27 arguments of listBackups is the STORAGE
     * protected entity type, and all the others are null.
     */
    public static List<Backup> listAllBackups() {
        try {
            return BACKUP_MAP.toDomains(BACKUP_API.listBackups(
                    null,null,null,null,null,null,null,null,
                    ProtectedEntityType.STORAGE.toString(),
                    null,null,null,null,null, null, null,
                    null,null,null, null, null,
                    null,null,null,null,null,null
                    ));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }
}
