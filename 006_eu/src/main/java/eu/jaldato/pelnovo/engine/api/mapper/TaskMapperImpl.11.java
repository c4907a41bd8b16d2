package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.api.domain.BaseImageCreationConfig;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshotAssignment;
import eu.jaldato.pelnovo.engine.api.domain.SecurityGroup;
import eu.jaldato.pelnovo.engine.api.domain.SecurityGroupRule;
import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.policy.SnapshotMgmtRule;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudSite;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.Tape;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeDrive;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLibrary;
import eu.jaldato.pelnovo.engine.api.enums.RbacInstanceAction;
import io.swagger.client.model.AuthenticationDomainInventorySyncRequest;
import io.swagger.client.model.BaseImageCreationConfigDTO;
import io.swagger.client.model.CloudSiteRequestDto;
import io.swagger.client.model.HypervisorClusterRequest;
import io.swagger.client.model.HypervisorDetails;
import io.swagger.client.model.HypervisorManagerDetails;
import io.swagger.client.model.HypervisorStorageRequest;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.OSAgentDetails;
import io.swagger.client.model.OSBackupPolicyDetailsWithoutPE;
import io.swagger.client.model.SecurityGroupRequest;
import io.swagger.client.model.SecurityGroupRuleRequest;
import io.swagger.client.model.StoragePoolRequest;
import io.swagger.client.model.TapeDriveInventoryRequest;
import io.swagger.client.model.TapeInventoryRequest;
import io.swagger.client.model.TapeLibraryInventoryRequest;
import io.swagger.client.model.VirtualMachineDetails;
import io.swagger.client.model.VmBackupPolicyDetails;
import io.swagger.client.model.VmBackupRuleDetails;
import io.swagger.client.model.VmSnapshotRuleAssignmentDetails;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Converts between engine domain objects and client request and detail models. Every helper
 * returns null for a null input instead of an empty object, and only the fields set here carry
 * over.
 */
public class TaskMapperImpl extends TaskMapper {

    /**
     * Returns null for a null list. Otherwise the result has the same size and order as the input,
     * and each null element stays null.
     */
    protected List<CloudSiteRequestDto> cloudSiteListToCloudSiteRequestDtoList(List<CloudSite> list) {
        if ( list == null ) {
            return null;
        }

        // Presized to the source size, since exactly one element is added per source element.
        List<CloudSiteRequestDto> list1 = new ArrayList<CloudSiteRequestDto>( list.size() );
        for ( CloudSite cloudSite : list ) {
            list1.add( cloudSiteToCloudSiteRequestDto( cloudSite ) );
        }

        return list1;
    }

    protected AuthenticationDomainInventorySyncRequest authenticationDomainToAuthenticationDomainInventorySyncRequest(AuthenticationDomain authenticationDomain) {
        if ( authenticationDomain == null ) {
            return null;
        }

        AuthenticationDomainInventorySyncRequest authenticationDomainInventorySyncRequest = new AuthenticationDomainInventorySyncRequest();

        authenticationDomainInventorySyncRequest.setName( authenticationDomain.getName() );
        authenticationDomainInventorySyncRequest.setDomainId( authenticationDomain.getDomainId() );
        // The manager reference is converted by mapNameAndGuidToAPIsNameAndGuid; name and domain
        // id are copied unchanged.
        authenticationDomainInventorySyncRequest.setHvManager( mapNameAndGuidToAPIsNameAndGuid( authenticationDomain.getHvManager() ) );

        return authenticationDomainInventorySyncRequest;
    }

    protected List<AuthenticationDomainInventorySyncRequest> authenticationDomainListToAuthenticationDomainInventorySyncRequestList(List<AuthenticationDomain> list) {
        if ( list == null ) {
            return null;
        }

        List<AuthenticationDomainInventorySyncRequest> list1 = new ArrayList<AuthenticationDomainInventorySyncRequest>( list.size() );
        for ( AuthenticationDomain authenticationDomain : list ) {
            list1.add( authenticationDomainToAuthenticationDomainInventorySyncRequest( authenticationDomain ) );
        }

        return list1;
    }

