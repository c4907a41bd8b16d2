package eu.jaldato.pelnovo.engine.storage.filesystem.afs;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.filesystem.GetModificationTimestampResult;
import eu.jaldato.pelnovo.engine.storage.filesystem.TodoCsvDiffCreator;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsSnapshotsChangedContent;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsSnapshotsChangedContentList;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums.OperationType;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.exception.AfsDiffCreatorException;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.exception.CsvEscapingException;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.filelist.diff.DiffListByComparingCreatorOutput;
import eu.jaldato.pelnovo.engine.storage.filesystem.settings.FsExportSettings;
import eu.jaldato.pelnovo.engine.storage.filesystem.util.CsvFileListUtil;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Its fields hold per-run state that each createDiffCsv call overwrites, so the private helpers
 * only work after initCreator has run from that call.
 */
public class AfsDiffCreator implements TodoCsvDiffCreator {

    private static final Logger LOGGER = LogManager.getLogger();
    private static final String CSV_SEPARATOR = "//\t";
    /**
     * Parses only down to milliseconds; getModificationTimestamp cuts longer fractions to three
     * digits before parsing, in UTC.
     */
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    /**
     * Matches a value that ends in exactly six fractional digits followed by Z.
     */
    private static final Pattern MILLISECOND_PATTERN = Pattern.compile("\\.\\d{6}Z$");
    /**
     * Put in place of Z when a value lacks a six-digit fraction, so every value can be cut the
     * same way.
     */
    private static final String MILLIS_SUFFIX = ".000000Z";

    private final CommandExecutor commandExecutor = new CommandExecutor();

    private AfsConnector connector;
    private String backupGuid;
    /**
     * Disk usage of the files listed in the temp CSV, set by insertChangedFilesToCsv and returned
     * in the output; zero until then.
     */
    private long totalSize = 0;
    /**
     * Root where the snapshot is mounted; paths from the diff are resolved under it to read
     * attributes.
     */
    private String mountPath;

    /**
     * Must run before any other helper, since they read connector, backupGuid and mountPath.
     */
    private void initCreator(FsExportSettings exportSettings) {
        LOGGER.info("Started creating csv with differences between snapshots");
        connector = exportSettings.getConnector();
        backupGuid = exportSettings.getBackup().getGuid();
        mountPath = exportSettings.getMountPath();
    }

    @Override
    public DiffListByComparingCreatorOutput createDiffCsv(FsExportSettings exportSettings, String exportDirPath, BackupFile database) {
        // Any failure while building the temp CSV is logged and rethrown, so escaping only runs
        // on a completed temp file.
        initCreator(exportSettings);
        String tempDiffTodoCsvPath = exportDirPath + "/todo.csv-temp";
        String diffTodoCsvPath = exportDirPath + "/todo.csv";

        try {
            // Creates the diff between the last stored snapshot and the current one; the returned
            // uuid is the handle used for paging.
            String mountTargetSnapshotDiffUuid = getMountTargetSnapshotDiff(exportSettings);
            // The storage uuid is passed where insertChangedFilesToCsv names its parameter
            // mountTargetUuid.
            Long changedFilesCount = insertChangedFilesToCsv(exportSettings.getStorage().getUuid(), mountTargetSnapshotDiffUuid, tempDiffTodoCsvPath);
            // Runs after all pages are written and the writer is closed, and before escaping reads
            // the file.
            new AfsDiffCsvNormalizer().normalize(Path.of(tempDiffTodoCsvPath));
            LOGGER.info("Found {} changed files since last backup", changedFilesCount);
        } catch (Exception e) {
            LOGGER.error(e);
            throw new AfsDiffCreatorException("Error when creating csv with differences between snapshots", e);
        }

        // Outside the try, so a CsvEscapingException reaches the caller directly instead of
        // wrapped in AfsDiffCreatorException.
        createTodoCsvFileWithEscapedPaths(tempDiffTodoCsvPath, diffTodoCsvPath);
        BackupFile todoCsvList = new BackupFile(diffTodoCsvPath, BackupFileFormat.FILE_LIST_CSV);
        // totalSize was already set inside insertChangedFilesToCsv from the temp CSV.
        return DiffListByComparingCreatorOutput.builder().todoCsvList(todoCsvList).totalSize(totalSize).build();
    }

