/*
 * Builds the text of the two backup spec files and writes them to disk through an injected
 * file-system API. The two create methods only assemble strings from DataProtectorBackupDetails,
 * one line at a time, each ending with the platform line separator. addContentToFile then replaces
 * any file at the given path with that text. The file list holds a header block and then one item
 * per distinct parent directory of the backup files, so the files themselves never appear in it.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.manager;

import eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector.DataProtectorConnectorException;
import eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector.DpFileItem;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DataTransferException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.manager.api.DataProtectorSpecFileManagerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.writer.api.model.DataProtectorBackupDetails;

import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public final class DataProtectorSpecFileManager {

    private final DataProtectorSpecFileManagerApi api;

    public static DataProtectorSpecFileManager create(DataProtectorSpecFileManagerApi api) {
        return new DataProtectorSpecFileManager(api);
    }

    /**
     * Wraps any failure, checked or not, in DataTransferException naming the spec file path.
     */
    public void prepareDirectory(DataProtectorBackupDetails details) {
        try {
            api.prepareDirectory(details.specFilePath());
        } catch (Exception e) {
            throw new DataTransferException("Could not prepare directory for spec file " + details.specFilePath(), e);
        }
    }

    /**
     * Only the bar file name, device name and host name vary; the client label is a constant, and
     * the two empty brace pairs are written as they stand.
     */
    public String createContentForBarListFile(DataProtectorBackupDetails details) {
        StringBuilder fileContent = new StringBuilder();
        appendLine(fileContent, String.format("BARLIST \"%s\"", details.barFileName()));
        appendLine(fileContent, "DYNAMIC 1 5");
        appendLine(fileContent, String.format("DEVICE \"%s\"", details.deviceName()));
        appendLine(fileContent, "{");
        appendLine(fileContent, "  -sync");
        appendLine(fileContent, "}");
        appendLine(fileContent, String.format("CLIENT \"%s\" %s", "DP4CW", details.hostName()));
        appendLine(fileContent, "{");
        appendLine(fileContent, "}");
        return fileContent.toString();
    }

    /**
     * Every path is paired with an empty restore target. The header gets a null object number, so
     * it is written as 0. The last two lines close the object entry and then the outer objects
     * block.
     */
    public String createContentForFileListFile(DataProtectorBackupDetails details) {
        List<String> backupFilePaths = details.backupFilePaths();
        List<DpFileItem> backupFilesPairs = backupFilePaths.stream().map(backupFile -> DpFileItem.of(backupFile, "")).toList();
        StringBuilder fileContent = new StringBuilder();
        appendLine(fileContent, "objects={ ");
        getFileListHeader(fileContent, "DP4CW", "05", details.hostName(), details.mPoint(), "dp4cw", null);
        getFileList(fileContent, backupFilesPairs);
        appendLine(fileContent, "  }");
        appendLine(fileContent, "}");
        return fileContent.toString();
    }

    /**
     * Deleting first matters because writeContentToFile opens in append mode; without it, a rerun
     * would add new content after the old. The parent directory is created before the write so
     * that opening the file does not fail.
     */
    public void addContentToFile(String content, String path) {
        try {
            api.deleteFileIfAlreadyExist(path);
            api.createParentDirectoryIfNeeded(path);
            api.writeContentToFile(content, path);
        } catch (Exception e) {
            throw new DataTransferException("Could not add content to file " + path + " reason: " + e.getMessage(), e);
        }
    }

    private void getFileListHeader(StringBuilder fileContent, String appName, String objectType,
                                   String objectHost, String objectMpoint, String objectLabel, String objectNo) {
        // A null or empty object number falls back to 0, so the header line reads '0'={.
        if (StringUtils.isEmpty(objectNo)) {
            objectNo = "0";
        }

        appendLine(fileContent, String.format("  '%s'={", objectNo));
        appendLine(fileContent, String.format("      objectType=%s;", objectType));
        appendLine(fileContent, String.format("      objectHost='%s';", objectHost));
        appendLine(fileContent, String.format("      objectMpoint='%s';", objectMpoint));
        appendLine(fileContent, String.format("      objectLabel='%s';", objectLabel));
        appendLine(fileContent, String.format("      appName='%s';", appName));
    }

    private void getFileList(StringBuilder fileContent, List<DpFileItem> backupFiles) {
        try {
            // Any exception here, including one from a path that has no parent, is rethrown as
            // DataProtectorConnectorException carrying only its message.
            List<DpFileItem> directories = getDirectories(backupFiles);
            int directoriesCount = directories.size();
            int pathIndex = 0;

            appendLine(fileContent, "      items={");
            // Items are numbered from 0 in the map's iteration order, not the input order. Each
            // one is marked recursive, so the whole directory is covered.
            for (DpFileItem directory : directories) {
                appendLine(fileContent, String.format("         '%d' ={", pathIndex++));
                appendLine(fileContent, String.format("                 itemName='%s';", directory.getItemName()));
                appendLine(fileContent, "                 recursive=1;");
               appendLine(fileContent, "          }" + commaIfNeeded(pathIndex, directoriesCount));
            }

            appendLine(fileContent, "    }");
        } catch (Exception ex) {
            throw new DataProtectorConnectorException(ex.getMessage());
        }
    }

    // Collects the distinct parent directories of the given files, keeping the first restore target seen
    private List<DpFileItem> getDirectories(List<DpFileItem> backupFiles) {
        Map<String, String> backupDirectories = new HashMap<>();

        // The filter checks the map before each put, so only the first file seen in a directory
        // sets that directory's restore target; for example, /a/x and /a/y yield one entry keyed
        // /a.
        backupFiles.stream()
                .filter(file -> !backupDirectories.containsKey(Paths.get(file.getItemName()).getParent().toString()))
                .forEach(file -> backupDirectories.put(Paths.get(file.getItemName()).getParent().toString(),
                        file.getRestoreInto()));

        return backupDirectories.entrySet().stream().map(stringStringEntry ->
                        DpFileItem.of(stringStringEntry.getKey(), stringStringEntry.getValue()))
                .toList();
    }

    /**
     * This is called after pathIndex has been incremented. With two directories, the first entry
     * gets a comma (1 < 2) and the second gets none (2 < 2 is false).
     */
    private static String commaIfNeeded(int pathIndex, int directoriesCount) {
        return pathIndex < directoriesCount ? "," : "";
    }

    private void appendLine(StringBuilder stringBuilder, String line) {
        stringBuilder.append(line).append(System.lineSeparator());
    }

    private DataProtectorSpecFileManager(DataProtectorSpecFileManagerApi api) {
        this.api = api;
    }
}
