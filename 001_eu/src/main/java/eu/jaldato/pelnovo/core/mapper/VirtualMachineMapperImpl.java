/*
 * Converts virtual machine records between the generated REST client models and the core domain
 * VirtualMachine, in both directions. Inbound, the detailed record and the lighter list record
 * each become a fresh VirtualMachine. The protected helpers below rebuild nested parts: references
 * become NameAndGuid, and commands, credentials and snapshot assignments become their domain
 * types. Outbound, one domain object feeds three request shapes: a create request, a narrower
 * update request and a settings update request, each copying only its own subset of fields. Every
 * enum crosses the boundary through the inherited pair mapEnumToEnumAndDescription then
 * mapEnumAndDescriptionToEnum, with the target enum class passed explicitly, and every method
 * returns null for a null argument.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.Command;
import eu.jaldato.pelnovo.core.domain.Credential;
import eu.jaldato.pelnovo.core.domain.ProtectedEntitySnapshotAssignment;
import eu.jaldato.pelnovo.core.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.AccessCmdType;
import eu.jaldato.pelnovo.core.enums.CommandType;
import eu.jaldato.pelnovo.core.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.core.enums.HypervisorType;
import eu.jaldato.pelnovo.core.enums.InheritableBoolean;
import eu.jaldato.pelnovo.core.enums.PowerShellTransportType;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.core.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.core.enums.StdErrorHandling;
import eu.jaldato.pelnovo.core.enums.VmExportImportMode;
import eu.jaldato.pelnovo.core.enums.VmResourceType;
import eu.jaldato.pelnovo.core.storageprovidersettings.BaseImageCreationConfig;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.BaseImageCreationConfigDTO;
import io.swagger.client.model.CommandDetails;
import io.swagger.client.model.CredentialDetails;
import io.swagger.client.model.DataCenterDTO;
import io.swagger.client.model.HypervisorDetails;
import io.swagger.client.model.HypervisorManagerDetails;
import io.swagger.client.model.VirtualMachineDetails;
import io.swagger.client.model.VirtualMachineListRecord;
import io.swagger.client.model.VirtualMachineRequest;
import io.swagger.client.model.VirtualMachineSettingsUpdateRequest;
import io.swagger.client.model.VirtualMachineUpdateRequest;
import io.swagger.client.model.VmBackupPolicyDetails;
import io.swagger.client.model.VmBackupRuleDetails;
import io.swagger.client.model.VmSnapshotRuleAssignmentDetails;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Concrete mapper over VirtualMachineMapper that declares no fields of its own; the enum helpers
 * it calls and the static AbstractMapper.mapNameAndGuidToAPIsNameAndGuid come from outside this
 * class.
 */
public class VirtualMachineMapperImpl extends VirtualMachineMapper {

