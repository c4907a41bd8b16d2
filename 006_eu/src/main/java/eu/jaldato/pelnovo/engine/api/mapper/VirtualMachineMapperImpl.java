package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.BaseImageCreationConfig;
import eu.jaldato.pelnovo.engine.api.domain.Command;
import eu.jaldato.pelnovo.engine.api.domain.Credential;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshotAssignment;
import eu.jaldato.pelnovo.engine.api.domain.WinRmSettings;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.VirtualMachineAndIssues;
import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.api.enums.CommandType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.IncrementalNotPossibleReason;
import eu.jaldato.pelnovo.engine.api.enums.InheritableBoolean;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.engine.api.enums.StdErrorHandling;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;
import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellTransportType;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.BaseImageCreationConfigDTO;
import io.swagger.client.model.CommandDetails;
import io.swagger.client.model.CredentialDetails;
import io.swagger.client.model.CredentialWinRmSettingsDetails;
import io.swagger.client.model.DataCenterDTO;
import io.swagger.client.model.HypervisorDetails;
import io.swagger.client.model.HypervisorManagerDetails;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;
import io.swagger.client.model.VirtualMachineAndIssuesDetails;
import io.swagger.client.model.VirtualMachineDetails;
import io.swagger.client.model.VirtualMachineDetailsForIncrementalCheck;
import io.swagger.client.model.VirtualMachineListRecord;
import io.swagger.client.model.VirtualMachineRequest;
import io.swagger.client.model.VirtualMachineSettingsUpdateRequest;
import io.swagger.client.model.VirtualMachineUpdateRequest;
import io.swagger.client.model.VmBackupDetailsForIncrementalCheck;
import io.swagger.client.model.VmBackupPolicyDetails;
import io.swagger.client.model.VmBackupRuleDetails;
import io.swagger.client.model.VmSnapshotRuleAssignmentDetails;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Relies on converters inherited from VirtualMachineMapper (toStringDTO, mapGuidToAPIsNameAndGuid,
 * mapAPINameAndGuidToNameAndGuid, mapNameAndGuidToAPIsNameAndGuid and the enum pair) and declares
 * no fields of its own, so the results depend only on the arguments.
 */
public class VirtualMachineMapperImpl extends VirtualMachineMapper {