    private void createTodoCsvFileWithEscapedPaths(String tempTodoCsvPath, String todoCsvPath) {
        List<String> awkCommand = CsvFileListUtil.createCmdForEscapingFilePaths(tempTodoCsvPath, todoCsvPath);

        try {
            commandExecutor.exec(awkCommand, true);
        } catch (IOException e) {
            throw new CsvEscapingException(String.format("Error when trying to properly escape file paths in %s", todoCsvPath), e);
        }
    }

    private String getMountTargetSnapshotDiff(FsExportSettings exportSettings) throws Exception {
        String previousSnapshotUuid = exportSettings.getLastStoredSnapshot().getUuid();
        String currentSnapshotUuid = exportSettings.getSnapshot().getUuid();
        String storageUuid = exportSettings.getStorage().getUuid();

        return createNewModifiedCsvList(currentSnapshotUuid, previousSnapshotUuid, storageUuid);
    }

    private String createNewModifiedCsvList(String currentSnapshotUuid, String previousSnapshotUuid, String storageUuid) throws Exception {
        LOGGER.info("Creating newModified.csv for afs using baseMountTargetUuid: {}, currentMountTargetUuid: {}", previousSnapshotUuid, currentSnapshotUuid);
        // The returned uuid is what insertChangedFilesToCsv later pages through, together with the
        // storage uuid.
        String mountTargetSnapshotDiffUuid = connector.createMountTargetSnapshotDiff(true, previousSnapshotUuid, currentSnapshotUuid, storageUuid);
        LOGGER.info("Received mount target snapshot difference with uuid: {}", mountTargetSnapshotDiffUuid);
        return mountTargetSnapshotDiffUuid;
    }

    /**
     * Streams the diff page by page into the temp CSV and returns the number of changed paths
     * written. An empty mount path fails at once, before the file is opened.
     */
    private long insertChangedFilesToCsv(String mountTargetUuid, String mountTargetSnapshotDiffUuid, String diffTodoCsvPath) throws IOException {
        if (StringUtils.isEmpty(mountPath)) {
            throw new AfsDiffCreatorException("Mount path is empty");
        }

        long filesCount = 0;
        // An empty token requests the first page; each response supplies the token for the next
        // one.
        String nextPageToken = "";
        BufferedWriter bufferedWriter = null;
        // Gathers errors per path across all pages, so a path that fails on several pages keeps
        // every message.
        Map<String, List<String>> filePathToAssociatedErrors = new HashMap<>();

        try {
            bufferedWriter = getBufferedWriter(diffTodoCsvPath);
            AfsSnapshotsChangedContentList response;
            // Paging continues only while isLastPage is exactly FALSE, so a null flag ends the
            // loop just like TRUE.
            do {
                response = connector.getMountTargetSnapshotDiff(mountTargetUuid, mountTargetSnapshotDiffUuid, nextPageToken);
                nextPageToken = response.getNextPageToken();
                // partitioningBy always yields both the true and false keys, so the get calls
                // below never return null, even on a page with no errors or no successes.
                Map<Boolean, List<PreprocessedAfsFileInfo>> errorsEncounteredToPreprocessedFiles = getFileDataPartitionedByProcessingErrors(response);

                // Only entries whose preprocessing had no error are written; the others are only
                // reported.
                Map<Boolean, List<CsvInsertResult>> errorsEncounteredToInsertionResults = insertIntoCsvAndPartitionResultByErrorStatus(errorsEncounteredToPreprocessedFiles.get(false), bufferedWriter);
                Map<String, List<String>> currentFilePathToAssociatedErrors = mapFilePathsToAssociatedErrorMessages(errorsEncounteredToPreprocessedFiles.get(true), errorsEncounteredToInsertionResults.get(true));

                mergeMaps(filePathToAssociatedErrors, currentFilePathToAssociatedErrors);
                // Example: a page with one rename (two rows) and one modify adds 2, because rows
                // are counted by their content path.
                filesCount += getTotalCountPerPage(errorsEncounteredToInsertionResults.get(false));
            } while(Boolean.FALSE.equals(response.getIsLastPage()));
        } catch(Exception e) {
            LOGGER.error(e);
            throw new AfsDiffCreatorException("Error when collecting changed files between snapshots", e);
        } finally {
            // Runs on failure too: the writer is closed and the errors gathered so far are still
            // reported as a warning.
            finalizeBufferedWriter(bufferedWriter);
            addWarning(filePathToAssociatedErrors);
        }

        // Measured from the temp CSV after the writer is closed; 4096 is passed to the util as is.
        totalSize = CsvFileListUtil.getTotalDiskUsageOfFilesFromCsv(diffTodoCsvPath, 4096);
        return filesCount;
    }

