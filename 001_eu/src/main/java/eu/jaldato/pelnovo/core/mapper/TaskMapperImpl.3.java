package eu.jaldato.pelnovo.core.mapper;
import eu.jaldato.pelnovo.core.domain.Command;
import eu.jaldato.pelnovo.core.domain.ProtectedEntitySnapshotAssignment;
import eu.jaldato.pelnovo.core.domain.protectedentities.Application;
import eu.jaldato.pelnovo.core.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.core.enums.AccessCmdType;
import eu.jaldato.pelnovo.core.enums.CommandType;
import eu.jaldato.pelnovo.core.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.core.enums.HypervisorType;
import eu.jaldato.pelnovo.core.enums.InheritableBoolean;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.core.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.core.enums.StdErrorHandling;
import eu.jaldato.pelnovo.core.enums.VmExportImportMode;
import eu.jaldato.pelnovo.core.enums.VmResourceType;
import eu.jaldato.pelnovo.core.storageprovidersettings.BaseImageCreationConfig;
import io.swagger.client.model.AppBackupPolicyDetails;
import io.swagger.client.model.AppCmdExecConfigListRecord;
import io.swagger.client.model.AppSnapshotRuleAssignmentDetails;
import io.swagger.client.model.ApplicationDetails;
import io.swagger.client.model.BaseImageCreationConfigDTO;
import io.swagger.client.model.CommandDetails;
import io.swagger.client.model.EnvVariableDetails;
import io.swagger.client.model.HypervisorDetails;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StorageBackupRuleDetails;
import io.swagger.client.model.StorageDetails;
import io.swagger.client.model.StorageSnapshotRuleAssignmentDetails;
import io.swagger.client.model.VirtualMachineDetails;
import io.swagger.client.model.VmBackupPolicyDetails;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/*
 * Maps swagger client detail objects to domain objects for commands, virtual
 * machines, applications and storage.
 */
public class TaskMapperImpl extends TaskMapper {

    /**
     * Only the guid is carried over, and the name on the result stays unset. Callers needing the
     * hypervisor name cannot get it from this reference.
     */
    protected eu.jaldato.pelnovo.core.dto.NameAndGuid hypervisorDetailsToNameAndGuid(HypervisorDetails hypervisorDetails) {
        if ( hypervisorDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid.setGuid( hypervisorDetails.getGuid() );

        return nameAndGuid;
    }

    protected eu.jaldato.pelnovo.core.dto.NameAndGuid vmBackupPolicyDetailsToNameAndGuid(VmBackupPolicyDetails vmBackupPolicyDetails) {
        if ( vmBackupPolicyDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid.setGuid( vmBackupPolicyDetails.getGuid() );
        nameAndGuid.setName( vmBackupPolicyDetails.getName() );

        return nameAndGuid;
    }

    /**
     * Returns null for null details. Otherwise only the arguments, the type and the execution
     * stage are carried into the command.
     */
    protected Command commandDetailsToCommand(CommandDetails commandDetails) {
        if ( commandDetails == null ) {
            return null;
        }

        Command command = new Command();

        List<String> list = commandDetails.getCommandArgs();
        if ( list != null ) {
            // The arguments are copied into a new list, so later changes to the details list do
            // not reach the command. A null list leaves the command's arguments untouched rather
            // than setting null.
            command.setCommandArgs( new ArrayList<String>( list ) );
        }
        // Enum values are converted through the intermediate enum-and-description form, and the
        // target enum class is named explicitly. The command type and the execution stage each
        // resolve to a different domain enum.
        command.setCommandType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( commandDetails.getCommandType() ), CommandType.class ) );
        command.setExecutionStage( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( commandDetails.getExecutionStage() ), AccessCmdType.class ) );

