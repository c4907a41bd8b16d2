/*
 * Backs up and restores application data on a remote Windows host over PowerShell, taking either
 * an MSSQL database branch or a generic file branch depending on the configured build-in type. On
 * export, the MSSQL branch runs a remote database backup and downloads the resulting files into
 * outputPath. The generic branch runs the configured command and then fetches either one file or a
 * wildcard or directory set, which it packs into a tar named after the application GUID. Transfers
 * use a batched ZIP path when the connector reports native operations, and per-file transfers
 * otherwise. Import sends restored files back to their original or a requested location,
 * optionally running one MSSQL restore per file. Static helpers check Windows paths and refuse
 * relative, device, dot-segment and alternate-stream forms.
 */
package eu.jaldato.pelnovo.engine.applicationsource.remote;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Application;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BuildInType;
import eu.jaldato.pelnovo.engine.api.enums.CmdExecMethod;
import eu.jaldato.pelnovo.engine.api.enums.SourceType;
import eu.jaldato.pelnovo.engine.applicationsource.AbstractApplicationSource;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.remote.Transfer;
import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellConnector;
import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellCredentials;
import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellFileTransfer;
import eu.jaldato.pelnovo.engine.remote.powershell.mssql.EnvVariableToMsSqlObjectMapper;
import eu.jaldato.pelnovo.engine.remote.powershell.mssql.MsSqlPowerShellBackup;
import eu.jaldato.pelnovo.engine.remote.powershell.mssql.MsSqlPowerShellRestoreParameters;
import eu.jaldato.pelnovo.engine.remote.powershell.mssql.MsSqlPowershellBackupParameters;
import eu.jaldato.pelnovo.engine.remote.powershell.mssql.MsSqlRestorePowerShellCommandBuilder;
import eu.jaldato.pelnovo.engine.remote.powershell.transfer.AbstractPowerShellTransfer;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * One instance serves both branches, because isMsSqlApplication reads appConfig on every export
 * and import call rather than fixing the branch at construction.
 */
public class FilePowerShellAppSource extends AbstractApplicationSource {
    private static final Logger log = LogManager.getLogger(FilePowerShellAppSource.class);
    /**
     * Tags stored in each exported BackupFile and compared with getConfig() in isDirectoryBackup,
     * so a restore can tell a single-file backup from a tar of many files without guessing from
     * paths.
     */
    static final String WINDOWS_FILE_BACKUP = "REMOTE_POWERSHELL_FILE";
    static final String WINDOWS_DIRECTORY_BACKUP = "REMOTE_POWERSHELL_DIRECTORY";
    /**
     * A single builder is shared by importMsSql for both the remote upload path of each backup
     * file and the restore command text.
     */
    private final MsSqlRestorePowerShellCommandBuilder restoreCommandBuilder = new MsSqlRestorePowerShellCommandBuilder();

    public FilePowerShellAppSource(Application app, Task task) {
        super(task, CmdExecMethod.REMOTE_POWERSHELL, SourceType.FILE, app);
    }

    /**
     * Calls the superclass implementation of exportFull directly through super, so the override
     * below is not reached through this call path.
     */
    @Override
    protected List<BackupFile> exportApplication(Application app, Backup backup, ProtectedEntitySnapshot snapshot) {
        return super.exportFull(app, backup, snapshot);
    }

    @Override
    public List<BackupFile> exportFull(Application app, Backup backup, ProtectedEntitySnapshot snapshot) {
        // Credentials are built from app on every call, so changed connection settings take effect
        // on the next export.
        PowerShellCredentials credentials = new PowerShellCredentials(app);
        if (isMsSqlApplication()) {
            return exportMsSql(credentials);
        }
        return exportWinrm(credentials);
    }

    private boolean isMsSqlApplication() {
        return BuildInType.MSSQL_DB_BACKUP.equals(appConfig.getBuildInType());
    }

