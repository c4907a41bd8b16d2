/*
 * Wraps a generated REST client for backups and file systems behind static methods, turning each
 * response into domain objects through MapStruct mappers and rethrowing every ApiException as
 * APIErrorException. Backup list reads either call listDetailedBackups directly with positional
 * arguments or go through the nested QueryBuilder, whose list() passes its fields in that same
 * order and leaves unset ones null. Warning methods read the backup, append the new warnings to
 * its current list, truncate each entry and send the whole list back. Several write methods are
 * synchronized on the class lock, which orders them only within one JVM.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.FileSystem;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupStatus;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.mapper.BackupMapper;
import eu.jaldato.pelnovo.engine.api.mapper.FileSystemMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.BackupControllerApi;
import io.swagger.client.api.FileSystemControllerApi;
import io.swagger.client.model.BackupNetworkRequest;
import io.swagger.client.model.BackupSecurityGroupsRequest;
import io.swagger.client.model.BackupStatusAndStatusInfoUpdate;
import io.swagger.client.model.BooleanDTO;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.Builder;
import org.apache.commons.collections4.CollectionUtils;
import org.mapstruct.factory.Mappers;

@Deprecated
class BackupController {

    /**
     * Each client and mapper is created once and shared by every static method and by each
     * QueryBuilder instance.
     */
    private static final BackupControllerApi API = new BackupControllerApi();
    private static final BackupMapper MAP = Mappers.getMapper(BackupMapper.class);

    private static final FileSystemControllerApi FS_API = new FileSystemControllerApi();
    private static final FileSystemMapper FS_MAP = Mappers.getMapper(FileSystemMapper.class);
    /**
     * Cap used by prepareMessage for warning text, in chars.
     */
    protected static final int TEXT_DB_TYPE_LIMIT = 65535;

    /**
     * The class is used only through static calls; QueryBuilder is the one part that is
     * instantiated.
     */
    private BackupController() { }

    public static Backup get(String guid) {
        try {
            return MAP.toDomain(API.getBackup(guid));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * A null holder returns null instead of throwing, but a holder whose guid is null is still
     * sent to the API.
     */
    public static Backup get(NameAndGuid nameAndGuid) {
        if (nameAndGuid == null) {
            return null;
        } else {
            try {
                return MAP.toDomain(API.getBackup(nameAndGuid.getGuid()));
            } catch (ApiException ex) {
                throw new APIErrorException(ex);
            }
        }
    }

    /**
     * Each of these helpers sets one filter on QueryBuilder and leaves the rest null, so the
     * server does not filter on those fields.
     */
    public static List<Backup> listBackupsForRoot(String rootBackupGuid) {
        return QueryBuilder.builder().rootBackup(rootBackupGuid).build().list();
    }


    public static List<Backup> listByProtectedEntity(String protectedEntityGuid) {
        return QueryBuilder.builder().protectedEntity(protectedEntityGuid).build().list();
    }

    public static List<Backup> list(ProtectedEntityType peType) {
        return QueryBuilder.builder().protectedEntityType(peType).build().list();
    }

    /**
     * No filter, page or size is set, so the result is whatever the server returns for an
     * unfiltered query.
     */
    public static List<Backup> list() {
        return QueryBuilder.builder().build().list();
    }

    /**
     * The whole backup is mapped to a request and sent, and the server's stored version is mapped
     * back and returned rather than the argument.
     */
    public static synchronized Backup update(Backup backup) {
        try {
            return MAP.toDomain(API.updateBackup(backup.getGuid(), MAP.toRequest(backup)));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static synchronized void updateBackupSecurityGroups(BackupSecurityGroupsRequest request) {
        try {
            API.updateBackupSecurityGroups(request);
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static synchronized void updateBackupNetwork(BackupNetworkRequest request) {
        try {
            API.updateBackupNetwork(request);
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Only status and statusInfo are sent, not the full backup; the status enum is converted by
     * the mapper into the API's enum-and-description form.
     */
    public static synchronized void updateBackupStatusAndStatusInfo(Backup b) {
        try {
            BackupStatusAndStatusInfoUpdate dto = new BackupStatusAndStatusInfoUpdate();
            dto.setStatus(MAP.mapEnumToEnumAndDescription(b.getStatus()));
            dto.setStatusInfo(b.getStatusInfo());
            API.updateBackupStatusAndStatusInfo(b.getGuid(), dto);
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * This goes through QueryBuilder, so its destination and protected entity filters land in the
     * same positions that the direct calls below fill by hand.
     */
    public static List<Backup> listProtectedEntityBackups(String backupDestination, String protectedEntityGuid) {
        return QueryBuilder.builder().backupDestination(backupDestination).protectedEntity(protectedEntityGuid).build().list();
    }

    public static List<Backup> listProtectedEntityBackups(String backupDestination, String protectedEntityGuid, BackupStatus status) {
        try {
            // Positions 7, 8 and 12 are destination, protected entity and statuses, matching the
            // order in QueryBuilder.list; a null status throws NullPointerException at name().
            return MAP.toDomainsDetailed(API.listDetailedBackups(null, null, null, null, null, null, backupDestination, protectedEntityGuid, null, null, null, List.of(status.name()), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static List<Backup> listProtectedEntityBackups(String backupDestination, String protectedEntityGuid, List<BackupStatus> statuses) {
        try {
            // An empty statuses list is sent as an empty list, not replaced by null as the
            // overload taking a BackupType does.
            List<String> paramStatuses = statuses.stream().map(Enum::name).collect(Collectors.toList());
            return MAP.toDomainsDetailed(API.listDetailedBackups(null, null, null, null, null, null, backupDestination, protectedEntityGuid, null, null, null, paramStatuses, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static List<Backup> listProtectedEntityBackups(String protectedEntityGuid, BackupStatus status, BackupType type) {
        // List.of throws NullPointerException for a null status, so this overload always sends a
        // one-element status filter.
        return listProtectedEntityBackups(protectedEntityGuid, List.of(status), type);
    }

    public static List<Backup> listProtectedEntityBackups(String protectedEntityGuid, List<BackupStatus> backupStatuses, BackupType type) {
        try {
            // A null list throws NullPointerException here; an empty list becomes null below, so
            // the server applies no status filter.
            List<String> statusNames = mapToListString(backupStatuses);
            return MAP.toDomainsDetailed(API.listDetailedBackups(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    protectedEntityGuid,
                    null,
                    type != null ? type.name() : null,
                    null,
                    !statusNames.isEmpty() ? statusNames : null,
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
                    null)
            );
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static List<FileSystem> listFileSystems(String guid) {
        try {
            // The guid is the only filter given to the detailed file system listing, and its
            // second argument is always null.
            return FS_MAP.toDomainsFromDetails(FS_API.listDetailedFileSystems(guid, null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static void setBackupType(String guid, BackupType type) {
        try {
            API.setBackupType(guid, MAP.mapEnumToEnumAndDescription(type));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static void setParentBackup(String guid, String parentBackupGuid) {
        try {
            // The mapper wraps the parent guid in the API's name-and-guid object before it is
            // sent.
            API.setParentBackup(guid, MAP.mapGuidToAPIsNameAndGuid(parentBackupGuid));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static void setParentBackupV2(String guid) {
        try {
            // Unlike setParentBackup, the caller supplies only the backup's own guid and no parent
            // guid.
            API.setParentBackupV2(guid);
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }
    public static void removeParentBackup(String guid) {
        try {
            API.removeParentBackup(guid);
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static void cleanBackupsInProgress(String nodeGuid) {
        try {
            // The node guid is the only argument; any result of the call is discarded.
            API.cleanBackupsInProgress(nodeGuid);
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static synchronized Backup addWarning(String guid, String warning) {
        // The warning is read and merged before the try block, so an APIErrorException from get
        // escapes directly; List.of rejects a null warning with NullPointerException.
        List<StringDTO> warningDTOs = prepareWarningsRequest(guid, List.of(warning));
        try {
            return MAP.toDomain(API.setBackupWarnings(guid, warningDTOs));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Being synchronized covers the read, merge and write in one step, so two calls in this
     * process do not overwrite each other's appended warnings.
     */
    public static synchronized Backup addWarnings(String guid, List<String> warning) {
        List<StringDTO> warningDTOs = prepareWarningsRequest(guid, warning);
        try {
            return MAP.toDomain(API.setBackupWarnings(guid, warningDTOs));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private static List<StringDTO> prepareWarningsRequest(String guid, List<String> warnings) {
        // A fresh backup is fetched, so the addAll below changes only this local copy's list.
        Backup b = get(guid);
        List<String> backupWarnings = b.getWarnings();
        // No duplicates are removed: with existing warnings ["a"] and new ["a", "b"], the request
        // carries ["a", "a", "b"].
        backupWarnings.addAll(warnings);
        List<StringDTO> warningDTOs = new ArrayList<>();
        backupWarnings.forEach(w -> {
            StringDTO dto = new StringDTO();
            // Truncation runs on the existing warnings as well as on the new ones.
            dto.setValue(prepareMessage(w));
            warningDTOs.add(dto);
        });
        return warningDTOs;
    }

    // Truncates the message so it fits into the database text column
    private static String prepareMessage(String message) {
        // Length counts UTF-16 chars, not bytes. A message of exactly 65535 chars is kept whole;
        // one of 65536 is cut to 65535 by the substring below. A null message throws
        // NullPointerException.
        if(message.length() <= TEXT_DB_TYPE_LIMIT){
            return message;
        }

        return message.substring(0,TEXT_DB_TYPE_LIMIT);
    }

    /**
     * This method is not synchronized; it returns the backup as the server reports it after the
     * flag is set.
     */
    public static Backup setBackupWarningsAcknowledged(String guid, boolean value) {
        try {
            BooleanDTO dto = new BooleanDTO();
            dto.setValue(value);
            return MAP.toDomain(API.setBackupWarningsAcknowledged(guid, dto));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Lombok generates a builder named QueryBuilderBuilder; any field left unset is null, so a
     * call such as builder().protectedEntity(g).build().list() filters only by protected entity.
     */
    @Builder(builderClassName = "QueryBuilderBuilder")
    public static class QueryBuilder {

        /**
         * Page and size are strings, passed to the API as they are, with no parsing.
         */
        private final String page;
        private final String size;
        private final String backupDestination;
        private final String protectedEntity;
        private final ProtectedEntityType protectedEntityType;
        private final BackupType backupType;
        private final String parentBackup;
        private final List<BackupStatus> statuses;
        private final Long minSize;
        private final Boolean onlyMountable;
        private final String rootBackup;
        private final Boolean failOnNonSuccessful;
        private final String node;
        private final Boolean hidden;
        private final Long from;
        private final Long to;
        private final Boolean withoutHidden;
        private final String backupRule;
        private final String nameLike;
        private final String filter;
        private final String orderBy;
        private final String direction;
        private final String hypervisor;
        private final String hypervisorManager;
        private final String storageProvider;
        private final String cloudServiceProvider;
        private final List<String> backupPolicyGuids;

        /**
         * Arguments are positional, so their order must match the generated method; swapping two
         * String fields would still compile but would filter on the wrong parameter. The last
         * argument is always null.
         */
        public List<Backup> list() {
            try {
                return MAP.toDomainsDetailed(API.listDetailedBackups(
                        page,
                        size,
                        nameLike,
                        filter,
                        orderBy,
                        direction,
                        backupDestination,
                        protectedEntity,
                        protectedEntityType != null ? protectedEntityType.name() : null,
                        backupType != null ? backupType.name() : null,
                        parentBackup,
                        !CollectionUtils.isEmpty(statuses) && !statuses.stream().anyMatch(Objects::isNull) ? mapToListString(statuses) : null,
                        minSize,
                        onlyMountable,
                        rootBackup,
                        failOnNonSuccessful,
                        node,
                        withoutHidden,
                        from,
                        to,
                        backupRule,
                        hypervisor,
                        hypervisorManager,
                        storageProvider,
                        cloudServiceProvider,
                        backupPolicyGuids,
                        null)
                );
            } catch (ApiException ex) {
                // Only ApiException is wrapped here; mapping errors propagate unchanged.
                throw new APIErrorException(ex);
            }
        }
    }

    /**
     * Each status becomes its toString() value; a null list, or a null element reached through the
     * method reference, throws NullPointerException.
     */
    private static List<String> mapToListString(List<BackupStatus> backupStatusList) {
        return backupStatusList.stream()
                .map(BackupStatus::toString)
                .collect(Collectors.toList());
    }
}
