/*
 * Backs up an application by running a command over remote PowerShell and streaming its standard
 * output into one file in the output directory; it offers no restore. exportApplication builds the
 * target path, then wires credentials taken from the application, a progress monitor and a
 * connector into a stream transfer, runs the joined command arguments, and reports that one path
 * as a generic backup file. importFull, isImportSupported and startProtectedEntity return fixed
 * values.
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
import eu.jaldato.pelnovo.engine.api.enums.CmdExecMethod;
import eu.jaldato.pelnovo.engine.api.enums.SourceType;
import eu.jaldato.pelnovo.engine.applicationsource.AbstractApplicationSource;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellConnector;
import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellCredentials;
import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellStreamTransfer;
import eu.jaldato.pelnovo.engine.remote.ssh.DefaultSshProgressMonitor;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;

import java.nio.file.Paths;
import java.util.List;

public class StreamPowerShellAppSource extends AbstractApplicationSource {

    /**
     * Fixes the execution method to remote PowerShell and the source type to stream; the task and
     * application go to the base class.
     */
    public StreamPowerShellAppSource(Application app, Task task) { super(task, CmdExecMethod.REMOTE_POWERSHELL, SourceType.STREAM, app);
    }

    @Override
    protected List<BackupFile> exportApplication(Application app, Backup backup, ProtectedEntitySnapshot snap) {
        // Joins the output directory with the file name, e.g. "/out" and "app.dump" give
        // "/out/app.dump" on a Unix-style file system.
        String path = Paths.get(outputPath.toString(), getFilename()).toString();

        PowerShellCredentials credentials = new PowerShellCredentials(app);
        DefaultSshProgressMonitor progressMonitor = new DefaultSshProgressMonitor(task, 1L, new DataWriterPerformanceMonitor());
        PowerShellConnector connector = new PowerShellConnector(credentials, task);
        // The monitor is attached before the transfer runs, so it is in place for the whole
        // command.
        connector.setProgressMonitor(progressMonitor);

        // the command's standard output is streamed into the backup file
        PowerShellStreamTransfer stdOutToFile = new PowerShellStreamTransfer(path);
        // The connector has to be set before execCommand, which is the step that runs the command
        // over it.
        stdOutToFile.setPowerShellConnector(connector);
        // Arguments are joined with single spaces and not quoted, e.g. ["Get-Data", "-Name", "x"]
        // becomes "Get-Data -Name x", so an argument containing a space reaches the shell as
        // separate words.
        stdOutToFile.execCommand(String.join(" ", appConfig.getCmdArg()));

        // Exactly one backup file is reported, in a mutable list, and the same path is passed in
        // both path positions.
        return Lists.newArrayList(new BackupFile(path, BackupFileFormat.APP_GENERIC, path));
    }

    @Override
    public InstanceScopedInventory importFull(Application protectedEntity, Backup backup, ImportTargetProperties targetProperties, List<RestoredBackupFile> restoreFiles, FileSystemProgressMonitor monitor) throws TaskStateChangeException {
        // Restores nothing and ignores every argument.
        return InstanceScopedInventory.EMPTY;
    }

    @Override
    public boolean isImportSupported() {
        // Returns false for every call.
        return false;
    }

    @Override
    public boolean startProtectedEntity(ProtectedEntity entity) {
        // Never starts the entity and always reports false.
        return false;
    }
}
