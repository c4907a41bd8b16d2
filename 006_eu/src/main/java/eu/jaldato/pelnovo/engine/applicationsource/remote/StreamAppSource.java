/*
 * Exports an application by running its configured command over SSH and streaming the command's
 * standard output into a local file under outputPath. That file becomes the single backup file
 * returned. Environment variables are set up before the command, and their script is removed in a
 * finally block. Starting the protected entity is not supported.
 */
package eu.jaldato.pelnovo.engine.applicationsource.remote;

import com.google.common.collect.Lists;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Application;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.SourceType;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.remote.ssh.ISshCredentials;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshStreamTransfer;

import java.nio.file.Paths;
import java.util.List;
import java.util.Optional;

public class StreamAppSource extends RemoteAppSource implements ISshCredentials{

    public StreamAppSource(Application app, Task task) {
        super(task, SourceType.STREAM, app);
    }

    @Override
    public List<BackupFile> exportApplication(Application app, Backup backup, ProtectedEntitySnapshot snapshot) {
        // The local target is outputPath joined with getFilename().
        String path = Paths.get(outputPath.toString(), getFilename()).toString();

        setupEnvVars();

        try {
            SshStreamTransfer sshStdOutToFile = new SshStreamTransfer(appConfig.getCmdArg(), path);
            sshStdOutToFile.setSshConnector(ssh);
            // If no result is returned, the warning and failure checks are skipped.
            Optional<ExecResult> result = sshStdOutToFile.download(appConfig.getTimeout(), true);

            result.ifPresent(this::addRequiredWarnings);
            result.ifPresent(this::throwExceptionIfNeeded);
        } finally {
            // Runs whether or not anything above threw.
            deleteEnvVarScriptFileIfNeeded();
        }

        // The same path is passed for both path arguments.
        return Lists.newArrayList(new BackupFile(path, BackupFileFormat.APP_GENERIC, path));
    }

    @Override
    public boolean startProtectedEntity(ProtectedEntity entity) {
        // Always throws for any entity.
        throw new UnsupportedOperationException();
    }
}
