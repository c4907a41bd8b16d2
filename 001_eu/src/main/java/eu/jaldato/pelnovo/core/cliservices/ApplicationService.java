/*
 * Command-line operations for applications and their backups. They create, rename and configure
 * applications (backup policy, node configuration, SSH host, key and credentials,
 * command-execution configuration) and manage their environment variables. They also list backups,
 * backup files and tasks, and start export and restore tasks. Most methods fetch an entity from
 * its controller, change it, send it back through update and print the result in a list or
 * detailed view. The backup method joins three sources: the policy's rules, the applications
 * assigned to that policy and the task settings passed in. It then hands the combined task to
 * TaskController. The class itself keeps no state.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.common.CliLogLevel;
import eu.jaldato.pelnovo.core.controller.AppCmdExecConfigController;
import eu.jaldato.pelnovo.core.controller.ApplicationController;
import eu.jaldato.pelnovo.core.controller.BackupController;
import eu.jaldato.pelnovo.core.controller.BackupFileController;
import eu.jaldato.pelnovo.core.controller.BackupLocationController;
import eu.jaldato.pelnovo.core.controller.CredentialController;
import eu.jaldato.pelnovo.core.controller.EnvVariableController;
import eu.jaldato.pelnovo.core.controller.NodeConfigController;
import eu.jaldato.pelnovo.core.controller.TaskController;
import eu.jaldato.pelnovo.core.controller.policy.AppBackupPolicyController;
import eu.jaldato.pelnovo.core.domain.AppCmdExecConfig;
import eu.jaldato.pelnovo.core.domain.Backup;
import eu.jaldato.pelnovo.core.domain.BackupFile;
import eu.jaldato.pelnovo.core.domain.Credential;
import eu.jaldato.pelnovo.core.domain.EnvVariable;
import eu.jaldato.pelnovo.core.domain.Rule;
import eu.jaldato.pelnovo.core.domain.policy.AppBackupPolicy;
import eu.jaldato.pelnovo.core.domain.policy.Policy;
import eu.jaldato.pelnovo.core.domain.protectedentities.Application;
import eu.jaldato.pelnovo.core.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.core.domain.task.Task;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.dto.NameGuidAndType;
import eu.jaldato.pelnovo.core.enums.BackupType;
import eu.jaldato.pelnovo.core.enums.CmdExecMethod;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.core.enums.TaskType;
import eu.jaldato.pelnovo.core.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.core.storageprovidersettings.BackupLocation;
import eu.jaldato.pelnovo.core.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.core.views.ApplicationView;
import eu.jaldato.pelnovo.core.views.BackupFileView;
import eu.jaldato.pelnovo.core.views.BackupView;
import eu.jaldato.pelnovo.core.views.EnvVariableView;
import eu.jaldato.pelnovo.core.views.TaskView;
import eu.jaldato.pelnovo.core.views.detailed.ApplicationDetailedView;
import eu.jaldato.pelnovo.core.views.detailed.BackupDetailedView;

import io.swagger.client.model.CredentialDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.NoArgsConstructor;

import static eu.jaldato.pelnovo.core.common.Common.print;
import static eu.jaldato.pelnovo.core.common.Common.printDetails;
import static eu.jaldato.pelnovo.core.common.Common.printList;
import static lombok.AccessLevel.PRIVATE;

/**
 * Lombok's private no-argument constructor keeps this static-only class from being instantiated.
 */
@NoArgsConstructor(access = PRIVATE)
public class ApplicationService {

    /**
     * The policy is fetched only to obtain its name-and-guid reference; the application is then
     * re-fetched by guid for printing.
     */
    public static void assignAppPolicy(String guid, String policyGuid) {
        Application app = ApplicationController.get(guid);
        AppBackupPolicy policy = AppBackupPolicyController.get(policyGuid);
        app.setAppBackupPolicy(policy.getNameAndGuid());
        ApplicationController.update(app);
        showAppDetails(guid);
    }