    private List<BackupFile> exportMsSql(PowerShellCredentials credentials) {
        EnvVariableToMsSqlObjectMapper envVariablesMapper = new EnvVariableToMsSqlObjectMapper(app);
        MsSqlPowershellBackupParameters dbParameters = envVariablesMapper.createMsSqlDatabaseParameters();
        // A blank instance name is logged as ".", and the auth mode is "windows" only when
        // getWindowsAuth() is exactly Boolean.TRUE; null counts as "sql".
        log.info("Starting MSSQL export via remote PowerShell: host={}, databases={}, instance={}, authMode={}, backupPath={}",
                credentials.getHost(),
                dbParameters.getDatabaseNames(),
                StringUtils.defaultIfBlank(dbParameters.getInstanceName(), "."),
                Boolean.TRUE.equals(dbParameters.getWindowsAuth()) ? "windows" : "sql",
                dbParameters.getBackupPath());
        MsSqlPowerShellBackup powerShellBackup = new MsSqlPowerShellBackup(credentials, dbParameters, envVariablesMapper);
        // backupMsSql returns bare file names. Each name is resolved twice: through
        // getBackupFilePath for the remote source, and under outputPath for the local target.
        List<String> backupFiles = powerShellBackup.backupMsSql();
        PowerShellConnector downloadConnector = new PowerShellConnector(credentials, task);
        List<AbstractPowerShellTransfer> filesToDownload = new ArrayList<>();
        for (String file : backupFiles) {
            filesToDownload.add(new PowerShellFileTransfer(powerShellBackup.getBackupFilePath(file), Paths.get(outputPath.toString(), file).toString(), downloadConnector));
        }
        log.info("Downloading MSSQL backup files from host {}: {}", credentials.getHost(), backupFiles);
        // In native mode the whole set arrives as one ZIP relative to getBackupPath(). The
        // per-file transfer list is still built, because removal below needs it in both modes.
        if (downloadConnector.isNativeOperationsEnabled()) {
            downloadRemoteArchive(downloadConnector, powerShellBackup.getBackupPath(),
                    backupFiles, outputPath);
        } else {
            downloadConnector.download(filesToDownload);
        }
        // Remote files are deleted only after the download call returns, so a failed download
        // leaves the backups on the host.
        removeFilesAfterExportIfRequired(appConfig.isRemoveFilesAfterExport(), downloadConnector, filesToDownload);
        log.info("Finished MSSQL export via remote PowerShell: host={}, files={}", credentials.getHost(), backupFiles);
        // Local paths are outputPath plus the bare name, which matches both the per-file
        // destinations and the flattened files that downloadRemoteArchive moves into outputPath.
        return backupFiles.stream().map(file -> new BackupFile(Paths.get(outputPath.toString(), file).toString(), BackupFileFormat.APP_GENERIC, file)).collect(Collectors.toList());
    }

