/*
 * Wraps the generated REST client for backups and file systems in static calls that return domain
 * objects instead of transfer objects. Each method sends one or two requests through a shared
 * client and converts the response with a MapStruct mapper. Any checked ApiException is rethrown
 * as an APIErrorException, which callers need not declare. All the backup listing methods call the
 * same 27-argument listDetailedBackups and differ only in which positional filters they fill,
 * leaving every other slot null. Warning updates first read the backup through get, then send the
 * combined list.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.Backup;
import eu.jaldato.pelnovo.core.domain.FileSystem;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.BackupStatus;
import eu.jaldato.pelnovo.core.enums.BackupType;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.BackupMapper;
import eu.jaldato.pelnovo.core.mapper.FileSystemMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.BackupControllerApi;
import io.swagger.client.api.FileSystemControllerApi;
import io.swagger.client.model.BooleanDTO;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Builder;

import org.mapstruct.factory.Mappers;

public class BackupController {

    /**
     * Private so the class serves only as a holder of static methods.
     */
    private BackupController() {
    }

    /**
     * Created once at class load and shared by every caller and thread.
     */
    private static final BackupControllerApi API = new BackupControllerApi();
    /**
     * Mappers.getMapper loads the implementation MapStruct generated for the mapper interface.
     */
    private static final BackupMapper MAP = Mappers.getMapper(BackupMapper.class);

    private static final FileSystemControllerApi FS_API = new FileSystemControllerApi();
    private static final FileSystemMapper FS_MAP = Mappers.getMapper(FileSystemMapper.class);


    public static Backup get(String guid) {
        try {
            // A checked ApiException from the client is rethrown as APIErrorException, which needs
            // no throws clause since the method declares none; every method here follows the same
            // pattern.
            return MAP.toDomain(API.getBackup(guid));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Only the guid is used; the name in the pair plays no part in the request.
     */
    public static Backup get(NameAndGuid nameAndGuid) {
        try {
            return MAP.toDomain(API.getBackup(nameAndGuid.getGuid()));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Fills the ninth argument with peType.toString() and the twelfth, the statuses filter, with a
     * one-element list holding SUCCESS, so only backups in that status for that entity type are
     * requested. A null peType throws NullPointerException before any request is made.
     */
    public static List<Backup> list(ProtectedEntityType peType){
        try{
            return MAP.toDomainsDetailed(API.listDetailedBackups(null,
                                                                null,
                                                                null,
                                                                null,
                                                                null,
                                                                null,
                                                                null,
                                                                null,
                                                                peType.toString(),
                                                                null,
                                                                null,
                                                                List.of(String.valueOf(BackupStatus.SUCCESS)),
                                                                null,
                                                                null,
                                                                null,
                                                                null,
                                                                null,
                                                                null,
                                                                null,
                                                                null,
                                                                null,
                                                                null,
                                                                null,
                                                                null,
                                                                null,
                                                                null,
                                                                null));

        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * The guid goes in the eighth argument, the protectedEntity filter.
     */
    public static List<Backup> listByProtectedEntityGuid(String protectedEntityGuid){
        try {
            return MAP.toDomainsDetailed(API.listDetailedBackups(null, null, null,
                    null, null, null, null, protectedEntityGuid,
                    null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null,
                    null, null, null, null, null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Every one of the 27 arguments is null, so no filter is set on the request.
     */
    public static List<Backup> list() {
        try {
            return MAP.toDomainsDetailed(API.listDetailedBackups(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Synchronized on the class object, so concurrent update calls within this JVM run one at a
     * time; no other method here takes that lock. The backup's guid selects the target, and
     * MAP.toRequest builds the body from the same object.
     */
    public synchronized static Backup update(Backup backup){
        try {
            return MAP.toDomain(API.updateBackup(backup.getGuid(), MAP.toRequest(backup)));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    @Builder
    public static class QueryBuilder {
        private final String backupDestination;
        private final String protectedEntity;
        private final String protectedEntityType;
        private final String type;
        private final String parentBackup;
        private final String status;
        private final Long minSize;
        private final Boolean onlyMountable;
        private final String rootBackup;
        private final Boolean failOnNonSuccessful;
        private final String node;
        private final Boolean inProgress;
        private final Boolean hidden;
    }

    /**
     * Only the backupDestination and protectedEntity filters (seventh and eighth) are set.
     */
    public static List<Backup> listProtectedEntityBackups(String backupDestination, String protectedEntityGuid) {
        try {
            return MAP.toDomainsDetailed(
                    API.listDetailedBackups(null, null, null, null,
                            null, null, backupDestination, protectedEntityGuid, null, null,
                            null, null, null, null, null, null,
                            null, null, null, null, null, null, null,
                            null, null, null, null));

        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * A null status or type sends null in its place; otherwise the enum constant's name() is sent
     * (the status as the one element of the statuses filter).
     */
    public static List<Backup> listProtectedEntityBackups(String protectedEntityGuid, BackupStatus status, BackupType type) {
        try {
            // The entity guid sits in the eighth slot, the type in the tenth and the statuses list
            // in the twelfth; for example status SUCCESS with a null type sends List.of("SUCCESS")
            // in slot twelve and null in slot ten.
            return MAP.toDomainsDetailed(
                    API.listDetailedBackups(null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            protectedEntityGuid,
                            null,
                            type!=null?type.name():null,
                            null,
                            status!=null?List.of(status.name()):null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null));

        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static List<FileSystem> listFileSystems(String protectedEntity) {
        try {
            return FS_MAP.toDomainsFromDetails(
                    FS_API.listDetailedFileSystems(protectedEntity, null));

        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static void setBackupType(String backupGuid, BackupType type) {
        try {
            // mapEnumToEnumAndDescription turns the enum into the body type the client call
            // expects.
            API.setBackupType(backupGuid, MAP.mapEnumToEnumAndDescription(type));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Sends only the node guid; the client call returns nothing, so neither does this method.
     */
    public static void cleanBackupsInProgress(String nodeGuid) {
        try {
            API.cleanBackupsInProgress(nodeGuid);
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static Backup addWarning(String backupGuid, String message) {
        // Sits outside the try because prepareWarningsRequest reaches the server only through get,
        // which wraps its own ApiException; a failed read therefore surfaces as APIErrorException
        // before setBackupWarnings is ever sent.
        List<StringDTO> warnings = BackupController.prepareWarningsRequest(backupGuid, List.of(message));
        try {
            return MAP.toDomain(API.setBackupWarnings(backupGuid, warnings));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    // Builds the full warnings list: the backup's current warnings plus the new ones
    private static List<StringDTO> prepareWarningsRequest(String backupGuid, List<String> warnings){
        // Reads the current backup first, so adding one warning costs two round trips.
        Backup b = BackupController.get(backupGuid);
        List<String> backupWarnings = b.getWarnings();
        // addAll works on the list the domain object returns, so getWarnings must give a non-null,
        // modifiable list. Example: stored warnings a and b plus the new list holding c yield
        // three StringDTOs with values a, b, c in that order.
        backupWarnings.addAll(warnings);
        List<StringDTO> warningDTOs = new ArrayList<>();
        backupWarnings.forEach(w -> {
            StringDTO dto = new StringDTO();
            dto.setValue(w);
            warningDTOs.add(dto);
        });
        return warningDTOs;
    }

    public static Backup setBackupWarningsAcknowledged(String backupGuid, boolean isAcknowledge) {
        try {
            // The flag travels wrapped in a BooleanDTO, the body type the acknowledge call takes.
            BooleanDTO ack = new BooleanDTO();
            ack.setValue(isAcknowledge);
            return MAP.toDomain(API.setBackupWarningsAcknowledged(backupGuid, ack));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }
}
