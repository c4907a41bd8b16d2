/*
 * Builds argument lists for the omni tools under /opt/omni: omnidb, omnir, dma, util_cmd,
 * omnidownload and omnicellinfo. Commands that need pipes, quoting or an exported variable are
 * returned as "/bin/sh -c <one string>". The others are returned as plain argument vectors with no
 * shell in between. The three instance methods (put barlist, backup and restore) send their result
 * through addDebugOptionIfNecessary. That method can append a debug log path, which the
 * constructor derives once per instance. checkIfCommandExists lets a caller confirm that an
 * executable path exists and can be run before launching it.
 */
package eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector.commands;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileType;
import eu.jaldato.pelnovo.engine.api.enums.CloudStoreObjectName;
import eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector.DataProtectorConnectorException;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.NodeUtil;
import eu.jaldato.pelnovo.engine.util.logs.LogUtil;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import lombok.extern.log4j.Log4j2;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.Level;

import static eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector.commands.CommandsConsts.BRIEF;
import static eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector.commands.CommandsConsts.CELL_OPTION;
import static eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector.commands.CommandsConsts.CHANGE_PROTECTION_OPTION;
import static eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector.commands.CommandsConsts.DETAIL_OPTION;
import static eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector.commands.CommandsConsts.DP_MPOINT;
import static eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector.commands.CommandsConsts.DP_OBJECT_NAME;
import static eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector.commands.CommandsConsts.FILELIST_OPTION;
import static eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector.commands.CommandsConsts.INTEG_OPTION;
import static eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector.commands.CommandsConsts.NONE;
import static eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector.commands.CommandsConsts.NO_MORE_OBJECTS_OPTION;
import static eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector.commands.CommandsConsts.OMNICELLINFO;
import static eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector.commands.CommandsConsts.PERFORM_OPTION;
import static eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector.commands.CommandsConsts.SESS_OPTION;
import static java.lang.String.format;
import static java.util.Arrays.asList;

@Log4j2
public class DataProtectorCommands {

    /**
     * These private constants repeat values also defined in CommandsConsts; the methods below mix
     * both sources.
     */
    private static final String OMNI_BIN_DIRECTORY = "/opt/omni/bin/";
    private static final String OMNIR = "omnir";
    private static final String SH = "/bin/sh";
    private static final String DP4CW_OPTION = "-dp4cw";
    private static final String SESSION_OPTION = "-session";
    private static final String TREE_OPTION = "-tree";
    private static final String AS_OPTION = "-as";
    private static final String OVERWRITE_OPTION = "-overwrite";
    /**
     * Full path of the debug log, in the form <node log
     * directory>/dataprotector/StorageProvider_debug.log. It is set once in the constructor and
     * read only by addDebugOptionIfNecessary.
     */
    private final String logProviderPath;
    private static final String C_OPTION = "-c";
    private static final String STORAGE_PROVIDER_LOG_NAME = "StorageProvider_debug.log";
    private static final String STORAGE_PROVIDER_LOG_SUBDIRECTORY = "dataprotector";

    /**
     * Creates the log subdirectory eagerly, so a later debug run has a place to write. Any failure
     * while resolving the node name, the log directory or creating the directory becomes a
     * DataProtectorConnectorException, and the object is not constructed.
     */
    public DataProtectorCommands() {
        try {
            Path logDirectory = Path.of(LogUtil.getLogDirectory(NodeUtil.getNodeName()).toString(), STORAGE_PROVIDER_LOG_SUBDIRECTORY);
            logProviderPath = Path.of(logDirectory.toString(), STORAGE_PROVIDER_LOG_NAME).toString();
            FileUtil.createDirectory(logDirectory.toFile());

        } catch (Exception e) {
            throw new DataProtectorConnectorException(e);
        }
    }

    public static List<String> getHostnameCommand() {
        return asList(CommandsConsts.CAT, CommandsConsts.HOSTNAME_PATH);
    }

