package eu.jaldato.pelnovo.core.mapper;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.AvamarBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.AzureBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.DDBoostBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.VStorBackupDestination;
import eu.jaldato.pelnovo.core.enums.AmazonS3BackupMode;
import eu.jaldato.pelnovo.core.enums.AzureBackupMode;
import eu.jaldato.pelnovo.core.enums.BackupDestinationType;

import io.swagger.client.model.AmazonS3BackupDestinationDetails;
import io.swagger.client.model.AvamarBackupDestinationDetails;
import io.swagger.client.model.AzureBackupDestinationDetails;
import io.swagger.client.model.DDBoostBackupDestinationDetails;
import io.swagger.client.model.VStorBackupDestinationDetails;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts each API backup destination details type into its domain counterpart. Every overload
 * follows the same order: null check, the fields all destinations share, then the fields of that
 * destination kind.
 */
public class BackupDestinationMapperImpl extends BackupDestinationMapper {

    /**
     * Null details give a null result. Beyond the shared fields, vStor adds only paths, which is
     * copied the same way as the command args.
     */
    @Override
    public VStorBackupDestination toDomain(VStorBackupDestinationDetails dto) {
        if (dto == null) {
            return null;
        }

        VStorBackupDestination vStorBackupDestination = new VStorBackupDestination();

        vStorBackupDestination.setGuid(dto.getGuid());
        vStorBackupDestination.setName(dto.getName());
        // Node configs go through AbstractMapper's static helper, from API name-and-guid entries
        // to domain ones.
        vStorBackupDestination.setNodeConfigs(AbstractMapper.mapApiNameAndGuidsToNameAndGuids(dto.getNodeConfigs()));
        // The API type reaches BackupDestinationType in two steps: first into the
        // enum-and-description form, then into the domain enum chosen by class.
        vStorBackupDestination.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getType()), BackupDestinationType.class));
        vStorBackupDestination.setModificationTime(dto.getModificationTime());
        vStorBackupDestination.setTotalAvailableSpace(dto.getTotalAvailableSpace());
        vStorBackupDestination.setTotalUsedSpace(dto.getTotalUsedSpace());
        // The list is copied into a new ArrayList, so later changes to the details' list do not
        // show up in the domain object, and the reverse. A null list skips the setter and keeps
        // the domain default.
        List<String> preAccessCmdArgs = dto.getPreAccessCmdArgs();
        if (preAccessCmdArgs != null) {
            vStorBackupDestination.setPreAccessCmdArgs(new ArrayList<String>(preAccessCmdArgs));
        }
        List<String> postAccessCmdArgs = dto.getPostAccessCmdArgs();
        if (postAccessCmdArgs != null) {
            vStorBackupDestination.setPostAccessCmdArgs(new ArrayList<String>(postAccessCmdArgs));
        }
        // The flags are boxed in the details and may be absent. The setter is called only for a
        // non-null value, so an absent flag leaves the new object's initial value in place instead
        // of passing null on.
        if (dto.isPreAccessCmdExecEnabled() != null) {
            vStorBackupDestination.setPreAccessCmdExecEnabled(dto.isPreAccessCmdExecEnabled());
        }
        if (dto.isPostAccessCmdExecEnabled() != null) {
            vStorBackupDestination.setPostAccessCmdExecEnabled(dto.isPostAccessCmdExecEnabled());
        }
        // Unlike the flags, the timeouts are copied without a null guard.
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
        // Retention lock days follow the flag rule: only a present value replaces the domain
        // default.
        if (dto.getDaysToKeepRetentionLock() != null) {
            vStorBackupDestination.setDaysToKeepRetentionLock(dto.getDaysToKeepRetentionLock());
        }
        vStorBackupDestination.setProjects(nameAndGuidListToProjectList(dto.getProjects()));
        if (dto.isVisibleForAllVms() != null) {
            vStorBackupDestination.setVisibleForAllVms(dto.isVisibleForAllVms());
        }
        // A null paths list leaves the domain default. Otherwise the domain gets its own copy.
        List<String> paths = dto.getPaths();
        if (paths != null) {
            vStorBackupDestination.setPaths(new ArrayList<String>(paths));
        }

        return vStorBackupDestination;
    }

    /**
     * DD Boost details must carry a non-null path, because List.of rejects null elements with a
     * NullPointerException. The one-element list it builds is also immutable, unlike the ArrayList
     * copies made for the command args. Null details give a null result. Otherwise the shared
     * fields are copied first, then space threshold, random access, host, storage unit,
     * credentials, mounted path and path.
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
        // Space threshold and random access are applied only when present, the same rule as the
        // shared optional values.
        if (dto.getSpaceThreshold() != null) {
            dDBoostBackupDestination.setSpaceThreshold(dto.getSpaceThreshold());
        }
        if (dto.isRandomAccessEnabled() != null) {
            dDBoostBackupDestination.setRandomAccessEnabled(dto.isRandomAccessEnabled());
        }
        dDBoostBackupDestination.setHost(dto.getHost());
        dDBoostBackupDestination.setStorageUnit(dto.getStorageUnit());
        dDBoostBackupDestination.setAccountName(dto.getAccountName());
        dDBoostBackupDestination.setPassword(dto.getPassword());
        dDBoostBackupDestination.setMountedPath(dto.getMountedPath());
        // DD Boost details carry a single path; the domain keeps it as a one-element list
        dDBoostBackupDestination.setPaths(List.of(dto.getPath()));

        return dDBoostBackupDestination;
    }

    /**
     * Null details give a null result. After the shared fields come the backup mode, bucket,
     * endpoint, region, the connection flags, proxy configuration and the two archive retention
     * settings.
     */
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
        // Backup mode uses the same two-step enum conversion as the type and ends in
        // AmazonS3BackupMode.
        amazonS3BackupDestination.setBackupMode(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getBackupMode()), AmazonS3BackupMode.class));
        amazonS3BackupDestination.setBucketName(dto.getBucketName());
        amazonS3BackupDestination.setBucketKey(dto.getBucketKey());
        amazonS3BackupDestination.setEndpointUrl(dto.getEndpointUrl());
        amazonS3BackupDestination.setRegion(dto.getRegion());
        // Each connection and storage flag is set only when present, so an absent flag keeps the
        // domain default.
        if (dto.isRecordBackupTimeAfterStore() != null) {
            amazonS3BackupDestination.setRecordBackupTimeAfterStore(dto.isRecordBackupTimeAfterStore());
        }
        if (dto.isResolveHostnameToIPBeforeConnection() != null) {
            amazonS3BackupDestination.setResolveHostnameToIPBeforeConnection(dto.isResolveHostnameToIPBeforeConnection());
        }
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
        amazonS3BackupDestination.setClientProxyConfiguration(clientProxyConfigurationDetailsToClientProxyConfiguration(dto.getClientProxyConfiguration()));
        // Glacier and deep archive settings use the same converter, each fed from its own details
        // field.
        amazonS3BackupDestination.setGlacierRetentionSettings(backupRetentionSettingsDetailsToBackupRetentionSettings(dto.getGlacierRetentionSettings()));
        amazonS3BackupDestination.setDeepArchiveRetentionSettings(backupRetentionSettingsDetailsToBackupRetentionSettings(dto.getDeepArchiveRetentionSettings()));

        return amazonS3BackupDestination;
    }

    /**
     * Null details give a null result. After the shared fields, Avamar adds the account and the
     * mccli path, both copied as given.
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
        avamarBackupDestination.setAccount(dto.getAccount());
        avamarBackupDestination.setMccliPath(dto.getMccliPath());

        return avamarBackupDestination;
    }

    /**
     * Null details give a null result. After the shared fields, Azure adds the account name and
     * key, the backup mode mapped into AzureBackupMode, and the bucket name.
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
        azureBackupDestination.setAccountName(dto.getAccountName());
        azureBackupDestination.setAccountKey(dto.getAccountKey());
        // Backup mode uses the same two-step enum conversion as the type, ending in
        // AzureBackupMode.
        azureBackupDestination.setBackupMode(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getBackupMode()), AzureBackupMode.class));
        azureBackupDestination.setBucketName(dto.getBucketName());

        return azureBackupDestination;
    }

}
