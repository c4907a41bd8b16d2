package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.AppCmdExecConfig;
import eu.jaldato.pelnovo.engine.api.domain.BaseImageCreationConfig;
import eu.jaldato.pelnovo.engine.api.domain.CloudServiceProvider;
import eu.jaldato.pelnovo.engine.api.domain.CloudServiceProviderApplication;
import eu.jaldato.pelnovo.engine.api.domain.CloudServiceProviderFilterUser;
import eu.jaldato.pelnovo.engine.api.domain.Command;
import eu.jaldato.pelnovo.engine.api.domain.Credential;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshotAssignment;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.AwsSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.CitrixSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.GcpSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.HvmAzureSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.HvmHypervSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.LibvirtSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.NutanixSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.OadpSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.OpenStackSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.ProxmoxSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.RhevDcToSdMapping;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.RhvSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.VergeSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.VmwareSettings;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Application;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudGroup;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudSite;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudUser;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSAgent;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.domain.storageprovidersettings.AfsSettings;
import eu.jaldato.pelnovo.engine.api.domain.storageprovidersettings.CephSettings;
import eu.jaldato.pelnovo.engine.api.domain.storageprovidersettings.PureSettings;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeManager;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.ApplicationWorkflowContext;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.CloudWorkflowContext;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.CommonEnvironmentWorkflowContext;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.OSWorkflowContext;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.StorageWorkflowContext;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.TapeWorkflowContext;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.VirtualEnvironmentWorkflowContext;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.WorkflowExecution;
import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.api.enums.BuildInType;
import eu.jaldato.pelnovo.engine.api.enums.CloudServiceProviderType;
import eu.jaldato.pelnovo.engine.api.enums.CloudSiteType;
import eu.jaldato.pelnovo.engine.api.enums.CloudUserPurpose;
import eu.jaldato.pelnovo.engine.api.enums.CmdExecMethod;
import eu.jaldato.pelnovo.engine.api.enums.CommandType;
import eu.jaldato.pelnovo.engine.api.enums.EndpointInterfaceType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.InheritableBoolean;
import eu.jaldato.pelnovo.engine.api.enums.OSType;
import eu.jaldato.pelnovo.engine.api.enums.OSVariant;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.enums.ProxmoxCompressionType;
import eu.jaldato.pelnovo.engine.api.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.engine.api.enums.SourceType;
import eu.jaldato.pelnovo.engine.api.enums.StdErrorHandling;
import eu.jaldato.pelnovo.engine.api.enums.StoragePoolManagementStrategy;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.api.enums.StorageType;
import eu.jaldato.pelnovo.engine.api.enums.TapeManagerState;
import eu.jaldato.pelnovo.engine.api.enums.VergeNasServiceNetworkType;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;
import eu.jaldato.pelnovo.engine.cache.workflowexecution.WorkflowContextCacheWrapper;
import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellTransportType;