    /**
     * Runs through sh -c because the result is a pipeline. For barFileName "x" the string is
     * /opt/omni/bin/omnidb -session -datalist "dp4cw x" | grep "In Progress" | awk {'print $1'}.
     * The shell joins the awk program to {print $1}, so the output is the first column of each
     * session line marked In Progress, which may be empty.
     */
    public static List<String> getSessionCommand(String barFileName) {
        String dataListParam = format("\"%s %s\"", CommandsConsts.DP_OBJECT_NAME, barFileName);
        String onlyInProgressParam = format("\"%s\"", CommandsConsts.ONLY_IN_PROGRESS_FILTER);
        String awkPrintParam = "{'print $1'}";
        return Arrays.asList(
                CommandsConsts.SH,
                CommandsConsts.C_OPTION,
                String.join(" ", List.of(OMNI_BIN_DIRECTORY + CommandsConsts.OMNIDB, CommandsConsts.SESSION_OPTION, CommandsConsts.DATALIST_OPTION, dataListParam, CommandsConsts.PIPE,
                        CommandsConsts.GREP, onlyInProgressParam, CommandsConsts.PIPE, CommandsConsts.AWK, awkPrintParam))
        );
    }

    public static List<String> getListDevicesDetail() {
        return Arrays.asList(
                OMNI_BIN_DIRECTORY + CommandsConsts.OMNIDOWNLOAD,
                CommandsConsts.LIST_DEVICES_OPTION,
                CommandsConsts.DETAIL_OPTION
        );
    }

    /**
     * The list is copied into an ArrayList because addDebugOptionIfNecessary appends to it, and
     * List.of is immutable. The barlist name is the file name of the path, while the full path
     * goes after the -local flag.
     */
    public List<String> getPutBarListCommand(Path barListFilePath) {
        return addDebugOptionIfNecessary(
                new ArrayList<>(List.of(
                        CommandsConsts.OMNI_UTIL_CMD,
                        CommandsConsts.PUT_BARLIST_OPTION,
                        barListFilePath.getFileName().toString(),
                        CommandsConsts.LOCATION_BARLIST_OPTION,
                        barListFilePath.toString()
                )));
    }

    /**
     * Starts a dma backup for the named barlist, with a file list read from the given path. The
     * list is mutable so debug arguments can be appended.
     */
    public List<String> getBackupCommand(String barListFileName, Path fileListFilePath) {
        return addDebugOptionIfNecessary(
                new ArrayList<>(
                        List.of(
                                CommandsConsts.DMA_CMD,
                                CommandsConsts.BARLIST_OPTION,
                                barListFileName,
                                CommandsConsts.FILELIST_OPTION,
                                fileListFilePath.toString(),
                                CommandsConsts.PERFORM_OPTION, CommandsConsts.PERFORM_OPERATION_BACKUP
                        )));
    }

    /**
     * Returns an immutable list with no debug arguments. It differs from the restore variant below
     * only in the perform operation.
     */
    public static List<String> getNoMoreBackupObjectsCommand(String barFileName) {
        return List.of(CommandsConsts.DMA_CMD,
                CommandsConsts.BARLIST_OPTION, barFileName,
                CommandsConsts.APP_NAME_OPTION, CommandsConsts.DP_MPOINT,
                CommandsConsts.TYPE_OPTION, CommandsConsts.DP_OBJECT_NAME,
                CommandsConsts.PERFORM_OPTION, CommandsConsts.PERFORM_OPERATION_BACKUP,
                CommandsConsts.NO_MORE_OBJECTS_OPTION
        );
    }

    public static List<String> getNoMoreRestoreObjectsCommand(String barFileName) {
        return List.of(CommandsConsts.DMA_CMD,
                CommandsConsts.BARLIST_OPTION, barFileName,
                CommandsConsts.APP_NAME_OPTION, DP_MPOINT,
                CommandsConsts.TYPE_OPTION, CommandsConsts.DP_OBJECT_NAME,
                PERFORM_OPTION, CommandsConsts.PERFORM_OPERATION_RESTORE,
                NO_MORE_OBJECTS_OPTION
        );
    }

