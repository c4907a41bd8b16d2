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

/**
 * Backup destination mapper, which converts API detail and list records into
 * domain backup destinations.
 */
public class BackupDestinationMapperImpl extends BackupDestinationMapper {

    /**
     * Maps a list row. It carries only the node config count and warnings, not node configs,
     * command hooks, init infos or projects as the detail mappers do.
     */
    @Override
    public BackupDestination toDomain(BackupDestinationListRecord dto) {
        // Null input yields null, so optional records can be mapped without a prior check.
        if (dto == null) {
            return null;
        }

        BackupDestination backupDestination = new BackupDestination();

        backupDestination.setGuid(dto.getGuid());
        backupDestination.setName(dto.getName());
        // Only a non-null count is copied. When the API omits it, the domain object keeps the
        // value it was constructed with instead of receiving null. The same guard is used for
        // every boxed flag and number in the mappers below.
        if (dto.getNodeConfigCount() != null) {
            backupDestination.setNodeConfigCount(dto.getNodeConfigCount());
        }
        // The API enum is first turned into its enum-and-description form and then resolved
        // against BackupDestinationType. Both steps come from the parent mapper.
        backupDestination.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getType()), BackupDestinationType.class));
        backupDestination.setModificationTime(dto.getModificationTime());
        // Space totals are passed through as given, null included, with no guard.
        backupDestination.setTotalAvailableSpace(dto.getTotalAvailableSpace());
        backupDestination.setTotalUsedSpace(dto.getTotalUsedSpace());
        backupDestination.setTotalDedupUsedSpace(dto.getTotalDedupUsedSpace());
        backupDestination.setTotalDedupAvailableSpace(dto.getTotalDedupAvailableSpace());
        List<String> list = dto.getWarnings();
        if (list != null) {
            // Copied into a new list so later changes to the API record's list do not show up in
            // the domain object, and the reverse. A null list leaves the domain field untouched.
            backupDestination.setWarnings(new ArrayList<>(list));
        }
        if (dto.isDefaultBackupDestination() != null) {
            backupDestination.setDefaultBackupDestination(dto.isDefaultBackupDestination());
        }

        return backupDestination;
    }

    /**
     * Maps the detail view. The block of fields from guid through visibleForAllVms is repeated
     * field for field in the ISP, Swift and NetBackup mappers, so a change here should be mirrored
     * there.
     */
    @Override
    public IsoLayerBackupDestination toDomain(IsoLayerBackupDestinationDetails dto) {
        if (dto == null) {
            return null;
        }

        IsoLayerBackupDestination isoLayerBackupDestination = new IsoLayerBackupDestination();

        isoLayerBackupDestination.setGuid(dto.getGuid());
        isoLayerBackupDestination.setName(dto.getName());
        // Node configs go through the static helper in AbstractMapper, not through a member of
        // this class.
        isoLayerBackupDestination.setNodeConfigs(AbstractMapper.mapApiNameAndGuidsToNameAndGuids(dto.getNodeConfigs()));
        isoLayerBackupDestination.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getType()), BackupDestinationType.class));
        isoLayerBackupDestination.setModificationTime(dto.getModificationTime());
        isoLayerBackupDestination.setTotalAvailableSpace(dto.getTotalAvailableSpace());
        isoLayerBackupDestination.setTotalUsedSpace(dto.getTotalUsedSpace());
        List<String> list = dto.getPreAccessCmdArgs();
        // Pre- and post-access command arguments are copied into fresh lists; a missing list
        // leaves the domain field as constructed.
        if (list != null) {
            isoLayerBackupDestination.setPreAccessCmdArgs(new ArrayList<>(list));
        }
        List<String> list2 = dto.getPostAccessCmdArgs();
        if (list2 != null) {
            isoLayerBackupDestination.setPostAccessCmdArgs(new ArrayList<>(list2));
        }
        if (dto.isPreAccessCmdExecEnabled() != null) {
            isoLayerBackupDestination.setPreAccessCmdExecEnabled(dto.isPreAccessCmdExecEnabled());
        }
        if (dto.isPostAccessCmdExecEnabled() != null) {
            isoLayerBackupDestination.setPostAccessCmdExecEnabled(dto.isPostAccessCmdExecEnabled());
        }
        // Timeouts are copied without a null guard, so an omitted timeout reaches the domain as
        // null, unlike the enable flags above.
        isoLayerBackupDestination.setPreAccessCmdExecTimeout(dto.getPreAccessCmdExecTimeout());
        isoLayerBackupDestination.setPostAccessCmdExecTimeout(dto.getPostAccessCmdExecTimeout());
        // Init infos and, further down, projects are converted element by element by helpers in
        // the parent mapper.
        isoLayerBackupDestination.setBackupDestinationInitInfos(backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList(dto.getBackupDestinationInitInfos()));
        if (dto.isInitRequired() != null) {
            isoLayerBackupDestination.setInitRequired(dto.isInitRequired());
        }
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
        if (dto.getDaysToKeepRetentionLock() != null) {
            isoLayerBackupDestination.setDaysToKeepRetentionLock(dto.getDaysToKeepRetentionLock());
        }
        isoLayerBackupDestination.setProjects(nameAndGuidListToProjectList(dto.getProjects()));
        if (dto.isVisibleForAllVms() != null) {
            isoLayerBackupDestination.setVisibleForAllVms(dto.isVisibleForAllVms());
        }
        List<String> list3 = dto.getPaths();
        if (list3 != null) {
            // Paths are mapped only for this destination type among the mappers here.
            isoLayerBackupDestination.setPaths(new ArrayList<>(list3));
        }

        return isoLayerBackupDestination;
    }

    @Override
    public List<BackupDestination> toDomains(List<BackupDestinationListRecord> dto) {
        // A null input list yields null, not an empty list. An empty list yields a new empty list.
        if (dto == null) {
            return null;
        }

        // Sized to the input count, since exactly one entry is added per record.
        List<BackupDestination> list = new ArrayList<>(dto.size());
        // Each record goes through the single-record mapper, so output order and size match the
        // input, and a null element becomes a null entry rather than being dropped.
        for (BackupDestinationListRecord backupDestinationListRecord : dto) {
            list.add(toDomain(backupDestinationListRecord));
        }

        return list;
    }

    /**
     * Maps the shared detail fields plus the ISP option file, node name, time zone, progress
     * refresh rates and management class.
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
        ispBackupDestination.setDsmOptFile(dto.getDsmOptFile());
        ispBackupDestination.setNodeName(dto.getNodeName());
        ispBackupDestination.setTimeZone(dto.getTimeZone());
        // Refresh rates are guarded like the flags and keep the domain value when absent, while
        // the string fields above pass null through.
        if (dto.getBackupProgressRefreshRate() != null) {
            ispBackupDestination.setBackupProgressRefreshRate(dto.getBackupProgressRefreshRate());
        }
        if (dto.getRestoreProgressRefreshRate() != null) {
            ispBackupDestination.setRestoreProgressRefreshRate(dto.getRestoreProgressRefreshRate());
        }
        ispBackupDestination.setManagementClassName(dto.getManagementClassName());

        return ispBackupDestination;
    }

    /**
     * Maps the shared detail fields plus Swift authentication, segmenting, region, compression and
     * thread settings.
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
        // Every Swift enum uses the same two-step conversion, each resolved against its own domain
        // enum class.
        swiftBackupDestination.setAuthMethod(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getAuthMethod()), SwiftAuthMethod.class));
        swiftBackupDestination.setAuthUrl(dto.getAuthUrl());
        swiftBackupDestination.setUserName(dto.getUserName());
        // Segment number length, segment size and thread count keep the domain value when the API
        // omits them.
        if (dto.getSegmentNoLength() != null) {
            swiftBackupDestination.setSegmentNoLength(dto.getSegmentNoLength());
        }
        if (dto.getSegmentSize() != null) {
            swiftBackupDestination.setSegmentSize(dto.getSegmentSize());
        }
        swiftBackupDestination.setAuthScope(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getAuthScope()), SwiftAuthMethodScope.class));
        // Project name, domain name, region and endpoint are strings copied as given, null
        // included.
        swiftBackupDestination.setProjectName(dto.getProjectName());
        swiftBackupDestination.setDomainName(dto.getDomainName());
        swiftBackupDestination.setCompressionType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getCompressionType()), CompressionType.class));
        swiftBackupDestination.setUsedUrlType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getUsedUrlType()), SwiftUsedUrlType.class));
        swiftBackupDestination.setPreferredRegion(dto.getPreferredRegion());
        swiftBackupDestination.setEndpointName(dto.getEndpointName());
        if (dto.getThreadCount() != null) {
            swiftBackupDestination.setThreadCount(dto.getThreadCount());
        }

        return swiftBackupDestination;
    }

    /**
     * Maps the shared detail fields plus NetBackup paths and names. All of those extra fields are
     * strings copied as given, null included.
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
        netBackupBackupDestination.setNbHome(dto.getNbHome());
        netBackupBackupDestination.setRealExportPath(dto.getRealExportPath());
        netBackupBackupDestination.setPolicyName(dto.getPolicyName());
        netBackupBackupDestination.setScheduleName(dto.getScheduleName());
        netBackupBackupDestination.setClientName(dto.getClientName());
        netBackupBackupDestination.setLogFilesPath(dto.getLogFilesPath());

        return netBackupBackupDestination;
    }
}
