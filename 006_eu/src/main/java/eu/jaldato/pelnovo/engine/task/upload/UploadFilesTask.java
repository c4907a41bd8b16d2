/*
 * Runs an upload task that copies the files chosen in the task's upload settings to a remote host
 * over SSH or PowerShell. run() loads the protected entity, builds credentials from the stored
 * credential and the entity's port, gets a connector, uploads, and then marks the task finished or
 * failed. A native PowerShell connector is handed the source paths and a .zip destination
 * directly. Other paths first pack the files into a local tar.gz staging file, transfer it, and
 * delete it in run()'s finally block.
 */
package eu.jaldato.pelnovo.engine.task.upload;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Credential;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.UploadFiles;
import eu.jaldato.pelnovo.engine.api.domain.WinRmSettings;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.api.enums.CommandType;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.api.enums.ThreadContextKey;
import eu.jaldato.pelnovo.engine.remote.AbstractTransferFactory;
import eu.jaldato.pelnovo.engine.remote.RemoteConnectorFactory;
import eu.jaldato.pelnovo.engine.remote.Transfer;
import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellConnector;
import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellTransportType;
import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.ITask;
import eu.jaldato.pelnovo.engine.task.executor.RemoteConnector;
import eu.jaldato.pelnovo.engine.util.FilesystemUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.ThreadContextUtil;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.persistence.tools.file.FileUtil;

public class UploadFilesTask implements ITask {
    private Task task;
    /**
     * The remote archive keeps the tar.gz name for SSH and for non-native PowerShell; only native
     * PowerShell uploads use the .zip name.
     */
    private static final String TAR_DESTINATION_FILE_NAME = "file-level-restore.tar.gz";
    private static final String ZIP_DESTINATION_FILE_NAME = "file-level-restore.zip";
    /**
     * Local staging archive of this instance, deleted after each run.
     */
    private final String stagingPath = NewNodePathRouter.createProd().createByToggle() + "/" + UUID.randomUUID() + "-" + TAR_DESTINATION_FILE_NAME;

    protected static final Logger LOGGER = LogManager.getLogger();
    /**
     * The port treated as an unchanged SSH default when deciding whether to switch to the
     * PowerShell port.
     */
    private static final Integer defaultSshPort = 22;
    /**
     * Resolved once, when the instance is created, and reused for the run.
     */
    private final RepositoryRegistry repo = Registry.repo();

    public UploadFilesTask(Task task) {
        this.task = task;
    }


    @Override
    public void run() {
        try {
            ThreadContextUtil.push(ThreadContextKey.TASK, this.task.getGuid());
            // Checks before any remote work; any exception raised here is caught below and
            // finishes the task as FAILED.
            TaskUtil.checkIfTaskCancelledOrFailed(this.task);

            NameGuidAndType peNameGuidType = this.task.getProtectedEntity();

            ProtectedEntity protectedEntity = repo.protectedEntity().get(peNameGuidType);

            UploadSshCredentials uploadCredential = getUploadCredential(this.task.getUploadFiles(),protectedEntity);

            CommandType commandType = this.task.getUploadFiles().getCommandType();

            RemoteConnector remoteConnector = RemoteConnectorFactory.getConnector(commandType,
                    uploadCredential,
                    this.task);

            upload(remoteConnector, this.task, commandType);
            finishTask(this.task, TaskState.FINISHED, null);

        } catch (Throwable e) {
            // Catching Throwable means errors from lookups, the connector or archiving all end the
            // task as FAILED with the upload prefix instead of escaping run().
            this.task = finishTask(this.task, TaskState.FAILED, e, "Upload task failed: ");
        } finally {
            // Runs on success and failure alike; on the native PowerShell path compressUploadFiles
            // never ran, so no staging archive was written by this instance.
            FileUtil.delete(new File(stagingPath));
        }
    }

