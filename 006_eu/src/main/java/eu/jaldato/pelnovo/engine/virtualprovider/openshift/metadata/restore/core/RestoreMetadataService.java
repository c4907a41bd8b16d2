/*
 * Restores an app's metadata from a backup into a requested namespace by nesting steps that each
 * acquire a resource and release it afterwards. It first rejects the request when a workload of
 * the requested type and name already exists. It then sets up a working environment, creates a
 * temporary namespace, uploads the backup, creates a config map of resource modifications plus a
 * restore object, and waits for that restore to complete. Last, it transfers the app from the
 * temporary namespace to its destination. Each acquired resource is released in a finally block in
 * reverse order of acquisition, so cleanup runs whether or not a later step throws, and the
 * collaborators are the only state the service holds.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.core.RemoveBackupFromEnvironmentService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.core.UploadBackupToEnvironmentService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.usecase.RemoveBackupFromEnvironmentCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.usecase.RemoveBackupFromEnvironmentUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.usecase.UploadBackupToEnvironmentUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.usecase.UploadedMetadataBackup;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.core.exception.RestoreMetadataException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.infrastructure.DefaultFilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.infrastructure.FilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.core.TransferAppToNamespaceService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.usecase.TransferAppToNamespaceUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.usecase.TransferredApp;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.usecase.RestoreMetadataCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.usecase.RestoreMetadataUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.usecase.RestoredApp;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.core.RemoveEnvironmentSetupService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.core.SetupEnvironmentService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.usecase.RemoveEnvironmentSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.usecase.RemoveEnvironmentSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.usecase.SetupEnvironmentCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.usecase.SetupEnvironmentUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.core.WaitForResourceService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceUseCase;

import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Implements the restore use case as a chain of private methods in which each method acquires one
 * resource, calls the next method inside a try block, and releases that resource in the matching
 * finally block.
 */
public class RestoreMetadataService implements RestoreMetadataUseCase {

    private static final Logger log = LogManager.getLogger(RestoreMetadataService.class);

    /**
     * Serves the existence checks, temporary namespace creation and deletion, config map handling,
     * restore creation and restore completion polling.
     */
    private final ContainerPlatformApiClient containerPlatformApiClient;
    /**
     * Used only during cleanup, to delete the local directory that belongs to a restore.
     */
    private final FilesystemClient filesystemClient;
    private final TransferAppToNamespaceUseCase transferAppToNamespaceUseCase;
    private final UploadBackupToEnvironmentUseCase uploadBackupToEnvironmentUseCase;
    private final RemoveBackupFromEnvironmentUseCase removeBackupFromEnvironmentUseCase;
    private final WaitForResourceUseCase waitForResourceUseCase;
    private final SetupEnvironmentUseCase setupEnvironmentUseCase;
    private final RemoveEnvironmentSetupUseCase removeEnvironmentSetupUseCase;

    /**
     * The existence check runs before any environment, namespace or backup is created, so a name
     * conflict fails the call without leaving anything behind to clean up.
     */
    @Override
    public RestoredApp restore(RestoreMetadataCommand command) {
        checkIfAppAlreadyExists(command);
        Restore restore = Restore.of(command);
        EnvironmentSetupParams setupParams = EnvironmentSetupParams.of(command);
        return setupEnvironmentAndRestore(command, restore, setupParams);
    }

    /**
     * Looks for an existing workload named getRestoreName in getRestoreNamespace, choosing the
     * client check by resource type; UNDEFINED and any type not listed here throw before the
     * client is called.
     */
    private void checkIfAppAlreadyExists(RestoreMetadataCommand command) {
        boolean appExists;
        switch (command.getType()) {
            case DEPLOYMENT:
                appExists = containerPlatformApiClient.deploymentExists(command.getRestoreNamespace(), command.getRestoreName());
                break;
            case DEPLOYMENT_CONFIG:
                appExists = containerPlatformApiClient.deploymentConfigExists(command.getRestoreNamespace(), command.getRestoreName());
                break;
            case STATEFUL_SET:
                appExists = containerPlatformApiClient.statefulSetExists(command.getRestoreNamespace(), command.getRestoreName());
                break;
            case DAEMON_SET:
                appExists = containerPlatformApiClient.daemonSetExists(command.getRestoreNamespace(), command.getRestoreName());
                break;
            case VIRTUAL_MACHINE:
                appExists = containerPlatformApiClient.virtualMachineExists(command.getRestoreNamespace(), command.getRestoreName());
                break;
            case UNDEFINED:
            default:
                throw new RestoreMetadataException("Resource type is undefined");
        }

        // A match is reported with the type's description, name and namespace, for example
        // "<description> myapp in project prod already exists", and stops the restore.
        if (appExists) {
            throw new RestoreMetadataException(
                    String.format("%s %s in project %s already exists",
                            command.getType().getDescription(), command.getRestoreName(), command.getRestoreNamespace()));
        }
    }

