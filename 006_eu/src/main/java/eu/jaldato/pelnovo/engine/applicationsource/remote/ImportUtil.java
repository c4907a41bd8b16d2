/*
 * Uploads the first restored backup file of an application over SSH into the task's restore
 * storage directory. If the task asks for extraction, it then unpacks that archive at the remote
 * filesystem root. importApp builds a single transfer, uploads it, and runs the command from
 * buildExtractTarCmd, which single-quotes the path with quoteShellArgument. Any exception on the
 * way is rethrown as ExternalAPIException.
 */
package eu.jaldato.pelnovo.engine.applicationsource.remote;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Application;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.remote.Transfer;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshFileTransfer;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.nio.file.Paths;
import java.util.LinkedList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class ImportUtil {

    private static final Logger LOGGER = LogManager.getLogger();

    List<ExecResult> importApp(SshConnector ssh, Application app, List<RestoredBackupFile> restoredFiles, Task task) {
        try {
            List<ExecResult> execResults = new LinkedList<>();
            List<Transfer> uploadList = new LinkedList<>();

            // Only the first restored file is used; an empty list throws here, and the catch below
            // wraps that failure.
            RestoredBackupFile file = restoredFiles.get(0);
            String filename = Paths.get(file.getBackupFile().getPath()).getFileName().toString();
            String srcFilePath = file.getRestorePath();
            // For example, storage id "/data" and backup path "x/app.tar" give "/data/app.tar".
            String dstFilePath = Paths.get(task.getRestoreStorageId(), filename).toString();

            uploadList.add(new SshFileTransfer(srcFilePath, dstFilePath, false, null, task.isOverwrite(), true));

            LOGGER.info("Uploading APP data: " + app.getName() );
            ssh.upload(uploadList);

            // Without extraction the result list stays empty.
            if (task.isExtract())
                execResults.add(ssh.exec(buildExtractTarCmd(dstFilePath, task.isOverwrite()), true, true));

            return execResults;
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }

    static String buildExtractTarCmd(String tarPath, boolean overwrite) {
        String cmd = String.format("tar -xvf %s -C / --warning=no-unknown-keyword", quoteShellArgument(tarPath));

        // Without overwrite, existing files on the host are kept rather than replaced.
        return overwrite ? cmd : cmd + " --skip-old-files --warning=no-existing-file";
    }

    private static String quoteShellArgument(String argument) {
        // For example, a'b becomes 'a'"'"'b', so a quote in the path cannot end the shell
        // argument.
        return "'" + argument.replace("'", "'\"'\"'") + "'";
    }

}