    /**
     * Reads no instance state. It matches getObjectDetail-style queries but asks omnidb for
     * session detail.
     */
    public List<String> getObjectStatusParameters(String sessionId) {
        return List.of(OMNI_BIN_DIRECTORY + CommandsConsts.OMNIDB,
                CommandsConsts.SESSION_OPTION, sessionId,
                DETAIL_OPTION);
    }

    /**
     * Same shape as getBackupCommand, plus the session id to restore from and the restore
     * operation.
     */
    public List<String> getRestoreCommand(String sessionId, String barListFileName, Path fileListFilePath) {
        return addDebugOptionIfNecessary(
                new ArrayList<>(
                        List.of(CommandsConsts.DMA_CMD,
                                CommandsConsts.BARLIST_OPTION, barListFileName,
                                SESS_OPTION, sessionId,
                                FILELIST_OPTION, fileListFilePath.toString(),
                                CommandsConsts.PERFORM_OPTION, CommandsConsts.PERFORM_OPERATION_RESTORE)));
    }

    /**
     * Builds one shell string, and each map entry adds -tree "<resolved path>" -as "<key>" in the
     * map's iteration order. Example: object o, session s and one entry "/r/a" whose value
     * resolves to "/b/a" give /opt/omni/bin/omnir -dp4cw o -session s -tree "/b/a" -as "/r/a"
     * -overwrite. An empty map yields only the object, the session and -overwrite.
     */
    public static List<String> getLegacyRestoreCommand(String objectName, String sessionId, Map<String, BackupFile> files,
                                                       BackupDestination backupDestination,
                                                       BiFunction<BackupFile, BackupDestination, Path> resolvePath) {
        ArrayList<String> cmd = new ArrayList<>(asList(SH, C_OPTION));
        StringBuilder builder = new StringBuilder(OMNI_BIN_DIRECTORY + OMNIR + " " + DP4CW_OPTION + " " + objectName + " " + SESSION_OPTION + " " + sessionId);
        files.forEach((key, value) -> builder
                .append(" ")
                .append(TREE_OPTION)
                .append(" ")
                .append("\"")
                .append(resolvePath.apply(value, backupDestination))
                .append("\"")
                .append(" ")
                .append(AS_OPTION)
                .append(" ")
                .append("\"")
                .append(key)
                .append("\""));

        // -overwrite is always appended last, after every tree pair.
        builder
                .append(" ")
                .append(OVERWRITE_OPTION);
        cmd.add(builder.toString());
        return cmd;
    }

    /**
     * Used as the resolvePath function for legacy restores. A SQLite database file whose object
     * name contains the LEGACY marker is restored from its destination path alone. Every other
     * file, including one with a null format, gets storage session backup path / destination path
     * / key of its guid-with-version.
     */
    public static Path getPathByBackupFileType(BackupFile backupFile, BackupDestination backupDestination) {
        if (backupFile.getFormat() != null && backupFile.getFormat().getType() == BackupFileType.SQLITE_DATABASE
                && !StringUtils.isEmpty(backupFile.getObjectName())
                && backupFile.getObjectName().contains(CloudStoreObjectName.LEGACY.getValue())) {
            return Paths.get(backupFile.getPath(backupDestination));
        }
        return Paths.get(backupFile.getStorageSessionBackupPath(), backupFile.getPath(backupDestination), backupFile.getPovGuidWithVersion().getKey());
    }

    public static List<String> getObjectCommand(String sessionId) {
        return asList(OMNI_BIN_DIRECTORY + CommandsConsts.OMNIDB,
                CommandsConsts.SESSION_OPTION, sessionId);
    }

