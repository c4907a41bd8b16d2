/*
 * Turns command-line requests about virtual machines into calls on the controllers, then prints
 * what comes back. Most setters follow one path: fetch the machine by GUID, change one field on
 * that fetched object, then pass it to updateSettingsAndPrintDetails, which saves it and prints
 * the detailed view of the saved result. Backup, snapshot, delete and revert requests are built as
 * Task objects and handed to TaskController, and the created task is printed as a one-row table.
 * The restore methods share prepareRestoreTaskRequest for the network mapping, overwrite and fixed
 * flags. They then add the hypervisor, backup location and per-file entries before restore submits
 * the import task. The class keeps no state between calls.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.BackupController;
import eu.jaldato.pelnovo.core.controller.BackupFileController;
import eu.jaldato.pelnovo.core.controller.BackupLocationController;
import eu.jaldato.pelnovo.core.controller.CredentialController;
import eu.jaldato.pelnovo.core.controller.HypervisorClusterController;
import eu.jaldato.pelnovo.core.controller.HypervisorManagerController;
import eu.jaldato.pelnovo.core.controller.HypervisorStorageController;
import eu.jaldato.pelnovo.core.controller.NetworkController;
import eu.jaldato.pelnovo.core.controller.NetworkInterfaceCardController;
import eu.jaldato.pelnovo.core.controller.ProtectedEntityController;
import eu.jaldato.pelnovo.core.controller.ProtectedEntitySnapshotController;
import eu.jaldato.pelnovo.core.controller.TaskController;
import eu.jaldato.pelnovo.core.controller.VirtualMachineController;
import eu.jaldato.pelnovo.core.controller.VirtualMachineDiskController;
import eu.jaldato.pelnovo.core.controller.VirtualizationProvidersController;
import eu.jaldato.pelnovo.core.controller.policy.VmSnapshotMgmtRuleController;
import eu.jaldato.pelnovo.core.domain.Backup;
import eu.jaldato.pelnovo.core.domain.BackupFile;
import eu.jaldato.pelnovo.core.domain.Command;
import eu.jaldato.pelnovo.core.domain.Credential;
import eu.jaldato.pelnovo.core.domain.HypervisorCluster;
import eu.jaldato.pelnovo.core.domain.HypervisorStorage;
import eu.jaldato.pelnovo.core.domain.Network;
import eu.jaldato.pelnovo.core.domain.NetworkInterfaceCard;
import eu.jaldato.pelnovo.core.domain.Project;
import eu.jaldato.pelnovo.core.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.core.domain.SnapshotMgmtRule;
import eu.jaldato.pelnovo.core.domain.TaskFiles;
import eu.jaldato.pelnovo.core.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.core.domain.VirtualProviderRecord;
import eu.jaldato.pelnovo.core.domain.flavors.VMFlavor;
import eu.jaldato.pelnovo.core.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.core.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.core.domain.protectedentities.VmBackupPolicy;
import eu.jaldato.pelnovo.core.domain.task.ExportTask;
import eu.jaldato.pelnovo.core.domain.task.InstantRestoreTask;
import eu.jaldato.pelnovo.core.domain.task.RestoredNetwork;
import eu.jaldato.pelnovo.core.domain.task.Task;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.AccessCmdType;
import eu.jaldato.pelnovo.core.enums.BackupType;
import eu.jaldato.pelnovo.core.enums.CommandType;
import eu.jaldato.pelnovo.core.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.core.enums.StdErrorHandling;
import eu.jaldato.pelnovo.core.enums.TaskType;
import eu.jaldato.pelnovo.core.enums.VirtualProviderType;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.exception.UnsupportedStorageException;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;
import eu.jaldato.pelnovo.core.mapper.policy.VmBackupPolicyController;
import eu.jaldato.pelnovo.core.storageprovidersettings.BackupLocation;
import eu.jaldato.pelnovo.core.storageprovidersettings.HypervisorManager;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;
import eu.jaldato.pelnovo.core.views.BackupView;
import eu.jaldato.pelnovo.core.views.TaskView;
import eu.jaldato.pelnovo.core.views.VirtualMachineView;
import eu.jaldato.pelnovo.core.views.VmDiskView;
import eu.jaldato.pelnovo.core.views.VmSnapshotView;
import eu.jaldato.pelnovo.core.views.detailed.BackupDetailedView;
import eu.jaldato.pelnovo.core.views.detailed.VirtualMachineDetailedView;

import io.swagger.client.model.BaseImageDTO;
import io.swagger.client.model.CredentialDetails;
import io.swagger.client.model.RestoreAndImportTaskRequest;
import io.swagger.client.model.RestoredNetworkRequest;
import io.swagger.client.model.TaskFilesRequest;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

public class VirtualMachineService {

    /**
     * The private constructor blocks instantiation, so every member is reached through the class
     * name.
     */
    private VirtualMachineService() {}

    /**
     * Creates snapshot-cleanup tasks for one machine and prints whatever tasks the controller
     * returns.
     */
    public static void removeOldSnapshots(String vmGuid) {
        // The controller takes a list of machines, so the single machine is wrapped in a
        // one-element list.
        List<VirtualMachine> vms = new ArrayList<>();
        vms.add(VirtualMachineController.get(vmGuid));
        List<Task> result = TaskController.createRemoveOldSnapshotsTasks(vms);
        // The returned tasks are copied into a list of the printable interface type, which is the
        // element type Common.printList takes.
        List<ICLIPrintableEntity> tasks = new LinkedList<>(result);
        Common.printList(tasks, new TaskView());
    }

    /**
     * Starts a full backup of one machine using the rules of the backup policy assigned to it.
     * retryCount, priority and the async flag are copied onto the export task unchanged.
     */
    public static void backupFull(String vmGuid, int retryCount, int priority, boolean asynchronous) {
        VirtualMachine vm = VirtualMachineController.get(vmGuid);
        // A machine without an assigned policy has no rules to back up with, so the method prints
        // an error and sends nothing.
        if (vm.getVmBackupPolicy() == null) {
            ConsolePrinter.printError(String.format("No policy found for virtual machine %s (%s)", vm.getName(), vmGuid));
            return;
        }
        // The machine holds only the policy's name and GUID, so the full policy is fetched to read
        // its rules.
        VmBackupPolicy policy = VmBackupPolicyController.get(vm.getVmBackupPolicy().getGuid());
        ExportTask task = new ExportTask();
        task.setBackupType(BackupType.FULL);
        task.setPriority(priority);
        task.setRetryCount(retryCount);
        task.setProtectedEntities(Set.of(new NameAndGuid(vm.getGuid(), vm.getName())));
        // Each rule is reduced to its GUID and name. Only those references go into the task, not
        // the full rule objects.
        task.setRules(Set.copyOf(policy.getRules().stream().map(rule -> new NameAndGuid(rule.getGuid(), rule.getName())).collect(Collectors.toSet())));
        task.setAsync(asynchronous);
        task.setProtectedEntities(Set.of(vm.getNameAndGuid()));
        task.setProtectedEntityType(ProtectedEntityType.VM);
        // The success message is printed once this call returns; it reports that the request was
        // submitted, not the outcome of the backup itself.
        TaskController.createExportTasksRequest(task);
        ConsolePrinter.printInfo("Backup successfully run");
    }

    /**
     * Creates a snapshot task for one machine under the given snapshot management rule and prints
     * the created task.
     */
    public static void createSnapshot(String vmGuid, String ruleGuid, int priority) {
        VirtualMachine virtualMachine = VirtualMachineController.get(vmGuid);
        SnapshotMgmtRule rule = VmSnapshotMgmtRuleController.get(ruleGuid);
        Task task = new Task();
        task.setType(TaskType.SNAPSHOT);
        task.setSnapshotMgmtRule(rule);
        // The task refers to the machine by name, GUID and type rather than carrying the whole
        // machine object.
        task.setProtectedEntity(virtualMachine.getNameGuidAndType());
        // A priority of zero or less leaves the task's own default in place. For example, priority
        // 0 sends no priority, while 5 sends 5.
        if (priority > 0) {
            task.setPriority(priority);
        }
        // The task returned by the server, not the local one, is what gets printed.
        Task result = TaskController.create(task);
        List<ICLIPrintableEntity> printable = Collections.singletonList(result);
        Common.printList(printable, new TaskView());
    }

    /**
     * Assigns one backup policy to each listed machine. The policy is fetched once, and each
     * machine is then saved and printed on its own.
     */
    public static void assignVmPolicy(List<String> vmGuids, String vmBackupPolicyGuid) {
        VmBackupPolicy policy = VmBackupPolicyController.get(vmBackupPolicyGuid);
        // Machines are updated one at a time. If a lookup or save throws partway through, the
        // machines already handled keep the new policy.
        for (String vmGuid : vmGuids) {
            VirtualMachine vm = VirtualMachineController.get(vmGuid);
            vm.setVmBackupPolicy(policy.getNameAndGuid());
            VirtualMachineService.updateSettingsAndPrintDetails(vm);
        }
    }

    /**
     * Marks a single disk as excluded from or included in backups, depending on the flag, and
     * prints the saved disk.
     */
    public static void excludeDisk(String guid, boolean exclude) {
        VirtualMachineDisk vmd = VirtualMachineDiskController.get(guid);
        vmd.setExcludedFromBackup(exclude);
        ICLIPrintableEntity disk = VirtualMachineDiskController.updateSettings(vmd);
        Common.printList(List.of(disk), new VmDiskView());
    }

    /**
     * Prints the tasks recorded for one machine, with or without a header row.
     */
    public static void listTasks(String vmGuid, boolean headers) {
        List<ICLIPrintableEntity> list = new LinkedList<>(ProtectedEntityController.listTasks(vmGuid));
        Common.printList(list, new TaskView(), headers);
    }

    /**
     * Requests deletion of a machine, then checks whether it still exists to decide which message
     * to print.
     */
    public static void delete(String vmGuid) {
        // The machine is fetched before the delete request so that its name is still available for
        // the message afterwards.
        VirtualMachine vm = VirtualMachineController.get(vmGuid);
        TaskController.createDeletePeTask(vmGuid);
        // Success is judged by a fresh existence check made right after the task is created. If
        // the machine is still found at that moment, the error message is printed.
        if (VirtualMachineController.isVirtualMachineExist(vmGuid))
            ConsolePrinter.printError("Virtual machine "+ vm.getName() + " (" + vmGuid + ") has not been removed.");
        else
            ConsolePrinter.printInfo("Virtual machine "+ vm.getName() + " (" + vmGuid + ") has been removed.");
    }

    /**
     * Passes the project UUID straight to the controller, which removes that project's machines
     * that are no longer present and have no backups. Nothing is printed here.
     */
    public static void deleteNonPresent(String projectUuid) {
        VirtualMachineController.deleteAllNonPresentAndWithoutBackup(projectUuid);
    }

    /**
     * Prints the disks of one machine, with or without a header row.
     */
    public static void listDisks(String vmGuid, boolean headers) {
        List<ICLIPrintableEntity> list = new LinkedList<>(VirtualMachineDiskController.list(vmGuid));
        Common.printList(list, new VmDiskView(), headers);
    }

    /**
     * Returns the machine's backups sorted newest first. When forCompletion is true the list is
     * returned without printing, so shell completion can use it. Otherwise it is printed and also
     * returned.
     */
    public static List<ICLIPrintableEntity> listBackups(String vmGuid, boolean headers, boolean forCompletion) {
        List<ICLIPrintableEntity> list = ProtectedEntityController.listBackups(vmGuid)
                .stream()
                .sorted(Comparator.comparing(Backup::getBackupTime).reversed())
                .collect(Collectors.toUnmodifiableList());
        if (forCompletion) {
            return list;
        }
        Common.printList(list, new BackupView(), headers);
        return list;
    }

    /**
     * Fetches a single backup by GUID and prints its detailed view.
     */
    public static void showBackupDetails(String backupGuid) {
        Backup backup = BackupController.get(backupGuid);
        Common.printDetails(backup, new BackupDetailedView());
    }

    private static void printLastBackup(OffsetDateTime lastBackupFromVm, List<Backup> backupsList) {
        if (backupsList.isEmpty()) {
            ConsolePrinter.printError("No any backup related to virtual machine found");
            return;
        }
        Backup lastBackup = backupsList
                .stream()
                .filter(x -> x.getBackupTime() == lastBackupFromVm)
                .findFirst()
                .get();
        Common.printDetails(lastBackup, new BackupDetailedView());
    }

    /**
     * Fetches a single machine by GUID and prints its detailed view.
     */
    public static void showVirtualMachineDetails(String vmGuid) {
        VirtualMachine virtualMachine = VirtualMachineController.get(vmGuid);
        Common.printDetails(virtualMachine, new VirtualMachineDetailedView());
    }

    /**
     * Fetches every machine. With forCompletion the machines are returned unprinted; otherwise
     * they are printed and an empty list is returned, so only completion callers get data back.
     */
    public static List<ICLIPrintableEntity> list(boolean headers, boolean forCompletion) {
        List<VirtualMachine> listVMs = VirtualMachineController.list();
        List<ICLIPrintableEntity> list = new LinkedList<>(listVMs);
        if (forCompletion) {
            return list;
        }
        Common.printList(list, new VirtualMachineView(), headers);
        return Collections.emptyList();
    }

    /**
     * Prints the snapshots taken of one machine, with or without a header row.
     */
    public static void listSnapshots(String vmGuid, boolean headers) {
        List<ICLIPrintableEntity> list = new LinkedList<>(ProtectedEntitySnapshotController.list(vmGuid));
        Common.printList(list, new VmSnapshotView(), headers);
    }

    /**
     * Stores the host and port used to reach the machine over SSH, then saves and prints the
     * machine.
     */
    public static void setSshHost(String vmGuid, String host, int port) {
        VirtualMachine vm = VirtualMachineController.get(vmGuid);
        vm.setSshHost(host);
        vm.setSshPort(port);
        VirtualMachineService.updateSettingsAndPrintDetails(vm);
    }

    /**
     * Creates a new named credential from the user and password, then links it to the machine. The
     * empty fourth argument is passed to Credential as it stands.
     */
    public static void setSshCredentials(String credentialName, String vmGuid, String user, String password) {
        VirtualMachine vm = VirtualMachineController.get(vmGuid);
        Credential credential = new Credential(credentialName, user, password, "");
        // The credential is created on the server first, because only the server assigns its GUID.
        CredentialDetails credentialDetails = CredentialController.create(credential);
        // Copying the returned GUID onto the local object makes the machine point at the stored
        // credential when it is saved.
        credential.setGuid(credentialDetails.getGuid());
        vm.setCredential(credential);
        VirtualMachineService.updateSettingsAndPrintDetails(vm);
    }

    /**
     * Stores the SSH key path on the machine, then saves and prints it.
     */
    public static void setSshKeyPath(String vmGuid, String keyPath) {
        VirtualMachine vm = VirtualMachineController.get(vmGuid);
        vm.setSshKeyPath(keyPath);
        VirtualMachineService.updateSettingsAndPrintDetails(vm);
    }

    /**
     * Marks every backup warning of the machine as acknowledged, then fetches the entity again so
     * the printed details show the updated state.
     */
    public static void ackAllBackupWarnings(String vmGuid) {
        String guid = vmGuid;
        ProtectedEntityController.acknowledgeWarnings(guid);
        ProtectedEntity entity = ProtectedEntityController.get(guid, ProtectedEntityType.VM);
        Common.printDetails(entity, new VirtualMachineDetailedView());
    }

    /**
     * Sets the acknowledged flag through the backup controller and prints the backup it returns.
     */
    public static void ackBackupWarnings(String vmGuid) {
        Backup b = BackupController.setBackupWarningsAcknowledged(vmGuid, true);
        Common.printDetails(b, new BackupDetailedView());
    }

    /**
     * Turns running the pre-snapshot command on or off, then saves and prints the machine.
     */
    public static void setPreSnapCmdExecEnabled(String vmGuid, boolean enabled) {
        VirtualMachine vm = VirtualMachineController.get(vmGuid);
        vm.setPreSnapCmdExecEnabled(enabled);
        VirtualMachineService.updateSettingsAndPrintDetails(vm);
    }

    /**
     * Turns running the post-snapshot command on or off, then saves and prints the machine.
     */
    public static void setPostSnapCmdExecEnabled(String vmGuid, boolean enabled) {
        VirtualMachine vm = VirtualMachineController.get(vmGuid);
        vm.setPostSnapCmdExecEnabled(enabled);
        VirtualMachineService.updateSettingsAndPrintDetails(vm);
    }

    /**
     * Splits the command string into arguments with Common.prepareCmdString. It then stores them
     * as the machine's pre-snapshot command together with the command type, and saves the machine.
     */
    public static void setPreSnapCmd(String vmGuid, CommandType cmdType, String cmdStr) {
        List<String> cmd = Common.prepareCmdString(cmdStr);
        VirtualMachine vm = VirtualMachineController.get(vmGuid);
        VirtualMachineService.setCommandArgs(cmd, cmdType, vm, AccessCmdType.PRE);
        VirtualMachineService.updateSettingsAndPrintDetails(vm);
    }

    /**
     * Same as setPreSnapCmd, but stores the arguments as the post-snapshot command.
     */
    public static void setPostSnapCmd(String vmGuid, CommandType cmdType, String cmdStr) {
        List<String> cmd = Common.prepareCmdString(cmdStr);
        VirtualMachine vm = VirtualMachineController.get(vmGuid);
        VirtualMachineService.setCommandArgs(cmd, cmdType, vm, AccessCmdType.POST);
        VirtualMachineService.updateSettingsAndPrintDetails(vm);
    }

    /**
     * Sends the arguments to the pre or post command slot according to the execution stage. Any
     * other stage changes nothing on the machine.
     */
    private static void setCommandArgs(List<String> cmd, CommandType commandType, VirtualMachine virtualMachine, AccessCmdType executionStage) {
        switch (executionStage) {
            case PRE:
                setPreCommandArgs(cmd, commandType, virtualMachine, executionStage);
                break;
            case POST:
                setPostCommandArgs(cmd, commandType, virtualMachine, executionStage);
                break;
            default:
                break;
        }
    }

    /**
     * When the machine has no post command yet, a new Command is attached. Otherwise the existing
     * object is changed in place, so any other fields it holds are kept.
     */
    private static void setPostCommandArgs(List<String> cmd, CommandType commandType, VirtualMachine virtualMachine, AccessCmdType executionStage) {
        if (virtualMachine.getPostCommand() == null) {
            virtualMachine.setPostCommand(new Command(cmd, commandType, executionStage));
            return;
        }
        Command postCommand = virtualMachine.getPostCommand();
        postCommand.setCommandArgs(cmd);
        postCommand.setCommandType(commandType);
        postCommand.setExecutionStage(executionStage);
    }

    /**
     * Same as setPostCommandArgs, but for the pre command slot.
     */
    private static void setPreCommandArgs(List<String> cmd, CommandType commandType, VirtualMachine virtualMachine, AccessCmdType executionStage) {
        if (virtualMachine.getPreCommand() == null) {
            virtualMachine.setPreCommand(new Command(cmd, commandType, executionStage));
            return;
        }
        Command preCommand = virtualMachine.getPreCommand();
        preCommand.setCommandArgs(cmd);
        preCommand.setCommandType(commandType);
        preCommand.setExecutionStage(executionStage);
    }

    /**
     * Shared last step of every setter: saves the changed machine and prints the version the
     * controller returns, not the local copy.
     */
    private static void updateSettingsAndPrintDetails(VirtualMachine vm) {
        VirtualMachine result = VirtualMachineController.updateSettings(vm);
        Common.printDetails(result, new VirtualMachineDetailedView());
    }

    /**
     * Creates a task that reverts a machine to the given snapshot and prints the created task.
     */
    public static void revertSnapshot(String snapshotGuid) {
        ProtectedEntitySnapshot snap = ProtectedEntitySnapshotController.get(snapshotGuid);
        Task task = new Task();
        task.setType(TaskType.SNAPSHOT_REVERSION);
        // The task carries only the snapshot's name and GUID, so the snapshot is fetched first to
        // get them.
        task.setProtectedEntitySnapshot(snap.getNameAndGuid());
        task = TaskController.create(task);
        List<ICLIPrintableEntity> printable = Collections.singletonList(task);
        Common.printList(printable, new TaskView());
    }

    /**
     * Stores the ignored exit codes for the pre-snapshot command exactly as given. The string is
     * not parsed here.
     */
    public static void setPreSnapIgnoredExitCodes(String vmGuid, String ignoredCodes) {
        VirtualMachine vm = VirtualMachineController.get(vmGuid);
        vm.setPreSnapIgnoredExitCodes(ignoredCodes);
        VirtualMachineService.updateSettingsAndPrintDetails(vm);
    }

    /**
     * The handling name must match a StdErrorHandling constant exactly, including case. Any other
     * value makes valueOf throw IllegalArgumentException before the machine is saved.
     */
    public static void setPreSnapStdErrorHandling(String vmGuid, String handling) {
        VirtualMachine vm = VirtualMachineController.get(vmGuid);
        vm.setPreSnapStdErrorHandling(StdErrorHandling.valueOf(handling));
        VirtualMachineService.updateSettingsAndPrintDetails(vm);
    }

    /**
     * Stores the ignored exit codes for the post-snapshot command exactly as given.
     */
    public static void setPostSnapIgnoredExitCodes(String vmGuid, String ignoredCodes) {
        VirtualMachine vm = VirtualMachineController.get(vmGuid);
        vm.setPostSnapIgnoredExitCodes(ignoredCodes);
        VirtualMachineService.updateSettingsAndPrintDetails(vm);
    }

    /**
     * Same name rule as setPreSnapStdErrorHandling, applied to the post-snapshot handling.
     */
    public static void setPostSnapStdErrorHandling(String vmGuid, String handling) {
        VirtualMachine vm = VirtualMachineController.get(vmGuid);
        vm.setPostSnapStdErrorHandling(StdErrorHandling.valueOf(handling));
        VirtualMachineService.updateSettingsAndPrintDetails(vm);
    }

    /**
     * Builds the common part of every non-instant restore request. That part is one network
     * mapping, an empty base image, the overwrite flag, and the extract and fail-after-power-on
     * flags set to false.
     */
    private static RestoreAndImportTaskRequest prepareRestoreTaskRequest(String networkGuid, String networkInterfaceGuid, boolean overwrite) {
        RestoreAndImportTaskRequest restoreTaskRequest = new RestoreAndImportTaskRequest();
        // The network and the network card are both fetched here, so an unknown GUID for either
        // fails before any other restore lookup.
        RestoredNetworkRequest networkRequest = generateNetworks(networkGuid, networkInterfaceGuid);
        restoreTaskRequest.setRestoredNetworks(List.of(networkRequest));
        restoreTaskRequest.setBaseImage(new BaseImageDTO());
        restoreTaskRequest.setOverwrite(overwrite);
        restoreTaskRequest.setExtract(false);
        restoreTaskRequest.setFailTaskAfterPowerOnFail(false);
        return restoreTaskRequest;
    }

    /**
     * Returns the first file with the given GUID. If none matches, the final get throws
     * NoSuchElementException.
     */
    private static BackupFile getBackupFile(List<BackupFile> backupFiles, String guid) {
        return backupFiles.stream()
                .filter(backupFile -> backupFile.getGuid().equals(guid))
                .findFirst()
                .get();
    }

    /**
     * Keeps only the files that are disks and turns each into a request that refers to its backup
     * file by GUID alone. Storage and path are filled in later by the caller.
     */
    private static List<TaskFilesRequest> prepareTaskFilesRequest(List<BackupFile> backupDetailedFiles) {
        return backupDetailedFiles
                .stream()
                .filter(BackupFile::isDisk)
                .map(backupFile -> {
                    TaskFilesRequest taskFile = new TaskFilesRequest();
                    taskFile.setBackupFile(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(new NameAndGuid(backupFile.getGuid())));
                    return taskFile;
                })
                .collect(Collectors.toList());
    }

    /**
     * Builds the per-disk restore entries for an OpenStack-style restore. Disks come from the
     * backup behind the given location, and each one is given a storage ID from the storages the
     * controller offers for that file in that cluster.
     */
    private static List<TaskFilesRequest> prepareTaskFilesForOpenstack(String clusterUuid, String hvmGuid, String backupLocation) {
        List<BackupFile> backupDetailedFiles = BackupFileController.listBackupDetailedFiles(BackupLocationController.get(backupLocation).getBackup().getGuid());
        List<TaskFilesRequest> taskFiles = prepareTaskFilesRequest(backupDetailedFiles);
        for (TaskFilesRequest taskFile : taskFiles) {
            List<HypervisorStorage> storagesForRestore = HypervisorStorageController.getHypervisorStoragesForRestore(hvmGuid, clusterUuid, taskFile.getBackupFile().getGuid());
            BackupFile backupFile = getBackupFile(backupDetailedFiles, taskFile.getBackupFile().getGuid());
            // The first offered storage that yields a storage ID ends the search. The disk's
            // original storage, when known, takes precedence over matching by volume type.
            for (HypervisorStorage storageForRestore : storagesForRestore) {
                if (backupFile.getVmDisk().getOriginalStorage() != null ) {
                    // The original storage is fetched again so its UUID can be used. If the
                    // fetched GUID matches, the UUID is sent; otherwise the original storage GUID
                    // itself is used.
                    HypervisorStorage storage = HypervisorStorageController.get(backupFile.getVmDisk().getOriginalStorage().getGuid());
                    if (storage.getGuid().equals(backupFile.getVmDisk().getOriginalStorage().getGuid())) {
                        taskFile.setStorageId(storage.getUuid());
                    } else if (backupFile.getVmDisk().getOriginalStorage().getGuid()!= null) {
                        taskFile.setStorageId(backupFile.getVmDisk().getOriginalStorage().getGuid());
                    } else {
                        continue;
                    }
                } else if (!storageForRestore.getName().equals(backupFile.getVmDisk().getVolumeType())) {
                    continue;
                } else {
                    taskFile.setStorageId(backupFile.getVmDisk().getVolumeType());
                }
                break;
            }
            // fall back to the first storage offered for restore
            if (taskFile.getStorageId() == null) {
                // If the offered list is empty, get(0) throws IndexOutOfBoundsException and the
                // restore request is never built.
                taskFile.setStorageId(storagesForRestore.get(0).getUuid());
            }

            // Every listed disk is restored. Its path and disk name are copied from the matching
            // backup file.
            taskFile.setExcludedFromRestore(false);
            taskFile.setPath(backupFile.getPath());
            taskFile.setDiskName(backupFile.getVmDisk().getName());
        }
        return taskFiles;
    }

    /**
     * Restores a backup through a hypervisor manager into a given cluster, project and flavor,
     * with one network mapping.
     */
    public static void restoreOpenstack(String backupLocationGuid, String hvClusterGuid,
                                        String networkGuid, String networkInterfaceGuid, boolean overwrite,
                                        String virtualProviderGuid, String projectGuid, String vmFlavourGuid) {

        // The request is prepared and all six objects are looked up before the provider type is
        // checked, so an unknown GUID fails here first.
        RestoreAndImportTaskRequest restoreTaskRequest = prepareRestoreTaskRequest(networkGuid, networkInterfaceGuid, overwrite);
        HypervisorCluster cluster = HypervisorClusterController.get(hvClusterGuid);
        VirtualProviderRecord virtualProvider = VirtualizationProvidersController.get(virtualProviderGuid);
        BackupLocation backupLocation = BackupLocationController.get(backupLocationGuid);
        Project project = ProjectService.get(projectGuid);
        VMFlavor vmFlavour = VMFlavorService.get(vmFlavourGuid);

        // This path needs a hypervisor manager, not a single hypervisor. Any other provider type
        // prints an error and nothing is submitted.
        if (!virtualProvider.getProviderType().equals(VirtualProviderType.HYPERVISOR_MANAGER)) {
            ConsolePrinter.printError("Provide hypervisor manager not hypervisor");
            return;
        }
        List<TaskFilesRequest> taskFiles = prepareTaskFilesForOpenstack(cluster.getUuid(), virtualProviderGuid, backupLocationGuid);
        restoreTaskRequest.setTaskFiles(taskFiles);
        // The manager, location, flavor and project go out as API name-and-GUID references, while
        // the cluster is sent by its UUID.
        restoreTaskRequest.setHypervisorManager(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(new NameAndGuid(virtualProvider.getGuid(), virtualProvider.getName())));
        restoreTaskRequest.setBackupLocation(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(new NameAndGuid(backupLocation.getGuid(), backupLocation.getName())));
        restoreTaskRequest.setRestoreClusterId(cluster.getUuid());
        restoreTaskRequest.setRestoreVmFlavor(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(vmFlavour.getNameAndGuid()));
        restoreTaskRequest.setRestoreProject(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(project.getNameAndGuid()));

        restore(restoreTaskRequest);
    }

    /**
     * Restores a backup onto one hypervisor and one storage. The storage UUID is used both as the
     * storage of every file and as the request's restore storage ID.
     */
    public static void restoreProxmox(String backupLocationGuid, String virtualProviderGuid, String storageGuid, String networkGuid, String networkInterfaceGuid, boolean overwrite) {
        VirtualProviderRecord virtualProvider = VirtualizationProvidersController.get(virtualProviderGuid);
        BackupLocation backupLocation = BackupLocationController.get(backupLocationGuid);
        String storageId = HypervisorStorageController.get(storageGuid).getUuid();
        // Every backup file of the backup is listed here, not only disks. Each one becomes a task
        // file entry.
        List<BackupFile> backupFiles = BackupFileController.listBackupFiles(backupLocation.getBackup().getGuid());
        RestoreAndImportTaskRequest restoreTaskRequest = prepareRestoreTaskRequest(networkGuid, networkInterfaceGuid, overwrite);
        restoreTaskRequest.setHypervisor(buildNameAndGuid(virtualProvider.getGuid(), virtualProvider.getName()));
        restoreTaskRequest.setBackupLocation(buildNameAndGuid(backupLocation.getGuid(), backupLocation.getName()));
        restoreTaskRequest.setTaskFiles(prepareTaskFilesRequest(storageId, backupFiles, null));
        restoreTaskRequest.setRestoreStorageId(storageId);

        restore(restoreTaskRequest);
    }

    /**
     * Restores a backup onto one hypervisor and one storage. Every file gets the storage UUID, and
     * no disk allocation format is sent.
     */
    public static void restoreCitrix(String virtualProviderGuid, String backupLocationGuid, String storageGuid, String networkGuid, String networkInterfaceGuid, boolean overwrite) {
        VirtualProviderRecord virtualProvider = VirtualizationProvidersController.get(virtualProviderGuid);
        BackupLocation backupLocation = BackupLocationController.get(backupLocationGuid);
        String storageId = HypervisorStorageController.get(storageGuid).getUuid();
        List<BackupFile> backupFiles = BackupFileController.listBackupFiles(backupLocation.getBackup().getGuid());
        RestoreAndImportTaskRequest restoreTaskRequest = prepareRestoreTaskRequest(networkGuid, networkInterfaceGuid, overwrite);
        restoreTaskRequest.setHypervisor(buildNameAndGuid(virtualProvider.getGuid(), virtualProvider.getName()));
        restoreTaskRequest.setBackupLocation(buildNameAndGuid(backupLocation.getGuid(), backupLocation.getName()));
        restoreTaskRequest.setTaskFiles(prepareTaskFilesRequest(storageId, backupFiles, null));
        restore(restoreTaskRequest);
    }

    /**
     * Restores a backup onto one hypervisor and one storage, applying the chosen disk allocation
     * format to each file.
     */
    public static void restoreESXi(String virtualProviderGuid, String backupLocationGuid, String storageGuid, TaskFilesRequest.DiskAllocationFormatEnum diskAllocationFormat, String networkGuid, String networkInterfaceGuid, boolean overwrite) {
        VirtualProviderRecord virtualProvider = VirtualizationProvidersController.get(virtualProviderGuid);
        BackupLocation backupLocation = BackupLocationController.get(backupLocationGuid);
        String storageId = HypervisorStorageController.get(storageGuid).getUuid();
        List<BackupFile> backupFiles = BackupFileController.listBackupFiles(backupLocation.getBackup().getGuid());
        RestoreAndImportTaskRequest restoreTaskRequest = prepareRestoreTaskRequest(networkGuid, networkInterfaceGuid, overwrite);
        restoreTaskRequest.setHypervisor(buildNameAndGuid(virtualProvider.getGuid(), virtualProvider.getName()));
        restoreTaskRequest.setBackupLocation(buildNameAndGuid(backupLocation.getGuid(), backupLocation.getName()));
        restoreTaskRequest.setTaskFiles(prepareTaskFilesRequest(storageId, backupFiles, diskAllocationFormat));
        restore(restoreTaskRequest);
    }

    /**
     * Unlike the other restores, the storage is given as a path, which is sent directly as each
     * file's storage ID with no lookup.
     */
    public static void restoreHyperV(String virtualProviderGuid, TaskFilesRequest.DiskAllocationFormatEnum diskAllocationFormat, String backupLocationGuid, String storagePath, String networkGuid, String networkInterfaceGuid, boolean overwrite) {
        VirtualProviderRecord virtualProvider = VirtualizationProvidersController.get(virtualProviderGuid);
        BackupLocation backupLocation = BackupLocationController.get(backupLocationGuid);
        List<BackupFile> backupFiles = BackupFileController.listBackupFiles(backupLocation.getBackup().getGuid());
        RestoreAndImportTaskRequest restoreTaskRequest = prepareRestoreTaskRequest(networkGuid, networkInterfaceGuid, overwrite);
        restoreTaskRequest.setHypervisor(buildNameAndGuid(virtualProvider.getGuid(), virtualProvider.getName()));
        restoreTaskRequest.setBackupLocation(buildNameAndGuid(backupLocation.getGuid(), backupLocation.getName()));
        // A null storagePath makes prepareTaskFilesRequest skip every file, so the request carries
        // no task files.
        restoreTaskRequest.setTaskFiles(prepareTaskFilesRequest(storagePath, backupFiles, diskAllocationFormat));

        restore(restoreTaskRequest);
    }

    /**
     * Restores a backup onto one hypervisor and one storage. Every file gets the storage UUID, and
     * no disk allocation format is sent.
     */
    public static void restoreKvm(String virtualProviderGuid, String backupLocationGuid, String storageGuid, String networkGuid, String networkInterfaceGuid, boolean overwrite) {
        VirtualProviderRecord virtualProvider = VirtualizationProvidersController.get(virtualProviderGuid);
        BackupLocation backupLocation = BackupLocationController.get(backupLocationGuid);
        String storageId = HypervisorStorageController.get(storageGuid).getUuid();
        List<BackupFile> backupFiles = BackupFileController.listBackupFiles(backupLocation.getBackup().getGuid());
        RestoreAndImportTaskRequest restoreTaskRequest = prepareRestoreTaskRequest(networkGuid, networkInterfaceGuid, overwrite);
        restoreTaskRequest.setHypervisor(buildNameAndGuid(virtualProvider.getGuid(), virtualProvider.getName()));
        restoreTaskRequest.setBackupLocation(buildNameAndGuid(backupLocation.getGuid(), backupLocation.getName()));
        restoreTaskRequest.setTaskFiles(prepareTaskFilesRequest(storageId, backupFiles, null));

        restore(restoreTaskRequest);
    }

    /**
     * Submits the finished request as a restore-for-import task and prints the single task
     * returned.
     */
    private static void restore(RestoreAndImportTaskRequest restoreTaskRequest) {
        Task result = TaskController.createRestoreForImportTask(restoreTaskRequest);
        List<ICLIPrintableEntity> list = new LinkedList<>(List.of(result));
        Common.printList(list, new TaskView());
    }

    /**
     * Builds the API model's NameAndGuid, which is a different type from the domain NameAndGuid
     * imported above.
     */
    private static io.swagger.client.model.NameAndGuid buildNameAndGuid(String guid, String name) {
        io.swagger.client.model.NameAndGuid nameAndGuid = new io.swagger.client.model.NameAndGuid();
        nameAndGuid.setGuid(guid);
        nameAndGuid.setName(name);
        return nameAndGuid;
    }

    /**
     * Starts an instant restore into a cluster. The cluster's hypervisor manager is used as the
     * target, and its type decides whether a storage GUID is required.
     */
    public static void instantRestoreOpenStack(String backupLocationGuid, String hvClusterGuid, String storageGuid, String networkGuid, String networkInterfaceGuid, boolean overwrite, boolean powerOn, boolean fail, String changedName, long unmountTime) {
        InstantRestoreTask restoreAndImportTaskRequest = new InstantRestoreTask();
        HypervisorCluster cluster = HypervisorClusterController.get(hvClusterGuid);
        HypervisorManager hvm = HypervisorManagerController.get(cluster.getHvManager().getGuid());
        // Validation runs before anything else is set, so a storage argument that doesn't suit the
        // manager type throws before the task is built.
        validateStorage(storageGuid, hvm);
        restoreAndImportTaskRequest.setHypervisorManager(new NameAndGuid(hvm.getGuid(), hvm.getName()));
        restoreAndImportTaskRequest.setUnmountTime(unmountTime);
        // The storage GUID is passed as it stands. For an AWS manager it is null, and the task
        // files then have no storage ID.
        restoreAndImportTaskRequest.setTaskFiles(prepareTaskFilesRequest(storageGuid, backupLocationGuid));
        restoreAndImportTaskRequest.setBackupLocation(new NameAndGuid(backupLocationGuid));
        restoreAndImportTaskRequest.setRestoreClusterId(cluster.getUuid());
        // Network and card are referenced by GUID only and are not fetched, unlike in
        // generateNetworks.
        restoreAndImportTaskRequest.setRestoredNetworks(Set.of(createRestoredNetworks(networkInterfaceGuid, networkGuid)));
        restoreAndImportTaskRequest.setOverwrite(overwrite);
        // The power-on flags are set only when powerOn is true. Otherwise both keep the task's
        // defaults and the fail argument is ignored.
        if (powerOn) {
            restoreAndImportTaskRequest.setPowerOnAfterRestore(powerOn);
            restoreAndImportTaskRequest.setFailTaskAfterPowerOnFail(fail);
        }
        // A null name leaves the restored entity's name unset on the task.
        if (changedName != null) {
            restoreAndImportTaskRequest.setRestoredPeName(changedName);
        }
        Task result = TaskController.createInstantRestoreTask(restoreAndImportTaskRequest);
        List<ICLIPrintableEntity> list = new LinkedList<>(List.of(result));
        Common.printList(list, new TaskView());
    }

    /**
     * Builds the domain network mapping from the two GUIDs only, without names.
     */
    private static RestoredNetwork createRestoredNetworks(String networkInterfaceGuid, String networkGuid) {
        RestoredNetwork restoredNetwork = new RestoredNetwork();
        restoredNetwork.setNetworkInterfaceCard(new NameAndGuid(networkInterfaceGuid));
        restoredNetwork.setNetwork(new NameAndGuid(networkGuid));
        return restoredNetwork;
    }

    /**
     * Enforces the storage rule for instant restore: a non-AWS manager needs a storage GUID, and
     * an AWS manager must not get one. For example, a KVM manager with a null GUID throws
     * IllegalArgumentException.
     */
    private static void validateStorage(String storageGuid, HypervisorManager hvm) {
        if (guidIsNullAndStorageIsSupported(hvm.getType(), storageGuid)) {
            throw new IllegalArgumentException(String.format("For restore different then %s storage name or guid", hvm.getType()));
        }
        if (guidIsNotNullAndStorageIsUnsupported(hvm.getType(), storageGuid)) {
            throw new UnsupportedStorageException(String.format("Storage is unsupported for %s restore.", hvm.getType()));
        }
    }

    /**
     * Any exception from the lookup, checked or unchecked, is rethrown wrapped in
     * APIErrorException, so callers deal with one exception type.
     */
    public static VirtualMachine get(String guid) {
        try {
            return VirtualMachineController.get(guid);
        } catch (Exception e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Fetches the network and the network card so that both their GUIDs and names go into the API
     * request.
     */
    private static RestoredNetworkRequest generateNetworks(String networkGuid, String networkInterfaceGuid) {
        RestoredNetworkRequest networkRequest = new RestoredNetworkRequest();
        Network network = NetworkController.get(networkGuid);
        networkRequest.setNetwork(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(new NameAndGuid(network.getGuid(), network.getName())));
        NetworkInterfaceCard networkInterface = NetworkInterfaceCardController.get(networkInterfaceGuid);
        networkRequest.setNetworkInterfaceCard(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(new NameAndGuid(networkInterface.getGuid(), networkInterface.getName())));
        return networkRequest;
    }

    /**
     * Turns each backup file into a restore entry on the given storage. The disk name is set only
     * when the file has a VM disk, and the allocation format only when it is non-null.
     */
    private static List<TaskFilesRequest> prepareTaskFilesRequest(String storageGuid, List<BackupFile> backupFileList, TaskFilesRequest.DiskAllocationFormatEnum diskAllocationFormat) {
        List<TaskFilesRequest> taskFiles = new ArrayList<>();
        for (BackupFile file : backupFileList) {
            TaskFilesRequest taskFile = new TaskFilesRequest();
            taskFile.setPath(file.getPath());
            // Entries are created only for a non-null storage GUID. With null, every file is
            // skipped and the returned list is empty.
            if (Objects.nonNull(storageGuid)) {
                taskFile.setStorageId(storageGuid);
                if (diskAllocationFormat != null) {
                    taskFile.setDiskAllocationFormat(diskAllocationFormat);
                }
                io.swagger.client.model.NameAndGuid backupFileNameAndGuid = new io.swagger.client.model.NameAndGuid();
                backupFileNameAndGuid.setGuid(file.getGuid());
                taskFile.setBackupFile(backupFileNameAndGuid);
                if (file.getVmDisk() != null) {
                    taskFile.setDiskName(file.getVmDisk().getName());
                }
                taskFile.setExcludedFromRestore(false);
                taskFiles.add(taskFile);
            }
        }
        return taskFiles;
    }

    /**
     * Builds domain task files for instant restore from the disk files of the backup behind the
     * location. Files without a VM disk are dropped before the loop, so reading the disk name in
     * the loop is safe.
     */
    private static List<TaskFiles> prepareTaskFilesRequest(String storageGuid, String backupLocationGuid) {
        BackupLocation backupLocation= BackupLocationController.get(backupLocationGuid);
        List<BackupFile> backupFiles = BackupFileController.listBackupFiles(backupLocation.getBackup().getGuid()).stream().filter(file -> file.getVmDisk() != null).collect(Collectors.toList());
        List<TaskFiles> taskFiles = new ArrayList<>();
        for (BackupFile file : backupFiles) {
            TaskFiles taskFile = new TaskFiles();
            taskFile.setPath(file.getPath());
            // Unlike the overload above, a null storage GUID still keeps the file; only the
            // storage ID stays unset.
            if (Objects.nonNull(storageGuid)) {
                taskFile.setStorageId(storageGuid);
            }
            taskFile.setBackupFile(new NameAndGuid(file.getGuid()));
            taskFile.setDiskName(file.getVmDisk().getName());
            taskFile.setExcludedFromRestore(false);
            taskFiles.add(taskFile);
        }
        return taskFiles;
    }

    /**
     * True when a non-AWS manager was given no storage GUID, which validateStorage rejects.
     */
    private static boolean guidIsNullAndStorageIsSupported(HypervisorManagerType type, String storageGuid) {
        return type != HypervisorManagerType.AWS && Objects.isNull(storageGuid);
    }

    /**
     * True when an AWS manager was given a storage GUID, which validateStorage rejects.
     */
    private static boolean guidIsNotNullAndStorageIsUnsupported(HypervisorManagerType type, String storageGuid) {
        return type == HypervisorManagerType.AWS && Objects.nonNull(storageGuid);
    }
}
