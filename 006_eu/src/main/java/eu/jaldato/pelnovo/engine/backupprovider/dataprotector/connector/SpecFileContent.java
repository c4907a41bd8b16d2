package eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * The class creates the content of the 'specfile' file.
 */
public class SpecFileContent {
    /**
     * Decides whether restoreInto lines are written; only RESTORE writes them.
     */
    private final DataProtectorOperationType dataProtectorOperationType;


    /**
     * The default constructor of the SpecFileContent class.
     * @param dataProtectorOperationType - the type of the operation defining the contents of the specfile.
     */
    public SpecFileContent(DataProtectorOperationType dataProtectorOperationType) {
        this.dataProtectorOperationType = dataProtectorOperationType;
    }

    /**
     * The method returns a mount point name without the host full name.
     * @param fullObjectName - dp4cw object name.
     * @return - the dp4cw object name, without the host name.
     * <br>The object name is returned in the format: 
     * <br>&ltobject path&gt:&ltobject name&gt
     */
    public String getMpointWithoutHostName(String fullObjectName) {
        final String OBJECT_SEPARATOR = ":";
        if (StringUtils.isEmpty(fullObjectName)) {
            return fullObjectName;
        }
        // Only the first ":DP4CW_M365_exch" counts. Example: "srv1:DP4CW_M365_exch_b7_3" gives
        // "DP4CW_M365_exch_b7_3". Without the marker, indexOf returns -1 and the whole name is
        // returned.
        final int mPointStartPos = fullObjectName.indexOf(OBJECT_SEPARATOR + "DP4CW_M365_exch");
        return fullObjectName.substring(mPointStartPos + 1);
    }

    /**
     * The method returns the name of the object, including the name of the application in which it operates, the name of the backup and batch number.
     * @param appName - the name of the application.
     * @param batchId - the batch identifier.
     * @param partNo - the batch number.
     * @return - dp4cw object name.
     */
    public String getMpointName(String appName, String batchId, int partNo) {
        // Example: ("DP4CW_M365_exch", "b7", 3) gives "DP4CW_M365_exch_b7_3".
        return String.format("%s_%s_%s", appName, batchId, partNo);
    }

    /**
     * The method adds the line separator to the given string.
     * @param stringBuilder - a given string to which the line separator will be added at the end.
     * @param line - the string that will create the spec file line.
     */
    private void appendLine(StringBuilder stringBuilder, String line) {
        // Uses the platform separator, so lines end with CRLF on Windows and LF elsewhere.
        stringBuilder.append(line).append(System.lineSeparator());
    }

    /**
     * The method that creates the contents of the spec file.
     * @param appName - the name of the application creating the spec file.
     * @param barFileName - the file name, that'll be created.
     * @param clientAddress - cell manager hostname where the spec file will be created.
     * @param deviceName - the name of the device.
     * @return - the content of the spec file. 
     */
    public StringBuilder getSpecificationFile(String appName, String barFileName, String clientAddress, String deviceName) {
        StringBuilder fileContent = new StringBuilder();

        // Names are inserted verbatim inside double quotes, so they must not contain a double
        // quote.
        appendLine(fileContent, String.format("BARLIST \"%s\"", barFileName));
        appendLine(fileContent, "DYNAMIC 1 5");
        appendLine(fileContent, String.format("DEVICE \"%s\"", deviceName));
        appendLine(fileContent, "{");
        appendLine(fileContent, "  -sync");
        appendLine(fileContent, "}");
        appendLine(fileContent, String.format("CLIENT \"%s\" %s", appName, clientAddress));
        appendLine(fileContent, "{");
        appendLine(fileContent, "}");

        return fileContent;
    }

    /**
     * The method that returns the content of the file list to back up the given files.
     * @param appName - name of the application in which the object occurs.
     * @param objectType - dp4cw object type.
     * @param objectHost - dp4cw object host name. 
     * @param objectMpoint - mpoint name assigned to the dp4cw object.
     * @param objectLabel - object label.
     * @param backupFiles - list of files to be backed up.
     * @return - contents of the file list to back up the files.
     */
    public StringBuilder getBackupFileListInputFile(String appName, String objectType, String objectHost, String objectMpoint,
                                                    String objectLabel, List<String> backupFiles) {
        // restoreInto is written only for RESTORE operations, so for a BACKUP instance the empty
        // value never appears in the output.
        List<DpFileItem> backupFilesPairs = backupFiles.stream().map(backupFile -> DpFileItem.of(backupFile, "")).toList();

        return getFileListInputFile(appName, objectType, objectHost, objectMpoint, objectLabel, backupFilesPairs);
    }

    /**
     * The method that returns the content of the specfile to restore the backup from the dp4cw backup source.
     * @param appName - name of the application in which the object occurs.
     * @param objectType - dp4cw object type.
     * @param objectHost - dp4cw object host name. 
     * @param objectLabel - object label.
     * @param backupFiles - list of files to be restored.
     * @param tmpDirectory - path into which the files are restored.
     * @return - contents of the specfile to restore the backup.
     */
    public StringBuilder getRestoreFileListInputFile(String appName, String objectType, String objectHost, String objectLabel,
                                                     Map<String, BackupFile> backupFiles, String tmpDirectory) {

        StringBuilder fileContent = new StringBuilder();

        // One object entry is written per distinct mount point, in the order first seen while
        // iterating the map.
        List<String> mPoints = backupFiles.values().stream()
                .map(file -> getMpointWithoutHostName(file.getObjectName())).distinct().toList();

        long mPointsCount = mPoints.size();
        int objectNo = 0;

        // An empty map gives an objects block with no entries.
        appendLine(fileContent, "objects={ ");
        for (String mPoint : mPoints) {
            // objectNo is incremented here, so below this line it equals the number of entries
            // already written. Example: three mount points give '0', '1' and '2', with commas
            // after the first two.
            getFileListHeader(fileContent, appName, objectType, objectHost, mPoint, objectLabel, String.valueOf(objectNo++));
            // Each mount point rescans all files, so cost grows with files times mount points.
            // Every restored item gets tmpDirectory as its restoreInto.
            List<DpFileItem> files = backupFiles.values().stream()
                    .filter(backupFile -> getMpointWithoutHostName(backupFile.getObjectName()).equals(mPoint))
                    .map(backupFile -> DpFileItem.of(backupFile.getPath(), tmpDirectory)).toList();
            getFileList(fileContent, files);

            if (objectNo < mPointsCount) appendLine(fileContent, "  },");
            else appendLine(fileContent, "  }");
        }
        appendLine(fileContent, "}");
        return fileContent;
    }