    protected SecurityGroupRuleRequest securityGroupRuleToSecurityGroupRuleRequest(SecurityGroupRule securityGroupRule) {
        if ( securityGroupRule == null ) {
            return null;
        }

        SecurityGroupRuleRequest securityGroupRuleRequest = new SecurityGroupRuleRequest();

        securityGroupRuleRequest.setExternalId( securityGroupRule.getExternalId() );
        securityGroupRuleRequest.setSecurityGroupExternalId( securityGroupRule.getSecurityGroupExternalId() );
        securityGroupRuleRequest.setDirection( securityGroupRule.getDirection() );
        securityGroupRuleRequest.setEtherType( securityGroupRule.getEtherType() );
        securityGroupRuleRequest.setPortRangeMx( securityGroupRule.getPortRangeMx() );
        securityGroupRuleRequest.setPortRangeMin( securityGroupRule.getPortRangeMin() );
        securityGroupRuleRequest.setProtocol( securityGroupRule.getProtocol() );
        securityGroupRuleRequest.setRemoteIpPrefix( securityGroupRule.getRemoteIpPrefix() );
        securityGroupRuleRequest.setRemoteGroupId( securityGroupRule.getRemoteGroupId() );
        securityGroupRuleRequest.setDescription( securityGroupRule.getDescription() );

        return securityGroupRuleRequest;
    }

    protected List<SecurityGroupRuleRequest> securityGroupRuleListToSecurityGroupRuleRequestList(List<SecurityGroupRule> list) {
        if ( list == null ) {
            return null;
        }

        List<SecurityGroupRuleRequest> list1 = new ArrayList<SecurityGroupRuleRequest>( list.size() );
        for ( SecurityGroupRule securityGroupRule : list ) {
            list1.add( securityGroupRuleToSecurityGroupRuleRequest( securityGroupRule ) );
        }

        return list1;
    }

    protected SecurityGroupRequest securityGroupToSecurityGroupRequest(SecurityGroup securityGroup) {
        if ( securityGroup == null ) {
            return null;
        }

        SecurityGroupRequest securityGroupRequest = new SecurityGroupRequest();

        securityGroupRequest.setExternalId( securityGroup.getExternalId() );
        securityGroupRequest.setName( securityGroup.getName() );
        securityGroupRequest.setProjectExternalId( securityGroup.getProjectExternalId() );
        securityGroupRequest.setHypervisorManagerInternalId( securityGroup.getHypervisorManagerInternalId() );
        securityGroupRequest.setDescription( securityGroup.getDescription() );
        // Rules are mapped through the list helper, so a group with a null rule list gets null
        // rules rather than an empty list.
        securityGroupRequest.setSecurityGroupRules( securityGroupRuleListToSecurityGroupRuleRequestList( securityGroup.getSecurityGroupRules() ) );

        return securityGroupRequest;
    }

    protected List<SecurityGroupRequest> securityGroupListToSecurityGroupRequestList(List<SecurityGroup> list) {
        if ( list == null ) {
            return null;
        }

        List<SecurityGroupRequest> list1 = new ArrayList<SecurityGroupRequest>( list.size() );
        for ( SecurityGroup securityGroup : list ) {
            list1.add( securityGroupToSecurityGroupRequest( securityGroup ) );
        }

        return list1;
    }

    /**
     * Returns null for a null map. An empty map gives an empty LinkedHashMap.
     */
    protected Map<String, HypervisorClusterRequest> stringHypervisorClusterMapToStringHypervisorClusterRequestMap(Map<String, HypervisorCluster> map) {
        if ( map == null ) {
            return null;
        }

        // Capacity is size / 0.75 + 1 with a floor of 16, so the copy fits under the default load
        // factor without rehashing. For example, 20 entries give 20 / 0.75 = 26.67, which
        // truncates to 26, plus 1 makes 27; that beats 16, so 27 is used. An empty source still
        // gets 16.
        Map<String, HypervisorClusterRequest> map1 = new LinkedHashMap<String, HypervisorClusterRequest>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );
        // A LinkedHashMap keeps the source's iteration order. Keys are copied as is and only
        // values are converted, so a null value is passed to the value mapper, which returns null
        // for it.
        for ( java.util.Map.Entry<String, HypervisorCluster> entry : map.entrySet() ) {
            String key = entry.getKey();
            HypervisorClusterRequest value = hypervisorClusterToHypervisorClusterRequest( entry.getValue() );
            map1.put( key, value );
        }

