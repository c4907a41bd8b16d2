/*
 * Runs the application's configured command on the local node, then, when the result should be
 * stored, copies or moves one source file or tars a directory or wildcard path into the output
 * directory, and optionally deletes the sources afterwards. Control flows from exportApplication
 * through exportFile to either exportPathToTar or exportSingleFile. Both of those fill
 * sourceFiles. cleanUpIfRequired later reads that list, so export must finish before cleanup runs.
 * Before anything is executed, "$NAME" tokens in commands are replaced with the application's
 * stored environment variables.
 */
package eu.jaldato.pelnovo.engine.applicationsource.local;

import com.google.common.collect.Lists;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.EnvVariable;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Application;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.SourceType;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.PerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressInputStream;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.util.ArchivizationUtil;
import eu.jaldato.pelnovo.engine.util.CommandLineUtil;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.FilesystemUtil;
import eu.jaldato.pelnovo.engine.util.commands.CommonCommands;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

public class FileAppSource extends LocalAppSource {

    /**
     * Files read during export that cleanup may delete. The tar path replaces the whole list,
     * while a copy appends to it; a successful move adds nothing, because the source is already
     * gone.
     */
    private List<File> sourceFiles = new ArrayList<>();

    public FileAppSource(Application app, Task task) {
        super(task, SourceType.FILE, app);
    }

    @Override
    protected List<BackupFile> exportApplication(Application app, Backup backup, ProtectedEntitySnapshot snapshot) {

        boolean exported = false;
        try {

            Long timeout = appConfig.getTimeout();

            // Each "$NAME" token in the configured arguments is substituted before execution, so
            // the executor receives literal values.
            List<String> cmdArg = processEnvVariablesInCmd(appConfig.getCmdArg());

            // The same variable set is split by the flag into two arrays, and both go to the
            // executor.
            String[] hiddenEnvs = getEnvs(true);
            String[] envs = getEnvs(false);

            ExecResult result = new CommandExecutor().exec(cmdArg, envs, false, false, timeout, true, true, hiddenEnvs);

            // Warnings are recorded before the possible throw, so they are kept even when the
            // command result fails the export.
            addRequiredWarnings(result);
            throwExceptionIfNeeded(result);

            // When nothing is to be stored, an empty list is returned and no source cleanup runs.
            if (shouldBeStored()) {
                BackupFile backupFile = exportFile();
                exported = true;
                return Lists.newArrayList(backupFile);
            }
        } catch (Exception e) {
            // Every failure is wrapped here, including exceptions raised by throwExceptionIfNeeded
            // and by the file export.
            throw new ExternalAPIException(e, "File could not be saved: " + e.getMessage());
        } finally {
            // Cleanup runs only after the export has completed, so a failed export never deletes
            // source files.
            if (exported) {
                cleanUpIfRequired();
            }
        }

        return Collections.emptyList();
    }

    /**
     * Cleanup errors are only logged, so a completed export still returns its backup file.
     */
    private void cleanUpIfRequired() {
        try {
            if (isRemoveFilesAfterExportEnabled(app)) {
                cleanUpFilesAndDirectories();
            }
        } catch (Exception e) {
            LOGGER.warn("Source path cleanup failed.");
        }
    }

    private BackupFile exportFile() throws IOException {

        BackupFile backupFile;

        if (sourcePathContainsWildcardOrIsDirectory()) {
            backupFile = exportPathToTar(sourcePath.toString(), outputPath.toString());
        } else {
            backupFile = exportSingleFile();
        }

        return backupFile;
    }

    private boolean sourcePathContainsWildcardOrIsDirectory() {
        // The wildcard test is a plain substring check for "*", with no glob parsing here.
        return sourcePath.toString().contains("*") || sourcePath.toFile().isDirectory();
    }

    private BackupFile exportPathToTar(String from, String to) throws IOException {

        // Lists the files to archive with a find command run locally; env variables are
        // substituted into it first.
        List<String> cmd = processEnvVariablesInCmd(CommonCommands.localFind(from));

        CommandExecutor ce = new CommandExecutor();
        String output = ce.exec(cmd).getOutput();
        List<String> entries = CommandLineUtil.convertOutputToList(output);
        // The total size is summed from the find entries and drives the progress monitor, which is
        // given twice that value, e.g. 500 bytes found gives a total of 1000.
        long size = CommandLineUtil.extractSizeFromFileEntries(entries);
        List<String> filePaths = CommandLineUtil.extractFilePathsFromFileEntries(entries);
        sourceFiles = FileUtil.convertPathsToFiles(filePaths);
        ProgressMonitor pm = new ProgressMonitor(size * 2, task);
        String filePath = Paths.get(to, getFilenameDotTar()).toString();
        File outputFile = new File(filePath);
        // The output file is created empty before the tar is written into it.
        FileUtil.createEmptyFile(filePath);

        File tar = ArchivizationUtil.tar(sourceFiles, outputFile, Optional.of(pm));
        // For tar exports the original path recorded is the output file's path.
        return new BackupFile(tar.getPath(), BackupFileFormat.TAR, outputFile.getPath());
    }

