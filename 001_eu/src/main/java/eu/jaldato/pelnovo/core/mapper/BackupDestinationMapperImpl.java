/*
 * Converts backup destinations between three shapes: the io.swagger.client.model API types (list
 * records, details and request bodies), the core domain classes, and domain copies that re-type
 * one destination as a specific subtype. Each public method overrides a declaration in
 * BackupDestinationMapper and has the same steps: return null for null input, build a fresh target
 * object, copy fields one by one, then return it. Enum fields pass through the inherited
 * mapEnumToEnumAndDescription and mapEnumAndDescriptionToEnum pair, except the two toBackupMode
 * switches. Name-and-guid references go through AbstractMapper statics or the protected helpers at
 * the end of the class, and list fields are copied into new ArrayLists. The class declares no
 * fields of its own, so its methods can be called in any order and from any caller without setup.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.IsoLayerBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.IspBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.NetBackupBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.SwiftBackupDestination;
import eu.jaldato.pelnovo.core.enums.BackupDestinationType;
import eu.jaldato.pelnovo.core.enums.CompressionType;
import eu.jaldato.pelnovo.core.enums.SwiftAuthMethod;
import eu.jaldato.pelnovo.core.enums.SwiftAuthMethodScope;
import eu.jaldato.pelnovo.core.enums.SwiftUsedUrlType;
import io.swagger.client.model.BackupDestinationListRecord;
import io.swagger.client.model.IsoLayerBackupDestinationDetails;
import io.swagger.client.model.IspBackupDestinationDetails;
import io.swagger.client.model.NetBackupBackupDestinationDetails;
import io.swagger.client.model.SwiftBackupDestinationDetails;
import java.util.ArrayList;
import java.util.List;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.FileSystemBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.NetWorkerBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.RubrikBackupDestination;
import io.swagger.client.model.FileSystemBackupDestinationDetails;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.NetWorkerBackupDestinationDetails;
import io.swagger.client.model.RubrikBackupDestinationDetails;
import io.swagger.client.model.XfsBackupDestinationDetails;
import io.swagger.client.model.XfsBackupDestinationRequest;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.AvamarBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.AzureBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.DDBoostBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.VStorBackupDestination;
import eu.jaldato.pelnovo.core.enums.AmazonS3BackupMode;
import eu.jaldato.pelnovo.core.enums.AzureBackupMode;
import io.swagger.client.model.AmazonS3BackupDestinationDetails;
import io.swagger.client.model.AvamarBackupDestinationDetails;
import io.swagger.client.model.AzureBackupDestinationDetails;
import io.swagger.client.model.DDBoostBackupDestinationDetails;
import io.swagger.client.model.VStorBackupDestinationDetails;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.DataProtectorBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.TapePoolBackupDestination;
import io.swagger.client.model.DataProtectorBackupDestinationDetails;
import io.swagger.client.model.IspBackupDestinationRequest;
import io.swagger.client.model.SwiftBackupDestinationRequest;
import io.swagger.client.model.SwiftBackupDestinationWithPasswordRequest;
import io.swagger.client.model.TapePoolBackupDestinationDetails;
import io.swagger.client.model.FileSystemBackupDestinationRequest;
import io.swagger.client.model.IsoLayerBackupDestinationRequest;
import io.swagger.client.model.NetBackupBackupDestinationRequest;
import io.swagger.client.model.NetWorkerBackupDestinationRequest;
import io.swagger.client.model.AmazonS3BackupDestinationRequest;
import io.swagger.client.model.AvamarBackupDestinationRequest;
import io.swagger.client.model.AzureBackupDestinationRequest;
import io.swagger.client.model.DDBoostBackupDestinationRequest;
import io.swagger.client.model.VStorBackupDestinationRequest;
import org.apache.commons.lang3.StringUtils;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.GcsBackupDestination;
import eu.jaldato.pelnovo.core.dto.AmazonKeys;
import io.swagger.client.model.BackupDestinationDetails;
import io.swagger.client.model.BackupDestinationRequest;
import io.swagger.client.model.BackupDestinationStatusRequest;
import io.swagger.client.model.DataProtectorBackupDestinationRequest;
import io.swagger.client.model.FileSystemBackupDestinationStatusRequest;
import io.swagger.client.model.GcsBackupDestinationDetails;
import io.swagger.client.model.GcsBackupDestinationRequest;
import io.swagger.client.model.GcsBackupDestinationUpdate;
import io.swagger.client.model.RubrikBackupDestinationRequest;
import eu.jaldato.pelnovo.core.domain.NodeBackupDestinationInitInfo;
import eu.jaldato.pelnovo.core.domain.Project;
import java.security.GeneralSecurityException;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.BackupRetentionSettings;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.ClientProxyConfiguration;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.ImpossibleCloudBackupDestination;
import eu.jaldato.pelnovo.core.enums.ImpossibleCloudBackupMode;
import eu.jaldato.pelnovo.core.enums.ProxyAuthenticationMethod;
import io.swagger.client.model.BackupDestinationInitInfoDTO;
import io.swagger.client.model.BackupRetentionSettingsDetails;
import io.swagger.client.model.BackupRetentionSettingsRequest;
import io.swagger.client.model.ClientProxyConfigurationDetails;
import io.swagger.client.model.ClientProxyConfigurationRequest;
import io.swagger.client.model.ImpossibleCloudBackupDestinationDetails;
import java.util.Set;

/**
 * Backup destination mapper, which converts API detail and list records into
 * domain backup destinations.
 */
public class BackupDestinationMapperImpl extends BackupDestinationMapper {

