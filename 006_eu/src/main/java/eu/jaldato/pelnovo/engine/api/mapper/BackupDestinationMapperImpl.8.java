package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupRetentionSettings;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.ClientProxyConfiguration;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NodeBackupDestinationInitInfo;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.TapePoolBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.ZfsBackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.ProxyAuthenticationMethod;
import io.swagger.client.model.BackupDestinationInitInfoDTO;
import io.swagger.client.model.BackupRetentionSettingsDetails;
import io.swagger.client.model.BackupRetentionSettingsRequest;
import io.swagger.client.model.ClientProxyConfigurationDetails;
import io.swagger.client.model.ClientProxyConfigurationRequest;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.TapePoolBackupDestinationRequest;
import io.swagger.client.model.ZfsBackupDestinationDetails;
import io.swagger.client.model.ZfsBackupDestinationRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps backup destination domain objects to and from the swagger client models. Every method here
 * returns null for a null argument instead of throwing. Lists are always copied into new
 * ArrayLists, so the source and the result never share a list instance.
 */
public class BackupDestinationMapperImpl extends BackupDestinationMapper {

    /**
     * Builds the request sent to create a tape pool destination. The command argument lists are
     * copied only when non-null, so a null list leaves the request field unset instead of empty.
     */
    @Override
    public TapePoolBackupDestinationRequest toCreateRequest(TapePoolBackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        TapePoolBackupDestinationRequest tapePoolBackupDestinationRequest = new TapePoolBackupDestinationRequest();

        tapePoolBackupDestinationRequest.setName( domain.getName() );
        List<String> list = domain.getPreAccessCmdArgs();
        if ( list != null ) {
            // The copy keeps later changes to the domain list from reaching the request.
            tapePoolBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = domain.getPostAccessCmdArgs();
        if ( list1 != null ) {
            tapePoolBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        // Projects travel in the request as guid and name only. Any other project data is dropped.
        tapePoolBackupDestinationRequest.setProjects( projectListToNameAndGuidList( domain.getProjects() ) );
        tapePoolBackupDestinationRequest.setNodeConfigs( mapNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        // The boolean and timeout values are passed straight through without null checks.
        tapePoolBackupDestinationRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        tapePoolBackupDestinationRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        tapePoolBackupDestinationRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        tapePoolBackupDestinationRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        tapePoolBackupDestinationRequest.setDedupEnabled( domain.isDedupEnabled() );
        tapePoolBackupDestinationRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        tapePoolBackupDestinationRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        // The tape manager, library, drives and tapes all use the base class's NameAndGuid
        // conversion, as the node configs do.
        tapePoolBackupDestinationRequest.setTapeManager( mapNameAndGuidToAPIsNameAndGuid( domain.getTapeManager() ) );
        tapePoolBackupDestinationRequest.setTapeLibrary( mapNameAndGuidToAPIsNameAndGuid( domain.getTapeLibrary() ) );
        tapePoolBackupDestinationRequest.setTapeDrives( mapNameAndGuidToAPIsNameAndGuid( domain.getTapeDrives() ) );
        tapePoolBackupDestinationRequest.setTapes( mapNameAndGuidToAPIsNameAndGuid( domain.getTapes() ) );

        return tapePoolBackupDestinationRequest;
    }

    @Override
    public ZfsBackupDestination toDomain(ZfsBackupDestinationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        ZfsBackupDestination zfsBackupDestination = new ZfsBackupDestination();

        // The ZFS domain object holds the shared file-system settings in a nested object, filled
        // from the same details DTO. zpoolName is the only field set at the top level.
        zfsBackupDestination.setFileSystemBackupDestination( zfsBackupDestinationDetailsToFileSystemBackupDestination( dto ) );
        zfsBackupDestination.setZpoolName( dto.getZpoolName() );

        return zfsBackupDestination;
    }

    @Override
    public ZfsBackupDestinationRequest toRequest(ZfsBackupDestination dto) {
        if ( dto == null ) {
            return null;
        }

        ZfsBackupDestinationRequest zfsBackupDestinationRequest = new ZfsBackupDestinationRequest();

        // Everything except the zpool name comes from the nested file-system destination through
        // the dtoFileSystemBackupDestination* helpers. Only zpoolName is read straight from the
        // ZFS object.
        zfsBackupDestinationRequest.setName( dtoFileSystemBackupDestinationName( dto ) );
        List<String> list = dtoFileSystemBackupDestinationPaths( dto );
        if ( list != null ) {
            zfsBackupDestinationRequest.setPaths( new ArrayList<String>( list ) );
        }
        zfsBackupDestinationRequest.setProjects( projectListToNameAndGuidList1( dtoFileSystemBackupDestinationProjects( dto ) ) );
        zfsBackupDestinationRequest.setNodeConfigs( mapNameAndGuidToAPIsNameAndGuid( dtoFileSystemBackupDestinationNodeConfigs( dto ) ) );
        zfsBackupDestinationRequest.setDedupDevice( dtoFileSystemBackupDestinationDedupDevice( dto ) );
        zfsBackupDestinationRequest.setDedupEnabled( dtoFileSystemBackupDestinationDedupEnabled( dto ) );
        Long spaceThreshold = dtoFileSystemBackupDestinationSpaceThreshold( dto );
        // A null threshold leaves the request field unset instead of unboxing null, which would
        // throw a NullPointerException.
        if ( spaceThreshold != null ) {
            // The Long threshold is narrowed with intValue(), so values outside the int range wrap
            // silently. For example, 3000000000L becomes -1294967296. Keep thresholds within the
            // int range or change the request type.
            zfsBackupDestinationRequest.setSpaceThreshold( spaceThreshold.intValue() );
        }
        zfsBackupDestinationRequest.setDedupMountPoint( dtoFileSystemBackupDestinationDedupMountPoint( dto ) );
        List<String> list3 = dtoFileSystemBackupDestinationPreAccessCmdArgs( dto );
        if ( list3 != null ) {
            zfsBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list3 ) );
        }
        List<String> list4 = dtoFileSystemBackupDestinationPostAccessCmdArgs( dto );
        if ( list4 != null ) {
            zfsBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list4 ) );
        }
        zfsBackupDestinationRequest.setEncryptionEnabled( dtoFileSystemBackupDestinationEncryptionEnabled( dto ) );
        zfsBackupDestinationRequest.setRandomAccessEnabled( dtoFileSystemBackupDestinationRandomAccessEnabled( dto ) );
        zfsBackupDestinationRequest.setPreAccessCmdExecEnabled( dtoFileSystemBackupDestinationPreAccessCmdExecEnabled( dto ) );
        zfsBackupDestinationRequest.setPreAccessCmdExecTimeout( dtoFileSystemBackupDestinationPreAccessCmdExecTimeout( dto ) );
        zfsBackupDestinationRequest.setDefaultBackupDestination( dtoFileSystemBackupDestinationDefaultBackupDestination( dto ) );
        zfsBackupDestinationRequest.setPostAccessCmdExecTimeout( dtoFileSystemBackupDestinationPostAccessCmdExecTimeout( dto ) );
        zfsBackupDestinationRequest.setPostAccessCmdExecEnabled( dtoFileSystemBackupDestinationPostAccessCmdExecEnabled( dto ) );
        // The dedup warning percentage is passed through as read. No range check is done here.
        zfsBackupDestinationRequest.setDedupWarningUsedSpacePercentage( dtoFileSystemBackupDestinationDedupWarningUsedSpacePercentage( dto ) );
        zfsBackupDestinationRequest.setZpoolName( dto.getZpoolName() );

