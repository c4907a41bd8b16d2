/*
 * Command-line operations for storage protected entities, their storage providers, storage pools,
 * backups and restores, all built as static methods over the controller classes. Most public
 * methods follow one path: fetch an entity through a controller, change it locally, send it back
 * through that controller, then print the server's answer or a fresh listing through `Common` with
 * a matching view. Restore methods first check that the backup location belongs to the storage,
 * then that the target provider and pool are valid for that backup, and only then build and submit
 * a restore task. The one piece of shared state is a static `BrandingManager`, which decides
 * whether storage-provider listings are filtered to the brand's allowed provider types.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.AttributeReflectionSetter;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.branding.BrandingManager;
import eu.jaldato.pelnovo.core.common.CliLogLevel;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.BackupController;
import eu.jaldato.pelnovo.core.controller.BackupFileController;
import eu.jaldato.pelnovo.core.controller.BackupLocationController;
import eu.jaldato.pelnovo.core.controller.CredentialController;
import eu.jaldato.pelnovo.core.controller.NodeConfigController;
import eu.jaldato.pelnovo.core.controller.ProtectedEntityController;
import eu.jaldato.pelnovo.core.controller.StorageController;
import eu.jaldato.pelnovo.core.controller.StoragePoolController;
import eu.jaldato.pelnovo.core.controller.StorageProviderController;
import eu.jaldato.pelnovo.core.controller.TaskController;
import eu.jaldato.pelnovo.core.controller.policy.StorageBackupPolicy;
import eu.jaldato.pelnovo.core.controller.policy.StorageBackupPolicyController;
import eu.jaldato.pelnovo.core.controller.policy.StorageSnapshotMgmtPolicyController;
import eu.jaldato.pelnovo.core.domain.Backup;
import eu.jaldato.pelnovo.core.domain.BackupFile;
import eu.jaldato.pelnovo.core.domain.Command;
import eu.jaldato.pelnovo.core.domain.Credential;
import eu.jaldato.pelnovo.core.domain.StoragePool;
import eu.jaldato.pelnovo.core.domain.StorageProvider;
import eu.jaldato.pelnovo.core.domain.policy.StorageBackupRule;
import eu.jaldato.pelnovo.core.domain.policy.StorageSnapshotMgmtPolicy;
import eu.jaldato.pelnovo.core.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.core.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.core.domain.task.RestoreAndImportTask;
import eu.jaldato.pelnovo.core.domain.task.RestoreTask;
import eu.jaldato.pelnovo.core.domain.task.Task;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.AccessCmdType;
import eu.jaldato.pelnovo.core.enums.BackupType;
import eu.jaldato.pelnovo.core.enums.CommandType;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.core.enums.StdErrorHandling;
import eu.jaldato.pelnovo.core.enums.StorageAttribute;
import eu.jaldato.pelnovo.core.enums.StorageProviderAttribute;
import eu.jaldato.pelnovo.core.enums.StorageProviderType;
import eu.jaldato.pelnovo.core.enums.TaskType;
import eu.jaldato.pelnovo.core.exception.CliException;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;
import eu.jaldato.pelnovo.core.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.core.storageprovidersettings.BackupLocation;
import eu.jaldato.pelnovo.core.util.NodeUtil;
import eu.jaldato.pelnovo.core.views.BackupFileView;
import eu.jaldato.pelnovo.core.views.BackupView;
import eu.jaldato.pelnovo.core.views.StoragePoolView;
import eu.jaldato.pelnovo.core.views.StorageProviderView;
import eu.jaldato.pelnovo.core.views.StorageView;
import eu.jaldato.pelnovo.core.views.TaskView;
import eu.jaldato.pelnovo.core.views.detailed.BackupDetailedView;
import eu.jaldato.pelnovo.core.views.detailed.BackupFileDetailedView;
import eu.jaldato.pelnovo.core.views.detailed.StorageDetailedView;
import eu.jaldato.pelnovo.core.views.detailed.StorageProviderDetailedView;

import io.swagger.client.model.CredentialDetails;
import io.swagger.client.model.InventorySyncTaskRequest;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.apache.commons.configuration2.ex.ConfigurationException;
import org.apache.commons.lang3.StringUtils;

/**
 * The constructor is private and every member is static, so the class is used only through its
 * static methods.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class StorageService implements ICommandLineModule {

    /**
     * Shared by both `listStorageProviders` overloads and `getFilteredStorageProviders`: when it
     * reports a branded build, provider listings keep only the types the brand allows.
     */
    private static BrandingManager brandingManager = new BrandingManager();

    /**
     * Queues export (backup) tasks for one storage under one of its backup policy's rules, then
     * prints the created tasks. The storage GUID is rejected only when null or empty, while rules
     * and policy GUID are also rejected when they are whitespace-only.
     */
    public static void backupStorage(String storagePolicyGuid, String rules, int priority, BackupType backupType, String storageGuid) {
        if (StringUtils.isEmpty(storageGuid))
            throw new IllegalArgumentException("You need to specify storage GUID");
        if (StringUtils.isBlank(rules))
            throw new IllegalArgumentException("You need to specify backup rule");
        if (StringUtils.isBlank(storagePolicyGuid))
            throw new IllegalArgumentException("You need to specify storage policy GUID");
        if (backupType == null)
            throw new IllegalArgumentException("You need to specify backup type");

        List<String> backupRuleGuids = new LinkedList<>();
        // `getStorage` throws when the storage has no backup policy, so a storage without a policy
        // can never be backed up through this path.
        Storage storage = getStorage(storageGuid);
        StorageBackupPolicy storagePolicy = StorageBackupPolicyController.get(storagePolicyGuid);
        // The default marker selects the first rule the policy's rule stream yields; a policy with
        // no rules ends here with an `IllegalArgumentException` that names the policy.
        if (Objects.equals(rules, ICommandLineModule.getDefaultValue())) {
            StorageBackupRule defaultBackupRule = storagePolicy.getRules().stream()
                    .findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("No rule available from Backup Policy " + storagePolicy.getNameAndGuid()));
            backupRuleGuids.add(defaultBackupRule.getGuid());
        } else {
            // Otherwise rules is a comma-separated list of rule GUIDs, for example "r1,r2" gives
            // ["r1","r2"]. Parts are not trimmed, so "r1, r2" yields " r2", which matches no rule.
            backupRuleGuids.addAll(Arrays.asList(rules.split(",")));
        }

        Task task = new Task();
        task.setType(TaskType.EXPORT);
        task.setBackupType(backupType);
        task.setProtectedEntityType(ProtectedEntityType.STORAGE);
        // Only a positive priority is applied; zero or a negative value leaves whatever priority a
        // new `Task` starts with.
        if (priority > 0)
            task.setPriority(priority);
        // Only rules that belong to the fetched policy are kept, and GUIDs the policy does not
        // contain are dropped silently. If none match, the task carries an empty rule set.
        // Collecting into a set also collapses a GUID that was given twice.
        task.setRules(storagePolicy.getRules().stream()
                .filter(rule -> backupRuleGuids.contains(rule.getGuid()))
                .collect(Collectors.toSet()));
        // The task protects exactly one entity, referenced by name, GUID and type rather than by
        // the full object.
        task.setProtectedEntities(List.of(storage.getNameGuidAndType()));

        // One request can come back as several export tasks, and all of them are printed.
        List<Task> result = TaskController.createExportTasks(task);
        List<ICLIPrintableEntity> list = new LinkedList<>(result);
        Common.printList(list, new TaskView());
    }

    /**
     * Fetches a storage and enforces the precondition that it has a backup policy assigned;
     * `backupStorage` relies on this check.
     */
    protected static Storage getStorage(String protectedEntityGuid) {
        Storage storage = StorageController.get(protectedEntityGuid);
        if (storage.getStorageBackupPolicy() == null)
            throw new IllegalArgumentException("Storage must have a backup policy assigned");
        return storage;
    }

    /**
     * Creates a storage under the given provider, then prints every storage rather than only the
     * new one. The provider type is always set to `FILE_SYSTEM` whatever the provider is, which is
     * also the only type `renameStorage` accepts.
     */
    public static void create(String storageName, String description, Path path, String storageProviderGuid) {
        Storage storage = new Storage();
        storage.setName(storageName);
        // The provider is fetched so that the storage stores its name-and-GUID reference rather
        // than a bare GUID.
        storage.setStorageProvider(StorageProviderController.get(storageProviderGuid).getNameAndGuid());
        storage.setStorageProviderType(StorageProviderType.FILE_SYSTEM);
        storage.setDescription(description);
        storage.setPath(path.toString());
        StorageController.create(storage);
        listStorages();
    }

    /**
     * Looks up a single backup file by the given GUID and prints its detailed view.
     */
    public static void showBackupFilesDetails(String storagePolicyGuid) {
        BackupFile backupFile = BackupFileController.get(storagePolicyGuid);
        Common.printDetails(backupFile, new BackupFileDetailedView());
    }

    /**
     * Prints only the status-info text of the backup, at INFO level, rather than the whole backup.
     */
    public static void showBackupStatusInfo(String storagePolicyGuid) {
        Backup backup = BackupController.get(storagePolicyGuid);
        Common.print(backup.getStatusInfo(), CliLogLevel.INFO);
    }

    public static void listFiles(String guid, boolean headers) {
        List<ICLIPrintableEntity> list = new LinkedList<>(BackupFileController.listBackupFiles(guid));
        Common.printList(list, new BackupFileView(), headers);
    }

    /**
     * Restores a backup location of the storage onto a node. The location must appear in the
     * storage's backup-location list, or a `CliException` stops the call before any task is
     * created.
     */
    public static void restoreToNode(String storageGuid, String backupLocationGuid, String nodeGuid, String path, boolean overwrite) {
        Storage storage = StorageController.get(storageGuid);
        List<BackupLocation> backupLocationList = BackupLocationController.getBackupLocationList(storage.getGuid());
        validateBackupLocationList(backupLocationList, backupLocationGuid);
        RestoreTask restoreTaskRequest = prepareRestoreTaskRequest(backupLocationGuid, nodeGuid, path, overwrite);
        restore(restoreTaskRequest);
    }

    /**
     * Builds the node restore request. Location and node are references that carry only a GUID,
     * and the path and overwrite flag are passed through unchanged.
     */
    private static RestoreTask prepareRestoreTaskRequest(String backupLocationGuid, String nodeGuid, String path, boolean overwrite) {
        return RestoreTask.builder().
                backupLocation(new NameAndGuid(backupLocationGuid)).
                node(new NameAndGuid(nodeGuid)).
                restorePath(path).
                overwrite(overwrite).
                build();
    }

    /**
     * Submits a plain restore task and prints it as a one-row task list; the
     * `RestoreAndImportTask` overload below uses a different controller call.
     */
    private static void restore(RestoreTask restoreTask) {
        Task result = TaskController.createRestoreTask(restoreTask);
        List<ICLIPrintableEntity> list = new LinkedList<>(List.of(result));
        Common.printList(list, new TaskView());
    }

    /**
     * Restores to a storage provider without choosing a pool; the pool argument is passed as null,
     * so the request carries no pool.
     */
    public static void restoreToStorageProvider(String storageGuid, String backupLocationGuid, String storageProviderGuid,
                                                String name, String path, boolean overwrite, StorageProviderType type) {
        Storage storage = StorageController.get(storageGuid);
        List<BackupLocation> backupLocationList = BackupLocationController.getBackupLocationList(storage.getGuid());
        validateBackupLocationList(backupLocationList, backupLocationGuid);
        // The providers allowed as targets are those the controller offers for the backup behind
        // the chosen location, narrowed by type; the chosen provider must be among them.
        List<StorageProvider> storageProviderList = StorageProviderController.storageProviderListByBackupToBeRestored(getBackupGuid(backupLocationList, backupLocationGuid), type);
        validateStorageProvider(storageProviderList, storageProviderGuid);
        RestoreAndImportTask taskRequest = prepareRestoreTaskRequest(backupLocationGuid, storageProviderGuid, null, name, path, overwrite);
        restore(taskRequest);
    }

    /**
     * Same as the previous overload, with one more step: the pool must belong to the chosen
     * provider, and its GUID is added to the request.
     */
    public static void restoreToStorageProvider(String storageGuid, String backupLocationGuid, String storageProviderGuid, String storagePoolGuid,
                                                String name, String path, boolean overwrite, StorageProviderType type) {
        Storage storage = StorageController.get(storageGuid);
        List<BackupLocation> backupLocationList = BackupLocationController.getBackupLocationList(storage.getGuid());
        validateBackupLocationList(backupLocationList, backupLocationGuid);
        List<StorageProvider> storageProviderList = StorageProviderController.storageProviderListByBackupToBeRestored(getBackupGuid(backupLocationList, backupLocationGuid), type);
        validateStorageProvider(storageProviderList, storageProviderGuid);
        // The provider lookup here cannot miss, because `validateStorageProvider` has already
        // confirmed the GUID is in this list.
        List<StoragePool> storagePoolList = StoragePoolController.listByStorageProvider(getStorageProviderByGuid(storageProviderList, storageProviderGuid));
        validateStoragePool(storagePoolList, storagePoolGuid);
        RestoreAndImportTask taskRequest = prepareRestoreTaskRequest(backupLocationGuid, storageProviderGuid, storagePoolGuid, name, path, overwrite);
        restore(taskRequest);
    }

    /**
     * Throws when the GUID is absent from the list. An empty list is rejected too, since
     * `noneMatch` on an empty stream is true.
     */
    private static void validateBackupLocationList(List<BackupLocation> backupLocationList, String backupLocationGuid) {
        boolean listNotContainGuid = backupLocationList.stream().noneMatch(backupLocation -> backupLocation.getGuid().equals(backupLocationGuid));
        if (backupLocationList.isEmpty() || listNotContainGuid) {
            throw new CliException("Impossible to restore provided backup location because is not a part of storage");
        }
    }

    /**
     * Resolves a backup location GUID to the GUID of the backup it belongs to. It uses the first
     * match found, and it throws only when called for a GUID that was not validated first.
     */
    private static String getBackupGuid(List<BackupLocation> backupLocationList, String backupLocationGuid) {
        return backupLocationList.stream()
                .filter(e -> e.getGuid().equals(backupLocationGuid))
                .findAny()
                .orElseThrow(() -> new CliException("Couldn't find backup location using provided guid"))
                .getBackup()
                .getGuid();
    }

    /**
     * Enforces that the target provider is one of the eligible providers; it uses the same
     * rejection logic as the backup-location check.
     */
    private static void validateStorageProvider(List<StorageProvider> storageProviderList, String storageProviderGuid) {
        boolean listNotContainGuid = storageProviderList.stream().noneMatch(storageProvider -> storageProvider.getGuid().equals(storageProviderGuid));
        if (storageProviderList.isEmpty() || listNotContainGuid) {
            throw new CliException("Impossible to restore provided backup to particular storage provider");
        }
    }

    /**
     * Returns the first provider with the given GUID, so that the full object can be handed to the
     * pool lookup.
     */
    private static StorageProvider getStorageProviderByGuid(List<StorageProvider> storageProviderList, String storageProviderGuid) {
        return storageProviderList.stream()
                .filter(e -> e.getGuid()
                        .equals(storageProviderGuid))
                .findFirst()
                .orElseThrow(() -> new CliException("Couldn't find storage provider using provided guid"));
    }

    /**
     * Enforces that the target pool is one of the pools listed for the chosen provider.
     */
    private static void validateStoragePool(List<StoragePool> storagePoolList, String storagePoolGuid) {
        boolean listNotContainGuid = storagePoolList.stream().noneMatch(storagePool -> storagePool.getGuid().equals(storagePoolGuid));
        if (storagePoolList.isEmpty() || listNotContainGuid) {
            throw new CliException("Impossible to import provided storage provider to particular storage pool");
        }
    }

    /**
     * Builds a restore-and-import request. Path, pool and name are optional and are set only when
     * present. Path and name are skipped only when null or empty, so "  " is still sent. The pool
     * is also skipped when it is whitespace-only.
     */
    private static RestoreAndImportTask prepareRestoreTaskRequest(String backupLocationGuid, String storageProviderGuid, String storagePoolGuid,
                                                                  String restoredName, String path, boolean overwrite) {
        RestoreAndImportTask.RestoreAndImportTaskBuilder taskBuilder = RestoreAndImportTask.builder()
                .backupLocation(new NameAndGuid(backupLocationGuid))
                .storageProvider(new NameAndGuid(storageProviderGuid))
                .overwrite(overwrite);
        if(path != null && !path.isEmpty()){
            taskBuilder.restoreStorageId(path);
        }
        if (storagePoolGuid != null && !storagePoolGuid.isBlank()) {
            taskBuilder.restoreStoragePool(new NameAndGuid(storagePoolGuid));
        }
        if (restoredName != null && !restoredName.isEmpty()) {
            taskBuilder.restoredPeName(restoredName);
        }
        return taskBuilder.build();
    }

    /**
     * Overload chosen by the static type of the request: import restores go through
     * `createRestoreForImportTask`, and the created task is printed.
     */
    private static void restore(RestoreAndImportTask restoreTask) {
        Task result = TaskController.createRestoreForImportTask(restoreTask);
        List<ICLIPrintableEntity> list = new LinkedList<>(List.of(result));
        Common.printList(list, new TaskView());
    }

    /**
     * Does not remove anything directly. It asks for delete tasks for the protected entity and
     * prints them, so the actual deletion happens as those tasks run.
     */
    public static void delete(String storageGuid) {
        List<Task> tasks = TaskController.createDeletePeTask(storageGuid);
        List<ICLIPrintableEntity> list = new LinkedList<>(tasks);
        Common.printList(list, new TaskView());
    }

    /**
     * With `forCompletion` the list is returned without printing, for shell completion. Otherwise
     * it is printed and still returned, unlike `poolList` and `listStorageProviders`, which return
     * an empty list after printing.
     */
    public static List<ICLIPrintableEntity> listStorages(boolean headers, boolean forCompletion) {
        List<ICLIPrintableEntity> list = new LinkedList<>(StorageController.list());
        if (forCompletion)
            return list;
        Common.printList(list, new StorageView(), headers);
        return list;
    }

    public static void listStorages() {
        List<ICLIPrintableEntity> list = new LinkedList<>(StorageController.list());
        Common.printList(list, new StorageView());
    }

    /**
     * Lists backups of every storage-type protected entity, not just one storage.
     */
    public static void listBackups(boolean headers) {
        List<ICLIPrintableEntity> list = new LinkedList<>(BackupController.list(ProtectedEntityType.STORAGE));
        Common.printList(list, new BackupView(), headers);
    }

    /**
     * Lists only the backups of the given storage, fetched through the generic protected-entity
     * controller.
     */
    public static void listBackups(String storageGuid, boolean headers) {
        List<ICLIPrintableEntity> list = new LinkedList<>(ProtectedEntityController.listBackups(storageGuid));
        Common.printList(list, new BackupView(), headers);
    }

    public static void showBackupDetails(String backupGuid) {
        Backup backup = BackupController.get(backupGuid);
        Common.printDetails(backup, new BackupDetailedView());
    }

    public static void showStorageDetails(String storageGuid) {
        Storage storage = StorageController.get(storageGuid);
        Common.printDetails(storage, new StorageDetailedView());
    }

    public static void listStorageTasks(String storageGuid, boolean headers) {
        List<ICLIPrintableEntity> list = new LinkedList<>(ProtectedEntityController.listTasks(storageGuid));
        Common.printList(list, new TaskView(), headers);
    }

    /**
     * Fetches every task and filters them here. Tasks with no backup are skipped, and a task is
     * kept only when its backup's GUID equals `guid`.
     */
    public static void listBackupTasks(String guid, boolean headers) {
        List<ICLIPrintableEntity> list = new LinkedList<>();
        List<Task> tasks = TaskController.list();
        for (Task t : tasks) {
            if (t.getBackup() != null && t.getBackup().getGuid().equals(guid)) {
                list.add(t);
            }
        }
        Common.printList(list, new TaskView(), headers);
    }

    /**
     * Marks one backup's warnings as acknowledged and prints the backup returned by the
     * controller, so the flag is shown as the server now holds it.
     */
    public static void ackBackupWarnings(String guid) {
        Backup b = BackupController.setBackupWarningsAcknowledged(guid, true);
        Common.printDetails(b, new BackupDetailedView());
    }

    /**
     * Acknowledges warnings across the whole storage, then refetches it as a STORAGE entity, so
     * the printed details include the cleared state.
     */
    public static void ackAllBackupWarnings(String storageGuid) {
        ProtectedEntityController.acknowledgeWarnings(storageGuid);
        ProtectedEntity entity = ProtectedEntityController.get(storageGuid, ProtectedEntityType.STORAGE);
        Common.printDetails(entity, new StorageDetailedView());
    }

    /**
     * The user's attribute number is 1-based and the enum lookup is 0-based: number 1 maps to
     * index 0 and number 3 to index 2. The value is applied by reflection and then saved through
     * `updateSettings`.
     */
    public static void setAttribute(String storageGuid, int number, String value) {
        Storage storage = StorageController.get(storageGuid);
        StorageAttribute methodEnum = StorageAttribute.getByNumber(number - 1);
        AttributeReflectionSetter.setAttribute(storage, methodEnum, value);
        updateSettingsAndPrintDetails(storage);
    }

    /**
     * The credential is created on the server first, and its returned GUID is copied onto the
     * local `Credential` before it is attached. Doing this in the other order would make the
     * storage reference a credential with no GUID.
     */
    public static void setSshCredentials(String credentialName, String storageGuid, String user, String password) {
        Storage storage = StorageController.get(storageGuid);
        Credential credential = new Credential(credentialName, user, password, "");
        CredentialDetails credentialDetails = CredentialController.create(credential);
        credential.setGuid(credentialDetails.getGuid());
        storage.setCredential(credential);
        updateSettingsAndPrintDetails(storage);
    }

    /**
     * Parses the command string into arguments, stores it as the pre-snapshot command, and always
     * switches pre-snapshot execution on.
     */
    public static void setPreSnapCmd(String storageGuid, String cmdType, String cmdStr) {
        List<String> cmd = Common.prepareCmdString(cmdStr);
        Storage storage = StorageController.get(storageGuid);
        CommandType commandType = CommandType.fromString(cmdType);

        setCommandArgs(cmd, commandType, storage, AccessCmdType.PRE);

        storage.setPreSnapCmdExecEnabled(true);
        updateSettingsAndPrintDetails(storage);
    }

    /**
     * Mirror of `setPreSnapCmd` for the post-snapshot stage; it sets the post command and always
     * switches post execution on.
     */
    public static void setPostSnapCmd(String storageGuid, String cmdType, String cmdStr) {
        List<String> cmd = Common.prepareCmdString(cmdStr);
        Storage storage = StorageController.get(storageGuid);
        CommandType commandType = CommandType.fromString(cmdType);

        setCommandArgs(cmd, commandType, storage, AccessCmdType.POST);

        storage.setPostSnapCmdExecEnabled(true);
        updateSettingsAndPrintDetails(storage);
    }

    /**
     * Routes on the stage; any stage other than PRE or POST leaves the storage unchanged.
     */
    private static void setCommandArgs(List<String> cmd, CommandType commandType, Storage storage, AccessCmdType executionStage) {
        switch (executionStage) {
            case PRE:
                setPreCommandArgs(cmd, commandType, storage, executionStage);
                break;
            case POST:
                setPostCommandArgs(cmd, commandType, storage, executionStage);
                break;
            default:
                break;
        }
    }

    /**
     * Creates the post command when there is none. Otherwise it overwrites all three fields of the
     * existing `Command` object in place, so nothing from the old command survives.
     */
    private static void setPostCommandArgs(List<String> cmd, CommandType commandType, Storage storage, AccessCmdType executionStage) {
        if (storage.getPostCommand() == null) {
            storage.setPostCommand(new Command(cmd, commandType, executionStage));
            return;
        }
        Command postCommand = storage.getPostCommand();
        postCommand.setCommandArgs(cmd);
        postCommand.setCommandType(commandType);
        postCommand.setExecutionStage(executionStage);
    }

    /**
     * Same create-or-overwrite rule as `setPostCommandArgs`, applied to the pre command.
     */
    private static void setPreCommandArgs(List<String> cmd, CommandType commandType, Storage storage, AccessCmdType executionStage) {
        if (storage.getPreCommand() == null) {
            storage.setPreCommand(new Command(cmd, commandType, executionStage));
            return;
        }
        Command preCommand = storage.getPreCommand();
        preCommand.setCommandArgs(cmd);
        preCommand.setCommandType(commandType);
        preCommand.setExecutionStage(executionStage);
    }

    /**
     * `valueOf` needs the exact constant name, case included; any other string throws
     * `IllegalArgumentException` before the storage is changed.
     */
    public static void setPreSnapStdErrorHandling(String storageGuid, String handling) {
        Storage storage = StorageController.get(storageGuid);
        storage.setPreSnapStdErrorHandling(StdErrorHandling.valueOf(handling));
        updateSettingsAndPrintDetails(storage);
    }

    public static void setPostSnapStdErrorHandling(String storageGuid, String handling) {
        Storage storage = StorageController.get(storageGuid);
        storage.setPostSnapStdErrorHandling(StdErrorHandling.valueOf(handling));
        updateSettingsAndPrintDetails(storage);
    }

    public static void assignStoragePolicy(String storageGuid, String storagePolicyGuid) {
        StorageBackupPolicy policy = StorageBackupPolicyController.get(storagePolicyGuid);
        // the policy's request carries no storages: the storage's settings name its policy
        Storage storage = StorageController.get(storageGuid);
        // The policy's own name-and-GUID is stored, and the storage is saved with
        // `updateSettings`. Afterwards the policy's details are printed, not the storage's.
        storage.setStorageBackupPolicy(policy.getNameAndGuid());
        StorageController.updateSettings(storage);
        StorageBackupPolicyService.showDetails(storagePolicyGuid);
    }

    /**
     * The second argument is passed as-is to the snapshot policy controller, and the policy's
     * name-and-GUID is stored on the storage.
     */
    public static void assignSnapshotPolicy(String storageGuid, String snapshotGuidOrName) {
        Storage storage = StorageController.get(storageGuid);
        StorageSnapshotMgmtPolicy policy = StorageSnapshotMgmtPolicyController.get(snapshotGuidOrName);
        storage.setSnapshotMgmtPolicy(policy.getNameAndGuid());
        updateSettingsAndPrintDetails(storage);
    }

    /**
     * Prints the storage returned by `updateSettings` rather than the local object, so the output
     * shows what the server saved.
     */
    private static void updateSettingsAndPrintDetails(Storage storage) {
        Storage result = StorageController.updateSettings(storage);
        Common.printDetails(result, new StorageDetailedView());
    }

    /**
     * With `forCompletions` the pools are returned unprinted; otherwise they are printed and an
     * empty list is returned.
     */
    public static List<ICLIPrintableEntity> poolList(boolean headers, boolean forCompletions) {
        List<ICLIPrintableEntity> list = new LinkedList<>(StoragePoolController.list());
        if (forCompletions)
            return list;
        Common.printList(list, new StoragePoolView(), headers);
        return Collections.emptyList();
    }

    public static void poolList() {
        List<ICLIPrintableEntity> list = new LinkedList<>(StoragePoolController.list());
        Common.printList(list, new StoragePoolView());
    }

    /**
     * Deletes the pool and then prints the remaining pools.
     */
    public static void deleteStoragePool(String storagePoolGuid) {
        StoragePoolController.delete(storagePoolGuid);
        poolList();
    }

    /**
     * Saves the rename but prints the local pool object, not a copy returned by the server.
     */
    public static void setStoragePoolName(String storagePoolGuid, String name) {
        StoragePool pool = StoragePoolController.get(storagePoolGuid);
        pool.setName(name);
        StoragePoolController.update(pool);
        Common.printList(List.of(pool), new StoragePoolView());
    }

    /**
     * Reads the auth key and configuration files as text before the provider is sent. An
     * unreadable path throws `IllegalArgumentException` and nothing is created. The provider is
     * bound to this node's config GUID.
     */
    public static void createCEPH(StorageProviderType type, String name, String pathAuth, String pathConf, String user) throws ConfigurationException, GeneralSecurityException {
        StorageProvider storageProvider = createStorageProvider(type, name, NodeUtil.getNodeConfigGuid());

        storageProvider.getCephSettings().setCephAuthKey(parseConfigFileToString(pathAuth));
        storageProvider.getCephSettings().setCephConfiguration(parseConfigFileToString(pathConf));
        storageProvider.setUser(user);

        StorageProvider result = StorageProviderController.create(storageProvider);
        Common.printList(Collections.singletonList(result), new StorageProviderView());
    }

    /**
     * Creates a provider with only type, name and the local node config, then prints the created
     * provider.
     */
    public static void createFileSystem(StorageProviderType type, String name) throws GeneralSecurityException, ConfigurationException {
        StorageProvider result = StorageProviderController.create(createStorageProvider(type, name, NodeUtil.getNodeConfigGuid()));
        Common.printList(Collections.singletonList(result), new StorageProviderView());
    }

    /**
     * The type is always AFS and the host doubles as the provider name. Unlike the other create
     * methods, the node config GUID comes from the caller rather than from `NodeUtil`.
     */
    public static void createNutanixFiles(String nodeConfigGuid, String host, String user, String password,
                                          String elementHost, String elementUser, String elementPassword) throws ConfigurationException, GeneralSecurityException {
        StorageProvider storageProvider = createStorageProvider(StorageProviderType.AFS, host, nodeConfigGuid);
        storageProvider.setHost(host);
        storageProvider.setUser(user);
        storageProvider.setPassword(password);
        storageProvider.getAfsSettings().setAfsPrismElementHost(elementHost);
        storageProvider.getAfsSettings().setAfsPrismElementUser(elementUser);
        storageProvider.getAfsSettings().setAfsPrismElementPassword(elementPassword);

        StorageProvider result = StorageProviderController.create(storageProvider);
        Common.printList(Collections.singletonList(result), new StorageProviderView());
    }

    /**
     * Like `createFileSystem`, but it also sets host, user and password before the single create
     * call.
     */
    public static void createNutanixVG(StorageProviderType type, String name,
                                       String host, String user, String password) throws ConfigurationException, GeneralSecurityException {
        StorageProvider storageProvider = createStorageProvider(type, name, NodeUtil.getNodeConfigGuid());
        storageProvider.setHost(host);
        storageProvider.setUser(user);
        storageProvider.setPassword(password);

        StorageProvider result = StorageProviderController.create(storageProvider);
        Common.printList(Collections.singletonList(result), new StorageProviderView());
    }

    /**
     * Builds an unsaved provider; the callers fill in type-specific settings and then call
     * `StorageProviderController.create`.
     */
    private static StorageProvider createStorageProvider(StorageProviderType type, String name, String nodeConfigGuid) {
        StorageProvider storageProvider = new StorageProvider();
        storageProvider.setType(type);
        storageProvider.setName(name);
        storageProvider.setNodeConfig(new NameAndGuid(nodeConfigGuid));
        return storageProvider;
    }

    /**
     * Reads the whole file with `Files.readString`, which decodes UTF-8, and wraps any
     * `IOException` so that callers need no checked handling.
     */
    private static String parseConfigFileToString(String path) {
        Path fileName = Path.of(path);
        try {
            return Files.readString(fileName);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Deletes the provider and then prints the remaining list, with the same brand filtering as
     * `listStorageProviders`.
     */
    public static void deleteStorageProvider(String storageProviderGuid) {
        StorageProviderController.delete(storageProviderGuid);
        listStorageProviders();
    }

    /**
     * Uses `list()` and ignores branding, unlike the `listStorageProviders` variants, which use
     * `listDetailed()` and may filter.
     */
    public static void listAllStorageProviders(boolean headers) {
        List<ICLIPrintableEntity> list = new LinkedList<>(StorageProviderController.list());
        Common.printList(list, new StorageProviderView(), headers);
    }

    /**
     * In a branded build only providers whose type the brand allows are listed. With
     * `forCompletion` that list is returned; after printing, an empty list is returned.
     */
    public static List<ICLIPrintableEntity> listStorageProviders(boolean headers, boolean forCompletion) {
        List<ICLIPrintableEntity> list = brandingManager.isBranded() ? getFilteredStorageProviders()
                : new LinkedList<>(StorageProviderController.listDetailed());
        if (forCompletion)
            return list;
        Common.printList(list, new StorageProviderView(), headers);
        return Collections.emptyList();
    }

    public static void listStorageProviders() {
        List<ICLIPrintableEntity> list = brandingManager.isBranded() ? getFilteredStorageProviders() :
                new LinkedList<>(StorageProviderController.listDetailed());
        Common.printList(list, new StorageProviderView());
    }

    /**
     * Keeps a provider only when its type is in the brand's provider-type collection.
     */
    private static List<ICLIPrintableEntity> getFilteredStorageProviders() {
        return StorageProviderController.listDetailed().stream()
                .filter(storageProvider -> brandingManager.getBrand().getStorageProviders().contains(storageProvider.getType()))
                .collect(Collectors.toList());
    }

    public static void showDetailsStorageProvider(String storageProviderGuid) {
        StorageProvider storageProvider = StorageProviderController.get(storageProviderGuid);
        Common.printDetails(storageProvider, new StorageProviderDetailedView());
    }

    /**
     * Takes every storage the provider controller lists, drops those with no provider reference,
     * and keeps those whose provider GUID matches.
     */
    public static void listStoragesForStorageProvider(String storageProviderGuid, boolean headers) {
        List<ICLIPrintableEntity> list = StorageProviderController
                .listStorages()
                .stream()
                .filter(storage -> Objects.nonNull(storage.getStorageProvider()))
                .filter(storage -> storage.getStorageProvider().getGuid().equals(storageProviderGuid))
                .collect(Collectors.toCollection(LinkedList::new));
        Common.printList(list, new StorageView(), headers);
    }

    /**
     * Same 1-based attribute numbering as `setAttribute`: number 2 selects enum index 1. The
     * change is saved with `update` and the detailed view is printed.
     */
    public static void updateStorageProvider(String storageProviderGuid, int number, String value) {
        StorageProvider storageProvider = StorageProviderController.get(storageProviderGuid);
        StorageProviderAttribute methodEnum = StorageProviderAttribute.getByNumber(number - 1);
        AttributeReflectionSetter.setAttribute(storageProvider, methodEnum, value);
        updateAndPrintDetails(storageProvider);
    }

    /**
     * Saves the provider and prints the detailed view of the server's copy; `updateAndPrint` below
     * prints a one-row list instead.
     */
    private static void updateAndPrintDetails(StorageProvider storageProvider) {
        StorageProvider result = StorageProviderController.update(storageProvider);
        Common.printDetails(result, new StorageProviderDetailedView());
    }

    /**
     * Wraps the single provider's name-and-GUID in an inventory sync request, mapped to the API
     * model, and prints the task or tasks created.
     */
    public static void syncStorageProvider(String storageProviderGuid) {
        StorageProvider storageProvider = StorageProviderController.get(storageProviderGuid);
        InventorySyncTaskRequest request = new InventorySyncTaskRequest();
        request.setStorageProviders(List.of(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(storageProvider.getNameAndGuid())));
        List<ICLIPrintableEntity> result = new LinkedList<>(TaskController.createInventorySyncTask(request));
        Common.printList(result, new TaskView());
    }

    public static void setStorageProviderHost(String storageProviderGuid, String host) {
        StorageProvider storageProvider = StorageProviderController.get(storageProviderGuid);
        storageProvider.setHost(host);
        updateAndPrint(storageProvider);
    }

    /**
     * Saves the provider and prints the returned copy as a single summary row.
     */
    private static void updateAndPrint(StorageProvider storageProvider) {
        StorageProvider result = StorageProviderController.update(storageProvider);
        Common.printList(Collections.singletonList(result), new StorageProviderView());
    }

    /**
     * The node config is fetched so that its name-and-GUID reference can be stored on the
     * provider.
     */
    public static void setStorageProviderConfigNode(String storageProviderGuid, String nodeConfigGuid) {
        StorageProvider storageProvider = StorageProviderController.get(storageProviderGuid);
        NodeConfig nodeConfig = NodeConfigController.get(nodeConfigGuid);
        storageProvider.setNodeConfig(nodeConfig.getNameAndGuid());
        updateAndPrintDetails(storageProvider);
    }

    /**
     * The password goes through its own `changePassword` call, while the user is set locally and
     * saved by the following `update`.
     */
    public static void setStorageProviderCredentials(String storageProviderGuid, String user, String password) {
        StorageProvider storageProvider = StorageProviderController.get(storageProviderGuid);
        storageProvider.setUser(user);
        StorageProviderController.changePassword(storageProviderGuid, password);
        updateAndPrint(storageProvider);
    }

    /**
     * Saves with `update` rather than `updateSettings`, then refetches the storage for printing,
     * so the output reflects the server.
     */
    public static void setPresent(String storageGuid, boolean active) {
        Storage storage = StorageController.get(storageGuid);
        storage.setPresent(active);
        StorageController.update(storage);
        showStorageDetails(storageGuid);
    }

    /**
     * The path change is saved through `updateSettings`, and the storage is then refetched and
     * printed.
     */
    public static void setPath(String storageGuid, String path) {
        Storage storage = StorageController.get(storageGuid);
        storage.setPath(path);
        StorageController.updateSettings(storage);
        showStorageDetails(storageGuid);
    }

    /**
     * Stores the provider's name-and-GUID on the storage; unlike `create`, it leaves the storage
     * provider type as it was.
     */
    public static void setStorageProvider(String storageGuid, String storageProviderGuid) {
        Storage storage = StorageController.get(storageGuid);
        StorageProvider storageProvider = StorageProviderController.get(storageProviderGuid);
        storage.setStorageProvider(storageProvider.getNameAndGuid());
        StorageController.update(storage);
        showStorageDetails(storageGuid);
    }

    /**
     * Returns all pools for callers to use, without printing.
     */
    public static List<ICLIPrintableEntity> listStoragesPool() {
        return new ArrayList<>(StoragePoolController.list());
    }

    public static void setStoragePool(String storageGuid, String storagePoolGuid) {
        Storage storage = StorageController.get(storageGuid);
        StoragePool storagePool = StoragePoolController.get(storagePoolGuid);
        storage.setStoragePool(storagePool.getNameAndGuid());
        StorageController.update(storage);
        showStorageDetails(storageGuid);
    }

    /**
     * Returns every backup that `StorageController.listAllBackups` yields, without printing.
     */
    public static List<ICLIPrintableEntity> listAllAppBackups() {
        return new LinkedList<>(StorageController.listAllBackups());
    }

    /**
     * Renaming is allowed only when the storage's provider type is `FILE_SYSTEM`, and any other
     * type throws `CliException`.
     */
    public static void renameStorage(String storageGuid, String name) {
        Storage storage = StorageController.get(storageGuid);
        if (!isFileSystem(storage))
            throw new CliException("Impossible to change storage name if storage provider type is not a file system");
        storage.setName(name);
        StorageController.update(storage);
        showStorageDetails(storageGuid);
    }

    /**
     * Checks the type recorded on the storage itself, not the type of its referenced provider.
     */
    private static boolean isFileSystem(Storage storage) {
        return storage.getStorageProviderType() == StorageProviderType.FILE_SYSTEM;
    }

}