    /**
     * Counts distinct content paths among one page's successful rows, so both rows of a rename
     * count once; a path that appears on two pages is counted twice.
     */
    private int getTotalCountPerPage(List<CsvInsertResult> insertionResults) {
        return insertionResults
                .stream()
                .map(f -> f.getContent().getPath())
                .collect(Collectors.toSet())
                .size();
    }

    /**
     * Each file gives one result, or two for a rename; results with a non-empty error list go
     * under true.
     */
    private Map<Boolean, List<CsvInsertResult>> insertIntoCsvAndPartitionResultByErrorStatus(List<PreprocessedAfsFileInfo> files, BufferedWriter bufferedWriter) {
        return files
            .stream()
            .flatMap(f -> checkOperationTypeAndInsertFileToCSV(f, bufferedWriter).stream())
            .collect(Collectors.partitioningBy(r -> !r.getErrors().isEmpty()));
    }

    /**
     * Preprocessing reports a bad file through its error list instead of throwing, and that list
     * decides the file's side.
     */
    private Map<Boolean, List<PreprocessedAfsFileInfo>> getFileDataPartitionedByProcessingErrors(AfsSnapshotsChangedContentList changedContentList) {
        return changedContentList.getContents()
                .stream()
                .map(this::getAttributesAndConvertTimestamp)
                .collect(Collectors.partitioningBy(f -> !f.getErrors().isEmpty()));
    }

    /**
     * Preprocessing errors are keyed by the trimmed file path, insert errors by the written path,
     * which for a rename's delete row is the old path.
     */
    private Map<String, List<String>> mapFilePathsToAssociatedErrorMessages(List<PreprocessedAfsFileInfo> preprocessingErrorData, List<CsvInsertResult> csvInsertErrorData) {
        HashMap<String, List<String>> filePathToErrors = new HashMap<>();
        preprocessingErrorData.forEach(f -> filePathToErrors.computeIfAbsent(f.getFilePath(), key -> new ArrayList<>()).addAll(f.getErrors()));
        csvInsertErrorData.forEach(f -> filePathToErrors.computeIfAbsent(f.getPath(), key -> new ArrayList<>()).addAll(f.getErrors()));
        return filePathToErrors;
    }

    /**
     * Appends to existing lists instead of replacing them, so messages from earlier pages survive;
     * duplicates are kept.
     */
    private void mergeMaps(Map<String, List<String>> first, Map<String, List<String>> second) {
        second.forEach((key, value) -> first.computeIfAbsent(key, k -> new ArrayList<>()).addAll(value));
    }

    /**
     * Paths with empty lists are ignored; if none remain, no warning is added.
     */
    private void addWarning(Map<String, List<String>> filePathToErrors) {
        List<Map.Entry<String, List<String>>> entrySetsWithErrors = filePathToErrors.entrySet().stream().filter(e -> !e.getValue().isEmpty()).collect(Collectors.toList());
        if(entrySetsWithErrors.isEmpty()) {
            return;
        }

        // Each line reads path - message, so a path with two errors gives two lines.
        List<String> allErrors = entrySetsWithErrors
            .stream()
            .flatMap(e -> e.getValue().stream().map(error -> e.getKey() + " - " + error))
            .collect(Collectors.toList());

        // Counts paths, not messages.
        int numberOfFiles = entrySetsWithErrors.size();
        String errorList = getNewlineSeparatedErrors(allErrors);

        // At most one warning per run, attached to the backup through backupGuid.
        Registry.repo().backup().addWarning(backupGuid, String.format("Errors encountered for %d files:\n" + "%s", numberOfFiles, errorList));
    }