    private UploadSshCredentials getUploadCredential(UploadFiles uploadFiles, ProtectedEntity protectedEntity) {
        String host = uploadFiles.getHost();

        Integer port = getValidPort(protectedEntity);

        String credentialGuid = uploadFiles.getCredentialGuid();
        Credential credential = repo.credential().get(credentialGuid);
        String user = credential.getUser();
        String password = credential.getPassword();
        PowerShellTransportType powerShellTransportType = credential.getPowerShellTransportType();
        WinRmSettings winRmSettings =
                uploadFiles.getCommandType() == CommandType.POWERSHELL ? repo.credential().getWinRmSettings(credentialGuid) : null;
        // The key path is always null here; WinRM settings are loaded only for POWERSHELL commands
        // and stay null otherwise.
        return new UploadSshCredentials(host, port, user, password, null, powerShellTransportType, winRmSettings);
    }

    private Integer getValidPort(ProtectedEntity protectedEntity) {
        // For PowerShell, an entity still on port 22 is switched to the command type's own port;
        // e.g. sshPort 22 with POWERSHELL gives CommandType.POWERSHELL.getPort(), while 2222 is
        // kept, and SSH always uses the entity's port.
        if (task.getUploadFiles().getCommandType() == CommandType.POWERSHELL && isDefaultSshPort(protectedEntity)) {
            return task.getUploadFiles().getCommandType().getPort();
        }

        return protectedEntity.getSshPort();
    }

    private boolean isDefaultSshPort(ProtectedEntity protectedEntity) {
        // Objects.equals treats a null port as not the default, so getValidPort returns that null
        // unchanged.
        return Objects.equals(protectedEntity.getSshPort(), defaultSshPort);
    }

    private void upload(RemoteConnector remoteConnector, Task task, CommandType commandType) {
        List<String> paths = task.getUploadFiles().getPaths();
        String basePath = task.getUploadFiles().getBasePath();

        // The native branch needs all three conditions: a POWERSHELL command, a
        // PowerShellConnector, and native operations enabled; failing any one, the
        // archive-and-transfer path runs.
        if (commandType == CommandType.POWERSHELL && remoteConnector instanceof PowerShellConnector powerShellConnector && powerShellConnector.isNativeOperationsEnabled()) {
            final String destinationPath = getCorrectPath(task, commandType, true);
            powerShellConnector.uploadArchive(basePath, paths, destinationPath);
            return;
        }

        final String destinationPath = getCorrectPath(task, commandType, false);
        // Compression comes first so the staging file exists before the transfer that points at
        // stagingPath is built and uploaded.
        compressUploadFiles(basePath, paths);
        List<Transfer> specifiedAbstractTransfers = getAbstractTransfers(destinationPath, remoteConnector, commandType);
        remoteConnector.upload(specifiedAbstractTransfers);
    }

    private String getCorrectPath(Task task, CommandType commandType, boolean nativePowerShellUpload) {
        switch (commandType) {
            case SSH:
                // Example: destination /srv/data gives /srv/data/file-level-restore.tar.gz;
                // PowerShell joins with a backslash instead, e.g. C:\data\file-level-restore.zip
                // for a native upload.
                return task.getUploadFiles().getDestinationPath() + "/" + TAR_DESTINATION_FILE_NAME;
            case POWERSHELL:
                return task.getUploadFiles().getDestinationPath() + "\\" + (nativePowerShellUpload ?
                        ZIP_DESTINATION_FILE_NAME : TAR_DESTINATION_FILE_NAME);
            default:
                // Any other command type has no destination format and ends the task as FAILED
                // through run()'s catch.
                throw new IllegalArgumentException(commandType.toString());
        }
    }

    private void compressUploadFiles(String basePath, List<String> sourcePaths) {
        // An IOException is logged and rethrown, so the upload step does not run.
        try {
            FilesystemUtil.compressEntireDirectoryOrSingleFile(basePath, sourcePaths, stagingPath);
        } catch (IOException e) {
            LOGGER.error(e);
            throw new UncheckedIOException(e);
        }
    }

    private List<Transfer> getAbstractTransfers(String destination, RemoteConnector remoteConnector, CommandType commandType) {
        // A single transfer carries the whole staging archive to the computed remote path.
        return List.of(AbstractTransferFactory.getAbstractTransfer(stagingPath, destination, remoteConnector, commandType));
    }

    @Override
    public String getName() {
        return "upload file";
    }
}
