/*
 * Runs the configured command on a remote host over SSH, then fetches the source path into the
 * output directory: a wildcard path is tarred from find results, a directory is tarred whole, and
 * anything else is downloaded as one file. Removal of remote sources after export is optional. The
 * environment variable setup must come before the command, and its script is deleted in the
 * finally block on every exit. The sshTransfer and sftpChannel fields must be set before
 * exportFile, which reads them. The pathsToFiles list and the inherited downloadList carry paths
 * between export and deletion.
 */
package eu.jaldato.pelnovo.engine.applicationsource.remote;

import com.google.common.collect.Lists;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.SftpException;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Application;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.SourceType;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.remote.ssh.DefaultSshProgressMonitor;
import eu.jaldato.pelnovo.engine.remote.ssh.ISshCredentials;
import eu.jaldato.pelnovo.engine.remote.ssh.exception.SshExecException;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshFileTransfer;
import eu.jaldato.pelnovo.engine.util.ArchivizationUtil;
import eu.jaldato.pelnovo.engine.util.CommandLineUtil;
import eu.jaldato.pelnovo.engine.util.commands.CommonCommands;

import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

public class FileAppSource extends RemoteAppSource implements ISshCredentials {

    /**
     * Remote paths reported by find; set by exportPathToTar and read when deleting wildcard
     * matches.
     */
    private List<String> pathsToFiles = new LinkedList<String>();

    private final boolean useNetcat;

    public FileAppSource(Application app, Task task, boolean useNetcat) {
        super(task, SourceType.FILE, app);
        this.useNetcat = useNetcat;
    }
    
    @Override
    protected List<BackupFile> exportApplication(Application app, Backup backup, ProtectedEntitySnapshot snapshot) {

        try {

            // The output path built here is the transfer's initial target; exportSingleFile later
            // replaces it with a name derived from the source.
            String outPathAsSingleFile = Paths.get(this.outputPath.toString(), getFilename()).toString();
            setupEnvVars();

            executeCommandFrom();
            // When nothing is to be stored, no transfer is built and no SFTP channel is opened.
            if(!shouldBeStored())
                return Collections.emptyList();

            // The transfer must exist before exportFile, which asks it whether the source is a
            // directory.
            sshTransfer = new SshFileTransfer(sourcePath.toString(), outPathAsSingleFile, useNetcat);
            sshTransfer.setSshConnector(ssh);

            sftpChannel = ssh.connectSftpChannel();

            BackupFile backupFile = exportFile(outPathAsSingleFile);

            return Lists.newArrayList(backupFile);
        } catch (Exception e) {
           // All failures, including command errors, are wrapped in one exception type.
           throw new ExternalAPIException(e);
       }  finally {
            deleteEnvVarScriptFileIfNeeded();
        }
    }

    private BackupFile exportFile(String outputPath) throws IOException, JSchException, SftpException {

        BackupFile backupFile;

        if (sourcePath.toString().contains("*")) {
            backupFile = exportWildCardPathToTar(sourcePath.toString(), outputPath);
        } else if (sshTransfer.isFromPathDirectory()) {
            backupFile = exportWholePathToTar(sourcePath.toString(), outputPath);
        } else {
            backupFile = exportSingleFile();
        }

        return backupFile;
    }

    private ExecResult executeCommandFrom() {
        // The arguments are joined with single spaces into one remote command string.
        String args = String.join(" ", appConfig.getCmdArg());
        ExecResult execResult = ssh.exec(args, appConfig.getTimeout(), true, true);
        addRequiredWarnings(execResult);
        throwExceptionIfNeeded(execResult);
        return execResult;
    }

    private BackupFile exportWildCardPathToTar(String from, String to) {

        BackupFile backupFile = exportPathToTar(from, to);

        // Only entries not ending in "/" are queued for deletion, so matched directories remain.
        // The empty target works because these transfers are used only to delete.
        if (isRemoveFilesAfterExportEnabled(app)) {
            pathsToFiles.stream()
                    .filter(path -> !path.endsWith("/"))
                    .forEach(path -> downloadList.add(new SshFileTransfer(path, "")));
            try {
                ssh.delete(downloadList);
            } catch (ExternalAPIException e) {
                LOGGER.warn("Could not delete files from source {} after export.", from, e);
            }
        }

        return backupFile;
    }

    private BackupFile exportWholePathToTar(String from, String to) {

        BackupFile backupFile = exportPathToTar(from, to);

        if (isRemoveFilesAfterExportEnabled(app)) {
            try {
                // The directory's contents are removed by a remote command; on failure this is
                // logged and the tar is still returned.
                ssh.exec(CommonCommands.removeDirContentRecursively(from));
            } catch (SshExecException e) {
                LOGGER.warn("Could not delete files from source: {}", from, e);
            }
        }

        return backupFile;
    }

    private BackupFile exportPathToTar(String from, String to) {
        String cmd = CommonCommands.sshFind(from);
        String output = ssh.exec(cmd).getOutput();
        List<String> entries = CommandLineUtil.convertOutputToList(output);
        // The summed entry sizes become the progress total for the tar built over the SFTP
        // channel.
        long size = CommandLineUtil.extractSizeFromFileEntries(entries);
        pathsToFiles = CommandLineUtil.extractFilePathsFromFileEntries(entries);
        DefaultSshProgressMonitor pm = new DefaultSshProgressMonitor(task, size, new DataWriterPerformanceMonitor());
        File tar = ArchivizationUtil.tarFromSsh(pathsToFiles, to, sftpChannel, pm);
        return new BackupFile(tar.getPath(), BackupFileFormat.TAR, sourcePath.toString());
    }

    private BackupFile exportSingleFile() {
        String originalPath = sourcePath.toString();
        // The local target keeps the remote file's name inside the output directory.
        String outPath = outputPath.toString() + File.separator + FilenameUtils.getName(originalPath);
        sshTransfer.setTo(outPath);
        downloadList.add(sshTransfer);
        ssh.download(downloadList);
        // Deletion runs only after the download returns, and it targets the entries queued in
        // downloadList.
        cleanUpIfRequired();
        return new BackupFile(outPath, BackupFileFormat.APP_GENERIC, originalPath);
    }

    private void cleanUpIfRequired() {
        if (isRemoveFilesAfterExportEnabled(app)) {
            try {
                ssh.delete(downloadList);
            } catch (ExternalAPIException e) {
                LOGGER.warn("Could not delete file from source after export.", e);
            }
        }
    }

    @Override
    public boolean startProtectedEntity(ProtectedEntity entity) {
        throw new UnsupportedOperationException();
    }
}