    private List<BackupFile> exportWinrm(PowerShellCredentials credentials) {
        // Checked IOExceptions from the generic path are rethrown as ExternalAPIException, keeping
        // exportFull free of checked exceptions.
        try {
            return exportRemotePowershell(credentials);
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    private List<BackupFile> exportRemotePowershell(PowerShellCredentials credentials) throws IOException {
        PowerShellConnector connector = new PowerShellConnector(credentials, task);
        // The argument list is joined with single spaces into one command line, so arguments must
        // already carry any quoting they need.
        String cmd = String.join(" ", appConfig.getCmdArg());
        ExecResult execResult = connector.exec(cmd, null, true, true);
        // Warnings are taken from the result before throwExceptionIfNeeded, so they are recorded
        // even when the check then throws.
        addRequiredWarnings(execResult);
        throwExceptionIfNeeded(execResult);
        // When nothing is to be stored, the command's side effects are the whole export, and no
        // file is downloaded or removed.
        if (! shouldBeStored())
            return Collections.emptyList();
        return List.of(exportFiles(connector));
    }

    private BackupFile exportFiles(PowerShellConnector connector) throws IOException {
        // The star check comes before isDirectory, so a wildcard pattern is never sent to the
        // remote directory test.
        if (sourcePath.toString().contains("*"))
            return exportWildCard(connector);
        if (connector.isDirectory(sourcePath.toString()))
            return exportDirectory(connector);
        else {
            return exportSingleFile(connector);
        }
    }

    private BackupFile exportWildCard(PowerShellConnector connector) throws IOException {
        // Example: for C:\data\logs\*.log, the text before the star is C:\data\logs\, and cutting
        // at the last backslash gives the base C:\data\logs. A backslash must precede the first
        // star, or substring(0, -1) throws.
        String basePath = sourcePath.toString().substring(0, sourcePath.toString().indexOf("*"));
        basePath = basePath.substring(0, basePath.lastIndexOf("\\"));
        return exportManyFiles(connector, basePath);
    }

    private BackupFile exportDirectory(PowerShellConnector connector) throws IOException {
        // A directory is its own base, and removeDirectoryContents is true, so cleanup clears the
        // directory's contents instead of deleting only the listed files.
        return exportManyFiles(connector, sourcePath.toString(), true);
    }

    private BackupFile exportManyFiles(PowerShellConnector connector, String basePath) throws IOException {
        return exportManyFiles(connector, basePath, false);
    }

    private BackupFile exportManyFiles(PowerShellConnector connector, String basePath, boolean removeDirectoryContents) throws IOException {
        // The full source path, which may still hold the wildcard, is what gets listed; basePath
        // only shapes the relative names inside the archive.
        List<String> files = connector.listFiles(sourcePath.toString());
        // Transfers are built in every mode, because legacy download, remote removal and local
        // cleanup all depend on this list.
        List<AbstractPowerShellTransfer> transfers = getPowershellTransfers(connector, basePath, files);
        Path archive = null;
        Path extractionDirectory = null;
        try {
            List<Path> downloadedFiles;
            if (connector.isNativeOperationsEnabled() && !files.isEmpty()) {
                // The temporary ZIP and extraction directory sit inside outputPath, so the
                // extracted files and the final tar are on the same storage.
                archive = Files.createTempFile(outputPath, "remote-windows-download-", ".zip");
                extractionDirectory = Files.createTempDirectory(outputPath, "remote-windows-download-");
                // Each remote file becomes a path relative to basePath with forward slashes, such
                // as sub/a.txt. getRelativeWindowsPath throws for any file outside basePath.
                List<String> relativePaths = files.stream()
                        .map(file -> getRelativeWindowsPath(basePath, file).replace('\\', '/'))
                        .collect(Collectors.toList());
                log.info("Using batched native ZIP download for {} remote Windows files", relativePaths.size());
                connector.downloadArchive(basePath, relativePaths, archive.toString());
                downloadedFiles = WindowsFileArchive.extractZip(archive, extractionDirectory);
            } else if (!files.isEmpty()) {
                log.info("Using legacy per-file download for {} remote Windows files", transfers.size());
                connector.download(transfers);
                downloadedFiles = transfers.stream().map(transfer -> Path.of(transfer.getDestination()))
                        .collect(Collectors.toList());
            } else {
                // An empty listing still yields a tar with no entries, so the export returns one
                // BackupFile whether or not files were found.
                log.info("Remote Windows source contains no files; creating an empty backup archive");
                downloadedFiles = List.of();
            }

            File outputTarFile = Paths.get(outputPath.toString(), String.format("%s.tar", app.getGuid())).toFile();
            // Tar entries are made relative to the extraction directory in native mode and to
            // outputPath in legacy mode, matching where each branch placed the files.
            Path archiveBase = extractionDirectory == null ? outputPath : extractionDirectory;
            WindowsFileArchive.create(archiveBase, downloadedFiles, outputTarFile.toPath());
            // Remote cleanup runs only after the tar is written, so an archiving failure leaves
            // the remote source untouched.
            if (removeDirectoryContents) {
                removeDirectoryContentsAfterExportIfRequired(appConfig.isRemoveFilesAfterExport(), connector, sourcePath.toString());
            } else {
                removeFilesAfterExportIfRequired(appConfig.isRemoveFilesAfterExport(), connector, transfers);
            }
            // basePath becomes the original path and the directory tag is used even for wildcard
            // exports, so import restores every tar as a directory under that base.
            return new BackupFile(outputTarFile.getPath(), BackupFileFormat.APP_GENERIC, basePath, WINDOWS_DIRECTORY_BACKUP);
        } finally {
            // The finally block removes staging data on success or failure. Only the tar in
            // outputPath survives.
            if (archive != null) {
                Files.deleteIfExists(archive);
            }
            if (extractionDirectory != null) {
                FileUtils.deleteQuietly(extractionDirectory.toFile());
            } else {
                // In legacy mode the downloaded copies are deleted one by one. An empty transfer
                // list makes this a no-op.
                for (AbstractPowerShellTransfer transfer : transfers) {
                    Files.deleteIfExists(Path.of(transfer.getDestination()));
                }
            }
        }
    }

    private void downloadRemoteArchive(PowerShellConnector connector, String remoteBasePath,
                                       List<String> paths, Path destination) {
        Path archive = null;
        Path extractionDirectory = null;
        try {
            // Temporary data is created inside destination, so the moves below stay on one file
            // system.
            archive = Files.createTempFile(destination, "mssql-download-", ".zip");
            extractionDirectory = Files.createTempDirectory(destination, "mssql-download-");
            log.info("Using batched native ZIP download for {} MSSQL backup files", paths.size());
            connector.downloadArchive(remoteBasePath, paths, archive.toString());
            // Extracted files are flattened into destination by file name alone, and
            // REPLACE_EXISTING lets a repeated export overwrite earlier copies.
            for (Path extracted : WindowsFileArchive.extractZip(archive, extractionDirectory)) {
                Files.move(extracted, destination.resolve(extracted.getFileName()),
                        StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            // IOException from staging, download or moving is wrapped with a message naming the
            // MSSQL archive step.
            throw new ExternalAPIException(e, "Could not prepare streamed MSSQL backup archive");
        } finally {
            if (archive != null) {
                FileUtils.deleteQuietly(archive.toFile());
            }
            if (extractionDirectory != null) {
                FileUtils.deleteQuietly(extractionDirectory.toFile());
            }
        }
    }

    private BackupFile exportSingleFile(PowerShellConnector connector) {
        // The local copy keeps only the remote file's name, placed directly in outputPath.
        String destinationPath = Path.of(outputPath.toString(), FilenameUtils.getName(sourcePath.toString())).toString();
        PowerShellFileTransfer transfer = new PowerShellFileTransfer(sourcePath.toString(), destinationPath, connector);
        connector.download(transfer);
        // Removal is passed a one-element list, so it deletes just this file when enabled.
        removeFilesAfterExportIfRequired(appConfig.isRemoveFilesAfterExport(), connector, List.of(transfer));
        return new BackupFile(destinationPath, BackupFileFormat.APP_GENERIC, sourcePath.toString(), WINDOWS_FILE_BACKUP);
    }

    /**
     * Package-private and static, so it depends only on its arguments. An empty list returns early
     * without calling the connector.
     */
    static void removeFilesAfterExportIfRequired(boolean removeFilesAfterExport,
                                                 PowerShellConnector connector,
                                                 List<AbstractPowerShellTransfer> exportedFiles) {
        if (!removeFilesAfterExport) {
            log.info("Keeping {} remote Windows export files because remove files after export is disabled", exportedFiles.size());
            return;
        }
        if (exportedFiles.isEmpty()) {
            return;
        }

        // Callers reach this point only after their download and, for many-file exports, after the
        // tar is built.
        log.info("Removing {} remote Windows files after successful export", exportedFiles.size());
        connector.delete(exportedFiles);
    }

    /**
     * Unlike removeFilesAfterExportIfRequired, it has no empty check and always calls
     * deleteDirectoryContents when removal is enabled.
     */
    static void removeDirectoryContentsAfterExportIfRequired(boolean removeFilesAfterExport,
                                                             PowerShellConnector connector,
                                                             String directoryPath) {
        if (!removeFilesAfterExport) {
            log.info("Keeping contents of remote Windows directory {} because remove files after export is disabled", directoryPath);
            return;
        }

        log.info("Removing contents of remote Windows directory {} after successful export", directoryPath);
        connector.deleteDirectoryContents(directoryPath);
    }

    private List<AbstractPowerShellTransfer> getPowershellTransfers(PowerShellConnector connector, String basePath, List<String> files) {
        // Each remote file maps to a local destination below outputPath that keeps its path
        // relative to basePath.
        return files.stream().map(
                file -> new PowerShellFileTransfer(file, getDestinationPath(basePath, file), connector)
        ).collect(Collectors.toList());
    }

    private String getDestinationPath(String basePath, String file) {
        // Example: with basePath C:\data and file C:\data\sub\a.txt, the result is
        // outputPath/sub/a.txt using the local separator.
        return Paths.get(outputPath.toString(), getRelativeWindowsPath(basePath, file)).toString();
    }

    // Path of the file below basePath (case-insensitive), rejecting paths outside it or with "." / ".." parts
    static String getRelativeWindowsPath(String basePath, String file) {
        // Null becomes empty and forward slashes become backslashes, so C:/data and C:\data
        // compare as equal.
        String normalizedBasePath = StringUtils.defaultString(basePath).replace('/', '\\');
        String normalizedFile = StringUtils.defaultString(file).replace('/', '\\');
        // The base is compared case-insensitively, matching Windows paths: base C:\Data matches
        // file c:\data\x.txt.
        boolean baseMatches = normalizedFile.length() >= normalizedBasePath.length()
                && normalizedFile.regionMatches(true, 0, normalizedBasePath, 0, normalizedBasePath.length());
        // The boundary rule rejects sibling names that share a prefix. For base C:\data, file
        // C:\database\x has 'b' at index 7 and fails, while C:\data\x has '\'.
        boolean boundaryMatches = baseMatches && (normalizedFile.length() == normalizedBasePath.length()
                || normalizedBasePath.endsWith("\\") || normalizedFile.charAt(normalizedBasePath.length()) == '\\');
        if (StringUtils.isBlank(normalizedBasePath) || !baseMatches || !boundaryMatches)
            throw new ExternalAPIException("Could not get destination path for file " + file);
        // Empty segments from leading or doubled backslashes are dropped, so \\sub\\a.txt after
        // the base yields [sub, a.txt].
        List<String> relativeParts = Arrays.stream(normalizedFile.substring(normalizedBasePath.length()).split("\\\\"))
                .filter(StringUtils::isNotBlank)
                .collect(Collectors.toList());
        // A file equal to the base leaves no parts and is rejected. So is any . or .. segment,
        // which keeps the local result under outputPath.
        if (relativeParts.isEmpty() || relativeParts.stream().anyMatch(part -> part.equals(".") || part.equals("..")))
            throw new ExternalAPIException("Could not get destination path for file " + file);
        return String.join(File.separator, relativeParts);
    }

    @Override
    public InstanceScopedInventory importFull(Application protectedEntity, Backup backup, ImportTargetProperties properties, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) throws TaskStateChangeException {
        // The empty-input check comes before any connector is built, so a backup without files
        // fails without contacting the host.
        PowerShellCredentials credentials = new PowerShellCredentials(app);
        if (restoredFiles == null || restoredFiles.isEmpty())
            throw new ExternalAPIException("Backup files not found in the backup.");
        PowerShellConnector powerShellConnector = new PowerShellConnector(credentials, task);
        // Any build-in type other than MSSQL takes the generic file path.
        if (!isMsSqlApplication())
            return importGenericWindowsFiles(credentials, powerShellConnector, backup, properties, restoredFiles);
        return importMsSql(credentials, powerShellConnector, properties, restoredFiles);
    }

    private InstanceScopedInventory importGenericWindowsFiles(PowerShellCredentials credentials,
                                                              PowerShellConnector powerShellConnector,
                                                              Backup backup,
                                                              ImportTargetProperties properties,
                                                              List<RestoredBackupFile> restoredFiles) {
        // The storage id of the import properties serves as the optional restore directory. Null
        // properties or a blank id mean each file returns to its original location.
        String requestedRestorePath = properties == null ? null : properties.getStorageId();
        log.info("Starting generic remote Windows file import: host={}, restorePath={}, overwrite={}, fileCount={}",
                credentials.getHost(), StringUtils.defaultIfBlank(requestedRestorePath, "<original location>"),
                task.isOverwrite(), restoredFiles.size());

        // Native mode sends everything as one archive. Legacy mode uploads each restored file
        // according to its own backup kind.
        if (powerShellConnector.isNativeOperationsEnabled()) {
            uploadGenericRestoreArchive(powerShellConnector, backup, restoredFiles, requestedRestorePath);
        } else {
            log.info("Using legacy per-file upload for generic remote Windows restore");
            for (RestoredBackupFile restoredFile : restoredFiles) {
                if (isDirectoryBackup(restoredFile))
                    uploadDirectoryBackup(powerShellConnector, restoredFile, requestedRestorePath);
                else
                    uploadSingleFile(powerShellConnector, restoredFile, requestedRestorePath);
            }
        }
        log.info("Finished generic remote Windows file import to host {}", credentials.getHost());
        return InstanceScopedInventory.EMPTY;
    }

    private void uploadGenericRestoreArchive(PowerShellConnector connector, Backup backup,
                                             List<RestoredBackupFile> restoredFiles, String requestedRestorePath) {
        Path stagingDirectory = null;
        try {
            // Staging goes to the system temporary directory, because import has no outputPath.
            stagingDirectory = Files.createTempDirectory("remote-windows-restore-");
            String destinationDirectory = null;
            for (RestoredBackupFile restoredFile : restoredFiles) {
                String candidateDestination = genericRestoreDestinationDirectory(restoredFile, requestedRestorePath);
                // A batched upload has a single target directory, so every file must resolve to
                // the same one, compared case-insensitively. Mixed targets stop before anything is
                // uploaded.
                if (destinationDirectory != null && !destinationDirectory.equalsIgnoreCase(candidateDestination)) {
                    throw new ExternalAPIException("Batched remote Windows restore requires one destination directory");
                }
                destinationDirectory = candidateDestination;
                if (isDirectoryBackup(restoredFile)) {
                    // Directory backups are unpacked into staging, keeping their internal
                    // structure.
                    WindowsFileArchive.extract(Path.of(restoredFile.getRestorePath()), stagingDirectory,
                            "app-" + app.getGuid());
                } else {
                    String originalPath = requireAbsoluteWindowsPath(restoredFile.getBackupFile().getOriginalPath());
                    // A single-file backup is copied to staging under its original Windows name.
                    // Files.copy without REPLACE_EXISTING throws when two entries share a name,
                    // which the catch below wraps.
                    Files.copy(Path.of(restoredFile.getRestorePath()), stagingDirectory.resolve(windowsFileName(originalPath)));
                }
            }

            List<String> paths;
            Path base = stagingDirectory;
            // Staging is walked again so the upload list holds exactly the regular files placed
            // there, as forward-slash paths relative to staging.
            try (Stream<Path> files = Files.walk(base)) {
                paths = files.filter(Files::isRegularFile)
                        .map(base::relativize)
                        .map(path -> path.toString().replace('\\', '/'))
                        .collect(Collectors.toList());
            }
            // An archive with no regular files is refused rather than uploaded empty.
            if (paths.isEmpty())
                throw new ExternalAPIException("Remote Windows backup contains no files");
            boolean extract = task.isExtract();
            // With extraction on, the remote ZIP gets a random dot-prefixed name. Without it, the
            // name is tied to the backup GUID, and the ZIP itself is the restored content.
            String archiveName = extract
                    ? ".sbr-restore-" + UUID.randomUUID() + ".zip"
                    : "application-restore-" + backup.getGuid() + ".zip";
            String remoteArchive = joinWindowsPath(destinationDirectory, archiveName);
            log.info("Using batched native ZIP upload for generic remote Windows restore: files={}, archive={}, extract={}",
                    paths.size(), remoteArchive, extract);
            // The connector receives the local base and relative paths, the remote archive path,
            // the target directory, the extract flag and the task's overwrite flag.
            connector.uploadArchive(base.toString(), paths, remoteArchive, destinationDirectory, extract,
                    task.isOverwrite());
        } catch (IOException e) {
            throw new ExternalAPIException(e, "Could not prepare batched remote Windows restore");
        } finally {
            if (stagingDirectory != null) {
                FileUtils.deleteQuietly(stagingDirectory.toFile());
            }
        }
    }

    private String genericRestoreDestinationDirectory(RestoredBackupFile restoredFile, String requestedRestorePath) {
        // A requested path always wins and is validated. Otherwise a directory backup returns to
        // its original directory and a single file to the parent of its original path.
        if (StringUtils.isNotBlank(requestedRestorePath))
            return requireAbsoluteWindowsPath(requestedRestorePath);
        String originalPath = requireAbsoluteWindowsPath(restoredFile.getBackupFile().getOriginalPath());
        return isDirectoryBackup(restoredFile) ? originalPath : windowsParent(originalPath);
    }

    private void uploadSingleFile(PowerShellConnector connector,
                                  RestoredBackupFile restoredFile, String requestedRestorePath) {
        String originalPath = requireAbsoluteWindowsPath(restoredFile.getBackupFile().getOriginalPath());
        // Example: original C:\app\cfg.ini with requested D:\restore gives D:\restore\cfg.ini.
        // With no requested path, the file goes back to C:\app\cfg.ini.
        String destinationPath = StringUtils.isBlank(requestedRestorePath)
                ? originalPath
                : joinWindowsPath(requireAbsoluteWindowsPath(requestedRestorePath), windowsFileName(originalPath));
        log.info("Restoring remote Windows file: {} -> {}", restoredFile.getRestorePath(), destinationPath);
        connector.upload(List.of(new PowerShellFileTransfer(restoredFile.getRestorePath(), destinationPath, connector, task.isOverwrite())));
    }

    private void uploadDirectoryBackup(PowerShellConnector connector,
                                       RestoredBackupFile restoredFile, String requestedRestorePath) {
        String originalDirectory = requireAbsoluteWindowsPath(restoredFile.getBackupFile().getOriginalPath());
        String destinationDirectory = StringUtils.isBlank(requestedRestorePath)
                ? originalDirectory
                : requireAbsoluteWindowsPath(requestedRestorePath);
        Path extractionDirectory = null;
        try {
            // Each directory backup gets its own temporary extraction directory, deleted in
            // finally whatever the outcome.
            extractionDirectory = Files.createTempDirectory("remote-windows-restore-");
            List<Path> extractedFiles = WindowsFileArchive.extract(Path.of(restoredFile.getRestorePath()),
                    extractionDirectory, "app-" + app.getGuid());
            if (extractedFiles.isEmpty())
                throw new ExternalAPIException("Remote Windows directory backup contains no files: " + restoredFile.getRestorePath());

            List<Transfer> transfers = new ArrayList<>();
            for (Path extractedFile : extractedFiles) {
                // Relative paths are turned into Windows form before joining, so sub/a.txt lands
                // at destinationDirectory\sub\a.txt.
                String relativePath = extractionDirectory.relativize(extractedFile).toString().replace('/', '\\');
                transfers.add(new PowerShellFileTransfer(extractedFile.toString(), joinWindowsPath(destinationDirectory, relativePath), connector, task.isOverwrite()));
            }
            log.info("Restoring remote Windows directory archive: {} -> {} ({} files)", restoredFile.getRestorePath(), destinationDirectory, transfers.size());
            connector.upload(transfers);
        } catch (IOException e) {
            throw new ExternalAPIException(e, "Could not prepare remote Windows directory restore");
        } finally {
            if (extractionDirectory != null) {
                FileUtils.deleteQuietly(extractionDirectory.toFile());
            }
        }
    }

    private boolean isDirectoryBackup(RestoredBackupFile restoredFile) {
        BackupFile backupFile = restoredFile.getBackupFile();
        // Explicit export tags decide first. Only untagged backups fall back to heuristics: a .tar
        // restore file, a trailing separator, or a wildcard in the original path.
        if (WINDOWS_DIRECTORY_BACKUP.equals(backupFile.getConfig()))
            return true;
        if (WINDOWS_FILE_BACKUP.equals(backupFile.getConfig()))
            return false;
        String originalPath = StringUtils.defaultString(backupFile.getOriginalPath());
        return restoredFile.getRestorePath().toLowerCase().endsWith(".tar") ||
                originalPath.endsWith("\\") || originalPath.endsWith("/") || originalPath.contains("*");
    }

    // Accepts only drive or UNC paths; rejects device paths, "." / ".." parts and alternate data streams
    static String requireAbsoluteWindowsPath(String path) {
        // Input is trimmed and given backslashes, so C:/Temp/ is checked as C:\Temp\.
        String normalized = StringUtils.defaultString(path).trim().replace('/', '\\');
        // A drive path needs a letter, a colon and a backslash. C: or C:relative fails here.
        boolean drivePath = normalized.matches("^[A-Za-z]:\\\\.*");
        // A UNC path needs at least \\server\share, optionally followed by more segments.
        boolean uncPath = normalized.matches("^\\\\\\\\[^\\\\]+\\\\[^\\\\]+(?:\\\\.*)?$");
        boolean unsafePart = Arrays.stream(normalized.split("\\\\"))
                .anyMatch(part -> part.equals(".") || part.equals(".."));
        // Past the drive prefix no colon may appear, so C:\a\b.txt:stream is rejected as an
        // alternate data stream.
        boolean alternateDataStream = normalized.substring(drivePath ? 2 : 0).contains(":");
        // \\?\ and \\.\ are tested separately because they would otherwise pass the UNC pattern,
        // with ? or . as the server part.
        if ((!drivePath && !uncPath) || normalized.startsWith("\\\\?\\") || normalized.startsWith("\\\\.\\")
                || unsafePart || alternateDataStream)
            throw new ExternalAPIException("Invalid absolute remote Windows restore path: " + path);
        // Trailing backslashes are stripped except on a bare drive root or share root: C:\Temp\
        // becomes C:\Temp, while C:\ and \\srv\share\ are returned unchanged.
        if (!normalized.matches("^[A-Za-z]:\\\\$") && !normalized.matches("^\\\\\\\\[^\\\\]+\\\\[^\\\\]+\\\\?$"))
            return normalized.replaceAll("\\\\+$", "");
        return normalized;
    }

    static String joinWindowsPath(String directory, String child) {
        // Trailing backslashes on the directory and leading slashes on the child collapse into one
        // separator: C:\dir\ with \f.txt gives C:\dir\f.txt.
        return directory.replaceAll("\\\\+$", "") + "\\" + child.replaceAll("^[\\\\/]+", "");
    }

    static String windowsFileName(String path) {
        // Trailing separators are removed first, so C:\dir\f.txt\ yields f.txt. A path with no
        // backslash, such as f.txt, throws.
        String normalized = path.replace('/', '\\').replaceAll("\\\\+$", "");
        int separator = normalized.lastIndexOf('\\');
        if (separator < 0 || separator == normalized.length() - 1)
            throw new ExternalAPIException("Could not get remote Windows file name from path: " + path);
        return normalized.substring(separator + 1);
    }

    static String windowsParent(String path) {
        String normalized = requireAbsoluteWindowsPath(path);
        int separator = normalized.lastIndexOf('\\');
        // The path is validated first, so drive paths always have a backslash at index 2. Smaller
        // indexes mean no parent exists.
        if (separator < 2)
            throw new ExternalAPIException("Could not get remote Windows parent path from: " + path);
        // For a file directly in a drive root, such as C:\f.txt, the parent keeps its backslash as
        // C:\. Deeper paths drop the last segment, so C:\a\f.txt gives C:\a.
        if (separator == 2 && normalized.matches("^[A-Za-z]:\\\\[^\\\\]+$"))
            return normalized.substring(0, 3);
        return normalized.substring(0, separator);
    }

    private InstanceScopedInventory importMsSql(PowerShellCredentials credentials,
                                                PowerShellConnector powerShellConnector,
                                                ImportTargetProperties properties,
                                                List<RestoredBackupFile> restoredFiles) {
        EnvVariableToMsSqlObjectMapper envVariableToPowerShellObjectMapper = new EnvVariableToMsSqlObjectMapper(app);
        String requestedRestorePath = properties == null ? null : properties.getStorageId();
        // The requested restore path replaces the configured temporary path when it is not blank.
        // Either way the result must be an absolute Windows path.
        String storePath = resolveMsSqlTemporaryPath(requestedRestorePath,
                envVariableToPowerShellObjectMapper::requireTemporaryPath);
        String serverInstance = envVariableToPowerShellObjectMapper.requireServerInstance();
        // Whether a restore runs is fixed before upload. When it is false, the files are only
        // copied to storePath.
        boolean restoreRequested = envVariableToPowerShellObjectMapper.isRestoreRequested();
        log.info("Starting MSSQL import via remote PowerShell: host={}, instance={}, database={}, restoreRequested={}, authMode={}, overwrite={}, rename={}, killConnections={}, storePath={}, fileCount={}",
                credentials.getHost(),
                serverInstance,
                envVariableToPowerShellObjectMapper.getDatabases(),
                restoreRequested,
                envVariableToPowerShellObjectMapper.isWindowsAuth() ? "windows" : "sql",
                envVariableToPowerShellObjectMapper.isOverwrite(),
                envVariableToPowerShellObjectMapper.isRenameDatabase(),
                envVariableToPowerShellObjectMapper.isKillConnections(),
                storePath,
                restoredFiles.size());
        List<Transfer> filesToUpload = new ArrayList<>();
        List<String> restoreTargets = new ArrayList<>();
        // Targets follow the order of restoredFiles, and that order later supplies each restore's
        // index. Only the bare name of each original path is used remotely.
        for (RestoredBackupFile backupFile : restoredFiles) {
            String destinationPath = restoreCommandBuilder.buildRemotePath(storePath, backupFileName(backupFile.getBackupFile().getOriginalPath()));
            restoreTargets.add(destinationPath);
            filesToUpload.add(new PowerShellFileTransfer(backupFile.getRestorePath(), destinationPath, powerShellConnector));
            log.info("Prepared MSSQL import file transfer: host={}, localPath={}, remotePath={}",
                    credentials.getHost(), backupFile.getRestorePath(), destinationPath);
        }
        try {
            // Native mode stages and zips the files itself. The per-file transfers are used only
            // by the legacy branch, while restoreTargets drive the restore loop in both.
            if (powerShellConnector.isNativeOperationsEnabled()) {
                uploadMsSqlRestoreArchive(powerShellConnector, restoredFiles, storePath);
            } else {
                log.info("Using legacy per-file upload for MSSQL restore");
                powerShellConnector.upload(filesToUpload);
            }
            log.info("Finished MSSQL backup upload to host {}: {}", credentials.getHost(), restoreTargets);
            // Returning here leaves the uploaded backup files in storePath for manual use.
            if (!restoreRequested) {
                return InstanceScopedInventory.EMPTY;
            }
            for (int restoreIndex = 0; restoreIndex < restoreTargets.size(); restoreIndex++) {
                String restoreTarget = restoreTargets.get(restoreIndex);
                // The mapper receives the position and total count, so parameters such as database
                // names can be matched to each file. Rename switches the logged target to the new
                // database name.
                MsSqlPowerShellRestoreParameters restoreParameters = envVariableToPowerShellObjectMapper.createRestoreParameters(restoreTarget, restoreIndex, restoreTargets.size());
                String targetDatabase = Boolean.TRUE.equals(restoreParameters.getRename())
                        ? restoreParameters.getNewDatabaseName()
                        : restoreParameters.getDatabaseName();
                String restoreCommand = restoreCommandBuilder.buildRestoreCommand(restoreParameters);
                log.info("Executing MSSQL restore on host {}: instance={}, targetDatabase={}, backupFile={}, authMode={}, overwrite={}, rename={}, killConnections={}",
                        credentials.getHost(),
                        serverInstance,
                        targetDatabase,
                        restoreTarget,
                        envVariableToPowerShellObjectMapper.isWindowsAuth() ? "windows" : "sql",
                        envVariableToPowerShellObjectMapper.isOverwrite(),
                        envVariableToPowerShellObjectMapper.isRenameDatabase(),
                        envVariableToPowerShellObjectMapper.isKillConnections());
                powerShellConnector.execWithoutCommandLogging(restoreCommand);
                log.info("Finished MSSQL restore on host {}: instance={}, targetDatabase={}, backupFile={}",
                        credentials.getHost(), serverInstance, targetDatabase, restoreTarget);
            }
            return InstanceScopedInventory.EMPTY;
        } catch (RuntimeException e) {
            log.error("MSSQL import failed: host={}, instance={}, database={}, restoreRequested={}, storePath={}, authMode={}",
                    credentials.getHost(),
                    serverInstance,
                    envVariableToPowerShellObjectMapper.getDatabases(),
                    restoreRequested,
                    storePath,
                    envVariableToPowerShellObjectMapper.isWindowsAuth() ? "windows" : "sql",
                    e);
            throw e;
        }
    }

    private void uploadMsSqlRestoreArchive(PowerShellConnector connector,
                                           List<RestoredBackupFile> restoredFiles, String storePath) {
        Path stagingDirectory = null;
        try {
            // The staging directory holds one copy per backup file under its bare name, so the
            // archive is flat.
            stagingDirectory = Files.createTempDirectory("mssql-restore-");
            for (RestoredBackupFile backupFile : restoredFiles) {
                String fileName = backupFileName(backupFile.getBackupFile().getOriginalPath());
                // Two backups with the same file name make Files.copy throw, and that failure is
                // reported through the IOException wrapper below.
                Files.copy(Path.of(backupFile.getRestorePath()), stagingDirectory.resolve(fileName));
            }
            List<String> paths;
            Path base = stagingDirectory;
            try (Stream<Path> files = Files.walk(base)) {
                paths = files.filter(Files::isRegularFile)
                        .map(base::relativize)
                        .map(path -> path.toString().replace('\\', '/'))
                        .collect(Collectors.toList());
            }
            // Each upload gets a random dot-prefixed archive name inside storePath, so concurrent
            // or repeated restores do not share an archive.
            String remoteArchive = joinWindowsPath(storePath, ".sbr-mssql-restore-" + UUID.randomUUID() + ".zip");
            log.info("Using batched native ZIP upload for MSSQL restore: files={}, temporaryPath={}",
                    paths.size(), storePath);
            // Extraction and overwrite are always on here, so the backup files appear directly in
            // storePath and replace any with the same names.
            connector.uploadArchive(stagingDirectory.toString(), paths, remoteArchive, storePath, true, true);
        } catch (IOException e) {
            throw new ExternalAPIException(e, "Could not prepare batched MSSQL restore upload");
        } finally {
            if (stagingDirectory != null) {
                FileUtils.deleteQuietly(stagingDirectory.toFile());
            }
        }
    }

    static String resolveMsSqlTemporaryPath(String requestedRestorePath,
                                            Supplier<String> configuredTemporaryPath) {
        // The configured path supplier is called only when no requested path is given, so a
        // missing configuration matters only in that case.
        return requireAbsoluteWindowsPath(StringUtils.isBlank(requestedRestorePath)
                ? configuredTemporaryPath.get() : requestedRestorePath);
    }

    static String backupFileName(String path) {
        // Trimming, backslash conversion and trailing-separator removal come before the name is
        // taken: D:\bak\db1.bak\ gives db1.bak.
        String normalized = StringUtils.defaultString(path).trim()
                .replace('/', '\\').replaceAll("\\\\+$", "");
        int separator = normalized.lastIndexOf('\\');
        // A path with no separator is used whole, so db1.bak stays db1.bak.
        String fileName = separator < 0 ? normalized : normalized.substring(separator + 1);
        // Blank, . or .. names are rejected, as is any name with a colon, such as a bare D: or a
        // stream suffix, so the name can be joined safely under storePath.
        if (StringUtils.isBlank(fileName) || fileName.equals(".") || fileName.equals("..") || fileName.contains(":"))
            throw new ExternalAPIException("Invalid MSSQL backup file name: " + path);
        return fileName;
    }

    @Override
    public boolean isImportSupported() {
        // Import is always offered for this source, and both the MSSQL and generic branches are
        // handled in importFull.
        return true;
    }

    @Override
    public boolean startProtectedEntity(ProtectedEntity entity) {
        // Starting a protected entity is not supported, and this method always reports false.
        return false;
    }
}
