/*
 * Builds shell command lines, each run as sudo /bin/sh -c with one joined string, that apply find
 * and awk to file-listing CSVs. One lists every entry under a backup directory with find -printf,
 * pipes the rows through an awk script that escapes paths and converts timestamps, and writes a
 * CSV. Another escapes paths in an existing CSV without converting timestamps, and a third sums
 * disk usage for a block size, which getTotalDiskUsageOfFilesFromCsv runs and parses. Script
 * locations come from NewNodePathRouter on each call.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.util;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception.RawFileSystemSizeCalcuationException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CsvFileListUtil {

    /**
     * The Java text is //\t, and find -printf turns the \t into a tab, so columns are separated by
     * two slashes and a tab.
     */
    private static final String COLUMN_DELIMITER = "//\\t";
    private static final String FILE_PATH = "%P";
    private static final String FILE_TYPE = "%y";
    private static final String INODE = "%i";
    private static final String FILE_SIZE_BYTES = "%s";
    private static final String LAST_MODIFICATION_TIMESTAMP = "%T@";
    private static final String OWNER_ID = "%U";
    private static final String GROUP_ID = "%G";
    private static final String NEW_FILE_CSV_IDENTIFIER = "n";
    /**
     * The first placeholder receives 1 or 0 and the second receives the base directory that holds
     * the scripts folder.
     */
    private static final String AWK_CMD_TPL =
            "awk -v timestampConversion=%s -f %s/scripts/csv/escape_paths_and_convert_timestamps.awk";
    private static final String CALCULATE_SIZE =
            "awk -v blockSize=%s -f %s/scripts/csv/calculate_required_disk_image_size.awk";

    private static final String QUOTED_PATH = "\"%s\"";

    /**
     * Double quotes let sh -c pass a path that contains spaces as a single word.
     */
    private static String quotePath(String path) {
        return String.format(QUOTED_PATH, path);
    }

    private static String createCommand(boolean convertTimestamps) {
        return String.format(
                AWK_CMD_TPL,
                convertTimestamps ? 1 : 0,
                NewNodePathRouter.createProd().createByToggle()
        );
    }

    private static String createAwkCommandForCalculatingSize(long blockSize) {
        return String.format(
                CALCULATE_SIZE,
                blockSize,
                NewNodePathRouter.createProd().createByToggle()
        );
    }

    /**
     * With blockSize 4096, the shell string is awk -v blockSize=4096 -f
     * <dir>/scripts/csv/calculate_required_disk_image_size.awk "<csv>".
     */
    public static List<String> createCmdForCalculatingImageSizeFromCsv(String todoCsvPath, long blockSize) {
        return Arrays.asList(
                "sudo",
                "/bin/sh",
                "-c",
                String.join(" ",
                        createAwkCommandForCalculatingSize(blockSize),
                        quotePath(todoCsvPath)
                )
        );
    }



    /**
     * Calculates total disk usage of files listed in CSV file on a file system with given block size. Assumes that CSV file is in the format used by Raw FS.
     * @param targetBlockSize Block size of target filesystem where individual files will be transferred -> depends on how the image is formatted
     * @return Size in bytes
     */
    public static long getTotalDiskUsageOfFilesFromCsv(String csvPath, long targetBlockSize) {
        List<String> awkCommand = createCmdForCalculatingImageSizeFromCsv(csvPath, targetBlockSize);
        CommandExecutor commandExecutor = new CommandExecutor();
        try {
            // A new CommandExecutor runs the command, and the first output line is parsed as a
            // decimal byte count; a non-numeric line throws NumberFormatException, which is not
            // wrapped.
            ExecResult result = commandExecutor.exec(awkCommand);
            //the size is on the first line of the output
            return Long.parseLong(result.getOutput().split("\n")[0]);
        } catch (IOException e) {
            throw new RawFileSystemSizeCalcuationException(e);
        }
    }

    public static List<String> createCmdForEscapingFilePaths(String tempTodoCsvPath, String todoCsvPath) {
        return Arrays.asList(
            "sudo", "/bin/sh", "-c",
            String.join(
                " ", createCommand(false), quotePath(tempTodoCsvPath), ">", quotePath(todoCsvPath)
            )
        );
    }

    /**
     * Appending /. makes find start inside the directory, so %P prints each path relative to it,
     * and the start point itself gives an empty path. Rows pass through awk with timestamp
     * conversion on and are redirected into exportFilePath.
     */
    public static List<String> createCmdToListAllFilesForStorageInCsv(String sourceBackupPath, String exportFilePath, String backupGuid, boolean isFull) {
        return Arrays.asList(
            "sudo", "/bin/sh", "-c",
            String.join(
                " ",
                List.of(
                    "find", quotePath(sourceBackupPath + "/."), "-printf",
                    createFileDataRowPrintFormat(backupGuid, isFull),
                    "|", createCommand(true), ">", quotePath(exportFilePath)
                )
            )
        );
    }

    /**
     * The backupGuid goes into the format as literal text, so every row carries it as its second
     * column.
     */
    private static String createFileDataRowPrintFormat(String backupGuid, boolean isFull) {
        List<String> columns = new ArrayList<>(Arrays.asList(
                FILE_PATH,
                backupGuid,
                FILE_TYPE,
                INODE,
                FILE_SIZE_BYTES,
                LAST_MODIFICATION_TIMESTAMP,
                OWNER_ID,
                GROUP_ID
        ));

        // Full listings gain a literal n as a ninth column; other listings keep eight columns.
        if (isFull)
            columns.add(NEW_FILE_CSV_IDENTIFIER);

        String columnsWithDelimiter = String.join(COLUMN_DELIMITER, columns);

        // The format is wrapped in double quotes for sh and ends with \n, which find turns into a
        // newline, so each entry becomes one row.
        return "\"" + columnsWithDelimiter + "\\n\"";
    }
}