    /**
     * Reads the application fresh from the controller and prints it with the detailed view.
     */
    public static void showAppDetails(String guid) {
        Application app = ApplicationController.get(guid);
        printDetails(app, new ApplicationDetailedView());
    }

    /**
     * The variable is linked to its application by a NameAndGuid built from the guid alone; the
     * created record is re-fetched and printed as a one-row list.
     */
    public static void addEnvVariableToApplication(String guid, String name, String value) {
        EnvVariable variable = new EnvVariable();
        variable.setName(name);
        variable.setValue(value);
        variable.setApplication(new NameAndGuid(guid));
        EnvVariable result = EnvVariableController.create(variable);
        showEnvVariable(result.getGuid());
    }

    /**
     * Wraps the single variable in a list so the list view can print it.
     */
    private static void showEnvVariable(String guid) {
        EnvVariable variable = EnvVariableController.get(guid);
        printList(Arrays.asList(variable), new EnvVariableView());
    }

    /**
     * The node configuration is referenced by guid alone without being looked up, unlike
     * setNodeConfig, which fetches it first.
     */
    public static void createApplication(String name, String nodeConfigGuid) {
        Application app = new Application();
        app.setName(name);
        app.setNodeConfig(new NameAndGuid(nodeConfigGuid));
        Application result = ApplicationController.create(app);
        showAppDetails(result.getGuid());
    }

    /**
     * After the delete, the remaining applications are listed.
     */
    public static void deleteApplication(String guid) {
        ApplicationController.delete(guid);
        listApp();
    }

    /**
     * Unlike the command-configuration listing, the entities are returned both when forCompletion
     * is set and after printing.
     */
    public static List<ICLIPrintableEntity> listApp(boolean headers, boolean forCompletion){
        List<ICLIPrintableEntity> list = new LinkedList<>(ApplicationController.list());
        if (forCompletion)
            return list;
        printList(list, new ApplicationView(), headers);
        return list;
    }

    public static void listApp() {
        List<ICLIPrintableEntity> list = new LinkedList<>(ApplicationController.list());
        printList(list, new ApplicationView());
    }

    /**
     * Wraps the single policy guid in a one-element list for the controller query.
     */
    public static LinkedList<Application> listAppByPolicy(String policyGuid) {
        return new LinkedList<>(ApplicationController.listAppByPolicy(List.of(policyGuid)));
    }

    /**
     * The owning application's guid is read before the delete so that application's remaining
     * variables can be listed afterwards.
     */
    public static void deleteEnvVariable(String guid) {
        String appGuid = EnvVariableController.get(guid).getApplication().getGuid();
        EnvVariableController.delete(guid);
        listEnvVariables(appGuid);
    }

    /**
     * Variables of one application, printed with the given header flag.
     */
    public static void listEnvVariables(String appGuid, boolean headers) {
        List<ICLIPrintableEntity> list = new LinkedList<>();
        list.addAll(EnvVariableController.list(appGuid));
        printList(list, new EnvVariableView(), headers);
    }

    /**
     * Same listing through the printList overload that takes no header flag.
     */
    public static void listEnvVariables(String appGuid) {
        List<ICLIPrintableEntity> list = new LinkedList<>();
        list.addAll(EnvVariableController.list(appGuid));
        printList(list, new EnvVariableView());
    }

    /**
     * Prints the backups the controller reports for one application.
     */
    public static void listBackups(String guid, boolean headers) {
        List<ICLIPrintableEntity> list = new LinkedList<>();
        list.addAll( ApplicationController.listBackups(guid));
        printList(list, new BackupView(), headers);
    }

    /**
     * Returns every application backup without printing anything.
     */
    public static List<ICLIPrintableEntity> listAllAppBackups() {
        return new LinkedList<>(ApplicationController.listAllBackups());
    }

    /**
     * The name is set unconditionally, with no null check.
     */
    public static void updateApp(String guid, String name) {
        Application app = ApplicationController.get(guid);
        app.setName(name);
        Application result = ApplicationController.update(app);
        showAppDetails(result.getGuid());
    }