    /**
     * Example: five errors give the first three joined by a comma and newline, then a last line
     * reading and more; three or fewer are all listed.
     */
    private String getNewlineSeparatedErrors(List<String> errors) {
        if(errors.size() <= 3) {
            return String.join(",\n", errors);
        }

        return String.join(",\n", errors.subList(0, 3)) + ",\n" + "and more";
    }

    /**
     * Opens the temp file for writing with UTF-8, truncating any earlier content.
     */
    private BufferedWriter getBufferedWriter(String diffTodoCsvPath) throws FileNotFoundException {
        return new BufferedWriter(new OutputStreamWriter(new FileOutputStream(diffTodoCsvPath), StandardCharsets.UTF_8));
    }

    /**
     * Deletes give one row with empty type and inode. A rename becomes an ADD row for the new path
     * and a DELETE row for the old path, and both carry the type and inode read at the new path.
     */
    private List<CsvInsertResult> checkOperationTypeAndInsertFileToCSV(PreprocessedAfsFileInfo file, BufferedWriter bufferedWriter) {
        String fileType = "";
        String inode = "";

        // Deleted entries no longer exist under the mount, so their attributes are not read and
        // type and inode stay empty. For other types, an unreadable path throws out of the page
        // stream. That stops paging, and the exception is logged and rethrown in insertChangedFilesToCsv.
        if(file.getContent().getOperationType() != OperationType.DELETE) {
            BasicFileAttributes attributes = getBasicFileAttributes(file.getFilePath());
            fileType = getFileTypeAsFindLikeString(attributes);
            inode = getInode(attributes);
        }

        if(file.getContent().getOperationType() == OperationType.RENAME) {
            return List.of(insertFileToCsv(new ToInsertAfsFileInfo(file, file.getFilePath(), fileType, inode, OperationType.ADD), bufferedWriter),
                insertFileToCsv(new ToInsertAfsFileInfo(file, file.getOldFilePath(), fileType, inode, OperationType.DELETE), bufferedWriter));
        }

        return List.of(insertFileToCsv(new ToInsertAfsFileInfo(file, file.getFilePath(), fileType, inode, file.getContent().getOperationType()), bufferedWriter));
    }

    /**
     * A failure while computing status or size, or while writing, becomes an error entry for this
     * row instead of stopping the page; a blank exception message is replaced with a generic one.
     */
    private CsvInsertResult insertFileToCsv(ToInsertAfsFileInfo file, BufferedWriter bufferedWriter) {
        String errorMessage = "";
        try {
            String fileStatus = getFileStatus(file);
            String fileSizeAsString = getFileSize(file);
            insertFile(file, fileSizeAsString, fileStatus, bufferedWriter);
        } catch(Exception e) {
            if(StringUtils.isBlank(e.getMessage())) {
                errorMessage = "An unknown error occurred";
            } else {
                errorMessage = e.getMessage();
            }
        }

        // An empty error list marks success; the result keeps the written path, which differs from
        // the content path for a rename's old-path row.
        return new CsvInsertResult(file.getPreprocessedAfsFileInfo().getContent(), file.getPath(), StringUtils.isBlank(errorMessage) ? Collections.emptyList() : List.of(errorMessage));
    }

    /**
     * Column order is path, backup guid, type, inode, size, modification millis, uid, gid, status.
     */
    private void insertFile(ToInsertAfsFileInfo file, String fileSizeAsString, String fileStatus, BufferedWriter bufferedWriter) {
        List<String> values = List.of(file.getPath(), backupGuid, file.getFileType(), file.getInode(), fileSizeAsString,
            file.getPreprocessedAfsFileInfo().getModificationTimestamp(), file.getPreprocessedAfsFileInfo().getOwnerId(),
            file.getPreprocessedAfsFileInfo().getGroupId(), fileStatus);

        // Values are not escaped here; escaping runs later over the whole file.
        String line = String.join("//\t", values);
        try {
            bufferedWriter.write(line);
            bufferedWriter.newLine();
        } catch (Exception e) {
            LOGGER.error("Cannot insert data {} to csv file: ", line, e);
            String errorMessage = "Error when attempting to insert data into csv file: " + e.getMessage();
            throw new AfsDiffCreatorException(errorMessage);
        }
    }