        return zfsBackupDestinationRequest;
    }

    @Override
    public List<ZfsBackupDestination> toDomainList(List<ZfsBackupDestinationDetails> dto) {
        if ( dto == null ) {
            return null;
        }

        List<ZfsBackupDestination> list = new ArrayList<ZfsBackupDestination>( dto.size() );
        for ( ZfsBackupDestinationDetails zfsBackupDestinationDetails : dto ) {
            list.add( toDomain( zfsBackupDestinationDetails ) );
        }

        return list;
    }

    /**
     * Two classes are named NameAndGuid. The import refers to the swagger one, so the engine type
     * is written out in full. Each element is converted by mapAPINameAndGuidToNameAndGuid.
     */
    protected List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> nameAndGuidListToNameAndGuidList(List<NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> list1 = new ArrayList<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid>( list.size() );
        for ( NameAndGuid nameAndGuid : list ) {
            list1.add( mapAPINameAndGuidToNameAndGuid( nameAndGuid ) );
        }

        return list1;
    }

    /**
     * The node and destination references are converted to the engine NameAndGuid. The error text
     * and modification time are copied as they are.
     */
    protected NodeBackupDestinationInitInfo backupDestinationInitInfoDTOToNodeBackupDestinationInitInfo(BackupDestinationInitInfoDTO backupDestinationInitInfoDTO) {
        if ( backupDestinationInitInfoDTO == null ) {
            return null;
        }

        NodeBackupDestinationInitInfo nodeBackupDestinationInitInfo = new NodeBackupDestinationInitInfo();

        nodeBackupDestinationInitInfo.setNode( mapAPINameAndGuidToNameAndGuid( backupDestinationInitInfoDTO.getNode() ) );
        nodeBackupDestinationInitInfo.setBackupDestination( mapAPINameAndGuidToNameAndGuid( backupDestinationInitInfoDTO.getBackupDestination() ) );
        // A null Boolean is skipped, so the target keeps its own initial value instead of being
        // handed null.
        if ( backupDestinationInitInfoDTO.isInitSuccessful() != null ) {
            nodeBackupDestinationInitInfo.setInitSuccessful( backupDestinationInitInfoDTO.isInitSuccessful() );
        }
        nodeBackupDestinationInitInfo.setInitError( backupDestinationInitInfoDTO.getInitError() );
        nodeBackupDestinationInitInfo.setModificationTime( backupDestinationInitInfoDTO.getModificationTime() );

        return nodeBackupDestinationInitInfo;
    }

    /**
     * Converts each init-info entry with
     * backupDestinationInitInfoDTOToNodeBackupDestinationInitInfo. Null entries stay null, in the
     * same positions.
     */
    protected List<NodeBackupDestinationInitInfo> backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList(List<BackupDestinationInitInfoDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<NodeBackupDestinationInitInfo> list1 = new ArrayList<NodeBackupDestinationInitInfo>( list.size() );
        for ( BackupDestinationInitInfoDTO backupDestinationInitInfoDTO : list ) {
            list1.add( backupDestinationInitInfoDTOToNodeBackupDestinationInitInfo( backupDestinationInitInfoDTO ) );
        }

        return list1;
    }

    protected Project nameAndGuidToProject(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        // Project is built through its builder and gets only guid and name. Other builder fields
        // keep their defaults.
        Project.ProjectBuilder project = Project.builder();

        project.guid( nameAndGuid.getGuid() );
        project.name( nameAndGuid.getName() );

        return project.build();
    }

    protected List<Project> nameAndGuidListToProjectList(List<NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        List<Project> list1 = new ArrayList<Project>( list.size() );
        for ( NameAndGuid nameAndGuid : list ) {
            list1.add( nameAndGuidToProject( nameAndGuid ) );
        }

        return list1;
    }

    /**
     * This reverses nameAndGuidToProject. Round-tripping keeps only guid and name.
     */
    protected NameAndGuid projectToNameAndGuid(Project project) {
        if ( project == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( project.getGuid() );
        nameAndGuid.setName( project.getName() );

        return nameAndGuid;
    }

    protected List<NameAndGuid> projectListToNameAndGuidList(List<Project> list) {
        if ( list == null ) {
            return null;
        }

        List<NameAndGuid> list1 = new ArrayList<NameAndGuid>( list.size() );
        for ( Project project : list ) {
            list1.add( projectToNameAndGuid( project ) );
        }

        return list1;
    }

    protected List<ProxyAuthenticationMethod> clientProxyAuthenticationMethodsEnumListToProxyAuthenticationMethodList(List<ClientProxyConfigurationDetails.ClientProxyAuthenticationMethodsEnum> list) {
        if ( list == null ) {
            return null;
        }

        List<ProxyAuthenticationMethod> list1 = new ArrayList<ProxyAuthenticationMethod>( list.size() );
        for ( ClientProxyConfigurationDetails.ClientProxyAuthenticationMethodsEnum clientProxyAuthenticationMethodsEnum : list ) {
            // Each constant goes through the base class's enum-and-description form before
            // becoming a ProxyAuthenticationMethod. Constants are matched between the two enum
            // types by that form, so a value with no counterpart depends on how
            // mapEnumAndDescriptionToEnum handles it.
            list1.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( clientProxyAuthenticationMethodsEnum ), ProxyAuthenticationMethod.class ) );
        }

        return list1;
    }

    protected ClientProxyConfiguration clientProxyConfigurationDetailsToClientProxyConfiguration(ClientProxyConfigurationDetails clientProxyConfigurationDetails) {
        if ( clientProxyConfigurationDetails == null ) {
            return null;
        }

        ClientProxyConfiguration clientProxyConfiguration = new ClientProxyConfiguration();

        clientProxyConfiguration.setClientProxyDomain( clientProxyConfigurationDetails.getClientProxyDomain() );
        clientProxyConfiguration.setClientProxyHost( clientProxyConfigurationDetails.getClientProxyHost() );
        clientProxyConfiguration.setClientProxyUsername( clientProxyConfigurationDetails.getClientProxyUsername() );
        // The password is copied like any other string field. This mapper does no masking or
        // transformation.
        clientProxyConfiguration.setClientProxyPassword( clientProxyConfigurationDetails.getClientProxyPassword() );
        clientProxyConfiguration.setClientProxyWorkstation( clientProxyConfigurationDetails.getClientProxyWorkstation() );
        clientProxyConfiguration.setClientProxyProtocol( clientProxyConfigurationDetails.getClientProxyProtocol() );
        // The port is copied only when present. A missing port leaves the target's initial value
        // in place.
        if ( clientProxyConfigurationDetails.getClientProxyPort() != null ) {
            clientProxyConfiguration.setClientProxyPort( clientProxyConfigurationDetails.getClientProxyPort() );
        }
        clientProxyConfiguration.setClientProxyAuthenticationMethods( clientProxyAuthenticationMethodsEnumListToProxyAuthenticationMethodList( clientProxyConfigurationDetails.getClientProxyAuthenticationMethods() ) );

        return clientProxyConfiguration;
    }

    protected BackupRetentionSettings backupRetentionSettingsDetailsToBackupRetentionSettings(BackupRetentionSettingsDetails backupRetentionSettingsDetails) {
        if ( backupRetentionSettingsDetails == null ) {
            return null;
        }

        BackupRetentionSettings backupRetentionSettings = new BackupRetentionSettings();

        // Each retention field is copied only when non-null. Absent settings keep the target
        // object's initial values instead of being overwritten with null.
        if ( backupRetentionSettingsDetails.getRetentionKeepLastNFull() != null ) {
            backupRetentionSettings.setRetentionKeepLastNFull( backupRetentionSettingsDetails.getRetentionKeepLastNFull() );
        }
        if ( backupRetentionSettingsDetails.getRetentionKeepFullNewerThan() != null ) {
            backupRetentionSettings.setRetentionKeepFullNewerThan( backupRetentionSettingsDetails.getRetentionKeepFullNewerThan() );
        }
        if ( backupRetentionSettingsDetails.getRetentionKeepLastNIncremental() != null ) {
            backupRetentionSettings.setRetentionKeepLastNIncremental( backupRetentionSettingsDetails.getRetentionKeepLastNIncremental() );
        }
        if ( backupRetentionSettingsDetails.getRetentionKeepIncrementalNewerThan() != null ) {
            backupRetentionSettings.setRetentionKeepIncrementalNewerThan( backupRetentionSettingsDetails.getRetentionKeepIncrementalNewerThan() );
        }

        return backupRetentionSettings;
    }

    protected List<ClientProxyConfigurationRequest.ClientProxyAuthenticationMethodsEnum> proxyAuthenticationMethodListToClientProxyAuthenticationMethodsEnumList(List<ProxyAuthenticationMethod> list) {
        if ( list == null ) {
            return null;
        }

        List<ClientProxyConfigurationRequest.ClientProxyAuthenticationMethodsEnum> list1 = new ArrayList<ClientProxyConfigurationRequest.ClientProxyAuthenticationMethodsEnum>( list.size() );
        for ( ProxyAuthenticationMethod proxyAuthenticationMethod : list ) {
            // This is the reverse of the conversion in
            // clientProxyAuthenticationMethodsEnumListToProxyAuthenticationMethodList, through the
            // same intermediate form. The request enum is a separate type from the details enum.
            list1.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( proxyAuthenticationMethod ), ClientProxyConfigurationRequest.ClientProxyAuthenticationMethodsEnum.class ) );
        }

        return list1;
    }

    protected ClientProxyConfigurationRequest clientProxyConfigurationToClientProxyConfigurationRequest(ClientProxyConfiguration clientProxyConfiguration) {
        if ( clientProxyConfiguration == null ) {
            return null;
        }

        ClientProxyConfigurationRequest clientProxyConfigurationRequest = new ClientProxyConfigurationRequest();

        clientProxyConfigurationRequest.setClientProxyDomain( clientProxyConfiguration.getClientProxyDomain() );
        clientProxyConfigurationRequest.setClientProxyHost( clientProxyConfiguration.getClientProxyHost() );
        clientProxyConfigurationRequest.setClientProxyUsername( clientProxyConfiguration.getClientProxyUsername() );
        // The password goes into the request unchanged.
        clientProxyConfigurationRequest.setClientProxyPassword( clientProxyConfiguration.getClientProxyPassword() );
        clientProxyConfigurationRequest.setClientProxyWorkstation( clientProxyConfiguration.getClientProxyWorkstation() );
        clientProxyConfigurationRequest.setClientProxyProtocol( clientProxyConfiguration.getClientProxyProtocol() );
        // In this direction the port is copied with no null guard, so a null port reaches the
        // request as is.
        clientProxyConfigurationRequest.setClientProxyPort( clientProxyConfiguration.getClientProxyPort() );
        clientProxyConfigurationRequest.setClientProxyAuthenticationMethods( proxyAuthenticationMethodListToClientProxyAuthenticationMethodsEnumList( clientProxyConfiguration.getClientProxyAuthenticationMethods() ) );

        return clientProxyConfigurationRequest;
    }

    protected BackupRetentionSettingsRequest backupRetentionSettingsToBackupRetentionSettingsRequest(BackupRetentionSettings backupRetentionSettings) {
        if ( backupRetentionSettings == null ) {
            return null;
        }

        BackupRetentionSettingsRequest backupRetentionSettingsRequest = new BackupRetentionSettingsRequest();

        // All four retention values are copied unconditionally, so unset values pass through to
        // the request unchanged.
        backupRetentionSettingsRequest.setRetentionKeepLastNFull( backupRetentionSettings.getRetentionKeepLastNFull() );
        backupRetentionSettingsRequest.setRetentionKeepFullNewerThan( backupRetentionSettings.getRetentionKeepFullNewerThan() );
        backupRetentionSettingsRequest.setRetentionKeepLastNIncremental( backupRetentionSettings.getRetentionKeepLastNIncremental() );
        backupRetentionSettingsRequest.setRetentionKeepIncrementalNewerThan( backupRetentionSettings.getRetentionKeepIncrementalNewerThan() );

        return backupRetentionSettingsRequest;
    }

    /**
     * Same body as nameAndGuidListToProjectList. The two are separate methods, so editing one does
     * not change the other.
     */
    protected List<Project> nameAndGuidListToProjectList1(List<NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        List<Project> list1 = new ArrayList<Project>( list.size() );
        for ( NameAndGuid nameAndGuid : list ) {
            list1.add( nameAndGuidToProject( nameAndGuid ) );
        }

        return list1;
    }

    /**
     * Same body as nameAndGuidListToNameAndGuidList. Edits must be made to both for their behavior
     * to match.
     */
    protected List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> nameAndGuidListToNameAndGuidList1(List<NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> list1 = new ArrayList<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid>( list.size() );
        for ( NameAndGuid nameAndGuid : list ) {
            list1.add( mapAPINameAndGuidToNameAndGuid( nameAndGuid ) );
        }

        return list1;
    }

    /**
     * Same body as backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList. Changes to
     * either one are not shared.
     */
    protected List<NodeBackupDestinationInitInfo> backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList1(List<BackupDestinationInitInfoDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<NodeBackupDestinationInitInfo> list1 = new ArrayList<NodeBackupDestinationInitInfo>( list.size() );
        for ( BackupDestinationInitInfoDTO backupDestinationInitInfoDTO : list ) {
            list1.add( backupDestinationInitInfoDTOToNodeBackupDestinationInitInfo( backupDestinationInitInfoDTO ) );
        }

        return list1;
    }

}