    /**
     * Every field is overwritten, including the owning application, so this can also move a
     * variable to another application.
     */
    public static void updateEnvVariable(String guid, String appGuid, String name, String value, boolean hide) {
        EnvVariable variable = EnvVariableController.get(guid);
        variable.setApplication(new NameAndGuid(appGuid));
        variable.setName(name);
        variable.setValue(value);
        variable.setHiddenInUI(hide);
        EnvVariable result = EnvVariableController.update(variable);
        showEnvVariable(result.getGuid());
    }

    /**
     * Stores the key path as given and prints the updated application.
     */
    public static void setSshKeyPath(String guid, String keyPath) {
        Application app = ApplicationController.get(guid);
        app.setSshKeyPath(keyPath);
        ApplicationController.update(app);
        showAppDetails(guid);
    }

    /**
     * Looking up the node configuration lets the stored reference carry its current name as well
     * as its guid.
     */
    public static void setNodeConfig(String guid, String nodeConfigGuid) {
        Application app = ApplicationController.get(guid);
        NodeConfig nodeConfig = NodeConfigController.get(nodeConfigGuid);
        app.setNodeConfig(nodeConfig.getNameAndGuid());
        ApplicationController.update(app);
        showAppDetails(guid);
    }

    /**
     * The credential record is created first to obtain a guid, which is copied onto the local
     * Credential before it is attached. Note the order of the first two parameters: name, then
     * application guid.
     */
    public static void setSshCredentials(String name, String guid, String user, String password) {
        Application app = ApplicationController.get(guid);
        Credential credential = new Credential(name, user, password, "");
        CredentialDetails credentialDetails = CredentialController.create(credential);
        credential.setGuid(credentialDetails.getGuid());

        app.setCredential(credential);
        ApplicationController.update(app);
        showAppDetails(guid);
    }

    /**
     * Host and port are always replaced together.
     */
    public static void setSshHost(String guid, String host, int port) {
        Application app = ApplicationController.get(guid);
        app.setSshHost(host);
        app.setSshPort(port);
        ApplicationController.update(app);
        showAppDetails(guid);
    }

    /**
     * Single-application counterpart of ApplicationCmdExecService.assignAppToConfig; prints this
     * application's details instead of the configuration list.
     */
    public static void setAppCmdExecConfig(String guid, String configGuid) {
        Application app = ApplicationController.get(guid);
        AppCmdExecConfig config = AppCmdExecConfigController.get(configGuid);
        app.setAppCmdExecConfig(config.getNameAndGuid());
        ApplicationController.update(app);
        showAppDetails(guid);
    }

    /**
     * Only backups of protected-entity type APP are listed.
     */
    public static void listAppBackupRestore(boolean headers) {
        List<ICLIPrintableEntity> list = new LinkedList<>(BackupController.list(ProtectedEntityType.APP));
        printList(list, new BackupView(), headers);
    }

    /**
     * Lists the backup files the controller returns for the given guid.
     */
    public static void listAppBackupRestoreFiles(String guid, boolean headers) {
        List<ICLIPrintableEntity> list = new LinkedList<>( BackupFileController.listBackupFiles( guid ) );
        printList(list, new BackupFileView(), headers);
    }

    /**
     * Fetches every task and keeps those whose backup guid matches. Tasks with no backup are
     * skipped.
     */
    public static void listTasks(String guid, boolean headers) {
        List<ICLIPrintableEntity> list = new LinkedList<>();

        List<Task> tasks = TaskController.list();
        for (Task t: tasks){
            if (t.getBackup() != null && t.getBackup().getGuid().equals(guid)) list.add(t);
        }
        printList( list, new TaskView(), headers);
    }