    /**
     * The environment setup call sits outside the try block, so removing the setup runs only after
     * a successful setup, and it runs even if the restore below throws.
     */
    private RestoredApp setupEnvironmentAndRestore(RestoreMetadataCommand mainCommand, Restore restore, EnvironmentSetupParams setupParams) {
        SetupEnvironmentCommand setupEnvironmentCommand = setupParams.setupEnvironmentCommand();
        Environment environment = Environment.of(setupEnvironmentUseCase.setup(setupEnvironmentCommand));

        try {
            return createTempNamespaceAndRestore(mainCommand, restore, environment);
        } finally {
            RemoveEnvironmentSetupCommand removeEnvironmentSetupCommand = setupParams.removeEnvironmentSetupCommand();
            removeEnvironmentSetupUseCase.remove(removeEnvironmentSetupCommand);
        }
    }

    private RestoredApp createTempNamespaceAndRestore(RestoreMetadataCommand mainCommand, Restore restore, Environment environment) {
        // The temporary namespace is created before the try block, so it is deleted only if
        // creation succeeded; it is deleted after both success and failure.
        String tempNamespace = containerPlatformApiClient.createTempNamespace();
        try {
            return uploadBackupAndRestore(mainCommand, restore, environment, tempNamespace);
        } finally {
            containerPlatformApiClient.deleteNamespace(tempNamespace);
        }
    }

    private RestoredApp uploadBackupAndRestore(RestoreMetadataCommand mainCommand, Restore restore, Environment environment, String tempNamespace) {
        // The upload sits outside the try block, so if it fails, neither the backup removal nor
        // the restore directory removal runs at this level.
        UploadedMetadataBackup backup = uploadBackupToEnvironmentUseCase.upload(environment.uploadBackupToEnvironmentCommand(mainCommand));

        try {
            // The original namespace comes from the command and the target is the temporary
            // namespace, so the restore lands there first; the transfer on the next line then
            // moves the app on, using a command built from the main command and the temporary
            // namespace.
            createRestore(restore, backup, mainCommand.getNamespace(), tempNamespace, mainCommand.getRestoreStorageId());
            TransferredApp transferredApp = transferAppToNamespaceUseCase.transfer(environment.transferAppToNamespaceCommand(mainCommand, tempNamespace));
            return RestoredApp.of(transferredApp);
        } finally {
            // The backup is removed before the local restore directory; these two calls run in
            // sequence, so an exception from the first one skips the second.
            removeBackup(backup);
            removeRestore(restore, environment);
        }
    }

    private void createRestore(Restore restore, UploadedMetadataBackup backup, String originalNamespace, String targetNamespace, String restoreStorageId) {
        // The modifier is derived from the restore and the storage id, and its config map name is
        // passed to createRestore, which ties the restore to these modifications.
        ResourceModifier modifier = ResourceModifier.of(restore, restoreStorageId);
        try {
            // The config map must exist before the restore that names it is created; the finally
            // block deletes it after both success and failure.
            containerPlatformApiClient.createConfigMap(modifier.getNamespace(), modifier.getName(), modifier.getPatch());
            containerPlatformApiClient.createRestore(restore.getNamespace(),
                    restore.getName(),
                    backup.getName(),
                    originalNamespace,
                    targetNamespace,
                    modifier.getName());
            // Waiting happens inside the try block, so the config map stays in place until the
            // restore has completed or the wait fails, and is deleted only after that.
            waitForRestore(restore, backup);
        } finally {
            containerPlatformApiClient.deleteConfigMap(modifier.getNamespace(), modifier.getName());
        }
    }

    private void waitForRestore(Restore restore, UploadedMetadataBackup backup) {
        log.info("Restore for {}/{} was created", backup.getNamespace(), backup.getName());
        // Polls isRestoreCompleted for this restore's namespace and name, with the two durations
        // converted to milliseconds: five minutes gives 300000 and five seconds gives 5000; the
        // text names the restore in messages from the wait.
        WaitForResourceCommand command = WaitForResourceCommand.of(
                () -> containerPlatformApiClient.isRestoreCompleted(restore.getNamespace(), restore.getName()),
                TimeUnit.MINUTES.toMillis(5),
                TimeUnit.SECONDS.toMillis(5),
                String.format("Completing OADP restore %s/%s", restore.getNamespace(), restore.getName())
        );
        // Blocks the calling thread; any failure propagates up the chain and triggers each
        // enclosing finally block in turn.
        waitForResourceUseCase.wait(command);
    }