    @Override
    public BackupDestination toDomain(BackupDestinationListRecord dto) {
        // Null in gives null out rather than an exception, so callers that map optional API
        // responses must check the result for null themselves.
        if (dto == null) {
            return null;
        }

        BackupDestination backupDestination = new BackupDestination();

        backupDestination.setGuid(dto.getGuid());
        backupDestination.setName(dto.getName());
        // The count is boxed in the record. The setter is called only when a value is present, so
        // a record without a count leaves the domain object's constructed default in place instead
        // of handing null to the setter.
        if (dto.getNodeConfigCount() != null) {
            backupDestination.setNodeConfigCount(dto.getNodeConfigCount());
        }
        // The API type enum is first turned into the intermediate enum-and-description form by the
        // inherited mapEnumToEnumAndDescription. That form is then resolved into the core
        // BackupDestinationType by mapEnumAndDescriptionToEnum. Every method here that derives a
        // domain type from an API type uses this same two-step call, so any change to how a type
        // value maps belongs in those shared helpers, not in the individual methods.
        backupDestination.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getType()), BackupDestinationType.class));
        backupDestination.setModificationTime(dto.getModificationTime());
        // The four space figures are copied without null checks, so a figure missing from the
        // record reaches the domain setter as null. Only the boxed flag and count fields in this
        // method are guarded.
        backupDestination.setTotalAvailableSpace(dto.getTotalAvailableSpace());
        backupDestination.setTotalUsedSpace(dto.getTotalUsedSpace());
        backupDestination.setTotalDedupUsedSpace(dto.getTotalDedupUsedSpace());
        backupDestination.setTotalDedupAvailableSpace(dto.getTotalDedupAvailableSpace());
        // The warnings are copied into a new ArrayList that holds the same strings. Later edits to
        // the domain list therefore cannot change the record's list, and the reverse holds too. A
        // null list skips the setter instead of storing null, so the domain keeps its constructed
        // default.
        List<String> list = dto.getWarnings();
        if (list != null) {
            backupDestination.setWarnings(new ArrayList<>(list));
        }
        // The default-destination flag is a boxed Boolean in the record. Checking for null first
        // means a record without the flag keeps the domain object's own default rather than
        // passing null along.
        if (dto.isDefaultBackupDestination() != null) {
            backupDestination.setDefaultBackupDestination(dto.isDefaultBackupDestination());
        }

        return backupDestination;
    }

    /**
     * Maps IsoLayer details into an IsoLayerBackupDestination. The block from guid through
     * visibleForAllVms is the common backup-destination part, and the other details-to-domain
     * methods in this class repeat it in the same order. The paths list at the end is the only
     * IsoLayer-specific field. Boxed flags and counts are written only when non-null. Strings,
     * timeouts and space figures are copied unconditionally, so a missing timeout becomes null
     * while a missing flag keeps the domain default.
     */
    @Override
    public IsoLayerBackupDestination toDomain(IsoLayerBackupDestinationDetails dto) {
        if (dto == null) {
            return null;
        }

        IsoLayerBackupDestination isoLayerBackupDestination = new IsoLayerBackupDestination();

        isoLayerBackupDestination.setGuid(dto.getGuid());
        isoLayerBackupDestination.setName(dto.getName());
        // Node configurations are converted by the AbstractMapper static from the API NameAndGuid
        // class to the core dto NameAndGuid class. As a result the domain object never holds API
        // model instances for its node references.
        isoLayerBackupDestination.setNodeConfigs(AbstractMapper.mapApiNameAndGuidsToNameAndGuids(dto.getNodeConfigs()));
        isoLayerBackupDestination.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getType()), BackupDestinationType.class));
        isoLayerBackupDestination.setModificationTime(dto.getModificationTime());
        isoLayerBackupDestination.setTotalAvailableSpace(dto.getTotalAvailableSpace());
        isoLayerBackupDestination.setTotalUsedSpace(dto.getTotalUsedSpace());
        // Pre-access and post-access command arguments are each copied into a new ArrayList. A
        // null list from the API leaves the domain field untouched, and an empty list is copied as
        // a new empty list.
        List<String> list = dto.getPreAccessCmdArgs();
        if (list != null) {
            isoLayerBackupDestination.setPreAccessCmdArgs(new ArrayList<>(list));
        }
        List<String> list2 = dto.getPostAccessCmdArgs();
        if (list2 != null) {
            isoLayerBackupDestination.setPostAccessCmdArgs(new ArrayList<>(list2));
        }
        // The exec-enabled flags are boxed Booleans in the details. They are applied only when
        // present, so a missing flag does not overwrite the domain default with null.
        if (dto.isPreAccessCmdExecEnabled() != null) {
            isoLayerBackupDestination.setPreAccessCmdExecEnabled(dto.isPreAccessCmdExecEnabled());
        }
        if (dto.isPostAccessCmdExecEnabled() != null) {
            isoLayerBackupDestination.setPostAccessCmdExecEnabled(dto.isPostAccessCmdExecEnabled());
        }
        // Timeouts are copied without null checks, unlike the flags above. A details object with
        // no timeout therefore passes null straight to the domain setter.
        isoLayerBackupDestination.setPreAccessCmdExecTimeout(dto.getPreAccessCmdExecTimeout());
        isoLayerBackupDestination.setPostAccessCmdExecTimeout(dto.getPostAccessCmdExecTimeout());
        // Each init-info DTO becomes a NodeBackupDestinationInitInfo through the helper near the
        // end of the class. That helper keeps list order and size, and it returns null for a null
        // list, so a missing list stays null here instead of becoming empty.
        isoLayerBackupDestination.setBackupDestinationInitInfos(backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList(dto.getBackupDestinationInitInfos()));
        if (dto.isInitRequired() != null) {
            isoLayerBackupDestination.setInitRequired(dto.isInitRequired());
        }
        // Encryption and dedup flags follow the same rule as the other boxed flags: they are
        // written only when the details carry a value.
        if (dto.isEncryptionEnabled() != null) {
            isoLayerBackupDestination.setEncryptionEnabled(dto.isEncryptionEnabled());
        }
        if (dto.isDedupEnabled() != null) {
            isoLayerBackupDestination.setDedupEnabled(dto.isDedupEnabled());
        }
        isoLayerBackupDestination.setTotalDedupUsedSpace(dto.getTotalDedupUsedSpace());
        isoLayerBackupDestination.setTotalDedupAvailableSpace(dto.getTotalDedupAvailableSpace());
        if (dto.isDefaultBackupDestination() != null) {
            isoLayerBackupDestination.setDefaultBackupDestination(dto.isDefaultBackupDestination());
        }
        // The retention-lock day count is boxed in the details. It is copied only when present, so
        // a destination without a retention lock keeps the domain default.
        if (dto.getDaysToKeepRetentionLock() != null) {
            isoLayerBackupDestination.setDaysToKeepRetentionLock(dto.getDaysToKeepRetentionLock());
        }
        // API projects are rebuilt as Project objects through nameAndGuidListToProjectList, which
        // calls Project.builder once per entry. The domain list therefore holds new Project
        // instances that carry only guid and name, not the API objects themselves.
        isoLayerBackupDestination.setProjects(nameAndGuidListToProjectList(dto.getProjects()));
        if (dto.isVisibleForAllVms() != null) {
            isoLayerBackupDestination.setVisibleForAllVms(dto.isVisibleForAllVms());
        }
        // The paths list is copied last and, like the other lists, only when non-null. Each path
        // string is shared with the details object, but the list container is new.
        List<String> list3 = dto.getPaths();
        if (list3 != null) {
            isoLayerBackupDestination.setPaths(new ArrayList<>(list3));
        }

        return isoLayerBackupDestination;
    }

    @Override
    public List<BackupDestination> toDomains(List<BackupDestinationListRecord> dto) {
        // Returning null here rather than an empty list keeps a missing page distinguishable from
        // an empty one for the caller.
        if (dto == null) {
            return null;
        }

        // The list is presized to the input size. For example, a page of 25 records allocates room
        // for exactly 25 results, and every record adds one entry, null or not.
        List<BackupDestination> list = new ArrayList<>(dto.size());
        // The enhanced for loop walks the input in its own iteration order, so the output order
        // matches the input order one to one.
        for (BackupDestinationListRecord backupDestinationListRecord : dto) {
            list.add(toDomain(backupDestinationListRecord));
        }

        return list;
    }

    /**
     * Maps ISP details to an IspBackupDestination. It copies the shared common block and then the
     * ISP-specific options file, node name, time zone, progress refresh rates and management class
     * name. No node password is set here, so a destination built by this method carries none until
     * other code sets it. toIsp(IspBackupDestination) is the method that copies a password, and
     * only from one domain object to another.
     */
    @Override
    public IspBackupDestination toDomain(IspBackupDestinationDetails dto) {
        if (dto == null) {
            return null;
        }

        IspBackupDestination ispBackupDestination = new IspBackupDestination();

        ispBackupDestination.setGuid(dto.getGuid());
        ispBackupDestination.setName(dto.getName());
        ispBackupDestination.setNodeConfigs(AbstractMapper.mapApiNameAndGuidsToNameAndGuids(dto.getNodeConfigs()));
        ispBackupDestination.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getType()), BackupDestinationType.class));
        ispBackupDestination.setModificationTime(dto.getModificationTime());
        ispBackupDestination.setTotalAvailableSpace(dto.getTotalAvailableSpace());
        ispBackupDestination.setTotalUsedSpace(dto.getTotalUsedSpace());
        List<String> list = dto.getPreAccessCmdArgs();
        if (list != null) {
            ispBackupDestination.setPreAccessCmdArgs(new ArrayList<>(list));
        }
        List<String> list2 = dto.getPostAccessCmdArgs();
        if (list2 != null) {
            ispBackupDestination.setPostAccessCmdArgs(new ArrayList<>(list2));
        }
        if (dto.isPreAccessCmdExecEnabled() != null) {
            ispBackupDestination.setPreAccessCmdExecEnabled(dto.isPreAccessCmdExecEnabled());
        }
        if (dto.isPostAccessCmdExecEnabled() != null) {
            ispBackupDestination.setPostAccessCmdExecEnabled(dto.isPostAccessCmdExecEnabled());
        }
        ispBackupDestination.setPreAccessCmdExecTimeout(dto.getPreAccessCmdExecTimeout());
        ispBackupDestination.setPostAccessCmdExecTimeout(dto.getPostAccessCmdExecTimeout());
        // Init infos go through the same list helper as every other destination type, so each
        // entry's node and destination references become new core NameAndGuid objects.
        ispBackupDestination.setBackupDestinationInitInfos(backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList(dto.getBackupDestinationInitInfos()));
        if (dto.isInitRequired() != null) {
            ispBackupDestination.setInitRequired(dto.isInitRequired());
        }
        if (dto.isEncryptionEnabled() != null) {
            ispBackupDestination.setEncryptionEnabled(dto.isEncryptionEnabled());
        }
        if (dto.isDedupEnabled() != null) {
            ispBackupDestination.setDedupEnabled(dto.isDedupEnabled());
        }
        ispBackupDestination.setTotalDedupUsedSpace(dto.getTotalDedupUsedSpace());
        ispBackupDestination.setTotalDedupAvailableSpace(dto.getTotalDedupAvailableSpace());
        if (dto.isDefaultBackupDestination() != null) {
            ispBackupDestination.setDefaultBackupDestination(dto.isDefaultBackupDestination());
        }
        if (dto.getDaysToKeepRetentionLock() != null) {
            ispBackupDestination.setDaysToKeepRetentionLock(dto.getDaysToKeepRetentionLock());
        }
        ispBackupDestination.setProjects(nameAndGuidListToProjectList(dto.getProjects()));
        if (dto.isVisibleForAllVms() != null) {
            ispBackupDestination.setVisibleForAllVms(dto.isVisibleForAllVms());
        }
        // The options file path, node name and time zone are plain strings copied as they are,
        // including null. No trimming or validation happens in the mapper.
        ispBackupDestination.setDsmOptFile(dto.getDsmOptFile());
        ispBackupDestination.setNodeName(dto.getNodeName());
        ispBackupDestination.setTimeZone(dto.getTimeZone());
        // Both refresh rates are boxed in the details and are written only when present. A missing
        // rate keeps whatever the new IspBackupDestination was constructed with.
        if (dto.getBackupProgressRefreshRate() != null) {
            ispBackupDestination.setBackupProgressRefreshRate(dto.getBackupProgressRefreshRate());
        }
        if (dto.getRestoreProgressRefreshRate() != null) {
            ispBackupDestination.setRestoreProgressRefreshRate(dto.getRestoreProgressRefreshRate());
        }
        // The management class name is copied without a check, so a null value in the details
        // becomes null in the domain.
        ispBackupDestination.setManagementClassName(dto.getManagementClassName());

        return ispBackupDestination;
    }

    /**
     * Maps Swift details to a SwiftBackupDestination: the common block, then the Swift-specific
     * connection and tuning fields. Four Swift enums (auth method, auth scope, compression type
     * and used URL type) go through the same inherited two-step conversion as the destination
     * type, each into its own core enum class. No password is read from the details. The
     * password-carrying request methods further down therefore depend on other code having set the
     * password on the domain object.
     */
    @Override
    public SwiftBackupDestination toDomain(SwiftBackupDestinationDetails dto) {
        if (dto == null) {
            return null;
        }

        SwiftBackupDestination swiftBackupDestination = new SwiftBackupDestination();

        swiftBackupDestination.setGuid(dto.getGuid());
        swiftBackupDestination.setName(dto.getName());
        swiftBackupDestination.setNodeConfigs(AbstractMapper.mapApiNameAndGuidsToNameAndGuids(dto.getNodeConfigs()));
        swiftBackupDestination.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getType()), BackupDestinationType.class));
        swiftBackupDestination.setModificationTime(dto.getModificationTime());
        swiftBackupDestination.setTotalAvailableSpace(dto.getTotalAvailableSpace());
        swiftBackupDestination.setTotalUsedSpace(dto.getTotalUsedSpace());
        List<String> list = dto.getPreAccessCmdArgs();
        if (list != null) {
            swiftBackupDestination.setPreAccessCmdArgs(new ArrayList<>(list));
        }
        List<String> list2 = dto.getPostAccessCmdArgs();
        if (list2 != null) {
            swiftBackupDestination.setPostAccessCmdArgs(new ArrayList<>(list2));
        }
        if (dto.isPreAccessCmdExecEnabled() != null) {
            swiftBackupDestination.setPreAccessCmdExecEnabled(dto.isPreAccessCmdExecEnabled());
        }
        if (dto.isPostAccessCmdExecEnabled() != null) {
            swiftBackupDestination.setPostAccessCmdExecEnabled(dto.isPostAccessCmdExecEnabled());
        }
        swiftBackupDestination.setPreAccessCmdExecTimeout(dto.getPreAccessCmdExecTimeout());
        swiftBackupDestination.setPostAccessCmdExecTimeout(dto.getPostAccessCmdExecTimeout());
        swiftBackupDestination.setBackupDestinationInitInfos(backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList(dto.getBackupDestinationInitInfos()));
        if (dto.isInitRequired() != null) {
            swiftBackupDestination.setInitRequired(dto.isInitRequired());
        }
        if (dto.isEncryptionEnabled() != null) {
            swiftBackupDestination.setEncryptionEnabled(dto.isEncryptionEnabled());
        }
        if (dto.isDedupEnabled() != null) {
            swiftBackupDestination.setDedupEnabled(dto.isDedupEnabled());
        }
        swiftBackupDestination.setTotalDedupUsedSpace(dto.getTotalDedupUsedSpace());
        swiftBackupDestination.setTotalDedupAvailableSpace(dto.getTotalDedupAvailableSpace());
        if (dto.isDefaultBackupDestination() != null) {
            swiftBackupDestination.setDefaultBackupDestination(dto.isDefaultBackupDestination());
        }
        if (dto.getDaysToKeepRetentionLock() != null) {
            swiftBackupDestination.setDaysToKeepRetentionLock(dto.getDaysToKeepRetentionLock());
        }
        swiftBackupDestination.setProjects(nameAndGuidListToProjectList(dto.getProjects()));
        if (dto.isVisibleForAllVms() != null) {
            swiftBackupDestination.setVisibleForAllVms(dto.isVisibleForAllVms());
        }
        // The API auth method becomes a SwiftAuthMethod through the inherited pair. A null auth
        // method passes into that pair as it is, and this method applies no default of its own.
        swiftBackupDestination.setAuthMethod(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getAuthMethod()), SwiftAuthMethod.class));
        swiftBackupDestination.setAuthUrl(dto.getAuthUrl());
        swiftBackupDestination.setUserName(dto.getUserName());
        // Segment number length and segment size are boxed in the details and are applied only
        // when present. They follow the same rule as the other numeric options, so missing values
        // keep the domain defaults.
        if (dto.getSegmentNoLength() != null) {
            swiftBackupDestination.setSegmentNoLength(dto.getSegmentNoLength());
        }
        if (dto.getSegmentSize() != null) {
            swiftBackupDestination.setSegmentSize(dto.getSegmentSize());
        }
        // The auth scope resolves into SwiftAuthMethodScope, a separate enum class from the auth
        // method. Each of the four Swift enums needs its own target class argument.
        swiftBackupDestination.setAuthScope(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getAuthScope()), SwiftAuthMethodScope.class));
        swiftBackupDestination.setProjectName(dto.getProjectName());
        swiftBackupDestination.setDomainName(dto.getDomainName());
        // The compression type is resolved into the shared core CompressionType enum, not a
        // Swift-specific one. The used URL type on the next line resolves into SwiftUsedUrlType.
        swiftBackupDestination.setCompressionType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getCompressionType()), CompressionType.class));
        swiftBackupDestination.setUsedUrlType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getUsedUrlType()), SwiftUsedUrlType.class));
        swiftBackupDestination.setPreferredRegion(dto.getPreferredRegion());
        swiftBackupDestination.setEndpointName(dto.getEndpointName());
        // The thread count is guarded like the other boxed numbers, so an absent count leaves the
        // domain's constructed value.
        if (dto.getThreadCount() != null) {
            swiftBackupDestination.setThreadCount(dto.getThreadCount());
        }

        return swiftBackupDestination;
    }

    /**
     * Maps NetBackup details to a NetBackupBackupDestination. It copies the common block and then
     * six string settings: home directory, real export path, policy, schedule, client name and log
     * path. The six strings are copied without null checks, so any of them can be null in the
     * result.
     */
    @Override
    public NetBackupBackupDestination toDomain(NetBackupBackupDestinationDetails dto) {
        if (dto == null) {
            return null;
        }

        NetBackupBackupDestination netBackupBackupDestination = new NetBackupBackupDestination();

        netBackupBackupDestination.setGuid(dto.getGuid());
        netBackupBackupDestination.setName(dto.getName());
        netBackupBackupDestination.setNodeConfigs(AbstractMapper.mapApiNameAndGuidsToNameAndGuids(dto.getNodeConfigs()));
        netBackupBackupDestination.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getType()), BackupDestinationType.class));
        netBackupBackupDestination.setModificationTime(dto.getModificationTime());
        netBackupBackupDestination.setTotalAvailableSpace(dto.getTotalAvailableSpace());
        netBackupBackupDestination.setTotalUsedSpace(dto.getTotalUsedSpace());
        List<String> list = dto.getPreAccessCmdArgs();
        if (list != null) {
            netBackupBackupDestination.setPreAccessCmdArgs(new ArrayList<>(list));
        }
        List<String> list2 = dto.getPostAccessCmdArgs();
        if (list2 != null) {
            netBackupBackupDestination.setPostAccessCmdArgs(new ArrayList<>(list2));
        }
        if (dto.isPreAccessCmdExecEnabled() != null) {
            netBackupBackupDestination.setPreAccessCmdExecEnabled(dto.isPreAccessCmdExecEnabled());
        }
        if (dto.isPostAccessCmdExecEnabled() != null) {
            netBackupBackupDestination.setPostAccessCmdExecEnabled(dto.isPostAccessCmdExecEnabled());
        }
        netBackupBackupDestination.setPreAccessCmdExecTimeout(dto.getPreAccessCmdExecTimeout());
        netBackupBackupDestination.setPostAccessCmdExecTimeout(dto.getPostAccessCmdExecTimeout());
        netBackupBackupDestination.setBackupDestinationInitInfos(backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList(dto.getBackupDestinationInitInfos()));
        if (dto.isInitRequired() != null) {
            netBackupBackupDestination.setInitRequired(dto.isInitRequired());
        }
        if (dto.isEncryptionEnabled() != null) {
            netBackupBackupDestination.setEncryptionEnabled(dto.isEncryptionEnabled());
        }
        if (dto.isDedupEnabled() != null) {
            netBackupBackupDestination.setDedupEnabled(dto.isDedupEnabled());
        }
        netBackupBackupDestination.setTotalDedupUsedSpace(dto.getTotalDedupUsedSpace());
        netBackupBackupDestination.setTotalDedupAvailableSpace(dto.getTotalDedupAvailableSpace());
        if (dto.isDefaultBackupDestination() != null) {
            netBackupBackupDestination.setDefaultBackupDestination(dto.isDefaultBackupDestination());
        }
        if (dto.getDaysToKeepRetentionLock() != null) {
            netBackupBackupDestination.setDaysToKeepRetentionLock(dto.getDaysToKeepRetentionLock());
        }
        netBackupBackupDestination.setProjects(nameAndGuidListToProjectList(dto.getProjects()));
        if (dto.isVisibleForAllVms() != null) {
            netBackupBackupDestination.setVisibleForAllVms(dto.isVisibleForAllVms());
        }
        // The NetBackup-specific strings are copied verbatim, and
        // toCreateRequest(NetBackupBackupDestination) and toNet(NetBackupBackupDestination) send
        // or copy the same six fields back out.
        netBackupBackupDestination.setNbHome(dto.getNbHome());
        netBackupBackupDestination.setRealExportPath(dto.getRealExportPath());
        netBackupBackupDestination.setPolicyName(dto.getPolicyName());
        netBackupBackupDestination.setScheduleName(dto.getScheduleName());
        netBackupBackupDestination.setClientName(dto.getClientName());
        netBackupBackupDestination.setLogFilesPath(dto.getLogFilesPath());

        return netBackupBackupDestination;
    }

    /**
     * Maps NetWorker details to a NetWorkerBackupDestination. It copies the common block and then
     * the server address, client name and pool name, all as plain strings without checks. The null
     * handling is the same as in the other details mappers: boxed flags and counts are guarded,
     * and everything else passes through.
     */
    @Override
    public NetWorkerBackupDestination toDomain(NetWorkerBackupDestinationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        NetWorkerBackupDestination netWorkerBackupDestination = new NetWorkerBackupDestination();

        netWorkerBackupDestination.setGuid( dto.getGuid() );
        netWorkerBackupDestination.setName( dto.getName() );
        netWorkerBackupDestination.setNodeConfigs( AbstractMapper.mapApiNameAndGuidsToNameAndGuids( dto.getNodeConfigs() ) );
        netWorkerBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        netWorkerBackupDestination.setModificationTime( dto.getModificationTime() );
        netWorkerBackupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        netWorkerBackupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        // The pre-access arguments are copied into a new list, so the domain never shares the
        // details object's list instance.
        List<String> list1 = dto.getPreAccessCmdArgs();
        if ( list1 != null ) {
            netWorkerBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        List<String> list2 = dto.getPostAccessCmdArgs();
        if ( list2 != null ) {
            netWorkerBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            netWorkerBackupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            netWorkerBackupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        netWorkerBackupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        netWorkerBackupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        netWorkerBackupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( dto.getBackupDestinationInitInfos() ) );
        if ( dto.isInitRequired() != null ) {
            netWorkerBackupDestination.setInitRequired( dto.isInitRequired() );
        }
        if ( dto.isEncryptionEnabled() != null ) {
            netWorkerBackupDestination.setEncryptionEnabled( dto.isEncryptionEnabled() );
        }
        if ( dto.isDedupEnabled() != null ) {
            netWorkerBackupDestination.setDedupEnabled( dto.isDedupEnabled() );
        }
        netWorkerBackupDestination.setTotalDedupUsedSpace( dto.getTotalDedupUsedSpace() );
        netWorkerBackupDestination.setTotalDedupAvailableSpace( dto.getTotalDedupAvailableSpace() );
        if ( dto.isDefaultBackupDestination() != null ) {
            netWorkerBackupDestination.setDefaultBackupDestination( dto.isDefaultBackupDestination() );
        }
        if ( dto.getDaysToKeepRetentionLock() != null ) {
            netWorkerBackupDestination.setDaysToKeepRetentionLock( dto.getDaysToKeepRetentionLock() );
        }
        netWorkerBackupDestination.setProjects( nameAndGuidListToProjectList( dto.getProjects() ) );
        if ( dto.isVisibleForAllVms() != null ) {
            netWorkerBackupDestination.setVisibleForAllVms( dto.isVisibleForAllVms() );
        }
        // The three NetWorker strings are the only type-specific fields.
        // toCreateRequest(NetWorkerBackupDestination) sends exactly these three back.
        netWorkerBackupDestination.setServerAddress( dto.getServerAddress() );
        netWorkerBackupDestination.setClientName( dto.getClientName() );
        netWorkerBackupDestination.setPoolName( dto.getPoolName() );

        return netWorkerBackupDestination;
    }

    @Override
    public FileSystemBackupDestination toDomain(FileSystemBackupDestinationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        FileSystemBackupDestination fileSystemBackupDestination = new FileSystemBackupDestination();

        fileSystemBackupDestination.setGuid( dto.getGuid() );
        fileSystemBackupDestination.setName( dto.getName() );
        fileSystemBackupDestination.setNodeConfigs( AbstractMapper.mapApiNameAndGuidsToNameAndGuids( dto.getNodeConfigs() ) );
        fileSystemBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        fileSystemBackupDestination.setModificationTime( dto.getModificationTime() );
        fileSystemBackupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        fileSystemBackupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        List<String> list1 = dto.getPreAccessCmdArgs();
        if ( list1 != null ) {
            fileSystemBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        List<String> list2 = dto.getPostAccessCmdArgs();
        if ( list2 != null ) {
            fileSystemBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            fileSystemBackupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            fileSystemBackupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        fileSystemBackupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        fileSystemBackupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        fileSystemBackupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( dto.getBackupDestinationInitInfos() ) );
        if ( dto.isInitRequired() != null ) {
            fileSystemBackupDestination.setInitRequired( dto.isInitRequired() );
        }
        if ( dto.isEncryptionEnabled() != null ) {
            fileSystemBackupDestination.setEncryptionEnabled( dto.isEncryptionEnabled() );
        }
        if ( dto.isDedupEnabled() != null ) {
            fileSystemBackupDestination.setDedupEnabled( dto.isDedupEnabled() );
        }
        fileSystemBackupDestination.setTotalDedupUsedSpace( dto.getTotalDedupUsedSpace() );
        fileSystemBackupDestination.setTotalDedupAvailableSpace( dto.getTotalDedupAvailableSpace() );
        if ( dto.isDefaultBackupDestination() != null ) {
            fileSystemBackupDestination.setDefaultBackupDestination( dto.isDefaultBackupDestination() );
        }
        if ( dto.getDaysToKeepRetentionLock() != null ) {
            fileSystemBackupDestination.setDaysToKeepRetentionLock( dto.getDaysToKeepRetentionLock() );
        }
        fileSystemBackupDestination.setProjects( nameAndGuidListToProjectList( dto.getProjects() ) );
        if ( dto.isVisibleForAllVms() != null ) {
            fileSystemBackupDestination.setVisibleForAllVms( dto.isVisibleForAllVms() );
        }
        // Paths are copied into a new list when present. A file-system destination with no paths
        // in the details keeps the domain's constructed paths value.
        List<String> list5 = dto.getPaths();
        if ( list5 != null ) {
            fileSystemBackupDestination.setPaths( new ArrayList<String>( list5 ) );
        }
        // The dedup volume, device and mount point are strings copied without checks. Blank values
        // are kept as they are here; only toCreateSyntheticBDRequest turns blank device and
        // mount-point strings into null.
        fileSystemBackupDestination.setDedupVolume( dto.getDedupVolume() );
        fileSystemBackupDestination.setDedupDevice( dto.getDedupDevice() );
        fileSystemBackupDestination.setDedupMountPoint( dto.getDedupMountPoint() );
        // The warning percentage is boxed and is written only when present. A missing percentage
        // keeps the domain default instead of becoming null.
        if ( dto.getDedupWarningUsedSpacePercentage() != null ) {
            fileSystemBackupDestination.setDedupWarningUsedSpacePercentage( dto.getDedupWarningUsedSpacePercentage() );
        }
        // The threshold is a boxed number in the details, and intValue() yields the int handed to
        // the domain setter. The null check is required because calling intValue() on a missing
        // threshold would throw NullPointerException.
        if ( dto.getSpaceThreshold() != null ) {
            fileSystemBackupDestination.setSpaceThreshold( dto.getSpaceThreshold().intValue() );
        }
        // The random-access flag is guarded like the other boxed flags, so an absent flag does not
        // override the domain default.
        if ( dto.isRandomAccessEnabled() != null ) {
            fileSystemBackupDestination.setRandomAccessEnabled( dto.isRandomAccessEnabled() );
        }

        return fileSystemBackupDestination;
    }

    @Override
    public RubrikBackupDestination toDomain(RubrikBackupDestinationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        RubrikBackupDestination rubrikBackupDestination = new RubrikBackupDestination();

        rubrikBackupDestination.setGuid( dto.getGuid() );
        rubrikBackupDestination.setName( dto.getName() );
        rubrikBackupDestination.setNodeConfigs( AbstractMapper.mapApiNameAndGuidsToNameAndGuids( dto.getNodeConfigs() ) );
        rubrikBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        rubrikBackupDestination.setModificationTime( dto.getModificationTime() );
        rubrikBackupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        rubrikBackupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        List<String> list1 = dto.getPreAccessCmdArgs();
        if ( list1 != null ) {
            rubrikBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        List<String> list2 = dto.getPostAccessCmdArgs();
        if ( list2 != null ) {
            rubrikBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            rubrikBackupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            rubrikBackupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        rubrikBackupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        rubrikBackupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        rubrikBackupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( dto.getBackupDestinationInitInfos() ) );
        if ( dto.isInitRequired() != null ) {
            rubrikBackupDestination.setInitRequired( dto.isInitRequired() );
        }
        if ( dto.isEncryptionEnabled() != null ) {
            rubrikBackupDestination.setEncryptionEnabled( dto.isEncryptionEnabled() );
        }
        if ( dto.isDedupEnabled() != null ) {
            rubrikBackupDestination.setDedupEnabled( dto.isDedupEnabled() );
        }
        rubrikBackupDestination.setTotalDedupUsedSpace( dto.getTotalDedupUsedSpace() );
        rubrikBackupDestination.setTotalDedupAvailableSpace( dto.getTotalDedupAvailableSpace() );
        if ( dto.isDefaultBackupDestination() != null ) {
            rubrikBackupDestination.setDefaultBackupDestination( dto.isDefaultBackupDestination() );
        }
        if ( dto.getDaysToKeepRetentionLock() != null ) {
            rubrikBackupDestination.setDaysToKeepRetentionLock( dto.getDaysToKeepRetentionLock() );
        }
        rubrikBackupDestination.setProjects( nameAndGuidListToProjectList( dto.getProjects() ) );
        if ( dto.isVisibleForAllVms() != null ) {
            rubrikBackupDestination.setVisibleForAllVms( dto.isVisibleForAllVms() );
        }
        // Paths are the only Rubrik-specific field read. toCreateRequest(RubrikBackupDestination)
        // and toRubrikRequest send this list back unchanged.
        List<String> list5 = dto.getPaths();
        if ( list5 != null ) {
            rubrikBackupDestination.setPaths( new ArrayList<String>( list5 ) );
        }

        return rubrikBackupDestination;
    }

    @Override
    public XfsBackupDestinationDetails toDomain(XfsBackupDestinationRequest dto) {
        if ( dto == null ) {
            return null;
        }

        XfsBackupDestinationDetails xfsBackupDestinationDetails = new XfsBackupDestinationDetails();

        // The name is copied first, and the rest follows the request's field order rather than the
        // details' order. Order does not matter here because each setter writes its own field.
        xfsBackupDestinationDetails.setName( dto.getName() );
        // Node configurations and projects stay as API NameAndGuid objects with no conversion.
        // Each list is new, but its elements are the same instances as in the request, so changing
        // an element through either object is visible through both.
        List<NameAndGuid> list = dto.getNodeConfigs();
        if ( list != null ) {
            xfsBackupDestinationDetails.setNodeConfigs( new ArrayList<NameAndGuid>( list ) );
        }
        List<NameAndGuid> list1 = dto.getProjects();
        if ( list1 != null ) {
            xfsBackupDestinationDetails.setProjects( new ArrayList<NameAndGuid>( list1 ) );
        }
        // Access command arguments are copied into new lists only when present. A null in the
        // request leaves the details field at its constructed value.
        List<String> list2 = dto.getPreAccessCmdArgs();
        if ( list2 != null ) {
            xfsBackupDestinationDetails.setPreAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        List<String> list3 = dto.getPostAccessCmdArgs();
        if ( list3 != null ) {
            xfsBackupDestinationDetails.setPostAccessCmdArgs( new ArrayList<String>( list3 ) );
        }
        xfsBackupDestinationDetails.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        xfsBackupDestinationDetails.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        xfsBackupDestinationDetails.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        xfsBackupDestinationDetails.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        xfsBackupDestinationDetails.setDedupEnabled( dto.isDedupEnabled() );
        xfsBackupDestinationDetails.setEncryptionEnabled( dto.isEncryptionEnabled() );
        xfsBackupDestinationDetails.setDefaultBackupDestination( dto.isDefaultBackupDestination() );
        xfsBackupDestinationDetails.setDescription( dto.getDescription() );
        xfsBackupDestinationDetails.setDaysToKeepRetentionLock( dto.getDaysToKeepRetentionLock() );
        xfsBackupDestinationDetails.setVisibleForAllVms( dto.isVisibleForAllVms() );
        // Paths are copied into a new list when present, like the other list fields in this
        // method.
        List<String> list4 = dto.getPaths();
        if ( list4 != null ) {
            xfsBackupDestinationDetails.setPaths( new ArrayList<String>( list4 ) );
        }
        xfsBackupDestinationDetails.setSpaceThreshold( dto.getSpaceThreshold() );
        xfsBackupDestinationDetails.setRandomAccessEnabled( dto.isRandomAccessEnabled() );
        xfsBackupDestinationDetails.setDedupDevice( dto.getDedupDevice() );
        xfsBackupDestinationDetails.setDedupMountPoint( dto.getDedupMountPoint() );
        // The warning percentage is the last field copied. The dedup volume is not part of the
        // request and so is never set on the details by this method.
        xfsBackupDestinationDetails.setDedupWarningUsedSpacePercentage( dto.getDedupWarningUsedSpacePercentage() );

        return xfsBackupDestinationDetails;
    }

    @Override
    public FileSystemBackupDestination toDomain(XfsBackupDestinationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        FileSystemBackupDestination fileSystemBackupDestination = new FileSystemBackupDestination();

        fileSystemBackupDestination.setGuid( dto.getGuid() );
        fileSystemBackupDestination.setName( dto.getName() );
        fileSystemBackupDestination.setNodeConfigs( AbstractMapper.mapApiNameAndGuidsToNameAndGuids( dto.getNodeConfigs() ) );
        // The type resolves into BackupDestinationType through the same inherited pair as every
        // other destination. Nothing in this method forces the type to a file-system value.
        fileSystemBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        fileSystemBackupDestination.setModificationTime( dto.getModificationTime() );
        fileSystemBackupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        fileSystemBackupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        List<String> list1 = dto.getPreAccessCmdArgs();
        if ( list1 != null ) {
            fileSystemBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        List<String> list2 = dto.getPostAccessCmdArgs();
        if ( list2 != null ) {
            fileSystemBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            fileSystemBackupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            fileSystemBackupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        fileSystemBackupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        fileSystemBackupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        fileSystemBackupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( dto.getBackupDestinationInitInfos() ) );
        if ( dto.isInitRequired() != null ) {
            fileSystemBackupDestination.setInitRequired( dto.isInitRequired() );
        }
        if ( dto.isEncryptionEnabled() != null ) {
            fileSystemBackupDestination.setEncryptionEnabled( dto.isEncryptionEnabled() );
        }
        if ( dto.isDedupEnabled() != null ) {
            fileSystemBackupDestination.setDedupEnabled( dto.isDedupEnabled() );
        }
        fileSystemBackupDestination.setTotalDedupUsedSpace( dto.getTotalDedupUsedSpace() );
        fileSystemBackupDestination.setTotalDedupAvailableSpace( dto.getTotalDedupAvailableSpace() );
        if ( dto.isDefaultBackupDestination() != null ) {
            fileSystemBackupDestination.setDefaultBackupDestination( dto.isDefaultBackupDestination() );
        }
        if ( dto.getDaysToKeepRetentionLock() != null ) {
            fileSystemBackupDestination.setDaysToKeepRetentionLock( dto.getDaysToKeepRetentionLock() );
        }
        fileSystemBackupDestination.setProjects( nameAndGuidListToProjectList( dto.getProjects() ) );
        if ( dto.isVisibleForAllVms() != null ) {
            fileSystemBackupDestination.setVisibleForAllVms( dto.isVisibleForAllVms() );
        }
        // Paths are copied into a new list, so the domain object can change its paths without
        // affecting the details instance.
        List<String> list5 = dto.getPaths();
        if ( list5 != null ) {
            fileSystemBackupDestination.setPaths( new ArrayList<String>( list5 ) );
        }
        fileSystemBackupDestination.setDedupVolume( dto.getDedupVolume() );
        fileSystemBackupDestination.setDedupDevice( dto.getDedupDevice() );
        fileSystemBackupDestination.setDedupMountPoint( dto.getDedupMountPoint() );
        if ( dto.getDedupWarningUsedSpacePercentage() != null ) {
            fileSystemBackupDestination.setDedupWarningUsedSpacePercentage( dto.getDedupWarningUsedSpacePercentage() );
        }
        if ( dto.getSpaceThreshold() != null ) {
            fileSystemBackupDestination.setSpaceThreshold( dto.getSpaceThreshold().intValue() );
        }
        if ( dto.isRandomAccessEnabled() != null ) {
            fileSystemBackupDestination.setRandomAccessEnabled( dto.isRandomAccessEnabled() );
        }

        return fileSystemBackupDestination;
    }



    /**
     * Maps VStor details to a VStorBackupDestination: the common block plus paths. The dedup and
     * threshold fields that toCreateRequest(VStorBackupDestination) later sends are not filled
     * here, so they keep the values a new VStorBackupDestination is constructed with.
     */
    @Override
    public VStorBackupDestination toDomain(VStorBackupDestinationDetails dto) {
        if (dto == null) {
            return null;
        }

        VStorBackupDestination vStorBackupDestination = new VStorBackupDestination();

        vStorBackupDestination.setGuid(dto.getGuid());
        vStorBackupDestination.setName(dto.getName());
        vStorBackupDestination.setNodeConfigs(AbstractMapper.mapApiNameAndGuidsToNameAndGuids(dto.getNodeConfigs()));
        vStorBackupDestination.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getType()), BackupDestinationType.class));
        vStorBackupDestination.setModificationTime(dto.getModificationTime());
        vStorBackupDestination.setTotalAvailableSpace(dto.getTotalAvailableSpace());
        vStorBackupDestination.setTotalUsedSpace(dto.getTotalUsedSpace());
        List<String> preAccessCmdArgs = dto.getPreAccessCmdArgs();
        if (preAccessCmdArgs != null) {
            vStorBackupDestination.setPreAccessCmdArgs(new ArrayList<String>(preAccessCmdArgs));
        }
        List<String> postAccessCmdArgs = dto.getPostAccessCmdArgs();
        if (postAccessCmdArgs != null) {
            vStorBackupDestination.setPostAccessCmdArgs(new ArrayList<String>(postAccessCmdArgs));
        }
        if (dto.isPreAccessCmdExecEnabled() != null) {
            vStorBackupDestination.setPreAccessCmdExecEnabled(dto.isPreAccessCmdExecEnabled());
        }
        if (dto.isPostAccessCmdExecEnabled() != null) {
            vStorBackupDestination.setPostAccessCmdExecEnabled(dto.isPostAccessCmdExecEnabled());
        }
        vStorBackupDestination.setPreAccessCmdExecTimeout(dto.getPreAccessCmdExecTimeout());
        vStorBackupDestination.setPostAccessCmdExecTimeout(dto.getPostAccessCmdExecTimeout());
        vStorBackupDestination.setBackupDestinationInitInfos(backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList(dto.getBackupDestinationInitInfos()));
        if (dto.isInitRequired() != null) {
            vStorBackupDestination.setInitRequired(dto.isInitRequired());
        }
        if (dto.isEncryptionEnabled() != null) {
            vStorBackupDestination.setEncryptionEnabled(dto.isEncryptionEnabled());
        }
        if (dto.isDedupEnabled() != null) {
            vStorBackupDestination.setDedupEnabled(dto.isDedupEnabled());
        }
        vStorBackupDestination.setTotalDedupUsedSpace(dto.getTotalDedupUsedSpace());
        vStorBackupDestination.setTotalDedupAvailableSpace(dto.getTotalDedupAvailableSpace());
        if (dto.isDefaultBackupDestination() != null) {
            vStorBackupDestination.setDefaultBackupDestination(dto.isDefaultBackupDestination());
        }
        if (dto.getDaysToKeepRetentionLock() != null) {
            vStorBackupDestination.setDaysToKeepRetentionLock(dto.getDaysToKeepRetentionLock());
        }
        vStorBackupDestination.setProjects(nameAndGuidListToProjectList(dto.getProjects()));
        if (dto.isVisibleForAllVms() != null) {
            vStorBackupDestination.setVisibleForAllVms(dto.isVisibleForAllVms());
        }
        // Paths are the only type-specific field read, and they are copied into a new list when
        // present.
        List<String> paths = dto.getPaths();
        if (paths != null) {
            vStorBackupDestination.setPaths(new ArrayList<String>(paths));
        }

        return vStorBackupDestination;
    }

    /**
     * Maps DD Boost details to a DDBoostBackupDestination. It copies the common block, then the
     * threshold, random-access flag, host, storage unit, account name, password and mounted path.
     * The single path becomes an unmodifiable one-element list through List.of. List.of throws
     * NullPointerException if the details carry no path, and any later attempt to add or remove
     * paths on that list throws UnsupportedOperationException.
     */
    @Override
    public DDBoostBackupDestination toDomain(DDBoostBackupDestinationDetails dto) {
        if (dto == null) {
            return null;
        }

        DDBoostBackupDestination dDBoostBackupDestination = new DDBoostBackupDestination();

        dDBoostBackupDestination.setGuid(dto.getGuid());
        dDBoostBackupDestination.setName(dto.getName());
        dDBoostBackupDestination.setNodeConfigs(AbstractMapper.mapApiNameAndGuidsToNameAndGuids(dto.getNodeConfigs()));
        dDBoostBackupDestination.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getType()), BackupDestinationType.class));
        dDBoostBackupDestination.setModificationTime(dto.getModificationTime());
        dDBoostBackupDestination.setTotalAvailableSpace(dto.getTotalAvailableSpace());
        dDBoostBackupDestination.setTotalUsedSpace(dto.getTotalUsedSpace());
        List<String> preAccessCmdArgs = dto.getPreAccessCmdArgs();
        if (preAccessCmdArgs != null) {
            dDBoostBackupDestination.setPreAccessCmdArgs(new ArrayList<String>(preAccessCmdArgs));
        }
        List<String> postAccessCmdArgs = dto.getPostAccessCmdArgs();
        if (postAccessCmdArgs != null) {
            dDBoostBackupDestination.setPostAccessCmdArgs(new ArrayList<String>(postAccessCmdArgs));
        }
        if (dto.isPreAccessCmdExecEnabled() != null) {
            dDBoostBackupDestination.setPreAccessCmdExecEnabled(dto.isPreAccessCmdExecEnabled());
        }
        if (dto.isPostAccessCmdExecEnabled() != null) {
            dDBoostBackupDestination.setPostAccessCmdExecEnabled(dto.isPostAccessCmdExecEnabled());
        }
        dDBoostBackupDestination.setPreAccessCmdExecTimeout(dto.getPreAccessCmdExecTimeout());
        dDBoostBackupDestination.setPostAccessCmdExecTimeout(dto.getPostAccessCmdExecTimeout());
        dDBoostBackupDestination.setBackupDestinationInitInfos(backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList(dto.getBackupDestinationInitInfos()));
        if (dto.isInitRequired() != null) {
            dDBoostBackupDestination.setInitRequired(dto.isInitRequired());
        }
        if (dto.isEncryptionEnabled() != null) {
            dDBoostBackupDestination.setEncryptionEnabled(dto.isEncryptionEnabled());
        }
        if (dto.isDedupEnabled() != null) {
            dDBoostBackupDestination.setDedupEnabled(dto.isDedupEnabled());
        }
        dDBoostBackupDestination.setTotalDedupUsedSpace(dto.getTotalDedupUsedSpace());
        dDBoostBackupDestination.setTotalDedupAvailableSpace(dto.getTotalDedupAvailableSpace());
        if (dto.isDefaultBackupDestination() != null) {
            dDBoostBackupDestination.setDefaultBackupDestination(dto.isDefaultBackupDestination());
        }
        if (dto.getDaysToKeepRetentionLock() != null) {
            dDBoostBackupDestination.setDaysToKeepRetentionLock(dto.getDaysToKeepRetentionLock());
        }
        dDBoostBackupDestination.setProjects(nameAndGuidListToProjectList(dto.getProjects()));
        if (dto.isVisibleForAllVms() != null) {
            dDBoostBackupDestination.setVisibleForAllVms(dto.isVisibleForAllVms());
        }
        // The threshold is guarded and passed through without the intValue() narrowing used by the
        // file-system mappers, so the domain setter receives the details' value as it is.
        if (dto.getSpaceThreshold() != null) {
            dDBoostBackupDestination.setSpaceThreshold(dto.getSpaceThreshold());
        }
        if (dto.isRandomAccessEnabled() != null) {
            dDBoostBackupDestination.setRandomAccessEnabled(dto.isRandomAccessEnabled());
        }
        // The host, storage unit and account name are copied as plain strings.
        // toCreateRequest(DDBoostBackupDestination) sends all three back.
        dDBoostBackupDestination.setHost(dto.getHost());
        dDBoostBackupDestination.setStorageUnit(dto.getStorageUnit());
        dDBoostBackupDestination.setAccountName(dto.getAccountName());
        // The password from the details is stored on the domain object as it is received.
        // toCreateRequest(DDBoostBackupDestination) and toDDBoost(DDBoostBackupDestination) both
        // copy it onward.
        dDBoostBackupDestination.setPassword(dto.getPassword());
        dDBoostBackupDestination.setMountedPath(dto.getMountedPath());
        // DD Boost details carry a single path; the domain keeps it as a one-element list
        dDBoostBackupDestination.setPaths(List.of(dto.getPath()));

        return dDBoostBackupDestination;
    }

    @Override
    public AmazonS3BackupDestination toDomain(AmazonS3BackupDestinationDetails dto) {
        if (dto == null) {
            return null;
        }

        AmazonS3BackupDestination amazonS3BackupDestination = new AmazonS3BackupDestination();

        amazonS3BackupDestination.setGuid(dto.getGuid());
        amazonS3BackupDestination.setName(dto.getName());
        amazonS3BackupDestination.setNodeConfigs(AbstractMapper.mapApiNameAndGuidsToNameAndGuids(dto.getNodeConfigs()));
        amazonS3BackupDestination.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getType()), BackupDestinationType.class));
        amazonS3BackupDestination.setModificationTime(dto.getModificationTime());
        amazonS3BackupDestination.setTotalAvailableSpace(dto.getTotalAvailableSpace());
        amazonS3BackupDestination.setTotalUsedSpace(dto.getTotalUsedSpace());
        List<String> preAccessCmdArgs = dto.getPreAccessCmdArgs();
        if (preAccessCmdArgs != null) {
            amazonS3BackupDestination.setPreAccessCmdArgs(new ArrayList<String>(preAccessCmdArgs));
        }
        List<String> postAccessCmdArgs = dto.getPostAccessCmdArgs();
        if (postAccessCmdArgs != null) {
            amazonS3BackupDestination.setPostAccessCmdArgs(new ArrayList<String>(postAccessCmdArgs));
        }
        if (dto.isPreAccessCmdExecEnabled() != null) {
            amazonS3BackupDestination.setPreAccessCmdExecEnabled(dto.isPreAccessCmdExecEnabled());
        }
        if (dto.isPostAccessCmdExecEnabled() != null) {
            amazonS3BackupDestination.setPostAccessCmdExecEnabled(dto.isPostAccessCmdExecEnabled());
        }
        amazonS3BackupDestination.setPreAccessCmdExecTimeout(dto.getPreAccessCmdExecTimeout());
        amazonS3BackupDestination.setPostAccessCmdExecTimeout(dto.getPostAccessCmdExecTimeout());
        amazonS3BackupDestination.setBackupDestinationInitInfos(backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList(dto.getBackupDestinationInitInfos()));
        if (dto.isInitRequired() != null) {
            amazonS3BackupDestination.setInitRequired(dto.isInitRequired());
        }
        if (dto.isEncryptionEnabled() != null) {
            amazonS3BackupDestination.setEncryptionEnabled(dto.isEncryptionEnabled());
        }
        if (dto.isDedupEnabled() != null) {
            amazonS3BackupDestination.setDedupEnabled(dto.isDedupEnabled());
        }
        amazonS3BackupDestination.setTotalDedupUsedSpace(dto.getTotalDedupUsedSpace());
        amazonS3BackupDestination.setTotalDedupAvailableSpace(dto.getTotalDedupAvailableSpace());
        if (dto.isDefaultBackupDestination() != null) {
            amazonS3BackupDestination.setDefaultBackupDestination(dto.isDefaultBackupDestination());
        }
        if (dto.getDaysToKeepRetentionLock() != null) {
            amazonS3BackupDestination.setDaysToKeepRetentionLock(dto.getDaysToKeepRetentionLock());
        }
        amazonS3BackupDestination.setProjects(nameAndGuidListToProjectList(dto.getProjects()));
        if (dto.isVisibleForAllVms() != null) {
            amazonS3BackupDestination.setVisibleForAllVms(dto.isVisibleForAllVms());
        }
        // The mode reaches AmazonS3BackupMode through the inherited two-step pair. The reverse
        // direction instead uses the explicit switch in toBackupMode(AmazonS3BackupMode), which
        // accepts only three constants.
        amazonS3BackupDestination.setBackupMode(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getBackupMode()), AmazonS3BackupMode.class));
        amazonS3BackupDestination.setBucketName(dto.getBucketName());
        amazonS3BackupDestination.setBucketKey(dto.getBucketKey());
        amazonS3BackupDestination.setEndpointUrl(dto.getEndpointUrl());
        amazonS3BackupDestination.setRegion(dto.getRegion());
        // Each of the six S3 flags is boxed and is written only when the details carry it. Missing
        // flags keep the domain defaults.
        if (dto.isRecordBackupTimeAfterStore() != null) {
            amazonS3BackupDestination.setRecordBackupTimeAfterStore(dto.isRecordBackupTimeAfterStore());
        }
        if (dto.isResolveHostnameToIPBeforeConnection() != null) {
            amazonS3BackupDestination.setResolveHostnameToIPBeforeConnection(dto.isResolveHostnameToIPBeforeConnection());
        }
        // The path-style and proxy-enabled flags are independent of the proxy object set below. A
        // details object can report proxy configuration as enabled while carrying no proxy
        // settings, and the mapper copies both as they are.
        if (dto.isPathStyleAccess() != null) {
            amazonS3BackupDestination.setPathStyleAccess(dto.isPathStyleAccess());
        }
        if (dto.isProxyConfigurationEnabled() != null) {
            amazonS3BackupDestination.setProxyConfigurationEnabled(dto.isProxyConfigurationEnabled());
        }
        if (dto.isParallelDownloadEnabled() != null) {
            amazonS3BackupDestination.setParallelDownloadEnabled(dto.isParallelDownloadEnabled());
        }
        if (dto.isObjectTaggingEnabled() != null) {
            amazonS3BackupDestination.setObjectTaggingEnabled(dto.isObjectTaggingEnabled());
        }
        // The proxy settings are built through ClientProxyConfiguration.builder in the helper,
        // which returns null when the details have none. A destination without a proxy therefore
        // gets null, not an empty configuration.
        amazonS3BackupDestination.setClientProxyConfiguration(clientProxyConfigurationDetailsToClientProxyConfiguration(dto.getClientProxyConfiguration()));
        // The same retention helper runs twice and produces two independent
        // BackupRetentionSettings objects. Changing the glacier settings on the domain object
        // never affects the deep-archive settings.
        amazonS3BackupDestination.setGlacierRetentionSettings(backupRetentionSettingsDetailsToBackupRetentionSettings(dto.getGlacierRetentionSettings()));
        amazonS3BackupDestination.setDeepArchiveRetentionSettings(backupRetentionSettingsDetailsToBackupRetentionSettings(dto.getDeepArchiveRetentionSettings()));

        return amazonS3BackupDestination;
    }

    /**
     * Maps Avamar details to an AvamarBackupDestination: the common block plus the account and the
     * mccli path, both as plain strings without checks.
     */
    @Override
    public AvamarBackupDestination toDomain(AvamarBackupDestinationDetails dto) {
        if (dto == null) {
            return null;
        }

        AvamarBackupDestination avamarBackupDestination = new AvamarBackupDestination();

        avamarBackupDestination.setGuid(dto.getGuid());
        avamarBackupDestination.setName(dto.getName());
        avamarBackupDestination.setNodeConfigs(AbstractMapper.mapApiNameAndGuidsToNameAndGuids(dto.getNodeConfigs()));
        avamarBackupDestination.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getType()), BackupDestinationType.class));
        avamarBackupDestination.setModificationTime(dto.getModificationTime());
        avamarBackupDestination.setTotalAvailableSpace(dto.getTotalAvailableSpace());
        avamarBackupDestination.setTotalUsedSpace(dto.getTotalUsedSpace());
        List<String> preAccessCmdArgs = dto.getPreAccessCmdArgs();
        if (preAccessCmdArgs != null) {
            avamarBackupDestination.setPreAccessCmdArgs(new ArrayList<String>(preAccessCmdArgs));
        }
        List<String> postAccessCmdArgs = dto.getPostAccessCmdArgs();
        if (postAccessCmdArgs != null) {
            avamarBackupDestination.setPostAccessCmdArgs(new ArrayList<String>(postAccessCmdArgs));
        }
        if (dto.isPreAccessCmdExecEnabled() != null) {
            avamarBackupDestination.setPreAccessCmdExecEnabled(dto.isPreAccessCmdExecEnabled());
        }
        if (dto.isPostAccessCmdExecEnabled() != null) {
            avamarBackupDestination.setPostAccessCmdExecEnabled(dto.isPostAccessCmdExecEnabled());
        }
        avamarBackupDestination.setPreAccessCmdExecTimeout(dto.getPreAccessCmdExecTimeout());
        avamarBackupDestination.setPostAccessCmdExecTimeout(dto.getPostAccessCmdExecTimeout());
        avamarBackupDestination.setBackupDestinationInitInfos(backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList(dto.getBackupDestinationInitInfos()));
        if (dto.isInitRequired() != null) {
            avamarBackupDestination.setInitRequired(dto.isInitRequired());
        }
        if (dto.isEncryptionEnabled() != null) {
            avamarBackupDestination.setEncryptionEnabled(dto.isEncryptionEnabled());
        }
        if (dto.isDedupEnabled() != null) {
            avamarBackupDestination.setDedupEnabled(dto.isDedupEnabled());
        }
        avamarBackupDestination.setTotalDedupUsedSpace(dto.getTotalDedupUsedSpace());
        avamarBackupDestination.setTotalDedupAvailableSpace(dto.getTotalDedupAvailableSpace());
        if (dto.isDefaultBackupDestination() != null) {
            avamarBackupDestination.setDefaultBackupDestination(dto.isDefaultBackupDestination());
        }
        if (dto.getDaysToKeepRetentionLock() != null) {
            avamarBackupDestination.setDaysToKeepRetentionLock(dto.getDaysToKeepRetentionLock());
        }
        avamarBackupDestination.setProjects(nameAndGuidListToProjectList(dto.getProjects()));
        if (dto.isVisibleForAllVms() != null) {
            avamarBackupDestination.setVisibleForAllVms(dto.isVisibleForAllVms());
        }
        // The account and mccli path are the only Avamar-specific fields.
        // toCreateRequest(AvamarBackupDestination) and toAvamar send or copy the same two fields.
        avamarBackupDestination.setAccount(dto.getAccount());
        avamarBackupDestination.setMccliPath(dto.getMccliPath());

        return avamarBackupDestination;
    }

    /**
     * Maps Azure details to an AzureBackupDestination. It copies the common block, then account
     * name, account key, backup mode and bucket name. The backup mode resolves into
     * AzureBackupMode through the inherited pair. The reverse direction instead uses the
     * two-constant switch in toBackupMode(AzureBackupMode).
     */
    @Override
    public AzureBackupDestination toDomain(AzureBackupDestinationDetails dto) {
        if (dto == null) {
            return null;
        }

        AzureBackupDestination azureBackupDestination = new AzureBackupDestination();

        azureBackupDestination.setGuid(dto.getGuid());
        azureBackupDestination.setName(dto.getName());
        azureBackupDestination.setNodeConfigs(AbstractMapper.mapApiNameAndGuidsToNameAndGuids(dto.getNodeConfigs()));
        azureBackupDestination.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getType()), BackupDestinationType.class));
        azureBackupDestination.setModificationTime(dto.getModificationTime());
        azureBackupDestination.setTotalAvailableSpace(dto.getTotalAvailableSpace());
        azureBackupDestination.setTotalUsedSpace(dto.getTotalUsedSpace());
        List<String> preAccessCmdArgs = dto.getPreAccessCmdArgs();
        if (preAccessCmdArgs != null) {
            azureBackupDestination.setPreAccessCmdArgs(new ArrayList<String>(preAccessCmdArgs));
        }
        List<String> postAccessCmdArgs = dto.getPostAccessCmdArgs();
        if (postAccessCmdArgs != null) {
            azureBackupDestination.setPostAccessCmdArgs(new ArrayList<String>(postAccessCmdArgs));
        }
        if (dto.isPreAccessCmdExecEnabled() != null) {
            azureBackupDestination.setPreAccessCmdExecEnabled(dto.isPreAccessCmdExecEnabled());
        }
        if (dto.isPostAccessCmdExecEnabled() != null) {
            azureBackupDestination.setPostAccessCmdExecEnabled(dto.isPostAccessCmdExecEnabled());
        }
        azureBackupDestination.setPreAccessCmdExecTimeout(dto.getPreAccessCmdExecTimeout());
        azureBackupDestination.setPostAccessCmdExecTimeout(dto.getPostAccessCmdExecTimeout());
        azureBackupDestination.setBackupDestinationInitInfos(backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList(dto.getBackupDestinationInitInfos()));
        if (dto.isInitRequired() != null) {
            azureBackupDestination.setInitRequired(dto.isInitRequired());
        }
        if (dto.isEncryptionEnabled() != null) {
            azureBackupDestination.setEncryptionEnabled(dto.isEncryptionEnabled());
        }
        if (dto.isDedupEnabled() != null) {
            azureBackupDestination.setDedupEnabled(dto.isDedupEnabled());
        }
        azureBackupDestination.setTotalDedupUsedSpace(dto.getTotalDedupUsedSpace());
        azureBackupDestination.setTotalDedupAvailableSpace(dto.getTotalDedupAvailableSpace());
        if (dto.isDefaultBackupDestination() != null) {
            azureBackupDestination.setDefaultBackupDestination(dto.isDefaultBackupDestination());
        }
        if (dto.getDaysToKeepRetentionLock() != null) {
            azureBackupDestination.setDaysToKeepRetentionLock(dto.getDaysToKeepRetentionLock());
        }
        azureBackupDestination.setProjects(nameAndGuidListToProjectList(dto.getProjects()));
        if (dto.isVisibleForAllVms() != null) {
            azureBackupDestination.setVisibleForAllVms(dto.isVisibleForAllVms());
        }
        // The account name is copied here and is also sent by
        // toCreateRequest(AzureBackupDestination).
        azureBackupDestination.setAccountName(dto.getAccountName());
        // The account key is stored on the domain object here.
        // toCreateRequest(AzureBackupDestination) sends only the account name and bucket, not this
        // key.
        azureBackupDestination.setAccountKey(dto.getAccountKey());
        // Any mode that resolves here must also be handled by the switch in
        // toBackupMode(AzureBackupMode) if the destination is later turned back into a request.
        // That switch throws IllegalArgumentException for other constants.
        azureBackupDestination.setBackupMode(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getBackupMode()), AzureBackupMode.class));
        azureBackupDestination.setBucketName(dto.getBucketName());

        return azureBackupDestination;
    }


    // Maps backup destinations between the API models and the domain models, in both directions.

    @Override
    public DataProtectorBackupDestination toDomain(DataProtectorBackupDestinationDetails dto) {
        // Maps Data Protector details to a DataProtectorBackupDestination: the common block plus
        // the device name. A null details object returns null before any target is built. The null
        // rules are the same as in the other details mappers: boxed values are guarded, and the
        // rest passes through.
        if ( dto == null ) {
            return null;
        }

        DataProtectorBackupDestination dataProtectorBackupDestination = new DataProtectorBackupDestination();

        dataProtectorBackupDestination.setGuid( dto.getGuid() );
        dataProtectorBackupDestination.setName( dto.getName() );
        // Node configurations become core NameAndGuid objects through the AbstractMapper static,
        // as in the other details mappers.
        dataProtectorBackupDestination.setNodeConfigs( AbstractMapper.mapApiNameAndGuidsToNameAndGuids( dto.getNodeConfigs() ) );
        dataProtectorBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        dataProtectorBackupDestination.setModificationTime( dto.getModificationTime() );
        dataProtectorBackupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        dataProtectorBackupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        List<String> list = dto.getPreAccessCmdArgs();
        if ( list != null ) {
            dataProtectorBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = dto.getPostAccessCmdArgs();
        if ( list1 != null ) {
            dataProtectorBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            dataProtectorBackupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            dataProtectorBackupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        dataProtectorBackupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        dataProtectorBackupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        dataProtectorBackupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( dto.getBackupDestinationInitInfos() ) );
        if ( dto.isInitRequired() != null ) {
            dataProtectorBackupDestination.setInitRequired( dto.isInitRequired() );
        }
        if ( dto.isEncryptionEnabled() != null ) {
            dataProtectorBackupDestination.setEncryptionEnabled( dto.isEncryptionEnabled() );
        }
        if ( dto.isDedupEnabled() != null ) {
            dataProtectorBackupDestination.setDedupEnabled( dto.isDedupEnabled() );
        }
        dataProtectorBackupDestination.setTotalDedupUsedSpace( dto.getTotalDedupUsedSpace() );
        dataProtectorBackupDestination.setTotalDedupAvailableSpace( dto.getTotalDedupAvailableSpace() );
        if ( dto.isDefaultBackupDestination() != null ) {
            dataProtectorBackupDestination.setDefaultBackupDestination( dto.isDefaultBackupDestination() );
        }
        if ( dto.getDaysToKeepRetentionLock() != null ) {
            dataProtectorBackupDestination.setDaysToKeepRetentionLock( dto.getDaysToKeepRetentionLock() );
        }
        dataProtectorBackupDestination.setProjects( nameAndGuidListToProjectList( dto.getProjects() ) );
        if ( dto.isVisibleForAllVms() != null ) {
            dataProtectorBackupDestination.setVisibleForAllVms( dto.isVisibleForAllVms() );
        }
        // The device name is the only Data Protector-specific field.
        // toCreateRequest(DataProtectorBackupDestination) sends it back, while
        // toDataProtector(BackupDestination) has no source for it and leaves it unset.
        dataProtectorBackupDestination.setDeviceName( dto.getDeviceName() );

        return dataProtectorBackupDestination;
    }

    /**
     * Maps tape-pool details to a TapePoolBackupDestination. It copies the common block, then the
     * description, tape manager, tape library and the list of tapes. The parameter has a longer
     * name than in the other mappers, but the steps are the same.
     */
    @Override
    public TapePoolBackupDestination toDomain(TapePoolBackupDestinationDetails backupDestinationDetails) {
        if ( backupDestinationDetails == null ) {
            return null;
        }

        TapePoolBackupDestination tapePoolBackupDestination = new TapePoolBackupDestination();

        tapePoolBackupDestination.setGuid( backupDestinationDetails.getGuid() );
        tapePoolBackupDestination.setName( backupDestinationDetails.getName() );
        tapePoolBackupDestination.setNodeConfigs( AbstractMapper.mapApiNameAndGuidsToNameAndGuids( backupDestinationDetails.getNodeConfigs() ) );
        tapePoolBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupDestinationDetails.getType() ), BackupDestinationType.class ) );
        tapePoolBackupDestination.setModificationTime( backupDestinationDetails.getModificationTime() );
        tapePoolBackupDestination.setTotalAvailableSpace( backupDestinationDetails.getTotalAvailableSpace() );
        tapePoolBackupDestination.setTotalUsedSpace( backupDestinationDetails.getTotalUsedSpace() );
        List<String> list = backupDestinationDetails.getPreAccessCmdArgs();
        if ( list != null ) {
            tapePoolBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = backupDestinationDetails.getPostAccessCmdArgs();
        if ( list1 != null ) {
            tapePoolBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        if ( backupDestinationDetails.isPreAccessCmdExecEnabled() != null ) {
            tapePoolBackupDestination.setPreAccessCmdExecEnabled( backupDestinationDetails.isPreAccessCmdExecEnabled() );
        }
        if ( backupDestinationDetails.isPostAccessCmdExecEnabled() != null ) {
            tapePoolBackupDestination.setPostAccessCmdExecEnabled( backupDestinationDetails.isPostAccessCmdExecEnabled() );
        }
        tapePoolBackupDestination.setPreAccessCmdExecTimeout( backupDestinationDetails.getPreAccessCmdExecTimeout() );
        tapePoolBackupDestination.setPostAccessCmdExecTimeout( backupDestinationDetails.getPostAccessCmdExecTimeout() );
        // Init infos use the shared list helper, so each entry gets new core NameAndGuid
        // references for its node and destination.
        tapePoolBackupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( backupDestinationDetails.getBackupDestinationInitInfos() ) );
        if ( backupDestinationDetails.isInitRequired() != null ) {
            tapePoolBackupDestination.setInitRequired( backupDestinationDetails.isInitRequired() );
        }
        if ( backupDestinationDetails.isEncryptionEnabled() != null ) {
            tapePoolBackupDestination.setEncryptionEnabled( backupDestinationDetails.isEncryptionEnabled() );
        }
        if ( backupDestinationDetails.isDedupEnabled() != null ) {
            tapePoolBackupDestination.setDedupEnabled( backupDestinationDetails.isDedupEnabled() );
        }
        tapePoolBackupDestination.setTotalDedupUsedSpace( backupDestinationDetails.getTotalDedupUsedSpace() );
        tapePoolBackupDestination.setTotalDedupAvailableSpace( backupDestinationDetails.getTotalDedupAvailableSpace() );
        if ( backupDestinationDetails.isDefaultBackupDestination() != null ) {
            tapePoolBackupDestination.setDefaultBackupDestination( backupDestinationDetails.isDefaultBackupDestination() );
        }
        if ( backupDestinationDetails.getDaysToKeepRetentionLock() != null ) {
            tapePoolBackupDestination.setDaysToKeepRetentionLock( backupDestinationDetails.getDaysToKeepRetentionLock() );
        }
        // Projects are rebuilt as Project objects through the builder-based helper, just as in the
        // other details mappers.
        tapePoolBackupDestination.setProjects( nameAndGuidListToProjectList( backupDestinationDetails.getProjects() ) );
        // Unlike every other details mapper, the visibility flag is set here without a null check,
        // so a null from the details reaches the setter directly.
        tapePoolBackupDestination.setVisibleForAllVms( backupDestinationDetails.isVisibleForAllVms() );
        // The description is copied as a plain string. Among the details mappers in this class,
        // only this one reads a description.
        tapePoolBackupDestination.setDescription( backupDestinationDetails.getDescription() );
        // The tape manager and tape library are single references, not lists. Each becomes a new
        // core NameAndGuid carrying only guid and name, and a missing reference stays null.
        tapePoolBackupDestination.setTapeManager( nameAndGuidToNameAndGuid( backupDestinationDetails.getTapeManager() ) );
        tapePoolBackupDestination.setTapeLibrary( nameAndGuidToNameAndGuid( backupDestinationDetails.getTapeLibrary() ) );
        // The tapes list goes through the AbstractMapper static used for node configurations,
        // which yields core NameAndGuid entries.
        tapePoolBackupDestination.setTapes( AbstractMapper.mapApiNameAndGuidsToNameAndGuids( backupDestinationDetails.getTapes() ) );

        return tapePoolBackupDestination;
    }

    /**
     * Builds the request body for creating an ISP destination. Server-owned fields are not sent:
     * guid, type, modification time, space figures, init infos and warnings. The body holds the
     * common request block followed by the ISP options. The node password is not included, so a
     * create request built here carries no password.
     */
    @Override
    public IspBackupDestinationRequest toCreateRequest(IspBackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        IspBackupDestinationRequest ispBackupDestinationRequest = new IspBackupDestinationRequest();

        // Only the name is sent to identify the new destination; the server, not this mapper,
        // supplies the guid.
        ispBackupDestinationRequest.setName( domain.getName() );
        List<String> list = domain.getPreAccessCmdArgs();
        if ( list != null ) {
            ispBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = domain.getPostAccessCmdArgs();
        if ( list1 != null ) {
            ispBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        ispBackupDestinationRequest.setProjects( projectListToNameAndGuidList( domain.getProjects() ) );
        // Node configurations go the other way through the AbstractMapper static, from core dto
        // NameAndGuid to the API class.
        ispBackupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        // Flags and timeouts are passed from the domain getters to the request setters without
        // checks. Whatever the domain holds, including its defaults, is sent.
        ispBackupDestinationRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        ispBackupDestinationRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        ispBackupDestinationRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        ispBackupDestinationRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        ispBackupDestinationRequest.setDedupEnabled( domain.isDedupEnabled() );
        ispBackupDestinationRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        ispBackupDestinationRequest.setVisibleForAllVms( domain.isVisibleForAllVms() );
        ispBackupDestinationRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        ispBackupDestinationRequest.setDaysToKeepRetentionLock( domain.getDaysToKeepRetentionLock() );
        ispBackupDestinationRequest.setDsmOptFile( domain.getDsmOptFile() );
        ispBackupDestinationRequest.setNodeName( domain.getNodeName() );
        ispBackupDestinationRequest.setTimeZone( domain.getTimeZone() );
        // Both refresh rates are sent as they are. On the domain side they were set only when the
        // details carried them.
        ispBackupDestinationRequest.setBackupProgressRefreshRate( domain.getBackupProgressRefreshRate() );
        ispBackupDestinationRequest.setRestoreProgressRefreshRate( domain.getRestoreProgressRefreshRate() );
        ispBackupDestinationRequest.setManagementClassName( domain.getManagementClassName() );

        return ispBackupDestinationRequest;
    }

    /**
     * Builds the Swift create request without a password. It copies the common request block and
     * then every Swift option, with the four enums resolved into SwiftBackupDestinationRequest's
     * nested enum classes. For a body that includes the password, see toCreateRequestWithPassword
     * and the two methods after it, which produce SwiftBackupDestinationWithPasswordRequest.
     */
    @Override
    public SwiftBackupDestinationRequest toCreateRequest(SwiftBackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        SwiftBackupDestinationRequest swiftBackupDestinationRequest = new SwiftBackupDestinationRequest();

        swiftBackupDestinationRequest.setName( domain.getName() );
        List<String> list = domain.getPreAccessCmdArgs();
        if ( list != null ) {
            swiftBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = domain.getPostAccessCmdArgs();
        if ( list1 != null ) {
            swiftBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        swiftBackupDestinationRequest.setProjects( projectListToNameAndGuidList( domain.getProjects() ) );
        swiftBackupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        swiftBackupDestinationRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        swiftBackupDestinationRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        swiftBackupDestinationRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        swiftBackupDestinationRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        swiftBackupDestinationRequest.setDedupEnabled( domain.isDedupEnabled() );
        swiftBackupDestinationRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        swiftBackupDestinationRequest.setVisibleForAllVms( domain.isVisibleForAllVms() );
        swiftBackupDestinationRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        swiftBackupDestinationRequest.setDaysToKeepRetentionLock( domain.getDaysToKeepRetentionLock() );
        // Each Swift enum is resolved against a nested enum class of the request rather than a
        // core enum. Every domain value must therefore have a counterpart in
        // SwiftBackupDestinationRequest's own enums.
        swiftBackupDestinationRequest.setAuthMethod( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getAuthMethod() ), SwiftBackupDestinationRequest.AuthMethodEnum.class ) );
        swiftBackupDestinationRequest.setAuthUrl( domain.getAuthUrl() );
        swiftBackupDestinationRequest.setUserName( domain.getUserName() );
        swiftBackupDestinationRequest.setSegmentNoLength( domain.getSegmentNoLength() );
        swiftBackupDestinationRequest.setSegmentSize( domain.getSegmentSize() );
        swiftBackupDestinationRequest.setProjectName( domain.getProjectName() );
        swiftBackupDestinationRequest.setDomainName( domain.getDomainName() );
        swiftBackupDestinationRequest.setAuthScope( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getAuthScope() ), SwiftBackupDestinationRequest.AuthScopeEnum.class ) );
        swiftBackupDestinationRequest.setCompressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getCompressionType() ), SwiftBackupDestinationRequest.CompressionTypeEnum.class ) );
        swiftBackupDestinationRequest.setUsedUrlType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getUsedUrlType() ), SwiftBackupDestinationRequest.UsedUrlTypeEnum.class ) );
        swiftBackupDestinationRequest.setPreferredRegion( domain.getPreferredRegion() );
        swiftBackupDestinationRequest.setEndpointName( domain.getEndpointName() );
        // The thread count is the last option. No password field exists on this request class.
        swiftBackupDestinationRequest.setThreadCount( domain.getThreadCount() );

        return swiftBackupDestinationRequest;
    }

    /**
     * Builds a SwiftBackupDestinationWithPasswordRequest. The field set matches
     * toCreateRequest(SwiftBackupDestination) plus the password. The enums resolve against this
     * request class's own nested enums, so a value that maps for one Swift request class must also
     * exist in the other for both methods to succeed.
     */
    @Override
    public SwiftBackupDestinationWithPasswordRequest toCreateRequestWithPassword(SwiftBackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        // A separate request class is used here, not the plain Swift request; its nested
        // AuthMethodEnum, AuthScopeEnum, CompressionTypeEnum and UsedUrlTypeEnum are distinct
        // types.
        SwiftBackupDestinationWithPasswordRequest swiftBackupDestinationWithPasswordRequest = new SwiftBackupDestinationWithPasswordRequest();

        swiftBackupDestinationWithPasswordRequest.setName( domain.getName() );
        List<String> list = domain.getPreAccessCmdArgs();
        if ( list != null ) {
            swiftBackupDestinationWithPasswordRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = domain.getPostAccessCmdArgs();
        if ( list1 != null ) {
            swiftBackupDestinationWithPasswordRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        swiftBackupDestinationWithPasswordRequest.setProjects( projectListToNameAndGuidList( domain.getProjects() ) );
        swiftBackupDestinationWithPasswordRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        swiftBackupDestinationWithPasswordRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        swiftBackupDestinationWithPasswordRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        swiftBackupDestinationWithPasswordRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        swiftBackupDestinationWithPasswordRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        swiftBackupDestinationWithPasswordRequest.setDedupEnabled( domain.isDedupEnabled() );
        swiftBackupDestinationWithPasswordRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        swiftBackupDestinationWithPasswordRequest.setVisibleForAllVms( domain.isVisibleForAllVms() );
        swiftBackupDestinationWithPasswordRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        swiftBackupDestinationWithPasswordRequest.setDaysToKeepRetentionLock( domain.getDaysToKeepRetentionLock() );
        swiftBackupDestinationWithPasswordRequest.setAuthMethod( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getAuthMethod() ), SwiftBackupDestinationWithPasswordRequest.AuthMethodEnum.class ) );
        swiftBackupDestinationWithPasswordRequest.setAuthUrl( domain.getAuthUrl() );
        swiftBackupDestinationWithPasswordRequest.setUserName( domain.getUserName() );
        swiftBackupDestinationWithPasswordRequest.setSegmentNoLength( domain.getSegmentNoLength() );
        swiftBackupDestinationWithPasswordRequest.setSegmentSize( domain.getSegmentSize() );
        swiftBackupDestinationWithPasswordRequest.setProjectName( domain.getProjectName() );
        swiftBackupDestinationWithPasswordRequest.setDomainName( domain.getDomainName() );
        swiftBackupDestinationWithPasswordRequest.setAuthScope( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getAuthScope() ), SwiftBackupDestinationWithPasswordRequest.AuthScopeEnum.class ) );
        swiftBackupDestinationWithPasswordRequest.setCompressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getCompressionType() ), SwiftBackupDestinationWithPasswordRequest.CompressionTypeEnum.class ) );
        swiftBackupDestinationWithPasswordRequest.setUsedUrlType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getUsedUrlType() ), SwiftBackupDestinationWithPasswordRequest.UsedUrlTypeEnum.class ) );
        swiftBackupDestinationWithPasswordRequest.setPreferredRegion( domain.getPreferredRegion() );
        swiftBackupDestinationWithPasswordRequest.setEndpointName( domain.getEndpointName() );
        swiftBackupDestinationWithPasswordRequest.setThreadCount( domain.getThreadCount() );
        swiftBackupDestinationWithPasswordRequest.setPassword( domain.getPassword() );

        return swiftBackupDestinationWithPasswordRequest;
    }


    // Maps backup destination domain objects to their API request counterparts.

    @Override
    public SwiftBackupDestinationWithPasswordRequest toCreatePasswordRequest(SwiftBackupDestination domain) {
        // Produces the same request type with the same field set as toCreateRequestWithPassword.
        // The fully qualified enum class names here refer to the same imported
        // SwiftBackupDestinationWithPasswordRequest, so the results are identical for the same
        // input.
        if ( domain == null ) {
            return null;
        }

        SwiftBackupDestinationWithPasswordRequest swiftBackupDestinationWithPasswordRequest = new SwiftBackupDestinationWithPasswordRequest();

        swiftBackupDestinationWithPasswordRequest.setName( domain.getName() );
        List<String> list = domain.getPreAccessCmdArgs();
        if ( list != null ) {
            swiftBackupDestinationWithPasswordRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = domain.getPostAccessCmdArgs();
        if ( list1 != null ) {
            swiftBackupDestinationWithPasswordRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        swiftBackupDestinationWithPasswordRequest.setProjects( projectListToNameAndGuidList( domain.getProjects() ) );
        swiftBackupDestinationWithPasswordRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        swiftBackupDestinationWithPasswordRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        swiftBackupDestinationWithPasswordRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        swiftBackupDestinationWithPasswordRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        swiftBackupDestinationWithPasswordRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        swiftBackupDestinationWithPasswordRequest.setDedupEnabled( domain.isDedupEnabled() );
        swiftBackupDestinationWithPasswordRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        swiftBackupDestinationWithPasswordRequest.setVisibleForAllVms( domain.isVisibleForAllVms() );
        swiftBackupDestinationWithPasswordRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        swiftBackupDestinationWithPasswordRequest.setDaysToKeepRetentionLock( domain.getDaysToKeepRetentionLock() );
        // The fully qualified io.swagger.client.model name resolves to the same class as the short
        // name used in toCreateRequestWithPassword.
        swiftBackupDestinationWithPasswordRequest.setAuthMethod( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getAuthMethod() ), io.swagger.client.model.SwiftBackupDestinationWithPasswordRequest.AuthMethodEnum.class ) );
        swiftBackupDestinationWithPasswordRequest.setAuthUrl( domain.getAuthUrl() );
        swiftBackupDestinationWithPasswordRequest.setUserName( domain.getUserName() );
        swiftBackupDestinationWithPasswordRequest.setSegmentNoLength( domain.getSegmentNoLength() );
        swiftBackupDestinationWithPasswordRequest.setSegmentSize( domain.getSegmentSize() );
        swiftBackupDestinationWithPasswordRequest.setProjectName( domain.getProjectName() );
        swiftBackupDestinationWithPasswordRequest.setDomainName( domain.getDomainName() );
        swiftBackupDestinationWithPasswordRequest.setAuthScope( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getAuthScope() ), io.swagger.client.model.SwiftBackupDestinationWithPasswordRequest.AuthScopeEnum.class ) );
        swiftBackupDestinationWithPasswordRequest.setCompressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getCompressionType() ), io.swagger.client.model.SwiftBackupDestinationWithPasswordRequest.CompressionTypeEnum.class ) );
        swiftBackupDestinationWithPasswordRequest.setUsedUrlType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getUsedUrlType() ), io.swagger.client.model.SwiftBackupDestinationWithPasswordRequest.UsedUrlTypeEnum.class ) );
        swiftBackupDestinationWithPasswordRequest.setPreferredRegion( domain.getPreferredRegion() );
        swiftBackupDestinationWithPasswordRequest.setEndpointName( domain.getEndpointName() );
        swiftBackupDestinationWithPasswordRequest.setThreadCount( domain.getThreadCount() );
        swiftBackupDestinationWithPasswordRequest.setPassword( domain.getPassword() );

        return swiftBackupDestinationWithPasswordRequest;
    }

    /**
     * A third method that builds the same SwiftBackupDestinationWithPasswordRequest with the same
     * fields, password included. Its result matches the two password methods above for the same
     * domain object.
     */
    @Override
    public SwiftBackupDestinationWithPasswordRequest toCreateRequestWithPasswort(SwiftBackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        SwiftBackupDestinationWithPasswordRequest swiftBackupDestinationWithPasswordRequest = new SwiftBackupDestinationWithPasswordRequest();

        swiftBackupDestinationWithPasswordRequest.setName( domain.getName() );
        List<String> list = domain.getPreAccessCmdArgs();
        if ( list != null ) {
            swiftBackupDestinationWithPasswordRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = domain.getPostAccessCmdArgs();
        if ( list1 != null ) {
            swiftBackupDestinationWithPasswordRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        swiftBackupDestinationWithPasswordRequest.setProjects( projectListToNameAndGuidList( domain.getProjects() ) );
        swiftBackupDestinationWithPasswordRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        swiftBackupDestinationWithPasswordRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        swiftBackupDestinationWithPasswordRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        swiftBackupDestinationWithPasswordRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        swiftBackupDestinationWithPasswordRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        swiftBackupDestinationWithPasswordRequest.setDedupEnabled( domain.isDedupEnabled() );
        swiftBackupDestinationWithPasswordRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        swiftBackupDestinationWithPasswordRequest.setVisibleForAllVms( domain.isVisibleForAllVms() );
        swiftBackupDestinationWithPasswordRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        swiftBackupDestinationWithPasswordRequest.setDaysToKeepRetentionLock( domain.getDaysToKeepRetentionLock() );
        swiftBackupDestinationWithPasswordRequest.setAuthMethod( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getAuthMethod() ), io.swagger.client.model.SwiftBackupDestinationWithPasswordRequest.AuthMethodEnum.class ) );
        swiftBackupDestinationWithPasswordRequest.setAuthUrl( domain.getAuthUrl() );
        swiftBackupDestinationWithPasswordRequest.setUserName( domain.getUserName() );
        swiftBackupDestinationWithPasswordRequest.setSegmentNoLength( domain.getSegmentNoLength() );
        swiftBackupDestinationWithPasswordRequest.setSegmentSize( domain.getSegmentSize() );
        swiftBackupDestinationWithPasswordRequest.setProjectName( domain.getProjectName() );
        swiftBackupDestinationWithPasswordRequest.setDomainName( domain.getDomainName() );
        swiftBackupDestinationWithPasswordRequest.setAuthScope( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getAuthScope() ), io.swagger.client.model.SwiftBackupDestinationWithPasswordRequest.AuthScopeEnum.class ) );
        swiftBackupDestinationWithPasswordRequest.setCompressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getCompressionType() ), io.swagger.client.model.SwiftBackupDestinationWithPasswordRequest.CompressionTypeEnum.class ) );
        swiftBackupDestinationWithPasswordRequest.setUsedUrlType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getUsedUrlType() ), io.swagger.client.model.SwiftBackupDestinationWithPasswordRequest.UsedUrlTypeEnum.class ) );
        swiftBackupDestinationWithPasswordRequest.setPreferredRegion( domain.getPreferredRegion() );
        swiftBackupDestinationWithPasswordRequest.setEndpointName( domain.getEndpointName() );
        swiftBackupDestinationWithPasswordRequest.setThreadCount( domain.getThreadCount() );
        swiftBackupDestinationWithPasswordRequest.setPassword( domain.getPassword() );

        return swiftBackupDestinationWithPasswordRequest;
    }

    @Override
    public NetBackupBackupDestinationRequest toCreateRequest(NetBackupBackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        NetBackupBackupDestinationRequest netBackupBackupDestinationRequest = new NetBackupBackupDestinationRequest();

        netBackupBackupDestinationRequest.setName( domain.getName() );
        List<String> list = domain.getPreAccessCmdArgs();
        if ( list != null ) {
            netBackupBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = domain.getPostAccessCmdArgs();
        if ( list1 != null ) {
            netBackupBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        // Projects are reduced to guid and name through projectListToNameAndGuidList, which
        // returns null for a null list, so no projects means a null projects field on the request.
        netBackupBackupDestinationRequest.setProjects( projectListToNameAndGuidList( domain.getProjects() ) );
        netBackupBackupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        netBackupBackupDestinationRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        netBackupBackupDestinationRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        netBackupBackupDestinationRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        netBackupBackupDestinationRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        netBackupBackupDestinationRequest.setDedupEnabled( domain.isDedupEnabled() );
        netBackupBackupDestinationRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        netBackupBackupDestinationRequest.setVisibleForAllVms( domain.isVisibleForAllVms() );
        netBackupBackupDestinationRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        netBackupBackupDestinationRequest.setDaysToKeepRetentionLock( domain.getDaysToKeepRetentionLock() );
        // The six NetBackup strings are sent without checks, including nulls left by a details
        // object that lacked them.
        netBackupBackupDestinationRequest.setNbHome( domain.getNbHome() );
        netBackupBackupDestinationRequest.setRealExportPath( domain.getRealExportPath() );
        netBackupBackupDestinationRequest.setPolicyName( domain.getPolicyName() );
        netBackupBackupDestinationRequest.setScheduleName( domain.getScheduleName() );
        netBackupBackupDestinationRequest.setClientName( domain.getClientName() );
        netBackupBackupDestinationRequest.setLogFilesPath( domain.getLogFilesPath() );

        return netBackupBackupDestinationRequest;
    }

    /**
     * Builds the NetWorker create request: the common request block plus server address, client
     * name and pool name.
     */
    @Override
    public NetWorkerBackupDestinationRequest toCreateRequest(NetWorkerBackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        NetWorkerBackupDestinationRequest netWorkerBackupDestinationRequest = new NetWorkerBackupDestinationRequest();

        netWorkerBackupDestinationRequest.setName( domain.getName() );
        List<String> list = domain.getPreAccessCmdArgs();
        if ( list != null ) {
            netWorkerBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = domain.getPostAccessCmdArgs();
        if ( list1 != null ) {
            netWorkerBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        netWorkerBackupDestinationRequest.setProjects( projectListToNameAndGuidList( domain.getProjects() ) );
        netWorkerBackupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        netWorkerBackupDestinationRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        netWorkerBackupDestinationRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        netWorkerBackupDestinationRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        netWorkerBackupDestinationRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        netWorkerBackupDestinationRequest.setDedupEnabled( domain.isDedupEnabled() );
        netWorkerBackupDestinationRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        netWorkerBackupDestinationRequest.setVisibleForAllVms( domain.isVisibleForAllVms() );
        netWorkerBackupDestinationRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        netWorkerBackupDestinationRequest.setDaysToKeepRetentionLock( domain.getDaysToKeepRetentionLock() );
        netWorkerBackupDestinationRequest.setServerAddress( domain.getServerAddress() );
        netWorkerBackupDestinationRequest.setClientName( domain.getClientName() );
        netWorkerBackupDestinationRequest.setPoolName( domain.getPoolName() );

        return netWorkerBackupDestinationRequest;
    }

    /**
     * Builds the IsoLayer create request from the core request class in
     * core.domain.request.backupdestination, not from IsoLayerBackupDestination. Its projects are
     * a Set of core NameAndGuid values, and it also carries a description and one init info. It
     * sends no default-destination flag. The result is the API IsoLayerBackupDestinationRequest.
     */
    @Override
    public IsoLayerBackupDestinationRequest toCreateRequest(eu.jaldato.pelnovo.core.domain.request.backupdestination.IsoLayerBackupDestinationRequest domain) {
        if ( domain == null ) {
            return null;
        }

        // The API request class shares its simple name with the parameter's class; the import
        // decides that the short name here means the io.swagger.client.model one.
        IsoLayerBackupDestinationRequest isoLayerBackupDestinationRequest = new IsoLayerBackupDestinationRequest();

        isoLayerBackupDestinationRequest.setName( domain.getName() );
        List<String> list = domain.getPreAccessCmdArgs();
        if ( list != null ) {
            isoLayerBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = domain.getPostAccessCmdArgs();
        if ( list1 != null ) {
            isoLayerBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        // Projects come from a Set, so they are converted by nameAndGuidSetToNameAndGuidList. The
        // resulting list order follows the set's iteration order, not any order the caller chose.
        isoLayerBackupDestinationRequest.setProjects( nameAndGuidSetToNameAndGuidList( domain.getProjects() ) );
        // Node configurations are a List on this request class and use the same AbstractMapper
        // static as the other create requests.
        isoLayerBackupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        isoLayerBackupDestinationRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        isoLayerBackupDestinationRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        isoLayerBackupDestinationRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        isoLayerBackupDestinationRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        isoLayerBackupDestinationRequest.setDedupEnabled( domain.isDedupEnabled() );
        isoLayerBackupDestinationRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        isoLayerBackupDestinationRequest.setVisibleForAllVms( domain.isVisibleForAllVms() );
        // The description is copied as it is. This is the only create request in the class that
        // sends a description.
        isoLayerBackupDestinationRequest.setDescription( domain.getDescription() );
        // The single init info is converted from the core request DTO to the API DTO. Its node and
        // destination references go through AbstractMapper, and a null init info stays null.
        isoLayerBackupDestinationRequest.setInitInfo( backupDestinationInitInfoDTOToBackupDestinationInitInfoDTO( domain.getInitInfo() ) );
        isoLayerBackupDestinationRequest.setDaysToKeepRetentionLock( domain.getDaysToKeepRetentionLock() );
        // Paths are copied into a new list when present.
        List<String> list4 = domain.getPaths();
        if ( list4 != null ) {
            isoLayerBackupDestinationRequest.setPaths( new ArrayList<String>( list4 ) );
        }

        return isoLayerBackupDestinationRequest;
    }

    /**
     * Builds the file-system create request: the common request block, paths, dedup device and
     * mount point, warning percentage, threshold and random-access flag. The dedup volume is not
     * sent here; only toStatusRequest(FileSystemBackupDestination) carries it.
     */
    @Override
    public FileSystemBackupDestinationRequest toCreateRequest(FileSystemBackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        FileSystemBackupDestinationRequest fileSystemBackupDestinationRequest = new FileSystemBackupDestinationRequest();

        fileSystemBackupDestinationRequest.setName( domain.getName() );
        List<String> list = domain.getPreAccessCmdArgs();
        if ( list != null ) {
            fileSystemBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = domain.getPostAccessCmdArgs();
        if ( list1 != null ) {
            fileSystemBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        fileSystemBackupDestinationRequest.setProjects( projectListToNameAndGuidList( domain.getProjects() ) );
        fileSystemBackupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        fileSystemBackupDestinationRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        fileSystemBackupDestinationRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        fileSystemBackupDestinationRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        fileSystemBackupDestinationRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        fileSystemBackupDestinationRequest.setDedupEnabled( domain.isDedupEnabled() );
        fileSystemBackupDestinationRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        fileSystemBackupDestinationRequest.setVisibleForAllVms( domain.isVisibleForAllVms() );
        fileSystemBackupDestinationRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        fileSystemBackupDestinationRequest.setDaysToKeepRetentionLock( domain.getDaysToKeepRetentionLock() );
        // Paths are copied into a new list only when the domain has them. Otherwise the request
        // keeps its constructed value.
        List<String> list4 = domain.getPaths();
        if ( list4 != null ) {
            fileSystemBackupDestinationRequest.setPaths( new ArrayList<String>( list4 ) );
        }
        // The dedup device and mount point are sent verbatim, blank strings included.
        // toCreateSyntheticBDRequest is the variant that turns blank values into null.
        fileSystemBackupDestinationRequest.setDedupDevice( domain.getDedupDevice() );
        fileSystemBackupDestinationRequest.setDedupMountPoint( domain.getDedupMountPoint() );
        fileSystemBackupDestinationRequest.setDedupWarningUsedSpacePercentage( domain.getDedupWarningUsedSpacePercentage() );
        // The threshold is explicitly cast to int before it reaches the request setter. If the
        // domain getter returns a boxed type holding null, the cast's unboxing throws
        // NullPointerException.
        fileSystemBackupDestinationRequest.setSpaceThreshold( (int) domain.getSpaceThreshold() );
        fileSystemBackupDestinationRequest.setRandomAccessEnabled( domain.isRandomAccessEnabled() );

        return fileSystemBackupDestinationRequest;
    }

    // Maps backup destination domain objects to their API request counterparts.

    @Override
    public FileSystemBackupDestinationRequest toCreateRequest(VStorBackupDestination _BackupDestination) {
        // Builds a FileSystemBackupDestinationRequest, not a VStor request, from a VStor domain
        // object, with exactly the fields of toCreateRequest(FileSystemBackupDestination).
        // toCreateVStorBDRequest is the method that builds a VStorBackupDestinationRequest, and it
        // carries fewer fields.
        if ( _BackupDestination == null ) {
            return null;
        }

        // The target is the file-system request class, so the dedup and threshold settings of the
        // VStor domain object are included.
        FileSystemBackupDestinationRequest fileSystemBackupDestinationRequest = new FileSystemBackupDestinationRequest();

        fileSystemBackupDestinationRequest.setName( _BackupDestination.getName() );
        List<String> list = _BackupDestination.getPreAccessCmdArgs();
        if ( list != null ) {
            fileSystemBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = _BackupDestination.getPostAccessCmdArgs();
        if ( list1 != null ) {
            fileSystemBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        fileSystemBackupDestinationRequest.setProjects( projectListToNameAndGuidList( _BackupDestination.getProjects() ) );
        fileSystemBackupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( _BackupDestination.getNodeConfigs() ) );
        fileSystemBackupDestinationRequest.setPreAccessCmdExecEnabled( _BackupDestination.isPreAccessCmdExecEnabled() );
        fileSystemBackupDestinationRequest.setPostAccessCmdExecEnabled( _BackupDestination.isPostAccessCmdExecEnabled() );
        fileSystemBackupDestinationRequest.setPreAccessCmdExecTimeout( _BackupDestination.getPreAccessCmdExecTimeout() );
        fileSystemBackupDestinationRequest.setPostAccessCmdExecTimeout( _BackupDestination.getPostAccessCmdExecTimeout() );
        fileSystemBackupDestinationRequest.setDedupEnabled( _BackupDestination.isDedupEnabled() );
        fileSystemBackupDestinationRequest.setEncryptionEnabled( _BackupDestination.isEncryptionEnabled() );
        fileSystemBackupDestinationRequest.setVisibleForAllVms( _BackupDestination.isVisibleForAllVms() );
        fileSystemBackupDestinationRequest.setDefaultBackupDestination( _BackupDestination.isDefaultBackupDestination() );
        fileSystemBackupDestinationRequest.setDaysToKeepRetentionLock( _BackupDestination.getDaysToKeepRetentionLock() );
        List<String> list2 = _BackupDestination.getPaths();
        if ( list2 != null ) {
            fileSystemBackupDestinationRequest.setPaths( new ArrayList<String>( list2 ) );
        }
        fileSystemBackupDestinationRequest.setDedupDevice( _BackupDestination.getDedupDevice() );
        fileSystemBackupDestinationRequest.setDedupMountPoint( _BackupDestination.getDedupMountPoint() );
        fileSystemBackupDestinationRequest.setDedupWarningUsedSpacePercentage( _BackupDestination.getDedupWarningUsedSpacePercentage() );
        // The threshold is cast to int, with the same unboxing rule as the file-system variant if
        // the getter returns a boxed null.
        fileSystemBackupDestinationRequest.setSpaceThreshold( (int) _BackupDestination.getSpaceThreshold() );
        fileSystemBackupDestinationRequest.setRandomAccessEnabled( _BackupDestination.isRandomAccessEnabled() );

        return fileSystemBackupDestinationRequest;
    }

    @Override
    public XfsBackupDestinationRequest toCreateSyntheticBDRequest(FileSystemBackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        XfsBackupDestinationRequest xfsBackupDestinationRequest = new XfsBackupDestinationRequest();

        xfsBackupDestinationRequest.setName( backupDestination.getName() );
        List<String> list = backupDestination.getPreAccessCmdArgs();
        if ( list != null ) {
            xfsBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = backupDestination.getPostAccessCmdArgs();
        if ( list1 != null ) {
            xfsBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        xfsBackupDestinationRequest.setProjects( projectListToNameAndGuidList( backupDestination.getProjects() ) );
        xfsBackupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( backupDestination.getNodeConfigs() ) );
        xfsBackupDestinationRequest.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        xfsBackupDestinationRequest.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        xfsBackupDestinationRequest.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        xfsBackupDestinationRequest.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        xfsBackupDestinationRequest.setDedupEnabled( backupDestination.isDedupEnabled() );
        xfsBackupDestinationRequest.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        xfsBackupDestinationRequest.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );
        xfsBackupDestinationRequest.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        xfsBackupDestinationRequest.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        List<String> list2 = backupDestination.getPaths();
        if ( list2 != null ) {
            xfsBackupDestinationRequest.setPaths( new ArrayList<String>( list2 ) );
        }
        // The threshold is cast to int, the same as in the file-system create request.
        xfsBackupDestinationRequest.setSpaceThreshold( (int) backupDestination.getSpaceThreshold() );
        xfsBackupDestinationRequest.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );
        xfsBackupDestinationRequest.setDedupWarningUsedSpacePercentage( backupDestination.getDedupWarningUsedSpacePercentage() );
        // StringUtils.isBlank treats null, "" and "   " alike, so each of those is sent as null. A
        // value such as "x" is sent unchanged.
        xfsBackupDestinationRequest.setDedupDevice( StringUtils.isBlank( backupDestination.getDedupDevice() ) ? null : backupDestination.getDedupDevice() );
        // The mount point follows the same blank-to-null rule as the device on the line above.
        xfsBackupDestinationRequest.setDedupMountPoint( StringUtils.isBlank( backupDestination.getDedupMountPoint() ) ? null : backupDestination.getDedupMountPoint() );

        return xfsBackupDestinationRequest;
    }

    /**
     * Builds a VStorBackupDestinationRequest carrying only the common request block and the paths.
     * The dedup and threshold settings sent by toCreateRequest(VStorBackupDestination) are not
     * part of this body.
     */
    @Override
    public VStorBackupDestinationRequest toCreateVStorBDRequest(VStorBackupDestination _BackupDestination) {
        if ( _BackupDestination == null ) {
            return null;
        }

        VStorBackupDestinationRequest vStorBackupDestinationRequest = new VStorBackupDestinationRequest();

        vStorBackupDestinationRequest.setName( _BackupDestination.getName() );
        List<String> list = _BackupDestination.getPreAccessCmdArgs();
        if ( list != null ) {
            vStorBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = _BackupDestination.getPostAccessCmdArgs();
        if ( list1 != null ) {
            vStorBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        vStorBackupDestinationRequest.setProjects( projectListToNameAndGuidList( _BackupDestination.getProjects() ) );
        vStorBackupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( _BackupDestination.getNodeConfigs() ) );
        vStorBackupDestinationRequest.setPreAccessCmdExecEnabled( _BackupDestination.isPreAccessCmdExecEnabled() );
        vStorBackupDestinationRequest.setPostAccessCmdExecEnabled( _BackupDestination.isPostAccessCmdExecEnabled() );
        vStorBackupDestinationRequest.setPreAccessCmdExecTimeout( _BackupDestination.getPreAccessCmdExecTimeout() );
        vStorBackupDestinationRequest.setPostAccessCmdExecTimeout( _BackupDestination.getPostAccessCmdExecTimeout() );
        vStorBackupDestinationRequest.setDedupEnabled( _BackupDestination.isDedupEnabled() );
        vStorBackupDestinationRequest.setEncryptionEnabled( _BackupDestination.isEncryptionEnabled() );
        vStorBackupDestinationRequest.setVisibleForAllVms( _BackupDestination.isVisibleForAllVms() );
        vStorBackupDestinationRequest.setDefaultBackupDestination( _BackupDestination.isDefaultBackupDestination() );
        vStorBackupDestinationRequest.setDaysToKeepRetentionLock( _BackupDestination.getDaysToKeepRetentionLock() );
        // Paths are the only VStor-specific field sent, and they are copied into a new list when
        // present.
        List<String> list2 = _BackupDestination.getPaths();
        if ( list2 != null ) {
            vStorBackupDestinationRequest.setPaths( new ArrayList<String>( list2 ) );
        }

        return vStorBackupDestinationRequest;
    }

    /**
     * Builds the DD Boost create request: the common request block, then host, storage unit,
     * account name, password, mounted path, random-access flag, dedup device and mount point,
     * threshold and one path. The threshold is passed without the int cast used by the file-system
     * requests.
     */
    @Override
    public DDBoostBackupDestinationRequest toCreateRequest(DDBoostBackupDestination _BackupDestination) {
        if ( _BackupDestination == null ) {
            return null;
        }

        DDBoostBackupDestinationRequest dDBoostBackupDestinationRequest = new DDBoostBackupDestinationRequest();

        dDBoostBackupDestinationRequest.setName( _BackupDestination.getName() );
        List<String> list = _BackupDestination.getPreAccessCmdArgs();
        if ( list != null ) {
            dDBoostBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = _BackupDestination.getPostAccessCmdArgs();
        if ( list1 != null ) {
            dDBoostBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        dDBoostBackupDestinationRequest.setProjects( projectListToNameAndGuidList( _BackupDestination.getProjects() ) );
        dDBoostBackupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( _BackupDestination.getNodeConfigs() ) );
        dDBoostBackupDestinationRequest.setPreAccessCmdExecEnabled( _BackupDestination.isPreAccessCmdExecEnabled() );
        dDBoostBackupDestinationRequest.setPostAccessCmdExecEnabled( _BackupDestination.isPostAccessCmdExecEnabled() );
        dDBoostBackupDestinationRequest.setPreAccessCmdExecTimeout( _BackupDestination.getPreAccessCmdExecTimeout() );
        dDBoostBackupDestinationRequest.setPostAccessCmdExecTimeout( _BackupDestination.getPostAccessCmdExecTimeout() );
        dDBoostBackupDestinationRequest.setDedupEnabled( _BackupDestination.isDedupEnabled() );
        dDBoostBackupDestinationRequest.setEncryptionEnabled( _BackupDestination.isEncryptionEnabled() );
        dDBoostBackupDestinationRequest.setVisibleForAllVms( _BackupDestination.isVisibleForAllVms() );
        dDBoostBackupDestinationRequest.setDefaultBackupDestination( _BackupDestination.isDefaultBackupDestination() );
        dDBoostBackupDestinationRequest.setDaysToKeepRetentionLock( _BackupDestination.getDaysToKeepRetentionLock() );
        dDBoostBackupDestinationRequest.setHost( _BackupDestination.getHost() );
        dDBoostBackupDestinationRequest.setStorageUnit( _BackupDestination.getStorageUnit() );
        dDBoostBackupDestinationRequest.setAccountName( _BackupDestination.getAccountName() );
        dDBoostBackupDestinationRequest.setPassword( _BackupDestination.getPassword() );
        dDBoostBackupDestinationRequest.setMountedPath( _BackupDestination.getMountedPath() );
        dDBoostBackupDestinationRequest.setRandomAccessEnabled( _BackupDestination.isRandomAccessEnabled() );
        dDBoostBackupDestinationRequest.setDedupDevice( _BackupDestination.getDedupDevice() );
        dDBoostBackupDestinationRequest.setDedupMountPoint( _BackupDestination.getDedupMountPoint() );
        // The threshold passes straight through, in contrast to the (int) cast in the file-system
        // and XFS request builders.
        dDBoostBackupDestinationRequest.setSpaceThreshold( _BackupDestination.getSpaceThreshold() );
        dDBoostBackupDestinationRequest.setPath( _BackupDestination.getPaths().iterator().next() );

        return dDBoostBackupDestinationRequest;
    }

    /**
     * Builds the Amazon S3 create request: the common request block, then backup mode, bucket name
     * and key, endpoint, region, six flags, proxy configuration and the glacier and deep-archive
     * retention settings. Nested objects are built by the protected helpers at the end of the
     * class.
     */
    @Override
    public AmazonS3BackupDestinationRequest toCreateRequest(AmazonS3BackupDestination _BackupDestination) {
        if ( _BackupDestination == null ) {
            return null;
        }

        AmazonS3BackupDestinationRequest amazonS3BackupDestinationRequest = new AmazonS3BackupDestinationRequest();

        amazonS3BackupDestinationRequest.setName( _BackupDestination.getName() );
        List<String> list = _BackupDestination.getPreAccessCmdArgs();
        if ( list != null ) {
            amazonS3BackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = _BackupDestination.getPostAccessCmdArgs();
        if ( list1 != null ) {
            amazonS3BackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        amazonS3BackupDestinationRequest.setProjects( projectListToNameAndGuidList( _BackupDestination.getProjects() ) );
        amazonS3BackupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( _BackupDestination.getNodeConfigs() ) );
        amazonS3BackupDestinationRequest.setPreAccessCmdExecEnabled( _BackupDestination.isPreAccessCmdExecEnabled() );
        amazonS3BackupDestinationRequest.setPostAccessCmdExecEnabled( _BackupDestination.isPostAccessCmdExecEnabled() );
        amazonS3BackupDestinationRequest.setPreAccessCmdExecTimeout( _BackupDestination.getPreAccessCmdExecTimeout() );
        amazonS3BackupDestinationRequest.setPostAccessCmdExecTimeout( _BackupDestination.getPostAccessCmdExecTimeout() );
        amazonS3BackupDestinationRequest.setDedupEnabled( _BackupDestination.isDedupEnabled() );
        amazonS3BackupDestinationRequest.setEncryptionEnabled( _BackupDestination.isEncryptionEnabled() );
        amazonS3BackupDestinationRequest.setVisibleForAllVms( _BackupDestination.isVisibleForAllVms() );
        amazonS3BackupDestinationRequest.setDefaultBackupDestination( _BackupDestination.isDefaultBackupDestination() );
        amazonS3BackupDestinationRequest.setDaysToKeepRetentionLock( _BackupDestination.getDaysToKeepRetentionLock() );
        // The backup mode goes through the explicit switch in toBackupMode(AmazonS3BackupMode),
        // not the inherited enum pair. An unlisted constant throws IllegalArgumentException here
        // instead of being passed on.
        amazonS3BackupDestinationRequest.setBackupMode( toBackupMode( _BackupDestination.getBackupMode() ) );
        amazonS3BackupDestinationRequest.setBucketName( _BackupDestination.getBucketName() );
        amazonS3BackupDestinationRequest.setBucketKey( _BackupDestination.getBucketKey() );
        amazonS3BackupDestinationRequest.setEndpointUrl( _BackupDestination.getEndpointUrl() );
        amazonS3BackupDestinationRequest.setRegion( _BackupDestination.getRegion() );
        amazonS3BackupDestinationRequest.setRecordBackupTimeAfterStore( _BackupDestination.isRecordBackupTimeAfterStore() );
        amazonS3BackupDestinationRequest.setResolveHostnameToIPBeforeConnection( _BackupDestination.isResolveHostnameToIPBeforeConnection() );
        amazonS3BackupDestinationRequest.setPathStyleAccess( _BackupDestination.isPathStyleAccess() );
        amazonS3BackupDestinationRequest.setProxyConfigurationEnabled( _BackupDestination.isProxyConfigurationEnabled() );
        amazonS3BackupDestinationRequest.setParallelDownloadEnabled( _BackupDestination.isParallelDownloadEnabled() );
        amazonS3BackupDestinationRequest.setObjectTaggingEnabled( _BackupDestination.isObjectTaggingEnabled() );
        // The proxy helper returns null when the domain holds no proxy configuration, so the
        // request then carries none.
        amazonS3BackupDestinationRequest.setClientProxyConfiguration( clientProxyConfigurationToClientProxyConfigurationRequest( _BackupDestination.getClientProxyConfiguration() ) );
        // The retention helper is called once per tier and yields two separate request objects.
        // Either one is null when the domain has no settings for that tier.
        amazonS3BackupDestinationRequest.setGlacierRetentionSettings( backupRetentionSettingsToBackupRetentionSettingsRequest( _BackupDestination.getGlacierRetentionSettings() ) );
        amazonS3BackupDestinationRequest.setDeepArchiveRetentionSettings( backupRetentionSettingsToBackupRetentionSettingsRequest( _BackupDestination.getDeepArchiveRetentionSettings() ) );

        return amazonS3BackupDestinationRequest;
    }

    /**
     * Maps the core S3 backup mode to the request enum with an explicit switch rather than the
     * inherited pair. Null returns null. Each of the three listed constants maps to the request
     * constant of the same name; for example, NO_VERSIONING_SINGLE_BUCKET becomes
     * BackupModeEnum.NO_VERSIONING_SINGLE_BUCKET. Any other constant throws
     * IllegalArgumentException.
     */
    @Override
    public AmazonS3BackupDestinationRequest.BackupModeEnum toBackupMode(AmazonS3BackupMode backupMode) {
        if ( backupMode == null ) {
            return null;
        }

        AmazonS3BackupDestinationRequest.BackupModeEnum backupModeEnum;

        // The null return above is needed because switching on a null enum reference throws
        // NullPointerException.
        switch ( backupMode ) {
            case ONE_BUCKET_PER_VM: backupModeEnum = AmazonS3BackupDestinationRequest.BackupModeEnum.ONE_BUCKET_PER_VM;
            break;
            case SINGLE_BUCKET: backupModeEnum = AmazonS3BackupDestinationRequest.BackupModeEnum.SINGLE_BUCKET;
            break;
            case NO_VERSIONING_SINGLE_BUCKET: backupModeEnum = AmazonS3BackupDestinationRequest.BackupModeEnum.NO_VERSIONING_SINGLE_BUCKET;
            break;
            // The default branch is reached by any AmazonS3BackupMode constant without a case
            // here. Its message includes the constant, for example "Unexpected enum constant: X"
            // for a constant named X.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + backupMode );
        }

        return backupModeEnum;
    }

    /**
     * Builds the Avamar create request: the common request block plus account and mccli path.
     */
    @Override
    public AvamarBackupDestinationRequest toCreateRequest(AvamarBackupDestination _BackupDestination) {
        if ( _BackupDestination == null ) {
            return null;
        }

        AvamarBackupDestinationRequest avamarBackupDestinationRequest = new AvamarBackupDestinationRequest();

        avamarBackupDestinationRequest.setName( _BackupDestination.getName() );
        List<String> list = _BackupDestination.getPreAccessCmdArgs();
        if ( list != null ) {
            avamarBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = _BackupDestination.getPostAccessCmdArgs();
        if ( list1 != null ) {
            avamarBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        avamarBackupDestinationRequest.setProjects( projectListToNameAndGuidList( _BackupDestination.getProjects() ) );
        avamarBackupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( _BackupDestination.getNodeConfigs() ) );
        avamarBackupDestinationRequest.setPreAccessCmdExecEnabled( _BackupDestination.isPreAccessCmdExecEnabled() );
        avamarBackupDestinationRequest.setPostAccessCmdExecEnabled( _BackupDestination.isPostAccessCmdExecEnabled() );
        avamarBackupDestinationRequest.setPreAccessCmdExecTimeout( _BackupDestination.getPreAccessCmdExecTimeout() );
        avamarBackupDestinationRequest.setPostAccessCmdExecTimeout( _BackupDestination.getPostAccessCmdExecTimeout() );
        avamarBackupDestinationRequest.setDedupEnabled( _BackupDestination.isDedupEnabled() );
        avamarBackupDestinationRequest.setEncryptionEnabled( _BackupDestination.isEncryptionEnabled() );
        avamarBackupDestinationRequest.setVisibleForAllVms( _BackupDestination.isVisibleForAllVms() );
        avamarBackupDestinationRequest.setDefaultBackupDestination( _BackupDestination.isDefaultBackupDestination() );
        avamarBackupDestinationRequest.setDaysToKeepRetentionLock( _BackupDestination.getDaysToKeepRetentionLock() );
        avamarBackupDestinationRequest.setAccount( _BackupDestination.getAccount() );
        avamarBackupDestinationRequest.setMccliPath( _BackupDestination.getMccliPath() );

        return avamarBackupDestinationRequest;
    }

    @Override
    public AzureBackupDestinationRequest toCreateRequest(AzureBackupDestination _BackupDestination) {
        if ( _BackupDestination == null ) {
            return null;
        }

        AzureBackupDestinationRequest azureBackupDestinationRequest = new AzureBackupDestinationRequest();

        azureBackupDestinationRequest.setName( _BackupDestination.getName() );
        List<String> list = _BackupDestination.getPreAccessCmdArgs();
        if ( list != null ) {
            azureBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = _BackupDestination.getPostAccessCmdArgs();
        if ( list1 != null ) {
            azureBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        azureBackupDestinationRequest.setProjects( projectListToNameAndGuidList( _BackupDestination.getProjects() ) );
        azureBackupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( _BackupDestination.getNodeConfigs() ) );
        azureBackupDestinationRequest.setPreAccessCmdExecEnabled( _BackupDestination.isPreAccessCmdExecEnabled() );
        azureBackupDestinationRequest.setPostAccessCmdExecEnabled( _BackupDestination.isPostAccessCmdExecEnabled() );
        azureBackupDestinationRequest.setPreAccessCmdExecTimeout( _BackupDestination.getPreAccessCmdExecTimeout() );
        azureBackupDestinationRequest.setPostAccessCmdExecTimeout( _BackupDestination.getPostAccessCmdExecTimeout() );
        azureBackupDestinationRequest.setDedupEnabled( _BackupDestination.isDedupEnabled() );
        azureBackupDestinationRequest.setEncryptionEnabled( _BackupDestination.isEncryptionEnabled() );
        azureBackupDestinationRequest.setVisibleForAllVms( _BackupDestination.isVisibleForAllVms() );
        azureBackupDestinationRequest.setDefaultBackupDestination( _BackupDestination.isDefaultBackupDestination() );
        azureBackupDestinationRequest.setDaysToKeepRetentionLock( _BackupDestination.getDaysToKeepRetentionLock() );
        // Only the account name is sent from the credentials; the domain account key stays on the
        // domain object.
        azureBackupDestinationRequest.setAccountName( _BackupDestination.getAccountName() );
        // The mode goes through toBackupMode(AzureBackupMode), which accepts only two constants
        // and throws IllegalArgumentException for any other.
        azureBackupDestinationRequest.setBackupMode( toBackupMode( _BackupDestination.getBackupMode() ) );
        azureBackupDestinationRequest.setBucketName( _BackupDestination.getBucketName() );

        return azureBackupDestinationRequest;
    }

    /**
     * Maps the core Azure backup mode to the request enum. Null returns null. ONE_BUCKET_PER_VM
     * and SINGLE_BUCKET map to the constants of the same name. Unlike the S3 switch, there is no
     * no-versioning case, so any other constant of AzureBackupMode throws
     * IllegalArgumentException.
     */
    @Override
    public AzureBackupDestinationRequest.BackupModeEnum toBackupMode(AzureBackupMode backupMode) {
        if ( backupMode == null ) {
            return null;
        }

        AzureBackupDestinationRequest.BackupModeEnum backupModeEnum;

        // As in the S3 switch, the earlier null check keeps this switch from throwing
        // NullPointerException on a null mode.
        switch ( backupMode ) {
            case ONE_BUCKET_PER_VM: backupModeEnum = AzureBackupDestinationRequest.BackupModeEnum.ONE_BUCKET_PER_VM;
            break;
            case SINGLE_BUCKET: backupModeEnum = AzureBackupDestinationRequest.BackupModeEnum.SINGLE_BUCKET;
            break;
            // Any constant without a case ends here, with a message that names the constant.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + backupMode );
        }

        return backupModeEnum;
    }



    /**
     * Maps generic backup-destination details to the base BackupDestination, copying only the
     * common block. No type-specific fields exist on the target, so nothing beyond
     * visibleForAllVms is read. The one local list variable is reused for pre-access and
     * post-access arguments.
     */
    @Override
    public BackupDestination toDomain(BackupDestinationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        BackupDestination backupDestination = new BackupDestination();

        backupDestination.setGuid( dto.getGuid() );
        backupDestination.setName( dto.getName() );
        backupDestination.setNodeConfigs( AbstractMapper.mapApiNameAndGuidsToNameAndGuids( dto.getNodeConfigs() ) );
        backupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        backupDestination.setModificationTime( dto.getModificationTime() );
        backupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        backupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        List<String> list = dto.getPreAccessCmdArgs();
        if ( list != null ) {
            backupDestination.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        // Reusing the local is harmless because the pre-access list was already copied into a new
        // ArrayList before this reassignment.
        list = dto.getPostAccessCmdArgs();
        if ( list != null ) {
            backupDestination.setPostAccessCmdArgs( new ArrayList<String>( list ) );
        }
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            backupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            backupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        backupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        backupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        // Init infos go through the shared helper, so they keep their order and a null list stays
        // null.
        backupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( dto.getBackupDestinationInitInfos() ) );
        if ( dto.isInitRequired() != null ) {
            backupDestination.setInitRequired( dto.isInitRequired() );
        }
        if ( dto.isEncryptionEnabled() != null ) {
            backupDestination.setEncryptionEnabled( dto.isEncryptionEnabled() );
        }
        if ( dto.isDedupEnabled() != null ) {
            backupDestination.setDedupEnabled( dto.isDedupEnabled() );
        }
        backupDestination.setTotalDedupUsedSpace( dto.getTotalDedupUsedSpace() );
        backupDestination.setTotalDedupAvailableSpace( dto.getTotalDedupAvailableSpace() );
        if ( dto.isDefaultBackupDestination() != null ) {
            backupDestination.setDefaultBackupDestination( dto.isDefaultBackupDestination() );
        }
        if ( dto.getDaysToKeepRetentionLock() != null ) {
            backupDestination.setDaysToKeepRetentionLock( dto.getDaysToKeepRetentionLock() );
        }
        backupDestination.setProjects( nameAndGuidListToProjectList( dto.getProjects() ) );
        if ( dto.isVisibleForAllVms() != null ) {
            backupDestination.setVisibleForAllVms( dto.isVisibleForAllVms() );
        }

        return backupDestination;
    }

    /**
     * Builds the core dto BackupDestinationListRecord, a different class from the io.swagger list
     * record of the same simple name, from a domain object. Only guid, name, type and modification
     * time are copied. Space figures, warnings, node counts and the default flag are not set on
     * the record.
     */
    @Override
    public eu.jaldato.pelnovo.core.dto.BackupDestinationListRecord toRecord(BackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.BackupDestinationListRecord backupDestinationListRecord = new eu.jaldato.pelnovo.core.dto.BackupDestinationListRecord();

        backupDestinationListRecord.setGuid( domain.getGuid() );
        backupDestinationListRecord.setName( domain.getName() );
        // The type is passed through as the domain value without enum conversion, unlike the
        // API-facing methods that use the inherited pair.
        backupDestinationListRecord.setType( domain.getType() );
        backupDestinationListRecord.setModificationTime( domain.getModificationTime() );

        return backupDestinationListRecord;
    }

    /**
     * Copies the API AmazonKeys into the core dto AmazonKeys, which shares the simple name but
     * lives in core.dto. Both keys are copied as plain strings, and a null API object returns
     * null.
     */
    @Override
    public AmazonKeys toLocalAmazonS3Keys(io.swagger.client.model.AmazonKeys api) {
        if ( api == null ) {
            return null;
        }

        AmazonKeys amazonKeys = new AmazonKeys();

        amazonKeys.setAccessKey( api.getAccessKey() );
        // The secret key is copied as it is; the mapper neither masks nor checks it.
        amazonKeys.setSecretKey( api.getSecretKey() );

        return amazonKeys;
    }

    /**
     * Builds the Data Protector create request: the common request block plus the device name. The
     * single local list variable is reused for pre-access and post-access arguments.
     */
    @Override
    public DataProtectorBackupDestinationRequest toCreateRequest(DataProtectorBackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        DataProtectorBackupDestinationRequest dataProtectorBackupDestinationRequest = new DataProtectorBackupDestinationRequest();

        dataProtectorBackupDestinationRequest.setName( domain.getName() );
        List<String> list = domain.getPreAccessCmdArgs();
        if ( list != null ) {
            dataProtectorBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        // The pre-access list has already been copied into a new ArrayList, so reassigning the
        // local cannot affect the request.
        list = domain.getPostAccessCmdArgs();
        if ( list != null ) {
            dataProtectorBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list ) );
        }
        dataProtectorBackupDestinationRequest.setProjects( projectListToNameAndGuidList( domain.getProjects() ) );
        dataProtectorBackupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        dataProtectorBackupDestinationRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        dataProtectorBackupDestinationRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        dataProtectorBackupDestinationRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        dataProtectorBackupDestinationRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        dataProtectorBackupDestinationRequest.setDedupEnabled( domain.isDedupEnabled() );
        dataProtectorBackupDestinationRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        dataProtectorBackupDestinationRequest.setVisibleForAllVms( domain.isVisibleForAllVms() );
        dataProtectorBackupDestinationRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        dataProtectorBackupDestinationRequest.setDaysToKeepRetentionLock( domain.getDaysToKeepRetentionLock() );
        dataProtectorBackupDestinationRequest.setDeviceName( domain.getDeviceName() );

        return dataProtectorBackupDestinationRequest;
    }

    /**
     * Builds the Rubrik create request: the common request block plus paths. toRubrikRequest
     * builds the same request class with the same fields from a FileSystemBackupDestination.
     */
    @Override
    public RubrikBackupDestinationRequest toCreateRequest(RubrikBackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        RubrikBackupDestinationRequest rubrikBackupDestinationRequest = new RubrikBackupDestinationRequest();

        rubrikBackupDestinationRequest.setName( domain.getName() );
        List<String> list = domain.getPreAccessCmdArgs();
        if ( list != null ) {
            rubrikBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        list = domain.getPostAccessCmdArgs();
        if ( list != null ) {
            rubrikBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list ) );
        }
        rubrikBackupDestinationRequest.setProjects( projectListToNameAndGuidList( domain.getProjects() ) );
        rubrikBackupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        rubrikBackupDestinationRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        rubrikBackupDestinationRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        rubrikBackupDestinationRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        rubrikBackupDestinationRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        rubrikBackupDestinationRequest.setDedupEnabled( domain.isDedupEnabled() );
        rubrikBackupDestinationRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        rubrikBackupDestinationRequest.setVisibleForAllVms( domain.isVisibleForAllVms() );
        rubrikBackupDestinationRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        rubrikBackupDestinationRequest.setDaysToKeepRetentionLock( domain.getDaysToKeepRetentionLock() );
        // Paths are copied into a new list when present and are the only Rubrik-specific field
        // sent.
        List<String> list2 = domain.getPaths();
        if ( list2 != null ) {
            rubrikBackupDestinationRequest.setPaths( new ArrayList<String>( list2 ) );
        }

        return rubrikBackupDestinationRequest;
    }

    /**
     * Builds the minimal generic BackupDestinationRequest: name, type, node configurations,
     * default flag and retention-lock days. No access commands, projects, flags or type-specific
     * fields are sent.
     */
    @Override
    public BackupDestinationRequest toCreateRequest(BackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        BackupDestinationRequest backupDestinationRequest = new BackupDestinationRequest();

        backupDestinationRequest.setName( domain.getName() );
        // The domain type resolves against BackupDestinationRequest.TypeEnum through the inherited
        // pair. A domain type with no counterpart in that enum cannot be sent this way.
        backupDestinationRequest.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getType() ), BackupDestinationRequest.TypeEnum.class ) );
        backupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        // The default flag and retention days are sent as the domain holds them, defaults
        // included.
        backupDestinationRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        backupDestinationRequest.setDaysToKeepRetentionLock( domain.getDaysToKeepRetentionLock() );

        return backupDestinationRequest;
    }

    /**
     * Builds a status update carrying the four space figures and the init-required flag. Nothing
     * identifying the destination is set on the request, so the caller must supply the destination
     * some other way.
     */
    @Override
    public BackupDestinationStatusRequest toStatusRequest(BackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        BackupDestinationStatusRequest backupDestinationStatusRequest = new BackupDestinationStatusRequest();

        backupDestinationStatusRequest.setTotalAvailableSpace( domain.getTotalAvailableSpace() );
        backupDestinationStatusRequest.setTotalUsedSpace( domain.getTotalUsedSpace() );
        backupDestinationStatusRequest.setTotalDedupUsedSpace( domain.getTotalDedupUsedSpace() );
        backupDestinationStatusRequest.setTotalDedupAvailableSpace( domain.getTotalDedupAvailableSpace() );
        backupDestinationStatusRequest.setInitRequired( domain.isInitRequired() );

        return backupDestinationStatusRequest;
    }

    /**
     * Same as toStatusRequest(BackupDestination), plus the dedup volume. The dedup volume is sent
     * only on this status request, never on the file-system create request.
     */
    @Override
    public FileSystemBackupDestinationStatusRequest toStatusRequest(FileSystemBackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        FileSystemBackupDestinationStatusRequest fileSystemBackupDestinationStatusRequest = new FileSystemBackupDestinationStatusRequest();

        fileSystemBackupDestinationStatusRequest.setTotalAvailableSpace( domain.getTotalAvailableSpace() );
        fileSystemBackupDestinationStatusRequest.setTotalUsedSpace( domain.getTotalUsedSpace() );
        fileSystemBackupDestinationStatusRequest.setTotalDedupUsedSpace( domain.getTotalDedupUsedSpace() );
        fileSystemBackupDestinationStatusRequest.setTotalDedupAvailableSpace( domain.getTotalDedupAvailableSpace() );
        fileSystemBackupDestinationStatusRequest.setInitRequired( domain.isInitRequired() );
        // The dedup volume is the one field that differs from the generic status request.
        fileSystemBackupDestinationStatusRequest.setDedupVolume( domain.getDedupVolume() );

        return fileSystemBackupDestinationStatusRequest;
    }

    /**
     * Maps Google Cloud Storage details to a GcsBackupDestination: the common block plus bucket
     * name and service account key. The one local list variable is reused for pre-access and
     * post-access arguments, which is safe because each list is copied first.
     */
    @Override
    public GcsBackupDestination toDomain(GcsBackupDestinationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        GcsBackupDestination gcsBackupDestination = new GcsBackupDestination();

        gcsBackupDestination.setGuid( dto.getGuid() );
        gcsBackupDestination.setName( dto.getName() );
        gcsBackupDestination.setNodeConfigs( AbstractMapper.mapApiNameAndGuidsToNameAndGuids( dto.getNodeConfigs() ) );
        gcsBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        gcsBackupDestination.setModificationTime( dto.getModificationTime() );
        gcsBackupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        gcsBackupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        List<String> list = dto.getPreAccessCmdArgs();
        if ( list != null ) {
            gcsBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        list = dto.getPostAccessCmdArgs();
        if ( list != null ) {
            gcsBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list ) );
        }
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            gcsBackupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            gcsBackupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        gcsBackupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        gcsBackupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        gcsBackupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( dto.getBackupDestinationInitInfos() ) );
        if ( dto.isInitRequired() != null ) {
            gcsBackupDestination.setInitRequired( dto.isInitRequired() );
        }
        if ( dto.isEncryptionEnabled() != null ) {
            gcsBackupDestination.setEncryptionEnabled( dto.isEncryptionEnabled() );
        }
        if ( dto.isDedupEnabled() != null ) {
            gcsBackupDestination.setDedupEnabled( dto.isDedupEnabled() );
        }
        gcsBackupDestination.setTotalDedupUsedSpace( dto.getTotalDedupUsedSpace() );
        gcsBackupDestination.setTotalDedupAvailableSpace( dto.getTotalDedupAvailableSpace() );
        if ( dto.isDefaultBackupDestination() != null ) {
            gcsBackupDestination.setDefaultBackupDestination( dto.isDefaultBackupDestination() );
        }
        if ( dto.getDaysToKeepRetentionLock() != null ) {
            gcsBackupDestination.setDaysToKeepRetentionLock( dto.getDaysToKeepRetentionLock() );
        }
        gcsBackupDestination.setProjects( nameAndGuidListToProjectList( dto.getProjects() ) );
        if ( dto.isVisibleForAllVms() != null ) {
            gcsBackupDestination.setVisibleForAllVms( dto.isVisibleForAllVms() );
        }
        // The bucket name and service account key are copied as plain strings.
        // toCreateRequest(GcsBackupDestination) sends both back, while toUpdate sends only the
        // bucket name.
        gcsBackupDestination.setBucketName( dto.getBucketName() );
        gcsBackupDestination.setServiceAccountKey( dto.getServiceAccountKey() );

        return gcsBackupDestination;
    }

    /**
     * Builds the GCS create request: the common request block plus bucket name and service account
     * key.
     */
    @Override
    public GcsBackupDestinationRequest toCreateRequest(GcsBackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        GcsBackupDestinationRequest gcsBackupDestinationRequest = new GcsBackupDestinationRequest();

        gcsBackupDestinationRequest.setName( domain.getName() );
        List<String> list = domain.getPreAccessCmdArgs();
        if ( list != null ) {
            gcsBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        list = domain.getPostAccessCmdArgs();
        if ( list != null ) {
            gcsBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list ) );
        }
        gcsBackupDestinationRequest.setProjects( projectListToNameAndGuidList( domain.getProjects() ) );
        gcsBackupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        gcsBackupDestinationRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        gcsBackupDestinationRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        gcsBackupDestinationRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        gcsBackupDestinationRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        gcsBackupDestinationRequest.setDedupEnabled( domain.isDedupEnabled() );
        gcsBackupDestinationRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        gcsBackupDestinationRequest.setVisibleForAllVms( domain.isVisibleForAllVms() );
        gcsBackupDestinationRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        gcsBackupDestinationRequest.setDaysToKeepRetentionLock( domain.getDaysToKeepRetentionLock() );
        gcsBackupDestinationRequest.setBucketName( domain.getBucketName() );
        // The service account key is part of the create body, unlike the update body built by
        // toUpdate.
        gcsBackupDestinationRequest.setServiceAccountKey( domain.getServiceAccountKey() );

        return gcsBackupDestinationRequest;
    }

    /**
     * Builds a GCS update body with the same fields as the create request except the service
     * account key. An update built here therefore carries no key, whatever the domain object
     * holds.
     */
    @Override
    public GcsBackupDestinationUpdate toUpdate(GcsBackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        GcsBackupDestinationUpdate gcsBackupDestinationUpdate = new GcsBackupDestinationUpdate();

        gcsBackupDestinationUpdate.setName( domain.getName() );
        List<String> list = domain.getPreAccessCmdArgs();
        if ( list != null ) {
            gcsBackupDestinationUpdate.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        list = domain.getPostAccessCmdArgs();
        if ( list != null ) {
            gcsBackupDestinationUpdate.setPostAccessCmdArgs( new ArrayList<String>( list ) );
        }
        gcsBackupDestinationUpdate.setProjects( projectListToNameAndGuidList( domain.getProjects() ) );
        gcsBackupDestinationUpdate.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        gcsBackupDestinationUpdate.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        gcsBackupDestinationUpdate.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        gcsBackupDestinationUpdate.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        gcsBackupDestinationUpdate.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        gcsBackupDestinationUpdate.setDedupEnabled( domain.isDedupEnabled() );
        gcsBackupDestinationUpdate.setEncryptionEnabled( domain.isEncryptionEnabled() );
        gcsBackupDestinationUpdate.setVisibleForAllVms( domain.isVisibleForAllVms() );
        gcsBackupDestinationUpdate.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        gcsBackupDestinationUpdate.setDaysToKeepRetentionLock( domain.getDaysToKeepRetentionLock() );
        // The bucket name is the last field; no service account key setter is called on the update
        // object.
        gcsBackupDestinationUpdate.setBucketName( domain.getBucketName() );

        return gcsBackupDestinationUpdate;
    }

    /**
     * Builds a Rubrik create request from a FileSystemBackupDestination. The fields match
     * toCreateRequest(RubrikBackupDestination): the common request block plus paths. The
     * file-system dedup, threshold and random-access settings are not part of the Rubrik request
     * and are dropped.
     */
    @Override
    public RubrikBackupDestinationRequest toRubrikRequest(FileSystemBackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        RubrikBackupDestinationRequest rubrikBackupDestinationRequest = new RubrikBackupDestinationRequest();

        rubrikBackupDestinationRequest.setName( domain.getName() );
        List<String> list = domain.getPreAccessCmdArgs();
        if ( list != null ) {
            rubrikBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        list = domain.getPostAccessCmdArgs();
        if ( list != null ) {
            rubrikBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list ) );
        }
        rubrikBackupDestinationRequest.setProjects( projectListToNameAndGuidList( domain.getProjects() ) );
        rubrikBackupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        rubrikBackupDestinationRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        rubrikBackupDestinationRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        rubrikBackupDestinationRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        rubrikBackupDestinationRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        rubrikBackupDestinationRequest.setDedupEnabled( domain.isDedupEnabled() );
        rubrikBackupDestinationRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        rubrikBackupDestinationRequest.setVisibleForAllVms( domain.isVisibleForAllVms() );
        rubrikBackupDestinationRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        rubrikBackupDestinationRequest.setDaysToKeepRetentionLock( domain.getDaysToKeepRetentionLock() );
        // Paths are carried over into a new list, the only type-specific value taken from the
        // file-system object.
        List<String> list2 = domain.getPaths();
        if ( list2 != null ) {
            rubrikBackupDestinationRequest.setPaths( new ArrayList<String>( list2 ) );
        }

        return rubrikBackupDestinationRequest;
    }


    /**
     * Makes a domain-to-domain copy of a FileSystemBackupDestination. Every list container is new,
     * but the elements inside are the same instances: node references, init infos, projects, and
     * strings. No enum conversion or null guard is applied beyond the lists, because both sides
     * use the same domain getters and setters.
     */
    @Override
    public FileSystemBackupDestination toFilesystem(FileSystemBackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        FileSystemBackupDestination fileSystemBackupDestination = new FileSystemBackupDestination();

        fileSystemBackupDestination.setGuid( backupDestination.getGuid() );
        fileSystemBackupDestination.setName( backupDestination.getName() );
        // The node configuration list is new, but its NameAndGuid elements are shared with the
        // source, so editing an element changes both objects.
        java.util.List<eu.jaldato.pelnovo.core.dto.NameAndGuid> list = backupDestination.getNodeConfigs();
        if ( list != null ) {
            fileSystemBackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( list ) );
        }
        // The count, type, time and space values are copied without checks, because source and
        // target are the same domain class.
        fileSystemBackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        fileSystemBackupDestination.setType( backupDestination.getType() );
        fileSystemBackupDestination.setModificationTime( backupDestination.getModificationTime() );
        fileSystemBackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        fileSystemBackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        java.util.List<String> list1 = backupDestination.getPreAccessCmdArgs();
        if ( list1 != null ) {
            fileSystemBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        java.util.List<String> list2 = backupDestination.getPostAccessCmdArgs();
        if ( list2 != null ) {
            fileSystemBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        fileSystemBackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        fileSystemBackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        fileSystemBackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        fileSystemBackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        // The NodeBackupDestinationInitInfo instances are shared between source and copy; only the
        // list that holds them is new.
        java.util.List<NodeBackupDestinationInitInfo> list3 = backupDestination.getBackupDestinationInitInfos();
        if ( list3 != null ) {
            fileSystemBackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( list3 ) );
        }
        // Flags are copied as the source holds them, with no boxing guards; null rules only matter
        // on the API side of this class.
        fileSystemBackupDestination.setInitRequired( backupDestination.isInitRequired() );
        fileSystemBackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        fileSystemBackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        // Account and mccli path are copied even for a file-system destination, because the base
        // getters expose them on every destination type.
        fileSystemBackupDestination.setAccount( backupDestination.getAccount() );
        fileSystemBackupDestination.setMccliPath( backupDestination.getMccliPath() );
        fileSystemBackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        fileSystemBackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        java.util.List<String> list4 = backupDestination.getWarnings();
        if ( list4 != null ) {
            fileSystemBackupDestination.setWarnings( new ArrayList<String>( list4 ) );
        }
        fileSystemBackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        fileSystemBackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        // Project objects are shared, and the list is new.
        java.util.List<Project> list5 = backupDestination.getProjects();
        if ( list5 != null ) {
            fileSystemBackupDestination.setProjects( new ArrayList<Project>( list5 ) );
        }
        // The API URL, region and proxy-configuration flag come from the base class and are
        // carried over unchanged.
        fileSystemBackupDestination.setApiUrl( backupDestination.getApiUrl() );
        fileSystemBackupDestination.setRegion( backupDestination.getRegion() );
        fileSystemBackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        fileSystemBackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );
        java.util.List<String> list6 = backupDestination.getPaths();
        if ( list6 != null ) {
            fileSystemBackupDestination.setPaths( new ArrayList<String>( list6 ) );
        }
        fileSystemBackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        fileSystemBackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        fileSystemBackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        fileSystemBackupDestination.setDedupWarningUsedSpacePercentage( backupDestination.getDedupWarningUsedSpacePercentage() );
        // The threshold is copied directly, with no intValue() or cast, because both sides use the
        // same domain type.
        fileSystemBackupDestination.setSpaceThreshold( backupDestination.getSpaceThreshold() );
        fileSystemBackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );

        return fileSystemBackupDestination;
    }

    /**
     * Copies a base BackupDestination into a new FileSystemBackupDestination. The field set
     * matches toFilesystem(FileSystemBackupDestination) except for the dedup warning percentage
     * and the space threshold, which are not copied. Those two stay at the values a new
     * FileSystemBackupDestination is constructed with.
     */
    @Override
    public FileSystemBackupDestination toFilesystem(BackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        FileSystemBackupDestination fileSystemBackupDestination = new FileSystemBackupDestination();

        fileSystemBackupDestination.setGuid( backupDestination.getGuid() );
        fileSystemBackupDestination.setName( backupDestination.getName() );
        java.util.List<eu.jaldato.pelnovo.core.dto.NameAndGuid> list = backupDestination.getNodeConfigs();
        if ( list != null ) {
            fileSystemBackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( list ) );
        }
        fileSystemBackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        fileSystemBackupDestination.setType( backupDestination.getType() );
        fileSystemBackupDestination.setModificationTime( backupDestination.getModificationTime() );
        fileSystemBackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        fileSystemBackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        java.util.List<String> list1 = backupDestination.getPreAccessCmdArgs();
        if ( list1 != null ) {
            fileSystemBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        java.util.List<String> list2 = backupDestination.getPostAccessCmdArgs();
        if ( list2 != null ) {
            fileSystemBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        fileSystemBackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        fileSystemBackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        fileSystemBackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        fileSystemBackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        java.util.List<NodeBackupDestinationInitInfo> list3 = backupDestination.getBackupDestinationInitInfos();
        if ( list3 != null ) {
            fileSystemBackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( list3 ) );
        }
        fileSystemBackupDestination.setInitRequired( backupDestination.isInitRequired() );
        fileSystemBackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        fileSystemBackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        fileSystemBackupDestination.setAccount( backupDestination.getAccount() );
        fileSystemBackupDestination.setMccliPath( backupDestination.getMccliPath() );
        fileSystemBackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        fileSystemBackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        java.util.List<String> list4 = backupDestination.getWarnings();
        if ( list4 != null ) {
            fileSystemBackupDestination.setWarnings( new ArrayList<String>( list4 ) );
        }
        fileSystemBackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        fileSystemBackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        java.util.List<Project> list5 = backupDestination.getProjects();
        if ( list5 != null ) {
            fileSystemBackupDestination.setProjects( new ArrayList<Project>( list5 ) );
        }
        fileSystemBackupDestination.setApiUrl( backupDestination.getApiUrl() );
        fileSystemBackupDestination.setRegion( backupDestination.getRegion() );
        fileSystemBackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        fileSystemBackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );
        java.util.List<String> list6 = backupDestination.getPaths();
        if ( list6 != null ) {
            fileSystemBackupDestination.setPaths( new ArrayList<String>( list6 ) );
        }
        // The dedup volume, device and mount point come from the base getters. Any
        // file-system-specific subclass values beyond these are not read here.
        fileSystemBackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        fileSystemBackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        fileSystemBackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        // Random access is the last field. The warning percentage and threshold are not among the
        // copied fields.
        fileSystemBackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );

        return fileSystemBackupDestination;
    }

    /**
     * Makes another domain copy of a FileSystemBackupDestination with the same field set as
     * toFilesystem(FileSystemBackupDestination), threshold and warning percentage included. The
     * result can be passed to toCreateSyntheticBDRequest, which takes the same class.
     */
    @Override
    public FileSystemBackupDestination toSyntheticFilesystem(FileSystemBackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        FileSystemBackupDestination fileSystemBackupDestination = new FileSystemBackupDestination();

        fileSystemBackupDestination.setGuid( backupDestination.getGuid() );
        fileSystemBackupDestination.setName( backupDestination.getName() );
        java.util.List<eu.jaldato.pelnovo.core.dto.NameAndGuid> list = backupDestination.getNodeConfigs();
        if ( list != null ) {
            fileSystemBackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( list ) );
        }
        fileSystemBackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        fileSystemBackupDestination.setType( backupDestination.getType() );
        fileSystemBackupDestination.setModificationTime( backupDestination.getModificationTime() );
        fileSystemBackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        fileSystemBackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        java.util.List<String> list1 = backupDestination.getPreAccessCmdArgs();
        if ( list1 != null ) {
            fileSystemBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        java.util.List<String> list2 = backupDestination.getPostAccessCmdArgs();
        if ( list2 != null ) {
            fileSystemBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        fileSystemBackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        fileSystemBackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        fileSystemBackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        fileSystemBackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        java.util.List<NodeBackupDestinationInitInfo> list3 = backupDestination.getBackupDestinationInitInfos();
        if ( list3 != null ) {
            fileSystemBackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( list3 ) );
        }
        fileSystemBackupDestination.setInitRequired( backupDestination.isInitRequired() );
        fileSystemBackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        fileSystemBackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        fileSystemBackupDestination.setAccount( backupDestination.getAccount() );
        fileSystemBackupDestination.setMccliPath( backupDestination.getMccliPath() );
        fileSystemBackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        fileSystemBackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        java.util.List<String> list4 = backupDestination.getWarnings();
        if ( list4 != null ) {
            fileSystemBackupDestination.setWarnings( new ArrayList<String>( list4 ) );
        }
        fileSystemBackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        fileSystemBackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        java.util.List<Project> list5 = backupDestination.getProjects();
        if ( list5 != null ) {
            fileSystemBackupDestination.setProjects( new ArrayList<Project>( list5 ) );
        }
        fileSystemBackupDestination.setApiUrl( backupDestination.getApiUrl() );
        fileSystemBackupDestination.setRegion( backupDestination.getRegion() );
        fileSystemBackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        fileSystemBackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );
        java.util.List<String> list6 = backupDestination.getPaths();
        if ( list6 != null ) {
            fileSystemBackupDestination.setPaths( new ArrayList<String>( list6 ) );
        }
        fileSystemBackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        fileSystemBackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        fileSystemBackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        fileSystemBackupDestination.setDedupWarningUsedSpacePercentage( backupDestination.getDedupWarningUsedSpacePercentage() );
        // The threshold and warning percentage are copied here, as in
        // toFilesystem(FileSystemBackupDestination).
        fileSystemBackupDestination.setSpaceThreshold( backupDestination.getSpaceThreshold() );
        fileSystemBackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );

        return fileSystemBackupDestination;
    }

    /**
     * Makes a domain copy of a VStorBackupDestination. It copies the full base set plus the dedup
     * warning percentage and threshold. Lists are new containers over shared elements.
     */
    @Override
    public VStorBackupDestination toVstor(VStorBackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        VStorBackupDestination vStorBackupDestination = new VStorBackupDestination();

        vStorBackupDestination.setGuid( backupDestination.getGuid() );
        vStorBackupDestination.setName( backupDestination.getName() );
        java.util.List<eu.jaldato.pelnovo.core.dto.NameAndGuid> list = backupDestination.getNodeConfigs();
        if ( list != null ) {
            vStorBackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( list ) );
        }
        vStorBackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        vStorBackupDestination.setType( backupDestination.getType() );
        vStorBackupDestination.setModificationTime( backupDestination.getModificationTime() );
        vStorBackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        vStorBackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        java.util.List<String> list1 = backupDestination.getPreAccessCmdArgs();
        if ( list1 != null ) {
            vStorBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        java.util.List<String> list2 = backupDestination.getPostAccessCmdArgs();
        if ( list2 != null ) {
            vStorBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        vStorBackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        vStorBackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        vStorBackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        vStorBackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        java.util.List<NodeBackupDestinationInitInfo> list3 = backupDestination.getBackupDestinationInitInfos();
        if ( list3 != null ) {
            vStorBackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( list3 ) );
        }
        vStorBackupDestination.setInitRequired( backupDestination.isInitRequired() );
        vStorBackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        vStorBackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        vStorBackupDestination.setAccount( backupDestination.getAccount() );
        vStorBackupDestination.setMccliPath( backupDestination.getMccliPath() );
        vStorBackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        vStorBackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        java.util.List<String> list4 = backupDestination.getWarnings();
        if ( list4 != null ) {
            vStorBackupDestination.setWarnings( new ArrayList<String>( list4 ) );
        }
        vStorBackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        vStorBackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        java.util.List<Project> list5 = backupDestination.getProjects();
        if ( list5 != null ) {
            vStorBackupDestination.setProjects( new ArrayList<Project>( list5 ) );
        }
        vStorBackupDestination.setApiUrl( backupDestination.getApiUrl() );
        vStorBackupDestination.setRegion( backupDestination.getRegion() );
        vStorBackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        vStorBackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );
        java.util.List<String> list6 = backupDestination.getPaths();
        if ( list6 != null ) {
            vStorBackupDestination.setPaths( new ArrayList<String>( list6 ) );
        }
        vStorBackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        vStorBackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        vStorBackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        vStorBackupDestination.setDedupWarningUsedSpacePercentage( backupDestination.getDedupWarningUsedSpacePercentage() );
        vStorBackupDestination.setSpaceThreshold( backupDestination.getSpaceThreshold() );
        vStorBackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );

        return vStorBackupDestination;
    }



    /**
     * Copies a base BackupDestination into a new VStorBackupDestination. As in
     * toFilesystem(BackupDestination), the warning percentage and threshold are not copied. Those
     * two keep the constructed defaults.
     */
    @Override
    public VStorBackupDestination toVstor(BackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        VStorBackupDestination vStorBackupDestination = new VStorBackupDestination();

        vStorBackupDestination.setGuid( backupDestination.getGuid() );
        vStorBackupDestination.setName( backupDestination.getName() );
        List<eu.jaldato.pelnovo.core.dto.NameAndGuid> nodeConfigs = backupDestination.getNodeConfigs();
        if ( nodeConfigs != null ) {
            vStorBackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( nodeConfigs ) );
        }
        vStorBackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        vStorBackupDestination.setType( backupDestination.getType() );
        vStorBackupDestination.setModificationTime( backupDestination.getModificationTime() );
        vStorBackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        vStorBackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        List<String> preAccessCmdArgs = backupDestination.getPreAccessCmdArgs();
        if ( preAccessCmdArgs != null ) {
            vStorBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( preAccessCmdArgs ) );
        }
        List<String> postAccessCmdArgs = backupDestination.getPostAccessCmdArgs();
        if ( postAccessCmdArgs != null ) {
            vStorBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( postAccessCmdArgs ) );
        }
        vStorBackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        vStorBackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        vStorBackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        vStorBackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        List<NodeBackupDestinationInitInfo> backupDestinationInitInfos = backupDestination.getBackupDestinationInitInfos();
        if ( backupDestinationInitInfos != null ) {
            vStorBackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( backupDestinationInitInfos ) );
        }
        vStorBackupDestination.setInitRequired( backupDestination.isInitRequired() );
        vStorBackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        vStorBackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        vStorBackupDestination.setAccount( backupDestination.getAccount() );
        vStorBackupDestination.setMccliPath( backupDestination.getMccliPath() );
        vStorBackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        vStorBackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        List<String> warnings = backupDestination.getWarnings();
        if ( warnings != null ) {
            vStorBackupDestination.setWarnings( new ArrayList<String>( warnings ) );
        }
        vStorBackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        vStorBackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        List<Project> projects = backupDestination.getProjects();
        if ( projects != null ) {
            vStorBackupDestination.setProjects( new ArrayList<Project>( projects ) );
        }
        vStorBackupDestination.setApiUrl( backupDestination.getApiUrl() );
        vStorBackupDestination.setRegion( backupDestination.getRegion() );
        vStorBackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        vStorBackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );
        List<String> paths = backupDestination.getPaths();
        if ( paths != null ) {
            vStorBackupDestination.setPaths( new ArrayList<String>( paths ) );
        }
        vStorBackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        vStorBackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        vStorBackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        // Random access is the last field; no VStor-specific values exist on the base class to
        // copy.
        vStorBackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );

        return vStorBackupDestination;
    }

    @Override
    public DDBoostBackupDestination toDDBoost(DDBoostBackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        DDBoostBackupDestination dDBoostBackupDestination = new DDBoostBackupDestination();

        dDBoostBackupDestination.setGuid( backupDestination.getGuid() );
        dDBoostBackupDestination.setName( backupDestination.getName() );
        List<eu.jaldato.pelnovo.core.dto.NameAndGuid> nodeConfigs = backupDestination.getNodeConfigs();
        if ( nodeConfigs != null ) {
            dDBoostBackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( nodeConfigs ) );
        }
        dDBoostBackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        dDBoostBackupDestination.setType( backupDestination.getType() );
        dDBoostBackupDestination.setModificationTime( backupDestination.getModificationTime() );
        dDBoostBackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        dDBoostBackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        List<String> preAccessCmdArgs = backupDestination.getPreAccessCmdArgs();
        if ( preAccessCmdArgs != null ) {
            dDBoostBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( preAccessCmdArgs ) );
        }
        List<String> postAccessCmdArgs = backupDestination.getPostAccessCmdArgs();
        if ( postAccessCmdArgs != null ) {
            dDBoostBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( postAccessCmdArgs ) );
        }
        dDBoostBackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        dDBoostBackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        dDBoostBackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        dDBoostBackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        List<NodeBackupDestinationInitInfo> backupDestinationInitInfos = backupDestination.getBackupDestinationInitInfos();
        if ( backupDestinationInitInfos != null ) {
            dDBoostBackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( backupDestinationInitInfos ) );
        }
        dDBoostBackupDestination.setInitRequired( backupDestination.isInitRequired() );
        dDBoostBackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        dDBoostBackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        dDBoostBackupDestination.setAccount( backupDestination.getAccount() );
        dDBoostBackupDestination.setMccliPath( backupDestination.getMccliPath() );
        dDBoostBackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        dDBoostBackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        List<String> warnings = backupDestination.getWarnings();
        if ( warnings != null ) {
            dDBoostBackupDestination.setWarnings( new ArrayList<String>( warnings ) );
        }
        dDBoostBackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        dDBoostBackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        List<Project> projects = backupDestination.getProjects();
        if ( projects != null ) {
            dDBoostBackupDestination.setProjects( new ArrayList<Project>( projects ) );
        }
        dDBoostBackupDestination.setApiUrl( backupDestination.getApiUrl() );
        dDBoostBackupDestination.setRegion( backupDestination.getRegion() );
        dDBoostBackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        dDBoostBackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );
        List<String> paths = backupDestination.getPaths();
        if ( paths != null ) {
            dDBoostBackupDestination.setPaths( new ArrayList<String>( paths ) );
        }
        dDBoostBackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        dDBoostBackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        dDBoostBackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        dDBoostBackupDestination.setDedupWarningUsedSpacePercentage( backupDestination.getDedupWarningUsedSpacePercentage() );
        dDBoostBackupDestination.setSpaceThreshold( backupDestination.getSpaceThreshold() );
        dDBoostBackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );
        // The DD Boost-specific strings are copied directly; these are the fields
        // toCreateRequest(DDBoostBackupDestination) sends.
        dDBoostBackupDestination.setHost( backupDestination.getHost() );
        dDBoostBackupDestination.setStorageUnit( backupDestination.getStorageUnit() );
        dDBoostBackupDestination.setAccountName( backupDestination.getAccountName() );
        // The password is carried into the copy as it is, so both objects hold the same value.
        dDBoostBackupDestination.setPassword( backupDestination.getPassword() );
        dDBoostBackupDestination.setMountedPath( backupDestination.getMountedPath() );

        return dDBoostBackupDestination;
    }

    /**
     * Copies a base BackupDestination into a new DDBoostBackupDestination with only the base
     * fields. The host, storage unit, account name, password, mounted path, threshold and warning
     * percentage keep their constructed defaults. toCreateRequest on the result would send those
     * defaults, and it needs a non-empty paths list for its path step.
     */
    @Override
    public DDBoostBackupDestination toDDBoost(BackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        DDBoostBackupDestination dDBoostBackupDestination = new DDBoostBackupDestination();

        dDBoostBackupDestination.setGuid( backupDestination.getGuid() );
        dDBoostBackupDestination.setName( backupDestination.getName() );
        List<eu.jaldato.pelnovo.core.dto.NameAndGuid> nodeConfigs = backupDestination.getNodeConfigs();
        if ( nodeConfigs != null ) {
            dDBoostBackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( nodeConfigs ) );
        }
        dDBoostBackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        dDBoostBackupDestination.setType( backupDestination.getType() );
        dDBoostBackupDestination.setModificationTime( backupDestination.getModificationTime() );
        dDBoostBackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        dDBoostBackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        List<String> preAccessCmdArgs = backupDestination.getPreAccessCmdArgs();
        if ( preAccessCmdArgs != null ) {
            dDBoostBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( preAccessCmdArgs ) );
        }
        List<String> postAccessCmdArgs = backupDestination.getPostAccessCmdArgs();
        if ( postAccessCmdArgs != null ) {
            dDBoostBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( postAccessCmdArgs ) );
        }
        dDBoostBackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        dDBoostBackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        dDBoostBackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        dDBoostBackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        List<NodeBackupDestinationInitInfo> backupDestinationInitInfos = backupDestination.getBackupDestinationInitInfos();
        if ( backupDestinationInitInfos != null ) {
            dDBoostBackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( backupDestinationInitInfos ) );
        }
        dDBoostBackupDestination.setInitRequired( backupDestination.isInitRequired() );
        dDBoostBackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        dDBoostBackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        dDBoostBackupDestination.setAccount( backupDestination.getAccount() );
        dDBoostBackupDestination.setMccliPath( backupDestination.getMccliPath() );
        dDBoostBackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        dDBoostBackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        List<String> warnings = backupDestination.getWarnings();
        if ( warnings != null ) {
            dDBoostBackupDestination.setWarnings( new ArrayList<String>( warnings ) );
        }
        dDBoostBackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        dDBoostBackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        List<Project> projects = backupDestination.getProjects();
        if ( projects != null ) {
            dDBoostBackupDestination.setProjects( new ArrayList<Project>( projects ) );
        }
        dDBoostBackupDestination.setApiUrl( backupDestination.getApiUrl() );
        dDBoostBackupDestination.setRegion( backupDestination.getRegion() );
        dDBoostBackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        dDBoostBackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );
        List<String> paths = backupDestination.getPaths();
        if ( paths != null ) {
            dDBoostBackupDestination.setPaths( new ArrayList<String>( paths ) );
        }
        dDBoostBackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        dDBoostBackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        dDBoostBackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        // Random access is the last field; no DD Boost-specific value is available on the base
        // class.
        dDBoostBackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );

        return dDBoostBackupDestination;
    }

    /**
     * Makes a domain copy of an IspBackupDestination with the full base set and every ISP option,
     * including the node password. The method declares GeneralSecurityException, so callers must
     * handle or declare it.
     */
    @Override
    public IspBackupDestination toIsp(IspBackupDestination backupDestination) throws GeneralSecurityException {
        if ( backupDestination == null ) {
            return null;
        }

        IspBackupDestination ispBackupDestination = new IspBackupDestination();

        ispBackupDestination.setGuid( backupDestination.getGuid() );
        ispBackupDestination.setName( backupDestination.getName() );
        List<eu.jaldato.pelnovo.core.dto.NameAndGuid> nodeConfigs = backupDestination.getNodeConfigs();
        if ( nodeConfigs != null ) {
            ispBackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( nodeConfigs ) );
        }
        ispBackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        ispBackupDestination.setType( backupDestination.getType() );
        ispBackupDestination.setModificationTime( backupDestination.getModificationTime() );
        ispBackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        ispBackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        List<String> preAccessCmdArgs = backupDestination.getPreAccessCmdArgs();
        if ( preAccessCmdArgs != null ) {
            ispBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( preAccessCmdArgs ) );
        }
        List<String> postAccessCmdArgs = backupDestination.getPostAccessCmdArgs();
        if ( postAccessCmdArgs != null ) {
            ispBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( postAccessCmdArgs ) );
        }
        ispBackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        ispBackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        ispBackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        ispBackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        List<NodeBackupDestinationInitInfo> backupDestinationInitInfos = backupDestination.getBackupDestinationInitInfos();
        if ( backupDestinationInitInfos != null ) {
            ispBackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( backupDestinationInitInfos ) );
        }
        ispBackupDestination.setInitRequired( backupDestination.isInitRequired() );
        ispBackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        ispBackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        ispBackupDestination.setAccount( backupDestination.getAccount() );
        ispBackupDestination.setMccliPath( backupDestination.getMccliPath() );
        ispBackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        ispBackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        List<String> warnings = backupDestination.getWarnings();
        if ( warnings != null ) {
            ispBackupDestination.setWarnings( new ArrayList<String>( warnings ) );
        }
        ispBackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        ispBackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        List<Project> projects = backupDestination.getProjects();
        if ( projects != null ) {
            ispBackupDestination.setProjects( new ArrayList<Project>( projects ) );
        }
        List<String> paths = backupDestination.getPaths();
        if ( paths != null ) {
            ispBackupDestination.setPaths( new ArrayList<String>( paths ) );
        }
        ispBackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        ispBackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        ispBackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        ispBackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );
        ispBackupDestination.setApiUrl( backupDestination.getApiUrl() );
        ispBackupDestination.setRegion( backupDestination.getRegion() );
        ispBackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        ispBackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );
        ispBackupDestination.setDsmOptFile( backupDestination.getDsmOptFile() );
        ispBackupDestination.setNodeName( backupDestination.getNodeName() );
        // The node password is copied from the source getter to the target setter unchanged. This
        // is the only place in the class that reads a node password.
        ispBackupDestination.setNodePassword( backupDestination.getNodePassword() );
        ispBackupDestination.setTimeZone( backupDestination.getTimeZone() );
        ispBackupDestination.setBackupProgressRefreshRate( backupDestination.getBackupProgressRefreshRate() );
        ispBackupDestination.setRestoreProgressRefreshRate( backupDestination.getRestoreProgressRefreshRate() );
        ispBackupDestination.setManagementClassName( backupDestination.getManagementClassName() );

        return ispBackupDestination;
    }

    /*
     * Converts a generic backup destination into specific destination types (ISP, NetBackup,
     * NetWorker, Amazon S3).
     */

    @Override
    public IspBackupDestination toIsp(BackupDestination backupDestination) throws GeneralSecurityException {
        // Copies a base BackupDestination into a new IspBackupDestination with only the base
        // fields. The options file, node name, node password, time zone, refresh rates and
        // management class keep their constructed defaults. Like the other toIsp, it declares
        // GeneralSecurityException.
        if ( backupDestination == null ) {
            return null;
        }

        IspBackupDestination ispBackupDestination = new IspBackupDestination();

        ispBackupDestination.setGuid( backupDestination.getGuid() );
        ispBackupDestination.setName( backupDestination.getName() );
        List<eu.jaldato.pelnovo.core.dto.NameAndGuid> list1 = backupDestination.getNodeConfigs();
        if ( list1 != null ) {
            ispBackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( list1 ) );
        }
        ispBackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        ispBackupDestination.setType( backupDestination.getType() );
        ispBackupDestination.setModificationTime( backupDestination.getModificationTime() );
        ispBackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        ispBackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        List<String> list2 = backupDestination.getPreAccessCmdArgs();
        if ( list2 != null ) {
            ispBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        List<String> list3 = backupDestination.getPostAccessCmdArgs();
        if ( list3 != null ) {
            ispBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list3 ) );
        }
        ispBackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        ispBackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        ispBackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        ispBackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        List<NodeBackupDestinationInitInfo> list4 = backupDestination.getBackupDestinationInitInfos();
        if ( list4 != null ) {
            ispBackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( list4 ) );
        }
        ispBackupDestination.setInitRequired( backupDestination.isInitRequired() );
        ispBackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        ispBackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        ispBackupDestination.setAccount( backupDestination.getAccount() );
        ispBackupDestination.setMccliPath( backupDestination.getMccliPath() );
        ispBackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        ispBackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        List<String> list6 = backupDestination.getWarnings();
        if ( list6 != null ) {
            ispBackupDestination.setWarnings( new ArrayList<String>( list6 ) );
        }
        ispBackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        ispBackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        List<Project> list7 = backupDestination.getProjects();
        if ( list7 != null ) {
            ispBackupDestination.setProjects( new ArrayList<Project>( list7 ) );
        }
        List<String> list8 = backupDestination.getPaths();
        if ( list8 != null ) {
            ispBackupDestination.setPaths( new ArrayList<String>( list8 ) );
        }
        // Dedup and random-access values come from the base getters, the same as in every
        // base-to-subtype copy in this class.
        ispBackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        ispBackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        ispBackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        ispBackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );
        ispBackupDestination.setApiUrl( backupDestination.getApiUrl() );
        ispBackupDestination.setRegion( backupDestination.getRegion() );
        ispBackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        ispBackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );

        return ispBackupDestination;
    }

    /**
     * Makes a domain copy of a NetBackupBackupDestination with the base fields plus the six
     * NetBackup strings. Lists are new containers over shared elements.
     */
    @Override
    public NetBackupBackupDestination toNet(NetBackupBackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        NetBackupBackupDestination netBackupBackupDestination = new NetBackupBackupDestination();

        netBackupBackupDestination.setGuid( backupDestination.getGuid() );
        netBackupBackupDestination.setName( backupDestination.getName() );
        List<eu.jaldato.pelnovo.core.dto.NameAndGuid> list = backupDestination.getNodeConfigs();
        if ( list != null ) {
            netBackupBackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( list ) );
        }
        netBackupBackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        netBackupBackupDestination.setType( backupDestination.getType() );
        netBackupBackupDestination.setModificationTime( backupDestination.getModificationTime() );
        netBackupBackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        netBackupBackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        List<String> list1 = backupDestination.getPreAccessCmdArgs();
        if ( list1 != null ) {
            netBackupBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        List<String> list2 = backupDestination.getPostAccessCmdArgs();
        if ( list2 != null ) {
            netBackupBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        netBackupBackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        netBackupBackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        netBackupBackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        netBackupBackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        List<NodeBackupDestinationInitInfo> list3 = backupDestination.getBackupDestinationInitInfos();
        if ( list3 != null ) {
            netBackupBackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( list3 ) );
        }
        netBackupBackupDestination.setInitRequired( backupDestination.isInitRequired() );
        netBackupBackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        netBackupBackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        netBackupBackupDestination.setAccount( backupDestination.getAccount() );
        netBackupBackupDestination.setMccliPath( backupDestination.getMccliPath() );
        netBackupBackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        netBackupBackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        List<String> list5 = backupDestination.getWarnings();
        if ( list5 != null ) {
            netBackupBackupDestination.setWarnings( new ArrayList<String>( list5 ) );
        }
        netBackupBackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        netBackupBackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        List<Project> list6 = backupDestination.getProjects();
        if ( list6 != null ) {
            netBackupBackupDestination.setProjects( new ArrayList<Project>( list6 ) );
        }
        List<String> list7 = backupDestination.getPaths();
        if ( list7 != null ) {
            netBackupBackupDestination.setPaths( new ArrayList<String>( list7 ) );
        }
        netBackupBackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        netBackupBackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        netBackupBackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        netBackupBackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );
        netBackupBackupDestination.setApiUrl( backupDestination.getApiUrl() );
        netBackupBackupDestination.setRegion( backupDestination.getRegion() );
        netBackupBackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        netBackupBackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );
        // The six NetBackup strings are copied directly; these are the fields
        // toCreateRequest(NetBackupBackupDestination) sends.
        netBackupBackupDestination.setNbHome( backupDestination.getNbHome() );
        netBackupBackupDestination.setRealExportPath( backupDestination.getRealExportPath() );
        netBackupBackupDestination.setPolicyName( backupDestination.getPolicyName() );
        netBackupBackupDestination.setScheduleName( backupDestination.getScheduleName() );
        netBackupBackupDestination.setClientName( backupDestination.getClientName() );
        netBackupBackupDestination.setLogFilesPath( backupDestination.getLogFilesPath() );

        return netBackupBackupDestination;
    }

    /**
     * Copies a base BackupDestination into a new NetBackupBackupDestination with only the base
     * fields. The six NetBackup strings stay at their constructed defaults.
     */
    @Override
    public NetBackupBackupDestination toNet(BackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        NetBackupBackupDestination netBackupBackupDestination = new NetBackupBackupDestination();

        netBackupBackupDestination.setGuid( backupDestination.getGuid() );
        netBackupBackupDestination.setName( backupDestination.getName() );
        List<eu.jaldato.pelnovo.core.dto.NameAndGuid> list = backupDestination.getNodeConfigs();
        if ( list != null ) {
            netBackupBackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( list ) );
        }
        netBackupBackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        netBackupBackupDestination.setType( backupDestination.getType() );
        netBackupBackupDestination.setModificationTime( backupDestination.getModificationTime() );
        netBackupBackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        netBackupBackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        List<String> list1 = backupDestination.getPreAccessCmdArgs();
        if ( list1 != null ) {
            netBackupBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        List<String> list2 = backupDestination.getPostAccessCmdArgs();
        if ( list2 != null ) {
            netBackupBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        netBackupBackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        netBackupBackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        netBackupBackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        netBackupBackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        List<NodeBackupDestinationInitInfo> list3 = backupDestination.getBackupDestinationInitInfos();
        if ( list3 != null ) {
            netBackupBackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( list3 ) );
        }
        netBackupBackupDestination.setInitRequired( backupDestination.isInitRequired() );
        netBackupBackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        netBackupBackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        netBackupBackupDestination.setAccount( backupDestination.getAccount() );
        netBackupBackupDestination.setMccliPath( backupDestination.getMccliPath() );
        netBackupBackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        netBackupBackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        List<String> list4 = backupDestination.getWarnings();
        if ( list4 != null ) {
            netBackupBackupDestination.setWarnings( new ArrayList<String>( list4 ) );
        }
        netBackupBackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        netBackupBackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        List<Project> list5 = backupDestination.getProjects();
        if ( list5 != null ) {
            netBackupBackupDestination.setProjects( new ArrayList<Project>( list5 ) );
        }
        List<String> list6 = backupDestination.getPaths();
        if ( list6 != null ) {
            netBackupBackupDestination.setPaths( new ArrayList<String>( list6 ) );
        }
        // The dedup settings come from the base getters; no NetBackup value is read.
        netBackupBackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        netBackupBackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        netBackupBackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        netBackupBackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );
        netBackupBackupDestination.setApiUrl( backupDestination.getApiUrl() );
        netBackupBackupDestination.setRegion( backupDestination.getRegion() );
        netBackupBackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        netBackupBackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );

        return netBackupBackupDestination;
    }

    /**
     * Copies a base BackupDestination into a new NetWorkerBackupDestination with only the base
     * fields. The server address, client name and pool name stay at their constructed defaults, so
     * toCreateRequest on the result would send those defaults.
     */
    @Override
    public NetWorkerBackupDestination toNetWorker(BackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        NetWorkerBackupDestination netWorkerBackupDestination = new NetWorkerBackupDestination();

        netWorkerBackupDestination.setGuid( backupDestination.getGuid() );
        netWorkerBackupDestination.setName( backupDestination.getName() );
        List<eu.jaldato.pelnovo.core.dto.NameAndGuid> list = backupDestination.getNodeConfigs();
        if ( list != null ) {
            netWorkerBackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( list ) );
        }
        netWorkerBackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        netWorkerBackupDestination.setType( backupDestination.getType() );
        netWorkerBackupDestination.setModificationTime( backupDestination.getModificationTime() );
        netWorkerBackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        netWorkerBackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        List<String> list1 = backupDestination.getPreAccessCmdArgs();
        if ( list1 != null ) {
            netWorkerBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        List<String> list2 = backupDestination.getPostAccessCmdArgs();
        if ( list2 != null ) {
            netWorkerBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        netWorkerBackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        netWorkerBackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        netWorkerBackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        netWorkerBackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        List<NodeBackupDestinationInitInfo> list3 = backupDestination.getBackupDestinationInitInfos();
        if ( list3 != null ) {
            netWorkerBackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( list3 ) );
        }
        netWorkerBackupDestination.setInitRequired( backupDestination.isInitRequired() );
        netWorkerBackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        netWorkerBackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        netWorkerBackupDestination.setAccount( backupDestination.getAccount() );
        netWorkerBackupDestination.setMccliPath( backupDestination.getMccliPath() );
        netWorkerBackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        netWorkerBackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        List<String> list4 = backupDestination.getWarnings();
        if ( list4 != null ) {
            netWorkerBackupDestination.setWarnings( new ArrayList<String>( list4 ) );
        }
        netWorkerBackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        netWorkerBackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        List<Project> list5 = backupDestination.getProjects();
        if ( list5 != null ) {
            netWorkerBackupDestination.setProjects( new ArrayList<Project>( list5 ) );
        }
        List<String> list6 = backupDestination.getPaths();
        if ( list6 != null ) {
            netWorkerBackupDestination.setPaths( new ArrayList<String>( list6 ) );
        }
        netWorkerBackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        netWorkerBackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        netWorkerBackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        netWorkerBackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );
        netWorkerBackupDestination.setApiUrl( backupDestination.getApiUrl() );
        netWorkerBackupDestination.setRegion( backupDestination.getRegion() );
        netWorkerBackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        netWorkerBackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );

        return netWorkerBackupDestination;
    }

    /**
     * Copies a base BackupDestination into a new AmazonS3BackupDestination with only the base
     * fields. The backup mode, bucket, endpoint, flags, proxy and retention settings keep their
     * constructed defaults. Passing the result to toCreateRequest sends a null backup mode if that
     * is the default, because toBackupMode returns null for null.
     */
    @Override
    public AmazonS3BackupDestination toS3(BackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        AmazonS3BackupDestination amazonS3BackupDestination = new AmazonS3BackupDestination();

        amazonS3BackupDestination.setGuid( backupDestination.getGuid() );
        amazonS3BackupDestination.setName( backupDestination.getName() );
        List<eu.jaldato.pelnovo.core.dto.NameAndGuid> list = backupDestination.getNodeConfigs();
        if ( list != null ) {
            amazonS3BackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( list ) );
        }
        amazonS3BackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        amazonS3BackupDestination.setType( backupDestination.getType() );
        amazonS3BackupDestination.setModificationTime( backupDestination.getModificationTime() );
        amazonS3BackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        amazonS3BackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        List<String> list1 = backupDestination.getPreAccessCmdArgs();
        if ( list1 != null ) {
            amazonS3BackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        List<String> list2 = backupDestination.getPostAccessCmdArgs();
        if ( list2 != null ) {
            amazonS3BackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        amazonS3BackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        amazonS3BackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        amazonS3BackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        amazonS3BackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        List<NodeBackupDestinationInitInfo> list3 = backupDestination.getBackupDestinationInitInfos();
        if ( list3 != null ) {
            amazonS3BackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( list3 ) );
        }
        amazonS3BackupDestination.setInitRequired( backupDestination.isInitRequired() );
        amazonS3BackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        amazonS3BackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        amazonS3BackupDestination.setAccount( backupDestination.getAccount() );
        amazonS3BackupDestination.setMccliPath( backupDestination.getMccliPath() );
        amazonS3BackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        amazonS3BackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        List<String> list4 = backupDestination.getWarnings();
        if ( list4 != null ) {
            amazonS3BackupDestination.setWarnings( new ArrayList<String>( list4 ) );
        }
        amazonS3BackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        amazonS3BackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        List<Project> list5 = backupDestination.getProjects();
        if ( list5 != null ) {
            amazonS3BackupDestination.setProjects( new ArrayList<Project>( list5 ) );
        }
        List<String> list6 = backupDestination.getPaths();
        if ( list6 != null ) {
            amazonS3BackupDestination.setPaths( new ArrayList<String>( list6 ) );
        }
        amazonS3BackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        amazonS3BackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        amazonS3BackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        amazonS3BackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );
        amazonS3BackupDestination.setApiUrl( backupDestination.getApiUrl() );
        amazonS3BackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        amazonS3BackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );
        // The region is set last here instead of next to the API URL as in the other copies. The
        // value copied is the same base region.
        amazonS3BackupDestination.setRegion( backupDestination.getRegion() );

        return amazonS3BackupDestination;
    }


    /**
     * Copies a base BackupDestination into a new SwiftBackupDestination with only the base fields.
     * The auth settings, segment settings, enums and password keep their constructed defaults.
     */
    @Override
    public SwiftBackupDestination toSwift(BackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        SwiftBackupDestination swiftBackupDestination = new SwiftBackupDestination();

        swiftBackupDestination.setGuid( backupDestination.getGuid() );
        swiftBackupDestination.setName( backupDestination.getName() );
        List<eu.jaldato.pelnovo.core.dto.NameAndGuid> nodeConfigs = backupDestination.getNodeConfigs();
        if ( nodeConfigs != null ) {
            swiftBackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( nodeConfigs ) );
        }
        swiftBackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        swiftBackupDestination.setType( backupDestination.getType() );
        swiftBackupDestination.setModificationTime( backupDestination.getModificationTime() );
        swiftBackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        swiftBackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        List<String> preAccessCmdArgs = backupDestination.getPreAccessCmdArgs();
        if ( preAccessCmdArgs != null ) {
            swiftBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( preAccessCmdArgs ) );
        }
        List<String> postAccessCmdArgs = backupDestination.getPostAccessCmdArgs();
        if ( postAccessCmdArgs != null ) {
            swiftBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( postAccessCmdArgs ) );
        }
        swiftBackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        swiftBackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        swiftBackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        swiftBackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        List<NodeBackupDestinationInitInfo> initInfos = backupDestination.getBackupDestinationInitInfos();
        if ( initInfos != null ) {
            swiftBackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( initInfos ) );
        }
        swiftBackupDestination.setInitRequired( backupDestination.isInitRequired() );
        swiftBackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        swiftBackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        swiftBackupDestination.setAccount( backupDestination.getAccount() );
        swiftBackupDestination.setMccliPath( backupDestination.getMccliPath() );
        swiftBackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        swiftBackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        List<String> warnings = backupDestination.getWarnings();
        if ( warnings != null ) {
            swiftBackupDestination.setWarnings( new ArrayList<String>( warnings ) );
        }
        swiftBackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        swiftBackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        List<Project> projects = backupDestination.getProjects();
        if ( projects != null ) {
            swiftBackupDestination.setProjects( new ArrayList<Project>( projects ) );
        }
        List<String> paths = backupDestination.getPaths();
        if ( paths != null ) {
            swiftBackupDestination.setPaths( new ArrayList<String>( paths ) );
        }
        swiftBackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        swiftBackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        swiftBackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        swiftBackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );
        swiftBackupDestination.setApiUrl( backupDestination.getApiUrl() );
        swiftBackupDestination.setRegion( backupDestination.getRegion() );
        swiftBackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        swiftBackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );

        return swiftBackupDestination;
    }

    /**
     * Copies a base BackupDestination into a new AzureBackupDestination with only the base fields.
     * The account name and key, backup mode and bucket keep their constructed defaults.
     */
    @Override
    public AzureBackupDestination toAzure(BackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        AzureBackupDestination azureBackupDestination = new AzureBackupDestination();

        azureBackupDestination.setGuid( backupDestination.getGuid() );
        azureBackupDestination.setName( backupDestination.getName() );
        List<eu.jaldato.pelnovo.core.dto.NameAndGuid> nodeConfigs = backupDestination.getNodeConfigs();
        if ( nodeConfigs != null ) {
            azureBackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( nodeConfigs ) );
        }
        azureBackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        azureBackupDestination.setType( backupDestination.getType() );
        azureBackupDestination.setModificationTime( backupDestination.getModificationTime() );
        azureBackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        azureBackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        List<String> preAccessCmdArgs = backupDestination.getPreAccessCmdArgs();
        if ( preAccessCmdArgs != null ) {
            azureBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( preAccessCmdArgs ) );
        }
        List<String> postAccessCmdArgs = backupDestination.getPostAccessCmdArgs();
        if ( postAccessCmdArgs != null ) {
            azureBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( postAccessCmdArgs ) );
        }
        azureBackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        azureBackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        azureBackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        azureBackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        List<NodeBackupDestinationInitInfo> initInfos = backupDestination.getBackupDestinationInitInfos();
        if ( initInfos != null ) {
            azureBackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( initInfos ) );
        }
        azureBackupDestination.setInitRequired( backupDestination.isInitRequired() );
        azureBackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        azureBackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        azureBackupDestination.setAccount( backupDestination.getAccount() );
        azureBackupDestination.setMccliPath( backupDestination.getMccliPath() );
        azureBackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        azureBackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        List<String> warnings = backupDestination.getWarnings();
        if ( warnings != null ) {
            azureBackupDestination.setWarnings( new ArrayList<String>( warnings ) );
        }
        azureBackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        azureBackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        List<Project> projects = backupDestination.getProjects();
        if ( projects != null ) {
            azureBackupDestination.setProjects( new ArrayList<Project>( projects ) );
        }
        List<String> paths = backupDestination.getPaths();
        if ( paths != null ) {
            azureBackupDestination.setPaths( new ArrayList<String>( paths ) );
        }
        azureBackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        azureBackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        azureBackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        azureBackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );
        azureBackupDestination.setApiUrl( backupDestination.getApiUrl() );
        azureBackupDestination.setRegion( backupDestination.getRegion() );
        azureBackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        azureBackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );

        return azureBackupDestination;
    }

    /**
     * Copies a base BackupDestination into a new GcsBackupDestination with only the base fields.
     * The bucket name and service account key keep their constructed defaults.
     */
    @Override
    public GcsBackupDestination toGcs(BackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        GcsBackupDestination gcsBackupDestination = new GcsBackupDestination();

        gcsBackupDestination.setGuid( backupDestination.getGuid() );
        gcsBackupDestination.setName( backupDestination.getName() );
        List<eu.jaldato.pelnovo.core.dto.NameAndGuid> nodeConfigs = backupDestination.getNodeConfigs();
        if ( nodeConfigs != null ) {
            gcsBackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( nodeConfigs ) );
        }
        gcsBackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        gcsBackupDestination.setType( backupDestination.getType() );
        gcsBackupDestination.setModificationTime( backupDestination.getModificationTime() );
        gcsBackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        gcsBackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        List<String> preAccessCmdArgs = backupDestination.getPreAccessCmdArgs();
        if ( preAccessCmdArgs != null ) {
            gcsBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( preAccessCmdArgs ) );
        }
        List<String> postAccessCmdArgs = backupDestination.getPostAccessCmdArgs();
        if ( postAccessCmdArgs != null ) {
            gcsBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( postAccessCmdArgs ) );
        }
        gcsBackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        gcsBackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        gcsBackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        gcsBackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        List<NodeBackupDestinationInitInfo> initInfos = backupDestination.getBackupDestinationInitInfos();
        if ( initInfos != null ) {
            gcsBackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( initInfos ) );
        }
        gcsBackupDestination.setInitRequired( backupDestination.isInitRequired() );
        gcsBackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        gcsBackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        gcsBackupDestination.setAccount( backupDestination.getAccount() );
        gcsBackupDestination.setMccliPath( backupDestination.getMccliPath() );
        gcsBackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        gcsBackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        List<String> warnings = backupDestination.getWarnings();
        if ( warnings != null ) {
            gcsBackupDestination.setWarnings( new ArrayList<String>( warnings ) );
        }
        gcsBackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        gcsBackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        List<Project> projects = backupDestination.getProjects();
        if ( projects != null ) {
            gcsBackupDestination.setProjects( new ArrayList<Project>( projects ) );
        }
        List<String> paths = backupDestination.getPaths();
        if ( paths != null ) {
            gcsBackupDestination.setPaths( new ArrayList<String>( paths ) );
        }
        gcsBackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        gcsBackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        gcsBackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        gcsBackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );
        gcsBackupDestination.setApiUrl( backupDestination.getApiUrl() );
        gcsBackupDestination.setRegion( backupDestination.getRegion() );
        gcsBackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        gcsBackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );

        return gcsBackupDestination;
    }

    /**
     * Copies a base BackupDestination into a new AvamarBackupDestination. The account and mccli
     * path are copied from the base getters at the end of the method rather than in the middle as
     * in the other copies. All base lists become new containers over shared elements.
     */
    @Override
    public AvamarBackupDestination toAvamar(BackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        AvamarBackupDestination avamarBackupDestination = new AvamarBackupDestination();

        avamarBackupDestination.setGuid( backupDestination.getGuid() );
        avamarBackupDestination.setName( backupDestination.getName() );
        List<eu.jaldato.pelnovo.core.dto.NameAndGuid> nodeConfigs = backupDestination.getNodeConfigs();
        if ( nodeConfigs != null ) {
            avamarBackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( nodeConfigs ) );
        }
        avamarBackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        avamarBackupDestination.setType( backupDestination.getType() );
        avamarBackupDestination.setModificationTime( backupDestination.getModificationTime() );
        avamarBackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        avamarBackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        List<String> preAccessCmdArgs = backupDestination.getPreAccessCmdArgs();
        if ( preAccessCmdArgs != null ) {
            avamarBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( preAccessCmdArgs ) );
        }
        List<String> postAccessCmdArgs = backupDestination.getPostAccessCmdArgs();
        if ( postAccessCmdArgs != null ) {
            avamarBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( postAccessCmdArgs ) );
        }
        avamarBackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        avamarBackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        avamarBackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        avamarBackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        List<NodeBackupDestinationInitInfo> initInfos = backupDestination.getBackupDestinationInitInfos();
        if ( initInfos != null ) {
            avamarBackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( initInfos ) );
        }
        avamarBackupDestination.setInitRequired( backupDestination.isInitRequired() );
        avamarBackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        avamarBackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        avamarBackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        avamarBackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        List<String> warnings = backupDestination.getWarnings();
        if ( warnings != null ) {
            avamarBackupDestination.setWarnings( new ArrayList<String>( warnings ) );
        }
        avamarBackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        avamarBackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        List<Project> projects = backupDestination.getProjects();
        if ( projects != null ) {
            avamarBackupDestination.setProjects( new ArrayList<Project>( projects ) );
        }
        List<String> paths = backupDestination.getPaths();
        if ( paths != null ) {
            avamarBackupDestination.setPaths( new ArrayList<String>( paths ) );
        }
        avamarBackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        avamarBackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        avamarBackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        avamarBackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );
        avamarBackupDestination.setApiUrl( backupDestination.getApiUrl() );
        avamarBackupDestination.setRegion( backupDestination.getRegion() );
        avamarBackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        avamarBackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );
        // Account and mccli path are the Avamar-specific fields, and the base class exposes them,
        // so this copy carries them over.
        avamarBackupDestination.setAccount( backupDestination.getAccount() );
        avamarBackupDestination.setMccliPath( backupDestination.getMccliPath() );

        return avamarBackupDestination;
    }

    /**
     * Copies a base BackupDestination into a new DataProtectorBackupDestination with only the base
     * fields. The device name stays at its constructed default.
     */
    @Override
    public DataProtectorBackupDestination toDataProtector(BackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        DataProtectorBackupDestination dataProtectorBackupDestination = new DataProtectorBackupDestination();

        dataProtectorBackupDestination.setGuid( backupDestination.getGuid() );
        dataProtectorBackupDestination.setName( backupDestination.getName() );
        List<eu.jaldato.pelnovo.core.dto.NameAndGuid> nodeConfigs = backupDestination.getNodeConfigs();
        if ( nodeConfigs != null ) {
            dataProtectorBackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( nodeConfigs ) );
        }
        dataProtectorBackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        dataProtectorBackupDestination.setType( backupDestination.getType() );
        dataProtectorBackupDestination.setModificationTime( backupDestination.getModificationTime() );
        dataProtectorBackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        dataProtectorBackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        List<String> preAccessCmdArgs = backupDestination.getPreAccessCmdArgs();
        if ( preAccessCmdArgs != null ) {
            dataProtectorBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( preAccessCmdArgs ) );
        }
        List<String> postAccessCmdArgs = backupDestination.getPostAccessCmdArgs();
        if ( postAccessCmdArgs != null ) {
            dataProtectorBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( postAccessCmdArgs ) );
        }
        dataProtectorBackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        dataProtectorBackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        dataProtectorBackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        dataProtectorBackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        List<NodeBackupDestinationInitInfo> initInfos = backupDestination.getBackupDestinationInitInfos();
        if ( initInfos != null ) {
            dataProtectorBackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( initInfos ) );
        }
        dataProtectorBackupDestination.setInitRequired( backupDestination.isInitRequired() );
        dataProtectorBackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        dataProtectorBackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        dataProtectorBackupDestination.setAccount( backupDestination.getAccount() );
        dataProtectorBackupDestination.setMccliPath( backupDestination.getMccliPath() );
        dataProtectorBackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        dataProtectorBackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        List<String> warnings = backupDestination.getWarnings();
        if ( warnings != null ) {
            dataProtectorBackupDestination.setWarnings( new ArrayList<String>( warnings ) );
        }
        dataProtectorBackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        dataProtectorBackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        List<Project> projects = backupDestination.getProjects();
        if ( projects != null ) {
            dataProtectorBackupDestination.setProjects( new ArrayList<Project>( projects ) );
        }
        List<String> paths = backupDestination.getPaths();
        if ( paths != null ) {
            dataProtectorBackupDestination.setPaths( new ArrayList<String>( paths ) );
        }
        dataProtectorBackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        dataProtectorBackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        dataProtectorBackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        dataProtectorBackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );
        dataProtectorBackupDestination.setApiUrl( backupDestination.getApiUrl() );
        dataProtectorBackupDestination.setRegion( backupDestination.getRegion() );
        dataProtectorBackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        // Visibility is the last field; the device name has no source on the base class.
        dataProtectorBackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );

        return dataProtectorBackupDestination;
    }

    /*
     * Conversion methods that translate backup destination API objects into domain objects and back,
     * together with their helper methods for nested types (proxy settings, retention settings, init info,
     * projects) and the corresponding list and DTO conversions.
     */

    @Override
    public ImpossibleCloudBackupDestination toDomain(ImpossibleCloudBackupDestinationDetails impossibleCloudBackupDestinationDetails) {
        // Maps ImpossibleCloud details to an ImpossibleCloudBackupDestination. The shape matches
        // the Amazon S3 mapper: the common block, then backup mode, bucket name and key, endpoint
        // and region, six guarded flags, a proxy configuration and two retention-settings objects.
        // The backup mode resolves into ImpossibleCloudBackupMode through the inherited pair.
        if (impossibleCloudBackupDestinationDetails == null) {
            return null;
        }

        ImpossibleCloudBackupDestination impossibleCloudBackupDestination = new ImpossibleCloudBackupDestination();

        impossibleCloudBackupDestination.setGuid(impossibleCloudBackupDestinationDetails.getGuid());
        impossibleCloudBackupDestination.setName(impossibleCloudBackupDestinationDetails.getName());
        impossibleCloudBackupDestination.setNodeConfigs(AbstractMapper.mapApiNameAndGuidsToNameAndGuids(impossibleCloudBackupDestinationDetails.getNodeConfigs()));
        impossibleCloudBackupDestination.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(impossibleCloudBackupDestinationDetails.getType()), BackupDestinationType.class));
        impossibleCloudBackupDestination.setModificationTime(impossibleCloudBackupDestinationDetails.getModificationTime());
        impossibleCloudBackupDestination.setTotalAvailableSpace(impossibleCloudBackupDestinationDetails.getTotalAvailableSpace());
        impossibleCloudBackupDestination.setTotalUsedSpace(impossibleCloudBackupDestinationDetails.getTotalUsedSpace());
        List<String> list = impossibleCloudBackupDestinationDetails.getPreAccessCmdArgs();
        if (list != null) {
            impossibleCloudBackupDestination.setPreAccessCmdArgs(new ArrayList<String>(list));
        }
        List<String> list1 = impossibleCloudBackupDestinationDetails.getPostAccessCmdArgs();
        if (list1 != null) {
            impossibleCloudBackupDestination.setPostAccessCmdArgs(new ArrayList<String>(list1));
        }
        if (impossibleCloudBackupDestinationDetails.isPreAccessCmdExecEnabled() != null) {
            impossibleCloudBackupDestination.setPreAccessCmdExecEnabled(impossibleCloudBackupDestinationDetails.isPreAccessCmdExecEnabled());
        }
        if (impossibleCloudBackupDestinationDetails.isPostAccessCmdExecEnabled() != null) {
            impossibleCloudBackupDestination.setPostAccessCmdExecEnabled(impossibleCloudBackupDestinationDetails.isPostAccessCmdExecEnabled());
        }
        impossibleCloudBackupDestination.setPreAccessCmdExecTimeout(impossibleCloudBackupDestinationDetails.getPreAccessCmdExecTimeout());
        impossibleCloudBackupDestination.setPostAccessCmdExecTimeout(impossibleCloudBackupDestinationDetails.getPostAccessCmdExecTimeout());
        impossibleCloudBackupDestination.setBackupDestinationInitInfos(backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList(impossibleCloudBackupDestinationDetails.getBackupDestinationInitInfos()));
        if (impossibleCloudBackupDestinationDetails.isInitRequired() != null) {
            impossibleCloudBackupDestination.setInitRequired(impossibleCloudBackupDestinationDetails.isInitRequired());
        }
        if (impossibleCloudBackupDestinationDetails.isEncryptionEnabled() != null) {
            impossibleCloudBackupDestination.setEncryptionEnabled(impossibleCloudBackupDestinationDetails.isEncryptionEnabled());
        }
        if (impossibleCloudBackupDestinationDetails.isDedupEnabled() != null) {
            impossibleCloudBackupDestination.setDedupEnabled(impossibleCloudBackupDestinationDetails.isDedupEnabled());
        }
        impossibleCloudBackupDestination.setTotalDedupUsedSpace(impossibleCloudBackupDestinationDetails.getTotalDedupUsedSpace());
        impossibleCloudBackupDestination.setTotalDedupAvailableSpace(impossibleCloudBackupDestinationDetails.getTotalDedupAvailableSpace());
        if (impossibleCloudBackupDestinationDetails.isDefaultBackupDestination() != null) {
            impossibleCloudBackupDestination.setDefaultBackupDestination(impossibleCloudBackupDestinationDetails.isDefaultBackupDestination());
        }
        if (impossibleCloudBackupDestinationDetails.getDaysToKeepRetentionLock() != null) {
            impossibleCloudBackupDestination.setDaysToKeepRetentionLock(impossibleCloudBackupDestinationDetails.getDaysToKeepRetentionLock());
        }
        impossibleCloudBackupDestination.setProjects(nameAndGuidListToProjectList(impossibleCloudBackupDestinationDetails.getProjects()));
        if (impossibleCloudBackupDestinationDetails.isVisibleForAllVms() != null) {
            impossibleCloudBackupDestination.setVisibleForAllVms(impossibleCloudBackupDestinationDetails.isVisibleForAllVms());
        }
        // The mode resolves into its own enum class, ImpossibleCloudBackupMode, not
        // AmazonS3BackupMode, even though the field set mirrors the S3 mapper.
        impossibleCloudBackupDestination.setBackupMode(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(impossibleCloudBackupDestinationDetails.getBackupMode()), ImpossibleCloudBackupMode.class));
        impossibleCloudBackupDestination.setBucketName(impossibleCloudBackupDestinationDetails.getBucketName());
        impossibleCloudBackupDestination.setBucketKey(impossibleCloudBackupDestinationDetails.getBucketKey());
        impossibleCloudBackupDestination.setEndpointUrl(impossibleCloudBackupDestinationDetails.getEndpointUrl());
        impossibleCloudBackupDestination.setRegion(impossibleCloudBackupDestinationDetails.getRegion());
        if (impossibleCloudBackupDestinationDetails.isRecordBackupTimeAfterStore() != null) {
            impossibleCloudBackupDestination.setRecordBackupTimeAfterStore(impossibleCloudBackupDestinationDetails.isRecordBackupTimeAfterStore());
        }
        if (impossibleCloudBackupDestinationDetails.isResolveHostnameToIPBeforeConnection() != null) {
            impossibleCloudBackupDestination.setResolveHostnameToIPBeforeConnection(impossibleCloudBackupDestinationDetails.isResolveHostnameToIPBeforeConnection());
        }
        if (impossibleCloudBackupDestinationDetails.isPathStyleAccess() != null) {
            impossibleCloudBackupDestination.setPathStyleAccess(impossibleCloudBackupDestinationDetails.isPathStyleAccess());
        }
        if (impossibleCloudBackupDestinationDetails.isProxyConfigurationEnabled() != null) {
            impossibleCloudBackupDestination.setProxyConfigurationEnabled(impossibleCloudBackupDestinationDetails.isProxyConfigurationEnabled());
        }
        if (impossibleCloudBackupDestinationDetails.isParallelDownloadEnabled() != null) {
            impossibleCloudBackupDestination.setParallelDownloadEnabled(impossibleCloudBackupDestinationDetails.isParallelDownloadEnabled());
        }
        if (impossibleCloudBackupDestinationDetails.isObjectTaggingEnabled() != null) {
            impossibleCloudBackupDestination.setObjectTaggingEnabled(impossibleCloudBackupDestinationDetails.isObjectTaggingEnabled());
        }
        // The proxy and both retention settings reuse the same protected helpers as the S3 mapper,
        // so null nested details yield null nested domain objects.
        impossibleCloudBackupDestination.setClientProxyConfiguration(clientProxyConfigurationDetailsToClientProxyConfiguration(impossibleCloudBackupDestinationDetails.getClientProxyConfiguration()));
        impossibleCloudBackupDestination.setGlacierRetentionSettings(backupRetentionSettingsDetailsToBackupRetentionSettings(impossibleCloudBackupDestinationDetails.getGlacierRetentionSettings()));
        impossibleCloudBackupDestination.setDeepArchiveRetentionSettings(backupRetentionSettingsDetailsToBackupRetentionSettings(impossibleCloudBackupDestinationDetails.getDeepArchiveRetentionSettings()));

        return impossibleCloudBackupDestination;
    }

    /**
     * Converts one API NameAndGuid into a new core dto NameAndGuid holding the same guid and name.
     * Null returns null. Used for single references such as tape manager, tape library and the
     * init-info node and destination.
     */
    protected eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuidToNameAndGuid(NameAndGuid nameAndGuid) {
        if (nameAndGuid == null) {
            return null;
        }

        // A new object is built, so the domain never holds the API instance.
        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid1 = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid1.setGuid(nameAndGuid.getGuid());
        nameAndGuid1.setName(nameAndGuid.getName());

        return nameAndGuid1;
    }

    /**
     * Converts one init-info DTO into a NodeBackupDestinationInitInfo. The node and destination
     * references become new core NameAndGuid objects, the success flag is applied only when
     * present, and the error text and time are copied as they are.
     */
    protected NodeBackupDestinationInitInfo backupDestinationInitInfoDTOToNodeBackupDestinationInitInfo(BackupDestinationInitInfoDTO backupDestinationInitInfoDTO) {
        if (backupDestinationInitInfoDTO == null) {
            return null;
        }

        NodeBackupDestinationInitInfo nodeBackupDestinationInitInfo = new NodeBackupDestinationInitInfo();

        // Both references use nameAndGuidToNameAndGuid, so a missing node or destination stays
        // null instead of failing.
        nodeBackupDestinationInitInfo.setNode(nameAndGuidToNameAndGuid(backupDestinationInitInfoDTO.getNode()));
        nodeBackupDestinationInitInfo.setBackupDestination(nameAndGuidToNameAndGuid(backupDestinationInitInfoDTO.getBackupDestination()));
        // The success flag is boxed in the DTO; a DTO without it leaves the domain default.
        if (backupDestinationInitInfoDTO.isInitSuccessful() != null) {
            nodeBackupDestinationInitInfo.setInitSuccessful(backupDestinationInitInfoDTO.isInitSuccessful());
        }
        nodeBackupDestinationInitInfo.setInitError(backupDestinationInitInfoDTO.getInitError());
        nodeBackupDestinationInitInfo.setModificationTime(backupDestinationInitInfoDTO.getModificationTime());

        return nodeBackupDestinationInitInfo;
    }

    /**
     * Converts a list of init-info DTOs entry by entry, keeping size and order. A null list
     * returns null, and a null entry becomes a null entry.
     */
    protected List<NodeBackupDestinationInitInfo> backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList(List<BackupDestinationInitInfoDTO> list) {
        if (list == null) {
            return null;
        }

        // Presized to the input, so for example 3 DTOs give a list of exactly 3 results.
        List<NodeBackupDestinationInitInfo> list1 = new ArrayList<NodeBackupDestinationInitInfo>(list.size());
        for (BackupDestinationInitInfoDTO backupDestinationInitInfoDTO : list) {
            list1.add(backupDestinationInitInfoDTOToNodeBackupDestinationInitInfo(backupDestinationInitInfoDTO));
        }

        return list1;
    }

    /**
     * Builds a Project from an API NameAndGuid through Project.builder, setting only guid and
     * name. Null returns null.
     */
    protected Project nameAndGuidToProject(NameAndGuid nameAndGuid) {
        if (nameAndGuid == null) {
            return null;
        }

        // The builder is used because Project is created through Project.builder here rather than
        // a no-argument constructor and setters.
        Project.ProjectBuilder project = Project.builder();

        project.guid(nameAndGuid.getGuid());
        project.name(nameAndGuid.getName());

        return project.build();
    }

    /**
     * Converts API name-and-guid entries to Project objects one by one, keeping order and size. A
     * null list returns null, and null entries stay null.
     */
    protected List<Project> nameAndGuidListToProjectList(List<NameAndGuid> list) {
        if (list == null) {
            return null;
        }

        List<Project> list1 = new ArrayList<Project>(list.size());
        for (NameAndGuid nameAndGuid : list) {
            list1.add(nameAndGuidToProject(nameAndGuid));
        }

        return list1;
    }

    /**
     * Converts the API proxy authentication-method enums into core ProxyAuthenticationMethod
     * values through the inherited pair, entry by entry. A null list returns null.
     */
    protected List<ProxyAuthenticationMethod> clientProxyAuthenticationMethodsEnumListToProxyAuthenticationMethodList(List<ClientProxyConfigurationDetails.ClientProxyAuthenticationMethodsEnum> list) {
        if (list == null) {
            return null;
        }

        List<ProxyAuthenticationMethod> list1 = new ArrayList<ProxyAuthenticationMethod>(list.size());
        for (ClientProxyConfigurationDetails.ClientProxyAuthenticationMethodsEnum clientProxyAuthenticationMethodsEnum : list) {
            // Each API constant becomes the core ProxyAuthenticationMethod through the same
            // two-step inherited conversion used for every other enum here.
            list1.add(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(clientProxyAuthenticationMethodsEnum), ProxyAuthenticationMethod.class));
        }

        return list1;
    }

    /**
     * Builds a ClientProxyConfiguration from API proxy details through its builder. It copies
     * domain, host, username, password, workstation and protocol as they are, the port only when
     * present, and the authentication methods via the list helper. Null details return null.
     */
    protected ClientProxyConfiguration clientProxyConfigurationDetailsToClientProxyConfiguration(ClientProxyConfigurationDetails clientProxyConfigurationDetails) {
        if (clientProxyConfigurationDetails == null) {
            return null;
        }

        ClientProxyConfiguration.ClientProxyConfigurationBuilder clientProxyConfiguration = ClientProxyConfiguration.builder();

        clientProxyConfiguration.clientProxyDomain(clientProxyConfigurationDetails.getClientProxyDomain());
        clientProxyConfiguration.clientProxyHost(clientProxyConfigurationDetails.getClientProxyHost());
        clientProxyConfiguration.clientProxyUsername(clientProxyConfigurationDetails.getClientProxyUsername());
        clientProxyConfiguration.clientProxyPassword(clientProxyConfigurationDetails.getClientProxyPassword());
        clientProxyConfiguration.clientProxyWorkstation(clientProxyConfigurationDetails.getClientProxyWorkstation());
        clientProxyConfiguration.clientProxyProtocol(clientProxyConfigurationDetails.getClientProxyProtocol());
        // The port is boxed in the details; skipping the builder call for a missing port leaves
        // the builder's default in place.
        if (clientProxyConfigurationDetails.getClientProxyPort() != null) {
            clientProxyConfiguration.clientProxyPort(clientProxyConfigurationDetails.getClientProxyPort());
        }
        // The authentication methods are converted through the list helper, which returns null for
        // a missing list.
        clientProxyConfiguration.clientProxyAuthenticationMethods(clientProxyAuthenticationMethodsEnumListToProxyAuthenticationMethodList(clientProxyConfigurationDetails.getClientProxyAuthenticationMethods()));

        return clientProxyConfiguration.build();
    }

    /**
     * Builds BackupRetentionSettings from API details. Each of the five values is boxed and is
     * applied only when present. A details object with, for example, only a keep-last-N-full count
     * yields settings where the other four values keep their constructed defaults.
     */
    protected BackupRetentionSettings backupRetentionSettingsDetailsToBackupRetentionSettings(BackupRetentionSettingsDetails backupRetentionSettingsDetails) {
        if (backupRetentionSettingsDetails == null) {
            return null;
        }

        BackupRetentionSettings backupRetentionSettings = new BackupRetentionSettings();

        // The keep-last-backup flag uses the is-prefixed getter on the details, while the reverse
        // helper reads it with a get-prefixed getter on the domain object.
        if (backupRetentionSettingsDetails.isKeepLastBackupWhenSourceStillExists() != null) {
            backupRetentionSettings.setKeepLastBackupWhenSourceStillExists(backupRetentionSettingsDetails.isKeepLastBackupWhenSourceStillExists());
        }
        if (backupRetentionSettingsDetails.getRetentionKeepLastNFull() != null) {
            backupRetentionSettings.setRetentionKeepLastNFull(backupRetentionSettingsDetails.getRetentionKeepLastNFull());
        }
        if (backupRetentionSettingsDetails.getRetentionKeepFullNewerThan() != null) {
            backupRetentionSettings.setRetentionKeepFullNewerThan(backupRetentionSettingsDetails.getRetentionKeepFullNewerThan());
        }
        if (backupRetentionSettingsDetails.getRetentionKeepLastNIncremental() != null) {
            backupRetentionSettings.setRetentionKeepLastNIncremental(backupRetentionSettingsDetails.getRetentionKeepLastNIncremental());
        }
        if (backupRetentionSettingsDetails.getRetentionKeepIncrementalNewerThan() != null) {
            backupRetentionSettings.setRetentionKeepIncrementalNewerThan(backupRetentionSettingsDetails.getRetentionKeepIncrementalNewerThan());
        }

        return backupRetentionSettings;
    }

    /**
     * Reduces a Project to an API NameAndGuid holding only guid and name. Null returns null.
     */
    protected NameAndGuid projectToNameAndGuid(Project project) {
        if (project == null) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid(project.getGuid());
        nameAndGuid.setName(project.getName());

        return nameAndGuid;
    }

    /**
     * Converts Project objects to API name-and-guid entries one by one, keeping order and size. A
     * null list returns null, and null entries stay null.
     */
    protected List<NameAndGuid> projectListToNameAndGuidList(List<Project> list) {
        if (list == null) {
            return null;
        }

        List<NameAndGuid> list1 = new ArrayList<NameAndGuid>(list.size());
        for (Project project : list) {
            list1.add(projectToNameAndGuid(project));
        }

        return list1;
    }

    /**
     * Converts a set of core name-and-guid values to an API list through the AbstractMapper
     * static. The output order is the set's iteration order; for an unordered set that order is
     * not fixed. A null set returns null.
     */
    protected List<NameAndGuid> nameAndGuidSetToNameAndGuidList(Set<eu.jaldato.pelnovo.core.dto.NameAndGuid> set) {
        if (set == null) {
            return null;
        }

        List<NameAndGuid> list = new ArrayList<NameAndGuid>(set.size());
        for (eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid : set) {
            // Each element is converted individually, so the list has exactly as many entries as
            // the set.
            list.add(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(nameAndGuid));
        }

        return list;
    }

    /**
     * Converts the core request init-info DTO into the API BackupDestinationInitInfoDTO. The node
     * and destination references go through the AbstractMapper static, the success flag is copied
     * without a check, and the error and time are copied as they are. Null returns null.
     */
    protected BackupDestinationInitInfoDTO backupDestinationInitInfoDTOToBackupDestinationInitInfoDTO(eu.jaldato.pelnovo.core.domain.request.backupdestination.BackupDestinationInitInfoDTO backupDestinationInitInfoDTO) {
        if (backupDestinationInitInfoDTO == null) {
            return null;
        }

        BackupDestinationInitInfoDTO backupDestinationInitInfoDTO1 = new BackupDestinationInitInfoDTO();

        // References use the AbstractMapper static here, unlike the inbound direction, which uses
        // nameAndGuidToNameAndGuid.
        backupDestinationInitInfoDTO1.setNode(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(backupDestinationInitInfoDTO.getNode()));
        backupDestinationInitInfoDTO1.setBackupDestination(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(backupDestinationInitInfoDTO.getBackupDestination()));
        // The success flag is copied unconditionally, unlike the inbound helper, which guards it.
        backupDestinationInitInfoDTO1.setInitSuccessful(backupDestinationInitInfoDTO.isInitSuccessful());
        backupDestinationInitInfoDTO1.setInitError(backupDestinationInitInfoDTO.getInitError());
        backupDestinationInitInfoDTO1.setModificationTime(backupDestinationInitInfoDTO.getModificationTime());

        return backupDestinationInitInfoDTO1;
    }

    /**
     * Converts core proxy authentication methods into the request's nested enum through the
     * inherited pair, keeping order and size. A null list returns null.
     */
    protected List<ClientProxyConfigurationRequest.ClientProxyAuthenticationMethodsEnum> proxyAuthenticationMethodListToClientProxyAuthenticationMethodsEnumList(List<ProxyAuthenticationMethod> list) {
        if (list == null) {
            return null;
        }

        List<ClientProxyConfigurationRequest.ClientProxyAuthenticationMethodsEnum> list1 = new ArrayList<ClientProxyConfigurationRequest.ClientProxyAuthenticationMethodsEnum>(list.size());
        for (ProxyAuthenticationMethod proxyAuthenticationMethod : list) {
            list1.add(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(proxyAuthenticationMethod), ClientProxyConfigurationRequest.ClientProxyAuthenticationMethodsEnum.class));
        }

        return list1;
    }

    /**
     * Builds the API proxy request from a domain ClientProxyConfiguration, copying every field
     * including the password and the authentication methods. Null returns null.
     */
    protected ClientProxyConfigurationRequest clientProxyConfigurationToClientProxyConfigurationRequest(ClientProxyConfiguration clientProxyConfiguration) {
        if (clientProxyConfiguration == null) {
            return null;
        }

        ClientProxyConfigurationRequest clientProxyConfigurationRequest = new ClientProxyConfigurationRequest();

        clientProxyConfigurationRequest.setClientProxyDomain(clientProxyConfiguration.getClientProxyDomain());
        clientProxyConfigurationRequest.setClientProxyHost(clientProxyConfiguration.getClientProxyHost());
        clientProxyConfigurationRequest.setClientProxyUsername(clientProxyConfiguration.getClientProxyUsername());
        clientProxyConfigurationRequest.setClientProxyPassword(clientProxyConfiguration.getClientProxyPassword());
        clientProxyConfigurationRequest.setClientProxyWorkstation(clientProxyConfiguration.getClientProxyWorkstation());
        clientProxyConfigurationRequest.setClientProxyProtocol(clientProxyConfiguration.getClientProxyProtocol());
        // The port is copied without the null guard that the inbound helper uses, so whatever the
        // domain holds is sent.
        clientProxyConfigurationRequest.setClientProxyPort(clientProxyConfiguration.getClientProxyPort());
        clientProxyConfigurationRequest.setClientProxyAuthenticationMethods(proxyAuthenticationMethodListToClientProxyAuthenticationMethodsEnumList(clientProxyConfiguration.getClientProxyAuthenticationMethods()));

        return clientProxyConfigurationRequest;
    }

    /**
     * Builds the API retention request from domain BackupRetentionSettings, copying all five
     * values without checks. Null returns null, so an absent tier is sent as null.
     */
    protected BackupRetentionSettingsRequest backupRetentionSettingsToBackupRetentionSettingsRequest(BackupRetentionSettings backupRetentionSettings) {
        if (backupRetentionSettings == null) {
            return null;
        }

        BackupRetentionSettingsRequest backupRetentionSettingsRequest = new BackupRetentionSettingsRequest();

        backupRetentionSettingsRequest.setRetentionKeepLastNFull(backupRetentionSettings.getRetentionKeepLastNFull());
        backupRetentionSettingsRequest.setRetentionKeepFullNewerThan(backupRetentionSettings.getRetentionKeepFullNewerThan());
        backupRetentionSettingsRequest.setRetentionKeepLastNIncremental(backupRetentionSettings.getRetentionKeepLastNIncremental());
        backupRetentionSettingsRequest.setRetentionKeepIncrementalNewerThan(backupRetentionSettings.getRetentionKeepIncrementalNewerThan());
        // The keep-last-backup flag is read through a get-prefixed getter on the domain class,
        // unlike the is-prefixed getter on the API details.
        backupRetentionSettingsRequest.setKeepLastBackupWhenSourceStillExists(backupRetentionSettings.getKeepLastBackupWhenSourceStillExists());

        return backupRetentionSettingsRequest;
    }
}
