/*
 * Base for application sources reached over SSH: it holds one connector built from the application
 * and task and exposes the application's SSH credentials. importFull hands the upload and
 * extraction to ImportUtil and then checks each command result. The environment-variable helpers
 * share scriptPath. setupEnvVars writes a local bash script of export lines, uploads it to the
 * same path on the host unless it already exists there, and registers it with the connector.
 * deleteEnvVarScriptFileIfNeeded removes both copies afterwards; StreamAppSource pairs the two
 * calls around its export.
 */
package eu.jaldato.pelnovo.engine.applicationsource.remote;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Application;
import eu.jaldato.pelnovo.engine.api.enums.CmdExecMethod;
import eu.jaldato.pelnovo.engine.api.enums.SourceType;
import eu.jaldato.pelnovo.engine.applicationsource.AbstractApplicationSource;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.remote.ssh.ISshCredentials;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.ChannelSftpWrapper;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.exception.SshCopyException;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.AbstractSshTransfer;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshFileTransfer;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public abstract class RemoteAppSource extends AbstractApplicationSource implements ISshCredentials {

    /**
     * Replaced with a fresh list on each delete, so only the script is sent for deletion.
     */
    protected List<AbstractSshTransfer> downloadList = new LinkedList<>();
    protected final SshConnector ssh;
    protected SshFileTransfer sshTransfer;
    protected ChannelSftpWrapper sftpChannel;
    /**
     * Stays empty until a script is generated; an empty or blank value means there is nothing to
     * delete.
     */
    protected String scriptPath = "";

    public RemoteAppSource(Task task, SourceType sourceType, Application app) {
        super(task, CmdExecMethod.REMOTE_SSH, sourceType, app);
        ssh = Registry.sshConnector().withStrictCheckingIfHostKeyPresent(app, task);
    }

    @Override
    public InstanceScopedInventory importFull(Application app, Backup backup, ImportTargetProperties properties, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) {
        // For each result, warnings are recorded before the failure check, so an earlier result's
        // warnings are kept even if a later one throws.
        List<ExecResult> execResult = new ImportUtil().importApp(ssh, app, restoredFiles, task);
        execResult.forEach(result -> {
            addRequiredWarnings(result);
            throwExceptionIfNeeded(result);
        });
        // Import yields no inventory, whatever was uploaded or extracted.
        return InstanceScopedInventory.EMPTY;
    }

    protected void deleteEnvVarScriptFileIfNeeded() {
        if (!StringUtils.isAllBlank(scriptPath)) {
            downloadList = new LinkedList<>();
            // The empty destination is unused here because only the remote source path is deleted.
            downloadList.add(new SshFileTransfer(scriptPath, "", false, null, task.isOverwrite(), true));
            ssh.delete(downloadList);
            // The local copy at the same path is removed as well; a failed delete is ignored.
            new File(scriptPath).delete();
        }
    }

    /**
     * With no environment entries nothing is uploaded and the connector is left unchanged; any
     * failure, including an IOException from writing, becomes ExternalAPIException.
     */
    protected void setupEnvVars()  {
        try {
            if (generateEnvVariablesScriptIfNeeded()) {
                uploadEnvVarScriptFileIfNeeded();
                ssh.setEnvVariablesScriptPath(scriptPath);
            }
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }

    protected void uploadEnvVarScriptFileIfNeeded() throws SshCopyException {
        // Local and remote paths are identical, so the connector later refers to the same path the
        // script was written to.
        sshTransfer = new SshFileTransfer(scriptPath, scriptPath);
        sshTransfer.setSshConnector(ssh);
        if (sshTransfer.checkIfFileExists())
            return;
        sshTransfer.upload();
    }

    /**
     * Returns true only when a script with at least one export was written; it returns false when
     * there are no entries or the file cannot be created.
     */
    protected boolean generateEnvVariablesScriptIfNeeded() throws IOException {
        final List<String> envs = generateEnvVariableEntries(true);
        if (envs.isEmpty())
            return false;

        // Example: GUID "1a2b3c4d-..." gives a name such as "/tmp/env_1a2b3c4d<random>.sh". Each
        // run gets its own file.
        scriptPath = File.createTempFile("env_" + app.getGuid().split("-")[0], ".sh", new File("/tmp")).getPath();
        File script = new File(scriptPath);
        // createTempFile has normally already created the file, so exists() is usually true and
        // createNewFile is the fallback.
        if (!(script.exists() || script.createNewFile())) {
            LOGGER.warn("Could not create file with env variables script: " + script);
            return false;
        }
        try (BufferedWriter writer = Files.newBufferedWriter(script.toPath())) {
            // Each entry becomes one line, for example "FOO=bar" gives "export FOO=bar".
            writer.write("#!/bin/bash\n");
            for (String env : envs)
                writer.write("export " + env + "\n");
        } catch (IOException e) {
            LOGGER.warn("Could not create file with env variables script: " + script);
            // Rethrown so that setupEnvVars reports the failure instead of going on without the
            // script.
            throw e;
        }
        return true;
    }

    @Override
    public String getSshHost() {
        return app.getSshHost();
    }

    @Override
    public Integer getSshPort() {
        return app.getSshPort();
    }

    @Override
    public String getSshUser() {
        return app.getSshUser();
    }

    @Override
    public String getSshPassword() {
        return app.getSshPassword();
    }

    @Override
    public String getSshKeyPath() {
        return app.getSshKeyPath();
    }

    @Override
    public boolean isImportSupported() {
        // Always true, so callers may route imports to importFull.
        return true;
    }
}