    /**
     * Builds one template export task and hands it to TaskController, then prints the tasks it
     * returns. The protected entities are the applications assigned to the policy at call time.
     * Set.copyOf drops duplicate rules and throws on a null list or null element.
     */
    public static void backup(String policyGuid, int priority, int retryCount, BackupType backupType) {
        AppBackupPolicy policy = ApplicationBackupPolicyService.apiGet(policyGuid);
        LinkedList<Application> listAppByPolicy = listAppByPolicy(policyGuid);
        Task task = new Task();
        task.setType(TaskType.EXPORT);
        task.setBackupType(backupType);
        task.setPriority(priority);
        task.setRetryCount(retryCount);
        task.setRules(Set.copyOf(policy.getRules()));
        task.setProtectedEntities(listAppByPolicy.stream()
                .map(ProtectedEntity::getNameGuidAndType)
                .collect(Collectors.toList()));
        List<Task> result = TaskController.createExportTasks(task);
        List<ICLIPrintableEntity> list = new LinkedList<>(result);
        printList(list, new TaskView());
    }

    /**
     * Precondition: the application must have a backup policy assigned, otherwise
     * IllegalArgumentException is thrown before any policy lookup.
     */
    protected static Policy<? extends Rule> getBackupPolicy(String protectedEntityGuid) {
        Application app = ApplicationController.get(protectedEntityGuid);
        if(app.getAppBackupPolicy() == null)
            throw new IllegalArgumentException("Application must have a backup policy assigned");
        return AppBackupPolicyController.get(app.getAppBackupPolicy().getGuid());
    }

    /**
     * Fetches the backup and prints it with the detailed view.
     */
    public static void showBackupRestoreDetails(String guid) {
        Backup backup = BackupController.get(guid);
        printDetails(backup, new BackupDetailedView());
    }

    /**
     * Prints the detailed file entries for the given guid.
     */
    public static void showBackupRestoreFileDetails(String guid) {
        List<BackupFile> backupFile = BackupFileController.listBackupDetailedFiles(guid);
        printList(new ArrayList<> (backupFile), new BackupFileView());
    }

    /**
     * Prints only the backup's status text at INFO level.
     */
    public static void showBackupRestoreStatusInfo(String guid) {
        Backup backup = BackupController.get(guid);
        print( backup.getStatusInfo(), CliLogLevel.INFO );
    }

    /**
     * The guid names a backup location, not a backup. The task takes both the location itself and
     * the backup that location points to.
     */
    public static void restoreBackupRestore(String guid, String dir) {
        BackupLocation location = BackupLocationController.get(guid);
        Task task = new Task();
        task.setBackup(location.getBackup());
        task.setBackupLocation(location);
        task.setType(TaskType.RESTORE);
        task.setRestorePath(dir);
        Task result = TaskController.create(task);
        List<ICLIPrintableEntity> list = new LinkedList<>();
        list.add(result);
        printList(list, new TaskView());
    }

    /**
     * The destination application's configuration must use REMOTE_SSH; otherwise a message is
     * printed and no task is created. A path of "d", in any case, selects /tmp as the restore
     * storage id, and any other path is used as given. A null path throws on equalsIgnoreCase.
     */
    public static void restoreBackupRestoreAndImport(String backupGuid, String dstAppGuid, String path) {
        Backup backup = BackupController.get(backupGuid);
        AppCmdExecConfig conf = ProtectedEntityUtil.fetchAppConfigObject(dstAppGuid);
        if(conf.getCmdExecMethod() != CmdExecMethod.REMOTE_SSH){
            System.out.println("Target application is not set to support REMOTE_SSH");
            return;
        }
        Task task = new Task();
        if (path.equalsIgnoreCase("d"))
            task.setRestoreStorageId("/tmp");
        else
            task.setRestoreStorageId( path );
        task.setBackup(backup.getNameAndGuid());
        task.setType(TaskType.RESTORE);
        NameGuidAndType appGuid =
                ApplicationController.get(dstAppGuid).getNameGuidAndType();
        task.setDstProtectedEntity(appGuid);
        Task result = TaskController.create(task);
        List<ICLIPrintableEntity> list = new LinkedList<>();
        list.add(result);
        printList(list, new TaskView());
    }

}
