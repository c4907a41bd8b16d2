package eu.jaldato.pelnovo.engine.api.mapper;
import eu.jaldato.pelnovo.engine.api.domain.CloudServiceProvider;
import eu.jaldato.pelnovo.engine.api.domain.Credential;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshotAssignment;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Application;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSAgent;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeManager;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.OSType;
import eu.jaldato.pelnovo.engine.api.enums.OSVariant;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.engine.api.enums.StdErrorHandling;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;
import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellTransportType;
import io.swagger.client.model.AppBackupPolicyDetails;
import io.swagger.client.model.AppCmdExecConfigListRecord;
import io.swagger.client.model.AppSnapshotRuleAssignmentDetails;
import io.swagger.client.model.ApplicationDetails;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.CredentialDetails;
import io.swagger.client.model.EnvVariableDetails;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.OSAgentDetails;
import io.swagger.client.model.StorageBackupRuleDetails;
import io.swagger.client.model.VirtualMachineDetails;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Converts API detail objects into engine domain objects.
 */
public class TaskMapperImpl extends TaskMapper {

    @Override
    protected VirtualMachine virtualMachineDetailsToVirtualMachine(VirtualMachineDetails dto) {
        // Every mapper in this class returns null for null input, so a missing nested object stays
        // null rather than becoming an empty object.
        if (dto == null) {
            return null;
        }

        VirtualMachine virtualMachine = new VirtualMachine();

        virtualMachine.setHypervisorManager(hypervisorManagerDetailsToNameAndGuid(dto.getHvManager()));
        virtualMachine.setGuid(dto.getGuid());
        virtualMachine.setName(dto.getName());
        virtualMachine.setSshHost(dto.getSshHost());
        virtualMachine.setSshPort(dto.getSshPort());
        virtualMachine.setCredential(credentialDetailsToCredential(dto.getCredential()));
        virtualMachine.setSshKeyPath(dto.getSshKeyPath());
        // Enums go through the enum-and-description form and are then resolved into the engine
        // enum class passed as the second argument. The API and engine enums are separate types,
        // so they are not assigned directly.
        virtualMachine.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getType()), ProtectedEntityType.class));
        virtualMachine.setLastBackup(dto.getLastBackup());
        // Unlike the guarded flags below, this is passed through as is, so a missing value reaches
        // the setter as null.
        virtualMachine.setBackupUpToDate(dto.isBackupUpToDate());
        // Boxed values are copied only when present, so a missing count or flag leaves the field
        // at the value a new VirtualMachine starts with instead of being overwritten with null.
        if (dto.getBackupCount() != null) {
            virtualMachine.setBackupCount(dto.getBackupCount());
        }
        if (dto.isWarningsPresent() != null) {
            virtualMachine.setWarningsPresent(dto.isWarningsPresent());
        }
        // The API carries only a GUID here, so it is first wrapped as an API NameAndGuid and then
        // converted to the engine form.
        virtualMachine.setLastSuccessfulFullBackup(mapAPINameAndGuidToNameAndGuid(mapGuidToAPIsNameAndGuid(dto.getLastSuccessfulFullBackup())));
        virtualMachine.setLastSuccessfulIncBackup(mapAPINameAndGuidToNameAndGuid(mapGuidToAPIsNameAndGuid(dto.getLastSuccessfulIncBackup())));
        virtualMachine.setLastStoredSnapshotAssignments(vmSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList(dto.getLastStoredSnapshotAssignments()));
        // VirtualMachineDetails has its own PossibleActionsEnum type, so it uses a separate
        // converter from the one Application and OSAgent use.
        virtualMachine.setPossibleActions(possibleActionsEnumListToRbacInstanceActionSet9(dto.getPossibleActions()));
        virtualMachine.setRules(nameAndGuidListToBackupRuleList(dto.getRules()));
        if (dto.isLastChainMarkedForDeletion() != null) {
            virtualMachine.setLastChainMarkedForDeletion(dto.isLastChainMarkedForDeletion());
        }
        virtualMachine.setUuid(dto.getUuid());
        if (dto.isPresent() != null) {
            virtualMachine.setPresent(dto.isPresent());
        }
        virtualMachine.setHvType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getHvType()), HypervisorType.class));
        virtualMachine.setHvmType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getHvmType()), HypervisorManagerType.class));
        // The tags are copied into a new list, so later changes to the DTO's list do not reach the
        // VirtualMachine. A null list leaves the tags unset rather than empty.
        List<String> list2 = dto.getTags();
        if (list2 != null) {
            virtualMachine.setTags(new ArrayList<String>(list2));
        }
        virtualMachine.setDataCenter(mapAPINameAndGuidToNameAndGuid(dto.getDataCenter()));
        virtualMachine.setHvCluster(mapAPINameAndGuidToNameAndGuid(dto.getHvCluster()));
        virtualMachine.setHypervisor(hypervisorDetailsToNameAndGuid(dto.getHypervisor()));
        virtualMachine.setVmBackupPolicy(vmBackupPolicyDetailsToNameAndGuid(dto.getVmBackupPolicy()));
        virtualMachine.setSnapshotMgmtPolicy(mapAPINameAndGuidToNameAndGuid(dto.getSnapshotMgmtPolicy()));
        virtualMachine.setVmExportImportMode(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getVmExportImportMode()), VmExportImportMode.class));
        if (dto.isPreSnapCmdExecEnabled() != null) {
            virtualMachine.setPreSnapCmdExecEnabled(dto.isPreSnapCmdExecEnabled());
        }
        if (dto.isPostSnapCmdExecEnabled() != null) {
            virtualMachine.setPostSnapCmdExecEnabled(dto.isPostSnapCmdExecEnabled());
        }
        // Timeouts and ignored exit codes are copied unchanged. No range or format is checked
        // here.
        virtualMachine.setPreSnapCmdExecTimeout(dto.getPreSnapCmdExecTimeout());
        virtualMachine.setPostSnapCmdExecTimeout(dto.getPostSnapCmdExecTimeout());
        virtualMachine.setPreCommand(commandDetailsToCommand(dto.getPreCommand()));
        virtualMachine.setPostCommand(commandDetailsToCommand(dto.getPostCommand()));
        virtualMachine.setPreSnapIgnoredExitCodes(dto.getPreSnapIgnoredExitCodes());
        virtualMachine.setPostSnapIgnoredExitCodes(dto.getPostSnapIgnoredExitCodes());
        virtualMachine.setPreSnapStdErrorHandling(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getPreSnapStdErrorHandling()), StdErrorHandling.class));
        virtualMachine.setPostSnapStdErrorHandling(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getPostSnapStdErrorHandling()), StdErrorHandling.class));
        virtualMachine.setBaseImageCreationConfig(baseImageCreationConfigDTOToBaseImageCreationConfig(dto.getBaseImageCreationConfig()));
        virtualMachine.setExternalReference(dto.getExternalReference());
        virtualMachine.setOriginalName(dto.getOriginalName());
        virtualMachine.setProject(mapAPINameAndGuidToNameAndGuid(dto.getProject()));
        // The NICs list becomes a set, so repeated cards collapse into one entry.
        virtualMachine.setNetworkInterfaceCards(nameAndGuidListToNameAndGuidSet(dto.getNetworkInterfaceCards()));
        virtualMachine.setVmResourceType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getVmResourceType()), VmResourceType.class));
        virtualMachine.setVmFlavor(mapAPINameAndGuidToNameAndGuid(dto.getVmFlavor()));
        virtualMachine.setAccessKey(mapAPINameAndGuidToNameAndGuid(dto.getAccessKey()));
        virtualMachine.setFlavorName(dto.getFlavorName());

        return virtualMachine;
    }

    @Override
    protected OSAgent oSAgentDetailsToOSAgent(OSAgentDetails oSAgentDetails) {
        if (oSAgentDetails == null) {
            return null;
        }

        OSAgent oSAgent = new OSAgent();

        // The agent's policy comes in without its protected entities and is reduced to a
        // name-and-GUID reference.
        oSAgent.setOsBackupPolicy(oSBackupPolicyDetailsWithoutPEToNameAndGuid(oSAgentDetails.getPolicy()));
        // The node config GUID is taken from the whole details object rather than from a single
        // field.
        oSAgent.setNodeConfigGuid(oSAgentDetailsNodeConfigGuid(oSAgentDetails));
        oSAgent.setGuid(oSAgentDetails.getGuid());
        oSAgent.setName(oSAgentDetails.getName());
        oSAgent.setSshHost(oSAgentDetails.getSshHost());
        oSAgent.setSshPort(oSAgentDetails.getSshPort());
        oSAgent.setCredential(credentialDetailsToCredential(oSAgentDetails.getCredential()));
        oSAgent.setSshKeyPath(oSAgentDetails.getSshKeyPath());
        oSAgent.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(oSAgentDetails.getType()), ProtectedEntityType.class));
        oSAgent.setLastBackup(oSAgentDetails.getLastBackup());
        // As on VirtualMachine, this flag is not null-checked, while the count and flags below
        // are.
        oSAgent.setBackupUpToDate(oSAgentDetails.isBackupUpToDate());
        if (oSAgentDetails.getBackupCount() != null) {
            oSAgent.setBackupCount(oSAgentDetails.getBackupCount());
        }
        if (oSAgentDetails.isWarningsPresent() != null) {
            oSAgent.setWarningsPresent(oSAgentDetails.isWarningsPresent());
        }
        oSAgent.setLastSuccessfulFullBackup(mapAPINameAndGuidToNameAndGuid(mapGuidToAPIsNameAndGuid(oSAgentDetails.getLastSuccessfulFullBackup())));
        oSAgent.setLastSuccessfulIncBackup(mapAPINameAndGuidToNameAndGuid(mapGuidToAPIsNameAndGuid(oSAgentDetails.getLastSuccessfulIncBackup())));
        oSAgent.setPossibleActions(possibleActionsEnumListToRbacInstanceActionSet10(oSAgentDetails.getPossibleActions()));
        oSAgent.setRules(nameAndGuidListToBackupRuleList(oSAgentDetails.getRules()));
        // This flag is set only when present. Otherwise the OSAgent keeps its initial value.
        if (oSAgentDetails.isLastChainMarkedForDeletion() != null) {
            oSAgent.setLastChainMarkedForDeletion(oSAgentDetails.isLastChainMarkedForDeletion());
        }
        oSAgent.setOsType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(oSAgentDetails.getOsType()), OSType.class));
        oSAgent.setOsVariant(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(oSAgentDetails.getOsVariant()), OSVariant.class));

        return oSAgent;
    }

    /**
     * Only the GUID is carried over and the name is dropped, so the Hypervisor is a reference by
     * GUID alone. The storage, cloud and tape providers below also copy the name.
     */
    protected Hypervisor nameAndGuidToHypervisor(NameAndGuid nameAndGuid) {
        if (nameAndGuid == null) {
            return null;
        }

        Hypervisor hypervisor = new Hypervisor();

        hypervisor.setGuid(nameAndGuid.getGuid());

        return hypervisor;
    }

    /**
     * As with Hypervisor, only the GUID is kept and the name is not copied.
     */
    protected HypervisorManager nameAndGuidToHypervisorManager(NameAndGuid nameAndGuid) {
        if (nameAndGuid == null) {
            return null;
        }

        HypervisorManager hypervisorManager = new HypervisorManager();

        hypervisorManager.setGuid(nameAndGuid.getGuid());

        return hypervisorManager;
    }

    protected StorageProvider nameAndGuidToStorageProvider(NameAndGuid nameAndGuid) {
        if (nameAndGuid == null) {
            return null;
        }

        StorageProvider storageProvider = new StorageProvider();

        storageProvider.setGuid(nameAndGuid.getGuid());
        storageProvider.setName(nameAndGuid.getName());

        return storageProvider;
    }

    protected CloudServiceProvider nameAndGuidToCloudServiceProvider(NameAndGuid nameAndGuid) {
        if (nameAndGuid == null) {
            return null;
        }

        CloudServiceProvider cloudServiceProvider = new CloudServiceProvider();

        cloudServiceProvider.setGuid(nameAndGuid.getGuid());
        cloudServiceProvider.setName(nameAndGuid.getName());

        return cloudServiceProvider;
    }

    protected TapeManager nameAndGuidToTapeManager(NameAndGuid nameAndGuid) {
        if (nameAndGuid == null) {
            return null;
        }

        TapeManager tapeManager = new TapeManager();

        tapeManager.setGuid(nameAndGuid.getGuid());
        tapeManager.setName(nameAndGuid.getName());

        return tapeManager;
    }

    /**
     * The secret key and SSH key are handed over as received. The transport type is resolved into
     * the engine's PowerShellTransportType.
     */
    protected Credential credentialDetailsToCredential(CredentialDetails credentialDetails) {
        if (credentialDetails == null) {
            return null;
        }

        Credential credential = new Credential();

        credential.setGuid(credentialDetails.getGuid());
        credential.setName(credentialDetails.getName());
        credential.setUser(credentialDetails.getUser());
        credential.setSecretKey(credentialDetails.getSecretKey());
        credential.setSshKeyPath(credentialDetails.getSshKeyPath());
        credential.setSshKey(credentialDetails.getSshKey());
        credential.setPowerShellTransportType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(credentialDetails.getPowerShellTransportType()), PowerShellTransportType.class));

        return credential;
    }

    /**
     * Both sides are reduced to name-and-GUID references. A null snapshot or rule maps to null.
     */
    protected ProtectedEntitySnapshotAssignment appSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment(AppSnapshotRuleAssignmentDetails appSnapshotRuleAssignmentDetails) {
        if (appSnapshotRuleAssignmentDetails == null) {
            return null;
        }

        ProtectedEntitySnapshotAssignment protectedEntitySnapshotAssignment = new ProtectedEntitySnapshotAssignment();

        protectedEntitySnapshotAssignment.setProtectedEntitySnapshot(mapAPINameAndGuidToNameAndGuid(appSnapshotRuleAssignmentDetails.getProtectedEntitySnapshot()));
        protectedEntitySnapshotAssignment.setBackupRule(mapAPINameAndGuidToNameAndGuid(appSnapshotRuleAssignmentDetails.getBackupRule()));

        return protectedEntitySnapshotAssignment;
    }

    /**
     * Order and size are kept, and each null element maps to a null entry. A null list gives null,
     * not an empty list.
     */
    protected List<ProtectedEntitySnapshotAssignment> appSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList(List<AppSnapshotRuleAssignmentDetails> list) {
        if (list == null) {
            return null;
        }

        List<ProtectedEntitySnapshotAssignment> list1 = new ArrayList<ProtectedEntitySnapshotAssignment>(list.size());
        for (AppSnapshotRuleAssignmentDetails appSnapshotRuleAssignmentDetails : list) {
            list1.add(appSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment(appSnapshotRuleAssignmentDetails));
        }

        return list1;
    }

    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet(List<ApplicationDetails.PossibleActionsEnum> list) {
        if (list == null) {
            return null;
        }

        // Capacity is the smallest that holds every entry under the default 0.75 load factor
        // without a rehash, with a floor of 16: 12 actions give max(17, 16) = 17 and 30 give 41.
        // The linked set keeps the input order, and a repeated action is stored once.
        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>(Math.max((int) (list.size() / .75f) + 1, 16));
        for (ApplicationDetails.PossibleActionsEnum possibleActionsEnum : list) {
            set.add(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(possibleActionsEnum), RbacInstanceAction.class));
        }

        return set;
    }

    /**
     * Order and size are kept. Each element is converted on its own, so a null element yields
     * whatever nameAndGuidToBackupRule returns for null.
     */
    protected List<BackupRule> nameAndGuidListToBackupRuleList(List<NameAndGuid> list) {
        if (list == null) {
            return null;
        }

        List<BackupRule> list1 = new ArrayList<BackupRule>(list.size());
        for (NameAndGuid nameAndGuid : list) {
            list1.add(nameAndGuidToBackupRule(nameAndGuid));
        }

        return list1;
    }

    /**
     * The result is the engine's NameAndGuid. It is written out in full because the API
     * NameAndGuid is imported under the same simple name.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid appBackupPolicyDetailsToNameAndGuid(AppBackupPolicyDetails appBackupPolicyDetails) {
        if (appBackupPolicyDetails == null) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid(appBackupPolicyDetails.getGuid());
        nameAndGuid.setName(appBackupPolicyDetails.getName());

        return nameAndGuid;
    }

    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid appCmdExecConfigListRecordToNameAndGuid(AppCmdExecConfigListRecord appCmdExecConfigListRecord) {
        if (appCmdExecConfigListRecord == null) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid(appCmdExecConfigListRecord.getGuid());
        nameAndGuid.setName(appCmdExecConfigListRecord.getName());

        return nameAndGuid;
    }

    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid envVariableDetailsToNameAndGuid(EnvVariableDetails envVariableDetails) {
        if (envVariableDetails == null) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid(envVariableDetails.getGuid());
        nameAndGuid.setName(envVariableDetails.getName());

        return nameAndGuid;
    }

    protected Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> envVariableDetailsListToNameAndGuidSet(List<EnvVariableDetails> list) {
        if (list == null) {
            return null;
        }

        // Sized like the action set: 30 variables give (int)(30 / 0.75) + 1 = 41. Entries that
        // NameAndGuid's equals treats as equal collapse into one, so the set can be smaller than
        // the list, and null elements become a single null entry.
        Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> set = new LinkedHashSet<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid>(Math.max((int) (list.size() / .75f) + 1, 16));
        for (EnvVariableDetails envVariableDetails : list) {
            set.add(envVariableDetailsToNameAndGuid(envVariableDetails));
        }

        return set;
    }

    protected Application applicationDetailsToApplication(ApplicationDetails applicationDetails) {
        if (applicationDetails == null) {
            return null;
        }

        Application application = new Application();

        application.setGuid(applicationDetails.getGuid());
        application.setName(applicationDetails.getName());
        application.setSshHost(applicationDetails.getSshHost());
        application.setSshPort(applicationDetails.getSshPort());
        application.setCredential(credentialDetailsToCredential(applicationDetails.getCredential()));
        application.setSshKeyPath(applicationDetails.getSshKeyPath());
        application.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(applicationDetails.getType()), ProtectedEntityType.class));
        application.setLastBackup(applicationDetails.getLastBackup());
        // Passed straight through, so null reaches the setter. The boxed values below are guarded
        // instead.
        application.setBackupUpToDate(applicationDetails.isBackupUpToDate());
        if (applicationDetails.getBackupCount() != null) {
            application.setBackupCount(applicationDetails.getBackupCount());
        }
        if (applicationDetails.isWarningsPresent() != null) {
            application.setWarningsPresent(applicationDetails.isWarningsPresent());
        }
        application.setLastSuccessfulFullBackup(mapAPINameAndGuidToNameAndGuid(mapGuidToAPIsNameAndGuid(applicationDetails.getLastSuccessfulFullBackup())));
        application.setLastSuccessfulIncBackup(mapAPINameAndGuidToNameAndGuid(mapGuidToAPIsNameAndGuid(applicationDetails.getLastSuccessfulIncBackup())));
        application.setLastStoredSnapshotAssignments(appSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList(applicationDetails.getLastStoredSnapshotAssignments()));
        application.setPossibleActions(possibleActionsEnumListToRbacInstanceActionSet(applicationDetails.getPossibleActions()));
        application.setRules(nameAndGuidListToBackupRuleList(applicationDetails.getRules()));
        if (applicationDetails.isLastChainMarkedForDeletion() != null) {
            application.setLastChainMarkedForDeletion(applicationDetails.isLastChainMarkedForDeletion());
        }
        application.setNodeConfig(mapAPINameAndGuidToNameAndGuid(applicationDetails.getNodeConfig()));
        application.setAppBackupPolicy(appBackupPolicyDetailsToNameAndGuid(applicationDetails.getAppBackupPolicy()));
        application.setAppCmdExecConfig(appCmdExecConfigListRecordToNameAndGuid(applicationDetails.getAppCmdExecConfig()));
        // Environment variables become a set of name-and-GUID references, which drops duplicates
        // and keeps their order.
        application.setEnvVariables(envVariableDetailsListToNameAndGuidSet(applicationDetails.getEnvVariables()));

        return application;
    }

    /**
     * The rule is reduced to its GUID and name, and its other details are not carried over.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid storageBackupRuleDetailsToNameAndGuid(StorageBackupRuleDetails storageBackupRuleDetails) {
        if (storageBackupRuleDetails == null) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid(storageBackupRuleDetails.getGuid());
        nameAndGuid.setName(storageBackupRuleDetails.getName());

        return nameAndGuid;
    }

}