    /**
     * Builds a full domain object from the detailed record. The hypervisor manager and hypervisor
     * pass through helpers that copy only the guid, so their names stay unset here, whereas the
     * list-record overload copies both name and guid for them.
     */
    @Override
    public VirtualMachine toDomain(VirtualMachineDetails dto) {
        if ( dto == null ) {
            return null;
        }

        VirtualMachine virtualMachine = new VirtualMachine();

        virtualMachine.setHypervisorManager( hypervisorManagerDetailsToNameAndGuid( dto.getHvManager() ) );
        virtualMachine.setGuid( dto.getGuid() );
        virtualMachine.setName( dto.getName() );
        virtualMachine.setSshHost( dto.getSshHost() );
        virtualMachine.setSshPort( dto.getSshPort() );
        // The credential is copied field by field, secret key and SSH key included, so the domain
        // object carries whatever secrets the detailed record held.
        virtualMachine.setCredential( credentialDetailsToCredential( dto.getCredential() ) );
        virtualMachine.setSshKeyPath( dto.getSshKeyPath() );
        // Enum fields go out to an intermediate enum-and-description form and back into the named
        // domain enum class; the same two-step pattern repeats for every enum below.
        virtualMachine.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ),ProtectedEntityType.class ) );
        virtualMachine.setLastBackup( dto.getLastBackup() );
        virtualMachine.setBackupUpToDate( dto.isBackupUpToDate() );
        // The boxed backup count, warnings, chain-deletion and presence values reach their setters
        // only when the record holds a value; on null the setter is skipped and the VirtualMachine
        // keeps whatever its constructor set.
        if ( dto.getBackupCount() != null ) {
            virtualMachine.setBackupCount( dto.getBackupCount() );
        }
        if ( dto.isWarningsPresent() != null ) {
            virtualMachine.setWarningsPresent( dto.isWarningsPresent() );
        }
        virtualMachine.setLastSuccessfulFullBackup( dto.getLastSuccessfulFullBackup() );
        virtualMachine.setLastSuccessfulIncBackup( dto.getLastSuccessfulIncBackup() );
        // A null list yields a null assignment list; otherwise each entry keeps its position, with
        // its snapshot and backup rule reduced to name and guid.
        virtualMachine.setLastStoredSnapshotAssignments( vmSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList( dto.getLastStoredSnapshotAssignments() ) );
        // Actions land in an insertion-ordered set, so an action listed twice in the record
        // appears once, at its first position.
        virtualMachine.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet( dto.getPossibleActions() ) );
        // Rules stay as the client BackupRule model rather than a domain type, each carrying only
        // the guid and name of the record's entry.
        virtualMachine.setRules( nameAndGuidListToBackupRuleList( dto.getRules() ) );
        if ( dto.isLastChainMarkedForDeletion() != null ) {
            virtualMachine.setLastChainMarkedForDeletion( dto.isLastChainMarkedForDeletion() );
        }
        virtualMachine.setUuid( dto.getUuid() );
        if ( dto.isPresent() != null ) {
            virtualMachine.setPresent( dto.isPresent() );
        }
        virtualMachine.setHvType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getHvType() ),HypervisorType.class ) );
        virtualMachine.setHvmType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getHvmType() ),HypervisorManagerType.class ) );
        // Tags are copied into a new list, so later edits to the record's list do not reach the
        // domain object; with null tags setTags is not called at all.
        List<String> tags = dto.getTags();
        if ( tags != null ) {
            virtualMachine.setTags( new ArrayList<String>( tags ) );
        }
        // Data center, cluster, snapshot policy, project, flavor and access key all go through the
        // same helper and keep both name and guid.
        virtualMachine.setDataCenter( nameAndGuidToNameAndGuid( dto.getDataCenter() ) );
        virtualMachine.setHvCluster( nameAndGuidToNameAndGuid( dto.getHvCluster() ) );
        virtualMachine.setHypervisor( hypervisorDetailsToNameAndGuid( dto.getHypervisor() ) );
        // The backup policy keeps guid and name from its details object; other policy details are
        // not carried over.
        virtualMachine.setVmBackupPolicy( vmBackupPolicyDetailsToNameAndGuid( dto.getVmBackupPolicy() ) );
        virtualMachine.setSnapshotMgmtPolicy( nameAndGuidToNameAndGuid( dto.getSnapshotMgmtPolicy() ) );
        virtualMachine.setVmExportImportMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getVmExportImportMode() ),VmExportImportMode.class ) );
        if ( dto.isPreSnapCmdExecEnabled() != null ) {
            virtualMachine.setPreSnapCmdExecEnabled( dto.isPreSnapCmdExecEnabled() );
        }
        if ( dto.isPostSnapCmdExecEnabled() != null ) {
            virtualMachine.setPostSnapCmdExecEnabled( dto.isPostSnapCmdExecEnabled() );
        }
        // Pre and post commands use the same helper, each mapped independently; a missing command
        // stays null.
        virtualMachine.setPreCommand( commandDetailsToCommand( dto.getPreCommand() ) );
        virtualMachine.setPostCommand( commandDetailsToCommand( dto.getPostCommand() ) );
        // Ignored exit codes are handed over as the getter returns them, without the copy made for
        // tags.
        virtualMachine.setPreSnapIgnoredExitCodes( dto.getPreSnapIgnoredExitCodes() );
        virtualMachine.setPostSnapIgnoredExitCodes( dto.getPostSnapIgnoredExitCodes() );
        virtualMachine.setPreSnapStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getPreSnapStdErrorHandling() ),StdErrorHandling.class ) );
        virtualMachine.setPostSnapStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getPostSnapStdErrorHandling() ),StdErrorHandling.class ) );
        virtualMachine.setBaseImageCreationConfig( baseImageCreationConfigDTOToBaseImageCreationConfig( dto.getBaseImageCreationConfig() ) );
        virtualMachine.setExternalReference( dto.getExternalReference() );
        virtualMachine.setOriginalName( dto.getOriginalName() );
        virtualMachine.setProject( nameAndGuidToNameAndGuid( dto.getProject() ) );
        // Network cards become an insertion-ordered set; whether two cards count as one depends on
        // the domain NameAndGuid equals and hashCode.
        virtualMachine.setNetworkInterfaceCards( nameAndGuidListToNameAndGuidSet( dto.getNetworkInterfaceCards() ) );
        virtualMachine.setVmResourceType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getVmResourceType() ),VmResourceType.class ) );
        virtualMachine.setVmFlavor( nameAndGuidToNameAndGuid( dto.getVmFlavor() ) );
        virtualMachine.setAccessKey( nameAndGuidToNameAndGuid( dto.getAccessKey() ) );

        return virtualMachine;
    }

    /**
     * Builds a partial domain object from a list record. SSH settings, credential, tags, rules,
     * commands, snapshot assignments, export/import mode, base image config and network cards are
     * not set, so they stay at whatever VirtualMachine starts with.
     */
    @Override
    public VirtualMachine toDomain(VirtualMachineListRecord dto) {
        if ( dto == null ) {
            return null;
        }

        VirtualMachine virtualMachine = new VirtualMachine();

        // Unlike the detailed overload, the manager and hypervisor arrive as plain name-and-guid
        // pairs here, so both fields are copied.
        virtualMachine.setHypervisorManager( nameAndGuidToNameAndGuid( dto.getHvManager() ) );
        virtualMachine.setGuid( dto.getGuid() );
        virtualMachine.setName( dto.getName() );
        virtualMachine.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ),ProtectedEntityType.class ) );
        virtualMachine.setLastBackup( dto.getLastBackup() );
        virtualMachine.setBackupUpToDate( dto.isBackupUpToDate() );
        if ( dto.isWarningsPresent() != null ) {
            virtualMachine.setWarningsPresent( dto.isWarningsPresent() );
        }
        virtualMachine.setLastSuccessfulFullBackup( dto.getLastSuccessfulFullBackup() );
        virtualMachine.setLastSuccessfulIncBackup( dto.getLastSuccessfulIncBackup() );
        // The list record declares its own PossibleActionsEnum type, so it needs the separate
        // helper even though the resulting set is built the same way.
        virtualMachine.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSetFromListRecord( dto.getPossibleActions() ) );
        if ( dto.isLastChainMarkedForDeletion() != null ) {
            virtualMachine.setLastChainMarkedForDeletion( dto.isLastChainMarkedForDeletion() );
        }
        virtualMachine.setUuid( dto.getUuid() );
        if ( dto.isPresent() != null ) {
            virtualMachine.setPresent( dto.isPresent() );
        }
        virtualMachine.setHvType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getHvType() ),HypervisorType.class ) );
        virtualMachine.setHvmType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getHvmType() ),HypervisorManagerType.class ) );
        virtualMachine.setDataCenter( nameAndGuidToNameAndGuid( dto.getDataCenter() ) );
        virtualMachine.setHvCluster( nameAndGuidToNameAndGuid( dto.getHvCluster() ) );
        virtualMachine.setHypervisor( nameAndGuidToNameAndGuid( dto.getHypervisor() ) );
        virtualMachine.setVmBackupPolicy( nameAndGuidToNameAndGuid( dto.getVmBackupPolicy() ) );
        virtualMachine.setOriginalName( dto.getOriginalName() );
        virtualMachine.setProject( nameAndGuidToNameAndGuid( dto.getProject() ) );
        virtualMachine.setVmFlavor( nameAndGuidToNameAndGuid( dto.getVmFlavor() ) );
        virtualMachine.setAccessKey( nameAndGuidToNameAndGuid( dto.getAccessKey() ) );

        return virtualMachine;
    }

    @Override
    public List<VirtualMachine> toDomains(List<VirtualMachineListRecord> dto) {
        if ( dto == null ) {
            return null;
        }

        List<VirtualMachine> list = new ArrayList<VirtualMachine>( dto.size() );
        for ( VirtualMachineListRecord virtualMachineListRecord : dto ) {
            list.add( toDomain( virtualMachineListRecord ) );
        }

        return list;
    }

    @Override
    public List<VirtualMachine> toDomainsDetailed(List<VirtualMachineDetails> dto) {
        if ( dto == null ) {
            return null;
        }

        List<VirtualMachine> list = new ArrayList<VirtualMachine>( dto.size() );
        for ( VirtualMachineDetails virtualMachineDetails : dto ) {
            list.add( toDomain( virtualMachineDetails ) );
        }

        return list;
    }

    /**
     * Builds the create request. References go through
     * AbstractMapper.mapNameAndGuidToAPIsNameAndGuid, and enums target the request's own nested
     * enum classes. No credential, SSH, command or snapshot settings are sent here; those belong
     * to the settings request.
     */
    @Override
    public VirtualMachineRequest toCreateRequest(VirtualMachine domain) {
        if ( domain == null ) {
            return null;
        }

        VirtualMachineRequest virtualMachineRequest = new VirtualMachineRequest();

        virtualMachineRequest.setHvManager( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getHypervisorManager() ) );
        virtualMachineRequest.setName( domain.getName() );
        virtualMachineRequest.setUuid( domain.getUuid() );
        virtualMachineRequest.setHypervisor( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getHypervisor() ) );
        virtualMachineRequest.setVmBackupPolicy( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getVmBackupPolicy() ) );
        virtualMachineRequest.setSnapshotMgmtPolicy( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getSnapshotMgmtPolicy() ) );
        virtualMachineRequest.setPresent( domain.isPresent() );
        List<String> list = domain.getTags();
        if ( list != null ) {
            // Tags are copied into a fresh list; null tags leave the request field untouched.
            virtualMachineRequest.setTags( new ArrayList<String>( list ) );
        }
        virtualMachineRequest.setDataCenter( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getDataCenter() ) );
        virtualMachineRequest.setHvCluster( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getHvCluster() ) );
        virtualMachineRequest.setBaseImageCreationConfig( baseImageCreationConfigToBaseImageCreationConfigDTO( domain.getBaseImageCreationConfig() ) );
        virtualMachineRequest.setProject( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getProject() ) );
        virtualMachineRequest.setExternalReference( domain.getExternalReference() );
        // Only the hypervisor type is sent; the hypervisor manager type held on the domain object
        // has no counterpart in this request.
        virtualMachineRequest.setHvType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getHvType() ),VirtualMachineRequest.HvTypeEnum.class ) );
        // The card set is flattened to a list in the set's iteration order.
        virtualMachineRequest.setNetworkInterfaceCards( nameAndGuidSetToNameAndGuidList( domain.getNetworkInterfaceCards() ) );
        virtualMachineRequest.setVmResourceType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getVmResourceType() ),VirtualMachineRequest.VmResourceTypeEnum.class ) );
        virtualMachineRequest.setVmFlavor( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getVmFlavor() ) );
        virtualMachineRequest.setAccessKey( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getAccessKey() ) );
        virtualMachineRequest.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getType() ),VirtualMachineRequest.TypeEnum.class ) );

        return virtualMachineRequest;
    }

    /**
     * Builds the update request from the identity fields only: manager, name, uuid, hypervisor,
     * presence, tags, data center and external reference. Policies, cluster, project and settings
     * are not part of this request.
     */
    @Override
    public VirtualMachineUpdateRequest toUpdateRequest(VirtualMachine domain) {
        if ( domain == null ) {
            return null;
        }

        VirtualMachineUpdateRequest virtualMachineUpdateRequest = new VirtualMachineUpdateRequest();

        virtualMachineUpdateRequest.setHvManager( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getHypervisorManager() ) );
        virtualMachineUpdateRequest.setName( domain.getName() );
        virtualMachineUpdateRequest.setUuid( domain.getUuid() );
        virtualMachineUpdateRequest.setHypervisor( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getHypervisor() ) );
        virtualMachineUpdateRequest.setPresent( domain.isPresent() );
        List<String> list = domain.getTags();
        if ( list != null ) {
            virtualMachineUpdateRequest.setTags( new ArrayList<String>( list ) );
        }
        // This request types the data center as DataCenterDTO rather than the client NameAndGuid,
        // hence the dedicated helper instead of AbstractMapper.
        virtualMachineUpdateRequest.setDataCenter( nameAndGuidToDataCenterDTO( domain.getDataCenter() ) );
        virtualMachineUpdateRequest.setExternalReference( domain.getExternalReference() );

        return virtualMachineUpdateRequest;
    }

    /**
     * Builds the settings request: export/import mode, SSH access, pre and post commands with
     * their enable flags, error handling and ignored exit codes, both policies, base image config
     * and the credential reference.
     */
    @Override
    public VirtualMachineSettingsUpdateRequest toUpdateSettingsRequest(VirtualMachine domain) {
        if ( domain == null ) {
            return null;
        }

        VirtualMachineSettingsUpdateRequest virtualMachineSettingsUpdateRequest = new VirtualMachineSettingsUpdateRequest();

        virtualMachineSettingsUpdateRequest.setVmExportImportMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getVmExportImportMode() ),VirtualMachineSettingsUpdateRequest.VmExportImportModeEnum.class ) );
        virtualMachineSettingsUpdateRequest.setSshHost( domain.getSshHost() );
        virtualMachineSettingsUpdateRequest.setSshPort( domain.getSshPort() );
        virtualMachineSettingsUpdateRequest.setSshKeyPath( domain.getSshKeyPath() );
        virtualMachineSettingsUpdateRequest.setPreCommand( commandToCommandDetails( domain.getPreCommand() ) );
        virtualMachineSettingsUpdateRequest.setPostCommand( commandToCommandDetails( domain.getPostCommand() ) );
        // The boolean flags are read from the domain object without a null check, unlike the
        // inbound direction, which guards the boxed values.
        virtualMachineSettingsUpdateRequest.setPreSnapCmdExecEnabled( domain.isPreSnapCmdExecEnabled() );
        virtualMachineSettingsUpdateRequest.setPostSnapCmdExecEnabled( domain.isPostSnapCmdExecEnabled() );
        virtualMachineSettingsUpdateRequest.setPreSnapStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getPreSnapStdErrorHandling() ),VirtualMachineSettingsUpdateRequest.PreSnapStdErrorHandlingEnum.class ) );
        virtualMachineSettingsUpdateRequest.setPostSnapStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getPostSnapStdErrorHandling() ),VirtualMachineSettingsUpdateRequest.PostSnapStdErrorHandlingEnum.class ) );
        virtualMachineSettingsUpdateRequest.setPreSnapIgnoredExitCodes( domain.getPreSnapIgnoredExitCodes() );
        virtualMachineSettingsUpdateRequest.setPostSnapIgnoredExitCodes( domain.getPostSnapIgnoredExitCodes() );
        virtualMachineSettingsUpdateRequest.setVmBackupPolicy( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getVmBackupPolicy() ) );
        virtualMachineSettingsUpdateRequest.setSnapshotMgmtPolicy( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getSnapshotMgmtPolicy() ) );
        virtualMachineSettingsUpdateRequest.setBaseImageCreationConfig( baseImageCreationConfigToBaseImageCreationConfigDTO( domain.getBaseImageCreationConfig() ) );
        // The credential goes out as a guid-and-name reference only, so user, secret key, SSH key
        // and transport type are not part of this request.
        virtualMachineSettingsUpdateRequest.setCredential( credentialToNameAndGuid( domain.getCredential() ) );

        return virtualMachineSettingsUpdateRequest;
    }

    /**
     * Copies only the guid; the resulting reference has a null name even if the manager details
     * carry one.
     */
    protected NameAndGuid hypervisorManagerDetailsToNameAndGuid(HypervisorManagerDetails hypervisorManagerDetails) {
        if ( hypervisorManagerDetails == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( hypervisorManagerDetails.getGuid() );

        return nameAndGuid;
    }

    /**
     * Copies all seven credential fields; the PowerShell transport type goes through the enum pair
     * into PowerShellTransportType.
     */
    protected Credential credentialDetailsToCredential(CredentialDetails credentialDetails) {
        if ( credentialDetails == null ) {
            return null;
        }

        Credential credential = new Credential();

        credential.setGuid( credentialDetails.getGuid() );
        credential.setName( credentialDetails.getName() );
        credential.setUser( credentialDetails.getUser() );
        credential.setSecretKey( credentialDetails.getSecretKey() );
        credential.setSshKeyPath( credentialDetails.getSshKeyPath() );
        credential.setSshKey( credentialDetails.getSshKey() );
        credential.setPowerShellTransportType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( credentialDetails.getPowerShellTransportType() ),PowerShellTransportType.class ) );

        return credential;
    }

    /**
     * Converts the client NameAndGuid to the domain one with both fields; it is the shared helper
     * for most inbound references.
     */
    protected NameAndGuid nameAndGuidToNameAndGuid(io.swagger.client.model.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        NameAndGuid nameAndGuid1 = new NameAndGuid();

        nameAndGuid1.setGuid( nameAndGuid.getGuid() );
        nameAndGuid1.setName( nameAndGuid.getName() );

        return nameAndGuid1;
    }

    /**
     * Keeps guid and name of the backup rule; any other rule details are dropped.
     */
    protected NameAndGuid vmBackupRuleDetailsToNameAndGuid(VmBackupRuleDetails vmBackupRuleDetails) {
        if ( vmBackupRuleDetails == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( vmBackupRuleDetails.getGuid() );
        nameAndGuid.setName( vmBackupRuleDetails.getName() );

        return nameAndGuid;
    }

    /**
     * The snapshot and backup rule are mapped independently, so either may be null in the result
     * while the other is set.
     */
    protected ProtectedEntitySnapshotAssignment vmSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment(VmSnapshotRuleAssignmentDetails vmSnapshotRuleAssignmentDetails) {
        if ( vmSnapshotRuleAssignmentDetails == null ) {
            return null;
        }

        ProtectedEntitySnapshotAssignment protectedEntitySnapshotAssignment = new ProtectedEntitySnapshotAssignment();

        protectedEntitySnapshotAssignment.setProtectedEntitySnapshot( nameAndGuidToNameAndGuid( vmSnapshotRuleAssignmentDetails.getProtectedEntitySnapshot() ) );
        protectedEntitySnapshotAssignment.setBackupRule( vmBackupRuleDetailsToNameAndGuid( vmSnapshotRuleAssignmentDetails.getBackupRule() ) );

        return protectedEntitySnapshotAssignment;
    }

    /**
     * Keeps order and size; a null element maps to a null assignment at the same position.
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
     * Capacity is size / 0.75 + 1, floored at 16, so the set holds every element without rehashing
     * at the default 0.75 load factor; for example 30 actions give 41, while 6 give 9 and the
     * floor raises it to 16.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet(List<VirtualMachineDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( VirtualMachineDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ),RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Copies guid and name into a new client BackupRule; other BackupRule fields stay at their
     * defaults.
     */
    protected BackupRule nameAndGuidToBackupRule(io.swagger.client.model.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        backupRule.setGuid( nameAndGuid.getGuid() );
        backupRule.setName( nameAndGuid.getName() );

        return backupRule;
    }

    /**
     * Keeps order and size of the input; a null element becomes a null rule at the same position.
     */
    protected List<BackupRule> nameAndGuidListToBackupRuleList(List<io.swagger.client.model.NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        List<BackupRule> list1 = new ArrayList<BackupRule>( list.size() );
        for ( io.swagger.client.model.NameAndGuid nameAndGuid : list ) {
            list1.add( nameAndGuidToBackupRule( nameAndGuid ) );
        }

        return list1;
    }

    /**
     * Copies only the guid, like the manager helper; the name is left null.
     */
    protected NameAndGuid hypervisorDetailsToNameAndGuid(HypervisorDetails hypervisorDetails) {
        if ( hypervisorDetails == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( hypervisorDetails.getGuid() );

        return nameAndGuid;
    }

    /**
     * Keeps guid and name only.
     */
    protected NameAndGuid vmBackupPolicyDetailsToNameAndGuid(VmBackupPolicyDetails vmBackupPolicyDetails) {
        if ( vmBackupPolicyDetails == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( vmBackupPolicyDetails.getGuid() );
        nameAndGuid.setName( vmBackupPolicyDetails.getName() );

        return nameAndGuid;
    }

    /**
     * Arguments are copied into a new list, and null arguments leave the field unset; the
     * execution stage is converted into AccessCmdType.
     */
    protected Command commandDetailsToCommand(CommandDetails commandDetails) {
        if ( commandDetails == null ) {
            return null;
        }

        Command command = new Command();

        List<String> list = commandDetails.getCommandArgs();
        if ( list != null ) {
            command.setCommandArgs( new ArrayList<String>( list ) );
        }
        command.setCommandType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( commandDetails.getCommandType() ),CommandType.class ) );
        command.setExecutionStage( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( commandDetails.getExecutionStage() ),AccessCmdType.class ) );

        return command;
    }

    /**
     * Converts the two image flags into InheritableBoolean values; no other config fields are
     * carried.
     */
    protected BaseImageCreationConfig baseImageCreationConfigDTOToBaseImageCreationConfig(BaseImageCreationConfigDTO baseImageCreationConfigDTO) {
        if ( baseImageCreationConfigDTO == null ) {
            return null;
        }

        BaseImageCreationConfig baseImageCreationConfig = new BaseImageCreationConfig();

        baseImageCreationConfig.setWindowsImageRequired( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( baseImageCreationConfigDTO.getWindowsImageRequired() ),InheritableBoolean.class ) );
        baseImageCreationConfig.setLinuxImageRequired( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( baseImageCreationConfigDTO.getLinuxImageRequired() ),InheritableBoolean.class ) );

        return baseImageCreationConfig;
    }

    /**
     * Uses the same capacity rule as the action set; entries keep first-seen order, and a null
     * element becomes a single null entry.
     */
    protected Set<NameAndGuid> nameAndGuidListToNameAndGuidSet(List<io.swagger.client.model.NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        Set<NameAndGuid> set = new LinkedHashSet<NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( io.swagger.client.model.NameAndGuid nameAndGuid : list ) {
            set.add( nameAndGuidToNameAndGuid( nameAndGuid ) );
        }

        return set;
    }

    /**
     * Same sizing and ordering as possibleActionsEnumListToRbacInstanceActionSet, differing only
     * in the source enum type taken from the list record.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSetFromListRecord(List<VirtualMachineListRecord.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( VirtualMachineListRecord.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ),RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Reverses the inbound base image conversion, targeting the DTO's nested enum classes.
     */
    protected BaseImageCreationConfigDTO baseImageCreationConfigToBaseImageCreationConfigDTO(BaseImageCreationConfig baseImageCreationConfig) {
        if ( baseImageCreationConfig == null ) {
            return null;
        }

        BaseImageCreationConfigDTO baseImageCreationConfigDTO = new BaseImageCreationConfigDTO();

        baseImageCreationConfigDTO.setWindowsImageRequired( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( baseImageCreationConfig.getWindowsImageRequired() ),BaseImageCreationConfigDTO.WindowsImageRequiredEnum.class ) );
        baseImageCreationConfigDTO.setLinuxImageRequired( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( baseImageCreationConfig.getLinuxImageRequired() ),BaseImageCreationConfigDTO.LinuxImageRequiredEnum.class ) );

        return baseImageCreationConfigDTO;
    }

    /**
     * The list is presized to the set size and follows its iteration order, so a set from
     * nameAndGuidListToNameAndGuidSet comes back in first-seen order without duplicates.
     */
    protected List<io.swagger.client.model.NameAndGuid> nameAndGuidSetToNameAndGuidList(Set<NameAndGuid> set) {
        if ( set == null ) {
            return null;
        }

        List<io.swagger.client.model.NameAndGuid> list = new ArrayList<io.swagger.client.model.NameAndGuid>( set.size() );
        for ( NameAndGuid nameAndGuid : set ) {
            list.add( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( nameAndGuid ) );
        }

        return list;
    }

    /**
     * Copies name and guid into the data center type used only by the update request.
     */
    protected DataCenterDTO nameAndGuidToDataCenterDTO(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        DataCenterDTO dataCenterDTO = new DataCenterDTO();

        dataCenterDTO.setName( nameAndGuid.getName() );
        dataCenterDTO.setGuid( nameAndGuid.getGuid() );

        return dataCenterDTO;
    }

    /**
     * Reverses commandDetailsToCommand: arguments are copied when present, and both enums target
     * CommandDetails' nested classes.
     */
    protected CommandDetails commandToCommandDetails(Command command) {
        if ( command == null ) {
            return null;
        }

        CommandDetails commandDetails = new CommandDetails();

        List<String> list = command.getCommandArgs();
        if ( list != null ) {
            commandDetails.setCommandArgs( new ArrayList<String>( list ) );
        }
        commandDetails.setCommandType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( command.getCommandType() ),CommandDetails.CommandTypeEnum.class ) );
        commandDetails.setExecutionStage( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( command.getExecutionStage() ),CommandDetails.ExecutionStageEnum.class ) );

        return commandDetails;
    }

    /**
     * Reduces a credential to its guid and name for the settings request.
     */
    protected io.swagger.client.model.NameAndGuid credentialToNameAndGuid(Credential credential) {
        if ( credential == null ) {
            return null;
        }

        io.swagger.client.model.NameAndGuid nameAndGuid = new io.swagger.client.model.NameAndGuid();

        nameAndGuid.setGuid( credential.getGuid() );
        nameAndGuid.setName( credential.getName() );

        return nameAndGuid;
    }
}