    /**
     * Takes the digits after ino= in the file key's text; returns empty when the attributes or key
     * are null or no such number appears.
     */
    private String getInode(BasicFileAttributes basicFileAttributes) {
        if (basicFileAttributes == null) {
            return "";
        }
        Object fileKey = basicFileAttributes.fileKey();
        if (fileKey != null) {
            Pattern pattern = Pattern.compile("ino=(\\d+)");
            Matcher matcher = pattern.matcher(fileKey.toString());
            if (matcher.find()) {
                return matcher.group(1);
            }
        }
        return "";
    }

    /**
     * Letters follow find -type: f for a regular file, d for a directory, l for a symbolic link, o
     * for anything else. Attributes are read without following links, so a link reports l rather
     * than its target's type.
     */
    private String getFileTypeAsFindLikeString(BasicFileAttributes fileAttributes) {
        if (fileAttributes == null) {
            return "";
        }

        if (fileAttributes.isRegularFile()) {
            return "f";
        }

        if (fileAttributes.isDirectory()) {
            return "d";
        }

        if (fileAttributes.isSymbolicLink()) {
            return "l";
        }

        return "o";
    }

    /**
     * Wraps any failure, including the IllegalStateException for an unknown operation type, so
     * insertFileToCsv records it as that row's error.
     */
    private String getFileStatus(ToInsertAfsFileInfo file) {
        try {
            return getFileStatus(file.getOperationType());
        } catch(Exception e) {
            String errorMessage = "Error during getting file status: " + e.getMessage();
            LOGGER.error(errorMessage, e);
            throw new AfsDiffCreatorException(errorMessage);
        }
    }

    /**
     * The size comes from the diff entry, not from the file system, so delete rows carry the size
     * the diff reports.
     */
    private String getFileSize(ToInsertAfsFileInfo file) {
        try {
            return Long.toString(file.getPreprocessedAfsFileInfo().getContent().getSize());
        } catch(Exception e) {
            String errorMessage = "Error during getting file size: " + e.getMessage();
            LOGGER.error(errorMessage, e);
            throw new AfsDiffCreatorException(errorMessage);
        }
    }

    /**
     * Both lookups report failure through their results, so one file yields at most two messages;
     * blank ones are dropped, which leaves an empty list on success.
     */
    private PreprocessedAfsFileInfo getAttributesAndConvertTimestamp(AfsSnapshotsChangedContent content) {
        String filePath = trimFilePathIfNotBlank(content.getPath());
        String oldFilePath = trimFilePathIfNotBlank(content.getOldPath());
        ArrayList<String> errors = new ArrayList<>();

        GetFileAttributesResult fileAttributesOrError = getFileAttributes(filePath, content.getOperationType());
        errors.add(fileAttributesOrError.getError());

        GetModificationTimestampResult modificationTimestampOrError = getModificationTimestamp(content);
        errors.add(modificationTimestampOrError.getError());

        return new PreprocessedAfsFileInfo(content, filePath, oldFilePath, fileAttributesOrError.getOwnerId(),
            fileAttributesOrError.getGroupId(), modificationTimestampOrError.getModificationTimestamp(),
            errors.stream().filter(StringUtils::isNotBlank).collect(Collectors.toList()));
    }

    /**
     * On a parse failure the timestamp stays empty and the message is returned instead of thrown.
     */
    private GetModificationTimestampResult getModificationTimestamp(AfsSnapshotsChangedContent content) {
        String modificationTimestamp = "";
        try {
            modificationTimestamp = getModificationTimestamp(content.getModificationTimestamp());
            return new GetModificationTimestampResult(modificationTimestamp, "");
        } catch(Exception e) {
            String errorMessage = "Error when trying to parse modification timestamp: " + e.getMessage();
            LOGGER.error(errorMessage, e);
            return new GetModificationTimestampResult(modificationTimestamp, errorMessage);
        }
    }