    /**
     * Gives the rule the incoming NameAndGuid as is and also copies its name and guid into the
     * rule's own fields, so both views hold the same values when the rule is returned.
     * nameAndGuidListToBackupRuleList calls this once per element.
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
     * Produces one StringDTO per input string through toStringDTO, keeping order and size. An
     * empty list gives an empty list, and a null element is handed to toStringDTO like any other.
     */
    @Override
    public List<StringDTO> toStringDTOs(List<String> strings) {
        if ( strings == null ) {
            return null;
        }

        // Sized to the input up front so the list never has to grow while it is filled.
        List<StringDTO> list = new ArrayList<StringDTO>( strings.size() );
        for ( String string : strings ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    /**
     * Full mapping from the detail record. Nested objects go through the protected helpers further
     * down, references through the inherited NameAndGuid converters, and enums through the
     * two-step conversion. Any field the record leaves null either becomes null or, for the
     * guarded boxed flags, leaves the field at whatever a new VirtualMachine starts with.
     */
    @Override
    public VirtualMachine toDomain(VirtualMachineDetails dto) {
        if ( dto == null ) {
            return null;
        }

        VirtualMachine virtualMachine = new VirtualMachine();

        // Only the guid of the hypervisor manager survives: hypervisorManagerDetailsToNameAndGuid
        // never sets a name, so later code must not expect one here.
        virtualMachine.setHypervisorManager( hypervisorManagerDetailsToNameAndGuid( dto.getHvManager() ) );
        virtualMachine.setGuid( dto.getGuid() );
        virtualMachine.setName( dto.getName() );
        virtualMachine.setSshHost( dto.getSshHost() );
        virtualMachine.setSshPort( dto.getSshPort() );
        virtualMachine.setCredential( credentialDetailsToCredential( dto.getCredential() ) );
        virtualMachine.setSshKeyPath( dto.getSshKeyPath() );
        // The client enum is converted to ProtectedEntityType by passing it through both inherited
        // enum methods. Every enum field below follows the same pattern, and only the target class
        // changes.
        virtualMachine.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), ProtectedEntityType.class) );
        virtualMachine.setLastBackup( dto.getLastBackup() );
        // Unlike the guarded flags that follow, backupUpToDate is passed to its setter directly,
        // so a null from the record is handed on unchanged.
        virtualMachine.setBackupUpToDate( dto.isBackupUpToDate() );
        // The boxed value is checked before its setter is called, so a null from the record leaves
        // backupCount at the default of a new VirtualMachine. The same guard protects
        // warningsPresent, lastChainMarkedForDeletion, present and the two snapshot command flags.
        if ( dto.getBackupCount() != null ) {
            virtualMachine.setBackupCount( dto.getBackupCount() );
        }
        if ( dto.isWarningsPresent() != null ) {
            virtualMachine.setWarningsPresent( dto.isWarningsPresent() );
        }
        // The record carries only a guid for the last successful full backup. It is wrapped into a
        // client NameAndGuid first and then converted to the domain NameAndGuid. The incremental
        // backup on the next line takes the same two steps.
        virtualMachine.setLastSuccessfulFullBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( dto.getLastSuccessfulFullBackup() ) ) );
        virtualMachine.setLastSuccessfulIncBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( dto.getLastSuccessfulIncBackup() ) ) );
        // Each snapshot assignment becomes a ProtectedEntitySnapshotAssignment in the same order,
        // with its snapshot reference and backup rule both reduced to NameAndGuid.
        virtualMachine.setLastStoredSnapshotAssignments( vmSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList( dto.getLastStoredSnapshotAssignments() ) );
        // The list of actions becomes a LinkedHashSet. Repeated actions collapse into one, and the
        // order in which each was first seen is kept.
        virtualMachine.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet( dto.getPossibleActions() ) );
        virtualMachine.setRules( nameAndGuidListToBackupRuleList( dto.getRules() ) );
        if ( dto.isLastChainMarkedForDeletion() != null ) {
            virtualMachine.setLastChainMarkedForDeletion( dto.isLastChainMarkedForDeletion() );
        }
        virtualMachine.setUuid( dto.getUuid() );
        if ( dto.isPresent() != null ) {
            virtualMachine.setPresent( dto.isPresent() );
        }
        virtualMachine.setHvType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getHvType() ), HypervisorType.class) );
        virtualMachine.setHvmType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getHvmType() ), HypervisorManagerType.class) );
        // Tags are copied into a new ArrayList so the domain object does not share the record's
        // list. A null list skips the setter and keeps the default.
        List<String> list2 = dto.getTags();
        if ( list2 != null ) {
            virtualMachine.setTags( new ArrayList<String>( list2 ) );
        }
        virtualMachine.setDataCenter( mapAPINameAndGuidToNameAndGuid( dto.getDataCenter() ) );
        virtualMachine.setHvCluster( mapAPINameAndGuidToNameAndGuid( dto.getHvCluster() ) );
        // The hypervisor keeps only its guid, while the backup policy on the next line keeps both
        // guid and name. Each comes from its own helper because each source type is different.
        virtualMachine.setHypervisor( hypervisorDetailsToNameAndGuid( dto.getHypervisor() ) );
        virtualMachine.setVmBackupPolicy( vmBackupPolicyDetailsToNameAndGuid( dto.getVmBackupPolicy() ) );
        virtualMachine.setSnapshotMgmtPolicy( mapAPINameAndGuidToNameAndGuid( dto.getSnapshotMgmtPolicy() ) );
        virtualMachine.setVmExportImportMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getVmExportImportMode() ), VmExportImportMode.class) );
        if ( dto.isPreSnapCmdExecEnabled() != null ) {
            virtualMachine.setPreSnapCmdExecEnabled( dto.isPreSnapCmdExecEnabled() );
        }
        if ( dto.isPostSnapCmdExecEnabled() != null ) {
            virtualMachine.setPostSnapCmdExecEnabled( dto.isPostSnapCmdExecEnabled() );
        }
        virtualMachine.setPreSnapCmdExecTimeout( dto.getPreSnapCmdExecTimeout() );
        virtualMachine.setPostSnapCmdExecTimeout( dto.getPostSnapCmdExecTimeout() );
        // Pre and post commands each go through commandDetailsToCommand, which copies the argument
        // list and converts both command enums.
        virtualMachine.setPreCommand( commandDetailsToCommand( dto.getPreCommand() ) );
        virtualMachine.setPostCommand( commandDetailsToCommand( dto.getPostCommand() ) );
        // The ignored exit codes are assigned with no conversion step, in both directions of this
        // mapper.
        virtualMachine.setPreSnapIgnoredExitCodes( dto.getPreSnapIgnoredExitCodes() );
        virtualMachine.setPostSnapIgnoredExitCodes( dto.getPostSnapIgnoredExitCodes() );
        virtualMachine.setPreSnapStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getPreSnapStdErrorHandling() ), StdErrorHandling.class) );
        virtualMachine.setPostSnapStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getPostSnapStdErrorHandling() ), StdErrorHandling.class) );
        virtualMachine.setBaseImageCreationConfig( baseImageCreationConfigDTOToBaseImageCreationConfig( dto.getBaseImageCreationConfig() ) );
        virtualMachine.setExternalReference( dto.getExternalReference() );
        virtualMachine.setOriginalName( dto.getOriginalName() );
        virtualMachine.setProject( mapAPINameAndGuidToNameAndGuid( dto.getProject() ) );
        // The interface card list becomes a set. Entries that are equal under the domain
        // NameAndGuid's equals collapse, so the set can end up smaller than the record's list.
        virtualMachine.setNetworkInterfaceCards( nameAndGuidListToNameAndGuidSet( dto.getNetworkInterfaceCards() ) );
        virtualMachine.setVmResourceType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getVmResourceType() ), VmResourceType.class) );
        virtualMachine.setVmFlavor( mapAPINameAndGuidToNameAndGuid( dto.getVmFlavor() ) );
        virtualMachine.setAccessKey( mapAPINameAndGuidToNameAndGuid( dto.getAccessKey() ) );
        virtualMachine.setFlavorName( dto.getFlavorName() );

        return virtualMachine;
    }

    /**
     * The list record carries fewer fields than the detail record. SSH settings, credential,
     * rules, tags, snapshot assignments, commands, snapshot policy and interface cards are never
     * set here and stay at the defaults of a new VirtualMachine.
     */
    @Override
    public VirtualMachine toDomain(VirtualMachineListRecord dto) {
        if ( dto == null ) {
            return null;
        }

        VirtualMachine virtualMachine = new VirtualMachine();

        // Here the manager arrives as a client NameAndGuid, so both its name and guid come
        // through, unlike the detail overload, which keeps only the guid.
        virtualMachine.setHypervisorManager( mapAPINameAndGuidToNameAndGuid( dto.getHvManager() ) );
        virtualMachine.setGuid( dto.getGuid() );
        virtualMachine.setName( dto.getName() );
        virtualMachine.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), ProtectedEntityType.class) );
        virtualMachine.setLastBackup( dto.getLastBackup() );
        virtualMachine.setBackupUpToDate( dto.isBackupUpToDate() );
        if ( dto.isWarningsPresent() != null ) {
            virtualMachine.setWarningsPresent( dto.isWarningsPresent() );
        }
        virtualMachine.setLastSuccessfulFullBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( dto.getLastSuccessfulFullBackup() ) ) );
        virtualMachine.setLastSuccessfulIncBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( dto.getLastSuccessfulIncBackup() ) ) );
        // A separate helper is needed because the list record declares its own PossibleActionsEnum
        // type, distinct from the one in VirtualMachineDetails.
        virtualMachine.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet1( dto.getPossibleActions() ) );
        if ( dto.isLastChainMarkedForDeletion() != null ) {
            virtualMachine.setLastChainMarkedForDeletion( dto.isLastChainMarkedForDeletion() );
        }
        virtualMachine.setUuid( dto.getUuid() );
        if ( dto.isPresent() != null ) {
            virtualMachine.setPresent( dto.isPresent() );
        }
        virtualMachine.setHvType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getHvType() ), HypervisorType.class) );
        virtualMachine.setHvmType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getHvmType() ), HypervisorManagerType.class) );
        virtualMachine.setDataCenter( mapAPINameAndGuidToNameAndGuid( dto.getDataCenter() ) );
        virtualMachine.setHvCluster( mapAPINameAndGuidToNameAndGuid( dto.getHvCluster() ) );
        // The hypervisor and backup policy keep their names here as well, because the list record
        // already carries them as NameAndGuid.
        virtualMachine.setHypervisor( mapAPINameAndGuidToNameAndGuid( dto.getHypervisor() ) );
        virtualMachine.setVmBackupPolicy( mapAPINameAndGuidToNameAndGuid( dto.getVmBackupPolicy() ) );
        virtualMachine.setOriginalName( dto.getOriginalName() );
        virtualMachine.setProject( mapAPINameAndGuidToNameAndGuid( dto.getProject() ) );
        virtualMachine.setVmFlavor( mapAPINameAndGuidToNameAndGuid( dto.getVmFlavor() ) );
        virtualMachine.setAccessKey( mapAPINameAndGuidToNameAndGuid( dto.getAccessKey() ) );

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
     * Builds the body for creating a virtual machine. Domain references go out as client
     * NameAndGuid objects, and enums are converted to the request's own nested enum types.
     */
    @Override
    public VirtualMachineRequest toCreateRequest(VirtualMachine domain) {
        if ( domain == null ) {
            return null;
        }

        VirtualMachineRequest virtualMachineRequest = new VirtualMachineRequest();

        virtualMachineRequest.setHvManager( mapNameAndGuidToAPIsNameAndGuid( domain.getHypervisorManager() ) );
        virtualMachineRequest.setName( domain.getName() );
        virtualMachineRequest.setUuid( domain.getUuid() );
        virtualMachineRequest.setHypervisor( mapNameAndGuidToAPIsNameAndGuid( domain.getHypervisor() ) );
        virtualMachineRequest.setVmBackupPolicy( mapNameAndGuidToAPIsNameAndGuid( domain.getVmBackupPolicy() ) );
        virtualMachineRequest.setSnapshotMgmtPolicy( mapNameAndGuidToAPIsNameAndGuid( domain.getSnapshotMgmtPolicy() ) );
        // Passed through as is. No null guard is applied on the way out, unlike the inbound
        // direction.
        virtualMachineRequest.setPresent( domain.isPresent() );
        List<String> list = domain.getTags();
        if ( list != null ) {
            virtualMachineRequest.setTags( new ArrayList<String>( list ) );
        }
        virtualMachineRequest.setDataCenter( mapNameAndGuidToAPIsNameAndGuid( domain.getDataCenter() ) );
        virtualMachineRequest.setHvCluster( mapNameAndGuidToAPIsNameAndGuid( domain.getHvCluster() ) );
        virtualMachineRequest.setBaseImageCreationConfig( baseImageCreationConfigToBaseImageCreationConfigDTO( domain.getBaseImageCreationConfig() ) );
        virtualMachineRequest.setProject( mapNameAndGuidToAPIsNameAndGuid( domain.getProject() ) );
        virtualMachineRequest.setExternalReference( domain.getExternalReference() );
        // hvType is converted to VirtualMachineRequest.HvTypeEnum. vmResourceType and type below
        // go to their own nested enums in the same way.
        virtualMachineRequest.setHvType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getHvType() ), VirtualMachineRequest.HvTypeEnum.class) );
        // The domain set of interface cards is turned back into a list whose order follows the
        // set's iteration order.
        virtualMachineRequest.setNetworkInterfaceCards( nameAndGuidSetToNameAndGuidList( domain.getNetworkInterfaceCards() ) );
        virtualMachineRequest.setVmResourceType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getVmResourceType() ), VirtualMachineRequest.VmResourceTypeEnum.class) );
        virtualMachineRequest.setVmFlavor( mapNameAndGuidToAPIsNameAndGuid( domain.getVmFlavor() ) );
        virtualMachineRequest.setAccessKey( mapNameAndGuidToAPIsNameAndGuid( domain.getAccessKey() ) );
        virtualMachineRequest.setParentFolderName( domain.getParentFolderName() );
        virtualMachineRequest.setFlavorVcpus( domain.getFlavorVcpus() );
        virtualMachineRequest.setFlavorRam( domain.getFlavorRam() );
        virtualMachineRequest.setFlavorDisk( domain.getFlavorDisk() );
        virtualMachineRequest.setFlavorName( domain.getFlavorName() );
        virtualMachineRequest.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getType() ), VirtualMachineRequest.TypeEnum.class) );

        return virtualMachineRequest;
    }

    /**
     * Builds the update body from a narrower subset: manager, name, uuid, hypervisor, present
     * flag, tags, data center and external reference. Policies, settings and the credential are
     * not part of it and are left unset on the request.
     */
    @Override
    public VirtualMachineUpdateRequest toUpdateRequest(VirtualMachine domain) {
        if ( domain == null ) {
            return null;
        }

        VirtualMachineUpdateRequest virtualMachineUpdateRequest = new VirtualMachineUpdateRequest();

        virtualMachineUpdateRequest.setHvManager( mapNameAndGuidToAPIsNameAndGuid( domain.getHypervisorManager() ) );
        virtualMachineUpdateRequest.setName( domain.getName() );
        virtualMachineUpdateRequest.setUuid( domain.getUuid() );
        virtualMachineUpdateRequest.setHypervisor( mapNameAndGuidToAPIsNameAndGuid( domain.getHypervisor() ) );
        virtualMachineUpdateRequest.setPresent( domain.isPresent() );
        List<String> list = domain.getTags();
        if ( list != null ) {
            virtualMachineUpdateRequest.setTags( new ArrayList<String>( list ) );
        }
        // The data center goes out as a DataCenterDTO with name and guid, not as a client
        // NameAndGuid as in the create request.
        virtualMachineUpdateRequest.setDataCenter( nameAndGuidToDataCenterDTO( domain.getDataCenter() ) );
        virtualMachineUpdateRequest.setExternalReference( domain.getExternalReference() );

        return virtualMachineUpdateRequest;
    }

    /**
     * Builds the settings update body: export/import mode, SSH connection details, pre and post
     * snapshot command settings, policies, base image configuration and credential.
     */
    @Override
    public VirtualMachineSettingsUpdateRequest toUpdateSettingsRequest(VirtualMachine domain) {
        if ( domain == null ) {
            return null;
        }

        VirtualMachineSettingsUpdateRequest virtualMachineSettingsUpdateRequest = new VirtualMachineSettingsUpdateRequest();

        virtualMachineSettingsUpdateRequest.setVmExportImportMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getVmExportImportMode() ), VirtualMachineSettingsUpdateRequest.VmExportImportModeEnum.class) );
        virtualMachineSettingsUpdateRequest.setSshHost( domain.getSshHost() );
        virtualMachineSettingsUpdateRequest.setSshPort( domain.getSshPort() );
        virtualMachineSettingsUpdateRequest.setSshUser( domain.getSshUser() );
        virtualMachineSettingsUpdateRequest.setSshKeyPath( domain.getSshKeyPath() );
        // Commands are converted back to CommandDetails, with the argument list copied and both
        // enums mapped to the CommandDetails nested types.
        virtualMachineSettingsUpdateRequest.setPreCommand( commandToCommandDetails( domain.getPreCommand() ) );
        virtualMachineSettingsUpdateRequest.setPostCommand( commandToCommandDetails( domain.getPostCommand() ) );
        virtualMachineSettingsUpdateRequest.setPreSnapCmdExecEnabled( domain.isPreSnapCmdExecEnabled() );
        virtualMachineSettingsUpdateRequest.setPostSnapCmdExecEnabled( domain.isPostSnapCmdExecEnabled() );
        virtualMachineSettingsUpdateRequest.setPreSnapStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getPreSnapStdErrorHandling() ), VirtualMachineSettingsUpdateRequest.PreSnapStdErrorHandlingEnum.class) );
        virtualMachineSettingsUpdateRequest.setPostSnapStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getPostSnapStdErrorHandling() ), VirtualMachineSettingsUpdateRequest.PostSnapStdErrorHandlingEnum.class) );
        virtualMachineSettingsUpdateRequest.setPreSnapCmdExecTimeout( domain.getPreSnapCmdExecTimeout() );
        virtualMachineSettingsUpdateRequest.setPostSnapCmdExecTimeout( domain.getPostSnapCmdExecTimeout() );
        virtualMachineSettingsUpdateRequest.setPreSnapIgnoredExitCodes( domain.getPreSnapIgnoredExitCodes() );
        virtualMachineSettingsUpdateRequest.setPostSnapIgnoredExitCodes( domain.getPostSnapIgnoredExitCodes() );
        virtualMachineSettingsUpdateRequest.setVmBackupPolicy( mapNameAndGuidToAPIsNameAndGuid( domain.getVmBackupPolicy() ) );
        virtualMachineSettingsUpdateRequest.setSnapshotMgmtPolicy( mapNameAndGuidToAPIsNameAndGuid( domain.getSnapshotMgmtPolicy() ) );
        virtualMachineSettingsUpdateRequest.setBaseImageCreationConfig( baseImageCreationConfigToBaseImageCreationConfigDTO( domain.getBaseImageCreationConfig() ) );
        // Only the credential's guid and name are put in the request. The user, secret key, SSH
        // key and WinRM settings held on the domain Credential are not sent.
        virtualMachineSettingsUpdateRequest.setCredential( credentialToNameAndGuid( domain.getCredential() ) );

        return virtualMachineSettingsUpdateRequest;
    }

    /**
     * Converts each incremental-check entry in order through
     * virtualMachineAndIssuesDetailsToVirtualMachineAndIssues. A null element becomes a null
     * entry.
     */
    @Override
    public List<VirtualMachineAndIssues> toDomainsAndIssues(List<VirtualMachineAndIssuesDetails> dto) {
        if ( dto == null ) {
            return null;
        }

        List<VirtualMachineAndIssues> list = new ArrayList<VirtualMachineAndIssues>( dto.size() );
        for ( VirtualMachineAndIssuesDetails virtualMachineAndIssuesDetails : dto ) {
            list.add( virtualMachineAndIssuesDetailsToVirtualMachineAndIssues( virtualMachineAndIssuesDetails ) );
        }

        return list;
    }

    /**
     * Reduces the manager details to a domain NameAndGuid that carries only the guid. The name is
     * never set.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid hypervisorManagerDetailsToNameAndGuid(HypervisorManagerDetails hypervisorManagerDetails) {
        if ( hypervisorManagerDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( hypervisorManagerDetails.getGuid() );

        return nameAndGuid;
    }

    /**
     * Copies the WinRM options field by field. No values are changed or checked, so whatever the
     * record holds, including nulls, reaches the domain object.
     */
    protected WinRmSettings credentialWinRmSettingsDetailsToWinRmSettings(CredentialWinRmSettingsDetails credentialWinRmSettingsDetails) {
        if ( credentialWinRmSettingsDetails == null ) {
            return null;
        }

        WinRmSettings winRmSettings = new WinRmSettings();

        winRmSettings.setInsecure( credentialWinRmSettingsDetails.isInsecure() );
        winRmSettings.setWinRmTimeoutSeconds( credentialWinRmSettingsDetails.getWinRmTimeoutSeconds() );
        winRmSettings.setKerberosRealm( credentialWinRmSettingsDetails.getKerberosRealm() );
        winRmSettings.setKerberosSpn( credentialWinRmSettingsDetails.getKerberosSpn() );
        winRmSettings.setCallbackConnectTimeoutSeconds( credentialWinRmSettingsDetails.getCallbackConnectTimeoutSeconds() );
        winRmSettings.setRemoteTemporaryDirectory( credentialWinRmSettingsDetails.getRemoteTemporaryDirectory() );

        return winRmSettings;
    }

    /**
     * Copies the full credential, including user, secret key, SSH key path and SSH key. The
     * transport type goes through the enum conversion to PowerShellTransportType, and the WinRM
     * block goes through its own helper.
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
        credential.setPowerShellTransportType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( credentialDetails.getPowerShellTransportType() ), PowerShellTransportType.class) );
        credential.setWinRmSettings( credentialWinRmSettingsDetailsToWinRmSettings( credentialDetails.getWinRmSettings() ) );

        return credential;
    }

    /**
     * Keeps the backup rule's guid and name in a domain NameAndGuid for use inside snapshot
     * assignments.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid vmBackupRuleDetailsToNameAndGuid(VmBackupRuleDetails vmBackupRuleDetails) {
        if ( vmBackupRuleDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( vmBackupRuleDetails.getGuid() );
        nameAndGuid.setName( vmBackupRuleDetails.getName() );

        return nameAndGuid;
    }

    /**
     * Pairs the snapshot reference, converted by the inherited converter, with the backup rule
     * reduced to a NameAndGuid.
     */
    protected ProtectedEntitySnapshotAssignment vmSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment(VmSnapshotRuleAssignmentDetails vmSnapshotRuleAssignmentDetails) {
        if ( vmSnapshotRuleAssignmentDetails == null ) {
            return null;
        }

        ProtectedEntitySnapshotAssignment protectedEntitySnapshotAssignment = new ProtectedEntitySnapshotAssignment();

        protectedEntitySnapshotAssignment.setProtectedEntitySnapshot( mapAPINameAndGuidToNameAndGuid( vmSnapshotRuleAssignmentDetails.getProtectedEntitySnapshot() ) );
        protectedEntitySnapshotAssignment.setBackupRule( vmBackupRuleDetailsToNameAndGuid( vmSnapshotRuleAssignmentDetails.getBackupRule() ) );

        return protectedEntitySnapshotAssignment;
    }

    /**
     * Maps each assignment in order, and a null element stays null in the result.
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
     * Builds an insertion-ordered set of RbacInstanceAction from the detail record's enum list, so
     * duplicate actions appear once.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet(List<VirtualMachineDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        // The initial capacity is max(size / 0.75 + 1, 16), enough that the set never rehashes
        // while filling. For example, 30 actions give 40 + 1 = 41, while 5 actions give 7 + 1 = 8,
        // which is raised to 16.
        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( VirtualMachineDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class) );
        }

        return set;
    }

    /**
     * Each rule reference becomes a BackupRule through nameAndGuidToBackupRule, keeping order and
     * size.
     */
    protected List<BackupRule> nameAndGuidListToBackupRuleList(List<NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        List<BackupRule> list1 = new ArrayList<BackupRule>( list.size() );
        for ( NameAndGuid nameAndGuid : list ) {
            list1.add( nameAndGuidToBackupRule( nameAndGuid ) );
        }

        return list1;
    }

    /**
     * Like the manager helper, this one keeps only the hypervisor's guid and drops the name.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid hypervisorDetailsToNameAndGuid(HypervisorDetails hypervisorDetails) {
        if ( hypervisorDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( hypervisorDetails.getGuid() );

        return nameAndGuid;
    }

    /**
     * Keeps both guid and name of the backup policy, unlike the hypervisor and manager helpers.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid vmBackupPolicyDetailsToNameAndGuid(VmBackupPolicyDetails vmBackupPolicyDetails) {
        if ( vmBackupPolicyDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( vmBackupPolicyDetails.getGuid() );
        nameAndGuid.setName( vmBackupPolicyDetails.getName() );

        return nameAndGuid;
    }

    /**
     * Converts a command record. Both enums go through the two-step conversion, to CommandType and
     * to AccessCmdType for the execution stage.
     */
    protected Command commandDetailsToCommand(CommandDetails commandDetails) {
        if ( commandDetails == null ) {
            return null;
        }

        Command command = new Command();

        // The arguments are copied into a new list so the domain command does not share the
        // record's list. A null list leaves the arguments at their default.
        List<String> list = commandDetails.getCommandArgs();
        if ( list != null ) {
            command.setCommandArgs( new ArrayList<String>( list ) );
        }
        command.setCommandType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( commandDetails.getCommandType() ), CommandType.class) );
        command.setExecutionStage( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( commandDetails.getExecutionStage() ), AccessCmdType.class) );

        return command;
    }

    /**
     * Both image-required settings are converted to InheritableBoolean through the same two-step
     * enum conversion.
     */
    protected BaseImageCreationConfig baseImageCreationConfigDTOToBaseImageCreationConfig(BaseImageCreationConfigDTO baseImageCreationConfigDTO) {
        if ( baseImageCreationConfigDTO == null ) {
            return null;
        }

        BaseImageCreationConfig baseImageCreationConfig = new BaseImageCreationConfig();

        baseImageCreationConfig.setWindowsImageRequired( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( baseImageCreationConfigDTO.getWindowsImageRequired() ), InheritableBoolean.class) );
        baseImageCreationConfig.setLinuxImageRequired( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( baseImageCreationConfigDTO.getLinuxImageRequired() ), InheritableBoolean.class) );

        return baseImageCreationConfig;
    }

    /**
     * The capacity rule matches the action set. Entries equal under NameAndGuid's equals are kept
     * once, in first-seen order.
     */
    protected Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> nameAndGuidListToNameAndGuidSet(List<NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> set = new LinkedHashSet<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( NameAndGuid nameAndGuid : list ) {
            set.add( mapAPINameAndGuidToNameAndGuid( nameAndGuid ) );
        }

        return set;
    }

    /**
     * The list-record counterpart of possibleActionsEnumListToRbacInstanceActionSet, with the same
     * capacity rule and the same duplicate collapsing, but taking
     * VirtualMachineListRecord.PossibleActionsEnum.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet1(List<VirtualMachineListRecord.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( VirtualMachineListRecord.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class) );
        }

        return set;
    }

    /**
     * The reverse of the inbound base image mapping. It targets the DTO's own
     * WindowsImageRequiredEnum and LinuxImageRequiredEnum types.
     */
    protected BaseImageCreationConfigDTO baseImageCreationConfigToBaseImageCreationConfigDTO(BaseImageCreationConfig baseImageCreationConfig) {
        if ( baseImageCreationConfig == null ) {
            return null;
        }

        BaseImageCreationConfigDTO baseImageCreationConfigDTO = new BaseImageCreationConfigDTO();

        baseImageCreationConfigDTO.setWindowsImageRequired( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( baseImageCreationConfig.getWindowsImageRequired() ), BaseImageCreationConfigDTO.WindowsImageRequiredEnum.class) );
        baseImageCreationConfigDTO.setLinuxImageRequired( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( baseImageCreationConfig.getLinuxImageRequired() ), BaseImageCreationConfigDTO.LinuxImageRequiredEnum.class) );

        return baseImageCreationConfigDTO;
    }

    /**
     * Turns the domain set back into a list of client NameAndGuid objects. Its size equals the
     * set's size, so duplicates removed on the way in do not come back.
     */
    protected List<NameAndGuid> nameAndGuidSetToNameAndGuidList(Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> set) {
        if ( set == null ) {
            return null;
        }

        List<NameAndGuid> list = new ArrayList<NameAndGuid>( set.size() );
        for ( eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid : set ) {
            list.add( mapNameAndGuidToAPIsNameAndGuid( nameAndGuid ) );
        }

        return list;
    }

    /**
     * Used only by toUpdateRequest. It copies name and guid into the DataCenterDTO shape that the
     * update body expects.
     */
    protected DataCenterDTO nameAndGuidToDataCenterDTO(eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        DataCenterDTO dataCenterDTO = new DataCenterDTO();

        dataCenterDTO.setName( nameAndGuid.getName() );
        dataCenterDTO.setGuid( nameAndGuid.getGuid() );

        return dataCenterDTO;
    }

    /**
     * Copies the arguments into a new list and converts command type and execution stage to the
     * CommandDetails nested enums. A null argument list leaves the field unset.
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
        commandDetails.setCommandType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( command.getCommandType() ), CommandDetails.CommandTypeEnum.class) );
        commandDetails.setExecutionStage( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( command.getExecutionStage() ), CommandDetails.ExecutionStageEnum.class) );

        return commandDetails;
    }

    /**
     * Reduces a domain Credential to a client NameAndGuid with just guid and name, so the request
     * refers to the credential instead of carrying its contents.
     */
    protected NameAndGuid credentialToNameAndGuid(Credential credential) {
        if ( credential == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( credential.getGuid() );
        nameAndGuid.setName( credential.getName() );

        return nameAndGuid;
    }

    /**
     * Keeps only the policy guid from the incremental-check record.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid vmBackupDetailsForIncrementalCheckToNameAndGuid(VmBackupDetailsForIncrementalCheck vmBackupDetailsForIncrementalCheck) {
        if ( vmBackupDetailsForIncrementalCheck == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( vmBackupDetailsForIncrementalCheck.getGuid() );

        return nameAndGuid;
    }

    /**
     * Builds a minimal VirtualMachine with just guid, name and a policy reference holding only a
     * guid. Every other field keeps the defaults of a new VirtualMachine.
     */
    protected VirtualMachine virtualMachineDetailsForIncrementalCheckToVirtualMachine(VirtualMachineDetailsForIncrementalCheck virtualMachineDetailsForIncrementalCheck) {
        if ( virtualMachineDetailsForIncrementalCheck == null ) {
            return null;
        }

        VirtualMachine virtualMachine = new VirtualMachine();

        virtualMachine.setGuid( virtualMachineDetailsForIncrementalCheck.getGuid() );
        virtualMachine.setName( virtualMachineDetailsForIncrementalCheck.getName() );
        virtualMachine.setVmBackupPolicy( vmBackupDetailsForIncrementalCheckToNameAndGuid( virtualMachineDetailsForIncrementalCheck.getVmBackupPolicy() ) );

        return virtualMachine;
    }

    /**
     * The reasons stay a list, not a set, so repeated reasons are kept. Each is converted to
     * IncrementalNotPossibleReason in order.
     */
    protected List<IncrementalNotPossibleReason> reasonsEnumListToIncrementalNotPossibleReasonList(List<VirtualMachineAndIssuesDetails.ReasonsEnum> list) {
        if ( list == null ) {
            return null;
        }

        List<IncrementalNotPossibleReason> list1 = new ArrayList<IncrementalNotPossibleReason>( list.size() );
        for ( VirtualMachineAndIssuesDetails.ReasonsEnum reasonsEnum : list ) {
            list1.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( reasonsEnum ), IncrementalNotPossibleReason.class) );
        }

        return list1;
    }

    /**
     * Pairs the minimal VirtualMachine with its list of reasons. Either part is null when the
     * record's part is null.
     */
    protected VirtualMachineAndIssues virtualMachineAndIssuesDetailsToVirtualMachineAndIssues(VirtualMachineAndIssuesDetails virtualMachineAndIssuesDetails) {
        if ( virtualMachineAndIssuesDetails == null ) {
            return null;
        }

        VirtualMachineAndIssues virtualMachineAndIssues = new VirtualMachineAndIssues();

        virtualMachineAndIssues.setVirtualMachine( virtualMachineDetailsForIncrementalCheckToVirtualMachine( virtualMachineAndIssuesDetails.getVirtualMachine() ) );
        virtualMachineAndIssues.setReasons( reasonsEnumListToIncrementalNotPossibleReasonList( virtualMachineAndIssuesDetails.getReasons() ) );

        return virtualMachineAndIssues;
    }
}