        return map1;
    }

    /**
     * Same sizing and ordering rules as the cluster map; only the value type differs.
     */
    protected Map<String, StoragePoolRequest> stringStoragePoolMapToStringStoragePoolRequestMap(Map<String, StoragePool> map) {
        if ( map == null ) {
            return null;
        }

        Map<String, StoragePoolRequest> map1 = new LinkedHashMap<String, StoragePoolRequest>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );
        for ( java.util.Map.Entry<String, StoragePool> entry : map.entrySet() ) {
            String key = entry.getKey();
            StoragePoolRequest value = storagePoolToStoragePoolRequest( entry.getValue() );
            map1.put( key, value );
        }

        return map1;
    }

    /**
     * Same sizing and ordering rules as the cluster map; only the value type differs.
     */
    protected Map<String, HypervisorStorageRequest> stringHypervisorStorageMapToStringHypervisorStorageRequestMap(Map<String, HypervisorStorage> map) {
        if ( map == null ) {
            return null;
        }

        Map<String, HypervisorStorageRequest> map1 = new LinkedHashMap<String, HypervisorStorageRequest>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );
        for ( java.util.Map.Entry<String, HypervisorStorage> entry : map.entrySet() ) {
            String key = entry.getKey();
            HypervisorStorageRequest value = hypervisorStorageToHypervisorStorageRequest( entry.getValue() );
            map1.put( key, value );
        }

        return map1;
    }

    protected TapeLibraryInventoryRequest tapeLibraryToTapeLibraryInventoryRequest(TapeLibrary tapeLibrary) {
        if ( tapeLibrary == null ) {
            return null;
        }

        TapeLibraryInventoryRequest tapeLibraryInventoryRequest = new TapeLibraryInventoryRequest();

        tapeLibraryInventoryRequest.setUuid( tapeLibrary.getUuid() );
        tapeLibraryInventoryRequest.setName( tapeLibrary.getName() );
        tapeLibraryInventoryRequest.setPath( tapeLibrary.getPath() );
        // The tape manager reference is converted to the client-model NameAndGuid the same way as
        // the other references.
        tapeLibraryInventoryRequest.setTapeManager( mapNameAndGuidToAPIsNameAndGuid( tapeLibrary.getTapeManager() ) );

        return tapeLibraryInventoryRequest;
    }

    protected List<TapeLibraryInventoryRequest> tapeLibraryListToTapeLibraryInventoryRequestList(List<TapeLibrary> list) {
        if ( list == null ) {
            return null;
        }

        List<TapeLibraryInventoryRequest> list1 = new ArrayList<TapeLibraryInventoryRequest>( list.size() );
        for ( TapeLibrary tapeLibrary : list ) {
            list1.add( tapeLibraryToTapeLibraryInventoryRequest( tapeLibrary ) );
        }

        return list1;
    }

    protected TapeDriveInventoryRequest tapeDriveToTapeDriveInventoryRequest(TapeDrive tapeDrive) {
        if ( tapeDrive == null ) {
            return null;
        }

        TapeDriveInventoryRequest tapeDriveInventoryRequest = new TapeDriveInventoryRequest();

        tapeDriveInventoryRequest.setUuid( tapeDrive.getUuid() );
        tapeDriveInventoryRequest.setName( tapeDrive.getName() );
        tapeDriveInventoryRequest.setPath( tapeDrive.getPath() );
        tapeDriveInventoryRequest.setTapePath( tapeDrive.getTapePath() );
        // The tape path and the drive path are separate fields, and each is copied to its own
        // setter.
        tapeDriveInventoryRequest.setTapeLibrary( mapNameAndGuidToAPIsNameAndGuid( tapeDrive.getTapeLibrary() ) );

        return tapeDriveInventoryRequest;
    }

    protected List<TapeDriveInventoryRequest> tapeDriveListToTapeDriveInventoryRequestList(List<TapeDrive> list) {
        if ( list == null ) {
            return null;
        }

        List<TapeDriveInventoryRequest> list1 = new ArrayList<TapeDriveInventoryRequest>( list.size() );
        for ( TapeDrive tapeDrive : list ) {
            list1.add( tapeDriveToTapeDriveInventoryRequest( tapeDrive ) );
        }

        return list1;
    }

    protected TapeInventoryRequest tapeToTapeInventoryRequest(Tape tape) {
        if ( tape == null ) {
            return null;
        }

        TapeInventoryRequest tapeInventoryRequest = new TapeInventoryRequest();

        tapeInventoryRequest.setName( tape.getName() );
        // The tape state goes through the enum-and-description form and then to
        // TapeInventoryRequest.StateEnum, which is named explicitly as the target type.
        tapeInventoryRequest.setState( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( tape.getState() ), TapeInventoryRequest.StateEnum.class ) );
        tapeInventoryRequest.setReadOnly( tape.isReadOnly() );
        tapeInventoryRequest.setTapeLibrary( mapNameAndGuidToAPIsNameAndGuid( tape.getTapeLibrary() ) );

        return tapeInventoryRequest;
    }

    protected List<TapeInventoryRequest> tapeListToTapeInventoryRequestList(List<Tape> list) {
        if ( list == null ) {
            return null;
        }

        List<TapeInventoryRequest> list1 = new ArrayList<TapeInventoryRequest>( list.size() );
        for ( Tape tape : list ) {
            list1.add( tapeToTapeInventoryRequest( tape ) );
        }

        return list1;
    }

    protected BaseImageCreationConfigDTO baseImageCreationConfigToBaseImageCreationConfigDTO(BaseImageCreationConfig baseImageCreationConfig) {
        if ( baseImageCreationConfig == null ) {
            return null;
        }

        BaseImageCreationConfigDTO baseImageCreationConfigDTO = new BaseImageCreationConfigDTO();

        // Both image-required flags use the same two-step enum conversion, each with its own
        // target enum class on BaseImageCreationConfigDTO.
        baseImageCreationConfigDTO.setWindowsImageRequired( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( baseImageCreationConfig.getWindowsImageRequired() ), BaseImageCreationConfigDTO.WindowsImageRequiredEnum.class ) );
        baseImageCreationConfigDTO.setLinuxImageRequired( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( baseImageCreationConfig.getLinuxImageRequired() ), BaseImageCreationConfigDTO.LinuxImageRequiredEnum.class ) );

        return baseImageCreationConfigDTO;
    }

    /**
     * Unlike the helpers below, this one returns the imported client-model NameAndGuid and copies
     * both guid and name.
     */
    protected NameAndGuid snapshotMgmtRuleToNameAndGuid(SnapshotMgmtRule snapshotMgmtRule) {
        if ( snapshotMgmtRule == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( snapshotMgmtRule.getGuid() );
        nameAndGuid.setName( snapshotMgmtRule.getName() );

        return nameAndGuid;
    }

    /**
     * Only the guid is carried over; the name in the result stays at whatever the new object
     * starts with.
     */
    protected  eu.jaldato.pelnovo.engine.api.dto.NameAndGuid hypervisorManagerDetailsToNameAndGuid(HypervisorManagerDetails hypervisorManagerDetails) {
        if ( hypervisorManagerDetails == null ) {
            return null;
        }

         // Written with the full package name because NameAndGuid is already imported from the
         // client model, and that is a different type.
         eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new  eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( hypervisorManagerDetails.getGuid() );

        return nameAndGuid;
    }

    protected  eu.jaldato.pelnovo.engine.api.dto.NameAndGuid vmBackupRuleDetailsToNameAndGuid(VmBackupRuleDetails vmBackupRuleDetails) {
        if ( vmBackupRuleDetails == null ) {
            return null;
        }

         eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new  eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( vmBackupRuleDetails.getGuid() );
        nameAndGuid.setName( vmBackupRuleDetails.getName() );

        return nameAndGuid;
    }

    protected ProtectedEntitySnapshotAssignment vmSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment(VmSnapshotRuleAssignmentDetails vmSnapshotRuleAssignmentDetails) {
        if ( vmSnapshotRuleAssignmentDetails == null ) {
            return null;
        }

        ProtectedEntitySnapshotAssignment protectedEntitySnapshotAssignment = new ProtectedEntitySnapshotAssignment();

        // The two references are converted differently. The snapshot goes through
        // mapAPINameAndGuidToNameAndGuid, while the backup rule uses the local helper that copies
        // guid and name.
        protectedEntitySnapshotAssignment.setProtectedEntitySnapshot( mapAPINameAndGuidToNameAndGuid( vmSnapshotRuleAssignmentDetails.getProtectedEntitySnapshot() ) );
        protectedEntitySnapshotAssignment.setBackupRule( vmBackupRuleDetailsToNameAndGuid( vmSnapshotRuleAssignmentDetails.getBackupRule() ) );

        return protectedEntitySnapshotAssignment;
    }

    /**
     * One assignment per detail entry, in the same order; a null entry becomes a null assignment.
     */
    protected List<ProtectedEntitySnapshotAssignment> vmSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList(List<VmSnapshotRuleAssignmentDetails> list) {
        if ( list == null ) {
            return null;
        }

        List<ProtectedEntitySnapshotAssignment> list1 = new ArrayList<ProtectedEntitySnapshotAssignment>( list.size() );
        for ( VmSnapshotRuleAssignmentDetails vmSnapshotRuleAssignmentDetails : list ) {
            list1.add( vmSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment( vmSnapshotRuleAssignmentDetails ) );
        }

        return list1;
    }

    /**
     * Returns null for a null list; an empty list gives an empty set.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet9(List<VirtualMachineDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        // A set collapses duplicates, so several source actions that map to the same
        // RbacInstanceAction yield one entry. The result can therefore be smaller than the list.
        // The LinkedHashSet keeps the order in which each action first appears.
        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( VirtualMachineDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            // Each action takes two steps: first to the shared enum-and-description form, then to
            // RbacInstanceAction. That target is named by its class, because both source enum
            // types feed the same target type.
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * As with hypervisor managers, only the guid is copied and the name stays at its initial
     * value.
     */
    protected  eu.jaldato.pelnovo.engine.api.dto.NameAndGuid hypervisorDetailsToNameAndGuid(HypervisorDetails hypervisorDetails) {
        if ( hypervisorDetails == null ) {
            return null;
        }

         eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new  eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( hypervisorDetails.getGuid() );

        return nameAndGuid;
    }

    protected  eu.jaldato.pelnovo.engine.api.dto.NameAndGuid vmBackupPolicyDetailsToNameAndGuid(VmBackupPolicyDetails vmBackupPolicyDetails) {
        if ( vmBackupPolicyDetails == null ) {
            return null;
        }

         eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new  eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( vmBackupPolicyDetails.getGuid() );
        nameAndGuid.setName( vmBackupPolicyDetails.getName() );

        return nameAndGuid;
    }

    protected  eu.jaldato.pelnovo.engine.api.dto.NameAndGuid oSBackupPolicyDetailsWithoutPEToNameAndGuid(OSBackupPolicyDetailsWithoutPE oSBackupPolicyDetailsWithoutPE) {
        if ( oSBackupPolicyDetailsWithoutPE == null ) {
            return null;
        }

         eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new  eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( oSBackupPolicyDetailsWithoutPE.getGuid() );
        nameAndGuid.setName( oSBackupPolicyDetailsWithoutPE.getName() );

        return nameAndGuid;
    }

    /**
     * Walks agent, then node config, then guid, and returns null as soon as any link is null, so
     * callers never have to check the path themselves.
     */
    private String oSAgentDetailsNodeConfigGuid(OSAgentDetails oSAgentDetails) {
        if ( oSAgentDetails == null ) {
            return null;
        }
        NameAndGuid nodeConfig = oSAgentDetails.getNodeConfig();
        if ( nodeConfig == null ) {
            return null;
        }
        String guid = nodeConfig.getGuid();
        // A null guid returns null, the same result as returning guid directly.
        if ( guid == null ) {
            return null;
        }
        return guid;
    }

    /**
     * Returns null for a null list; an empty list gives an empty set.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet10(List<OSAgentDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        // Same sizing and de-duplication rules as the VirtualMachineDetails variant, applied to
        // the OSAgentDetails action enum.
        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( OSAgentDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }
}
