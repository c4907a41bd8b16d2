package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.NodeBackupDestinationInitInfo;
import eu.jaldato.pelnovo.core.domain.Project;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.BackupRetentionSettings;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.ClientProxyConfiguration;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.ImpossibleCloudBackupDestination;
import eu.jaldato.pelnovo.core.enums.BackupDestinationType;
import eu.jaldato.pelnovo.core.enums.ImpossibleCloudBackupMode;
import eu.jaldato.pelnovo.core.enums.ProxyAuthenticationMethod;
import io.swagger.client.model.BackupDestinationInitInfoDTO;
import io.swagger.client.model.BackupRetentionSettingsDetails;
import io.swagger.client.model.BackupRetentionSettingsRequest;
import io.swagger.client.model.ClientProxyConfigurationDetails;
import io.swagger.client.model.ClientProxyConfigurationRequest;
import io.swagger.client.model.ImpossibleCloudBackupDestinationDetails;
import io.swagger.client.model.NameAndGuid;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Conversion methods that translate backup destination API objects into domain objects and back,
 * together with their helper methods for nested types (proxy settings, retention settings, init info,
 * projects) and the corresponding list and DTO conversions.
 */
public class BackupDestinationMapperImpl extends BackupDestinationMapper {

    /**
     * Builds a new domain destination from the API details and returns null for a null input.
     * Plain values are copied as they are. The two command-argument lists get fresh copies. Nested
     * proxy, retention, init-info and project objects are rebuilt by the helpers below.
     */
    @Override
    public ImpossibleCloudBackupDestination toDomain(ImpossibleCloudBackupDestinationDetails impossibleCloudBackupDestinationDetails) {
        if (impossibleCloudBackupDestinationDetails == null) {
            return null;
        }

        ImpossibleCloudBackupDestination impossibleCloudBackupDestination = new ImpossibleCloudBackupDestination();

        impossibleCloudBackupDestination.setGuid(impossibleCloudBackupDestinationDetails.getGuid());
        impossibleCloudBackupDestination.setName(impossibleCloudBackupDestinationDetails.getName());
        impossibleCloudBackupDestination.setNodeConfigs(AbstractMapper.mapApiNameAndGuidsToNameAndGuids(impossibleCloudBackupDestinationDetails.getNodeConfigs()));
        // The API type is not assigned directly. It is turned into its enum-and-description form
        // and then resolved against BackupDestinationType, so the two enums are linked only
        // through that intermediate form.
        impossibleCloudBackupDestination.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(impossibleCloudBackupDestinationDetails.getType()), BackupDestinationType.class));
        impossibleCloudBackupDestination.setModificationTime(impossibleCloudBackupDestinationDetails.getModificationTime());
        impossibleCloudBackupDestination.setTotalAvailableSpace(impossibleCloudBackupDestinationDetails.getTotalAvailableSpace());
        impossibleCloudBackupDestination.setTotalUsedSpace(impossibleCloudBackupDestinationDetails.getTotalUsedSpace());
        // Copying into a new ArrayList keeps later edits to the domain list from reaching the API
        // object, and the reverse. A null list skips the setter and leaves the field as the new
        // object initialised it. The init-info and project lists below are instead set to null
        // explicitly.
        List<String> list = impossibleCloudBackupDestinationDetails.getPreAccessCmdArgs();
        if (list != null) {
            impossibleCloudBackupDestination.setPreAccessCmdArgs(new ArrayList<String>(list));
        }
        List<String> list1 = impossibleCloudBackupDestinationDetails.getPostAccessCmdArgs();
        if (list1 != null) {
            impossibleCloudBackupDestination.setPostAccessCmdArgs(new ArrayList<String>(list1));
        }
        // Wrapper-typed flags are passed on only when present. A null in the details leaves the
        // new object's initial value in place instead of writing null. Every guarded flag and
        // count below follows this rule.
        if (impossibleCloudBackupDestinationDetails.isPreAccessCmdExecEnabled() != null) {
            impossibleCloudBackupDestination.setPreAccessCmdExecEnabled(impossibleCloudBackupDestinationDetails.isPreAccessCmdExecEnabled());
        }
        if (impossibleCloudBackupDestinationDetails.isPostAccessCmdExecEnabled() != null) {
            impossibleCloudBackupDestination.setPostAccessCmdExecEnabled(impossibleCloudBackupDestinationDetails.isPostAccessCmdExecEnabled());
        }
        impossibleCloudBackupDestination.setPreAccessCmdExecTimeout(impossibleCloudBackupDestinationDetails.getPreAccessCmdExecTimeout());
        impossibleCloudBackupDestination.setPostAccessCmdExecTimeout(impossibleCloudBackupDestinationDetails.getPostAccessCmdExecTimeout());
        // A null list is set as null and an empty list stays empty. Order and size follow the
        // source.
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
        // The retention-lock day count follows the same null rule as the flags, so a missing value
        // keeps the initial one.
        if (impossibleCloudBackupDestinationDetails.getDaysToKeepRetentionLock() != null) {
            impossibleCloudBackupDestination.setDaysToKeepRetentionLock(impossibleCloudBackupDestinationDetails.getDaysToKeepRetentionLock());
        }
        impossibleCloudBackupDestination.setProjects(nameAndGuidListToProjectList(impossibleCloudBackupDestinationDetails.getProjects()));
        if (impossibleCloudBackupDestinationDetails.isVisibleForAllVms() != null) {
            impossibleCloudBackupDestination.setVisibleForAllVms(impossibleCloudBackupDestinationDetails.isVisibleForAllVms());
        }
        // This uses the same two-step enum conversion as the type, resolved against
        // ImpossibleCloudBackupMode.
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
        // A null proxy or retention block in the details becomes null here, not an empty object.
        impossibleCloudBackupDestination.setClientProxyConfiguration(clientProxyConfigurationDetailsToClientProxyConfiguration(impossibleCloudBackupDestinationDetails.getClientProxyConfiguration()));
        // Both archive tiers go through the same helper, but each call builds its own object, so
        // the two settings never share an instance.
        impossibleCloudBackupDestination.setGlacierRetentionSettings(backupRetentionSettingsDetailsToBackupRetentionSettings(impossibleCloudBackupDestinationDetails.getGlacierRetentionSettings()));
        impossibleCloudBackupDestination.setDeepArchiveRetentionSettings(backupRetentionSettingsDetailsToBackupRetentionSettings(impossibleCloudBackupDestinationDetails.getDeepArchiveRetentionSettings()));

        return impossibleCloudBackupDestination;
    }

    /**
     * Copies an API name/guid pair into the core dto pair, returning null for a null input. This
     * helper serves the init-info node and destination references, while node configs above go
     * through AbstractMapper.
     */
    protected eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuidToNameAndGuid(NameAndGuid nameAndGuid) {
        if (nameAndGuid == null) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid1 = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid1.setGuid(nameAndGuid.getGuid());
        nameAndGuid1.setName(nameAndGuid.getName());

        return nameAndGuid1;
    }

    /**
     * Converts one init-info entry. The success flag is set only when non-null; the error text and
     * modification time are copied even when null.
     */
    protected NodeBackupDestinationInitInfo backupDestinationInitInfoDTOToNodeBackupDestinationInitInfo(BackupDestinationInitInfoDTO backupDestinationInitInfoDTO) {
        if (backupDestinationInitInfoDTO == null) {
            return null;
        }

        NodeBackupDestinationInitInfo nodeBackupDestinationInitInfo = new NodeBackupDestinationInitInfo();

        nodeBackupDestinationInitInfo.setNode(nameAndGuidToNameAndGuid(backupDestinationInitInfoDTO.getNode()));
        nodeBackupDestinationInitInfo.setBackupDestination(nameAndGuidToNameAndGuid(backupDestinationInitInfoDTO.getBackupDestination()));
        if (backupDestinationInitInfoDTO.isInitSuccessful() != null) {
            nodeBackupDestinationInitInfo.setInitSuccessful(backupDestinationInitInfoDTO.isInitSuccessful());
        }
        nodeBackupDestinationInitInfo.setInitError(backupDestinationInitInfoDTO.getInitError());
        nodeBackupDestinationInitInfo.setModificationTime(backupDestinationInitInfoDTO.getModificationTime());

        return nodeBackupDestinationInitInfo;
    }

    /**
     * Returns null for a null list. Order and size are preserved, and a null element becomes a
     * null entry because the element helper returns null for it.
     */
    protected List<NodeBackupDestinationInitInfo> backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList(List<BackupDestinationInitInfoDTO> list) {
        if (list == null) {
            return null;
        }

        List<NodeBackupDestinationInitInfo> list1 = new ArrayList<NodeBackupDestinationInitInfo>(list.size());
        for (BackupDestinationInitInfoDTO backupDestinationInitInfoDTO : list) {
            list1.add(backupDestinationInitInfoDTOToNodeBackupDestinationInitInfo(backupDestinationInitInfoDTO));
        }

        return list1;
    }

    /**
     * A project is built from guid and name only. Every other Project field keeps the builder's
     * default.
     */
    protected Project nameAndGuidToProject(NameAndGuid nameAndGuid) {
        if (nameAndGuid == null) {
            return null;
        }

        Project.ProjectBuilder project = Project.builder();

        project.guid(nameAndGuid.getGuid());
        project.name(nameAndGuid.getName());

        return project.build();
    }

    /**
     * This follows the same list rule as the init-info list: null in gives null out, and order and
     * null entries are kept.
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
     * Each API authentication method is resolved against ProxyAuthenticationMethod through the
     * enum-and-description form, keeping list order.
     */
    protected List<ProxyAuthenticationMethod> clientProxyAuthenticationMethodsEnumListToProxyAuthenticationMethodList(List<ClientProxyConfigurationDetails.ClientProxyAuthenticationMethodsEnum> list) {
        if (list == null) {
            return null;
        }

        List<ProxyAuthenticationMethod> list1 = new ArrayList<ProxyAuthenticationMethod>(list.size());
        for (ClientProxyConfigurationDetails.ClientProxyAuthenticationMethodsEnum clientProxyAuthenticationMethodsEnum : list) {
            list1.add(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(clientProxyAuthenticationMethodsEnum), ProxyAuthenticationMethod.class));
        }

        return list1;
    }

    /**
     * Rebuilds proxy settings through the builder. The password and other strings are copied as
     * they are, including nulls.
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
        // A null port skips the builder call, so the builder's default port applies instead of
        // null.
        if (clientProxyConfigurationDetails.getClientProxyPort() != null) {
            clientProxyConfiguration.clientProxyPort(clientProxyConfigurationDetails.getClientProxyPort());
        }
        clientProxyConfiguration.clientProxyAuthenticationMethods(clientProxyAuthenticationMethodsEnumListToProxyAuthenticationMethodList(clientProxyConfigurationDetails.getClientProxyAuthenticationMethods()));

        return clientProxyConfiguration.build();
    }

    /**
     * Each retention value is copied only when non-null. A details object whose values are all
     * null still yields a non-null settings object holding its initial values.
     */
    protected BackupRetentionSettings backupRetentionSettingsDetailsToBackupRetentionSettings(BackupRetentionSettingsDetails backupRetentionSettingsDetails) {
        if (backupRetentionSettingsDetails == null) {
            return null;
        }

        BackupRetentionSettings backupRetentionSettings = new BackupRetentionSettings();

        // The keep-last-backup flag follows the same null rule as the counts below.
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
     * Reverse of the project conversion, taking only guid and name into the API pair.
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
     * Null list gives null. Order, size and null entries are preserved.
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
     * The result follows the set's iteration order, which the caller should not rely on for an
     * unordered Set. Duplicates are already collapsed by the set's own equality.
     */
    protected List<NameAndGuid> nameAndGuidSetToNameAndGuidList(Set<eu.jaldato.pelnovo.core.dto.NameAndGuid> set) {
        if (set == null) {
            return null;
        }

        List<NameAndGuid> list = new ArrayList<NameAndGuid>(set.size());
        for (eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid : set) {
            list.add(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(nameAndGuid));
        }

        return list;
    }

    /**
     * The core request type is written with its full name because the API type shares the simple
     * name BackupDestinationInitInfoDTO. Unlike the inbound direction, the success flag is copied
     * without a null check.
     */
    protected BackupDestinationInitInfoDTO backupDestinationInitInfoDTOToBackupDestinationInitInfoDTO(eu.jaldato.pelnovo.core.domain.request.backupdestination.BackupDestinationInitInfoDTO backupDestinationInitInfoDTO) {
        if (backupDestinationInitInfoDTO == null) {
            return null;
        }

        BackupDestinationInitInfoDTO backupDestinationInitInfoDTO1 = new BackupDestinationInitInfoDTO();

        backupDestinationInitInfoDTO1.setNode(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(backupDestinationInitInfoDTO.getNode()));
        backupDestinationInitInfoDTO1.setBackupDestination(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(backupDestinationInitInfoDTO.getBackupDestination()));
        backupDestinationInitInfoDTO1.setInitSuccessful(backupDestinationInitInfoDTO.isInitSuccessful());
        backupDestinationInitInfoDTO1.setInitError(backupDestinationInitInfoDTO.getInitError());
        backupDestinationInitInfoDTO1.setModificationTime(backupDestinationInitInfoDTO.getModificationTime());

        return backupDestinationInitInfoDTO1;
    }

    /**
     * Each domain authentication method is resolved against the request enum through the same
     * enum-and-description form, keeping list order.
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
     * Converts domain proxy settings into the outgoing request object, returning null for a null
     * input.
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
        // The port is copied unconditionally here, so a null port stays null in the request. The
        // inbound direction instead leaves the builder default.
        clientProxyConfigurationRequest.setClientProxyPort(clientProxyConfiguration.getClientProxyPort());
        clientProxyConfigurationRequest.setClientProxyAuthenticationMethods(proxyAuthenticationMethodListToClientProxyAuthenticationMethodsEnumList(clientProxyConfiguration.getClientProxyAuthenticationMethods()));

        return clientProxyConfigurationRequest;
    }

    /**
     * All five retention values are copied without null checks. Their order does not matter
     * because no setter depends on another.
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
        backupRetentionSettingsRequest.setKeepLastBackupWhenSourceStillExists(backupRetentionSettings.getKeepLastBackupWhenSourceStillExists());

        return backupRetentionSettingsRequest;
    }
}