import io.swagger.client.model.AfsSettingsDetails;
import io.swagger.client.model.AppBackupPolicyDetails;
import io.swagger.client.model.AppCmdExecConfigDetails;
import io.swagger.client.model.AppCmdExecConfigListRecord;
import io.swagger.client.model.AppSnapshotRuleAssignmentDetails;
import io.swagger.client.model.ApplicationDetails;
import io.swagger.client.model.ApplicationWorkflowContextDetails;
import io.swagger.client.model.AwsSettingsDetails;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.BaseImageCreationConfigDTO;
import io.swagger.client.model.CephSettingsDetails;
import io.swagger.client.model.CitrixSettingsDetails;
import io.swagger.client.model.CloudGroupDetails;
import io.swagger.client.model.CloudServiceProviderApplicationDetailsWithoutSecret;
import io.swagger.client.model.CloudServiceProviderDetails;
import io.swagger.client.model.CloudSiteDetailsResponseDto;
import io.swagger.client.model.CloudUserDetailsResponseDto;
import io.swagger.client.model.CloudWorkflowContextDetails;
import io.swagger.client.model.CommandDetails;
import io.swagger.client.model.CommonEnvironmentWorkflowContextDetails;
import io.swagger.client.model.CredentialDetails;
import io.swagger.client.model.DataCenterDetails;
import io.swagger.client.model.EnvVariableDetails;
import io.swagger.client.model.GcpSettingsDetails;
import io.swagger.client.model.HvmAzureSettingsDetails;
import io.swagger.client.model.HvmHypervSettingsDetails;
import io.swagger.client.model.HypervisorClusterListRecord;
import io.swagger.client.model.HypervisorDetails;
import io.swagger.client.model.HypervisorManagerDetails;
import io.swagger.client.model.LibvirtSettingsDetails;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.NameGuidAndType;
import io.swagger.client.model.NutanixSettingsDetails;
import io.swagger.client.model.OSAgentDetails;
import io.swagger.client.model.OSWorkflowContextDetails;
import io.swagger.client.model.OadpSettingsDetails;
import io.swagger.client.model.OpenStackSettingsDetails;
import io.swagger.client.model.ProjectListRecord;
import io.swagger.client.model.ProxmoxSettingsDetails;
import io.swagger.client.model.PureSettingsDetails;
import io.swagger.client.model.RhevDcToSdMappingDetails;
import io.swagger.client.model.RhvSettingsDetails;
import io.swagger.client.model.StorageBackupPolicyDetails;
import io.swagger.client.model.StorageBackupRuleDetails;
import io.swagger.client.model.StorageDetails;
import io.swagger.client.model.StorageProviderDetails;
import io.swagger.client.model.StorageSnapshotRuleAssignmentDetails;
import io.swagger.client.model.StorageWorkflowContextDetails;
import io.swagger.client.model.StringDTO;
import io.swagger.client.model.TapeManagerDetails;
import io.swagger.client.model.TapeWorkflowContextDetails;
import io.swagger.client.model.VergeSettingsDetails;
import io.swagger.client.model.VirtualEnvironmentWorkflowContextDetails;
import io.swagger.client.model.VirtualMachineDetails;
import io.swagger.client.model.VmBackupPolicyDetails;
import io.swagger.client.model.VmBackupRuleDetails;
import io.swagger.client.model.VmSnapshotRuleAssignmentDetails;
import io.swagger.client.model.VmwareSettingsDetails;
import io.swagger.client.model.WorkflowExecutionDetails;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class WorkflowExecutionMapperImpl extends WorkflowExecutionMapper {

    /**
     * Wraps one client-side name-and-guid reference in a client BackupRule so lists of rule
     * references can be turned into BackupRule lists by nameAndGuidListToBackupRuleList further
     * down.
     */
    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule target = new BackupRule();

        // The same NameAndGuid object is stored whole and its name and guid are also copied into
        // the rule's own fields, so after this call both places carry the same values; changing
        // one later does not update the other.
        target.setNameAndGuid( nameAndGuid );
        target.setName( nameAndGuid.getName() );
        target.setGuid( nameAndGuid.getGuid() );

        return target;
    }

    /**
     * Converts each string with the inherited toStringDTO, keeping the input order and length. A
     * null element is still handed to toStringDTO rather than skipped, so whatever that helper
     * returns for null lands in the same position.
     */
    @Override
    public List<StringDTO> toStringDTOs(List<String> list) {
        if ( list == null ) {
            return null;
        }

        // Presizing to the input length avoids regrowth; for a list of 40 strings the backing
        // array starts at 40 slots and never copies.
        List<StringDTO> list1 = new ArrayList<>( list.size() );
        for ( String string : list ) {
            list1.add( toStringDTO( string ) );
        }

        return list1;
    }

    /**
     * Builds the domain execution context by context in a fixed order: guid, common, virtual
     * environment, storage, application, cloud, OS, tape. Each context mapper returns null for an
     * absent context, so a response holding only a storage context yields an execution whose other
     * six contexts are null.
     */
    @Override
    public WorkflowExecution toDomain(WorkflowExecutionDetails workflowExecution) {
        if ( workflowExecution == null ) {
            return null;
        }

        WorkflowExecution workflowExecution1 = new WorkflowExecution();

        workflowExecution1.setGuid( workflowExecution.getGuid() );
        // The common context bundles the protected entity itself (VM, application, storage, cloud
        // group, site, user, teams, OS agent); it is mapped first, so an exception there leaves no
        // later context assigned.
        workflowExecution1.setCommonContext( commonEnvironmentWorkflowContextDetailsToCommonEnvironmentWorkflowContext( workflowExecution.getCommonContext() ) );
        // Only the virtual environment branch declares MalformedURLException, because it reaches
        // mapStringToURL through the hypervisor manager; the other context mappers compile without
        // a try block, which shows they throw no checked exception.
        try {
            workflowExecution1.setVirtualEnvironmentContext( virtualEnvironmentWorkflowContextDetailsToVirtualEnvironmentWorkflowContext( workflowExecution.getVirtualEnvironmentContext() ) );
        }
        catch ( MalformedURLException e ) {
            throw new RuntimeException( e );
        }
        // The remaining five contexts are independent of each other and of the virtual
        // environment; reordering these lines changes nothing except which exception surfaces
        // first if several mappers were to fail.
        workflowExecution1.setStorageContext( storageWorkflowContextDetailsToStorageWorkflowContext( workflowExecution.getStorageContext() ) );
        workflowExecution1.setApplicationContext( applicationWorkflowContextDetailsToApplicationWorkflowContext( workflowExecution.getApplicationContext() ) );
        workflowExecution1.setCloudContext( cloudWorkflowContextDetailsToCloudWorkflowContext( workflowExecution.getCloudContext() ) );
        workflowExecution1.setOsContext( oSWorkflowContextDetailsToOSWorkflowContext( workflowExecution.getOsContext() ) );
        workflowExecution1.setTapeContext( tapeWorkflowContextDetailsToTapeWorkflowContext( workflowExecution.getTapeContext() ) );

        return workflowExecution1;
    }

    /**
     * Copies the guid and five context references into the cache wrapper. The common context and
     * the tape context are not passed on, so whatever the wrapper later restores through toEntity
     * lacks those two; callers needing the protected entity or tape manager after a cache round
     * trip must obtain them elsewhere.
     */
    @Override
    public WorkflowContextCacheWrapper toCacheWrapper(WorkflowExecution workflowExecution) {
        if ( workflowExecution == null ) {
            return null;
        }

        WorkflowContextCacheWrapper workflowContextCacheWrapper = new WorkflowContextCacheWrapper();

        workflowContextCacheWrapper.setGuid( workflowExecution.getGuid() );
        // Context objects are handed to the setters as they are, with no conversion step, so the
        // wrapper receives the same domain types the execution holds.
        workflowContextCacheWrapper.setVirtualEnvironmentContext( workflowExecution.getVirtualEnvironmentContext() );
        workflowContextCacheWrapper.setStorageContext( workflowExecution.getStorageContext() );
        workflowContextCacheWrapper.setApplicationContext( workflowExecution.getApplicationContext() );
        workflowContextCacheWrapper.setCloudContext( workflowExecution.getCloudContext() );
        workflowContextCacheWrapper.setOsContext( workflowExecution.getOsContext() );

        return workflowContextCacheWrapper;
    }

    /**
     * Reverse of toCacheWrapper: the guid and five contexts are set back onto a new
     * WorkflowExecution. Common and tape contexts are never set here, so on the result they keep
     * whatever a freshly constructed WorkflowExecution holds.
     */
    @Override
    public WorkflowExecution toEntity(WorkflowContextCacheWrapper workflowContextCacheWrapper) {
        if ( workflowContextCacheWrapper == null ) {
            return null;
        }

        WorkflowExecution workflowExecution = new WorkflowExecution();

        workflowExecution.setGuid( workflowContextCacheWrapper.getGuid() );
        workflowExecution.setVirtualEnvironmentContext( workflowContextCacheWrapper.getVirtualEnvironmentContext() );
        workflowExecution.setStorageContext( workflowContextCacheWrapper.getStorageContext() );
        workflowExecution.setApplicationContext( workflowContextCacheWrapper.getApplicationContext() );
        workflowExecution.setCloudContext( workflowContextCacheWrapper.getCloudContext() );
        workflowExecution.setOsContext( workflowContextCacheWrapper.getOsContext() );

        return workflowExecution;
    }

    /**
     * Copies identity, user name, key material and key path field by field, and converts the
     * PowerShell transport enum. Called from every protected-entity mapper (VM, application,
     * storage, cloud group, site, user, OS agent) so all of them get a separate Credential
     * instance each.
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
        // The pattern used for every enum in this class: the client enum value is first turned
        // into an enum-and-description form by the inherited mapEnumToEnumAndDescription, then
        // resolved against the named target enum class by mapEnumAndDescriptionToEnum. Passing
        // PowerShellTransportType.class here selects the remote transport enum rather than an API
        // enum.
        credential.setPowerShellTransportType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( credentialDetails.getPowerShellTransportType() ), PowerShellTransportType.class ) );

        return credential;
    }

    /**
     * Projects a VM backup rule down to its guid and name; every other field of
     * VmBackupRuleDetails is dropped, which is all the snapshot assignment needs.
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
     * Builds one snapshot-to-rule pairing for a VM. The snapshot reference uses the generic
     * inherited converter, while the rule uses the VM-specific projection above because
     * VmSnapshotRuleAssignmentDetails carries a full VmBackupRuleDetails rather than a plain
     * name-and-guid.
     */
    protected ProtectedEntitySnapshotAssignment vmSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment(VmSnapshotRuleAssignmentDetails vmSnapshotRuleAssignmentDetails) {
        if ( vmSnapshotRuleAssignmentDetails == null ) {
            return null;
        }

        ProtectedEntitySnapshotAssignment protectedEntitySnapshotAssignment = new ProtectedEntitySnapshotAssignment();

        protectedEntitySnapshotAssignment.setProtectedEntitySnapshot( mapAPINameAndGuidToNameAndGuid( vmSnapshotRuleAssignmentDetails.getProtectedEntitySnapshot() ) );
        // The application and storage pairings differ only here: application passes its rule
        // through mapAPINameAndGuidToNameAndGuid and storage through
        // storageBackupRuleDetailsToNameAndGuid, matching the rule type each client model exposes.
        protectedEntitySnapshotAssignment.setBackupRule( vmBackupRuleDetailsToNameAndGuid( vmSnapshotRuleAssignmentDetails.getBackupRule() ) );

        return protectedEntitySnapshotAssignment;
    }

    /**
     * Keeps list order and length; a null element maps to a null entry, since the element mapper
     * returns null for null, so the result may contain nulls where the source did.
     */
    protected List<ProtectedEntitySnapshotAssignment> vmSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList(List<VmSnapshotRuleAssignmentDetails> list) {
        if ( list == null ) {
            return null;
        }

        List<ProtectedEntitySnapshotAssignment> list1 = new ArrayList<>( list.size() );
        for ( VmSnapshotRuleAssignmentDetails vmSnapshotRuleAssignmentDetails : list ) {
            list1.add( vmSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment( vmSnapshotRuleAssignmentDetails ) );
        }

        return list1;
    }

    /**
     * Converts a VM's list of permitted actions into a set of RbacInstanceAction. There are eleven
     * near-identical variants (this one and Set1 to Set10) because each client model declares its
     * own nested PossibleActionsEnum type; all share the same two-step enum conversion and set
     * sizing.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet(List<VirtualMachineDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        // Capacity is chosen so the default 0.75 load factor never forces a rehash, with 16 as a
        // floor. For 12 actions: 12 / 0.75 = 16.0, cast to 16, plus 1 gives 17, and max(17, 16) =
        // 17. For 3 actions: 3 / 0.75 = 4, plus 1 gives 5, so the floor of 16 wins.
        Set<RbacInstanceAction> set = new LinkedHashSet<>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( VirtualMachineDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            // LinkedHashSet keeps first-seen order and silently collapses repeats, so if the
            // response lists the same action twice, or two client values resolve to the same
            // RbacInstanceAction, the set holds it once.
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Rule references for a protected entity become client BackupRule objects through
     * nameAndGuidToBackupRule, in source order; null references become null entries.
     */
    protected List<BackupRule> nameAndGuidListToBackupRuleList(List<NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        List<BackupRule> list1 = new ArrayList<>( list.size() );
        for ( NameAndGuid nameAndGuid : list ) {
            list1.add( nameAndGuidToBackupRule( nameAndGuid ) );
        }

        return list1;
    }

    /**
     * Only the hypervisor's guid is kept; its name is left unset on the result even though
     * HypervisorDetails has other identifying data. A VM therefore refers to its hypervisor by
     * guid alone, while the full hypervisor is mapped separately through
     * hypervisorDetailsToHypervisor in the virtual environment context.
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
     * Projects the VM's backup policy to guid and name, so the VM carries a reference rather than
     * the whole policy.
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
     * Builds a pre- or post-execution command: argument list, command type and execution stage.
     * The stage is resolved into AccessCmdType, a different enum name from the field name, so a
     * mismatch between the two enums shows up at that conversion.
     */
    protected Command commandDetailsToCommand(CommandDetails commandDetails) {
        if ( commandDetails == null ) {
            return null;
        }

        Command command = new Command();

        List<String> list = commandDetails.getCommandArgs();
        // The argument list is copied so later edits to the domain command do not reach the client
        // model; when the source list is null the setter is not called and the new Command keeps
        // its initial arguments.
        if ( list != null ) {
            command.setCommandArgs( new ArrayList<String>( list ) );
        }
        command.setCommandType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( commandDetails.getCommandType() ), CommandType.class ) );
        command.setExecutionStage( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( commandDetails.getExecutionStage() ), AccessCmdType.class ) );

        return command;
    }

    /**
     * Both flags resolve into InheritableBoolean rather than a plain boolean, so a value may defer
     * to a parent setting; this mapper is shared by the VM and hypervisor manager mappers.
     */
    protected BaseImageCreationConfig baseImageCreationConfigDTOToBaseImageCreationConfig(BaseImageCreationConfigDTO baseImageCreationConfigDTO) {
        if ( baseImageCreationConfigDTO == null ) {
            return null;
        }

        BaseImageCreationConfig baseImageCreationConfig = new BaseImageCreationConfig();

        baseImageCreationConfig.setWindowsImageRequired( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( baseImageCreationConfigDTO.getWindowsImageRequired() ), InheritableBoolean.class ) );
        baseImageCreationConfig.setLinuxImageRequired( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( baseImageCreationConfigDTO.getLinuxImageRequired() ), InheritableBoolean.class ) );

        return baseImageCreationConfig;
    }

    /**
     * Turns a list of client name-and-guid references into a domain set in first-seen order.
     * Repeats are removed according to whatever equality the domain NameAndGuid defines; used for
     * VM network cards and for the applications of a command execution config.
     */
    protected Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> nameAndGuidListToNameAndGuidSet(List<NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> set = new LinkedHashSet<>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( NameAndGuid nameAndGuid : list ) {
            set.add( mapAPINameAndGuidToNameAndGuid( nameAndGuid ) );
        }

        return set;
    }

    /**
     * Builds the domain VM from the client details. Fields common to every protected entity (guid,
     * name, SSH host and port, credential, key path, type, backup state, rules, possible actions)
     * come first, then the VM-specific placement, policy, snapshot command and cloud flavor
     * fields. Sub-objects each go through their own mapper, so a null sub-object in the response
     * becomes null here.
     */
    protected VirtualMachine virtualMachineDetailsToVirtualMachine(VirtualMachineDetails virtualMachineDetails) {
        if ( virtualMachineDetails == null ) {
            return null;
        }

        VirtualMachine virtualMachine = new VirtualMachine();

        virtualMachine.setGuid( virtualMachineDetails.getGuid() );
        virtualMachine.setName( virtualMachineDetails.getName() );
        virtualMachine.setSshHost( virtualMachineDetails.getSshHost() );
        virtualMachine.setSshPort( virtualMachineDetails.getSshPort() );
        // Each entity gets its own Credential built by credentialDetailsToCredential; the VM and,
        // for example, its application never share one Credential instance through this mapper.
        virtualMachine.setCredential( credentialDetailsToCredential( virtualMachineDetails.getCredential() ) );
        virtualMachine.setSshKeyPath( virtualMachineDetails.getSshKeyPath() );
        virtualMachine.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( virtualMachineDetails.getType() ), ProtectedEntityType.class ) );
        virtualMachine.setLastBackup( virtualMachineDetails.getLastBackup() );
        // Unlike the boxed flags below, this value is passed to the setter without a null check,
        // so a missing backupUpToDate reaches the domain object as whatever the client getter
        // returns.
        virtualMachine.setBackupUpToDate( virtualMachineDetails.isBackupUpToDate() );
        // Boxed counts and flags are only set when present; when absent the domain VM keeps the
        // value it was constructed with instead of being handed null.
        if ( virtualMachineDetails.getBackupCount() != null ) {
            virtualMachine.setBackupCount( virtualMachineDetails.getBackupCount() );
        }
        if ( virtualMachineDetails.isWarningsPresent() != null ) {
            virtualMachine.setWarningsPresent( virtualMachineDetails.isWarningsPresent() );
        }
        // The client exposes the last full and incremental backups as bare guids; the inherited
        // mapGuidToAPIsNameAndGuid first wraps the guid in a client NameAndGuid, and
        // mapAPINameAndGuidToNameAndGuid then converts that to the domain reference.
        virtualMachine.setLastSuccessfulFullBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( virtualMachineDetails.getLastSuccessfulFullBackup() ) ) );
        virtualMachine.setLastSuccessfulIncBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( virtualMachineDetails.getLastSuccessfulIncBackup() ) ) );
        // Snapshot assignments, possible actions and rule references each go through their
        // collection mapper; a null list in the response stays null rather than becoming empty.
        virtualMachine.setLastStoredSnapshotAssignments( vmSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList( virtualMachineDetails.getLastStoredSnapshotAssignments() ) );
        virtualMachine.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet( virtualMachineDetails.getPossibleActions() ) );
        virtualMachine.setRules( nameAndGuidListToBackupRuleList( virtualMachineDetails.getRules() ) );
        if ( virtualMachineDetails.isLastChainMarkedForDeletion() != null ) {
            virtualMachine.setLastChainMarkedForDeletion( virtualMachineDetails.isLastChainMarkedForDeletion() );
        }
        virtualMachine.setUuid( virtualMachineDetails.getUuid() );
        if ( virtualMachineDetails.isPresent() != null ) {
            virtualMachine.setPresent( virtualMachineDetails.isPresent() );
        }
        virtualMachine.setHvType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( virtualMachineDetails.getHvType() ), HypervisorType.class ) );
        virtualMachine.setHvmType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( virtualMachineDetails.getHvmType() ), HypervisorManagerType.class ) );
        // Tags are copied into a new list only when present, so a null tag list leaves the VM's
        // initial tags untouched.
        List<String> list = virtualMachineDetails.getTags();
        if ( list != null ) {
            virtualMachine.setTags( new ArrayList<String>( list ) );
        }
        virtualMachine.setDataCenter( mapAPINameAndGuidToNameAndGuid( virtualMachineDetails.getDataCenter() ) );
        virtualMachine.setHvCluster( mapAPINameAndGuidToNameAndGuid( virtualMachineDetails.getHvCluster() ) );
        // Uses the guid-only projection, so the VM's hypervisor reference has no name.
        virtualMachine.setHypervisor( hypervisorDetailsToNameAndGuid( virtualMachineDetails.getHypervisor() ) );
        virtualMachine.setVmBackupPolicy( vmBackupPolicyDetailsToNameAndGuid( virtualMachineDetails.getVmBackupPolicy() ) );
        virtualMachine.setSnapshotMgmtPolicy( mapAPINameAndGuidToNameAndGuid( virtualMachineDetails.getSnapshotMgmtPolicy() ) );
        virtualMachine.setVmExportImportMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( virtualMachineDetails.getVmExportImportMode() ), VmExportImportMode.class ) );
        if ( virtualMachineDetails.isPreSnapCmdExecEnabled() != null ) {
            virtualMachine.setPreSnapCmdExecEnabled( virtualMachineDetails.isPreSnapCmdExecEnabled() );
        }
        if ( virtualMachineDetails.isPostSnapCmdExecEnabled() != null ) {
            virtualMachine.setPostSnapCmdExecEnabled( virtualMachineDetails.isPostSnapCmdExecEnabled() );
        }
        virtualMachine.setPreSnapCmdExecTimeout( virtualMachineDetails.getPreSnapCmdExecTimeout() );
        virtualMachine.setPostSnapCmdExecTimeout( virtualMachineDetails.getPostSnapCmdExecTimeout() );
        // Pre and post commands are built independently by commandDetailsToCommand, giving two
        // distinct Command objects even if the response carried identical content.
        virtualMachine.setPreCommand( commandDetailsToCommand( virtualMachineDetails.getPreCommand() ) );
        virtualMachine.setPostCommand( commandDetailsToCommand( virtualMachineDetails.getPostCommand() ) );
        // Ignored exit codes are handed over as returned by the getter, without the fresh-copy
        // step applied to tags, so the domain VM receives the same list object the client model
        // holds.
        virtualMachine.setPreSnapIgnoredExitCodes( virtualMachineDetails.getPreSnapIgnoredExitCodes() );
        virtualMachine.setPostSnapIgnoredExitCodes( virtualMachineDetails.getPostSnapIgnoredExitCodes() );
        virtualMachine.setPreSnapStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( virtualMachineDetails.getPreSnapStdErrorHandling() ), StdErrorHandling.class ) );
        virtualMachine.setPostSnapStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( virtualMachineDetails.getPostSnapStdErrorHandling() ), StdErrorHandling.class ) );
        virtualMachine.setBaseImageCreationConfig( baseImageCreationConfigDTOToBaseImageCreationConfig( virtualMachineDetails.getBaseImageCreationConfig() ) );
        virtualMachine.setExternalReference( virtualMachineDetails.getExternalReference() );
        virtualMachine.setOriginalName( virtualMachineDetails.getOriginalName() );
        virtualMachine.setProject( mapAPINameAndGuidToNameAndGuid( virtualMachineDetails.getProject() ) );
        // Network cards are collected into an ordered set, so a card listed twice in the response
        // appears once.
        virtualMachine.setNetworkInterfaceCards( nameAndGuidListToNameAndGuidSet( virtualMachineDetails.getNetworkInterfaceCards() ) );
        virtualMachine.setVmResourceType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( virtualMachineDetails.getVmResourceType() ), VmResourceType.class ) );
        virtualMachine.setVmFlavor( mapAPINameAndGuidToNameAndGuid( virtualMachineDetails.getVmFlavor() ) );
        virtualMachine.setAccessKey( mapAPINameAndGuidToNameAndGuid( virtualMachineDetails.getAccessKey() ) );
        virtualMachine.setFlavorName( virtualMachineDetails.getFlavorName() );

        return virtualMachine;
    }

    /**
     * Pairs an application snapshot with its backup rule; here both references use the generic
     * inherited converter, since AppSnapshotRuleAssignmentDetails exposes the rule as a plain
     * reference rather than a rule details object.
     */
    protected ProtectedEntitySnapshotAssignment appSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment(AppSnapshotRuleAssignmentDetails appSnapshotRuleAssignmentDetails) {
        if ( appSnapshotRuleAssignmentDetails == null ) {
            return null;
        }

        ProtectedEntitySnapshotAssignment protectedEntitySnapshotAssignment = new ProtectedEntitySnapshotAssignment();

        protectedEntitySnapshotAssignment.setProtectedEntitySnapshot( mapAPINameAndGuidToNameAndGuid( appSnapshotRuleAssignmentDetails.getProtectedEntitySnapshot() ) );
        protectedEntitySnapshotAssignment.setBackupRule( mapAPINameAndGuidToNameAndGuid( appSnapshotRuleAssignmentDetails.getBackupRule() ) );

        return protectedEntitySnapshotAssignment;
    }

    /**
     * Same list contract as the VM variant: order kept, null elements preserved as null.
     */
    protected List<ProtectedEntitySnapshotAssignment> appSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList(List<AppSnapshotRuleAssignmentDetails> list) {
        if ( list == null ) {
            return null;
        }

        List<ProtectedEntitySnapshotAssignment> list1 = new ArrayList<>( list.size() );
        for ( AppSnapshotRuleAssignmentDetails appSnapshotRuleAssignmentDetails : list ) {
            list1.add( appSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment( appSnapshotRuleAssignmentDetails ) );
        }

        return list1;
    }

    /**
     * Application variant of the possible-actions conversion; only the source enum type differs
     * from the VM version, with the same sizing and duplicate collapsing.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet1(List<ApplicationDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( ApplicationDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Reduces the application backup policy to guid and name.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid appBackupPolicyDetailsToNameAndGuid(AppBackupPolicyDetails appBackupPolicyDetails) {
        if ( appBackupPolicyDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( appBackupPolicyDetails.getGuid() );
        nameAndGuid.setName( appBackupPolicyDetails.getName() );

        return nameAndGuid;
    }

    /**
     * Reduces the application's command execution config list record to guid and name; the full
     * config is mapped separately by appCmdExecConfigDetailsToAppCmdExecConfig in the application
     * context.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid appCmdExecConfigListRecordToNameAndGuid(AppCmdExecConfigListRecord appCmdExecConfigListRecord) {
        if ( appCmdExecConfigListRecord == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( appCmdExecConfigListRecord.getGuid() );
        nameAndGuid.setName( appCmdExecConfigListRecord.getName() );

        return nameAndGuid;
    }

    /**
     * Keeps only the guid and name of an environment variable; any value it carries is not copied
     * into the domain reference.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid envVariableDetailsToNameAndGuid(EnvVariableDetails envVariableDetails) {
        if ( envVariableDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( envVariableDetails.getGuid() );
        nameAndGuid.setName( envVariableDetails.getName() );

        return nameAndGuid;
    }

    /**
     * Environment variables become an ordered set of references; repeats collapse according to
     * domain NameAndGuid equality, with the same capacity rule as the possible-action sets.
     */
    protected Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> envVariableDetailsListToNameAndGuidSet(List<EnvVariableDetails> list) {
        if ( list == null ) {
            return null;
        }

        Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> set = new LinkedHashSet<>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( EnvVariableDetails envVariableDetails : list ) {
            set.add( envVariableDetailsToNameAndGuid( envVariableDetails ) );
        }

        return set;
    }

    /**
     * Builds the domain application with the same common protected-entity fields as the VM, then
     * node config, backup policy, command execution config and environment variables. It has no
     * uuid, presence, tag or placement fields to copy, unlike the VM mapper.
     */
    protected Application applicationDetailsToApplication(ApplicationDetails applicationDetails) {
        if ( applicationDetails == null ) {
            return null;
        }

        Application application = new Application();

        application.setGuid( applicationDetails.getGuid() );
        application.setName( applicationDetails.getName() );
        application.setSshHost( applicationDetails.getSshHost() );
        application.setSshPort( applicationDetails.getSshPort() );
        application.setCredential( credentialDetailsToCredential( applicationDetails.getCredential() ) );
        application.setSshKeyPath( applicationDetails.getSshKeyPath() );
        application.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( applicationDetails.getType() ), ProtectedEntityType.class ) );
        application.setLastBackup( applicationDetails.getLastBackup() );
        application.setBackupUpToDate( applicationDetails.isBackupUpToDate() );
        if ( applicationDetails.getBackupCount() != null ) {
            application.setBackupCount( applicationDetails.getBackupCount() );
        }
        if ( applicationDetails.isWarningsPresent() != null ) {
            application.setWarningsPresent( applicationDetails.isWarningsPresent() );
        }
        // Same guid-to-reference chain as for VMs: the bare guid is wrapped into a client
        // NameAndGuid and then converted to the domain reference.
        application.setLastSuccessfulFullBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( applicationDetails.getLastSuccessfulFullBackup() ) ) );
        application.setLastSuccessfulIncBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( applicationDetails.getLastSuccessfulIncBackup() ) ) );
        application.setLastStoredSnapshotAssignments( appSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList( applicationDetails.getLastStoredSnapshotAssignments() ) );
        application.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet1( applicationDetails.getPossibleActions() ) );
        application.setRules( nameAndGuidListToBackupRuleList( applicationDetails.getRules() ) );
        if ( applicationDetails.isLastChainMarkedForDeletion() != null ) {
            application.setLastChainMarkedForDeletion( applicationDetails.isLastChainMarkedForDeletion() );
        }
        application.setNodeConfig( mapAPINameAndGuidToNameAndGuid( applicationDetails.getNodeConfig() ) );
        application.setAppBackupPolicy( appBackupPolicyDetailsToNameAndGuid( applicationDetails.getAppBackupPolicy() ) );
        application.setAppCmdExecConfig( appCmdExecConfigListRecordToNameAndGuid( applicationDetails.getAppCmdExecConfig() ) );
        // Environment variables arrive as full details and leave as references via
        // envVariableDetailsListToNameAndGuidSet, so only guid and name survive.
        application.setEnvVariables( envVariableDetailsListToNameAndGuidSet( applicationDetails.getEnvVariables() ) );

        return application;
    }

    /**
     * Projects a storage backup rule to guid and name for use in storage snapshot assignments.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid storageBackupRuleDetailsToNameAndGuid(StorageBackupRuleDetails storageBackupRuleDetails) {
        if ( storageBackupRuleDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( storageBackupRuleDetails.getGuid() );
        nameAndGuid.setName( storageBackupRuleDetails.getName() );

        return nameAndGuid;
    }

    /**
     * Storage version of the snapshot pairing, using the storage-rule projection for the rule
     * side.
     */
    protected ProtectedEntitySnapshotAssignment storageSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment(StorageSnapshotRuleAssignmentDetails storageSnapshotRuleAssignmentDetails) {
        if ( storageSnapshotRuleAssignmentDetails == null ) {
            return null;
        }

        ProtectedEntitySnapshotAssignment protectedEntitySnapshotAssignment = new ProtectedEntitySnapshotAssignment();

        protectedEntitySnapshotAssignment.setProtectedEntitySnapshot( mapAPINameAndGuidToNameAndGuid( storageSnapshotRuleAssignmentDetails.getProtectedEntitySnapshot() ) );
        protectedEntitySnapshotAssignment.setBackupRule( storageBackupRuleDetailsToNameAndGuid( storageSnapshotRuleAssignmentDetails.getBackupRule() ) );

        return protectedEntitySnapshotAssignment;
    }

    /**
     * Order-preserving list conversion for storage snapshot assignments; null entries pass through
     * as null.
     */
    protected List<ProtectedEntitySnapshotAssignment> storageSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList(List<StorageSnapshotRuleAssignmentDetails> list) {
        if ( list == null ) {
            return null;
        }

        List<ProtectedEntitySnapshotAssignment> list1 = new ArrayList<>( list.size() );
        for ( StorageSnapshotRuleAssignmentDetails storageSnapshotRuleAssignmentDetails : list ) {
            list1.add( storageSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment( storageSnapshotRuleAssignmentDetails ) );
        }

        return list1;
    }

    /**
     * Storage variant of the possible-actions conversion into RbacInstanceAction.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet2(List<StorageDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( StorageDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Reduces the storage backup policy to guid and name.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid storageBackupPolicyDetailsToNameAndGuid(StorageBackupPolicyDetails storageBackupPolicyDetails) {
        if ( storageBackupPolicyDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( storageBackupPolicyDetails.getGuid() );
        nameAndGuid.setName( storageBackupPolicyDetails.getName() );

        return nameAndGuid;
    }

    /**
     * Builds the domain storage entity: common protected-entity fields, then size,
     * snapshotability, snapshot command settings, presence, path, policy and provider references
     * and the provider type. Pre and post commands and their error handling mirror the VM mapper,
     * so changes to snapshot command handling usually need to be made in both.
     */
    protected Storage storageDetailsToStorage(StorageDetails storageDetails) {
        if ( storageDetails == null ) {
            return null;
        }

        Storage storage = new Storage();

        storage.setGuid( storageDetails.getGuid() );
        storage.setName( storageDetails.getName() );
        storage.setSshHost( storageDetails.getSshHost() );
        storage.setSshPort( storageDetails.getSshPort() );
        storage.setCredential( credentialDetailsToCredential( storageDetails.getCredential() ) );
        storage.setSshKeyPath( storageDetails.getSshKeyPath() );
        storage.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageDetails.getType() ), ProtectedEntityType.class ) );
        storage.setLastBackup( storageDetails.getLastBackup() );
        storage.setBackupUpToDate( storageDetails.isBackupUpToDate() );
        if ( storageDetails.getBackupCount() != null ) {
            storage.setBackupCount( storageDetails.getBackupCount() );
        }
        if ( storageDetails.isWarningsPresent() != null ) {
            storage.setWarningsPresent( storageDetails.isWarningsPresent() );
        }
        storage.setLastSuccessfulFullBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( storageDetails.getLastSuccessfulFullBackup() ) ) );
        storage.setLastSuccessfulIncBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( storageDetails.getLastSuccessfulIncBackup() ) ) );
        storage.setLastStoredSnapshotAssignments( storageSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList( storageDetails.getLastStoredSnapshotAssignments() ) );
        storage.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet2( storageDetails.getPossibleActions() ) );
        storage.setRules( nameAndGuidListToBackupRuleList( storageDetails.getRules() ) );
        if ( storageDetails.isLastChainMarkedForDeletion() != null ) {
            storage.setLastChainMarkedForDeletion( storageDetails.isLastChainMarkedForDeletion() );
        }
        storage.setUuid( storageDetails.getUuid() );
        // Size, snapshotable and the command-enabled flags are boxed and only copied when present,
        // keeping the new Storage's initial values otherwise.
        if ( storageDetails.getSize() != null ) {
            storage.setSize( storageDetails.getSize() );
        }
        if ( storageDetails.isSnapshotable() != null ) {
            storage.setSnapshotable( storageDetails.isSnapshotable() );
        }
        // Ignored exit codes and timeouts are passed through without a null check or copy; a null
        // in the response arrives as null.
        storage.setPreSnapIgnoredExitCodes( storageDetails.getPreSnapIgnoredExitCodes() );
        storage.setPostSnapIgnoredExitCodes( storageDetails.getPostSnapIgnoredExitCodes() );
        if ( storageDetails.isPreSnapCmdExecEnabled() != null ) {
            storage.setPreSnapCmdExecEnabled( storageDetails.isPreSnapCmdExecEnabled() );
        }
        if ( storageDetails.isPostSnapCmdExecEnabled() != null ) {
            storage.setPostSnapCmdExecEnabled( storageDetails.isPostSnapCmdExecEnabled() );
        }
        storage.setPreSnapCmdExecTimeout( storageDetails.getPreSnapCmdExecTimeout() );
        storage.setPostSnapCmdExecTimeout( storageDetails.getPostSnapCmdExecTimeout() );
        if ( storageDetails.isPresent() != null ) {
            storage.setPresent( storageDetails.isPresent() );
        }
        // The provider, pool and snapshot policy are kept as references only; the full provider,
        // when needed, comes from the storage context through
        // storageProviderDetailsToStorageProvider.
        storage.setPath( storageDetails.getPath() );
        storage.setStorageBackupPolicy( storageBackupPolicyDetailsToNameAndGuid( storageDetails.getStorageBackupPolicy() ) );
        storage.setSnapshotMgmtPolicy( mapAPINameAndGuidToNameAndGuid( storageDetails.getSnapshotMgmtPolicy() ) );
        storage.setStorageProvider( mapAPINameAndGuidToNameAndGuid( storageDetails.getStorageProvider() ) );
        storage.setStoragePool( mapAPINameAndGuidToNameAndGuid( storageDetails.getStoragePool() ) );
        // The provider type resolves into the same StorageProviderType enum used by the storage
        // provider mapper, so both sides of a storage workflow compare against one enum.
        storage.setStorageProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageDetails.getStorageProviderType() ), StorageProviderType.class ) );
        storage.setPreCommand( commandDetailsToCommand( storageDetails.getPreCommand() ) );
        storage.setPostCommand( commandDetailsToCommand( storageDetails.getPostCommand() ) );
        storage.setPreSnapStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageDetails.getPreSnapStdErrorHandling() ), StdErrorHandling.class ) );
        storage.setPostSnapStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageDetails.getPostSnapStdErrorHandling() ), StdErrorHandling.class ) );

        return storage;
    }

    /**
     * Cloud group variant of the possible-actions conversion; also used for the Teams entry
     * because the same mapper handles both.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet3(List<CloudGroupDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( CloudGroupDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Builds a cloud group: common protected-entity fields, provider reference and type, external
     * ids, the owning site's id, guid and name, the Teams flag and the member list. No snapshot
     * assignments are mapped for cloud groups.
     */
    protected CloudGroup cloudGroupDetailsToCloudGroup(CloudGroupDetails cloudGroupDetails) {
        if ( cloudGroupDetails == null ) {
            return null;
        }

        CloudGroup cloudGroup = new CloudGroup();

        cloudGroup.setGuid( cloudGroupDetails.getGuid() );
        cloudGroup.setName( cloudGroupDetails.getName() );
        cloudGroup.setSshHost( cloudGroupDetails.getSshHost() );
        cloudGroup.setSshPort( cloudGroupDetails.getSshPort() );
        cloudGroup.setCredential( credentialDetailsToCredential( cloudGroupDetails.getCredential() ) );
        // The key path is copied as given; no check against the credential's own key path is made
        // here.
        cloudGroup.setSshKeyPath( cloudGroupDetails.getSshKeyPath() );
        cloudGroup.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudGroupDetails.getType() ), ProtectedEntityType.class ) );
        cloudGroup.setLastBackup( cloudGroupDetails.getLastBackup() );
        cloudGroup.setBackupUpToDate( cloudGroupDetails.isBackupUpToDate() );
        if ( cloudGroupDetails.getBackupCount() != null ) {
            cloudGroup.setBackupCount( cloudGroupDetails.getBackupCount() );
        }
        if ( cloudGroupDetails.isWarningsPresent() != null ) {
            cloudGroup.setWarningsPresent( cloudGroupDetails.isWarningsPresent() );
        }
        cloudGroup.setLastSuccessfulFullBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( cloudGroupDetails.getLastSuccessfulFullBackup() ) ) );
        cloudGroup.setLastSuccessfulIncBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( cloudGroupDetails.getLastSuccessfulIncBackup() ) ) );
        cloudGroup.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet3( cloudGroupDetails.getPossibleActions() ) );
        cloudGroup.setRules( nameAndGuidListToBackupRuleList( cloudGroupDetails.getRules() ) );
        if ( cloudGroupDetails.isLastChainMarkedForDeletion() != null ) {
            cloudGroup.setLastChainMarkedForDeletion( cloudGroupDetails.isLastChainMarkedForDeletion() );
        }
        cloudGroup.setCloudServiceProvider( mapAPINameAndGuidToNameAndGuid( cloudGroupDetails.getCloudServiceProvider() ) );
        cloudGroup.setCloudServiceProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudGroupDetails.getCloudServiceProviderType() ), CloudServiceProviderType.class ) );
        cloudGroup.setExternalSourceId( cloudGroupDetails.getExternalSourceId() );
        cloudGroup.setSiteExternalSourceId( cloudGroupDetails.getSiteExternalSourceId() );
        cloudGroup.setSiteGuid( cloudGroupDetails.getSiteGuid() );
        cloudGroup.setSiteName( cloudGroupDetails.getSiteName() );
        // The Teams flag is boxed and only set when present, so a group from a response without it
        // keeps its initial flag value.
        if ( cloudGroupDetails.isTeamsGroup() != null ) {
            cloudGroup.setTeamsGroup( cloudGroupDetails.isTeamsGroup() );
        }
        // Members are copied into a new list only when the response has them; a null member list
        // leaves the group's initial list unchanged.
        List<String> list1 = cloudGroupDetails.getMembers();
        if ( list1 != null ) {
            cloudGroup.setMembers( new ArrayList<String>( list1 ) );
        }

        return cloudGroup;
    }

    /**
     * Cloud site variant of the possible-actions conversion.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet4(List<CloudSiteDetailsResponseDto.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( CloudSiteDetailsResponseDto.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Builds a cloud site: common protected-entity fields, provider reference and type, the group,
     * parent and own external ids, the site type and its web URL. The web URL is copied as a value
     * with no URL parsing, so it cannot raise the MalformedURLException the hypervisor manager
     * mapper can.
     */
    protected CloudSite cloudSiteDetailsResponseDtoToCloudSite(CloudSiteDetailsResponseDto cloudSiteDetailsResponseDto) {
        if ( cloudSiteDetailsResponseDto == null ) {
            return null;
        }

        CloudSite cloudSite = new CloudSite();

        cloudSite.setGuid( cloudSiteDetailsResponseDto.getGuid() );
        cloudSite.setName( cloudSiteDetailsResponseDto.getName() );
        cloudSite.setSshHost( cloudSiteDetailsResponseDto.getSshHost() );
        cloudSite.setSshPort( cloudSiteDetailsResponseDto.getSshPort() );
        cloudSite.setCredential( credentialDetailsToCredential( cloudSiteDetailsResponseDto.getCredential() ) );
        cloudSite.setSshKeyPath( cloudSiteDetailsResponseDto.getSshKeyPath() );
        cloudSite.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudSiteDetailsResponseDto.getType() ), ProtectedEntityType.class ) );
        cloudSite.setLastBackup( cloudSiteDetailsResponseDto.getLastBackup() );
        cloudSite.setBackupUpToDate( cloudSiteDetailsResponseDto.isBackupUpToDate() );
        if ( cloudSiteDetailsResponseDto.getBackupCount() != null ) {
            cloudSite.setBackupCount( cloudSiteDetailsResponseDto.getBackupCount() );
        }
        if ( cloudSiteDetailsResponseDto.isWarningsPresent() != null ) {
            cloudSite.setWarningsPresent( cloudSiteDetailsResponseDto.isWarningsPresent() );
        }
        cloudSite.setLastSuccessfulFullBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( cloudSiteDetailsResponseDto.getLastSuccessfulFullBackup() ) ) );
        cloudSite.setLastSuccessfulIncBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( cloudSiteDetailsResponseDto.getLastSuccessfulIncBackup() ) ) );
        cloudSite.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet4( cloudSiteDetailsResponseDto.getPossibleActions() ) );
        cloudSite.setRules( nameAndGuidListToBackupRuleList( cloudSiteDetailsResponseDto.getRules() ) );
        if ( cloudSiteDetailsResponseDto.isLastChainMarkedForDeletion() != null ) {
            cloudSite.setLastChainMarkedForDeletion( cloudSiteDetailsResponseDto.isLastChainMarkedForDeletion() );
        }
        cloudSite.setCloudServiceProvider( mapAPINameAndGuidToNameAndGuid( cloudSiteDetailsResponseDto.getCloudServiceProvider() ) );
        cloudSite.setCloudServiceProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudSiteDetailsResponseDto.getCloudServiceProviderType() ), CloudServiceProviderType.class ) );
        cloudSite.setGroupExternalSourceId( cloudSiteDetailsResponseDto.getGroupExternalSourceId() );
        cloudSite.setGroupGuid( cloudSiteDetailsResponseDto.getGroupGuid() );
        cloudSite.setParentExternalSourceId( cloudSiteDetailsResponseDto.getParentExternalSourceId() );
        // Site type resolves into CloudSiteType through the shared two-step enum conversion.
        cloudSite.setSiteType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudSiteDetailsResponseDto.getSiteType() ), CloudSiteType.class ) );
        cloudSite.setExternalSourceId( cloudSiteDetailsResponseDto.getExternalSourceId() );
        cloudSite.setWebUrl( cloudSiteDetailsResponseDto.getWebUrl() );

        return cloudSite;
    }

    /**
     * Cloud user variant of the possible-actions conversion.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet5(List<CloudUserDetailsResponseDto.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( CloudUserDetailsResponseDto.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Builds a cloud user: common protected-entity fields, provider reference and type, email,
     * external id and the user purpose enum.
     */
    protected CloudUser cloudUserDetailsResponseDtoToCloudUser(CloudUserDetailsResponseDto cloudUserDetailsResponseDto) {
        if ( cloudUserDetailsResponseDto == null ) {
            return null;
        }

        CloudUser cloudUser = new CloudUser();

        cloudUser.setGuid( cloudUserDetailsResponseDto.getGuid() );
        cloudUser.setName( cloudUserDetailsResponseDto.getName() );
        cloudUser.setSshHost( cloudUserDetailsResponseDto.getSshHost() );
        cloudUser.setSshPort( cloudUserDetailsResponseDto.getSshPort() );
        cloudUser.setCredential( credentialDetailsToCredential( cloudUserDetailsResponseDto.getCredential() ) );
        cloudUser.setSshKeyPath( cloudUserDetailsResponseDto.getSshKeyPath() );
        cloudUser.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudUserDetailsResponseDto.getType() ), ProtectedEntityType.class ) );
        cloudUser.setLastBackup( cloudUserDetailsResponseDto.getLastBackup() );
        cloudUser.setBackupUpToDate( cloudUserDetailsResponseDto.isBackupUpToDate() );
        if ( cloudUserDetailsResponseDto.getBackupCount() != null ) {
            cloudUser.setBackupCount( cloudUserDetailsResponseDto.getBackupCount() );
        }
        if ( cloudUserDetailsResponseDto.isWarningsPresent() != null ) {
            cloudUser.setWarningsPresent( cloudUserDetailsResponseDto.isWarningsPresent() );
        }
        cloudUser.setLastSuccessfulFullBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( cloudUserDetailsResponseDto.getLastSuccessfulFullBackup() ) ) );
        cloudUser.setLastSuccessfulIncBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( cloudUserDetailsResponseDto.getLastSuccessfulIncBackup() ) ) );
        cloudUser.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet5( cloudUserDetailsResponseDto.getPossibleActions() ) );
        cloudUser.setRules( nameAndGuidListToBackupRuleList( cloudUserDetailsResponseDto.getRules() ) );
        if ( cloudUserDetailsResponseDto.isLastChainMarkedForDeletion() != null ) {
            cloudUser.setLastChainMarkedForDeletion( cloudUserDetailsResponseDto.isLastChainMarkedForDeletion() );
        }
        cloudUser.setCloudServiceProvider( mapAPINameAndGuidToNameAndGuid( cloudUserDetailsResponseDto.getCloudServiceProvider() ) );
        cloudUser.setCloudServiceProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudUserDetailsResponseDto.getCloudServiceProviderType() ), CloudServiceProviderType.class ) );
        cloudUser.setEmail( cloudUserDetailsResponseDto.getEmail() );
        cloudUser.setExternalSourceId( cloudUserDetailsResponseDto.getExternalSourceId() );
        // The purpose is resolved into CloudUserPurpose through the shared enum conversion, like
        // every other enum field in this class.
        cloudUser.setUserPurpose( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudUserDetailsResponseDto.getUserPurpose() ), CloudUserPurpose.class ) );

        return cloudUser;
    }

    /**
     * OS agent variant of the possible-actions conversion.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet6(List<OSAgentDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( OSAgentDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Builds an OS agent: common protected-entity fields plus OS type and variant. Used twice,
     * once for the common context and once for the OS context, each call producing a separate
     * object.
     */
    protected OSAgent oSAgentDetailsToOSAgent(OSAgentDetails oSAgentDetails) {
        if ( oSAgentDetails == null ) {
            return null;
        }

        OSAgent oSAgent = new OSAgent();

        oSAgent.setGuid( oSAgentDetails.getGuid() );
        oSAgent.setName( oSAgentDetails.getName() );
        oSAgent.setSshHost( oSAgentDetails.getSshHost() );
        oSAgent.setSshPort( oSAgentDetails.getSshPort() );
        oSAgent.setCredential( credentialDetailsToCredential( oSAgentDetails.getCredential() ) );
        oSAgent.setSshKeyPath( oSAgentDetails.getSshKeyPath() );
        oSAgent.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( oSAgentDetails.getType() ), ProtectedEntityType.class ) );
        oSAgent.setLastBackup( oSAgentDetails.getLastBackup() );
        oSAgent.setBackupUpToDate( oSAgentDetails.isBackupUpToDate() );
        if ( oSAgentDetails.getBackupCount() != null ) {
            oSAgent.setBackupCount( oSAgentDetails.getBackupCount() );
        }
        if ( oSAgentDetails.isWarningsPresent() != null ) {
            oSAgent.setWarningsPresent( oSAgentDetails.isWarningsPresent() );
        }
        oSAgent.setLastSuccessfulFullBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( oSAgentDetails.getLastSuccessfulFullBackup() ) ) );
        oSAgent.setLastSuccessfulIncBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( oSAgentDetails.getLastSuccessfulIncBackup() ) ) );
        oSAgent.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet6( oSAgentDetails.getPossibleActions() ) );
        oSAgent.setRules( nameAndGuidListToBackupRuleList( oSAgentDetails.getRules() ) );
        if ( oSAgentDetails.isLastChainMarkedForDeletion() != null ) {
            oSAgent.setLastChainMarkedForDeletion( oSAgentDetails.isLastChainMarkedForDeletion() );
        }
        // Type and variant are converted independently, so the pair is not checked for consistency
        // here.
        oSAgent.setOsType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( oSAgentDetails.getOsType() ), OSType.class ) );
        oSAgent.setOsVariant( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( oSAgentDetails.getOsVariant() ), OSVariant.class ) );

        return oSAgent;
    }

    /**
     * Maps the eight entity slots of the common context, each independently; a response normally
     * fills only the slot for the entity being processed, and every empty slot comes out null.
     */
    protected CommonEnvironmentWorkflowContext commonEnvironmentWorkflowContextDetailsToCommonEnvironmentWorkflowContext(CommonEnvironmentWorkflowContextDetails commonEnvironmentWorkflowContextDetails) {
        if ( commonEnvironmentWorkflowContextDetails == null ) {
            return null;
        }

        CommonEnvironmentWorkflowContext commonEnvironmentWorkflowContext = new CommonEnvironmentWorkflowContext();

        commonEnvironmentWorkflowContext.setVirtualMachine( virtualMachineDetailsToVirtualMachine( commonEnvironmentWorkflowContextDetails.getVirtualMachine() ) );
        commonEnvironmentWorkflowContext.setApplication( applicationDetailsToApplication( commonEnvironmentWorkflowContextDetails.getApplication() ) );
        commonEnvironmentWorkflowContext.setStorage( storageDetailsToStorage( commonEnvironmentWorkflowContextDetails.getStorage() ) );
        commonEnvironmentWorkflowContext.setCloudGroup( cloudGroupDetailsToCloudGroup( commonEnvironmentWorkflowContextDetails.getCloudGroup() ) );
        commonEnvironmentWorkflowContext.setCloudSite( cloudSiteDetailsResponseDtoToCloudSite( commonEnvironmentWorkflowContextDetails.getCloudSite() ) );
        commonEnvironmentWorkflowContext.setCloudUser( cloudUserDetailsResponseDtoToCloudUser( commonEnvironmentWorkflowContextDetails.getCloudUser() ) );
        // Teams use the cloud group mapper, so a Teams entry becomes a CloudGroup whose teamsGroup
        // flag comes from the response.
        commonEnvironmentWorkflowContext.setCloudTeams( cloudGroupDetailsToCloudGroup( commonEnvironmentWorkflowContextDetails.getCloudTeams() ) );
        commonEnvironmentWorkflowContext.setOsAgent( oSAgentDetailsToOSAgent( commonEnvironmentWorkflowContextDetails.getOsAgent() ) );

        return commonEnvironmentWorkflowContext;
    }

    /**
     * Builds the hypervisor cluster: identity, uuid, and references to its hypervisor manager and
     * data center.
     */
    protected HypervisorCluster hypervisorClusterListRecordToHypervisorCluster(HypervisorClusterListRecord hypervisorClusterListRecord) {
        if ( hypervisorClusterListRecord == null ) {
            return null;
        }

        HypervisorCluster hypervisorCluster = new HypervisorCluster();

        hypervisorCluster.setGuid( hypervisorClusterListRecord.getGuid() );
        hypervisorCluster.setName( hypervisorClusterListRecord.getName() );
        hypervisorCluster.setUuid( hypervisorClusterListRecord.getUuid() );
        hypervisorCluster.setHvManager( mapAPINameAndGuidToNameAndGuid( hypervisorClusterListRecord.getHvManager() ) );
        hypervisorCluster.setDataCenter( mapAPINameAndGuidToNameAndGuid( hypervisorClusterListRecord.getDataCenter() ) );

        return hypervisorCluster;
    }

    /**
     * Drops the type part of a name-guid-and-type reference, keeping guid and name; the
     * hypervisor's manager reference goes through here.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameGuidAndTypeToNameAndGuid(NameGuidAndType nameGuidAndType) {
        if ( nameGuidAndType == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( nameGuidAndType.getGuid() );
        nameAndGuid.setName( nameGuidAndType.getName() );

        return nameAndGuid;
    }

    /**
     * Copies libvirt node settings. Timeout, refresh rate and the export-when-off flag are boxed
     * and only set when present; LVM snapshot size and extents are passed through even when null.
     */
    protected LibvirtSettings libvirtSettingsDetailsToLibvirtSettings(LibvirtSettingsDetails libvirtSettingsDetails) {
        if ( libvirtSettingsDetails == null ) {
            return null;
        }

        LibvirtSettings libvirtSettings = new LibvirtSettings();

        if ( libvirtSettingsDetails.getLibvirtSshTimeout() != null ) {
            libvirtSettings.setLibvirtSshTimeout( libvirtSettingsDetails.getLibvirtSshTimeout() );
        }
        libvirtSettings.setLibvirtSshKnownHostsPath( libvirtSettingsDetails.getLibvirtSshKnownHostsPath() );
        if ( libvirtSettingsDetails.getLibvirtSshProgressRefreshRate() != null ) {
            libvirtSettings.setLibvirtSshProgressRefreshRate( libvirtSettingsDetails.getLibvirtSshProgressRefreshRate() );
        }
        libvirtSettings.setLibvirtLvmSnapshotSize( libvirtSettingsDetails.getLibvirtLvmSnapshotSize() );
        libvirtSettings.setLibvirtLvmSnapshotExtents( libvirtSettingsDetails.getLibvirtLvmSnapshotExtents() );
        if ( libvirtSettingsDetails.isLibvirtAlwaysExportFullIfVmTurnedOff() != null ) {
            libvirtSettings.setLibvirtAlwaysExportFullIfVmTurnedOff( libvirtSettingsDetails.isLibvirtAlwaysExportFullIfVmTurnedOff() );
        }

        return libvirtSettings;
    }

    /**
     * Copies the three Citrix settings, each only when present, so missing values keep the new
     * CitrixSettings' starting values.
     */
    protected CitrixSettings citrixSettingsDetailsToCitrixSettings(CitrixSettingsDetails citrixSettingsDetails) {
        if ( citrixSettingsDetails == null ) {
            return null;
        }

        CitrixSettings citrixSettings = new CitrixSettings();

        if ( citrixSettingsDetails.getCitrixExportRefreshRate() != null ) {
            citrixSettings.setCitrixExportRefreshRate( citrixSettingsDetails.getCitrixExportRefreshRate() );
        }
        if ( citrixSettingsDetails.isCitrixEnableXvaCompression() != null ) {
            citrixSettings.setCitrixEnableXvaCompression( citrixSettingsDetails.isCitrixEnableXvaCompression() );
        }
        if ( citrixSettingsDetails.getCitrixSnapshotRemovalTimeout() != null ) {
            citrixSettings.setCitrixSnapshotRemovalTimeout( citrixSettingsDetails.getCitrixSnapshotRemovalTimeout() );
        }

        return citrixSettings;
    }

    /**
     * Copies Proxmox settings: backup storage and compression type unconditionally, and the NBD
     * buffer and wait values only when present.
     */
    protected ProxmoxSettings proxmoxSettingsDetailsToProxmoxSettings(ProxmoxSettingsDetails proxmoxSettingsDetails) {
        if ( proxmoxSettingsDetails == null ) {
            return null;
        }

        ProxmoxSettings proxmoxSettings = new ProxmoxSettings();

        proxmoxSettings.setProxmoxBackupStorage( proxmoxSettingsDetails.getProxmoxBackupStorage() );
        // Compression resolves into ProxmoxCompressionType with the shared enum conversion.
        proxmoxSettings.setProxmoxCompressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( proxmoxSettingsDetails.getProxmoxCompressionType() ), ProxmoxCompressionType.class ) );
        if ( proxmoxSettingsDetails.getProxmoxNbdBufferReleaseMaxAttempts() != null ) {
            proxmoxSettings.setProxmoxNbdBufferReleaseMaxAttempts( proxmoxSettingsDetails.getProxmoxNbdBufferReleaseMaxAttempts() );
        }
        if ( proxmoxSettingsDetails.getProxmoxNbdBufferReleaseTimeout() != null ) {
            proxmoxSettings.setProxmoxNbdBufferReleaseTimeout( proxmoxSettingsDetails.getProxmoxNbdBufferReleaseTimeout() );
        }
        if ( proxmoxSettingsDetails.getProxmoxNbdBufferReleaseWaitPeriod() != null ) {
            proxmoxSettings.setProxmoxNbdBufferReleaseWaitPeriod( proxmoxSettingsDetails.getProxmoxNbdBufferReleaseWaitPeriod() );
        }
        if ( proxmoxSettingsDetails.getProxmoxAvailableNbdWaitPeriod() != null ) {
            proxmoxSettings.setProxmoxAvailableNbdWaitPeriod( proxmoxSettingsDetails.getProxmoxAvailableNbdWaitPeriod() );
        }
        if ( proxmoxSettingsDetails.getProxmoxConnectQcow2ToNbdWaitPeriod() != null ) {
            proxmoxSettings.setProxmoxConnectQcow2ToNbdWaitPeriod( proxmoxSettingsDetails.getProxmoxConnectQcow2ToNbdWaitPeriod() );
        }

        return proxmoxSettings;
    }

    /**
     * Copies the Verge NAS service name, network and network type. This mapper is shared by the
     * hypervisor and hypervisor manager mappers, which therefore produce separate VergeSettings
     * objects.
     */
    protected VergeSettings vergeSettingsDetailsToVergeSettings(VergeSettingsDetails vergeSettingsDetails) {
        if ( vergeSettingsDetails == null ) {
            return null;
        }

        VergeSettings vergeSettings = new VergeSettings();

        vergeSettings.setNasServiceName( vergeSettingsDetails.getNasServiceName() );
        vergeSettings.setNasServiceNetwork( vergeSettingsDetails.getNasServiceNetwork() );
        vergeSettings.setNasServiceNetworkType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( vergeSettingsDetails.getNasServiceNetworkType() ), VergeNasServiceNetworkType.class ) );

        return vergeSettings;
    }

    /**
     * Hypervisor variant of the possible-actions conversion.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet7(List<HypervisorDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( HypervisorDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Builds the hypervisor for the virtual environment context: connection fields, type, manager
     * and cluster references, storage type and provider, flags, the four per-platform settings
     * blocks, possible actions and version.
     */
    protected Hypervisor hypervisorDetailsToHypervisor(HypervisorDetails hypervisorDetails) {
        if ( hypervisorDetails == null ) {
            return null;
        }

        Hypervisor hypervisor = new Hypervisor();

        hypervisor.setGuid( hypervisorDetails.getGuid() );
        hypervisor.setHost( hypervisorDetails.getHost() );
        hypervisor.setSshPort( hypervisorDetails.getSshPort() );
        hypervisor.setUser( hypervisorDetails.getUser() );
        hypervisor.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisorDetails.getType() ), HypervisorType.class ) );
        hypervisor.setNodeConfig( mapAPINameAndGuidToNameAndGuid( hypervisorDetails.getNodeConfig() ) );
        hypervisor.setSshKeyPath( hypervisorDetails.getSshKeyPath() );
        if ( hypervisorDetails.getVmCount() != null ) {
            hypervisor.setVmCount( hypervisorDetails.getVmCount() );
        }
        // The manager reference arrives with a type and goes through nameGuidAndTypeToNameAndGuid,
        // so only its guid and name are kept.
        hypervisor.setHvManager( nameGuidAndTypeToNameAndGuid( hypervisorDetails.getHvManager() ) );
        hypervisor.setVmExportImportMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisorDetails.getVmExportImportMode() ), VmExportImportMode.class ) );
        hypervisor.setTransferNicAddress( hypervisorDetails.getTransferNicAddress() );
        hypervisor.setDataCenterName( hypervisorDetails.getDataCenterName() );
        hypervisor.setCluster( mapAPINameAndGuidToNameAndGuid( hypervisorDetails.getCluster() ) );
        hypervisor.setVmOwner( hypervisorDetails.getVmOwner() );
        hypervisor.setVmOwningGroup( hypervisorDetails.getVmOwningGroup() );
        hypervisor.setStorageType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisorDetails.getStorageType() ), StorageType.class ) );
        hypervisor.setStorageProvider( mapAPINameAndGuidToNameAndGuid( hypervisorDetails.getStorageProvider() ) );
        // License, netcat and trust-all-certificates flags are boxed and only set when present,
        // keeping the new hypervisor's initial values otherwise.
        if ( hypervisorDetails.isLicenseCovered() != null ) {
            hypervisor.setLicenseCovered( hypervisorDetails.isLicenseCovered() );
        }
        if ( hypervisorDetails.isUseNetcat() != null ) {
            hypervisor.setUseNetcat( hypervisorDetails.isUseNetcat() );
        }
        // Each settings block is mapped whether or not it matches the hypervisor type; blocks
        // absent from the response come out null, so a hypervisor may hold at most the blocks its
        // response carried.
        hypervisor.setLibvirtSettings( libvirtSettingsDetailsToLibvirtSettings( hypervisorDetails.getLibvirtSettings() ) );
        hypervisor.setCitrixSettings( citrixSettingsDetailsToCitrixSettings( hypervisorDetails.getCitrixSettings() ) );
        hypervisor.setProxmoxSettings( proxmoxSettingsDetailsToProxmoxSettings( hypervisorDetails.getProxmoxSettings() ) );
        hypervisor.setVergeSettings( vergeSettingsDetailsToVergeSettings( hypervisorDetails.getVergeSettings() ) );
        hypervisor.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet7( hypervisorDetails.getPossibleActions() ) );
        if ( hypervisorDetails.isTrustAllCerts() != null ) {
            hypervisor.setTrustAllCerts( hypervisorDetails.isTrustAllCerts() );
        }
        hypervisor.setVersion( hypervisorDetails.getVersion() );

        return hypervisor;
    }

    /**
     * Copies one data center to storage domain pairing as given.
     */
    protected RhevDcToSdMapping rhevDcToSdMappingDetailsToRhevDcToSdMapping(RhevDcToSdMappingDetails rhevDcToSdMappingDetails) {
        if ( rhevDcToSdMappingDetails == null ) {
            return null;
        }

        RhevDcToSdMapping rhevDcToSdMapping = new RhevDcToSdMapping();

        rhevDcToSdMapping.setDataCenter( rhevDcToSdMappingDetails.getDataCenter() );
        rhevDcToSdMapping.setStorageDomain( rhevDcToSdMappingDetails.getStorageDomain() );

        return rhevDcToSdMapping;
    }

    /**
     * Pairings become an ordered set; repeats collapse according to whatever equality
     * RhevDcToSdMapping defines.
     */
    protected Set<RhevDcToSdMapping> rhevDcToSdMappingDetailsListToRhevDcToSdMappingSet(List<RhevDcToSdMappingDetails> list) {
        if ( list == null ) {
            return null;
        }

        Set<RhevDcToSdMapping> set = new LinkedHashSet<>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( RhevDcToSdMappingDetails rhevDcToSdMappingDetails : list ) {
            set.add( rhevDcToSdMappingDetailsToRhevDcToSdMapping( rhevDcToSdMappingDetails ) );
        }

        return set;
    }

    /**
     * Copies RHV manager timeouts and the multi-datacenter flag only when present, then the data
     * center to storage domain pairings.
     */
    protected RhvSettings rhvSettingsDetailsToRhvSettings(RhvSettingsDetails rhvSettingsDetails) {
        if ( rhvSettingsDetails == null ) {
            return null;
        }

        RhvSettings rhvSettings = new RhvSettings();

        if ( rhvSettingsDetails.getRhvSnapshotCloneTimeout() != null ) {
            rhvSettings.setRhvSnapshotCloneTimeout( rhvSettingsDetails.getRhvSnapshotCloneTimeout() );
        }
        if ( rhvSettingsDetails.getRhvSnapshotCreationTimeout() != null ) {
            rhvSettings.setRhvSnapshotCreationTimeout( rhvSettingsDetails.getRhvSnapshotCreationTimeout() );
        }
        if ( rhvSettingsDetails.getRhvSnapshotRemovalTimeout() != null ) {
            rhvSettings.setRhvSnapshotRemovalTimeout( rhvSettingsDetails.getRhvSnapshotRemovalTimeout() );
        }
        if ( rhvSettingsDetails.getRhvVmExportTimeout() != null ) {
            rhvSettings.setRhvVmExportTimeout( rhvSettingsDetails.getRhvVmExportTimeout() );
        }
        if ( rhvSettingsDetails.getRhvDiskUnlockTimeout() != null ) {
            rhvSettings.setRhvDiskUnlockTimeout( rhvSettingsDetails.getRhvDiskUnlockTimeout() );
        }
        if ( rhvSettingsDetails.isRhvMultiDatacenterExport() != null ) {
            rhvSettings.setRhvMultiDatacenterExport( rhvSettingsDetails.isRhvMultiDatacenterExport() );
        }
        // The pairings go through the set mapper, so a null list stays null and duplicates
        // collapse.
        rhvSettings.setRhvDcToSdMappings( rhevDcToSdMappingDetailsListToRhevDcToSdMappingSet( rhvSettingsDetails.getRhvDcToSdMappings() ) );

        return rhvSettings;
    }

    /**
     * Copies the four AWS timeouts, each only when present.
     */
    protected AwsSettings awsSettingsDetailsToAwsSettings(AwsSettingsDetails awsSettingsDetails) {
        if ( awsSettingsDetails == null ) {
            return null;
        }

        AwsSettings awsSettings = new AwsSettings();

        if ( awsSettingsDetails.getAwsSnapshotCreationTimeout() != null ) {
            awsSettings.setAwsSnapshotCreationTimeout( awsSettingsDetails.getAwsSnapshotCreationTimeout() );
        }
        if ( awsSettingsDetails.getAwsImageCreationTimeout() != null ) {
            awsSettings.setAwsImageCreationTimeout( awsSettingsDetails.getAwsImageCreationTimeout() );
        }
        if ( awsSettingsDetails.getAwsVolumeActionsTimeout() != null ) {
            awsSettings.setAwsVolumeActionsTimeout( awsSettingsDetails.getAwsVolumeActionsTimeout() );
        }
        if ( awsSettingsDetails.getAwsInstanceCreationTimeout() != null ) {
            awsSettings.setAwsInstanceCreationTimeout( awsSettingsDetails.getAwsInstanceCreationTimeout() );
        }

        return awsSettings;
    }

    /**
     * Copies the VMware tag category as given.
     */
    protected VmwareSettings vmwareSettingsDetailsToVmwareSettings(VmwareSettingsDetails vmwareSettingsDetails) {
        if ( vmwareSettingsDetails == null ) {
            return null;
        }

        VmwareSettings vmwareSettings = new VmwareSettings();

        vmwareSettings.setVmwareTagCategory( vmwareSettingsDetails.getVmwareTagCategory() );

        return vmwareSettings;
    }

    /**
     * Copies the three OpenStack flags, each only when present.
     */
    protected OpenStackSettings openStackSettingsDetailsToOpenStackSettings(OpenStackSettingsDetails openStackSettingsDetails) {
        if ( openStackSettingsDetails == null ) {
            return null;
        }

        OpenStackSettings openStackSettings = new OpenStackSettings();

        if ( openStackSettingsDetails.isOpenstackDownloadImageFromGlance() != null ) {
            openStackSettings.setOpenstackDownloadImageFromGlance( openStackSettingsDetails.isOpenstackDownloadImageFromGlance() );
        }
        if ( openStackSettingsDetails.isOpenstackScopeVmsToDomain() != null ) {
            openStackSettings.setOpenstackScopeVmsToDomain( openStackSettingsDetails.isOpenstackScopeVmsToDomain() );
        }
        if ( openStackSettingsDetails.isOpenstackAutoScanAuthDomains() != null ) {
            openStackSettings.setOpenstackAutoScanAuthDomains( openStackSettingsDetails.isOpenstackAutoScanAuthDomains() );
        }

        return openStackSettings;
    }

    /**
     * Copies the three Nutanix timeouts, each only when present.
     */
    protected NutanixSettings nutanixSettingsDetailsToNutanixSettings(NutanixSettingsDetails nutanixSettingsDetails) {
        if ( nutanixSettingsDetails == null ) {
            return null;
        }

        NutanixSettings nutanixSettings = new NutanixSettings();

        if ( nutanixSettingsDetails.getNutanixSnapshotRemovalTimeout() != null ) {
            nutanixSettings.setNutanixSnapshotRemovalTimeout( nutanixSettingsDetails.getNutanixSnapshotRemovalTimeout() );
        }
        if ( nutanixSettingsDetails.getMaxNutanixSnapshotCreatingTimeout() != null ) {
            nutanixSettings.setMaxNutanixSnapshotCreatingTimeout( nutanixSettingsDetails.getMaxNutanixSnapshotCreatingTimeout() );
        }
        if ( nutanixSettingsDetails.getNutanixDiskOperationTimeout() != null ) {
            nutanixSettings.setNutanixDiskOperationTimeout( nutanixSettingsDetails.getNutanixDiskOperationTimeout() );
        }

        return nutanixSettings;
    }

    /**
     * The chunk count is set only when present; the manager type field is copied as given, under
     * the getter and setter names exactly as spelled.
     */
    protected HvmHypervSettings hvmHypervSettingsDetailsToHvmHypervSettings(HvmHypervSettingsDetails hvmHypervSettingsDetails) {
        if ( hvmHypervSettingsDetails == null ) {
            return null;
        }

        HvmHypervSettings hvmHypervSettings = new HvmHypervSettings();

        if ( hvmHypervSettingsDetails.getHypervExportChunksNumber() != null ) {
            hvmHypervSettings.setHypervExportChunksNumber( hvmHypervSettingsDetails.getHypervExportChunksNumber() );
        }
        hvmHypervSettings.setHypevisorManagerHypervType( hvmHypervSettingsDetails.getHypevisorManagerHypervType() );

        return hvmHypervSettings;
    }

    /**
     * Copies the Azure client id and secret, subscription and tenant as given, with no validation.
     */
    protected HvmAzureSettings hvmAzureSettingsDetailsToHvmAzureSettings(HvmAzureSettingsDetails hvmAzureSettingsDetails) {
        if ( hvmAzureSettingsDetails == null ) {
            return null;
        }

        HvmAzureSettings hvmAzureSettings = new HvmAzureSettings();

        hvmAzureSettings.setAzureClientId( hvmAzureSettingsDetails.getAzureClientId() );
        hvmAzureSettings.setAzureClientSecret( hvmAzureSettingsDetails.getAzureClientSecret() );
        hvmAzureSettings.setAzureSubscriptionId( hvmAzureSettingsDetails.getAzureSubscriptionId() );
        hvmAzureSettings.setAzureTenantId( hvmAzureSettingsDetails.getAzureTenantId() );

        return hvmAzureSettings;
    }

    /**
     * Copies the OADP project and storage class names as given.
     */
    protected OadpSettings oadpSettingsDetailsToOadpSettings(OadpSettingsDetails oadpSettingsDetails) {
        if ( oadpSettingsDetails == null ) {
            return null;
        }

        OadpSettings oadpSettings = new OadpSettings();

        oadpSettings.setOadpProjectName( oadpSettingsDetails.getOadpProjectName() );
        oadpSettings.setOadpStorageClassName( oadpSettingsDetails.getOadpStorageClassName() );

        return oadpSettings;
    }

    /**
     * Copies the GCP organization id as given.
     */
    protected GcpSettings gcpSettingsDetailsToGcpSettings(GcpSettingsDetails gcpSettingsDetails) {
        if ( gcpSettingsDetails == null ) {
            return null;
        }

        GcpSettings gcpSettings = new GcpSettings();

        gcpSettings.setGcpOrganizationId( gcpSettingsDetails.getGcpOrganizationId() );

        return gcpSettings;
    }

    /**
     * Hypervisor manager variant of the possible-actions conversion.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet8(List<HypervisorManagerDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( HypervisorManagerDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Builds the hypervisor manager: URL, connection fields, type, node config, counts, export
     * mode, base image config, storage type, region, endpoint interface type, the ten per-platform
     * settings blocks, token and certificate flags and possible actions. It declares
     * MalformedURLException because of the URL conversion and passes it up unchanged.
     */
    protected HypervisorManager hypervisorManagerDetailsToHypervisorManager(HypervisorManagerDetails hypervisorManagerDetails) throws MalformedURLException {
        if ( hypervisorManagerDetails == null ) {
            return null;
        }

        HypervisorManager hypervisorManager = new HypervisorManager();

        hypervisorManager.setGuid( hypervisorManagerDetails.getGuid() );
        hypervisorManager.setUrl( mapStringToURL( hypervisorManagerDetails.getUrl() ) );
        hypervisorManager.setSshPort( hypervisorManagerDetails.getSshPort() );
        hypervisorManager.setAccount( hypervisorManagerDetails.getAccount() );
        hypervisorManager.setUser( hypervisorManagerDetails.getUser() );
        hypervisorManager.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisorManagerDetails.getType() ), HypervisorManagerType.class ) );
        hypervisorManager.setNodeConfig( mapAPINameAndGuidToNameAndGuid( hypervisorManagerDetails.getNodeConfig() ) );
        hypervisorManager.setSshKeyPath( hypervisorManagerDetails.getSshKeyPath() );
        if ( hypervisorManagerDetails.getHvCount() != null ) {
            hypervisorManager.setHvCount( hypervisorManagerDetails.getHvCount() );
        }
        if ( hypervisorManagerDetails.getVmCount() != null ) {
            hypervisorManager.setVmCount( hypervisorManagerDetails.getVmCount() );
        }
        hypervisorManager.setVmExportImportMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisorManagerDetails.getVmExportImportMode() ), VmExportImportMode.class ) );
        // Reuses the VM's base image config mapper, so both the VM and its manager carry
        // InheritableBoolean values for the Windows and Linux image flags.
        hypervisorManager.setBaseImageCreationConfig( baseImageCreationConfigDTOToBaseImageCreationConfig( hypervisorManagerDetails.getBaseImageCreationConfig() ) );
        if ( hypervisorManagerDetails.isUseNetcat() != null ) {
            hypervisorManager.setUseNetcat( hypervisorManagerDetails.isUseNetcat() );
        }
        hypervisorManager.setStorageType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisorManagerDetails.getStorageType() ), StorageType.class ) );
        hypervisorManager.setRegion( hypervisorManagerDetails.getRegion() );
        hypervisorManager.setEndpointInterfaceType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisorManagerDetails.getEndpointInterfaceType() ), EndpointInterfaceType.class ) );
        // Every settings block is mapped independently; blocks missing from the response are null,
        // so the domain manager holds only what the response included.
        hypervisorManager.setRhvSettings( rhvSettingsDetailsToRhvSettings( hypervisorManagerDetails.getRhvSettings() ) );
        hypervisorManager.setAwsSettings( awsSettingsDetailsToAwsSettings( hypervisorManagerDetails.getAwsSettings() ) );
        hypervisorManager.setVmwareSettings( vmwareSettingsDetailsToVmwareSettings( hypervisorManagerDetails.getVmwareSettings() ) );
        hypervisorManager.setOpenStackSettings( openStackSettingsDetailsToOpenStackSettings( hypervisorManagerDetails.getOpenStackSettings() ) );
        hypervisorManager.setNutanixSettings( nutanixSettingsDetailsToNutanixSettings( hypervisorManagerDetails.getNutanixSettings() ) );
        hypervisorManager.setHvmHypervSettings( hvmHypervSettingsDetailsToHvmHypervSettings( hypervisorManagerDetails.getHvmHypervSettings() ) );
        hypervisorManager.setHvmAzureSettings( hvmAzureSettingsDetailsToHvmAzureSettings( hypervisorManagerDetails.getHvmAzureSettings() ) );
        hypervisorManager.setOadpSettings( oadpSettingsDetailsToOadpSettings( hypervisorManagerDetails.getOadpSettings() ) );
        hypervisorManager.setGcpSettings( gcpSettingsDetailsToGcpSettings( hypervisorManagerDetails.getGcpSettings() ) );
        hypervisorManager.setVergeSettings( vergeSettingsDetailsToVergeSettings( hypervisorManagerDetails.getVergeSettings() ) );
        if ( hypervisorManagerDetails.isUseToken() != null ) {
            hypervisorManager.setUseToken( hypervisorManagerDetails.isUseToken() );
        }
        hypervisorManager.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet8( hypervisorManagerDetails.getPossibleActions() ) );
        if ( hypervisorManagerDetails.isTrustAllCerts() != null ) {
            hypervisorManager.setTrustAllCerts( hypervisorManagerDetails.isTrustAllCerts() );
        }

        return hypervisorManager;
    }

    /**
     * Builds the project through its builder rather than setters: guid, uuid, name, the active and
     * present flags, and references to manager, quota and source authentication domain.
     */
    protected Project projectListRecordToProject(ProjectListRecord projectListRecord) {
        if ( projectListRecord == null ) {
            return null;
        }

        Project.ProjectBuilder project = Project.builder();

        project.guid( projectListRecord.getGuid() );
        project.uuid( projectListRecord.getUuid() );
        project.name( projectListRecord.getName() );
        // Boxed flags are only given to the builder when present, so a missing flag keeps the
        // builder's own default.
        if ( projectListRecord.isActive() != null ) {
            project.active( projectListRecord.isActive() );
        }
        if ( projectListRecord.isPresent() != null ) {
            project.present( projectListRecord.isPresent() );
        }
        project.hvManager( mapAPINameAndGuidToNameAndGuid( projectListRecord.getHvManager() ) );
        project.quota( mapAPINameAndGuidToNameAndGuid( projectListRecord.getQuota() ) );
        project.sourceAuthenticationDomain( mapAPINameAndGuidToNameAndGuid( projectListRecord.getSourceAuthenticationDomain() ) );

        // Nothing is built until this call, so every field must be given to the builder before it.
        return project.build();
    }

    /**
     * Copies data center identity, uuid and name, and the manager reference.
     */
    protected DataCenter dataCenterDetailsToDataCenter(DataCenterDetails dataCenterDetails) {
        if ( dataCenterDetails == null ) {
            return null;
        }

        DataCenter dataCenter = new DataCenter();

        dataCenter.setGuid( dataCenterDetails.getGuid() );
        dataCenter.setUuid( dataCenterDetails.getUuid() );
        dataCenter.setName( dataCenterDetails.getName() );
        dataCenter.setHvManager( mapAPINameAndGuidToNameAndGuid( dataCenterDetails.getHvManager() ) );

        return dataCenter;
    }

    protected VirtualEnvironmentWorkflowContext virtualEnvironmentWorkflowContextDetailsToVirtualEnvironmentWorkflowContext(VirtualEnvironmentWorkflowContextDetails virtualEnvironmentWorkflowContextDetails) throws MalformedURLException {
        if ( virtualEnvironmentWorkflowContextDetails == null ) {
            return null;
        }

        VirtualEnvironmentWorkflowContext virtualEnvironmentWorkflowContext = new VirtualEnvironmentWorkflowContext();

        virtualEnvironmentWorkflowContext.setHvCluster( hypervisorClusterListRecordToHypervisorCluster( virtualEnvironmentWorkflowContextDetails.getHvCluster() ) );
        virtualEnvironmentWorkflowContext.setHypervisor( hypervisorDetailsToHypervisor( virtualEnvironmentWorkflowContextDetails.getHypervisor() ) );
        virtualEnvironmentWorkflowContext.setHypervisorManager( hypervisorManagerDetailsToHypervisorManager( virtualEnvironmentWorkflowContextDetails.getHypervisorManager() ) );
        virtualEnvironmentWorkflowContext.setProject( projectListRecordToProject( virtualEnvironmentWorkflowContextDetails.getProject() ) );
        virtualEnvironmentWorkflowContext.setDataCenter( dataCenterDetailsToDataCenter( virtualEnvironmentWorkflowContextDetails.getDataCenter() ) );

        return virtualEnvironmentWorkflowContext;
    }

    /**
     * Storage provider variant of the possible-actions conversion.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet9(List<StorageProviderDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( StorageProviderDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Copies the Ceph auth key and configuration as given.
     */
    protected CephSettings cephSettingsDetailsToCephSettings(CephSettingsDetails cephSettingsDetails) {
        if ( cephSettingsDetails == null ) {
            return null;
        }

        CephSettings cephSettings = new CephSettings();

        cephSettings.setCephAuthKey( cephSettingsDetails.getCephAuthKey() );
        cephSettings.setCephConfiguration( cephSettingsDetails.getCephConfiguration() );

        return cephSettings;
    }

    /**
     * Copies the Pure URL and token as given; the URL stays a plain value with no parsing step.
     */
    protected PureSettings pureSettingsDetailsToPureSettings(PureSettingsDetails pureSettingsDetails) {
        if ( pureSettingsDetails == null ) {
            return null;
        }

        PureSettings pureSettings = new PureSettings();

        pureSettings.setUrl( pureSettingsDetails.getUrl() );
        pureSettings.setToken( pureSettingsDetails.getToken() );

        return pureSettings;
    }

    /**
     * Copies the AFS Prism Element host and user as given.
     */
    protected AfsSettings afsSettingsDetailsToAfsSettings(AfsSettingsDetails afsSettingsDetails) {
        if ( afsSettingsDetails == null ) {
            return null;
        }

        AfsSettings afsSettings = new AfsSettings();

        afsSettings.setAfsPrismElementHost( afsSettingsDetails.getAfsPrismElementHost() );
        afsSettings.setAfsPrismElementUser( afsSettingsDetails.getAfsPrismElementUser() );

        return afsSettings;
    }

    /**
     * Builds the storage provider: identity, host, user, type, node config, storage count, partner
     * uuid, possible actions, three settings blocks, pool management strategy, managed pool names
     * and certificate flag.
     */
    protected StorageProvider storageProviderDetailsToStorageProvider(StorageProviderDetails storageProviderDetails) {
        if ( storageProviderDetails == null ) {
            return null;
        }

        StorageProvider storageProvider = new StorageProvider();

        storageProvider.setGuid( storageProviderDetails.getGuid() );
        storageProvider.setHost( storageProviderDetails.getHost() );
        storageProvider.setName( storageProviderDetails.getName() );
        storageProvider.setUser( storageProviderDetails.getUser() );
        storageProvider.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageProviderDetails.getType() ), StorageProviderType.class ) );
        storageProvider.setNodeConfig( mapAPINameAndGuidToNameAndGuid( storageProviderDetails.getNodeConfig() ) );
        if ( storageProviderDetails.getStorageCount() != null ) {
            storageProvider.setStorageCount( storageProviderDetails.getStorageCount() );
        }
        storageProvider.setServerPartnerUuid( storageProviderDetails.getServerPartnerUuid() );
        storageProvider.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet9( storageProviderDetails.getPossibleActions() ) );
        storageProvider.setCephSettings( cephSettingsDetailsToCephSettings( storageProviderDetails.getCephSettings() ) );
        storageProvider.setPureSettings( pureSettingsDetailsToPureSettings( storageProviderDetails.getPureSettings() ) );
        storageProvider.setAfsSettings( afsSettingsDetailsToAfsSettings( storageProviderDetails.getAfsSettings() ) );
        storageProvider.setStoragePoolManagementStrategy( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageProviderDetails.getStoragePoolManagementStrategy() ), StoragePoolManagementStrategy.class ) );
        // Managed pools are copied into a new LinkedHashSet, so the order of first appearance is
        // kept and a pool named twice appears once; a null list leaves the provider's initial set
        // untouched.
        List<String> list = storageProviderDetails.getManagedStoragePools();
        if ( list != null ) {
            storageProvider.setManagedStoragePools( new LinkedHashSet<String>( list ) );
        }
        if ( storageProviderDetails.isTrustAllCerts() != null ) {
            storageProvider.setTrustAllCerts( storageProviderDetails.isTrustAllCerts() );
        }

        return storageProvider;
    }

    /**
     * The storage context carries only the full storage provider.
     */
    protected StorageWorkflowContext storageWorkflowContextDetailsToStorageWorkflowContext(StorageWorkflowContextDetails storageWorkflowContextDetails) {
        if ( storageWorkflowContextDetails == null ) {
            return null;
        }

        StorageWorkflowContext storageWorkflowContext = new StorageWorkflowContext();

        storageWorkflowContext.setStorageProvider( storageProviderDetailsToStorageProvider( storageWorkflowContextDetails.getStorageProvider() ) );

        return storageWorkflowContext;
    }

    /**
     * Command execution config variant of the possible-actions conversion.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet10(List<AppCmdExecConfigDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( AppCmdExecConfigDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Builds the application command execution config: identity, argument list, referenced
     * applications, execution method, export and cleanup flags, source type and path, timeout,
     * ignored exit codes, built-in type, stderr handling, netcat flag and possible actions.
     */
    protected AppCmdExecConfig appCmdExecConfigDetailsToAppCmdExecConfig(AppCmdExecConfigDetails appCmdExecConfigDetails) {
        if ( appCmdExecConfigDetails == null ) {
            return null;
        }

        AppCmdExecConfig appCmdExecConfig = new AppCmdExecConfig();

        appCmdExecConfig.setGuid( appCmdExecConfigDetails.getGuid() );
        appCmdExecConfig.setName( appCmdExecConfigDetails.getName() );
        // Arguments are copied into a new list only when present, as for commands.
        List<String> list = appCmdExecConfigDetails.getCmdArg();
        if ( list != null ) {
            appCmdExecConfig.setCmdArg( new ArrayList<String>( list ) );
        }
        appCmdExecConfig.setApplications( nameAndGuidListToNameAndGuidSet( appCmdExecConfigDetails.getApplications() ) );
        appCmdExecConfig.setCmdExecMethod( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( appCmdExecConfigDetails.getCmdExecMethod() ), CmdExecMethod.class ) );
        if ( appCmdExecConfigDetails.isExportData() != null ) {
            appCmdExecConfig.setExportData( appCmdExecConfigDetails.isExportData() );
        }
        if ( appCmdExecConfigDetails.isRemoveFilesAfterExport() != null ) {
            appCmdExecConfig.setRemoveFilesAfterExport( appCmdExecConfigDetails.isRemoveFilesAfterExport() );
        }
        appCmdExecConfig.setSourceType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( appCmdExecConfigDetails.getSourceType() ), SourceType.class ) );
        appCmdExecConfig.setSourcePath( appCmdExecConfigDetails.getSourcePath() );
        // The timeout is boxed and only set when present; ignored exit codes on the next line are
        // passed through as given.
        if ( appCmdExecConfigDetails.getTimeout() != null ) {
            appCmdExecConfig.setTimeout( appCmdExecConfigDetails.getTimeout() );
        }
        appCmdExecConfig.setIgnoredExitCodes( appCmdExecConfigDetails.getIgnoredExitCodes() );
        appCmdExecConfig.setBuildInType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( appCmdExecConfigDetails.getBuildInType() ), BuildInType.class ) );
        appCmdExecConfig.setStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( appCmdExecConfigDetails.getStdErrorHandling() ), StdErrorHandling.class ) );
        if ( appCmdExecConfigDetails.isUseNetcat() != null ) {
            appCmdExecConfig.setUseNetcat( appCmdExecConfigDetails.isUseNetcat() );
        }
        appCmdExecConfig.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet10( appCmdExecConfigDetails.getPossibleActions() ) );

        return appCmdExecConfig;
    }

    /**
     * The application context carries only the full command execution config.
     */
    protected ApplicationWorkflowContext applicationWorkflowContextDetailsToApplicationWorkflowContext(ApplicationWorkflowContextDetails applicationWorkflowContextDetails) {
        if ( applicationWorkflowContextDetails == null ) {
            return null;
        }

        ApplicationWorkflowContext applicationWorkflowContext = new ApplicationWorkflowContext();

        applicationWorkflowContext.setAppCmdExecConfig( appCmdExecConfigDetailsToAppCmdExecConfig( applicationWorkflowContextDetails.getAppCmdExecConfig() ) );

        return applicationWorkflowContext;
    }

    /**
     * Keeps only the client id of a provider application; the source type already excludes the
     * secret, and nothing else is copied.
     */
    protected CloudServiceProviderApplication cloudServiceProviderApplicationDetailsWithoutSecretToCloudServiceProviderApplication(CloudServiceProviderApplicationDetailsWithoutSecret cloudServiceProviderApplicationDetailsWithoutSecret) {
        if ( cloudServiceProviderApplicationDetailsWithoutSecret == null ) {
            return null;
        }

        CloudServiceProviderApplication cloudServiceProviderApplication = new CloudServiceProviderApplication();

        cloudServiceProviderApplication.setClientId( cloudServiceProviderApplicationDetailsWithoutSecret.getClientId() );

        return cloudServiceProviderApplication;
    }

    /**
     * Order-preserving list conversion of provider applications; null entries stay null.
     */
    protected List<CloudServiceProviderApplication> cloudServiceProviderApplicationDetailsWithoutSecretListToCloudServiceProviderApplicationList(List<CloudServiceProviderApplicationDetailsWithoutSecret> list) {
        if ( list == null ) {
            return null;
        }

        List<CloudServiceProviderApplication> list1 = new ArrayList<>( list.size() );
        for ( CloudServiceProviderApplicationDetailsWithoutSecret cloudServiceProviderApplicationDetailsWithoutSecret : list ) {
            list1.add( cloudServiceProviderApplicationDetailsWithoutSecretToCloudServiceProviderApplication( cloudServiceProviderApplicationDetailsWithoutSecret ) );
        }

        return list1;
    }

    /**
     * The parameter is the client model type of the same simple name as the domain result, hence
     * the fully qualified import. Each of the three filter lists is copied into a new list only
     * when present; a null list leaves that filter at the new object's initial value.
     */
    protected CloudServiceProviderFilterUser cloudServiceProviderFilterUserToCloudServiceProviderFilterUser(io.swagger.client.model.CloudServiceProviderFilterUser cloudServiceProviderFilterUser) {
        if ( cloudServiceProviderFilterUser == null ) {
            return null;
        }

        CloudServiceProviderFilterUser cloudServiceProviderFilterUser1 = new CloudServiceProviderFilterUser();

        List<String> list = cloudServiceProviderFilterUser.getUsageLocation();
        if ( list != null ) {
            cloudServiceProviderFilterUser1.setUsageLocation( new ArrayList<String>( list ) );
        }
        List<String> list1 = cloudServiceProviderFilterUser.getCountry();
        if ( list1 != null ) {
            cloudServiceProviderFilterUser1.setCountry( new ArrayList<String>( list1 ) );
        }
        List<String> list2 = cloudServiceProviderFilterUser.getOfficeLocation();
        if ( list2 != null ) {
            cloudServiceProviderFilterUser1.setOfficeLocation( new ArrayList<String>( list2 ) );
        }

        return cloudServiceProviderFilterUser1;
    }

    /**
     * Builds the cloud service provider: identity, type, tenant id, the application list and the
     * user filter.
     */
    protected CloudServiceProvider cloudServiceProviderDetailsToCloudServiceProvider(CloudServiceProviderDetails cloudServiceProviderDetails) {
        if ( cloudServiceProviderDetails == null ) {
            return null;
        }

        CloudServiceProvider cloudServiceProvider = new CloudServiceProvider();

        cloudServiceProvider.setGuid( cloudServiceProviderDetails.getGuid() );
        cloudServiceProvider.setName( cloudServiceProviderDetails.getName() );
        cloudServiceProvider.setCloudServiceProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudServiceProviderDetails.getCloudServiceProviderType() ), CloudServiceProviderType.class ) );
        cloudServiceProvider.setTenantId( cloudServiceProviderDetails.getTenantId() );
        cloudServiceProvider.setApplications( cloudServiceProviderApplicationDetailsWithoutSecretListToCloudServiceProviderApplicationList( cloudServiceProviderDetails.getApplications() ) );
        cloudServiceProvider.setFilterUser( cloudServiceProviderFilterUserToCloudServiceProviderFilterUser( cloudServiceProviderDetails.getFilterUser() ) );

        return cloudServiceProvider;
    }

    /**
     * The cloud context carries only the cloud service provider.
     */
    protected CloudWorkflowContext cloudWorkflowContextDetailsToCloudWorkflowContext(CloudWorkflowContextDetails cloudWorkflowContextDetails) {
        if ( cloudWorkflowContextDetails == null ) {
            return null;
        }

        CloudWorkflowContext cloudWorkflowContext = new CloudWorkflowContext();

        cloudWorkflowContext.setCloudServiceProvider( cloudServiceProviderDetailsToCloudServiceProvider( cloudWorkflowContextDetails.getCloudServiceProvider() ) );

        return cloudWorkflowContext;
    }

    /**
     * The OS context carries only an OS agent, mapped with the same mapper as the common context's
     * agent.
     */
    protected OSWorkflowContext oSWorkflowContextDetailsToOSWorkflowContext(OSWorkflowContextDetails oSWorkflowContextDetails) {
        if ( oSWorkflowContextDetails == null ) {
            return null;
        }

        OSWorkflowContext oSWorkflowContext = new OSWorkflowContext();

        oSWorkflowContext.setOsAgent( oSAgentDetailsToOSAgent( oSWorkflowContextDetails.getOsAgent() ) );

        return oSWorkflowContext;
    }

    /**
     * Builds the tape manager: identity, URL, name, state, node config and the two inventory sync
     * dates. The URL is copied as a plain value here, so unlike the hypervisor manager this mapper
     * cannot throw MalformedURLException.
     */
    protected TapeManager tapeManagerDetailsToTapeManager(TapeManagerDetails tapeManagerDetails) {
        if ( tapeManagerDetails == null ) {
            return null;
        }

        TapeManager tapeManager = new TapeManager();

        tapeManager.setGuid( tapeManagerDetails.getGuid() );
        tapeManager.setUrl( tapeManagerDetails.getUrl() );
        tapeManager.setName( tapeManagerDetails.getName() );
        // State resolves into TapeManagerState through the shared two-step enum conversion.
        tapeManager.setState( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( tapeManagerDetails.getState() ), TapeManagerState.class ) );
        tapeManager.setNodeConfig( mapAPINameAndGuidToNameAndGuid( tapeManagerDetails.getNodeConfig() ) );
        tapeManager.setLastInventorySyncDate( tapeManagerDetails.getLastInventorySyncDate() );
        tapeManager.setLastSuccessfulInventorySyncDate( tapeManagerDetails.getLastSuccessfulInventorySyncDate() );

        return tapeManager;
    }

    /**
     * The tape context carries only the tape manager; toCacheWrapper does not carry this context
     * over.
     */
    protected TapeWorkflowContext tapeWorkflowContextDetailsToTapeWorkflowContext(TapeWorkflowContextDetails tapeWorkflowContextDetails) {
        if ( tapeWorkflowContextDetails == null ) {
            return null;
        }

        TapeWorkflowContext tapeWorkflowContext = new TapeWorkflowContext();

        tapeWorkflowContext.setTapeManager( tapeManagerDetailsToTapeManager( tapeWorkflowContextDetails.getTapeManager() ) );

        return tapeWorkflowContext;
    }
}