    /**
     * Exporting LC_TIME=C makes the date fields in omnidb's detail output use the C locale,
     * whatever the host locale is. This variant addresses the object with -integ dp4cw.
     */
    public static List<String> getObjectDetailCommand(String objectName) {
        return asList(SH,
                C_OPTION,
                "export LC_TIME=C ; " + OMNI_BIN_DIRECTORY + CommandsConsts.OMNIDB + " " + INTEG_OPTION + " dp4cw " + objectName + " " + DETAIL_OPTION);
    }

    /**
     * Same as getObjectDetailCommand, but it addresses the object with the single -dp4cw flag
     * instead of -integ dp4cw.
     */
    public static List<String> getLegacyObjectDetailCommand(String objectName) {
        return asList(SH,
                C_OPTION,
                "export LC_TIME=C ; " + OMNI_BIN_DIRECTORY + CommandsConsts.OMNIDB + " " + CommandsConsts.DP4CW_OPTION + " " + objectName + " " + DETAIL_OPTION);
    }

    /**
     * Counts catalog entries in the session by keeping only the lines that start with "-" (grep
     * '^-') and counting them with wc -l. The process output is therefore a single number as text,
     * with 0 when nothing matches.
     */
    public static List<String> getNumberOfFilesInObjectCommand(String objectName, String sessionId) {
        return asList(SH,
                C_OPTION,
                String.join(" ",
                        List.of(OMNI_BIN_DIRECTORY + CommandsConsts.OMNIDB, CommandsConsts.SESSION_OPTION, sessionId, CommandsConsts.INTEG_OPTION, CommandsConsts.DP_OBJECT_NAME, objectName, CommandsConsts.CATALOG_OPTION, CommandsConsts.PIPE, CommandsConsts.GREP, CommandsConsts.ONLY_FILES_FILTER,
                                CommandsConsts.PIPE, CommandsConsts.WC, "-l"
                        )));
    }

    /**
     * Sets the protection of the given object version in the given session to none.
     */
    public static List<String> changeProtectionToNoneCommand(String objectName, String sessionId) {
        return asList(OMNI_BIN_DIRECTORY + CommandsConsts.OMNIDB,
                INTEG_OPTION, DP_OBJECT_NAME, objectName, SESSION_OPTION, sessionId, CHANGE_PROTECTION_OPTION, NONE
        );
    }

    public static List<String> getShowCellInfoCommand() {
        return asList(OMNI_BIN_DIRECTORY + OMNICELLINFO,
                CELL_OPTION, BRIEF
        );
    }

    /**
     * Returns the same absolute path the omnidb commands above use, suitable for
     * checkIfCommandExists.
     */
    public static String getOmnidbCommandPath() {
        return OMNI_BIN_DIRECTORY + CommandsConsts.OMNIDB;
    }

    public static String getOmnicellinfoCommandPath() {
        return OMNI_BIN_DIRECTORY + OMNICELLINFO;
    }

    /**
     * Adds "-debug 1-500 <logProviderPath>" only when the logger's level is exactly DEBUG. TRACE
     * or any other level leaves the list unchanged. The list passed in is changed in place and
     * returned, so it must be mutable.
     */
    private List<String> addDebugOptionIfNecessary(List<String> dmaParameters) {
        if (log.getLevel().equals(Level.DEBUG)) {
            dmaParameters.add(CommandsConsts.DEBUG_OPTION);
            dmaParameters.add(CommandsConsts.DEBUG_LEVEL);
            dmaParameters.add(logProviderPath);
        }
        return dmaParameters;
    }

    /**
     * Checks existence first and then executability. Each failure is logged at error level and
     * thrown as a DataProtectorConnectorException that names the path.
     */
    public static void checkIfCommandExists(String command) {
        File commandFile = new File(command);

        if (!commandFile.exists()) {
            String message = "File " + command + " was not found. Command cannot be executed";
            log.error(message);
            throw new DataProtectorConnectorException(message);
        }

        if (!commandFile.canExecute()) {
            String message = "File " + command + " is not executable. Command cannot be executed";
            log.error(message);
            throw new DataProtectorConnectorException(message);
        }
    }
}