    /**
     * The private method that returns the content of the file list for a single object.
     * @param appName - name of the application in which the object occurs.
     * @param objectType - dp4cw object type.
     * @param objectHost - dp4cw object host name. 
     * @param objectMpoint - mpoint name assigned to the dp4cw object.
     * @param objectLabel - object label.
     * @param backupFiles - list of files to be backed up.
     * @return - contents of the file list.
     */
    private StringBuilder getFileListInputFile(String appName, String objectType, String objectHost, String objectMpoint,
                                               String objectLabel, List<DpFileItem> backupFiles) {

        StringBuilder fileContent = new StringBuilder();

        appendLine(fileContent, "objects={ ");
        // A single object, written with number '0'.
        getFileListHeader(fileContent, appName, objectType, objectHost, objectMpoint, objectLabel, null);
        getFileList(fileContent, backupFiles);
        appendLine(fileContent, "  }");
        appendLine(fileContent, "}");

        return fileContent;
    }

    /**
     * The private method that appends the header of an object entry to the file list content.
     * @param appName - name of the application in which the object occurs.
     * @param objectType - dp4cw object type.
     * @param objectHost - dp4cw object host name. 
     * @param objectMpoint - mpoint name assigned to the dp4cw object.
     * @param objectLabel - object label.
     * @param objectNo - object number; "0" is used when empty.
     */
    private void getFileListHeader(StringBuilder fileContent, String appName, String objectType, String objectHost, String objectMpoint,
                                   String objectLabel, String objectNo) {
        // A null or empty number becomes "0". All values are inserted verbatim inside single
        // quotes.
        if(StringUtils.isEmpty(objectNo)) objectNo = "0";
        appendLine(fileContent, String.format("  '%s'={", objectNo));
        appendLine(fileContent, String.format("      objectType=%s;", objectType));
        appendLine(fileContent, String.format("      objectHost='%s';", objectHost));
        appendLine(fileContent, String.format("      objectMpoint='%s';", objectMpoint));
        appendLine(fileContent, String.format("      objectLabel='%s';", objectLabel));
        appendLine(fileContent, String.format("      appName='%s';", appName));
    }

    /**
     * The private method that appends the items part of the file list content.
     * @param backupFiles - list of files to be backed up or restored.
     */
    private void getFileList(StringBuilder fileContent, List<DpFileItem> backupFiles) {
        try {
            // Entries are parent directories with recursive=1, so each directory is included
            // whole, not just the listed files.
            List<DpFileItem> directories = getDirectories(backupFiles);
            int directoriesCount = directories.size();
            int pathIndex = 0;
            appendLine(fileContent, "      items={");
            for (DpFileItem directory : directories) {
                appendLine(fileContent, String.format("         '%d' ={", pathIndex++));
                appendLine(fileContent, String.format("                 itemName='%s';", directory.getItemName()));
                if(dataProtectorOperationType == DataProtectorOperationType.RESTORE && directory.getRestoreInto() != null)
                    appendLine(fileContent, String.format("                 restoreInto='%s';", directory.getRestoreInto()));
                appendLine(fileContent, "                 recursive=1;");
                // pathIndex is already incremented here, so the comma is left out after the last
                // entry.
                appendLine(fileContent, "          }" + commaIfNeeded(pathIndex, directoriesCount));
            }
            appendLine(fileContent, "    }");
        } catch (Exception ex) {
            // Any failure, including a file name without a parent, becomes
            // DataProtectorConnectorException carrying only the message.
            throw new DataProtectorConnectorException(ex.getMessage());
        }
    }

    /**
     * The private method that returns a list of directories that will be backed up.
     * @param backupFiles - the list of files to be backed up.
     * @return - a list of items, where the item name is the name of the directory (the path without file name), and the restore path is the path to which the file will be restored (used only during restore).
     */
    private List<DpFileItem> getDirectories(List<DpFileItem> backupFiles) {
        // HashMap gives no defined item order. When several files share a directory, the first
        // file's restoreInto is kept. getParent() is null for a name without a directory, which
        // throws NullPointerException.
        HashMap<String, String> backupDirectories = new HashMap<>();
        backupFiles.stream()
                .filter(file -> (!backupDirectories.containsKey(Paths.get(file.getItemName()).getParent().toString())))
                .forEach(file -> backupDirectories.put(Paths.get(file.getItemName()).getParent().toString(), file.getRestoreInto()));

        return backupDirectories.entrySet().stream().map(entry -> DpFileItem.of(entry.getKey(), entry.getValue())).toList();
    }

    private static String commaIfNeeded(int index, int count) {
        return index < count ? "," : "";
    }

}