    private BackupFile exportSingleFile() throws IOException {

        String inPath = sourcePath.toString();
        // The copy keeps the source's file name inside the output directory, e.g. "/in/a.db"
        // becomes "<outputPath>/a.db".
        String outPath = Paths.get(outputPath.toString(), sourcePath.getFileName().toString()).toString();
        File inputFile = new File(inPath);
        File outputFile = new File(outPath);
        // A failed creation is only warned about; opening the output stream later still tries to
        // write the file.
        if (!outputFile.exists()) {
            if (!outputFile.createNewFile()) {
                LOGGER.warn("Could not create file: {}", outputFile);
            }
        }

        // The progress total is the input file's length in bytes.
        ProgressMonitor pm = new ProgressMonitor(inputFile.length(), task, new PerformanceMonitor());

        try (FileInputStream fis = new FileInputStream(inputFile);
             ProgressInputStream pis = new ProgressInputStream(fis, pm)) {
            // Moving is tried only when source and target share a filesystem and removal after
            // export is configured; otherwise the file is copied and left for cleanup.
            if (FilesystemUtil.isTheSameFs(inPath, outPath) && appConfig.isRemoveFilesAfterExport()) {
                moveIfPossibleElseCopy(inputFile, outputFile, pis);
            } else {
                copyAndAddToSourceFiles(inputFile, outputFile, pis);
            }
        }

        return new BackupFile(outPath, BackupFileFormat.APP_GENERIC, inPath);
    }

    /**
     * If the move throws, the file is copied through the still-unread progress stream and recorded
     * in sourceFiles, so cleanup deletes the original.
     */
    private void moveIfPossibleElseCopy(File inputFile, File outputFile, ProgressInputStream pis) throws IOException {
        try {
            FileUtil.moveFile(inputFile.toPath(), outputFile.toPath(), true);
        } catch (IOException e) {
            copyAndAddToSourceFiles(inputFile, outputFile, pis);
            LOGGER.warn("Could not move file. File has been copied instead: {}", inputFile, e);
        }
    }

    private void copyAndAddToSourceFiles(File inputFile, File outputFile, ProgressInputStream pis) throws IOException {
        try (FileOutputStream fos = new FileOutputStream(outputFile)) {
            IOUtils.copy(pis, fos);
        }
        // The source is recorded only after the copy completes, so cleanup never deletes a file
        // whose copy threw.
        sourceFiles.add(inputFile);
    }

    /**
     * Deletes each collected file, logging and skipping failures, then removes a non-wildcard
     * source directory recursively, including the directory itself.
     */
    private void cleanUpFilesAndDirectories() {
        for (File file : sourceFiles) {
            try {
                // With a wildcard, matched directories are kept and only files are deleted.
                if (!(sourcePath.toString().contains("*") && file.isDirectory())) {
                    Files.deleteIfExists(file.toPath());
                }
            } catch (IOException e) {
                LOGGER.warn("Could not delete file: {}", file, e);
            }
        }
        try {
            if (sourcePath.toFile().isDirectory() && !sourcePath.toString().contains("*")) {
                FileUtils.deleteDirectory(sourcePath.toFile());
            }
        } catch (IOException e) {
            LOGGER.warn("Could not delete directory: {}", sourcePath, e);
        }
    }

    @Override
    public boolean startProtectedEntity(ProtectedEntity entity) {
        throw new UnsupportedOperationException();
    }

    private List<String> processEnvVariablesInCmd(List<String> cmd) {
        List<EnvVariable> varList = repository.envVariable().list(app.getGuid());
        return cmd.stream()
                .map(cmdElement -> processEnvVariablesInCmdElement(cmdElement, varList))
                .collect(Collectors.toList());
    }

    /**
     * Substitution is a plain text replace in list order, e.g. "$HOME/x" with HOME=/root gives
     * "/root/x". If one name is a prefix of another, the earlier variable in the list is replaced
     * first.
     */
    private String processEnvVariablesInCmdElement(String cmdElement, List<EnvVariable> envs) {
        String processed = cmdElement;
        for (EnvVariable env : envs)
            processed = processed.replace("$" + env.getName(), env.getValue());
        return processed;
    }
}
