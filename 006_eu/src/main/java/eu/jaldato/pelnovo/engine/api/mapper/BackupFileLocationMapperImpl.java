package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileLocation;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NodeBackupDestinationInitInfo;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileLocationStatus;
import eu.jaldato.pelnovo.engine.api.enums.CompressionType;

import io.swagger.client.model.BackupDestinationDetails;
import io.swagger.client.model.BackupDestinationInitInfoDTO;
import io.swagger.client.model.BackupFileLocationDetails;
import io.swagger.client.model.BackupFileLocationRequest;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides the abstract declarations of BackupFileLocationMapper and relies on inherited helpers
 * such as toStringDTO, mapAPINameAndGuidToNameAndGuid and the two enum helpers, none of which are
 * defined here.
 */
public class BackupFileLocationMapperImpl extends BackupFileLocationMapper {

    /**
     * The rule gets the NameAndGuid object itself and, separately, its name and guid, so both
     * forms are set on the result.
     */
    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        backupRule.setNameAndGuid( nameAndGuid );
        backupRule.setName( nameAndGuid.getName() );
        backupRule.setGuid( nameAndGuid.getGuid() );

        return backupRule;
    }

    /**
     * Returns a new list of the same size and order, converting each string with the inherited
     * toStringDTO. An empty list gives an empty list, while null gives null rather than an empty
     * list.
     */
    @Override
    public List<StringDTO> toStringDTOs(List<String> list) {
        if ( list == null ) {
            return null;
        }

        List<StringDTO> list1 = new ArrayList<StringDTO>( list.size() );
        for ( String string : list ) {
            list1.add( toStringDTO( string ) );
        }

        return list1;
    }

    /**
     * Builds a fully populated destination from the nested BackupDestinationDetails, unlike the
     * request overload, which keeps only guid and name. This overload sets no backup file, so
     * backupFile stays as a new BackupFileLocation leaves it.
     */
    @Override
    public BackupFileLocation toDomain(BackupFileLocationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        BackupFileLocation backupFileLocation = new BackupFileLocation();

        backupFileLocation.setGuid( dto.getGuid() );
        backupFileLocation.setBackupDestination( backupDestinationDetailsToBackupDestination( dto.getBackupDestination() ) );
        // The role type goes through mapEnumToEnumAndDescription and then
        // mapEnumAndDescriptionToEnum with BackupDestinationRoleType.class as the target. Status
        // and compression type below take the same two-step route with their own enum classes.
        backupFileLocation.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getRoleType() ), BackupDestinationRoleType.class ));
        backupFileLocation.setStatus( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getStatus() ), BackupFileLocationStatus.class ));
        backupFileLocation.setBackupTime( dto.getBackupTime() );
        backupFileLocation.setLastModifiedTime( dto.getLastModifiedTime() );
        // Encryption is set only when present, so a null in the DTO leaves the domain field at its
        // initial value. toRequest, by contrast, copies encryption unconditionally.
        if ( dto.getEncryption() != null ) {
            backupFileLocation.setEncryption( dto.getEncryption() );
        }
        backupFileLocation.setConfig( dto.getConfig() );
        backupFileLocation.setCompressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getCompressionType() ), CompressionType.class ));
        backupFileLocation.setPath( dto.getPath() );

        return backupFileLocation;
    }

    /**
     * The request carries references only. The destination and the backup file therefore become
     * stub objects holding just their identifiers: a BackupDestination with guid and name, and a
     * BackupFile with guid alone.
     */
    @Override
    public BackupFileLocation toDomain(BackupFileLocationRequest request) {
        if ( request == null ) {
            return null;
        }

        BackupFileLocation backupFileLocation = new BackupFileLocation();

        backupFileLocation.setGuid( request.getGuid() );
        backupFileLocation.setBackupDestination( nameAndGuidToBackupDestination( request.getBackupDestination() ) );
        backupFileLocation.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( request.getRoleType() ), BackupDestinationRoleType.class ));
        // Only the guid of the backup file reference is kept; nameAndGuidToBackupFile does not
        // read the name.
        backupFileLocation.setBackupFile( nameAndGuidToBackupFile( request.getBackupFile() ) );
        backupFileLocation.setStatus( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( request.getStatus() ), BackupFileLocationStatus.class ));
        backupFileLocation.setBackupTime( request.getBackupTime() );
        backupFileLocation.setLastModifiedTime( request.getLastModifiedTime() );
        if ( request.getEncryption() != null ) {
            backupFileLocation.setEncryption( request.getEncryption() );
        }
        backupFileLocation.setConfig( request.getConfig() );
        backupFileLocation.setCompressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( request.getCompressionType() ), CompressionType.class ));
        backupFileLocation.setPath( request.getPath() );

        return backupFileLocation;
    }

    @Override
    public BackupFileLocationRequest toRequest(BackupFileLocation request) {
        if ( request == null ) {
            return null;
        }

        BackupFileLocationRequest backupFileLocationRequest = new BackupFileLocationRequest();

        backupFileLocationRequest.setGuid( request.getGuid() );
        backupFileLocationRequest.setBackupDestination( backupDestinationToNameAndGuid( request.getBackupDestination() ) );
        backupFileLocationRequest.setBackupFile( backupFileToNameAndGuid( request.getBackupFile() ) );
        backupFileLocationRequest.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( request.getRoleType() ), BackupFileLocationRequest.RoleTypeEnum.class ));
        backupFileLocationRequest.setStatus( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( request.getStatus() ), BackupFileLocationRequest.StatusEnum.class ));
        backupFileLocationRequest.setBackupTime( request.getBackupTime() );
        backupFileLocationRequest.setLastModifiedTime( request.getLastModifiedTime() );
        backupFileLocationRequest.setEncryption( request.getEncryption() );
        backupFileLocationRequest.setConfig( request.getConfig() );
        backupFileLocationRequest.setCompressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( request.getCompressionType() ), BackupFileLocationRequest.CompressionTypeEnum.class ));
        backupFileLocationRequest.setPath( request.getPath() );

        return backupFileLocationRequest;
    }

    /**
     * Copies every field listed below, all except guid, from source onto target and returns
     * target, so the target keeps its own identity. Values are passed from getter to setter
     * without conversion. A null source returns target untouched. A non-null source requires a
     * non-null target, because its setters are called straight away.
     */
    @Override
    public BackupFileLocation update(BackupFileLocation sourceLocation, BackupFileLocation targetLocation) {
        if ( sourceLocation == null ) {
            return targetLocation;
        }

        targetLocation.setBackupDestination( sourceLocation.getBackupDestination() );
        targetLocation.setRoleType( sourceLocation.getRoleType() );
        targetLocation.setBackupFile( sourceLocation.getBackupFile() );
        targetLocation.setStatus( sourceLocation.getStatus() );
        targetLocation.setBackupTime( sourceLocation.getBackupTime() );
        targetLocation.setLastModifiedTime( sourceLocation.getLastModifiedTime() );
        targetLocation.setEncryption( sourceLocation.getEncryption() );
        targetLocation.setConfig( sourceLocation.getConfig() );
        targetLocation.setCompressionType( sourceLocation.getCompressionType() );
        targetLocation.setPath( sourceLocation.getPath() );

        return targetLocation;
    }

    /**
     * Converts client NameAndGuid entries to the engine's dto NameAndGuid one by one with the
     * inherited mapAPINameAndGuidToNameAndGuid, keeping order and size. It is used for a
     * destination's node configs.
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
     * Maps one node's init record: the node and destination references become engine NameAndGuid
     * objects. initSuccessful is copied only when the DTO's Boolean is non-null, so a missing
     * value leaves the new object's initial value in place.
     */
    protected NodeBackupDestinationInitInfo backupDestinationInitInfoDTOToNodeBackupDestinationInitInfo(BackupDestinationInitInfoDTO backupDestinationInitInfoDTO) {
        if ( backupDestinationInitInfoDTO == null ) {
            return null;
        }

        NodeBackupDestinationInitInfo nodeBackupDestinationInitInfo = new NodeBackupDestinationInitInfo();

        nodeBackupDestinationInitInfo.setNode( mapAPINameAndGuidToNameAndGuid( backupDestinationInitInfoDTO.getNode() ) );
        nodeBackupDestinationInitInfo.setBackupDestination( mapAPINameAndGuidToNameAndGuid( backupDestinationInitInfoDTO.getBackupDestination() ) );
        if ( backupDestinationInitInfoDTO.isInitSuccessful() != null ) {
            nodeBackupDestinationInitInfo.setInitSuccessful( backupDestinationInitInfoDTO.isInitSuccessful() );
        }
        nodeBackupDestinationInitInfo.setInitError( backupDestinationInitInfoDTO.getInitError() );
        nodeBackupDestinationInitInfo.setModificationTime( backupDestinationInitInfoDTO.getModificationTime() );

        return nodeBackupDestinationInitInfo;
    }

    /**
     * Converts element by element in order, with the same rule as the other list helpers: null in,
     * null out. It is used for a destination's init infos.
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

    /**
     * Builds a Project carrying only guid and name through its builder; other Project fields are
     * left as the builder leaves them.
     */
    protected Project nameAndGuidToProject(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        Project.ProjectBuilder project = Project.builder();

        project.guid( nameAndGuid.getGuid() );
        project.name( nameAndGuid.getName() );

        return project.build();
    }

    /**
     * Produces one Project per reference, in the same order, for a destination's project list.
     */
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

    protected BackupDestination backupDestinationDetailsToBackupDestination(BackupDestinationDetails backupDestinationDetails) {
        if ( backupDestinationDetails == null ) {
            return null;
        }

        BackupDestination backupDestination = new BackupDestination();

        backupDestination.setGuid( backupDestinationDetails.getGuid() );
        backupDestination.setName( backupDestinationDetails.getName() );
        backupDestination.setNodeConfigs( nameAndGuidListToNameAndGuidList( backupDestinationDetails.getNodeConfigs() ) );
        backupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupDestinationDetails.getType() ), BackupDestinationType.class ));
        backupDestination.setModificationTime( backupDestinationDetails.getModificationTime() );
        backupDestination.setTotalAvailableSpace( backupDestinationDetails.getTotalAvailableSpace() );
        backupDestination.setTotalUsedSpace( backupDestinationDetails.getTotalUsedSpace() );
        // The command argument lists are copied into new ArrayLists, so later changes to the DTO's
        // lists do not reach the domain object. A null list means the setter is not called at all.
        List<String> list = backupDestinationDetails.getPreAccessCmdArgs();
        if ( list != null ) {
            backupDestination.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = backupDestinationDetails.getPostAccessCmdArgs();
        if ( list1 != null ) {
            backupDestination.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        // This and each optional Boolean flag below is copied only when non-null; a null flag
        // leaves the new BackupDestination's initial value in place.
        if ( backupDestinationDetails.isPreAccessCmdExecEnabled() != null ) {
            backupDestination.setPreAccessCmdExecEnabled( backupDestinationDetails.isPreAccessCmdExecEnabled() );
        }
        if ( backupDestinationDetails.isPostAccessCmdExecEnabled() != null ) {
            backupDestination.setPostAccessCmdExecEnabled( backupDestinationDetails.isPostAccessCmdExecEnabled() );
        }
        backupDestination.setPreAccessCmdExecTimeout( backupDestinationDetails.getPreAccessCmdExecTimeout() );
        backupDestination.setPostAccessCmdExecTimeout( backupDestinationDetails.getPostAccessCmdExecTimeout() );
        backupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( backupDestinationDetails.getBackupDestinationInitInfos() ) );
        if ( backupDestinationDetails.isInitRequired() != null ) {
            backupDestination.setInitRequired( backupDestinationDetails.isInitRequired() );
        }
        if ( backupDestinationDetails.isEncryptionEnabled() != null ) {
            backupDestination.setEncryptionEnabled( backupDestinationDetails.isEncryptionEnabled() );
        }
        if ( backupDestinationDetails.isDedupEnabled() != null ) {
            backupDestination.setDedupEnabled( backupDestinationDetails.isDedupEnabled() );
        }
        backupDestination.setTotalDedupUsedSpace( backupDestinationDetails.getTotalDedupUsedSpace() );
        backupDestination.setTotalDedupAvailableSpace( backupDestinationDetails.getTotalDedupAvailableSpace() );
        if ( backupDestinationDetails.isDefaultBackupDestination() != null ) {
            backupDestination.setDefaultBackupDestination( backupDestinationDetails.isDefaultBackupDestination() );
        }
        backupDestination.setProjects( nameAndGuidListToProjectList( backupDestinationDetails.getProjects() ) );
        if ( backupDestinationDetails.isTrustAllCerts() != null ) {
            backupDestination.setTrustAllCerts( backupDestinationDetails.isTrustAllCerts() );
        }

        return backupDestination;
    }

    /**
     * Makes a stub destination holding only guid and name, used when the source is a bare
     * reference such as the one in a request.
     */
    protected BackupDestination nameAndGuidToBackupDestination(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupDestination backupDestination = new BackupDestination();

        backupDestination.setGuid( nameAndGuid.getGuid() );
        backupDestination.setName( nameAndGuid.getName() );

        return backupDestination;
    }

    /**
     * Only the guid is set on the BackupFile builder; the reference's name is not used.
     */
    protected BackupFile nameAndGuidToBackupFile(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupFile.BackupFileBuilder backupFile = BackupFile.builder();

        backupFile.guid( nameAndGuid.getGuid() );

        return backupFile.build();
    }

    /**
     * Inverse of nameAndGuidToBackupDestination: keeps guid and name and drops every other
     * destination field.
     */
    protected NameAndGuid backupDestinationToNameAndGuid(BackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( backupDestination.getGuid() );
        nameAndGuid.setName( backupDestination.getName() );

        return nameAndGuid;
    }

    /**
     * Produces a reference with guid only and leaves its name unset, matching
     * nameAndGuidToBackupFile, which reads only the guid.
     */
    protected NameAndGuid backupFileToNameAndGuid(BackupFile backupFile) {
        if ( backupFile == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( backupFile.getGuid() );

        return nameAndGuid;
    }
}