    /**
     * Deleted entries skip the lookup and get empty owner and group with no error.
     */
    private GetFileAttributesResult getFileAttributes(String filePath, OperationType operationType) {
        if (operationType == OperationType.DELETE) {
            return new GetFileAttributesResult("", "", "");
        }

        String mountedFilePath = String.format("%s/%s", mountPath, filePath);
        LOGGER.debug("Mounted File Path: {}", mountedFilePath);
        String ownerId = "";
        String groupId = "";

        try {
            // The unix view is read without following links, so a symlink yields its own owner and
            // group.
            Map<String, Object> fileAttributes = Files.readAttributes(Path.of(mountedFilePath), "unix:*", LinkOption.NOFOLLOW_LINKS);
            // String.valueOf turns a missing key into the text null.
            ownerId = String.valueOf(fileAttributes.get("uid"));
            groupId = String.valueOf(fileAttributes.get("gid"));
            LOGGER.debug("OwnerId: {}, GroupId: {}", ownerId, groupId);

            return new GetFileAttributesResult(ownerId, groupId, "");
        } catch(Exception e) {
            String errorMessage = "Error when trying to get attributes: " + e.getMessage();
            LOGGER.error(errorMessage, e);
            return new GetFileAttributesResult(ownerId, groupId, errorMessage);
        }
    }

    /**
     * Unlike getFileAttributes, this throws instead of reporting, wrapping the IOException in
     * AfsDiffCreatorException.
     */
    private BasicFileAttributes getBasicFileAttributes(String filePath) {
        String mountedFilePath = String.format("%s/%s", mountPath, filePath);
        try {
            return Files.readAttributes(Path.of(mountedFilePath), BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
        } catch (IOException e) {
            throw new AfsDiffCreatorException("Exception when reading attributes for file:" + filePath, e);
        }
    }

    /**
     * Drops the leading character and then the first path segment. Example: /root/dir/a.txt
     * becomes root/dir/a.txt, then dir/a.txt. With no further slash, indexOf gives -1, so /a.txt
     * becomes a.txt. Empty or blank paths come back unchanged.
     */
    private String trimFilePathIfNotBlank(String path) {
        if(path.isEmpty() || path.isBlank()) {
            return path;
        }

        String filePath = path.substring(1);
        filePath = filePath.substring(filePath.indexOf("/") + 1);
        return filePath;
    }

    /**
     * Checks for null because getBufferedWriter may have failed before the writer was assigned.
     */
    private void finalizeBufferedWriter(BufferedWriter bufferedWriter) throws IOException {
        if (bufferedWriter != null) {
            bufferedWriter.flush();
            bufferedWriter.close();
        }
    }

    /**
     * RENAME maps to N like ADD; any other type throws.
     */
    private String getFileStatus(OperationType type) {
        return switch (type) {
            case ADD, RENAME -> "N";
            case DELETE -> "R";
            case MODIFY -> "M";
            default -> throw new IllegalStateException("Invalid operation type");
        };
    }

    /**
     * SneakyThrows lets the ParseException from parse escape without a throws clause; the calling
     * method catches it.
     */
    @SneakyThrows
    private String getModificationTimestamp(String modificationTime) {
        // A new formatter is made on each call, so no formatter is shared between calls.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME_FORMAT);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String withSuffix = addMillisSuffixIfNecessary(modificationTime);
        // cut the last three fractional digits and the 'Z' so only milliseconds remain
        String substring = withSuffix.substring(0, withSuffix.length() - 4);
        Date date = sdf.parse(substring);
        // Epoch milliseconds in UTC, as decimal text.
        return Long.toString(date.getTime());
    }

    /**
     * Example: a value ending :05Z has no six-digit fraction and becomes one ending :05.000000Z,
     * which getModificationTimestamp then cuts to :05.000. replace swaps every Z in the string.
     */
    private String addMillisSuffixIfNecessary(String modificationTime) {
        if (!MILLISECOND_PATTERN.matcher(modificationTime).find()) {
            return modificationTime.replace("Z", MILLIS_SUFFIX);
        }
        return modificationTime;
    }

}