        return command;
    }

    protected BaseImageCreationConfig baseImageCreationConfigDTOToBaseImageCreationConfig(BaseImageCreationConfigDTO baseImageCreationConfigDTO) {
        if ( baseImageCreationConfigDTO == null ) {
            return null;
        }

        BaseImageCreationConfig baseImageCreationConfig = new BaseImageCreationConfig();

        // Both image flags map to InheritableBoolean independently. A null on either side converts
        // on its own and does not affect the other.
        baseImageCreationConfig.setWindowsImageRequired( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( baseImageCreationConfigDTO.getWindowsImageRequired() ), InheritableBoolean.class ) );
        baseImageCreationConfig.setLinuxImageRequired( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( baseImageCreationConfigDTO.getLinuxImageRequired() ), InheritableBoolean.class ) );

        return baseImageCreationConfig;
    }

    /**
     * Turns a list into an ordered set of converted references. Returns null for a null list; an
     * empty list gives an empty set.
     */
    protected Set<eu.jaldato.pelnovo.core.dto.NameAndGuid> nameAndGuidListToNameAndGuidSet(List<NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        // The capacity is sized so the set holds the whole list without rehashing at the default
        // 0.75 load factor. For example, 24 entries give 24 / 0.75 + 1 = 33 buckets, while 5
        // entries give 7, which is raised to the floor of 16. Insertion order follows the list,
        // and entries that compare equal collapse into one, so the set can be smaller than the
        // list.
        Set<eu.jaldato.pelnovo.core.dto.NameAndGuid> set = new LinkedHashSet<eu.jaldato.pelnovo.core.dto.NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( NameAndGuid nameAndGuid : list ) {
            set.add( nameAndGuidToNameAndGuid( nameAndGuid ) );
        }

        return set;
    }

    /**
     * Builds a VirtualMachine from its details field by field. Returns null for null input. Nested
     * references are reduced to name and guid, commands and image config are converted to their
     * domain types, and enums go through the enum-and-description conversion.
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
        virtualMachine.setCredential( credentialDetailsToCredential( virtualMachineDetails.getCredential() ) );
        virtualMachine.setSshKeyPath( virtualMachineDetails.getSshKeyPath() );
        virtualMachine.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( virtualMachineDetails.getType() ), ProtectedEntityType.class ) );
        virtualMachine.setLastBackup( virtualMachineDetails.getLastBackup() );
        // Unlike the guarded fields around it, this value is passed through as-is, including null.
        virtualMachine.setBackupUpToDate( virtualMachineDetails.isBackupUpToDate() );
        // Boxed values are only copied when non-null. A missing value in the details leaves the
        // target's own default in place instead of overwriting it. The same guard applies to the
        // other boxed flags and counts in this method.
        if ( virtualMachineDetails.getBackupCount() != null ) {
            virtualMachine.setBackupCount( virtualMachineDetails.getBackupCount() );
        }
        if ( virtualMachineDetails.isWarningsPresent() != null ) {
            virtualMachine.setWarningsPresent( virtualMachineDetails.isWarningsPresent() );
        }
        virtualMachine.setLastSuccessfulFullBackup( virtualMachineDetails.getLastSuccessfulFullBackup() );
        virtualMachine.setLastSuccessfulIncBackup( virtualMachineDetails.getLastSuccessfulIncBackup() );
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
        List<String> list = virtualMachineDetails.getTags();
        // Tags are copied into a fresh list. A null tag list leaves the virtual machine's tags
        // unset.
        if ( list != null ) {
            virtualMachine.setTags( new ArrayList<String>( list ) );
        }
        virtualMachine.setDataCenter( nameAndGuidToNameAndGuid( virtualMachineDetails.getDataCenter() ) );
        virtualMachine.setHvCluster( nameAndGuidToNameAndGuid( virtualMachineDetails.getHvCluster() ) );
        virtualMachine.setHypervisor( hypervisorDetailsToNameAndGuid( virtualMachineDetails.getHypervisor() ) );
        virtualMachine.setVmBackupPolicy( vmBackupPolicyDetailsToNameAndGuid( virtualMachineDetails.getVmBackupPolicy() ) );
        virtualMachine.setSnapshotMgmtPolicy( nameAndGuidToNameAndGuid( virtualMachineDetails.getSnapshotMgmtPolicy() ) );
        virtualMachine.setVmExportImportMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( virtualMachineDetails.getVmExportImportMode() ), VmExportImportMode.class ) );
        if ( virtualMachineDetails.isPreSnapCmdExecEnabled() != null ) {
            virtualMachine.setPreSnapCmdExecEnabled( virtualMachineDetails.isPreSnapCmdExecEnabled() );
        }
        if ( virtualMachineDetails.isPostSnapCmdExecEnabled() != null ) {
            virtualMachine.setPostSnapCmdExecEnabled( virtualMachineDetails.isPostSnapCmdExecEnabled() );
        }
        // Pre and post commands are converted separately. A null on either side yields a null
        // command only for that side.
        virtualMachine.setPreCommand( commandDetailsToCommand( virtualMachineDetails.getPreCommand() ) );
        virtualMachine.setPostCommand( commandDetailsToCommand( virtualMachineDetails.getPostCommand() ) );
        virtualMachine.setPreSnapIgnoredExitCodes( virtualMachineDetails.getPreSnapIgnoredExitCodes() );
        virtualMachine.setPostSnapIgnoredExitCodes( virtualMachineDetails.getPostSnapIgnoredExitCodes() );
        virtualMachine.setPreSnapStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( virtualMachineDetails.getPreSnapStdErrorHandling() ), StdErrorHandling.class ) );
        virtualMachine.setPostSnapStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( virtualMachineDetails.getPostSnapStdErrorHandling() ), StdErrorHandling.class ) );
        virtualMachine.setBaseImageCreationConfig( baseImageCreationConfigDTOToBaseImageCreationConfig( virtualMachineDetails.getBaseImageCreationConfig() ) );
        virtualMachine.setExternalReference( virtualMachineDetails.getExternalReference() );
        virtualMachine.setOriginalName( virtualMachineDetails.getOriginalName() );
        virtualMachine.setProject( nameAndGuidToNameAndGuid( virtualMachineDetails.getProject() ) );
        // Network interface cards become a set, so repeated entries collapse while first-seen
        // order is kept.
        virtualMachine.setNetworkInterfaceCards( nameAndGuidListToNameAndGuidSet( virtualMachineDetails.getNetworkInterfaceCards() ) );
        virtualMachine.setVmResourceType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( virtualMachineDetails.getVmResourceType() ), VmResourceType.class ) );
        virtualMachine.setVmFlavor( nameAndGuidToNameAndGuid( virtualMachineDetails.getVmFlavor() ) );
        virtualMachine.setAccessKey( nameAndGuidToNameAndGuid( virtualMachineDetails.getAccessKey() ) );

        return virtualMachine;
    }

    /**
     * Converts one application snapshot assignment. Returns null for null input, and each
     * reference inside maps to null independently when absent.
     */
    protected ProtectedEntitySnapshotAssignment appSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment(AppSnapshotRuleAssignmentDetails appSnapshotRuleAssignmentDetails) {
        if ( appSnapshotRuleAssignmentDetails == null ) {
            return null;
        }

        ProtectedEntitySnapshotAssignment protectedEntitySnapshotAssignment = new ProtectedEntitySnapshotAssignment();

        protectedEntitySnapshotAssignment.setProtectedEntitySnapshot( nameAndGuidToNameAndGuid( appSnapshotRuleAssignmentDetails.getProtectedEntitySnapshot() ) );
        protectedEntitySnapshotAssignment.setBackupRule( nameAndGuidToNameAndGuid( appSnapshotRuleAssignmentDetails.getBackupRule() ) );

        return protectedEntitySnapshotAssignment;
    }

    protected List<ProtectedEntitySnapshotAssignment> appSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList(List<AppSnapshotRuleAssignmentDetails> list) {
        if ( list == null ) {
            return null;
        }

        // The output list has exactly the input size and keeps its order. A null element maps to a
        // null entry because the element mapper returns null for null input, so indices still line
        // up with the source list.
        List<ProtectedEntitySnapshotAssignment> list1 = new ArrayList<ProtectedEntitySnapshotAssignment>( list.size() );
        for ( AppSnapshotRuleAssignmentDetails appSnapshotRuleAssignmentDetails : list ) {
            list1.add( appSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment( appSnapshotRuleAssignmentDetails ) );
        }

        return list1;
    }

    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet1(List<ApplicationDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        // Enum constants are mapped one by one in list order. Repeated actions collapse into a
        // single set entry, and the first occurrence keeps its position. The capacity uses the
        // same size / 0.75 + 1 rule with a floor of 16.
        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( ApplicationDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    protected eu.jaldato.pelnovo.core.dto.NameAndGuid appBackupPolicyDetailsToNameAndGuid(AppBackupPolicyDetails appBackupPolicyDetails) {
        if ( appBackupPolicyDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid.setGuid( appBackupPolicyDetails.getGuid() );
        nameAndGuid.setName( appBackupPolicyDetails.getName() );

        return nameAndGuid;
    }

    protected eu.jaldato.pelnovo.core.dto.NameAndGuid appCmdExecConfigListRecordToNameAndGuid(AppCmdExecConfigListRecord appCmdExecConfigListRecord) {
        if ( appCmdExecConfigListRecord == null ) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid.setGuid( appCmdExecConfigListRecord.getGuid() );
        nameAndGuid.setName( appCmdExecConfigListRecord.getName() );

        return nameAndGuid;
    }

    protected eu.jaldato.pelnovo.core.dto.NameAndGuid envVariableDetailsToNameAndGuid(EnvVariableDetails envVariableDetails) {
        if ( envVariableDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid.setGuid( envVariableDetails.getGuid() );
        nameAndGuid.setName( envVariableDetails.getName() );

        return nameAndGuid;
    }

    /**
     * Turns a list of environment variables into an ordered set of converted references. Returns
     * null for a null list; an empty list gives an empty set.
     */
    protected Set<eu.jaldato.pelnovo.core.dto.NameAndGuid> envVariableDetailsListToNameAndGuidSet(List<EnvVariableDetails> list) {
        if ( list == null ) {
            return null;
        }

        Set<eu.jaldato.pelnovo.core.dto.NameAndGuid> set = new LinkedHashSet<eu.jaldato.pelnovo.core.dto.NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( EnvVariableDetails envVariableDetails : list ) {
            set.add( envVariableDetailsToNameAndGuid( envVariableDetails ) );
        }

        return set;
    }

    /**
     * Builds an Application from its details, returning null for null input. The shared
     * protected-entity fields follow the same null rules as the virtual machine mapping: boxed
     * counts and flags are only copied when non-null.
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
        application.setLastSuccessfulFullBackup( applicationDetails.getLastSuccessfulFullBackup() );
        application.setLastSuccessfulIncBackup( applicationDetails.getLastSuccessfulIncBackup() );
        // Snapshot assignments use the application-specific list converter, since the element type
        // differs from the virtual machine and storage variants.
        application.setLastStoredSnapshotAssignments( appSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList( applicationDetails.getLastStoredSnapshotAssignments() ) );
        // The set1 overload is used because application actions come as
        // ApplicationDetails.PossibleActionsEnum rather than the virtual machine's enum type.
        application.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet1( applicationDetails.getPossibleActions() ) );
        application.setRules( nameAndGuidListToBackupRuleList( applicationDetails.getRules() ) );
        if ( applicationDetails.isLastChainMarkedForDeletion() != null ) {
            application.setLastChainMarkedForDeletion( applicationDetails.isLastChainMarkedForDeletion() );
        }
        application.setNodeConfig( nameAndGuidToNameAndGuid( applicationDetails.getNodeConfig() ) );
        application.setAppBackupPolicy( appBackupPolicyDetailsToNameAndGuid( applicationDetails.getAppBackupPolicy() ) );
        application.setAppCmdExecConfig( appCmdExecConfigListRecordToNameAndGuid( applicationDetails.getAppCmdExecConfig() ) );
        // Environment variables are reduced to name and guid only. Duplicates collapse and
        // first-seen order is kept, as with the other list-to-set conversions.
        application.setEnvVariables( envVariableDetailsListToNameAndGuidSet( applicationDetails.getEnvVariables() ) );

        return application;
    }

    protected eu.jaldato.pelnovo.core.dto.NameAndGuid storageBackupRuleDetailsToNameAndGuid(StorageBackupRuleDetails storageBackupRuleDetails) {
        if ( storageBackupRuleDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid.setGuid( storageBackupRuleDetails.getGuid() );
        nameAndGuid.setName( storageBackupRuleDetails.getName() );

        return nameAndGuid;
    }

    /**
     * Converts one storage snapshot assignment. Returns null for null input, and each nested
     * reference is converted independently.
     */
    protected ProtectedEntitySnapshotAssignment storageSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment(StorageSnapshotRuleAssignmentDetails storageSnapshotRuleAssignmentDetails) {
        if ( storageSnapshotRuleAssignmentDetails == null ) {
            return null;
        }

        ProtectedEntitySnapshotAssignment protectedEntitySnapshotAssignment = new ProtectedEntitySnapshotAssignment();

        protectedEntitySnapshotAssignment.setProtectedEntitySnapshot( nameAndGuidToNameAndGuid( storageSnapshotRuleAssignmentDetails.getProtectedEntitySnapshot() ) );
        // Storage assignments carry their backup rule as a StorageBackupRuleDetails, so it goes
        // through its own converter. The application variant uses the plain NameAndGuid conversion
        // instead.
        protectedEntitySnapshotAssignment.setBackupRule( storageBackupRuleDetailsToNameAndGuid( storageSnapshotRuleAssignmentDetails.getBackupRule() ) );

        return protectedEntitySnapshotAssignment;
    }

    protected List<ProtectedEntitySnapshotAssignment> storageSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList(List<StorageSnapshotRuleAssignmentDetails> list) {
        if ( list == null ) {
            return null;
        }

        // This keeps the same one-to-one, order-preserving rule as the application variant. Null
        // elements stay null at the same index.
        List<ProtectedEntitySnapshotAssignment> list1 = new ArrayList<ProtectedEntitySnapshotAssignment>( list.size() );
        for ( StorageSnapshotRuleAssignmentDetails storageSnapshotRuleAssignmentDetails : list ) {
            list1.add( storageSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment( storageSnapshotRuleAssignmentDetails ) );
        }

        return list1;
    }

    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet2(List<StorageDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        // This is the same conversion as the set1 variant, but for the storage enum type. A
        // separate overload per source enum type is needed because the element types differ.
        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( StorageDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }
}