    private void removeBackup(UploadedMetadataBackup backup) {
        // Uses the namespace and name returned by the upload rather than values from the command,
        // so the removal targets the uploaded object.
        RemoveBackupFromEnvironmentCommand command = RemoveBackupFromEnvironmentCommand.of(backup.getNamespace(), backup.getName());
        removeBackupFromEnvironmentUseCase.remove(command);
    }

    private void removeRestore(Restore restore, Environment environment) {
        // The path comes from the environment and the restore name, and removeIfExists is called
        // because this runs in a finally block that may be reached whether or not the directory
        // was ever created.
        filesystemClient.removeIfExists(environment.getRestoreDirectory(restore.getName()));
    }

    /**
     * Builds the production wiring from a single ResourceClient; the filesystem client, the
     * waiting service and the setup removal service are created without it.
     */
    public static RestoreMetadataService of(ResourceClient client) {
        ContainerPlatformFabric8Client containerPlatformApiClient = ContainerPlatformFabric8Client.of(client);
        DefaultFilesystemClient filesystemClient = DefaultFilesystemClient.of();
        TransferAppToNamespaceService transferAppToNamespaceUseCase = TransferAppToNamespaceService.of(client);
        UploadBackupToEnvironmentService uploadBackupToEnvironmentUseCase = UploadBackupToEnvironmentService.of(client);
        RemoveBackupFromEnvironmentService removeBackupFromEnvironmentUseCase = RemoveBackupFromEnvironmentService.of(client);
        WaitForResourceService waitForResourceUseCase = WaitForResourceService.of();
        SetupEnvironmentService setupEnvironmentUseCase = SetupEnvironmentService.of(client);
        RemoveEnvironmentSetupService removeEnvironmentSetupUseCase = RemoveEnvironmentSetupService.of();
        return new RestoreMetadataService(containerPlatformApiClient,
                filesystemClient,
                transferAppToNamespaceUseCase,
                uploadBackupToEnvironmentUseCase,
                removeBackupFromEnvironmentUseCase,
                waitForResourceUseCase,
                setupEnvironmentUseCase,
                removeEnvironmentSetupUseCase);
    }

    /**
     * Accepts every collaborator directly, so callers can supply their own implementations of each
     * interface.
     */
    public static RestoreMetadataService of(ContainerPlatformApiClient containerPlatformApiClient,
                                            FilesystemClient filesystemClient,
                                            TransferAppToNamespaceUseCase transferAppToNamespaceUseCase,
                                            UploadBackupToEnvironmentUseCase uploadBackupToEnvironmentUseCase,
                                            RemoveBackupFromEnvironmentUseCase removeBackupFromEnvironmentUseCase,
                                            WaitForResourceUseCase waitForResourceUseCase,
                                            SetupEnvironmentUseCase setupEnvironmentUseCase,
                                            RemoveEnvironmentSetupUseCase removeEnvironmentSetupUseCase) {
        return new RestoreMetadataService(containerPlatformApiClient,
                filesystemClient,
                transferAppToNamespaceUseCase,
                uploadBackupToEnvironmentUseCase,
                removeBackupFromEnvironmentUseCase,
                waitForResourceUseCase,
                setupEnvironmentUseCase,
                removeEnvironmentSetupUseCase);
    }

    /**
     * Private, so instances are created only through the two factory methods.
     */
    private RestoreMetadataService(ContainerPlatformApiClient containerPlatformApiClient,
                                   FilesystemClient filesystemClient,
                                   TransferAppToNamespaceUseCase transferAppToNamespaceUseCase,
                                   UploadBackupToEnvironmentUseCase uploadBackupToEnvironmentUseCase,
                                   RemoveBackupFromEnvironmentUseCase removeBackupFromEnvironmentUseCase,
                                   WaitForResourceUseCase waitForResourceUseCase,
                                   SetupEnvironmentUseCase setupEnvironmentUseCase,
                                   RemoveEnvironmentSetupUseCase removeEnvironmentSetupUseCase) {
        this.containerPlatformApiClient = containerPlatformApiClient;
        this.filesystemClient = filesystemClient;
        this.transferAppToNamespaceUseCase = transferAppToNamespaceUseCase;
        this.uploadBackupToEnvironmentUseCase = uploadBackupToEnvironmentUseCase;
        this.removeBackupFromEnvironmentUseCase = removeBackupFromEnvironmentUseCase;
        this.waitForResourceUseCase = waitForResourceUseCase;
        this.setupEnvironmentUseCase = setupEnvironmentUseCase;
        this.removeEnvironmentSetupUseCase = removeEnvironmentSetupUseCase;
    }
}
