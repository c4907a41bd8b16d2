/*
 * Locates log directories under a fixed root, maps requested log names back to files, lists log
 * files as metadata, scans daemon logs for task ids, and packs directories into zip archives in a
 * temporary folder. Names are linked by prefixes: listLogFiles with the prefix "cloudserver"
 * reports "cloudserver-server.log", and getLogFile strips that prefix to find the file again. Each
 * name lookup is checked against its directory so the name cannot resolve outside it. Archive
 * folder names come from getDirectoryName, which adds the node name to the four service folders.
 */
package eu.jaldato.pelnovo.engine.util.logs;

import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;
import eu.jaldato.pelnovo.engine.websocket.commands.util.LogFileMetadata;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.FileFilterUtils;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.RegexFileFilter;
import org.apache.commons.io.filefilter.TrueFileFilter;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class LogUtil {
    private static final Logger LOGGER = LogManager.getLogger();

    private static final String LOGS_DIRECTORY = "/opt/pelnovo/logs/";
    private static final String CLOUDSERVER_LOGS_DIRECTORY = "/opt/pelnovo/logs/cloudserver";
    private static final String CLOUDAGENT_LOGS_DIRECTORY = "/opt/pelnovo/logs/cloudagent";
    private static final String OSSERVER_LOGS_DIRECTORY = "/opt/pelnovo/logs/osserver";
    private static final String OSAGENT_LOGS_DIRECTORY = "/opt/pelnovo/logs/osagent";
    private static final String VMWARE_LOGS_DIRECTORY = "/opt/pelnovo/logs/vmware";
    private static final String VMWARE_LIB_LOGS_DIRECTORY = "/opt/pelnovo/logs/vmware_lib";
    private static final String SYSTEM_INFO_LOGS_DIRECTORY = "/opt/pelnovo/logs/systeminfo";
    /**
     * Computed once when the class loads; both archive builders create this folder on demand and
     * write their archives into it.
     */
    private static final String LOGS_TEMP_DIRECTORY = NewNodePathRouter.createProd().createTmpFolderPath() + "/pelnovo/logs/";

    //([.][0-9]+)*? means zero or more numeric extensions.
    private static final String DAEMON_LOG_REGEX = "pelnovo_daemon[.]log([.][0-9]+)*?";

    /**
     * 1024 * 1024 = 1,048,576 bytes, allocated afresh for each file that is zipped.
     */
    private static final int BUFFER_SIZE = 1024 * 1024;

    public static File getLogDirectory(String nodeName) {
        return Paths.get(LOGS_DIRECTORY, nodeName).toFile();
    }

    public static File getCloudServerLogDirectory() {
        return Paths.get(CLOUDSERVER_LOGS_DIRECTORY).toFile();
    }

    public static File getCloudAgentLogDirectory() {
        return Paths.get(CLOUDAGENT_LOGS_DIRECTORY).toFile();
    }

    public static File getOsServerLogDirectory() {
        return Paths.get(OSSERVER_LOGS_DIRECTORY).toFile();
    }

    public static File getOsAgentLogDirectory() {
        return Paths.get(OSAGENT_LOGS_DIRECTORY).toFile();
    }

    public static File getVmwareLogDirectory() {
        return Paths.get(VMWARE_LOGS_DIRECTORY).toFile();
    }

    public static File getVmwareLibLogDirectory() {
        return Paths.get(VMWARE_LIB_LOGS_DIRECTORY).toFile();
    }

    public static File getSystemInfoLogDirectory() {
        return Paths.get(SYSTEM_INFO_LOGS_DIRECTORY).toFile();
    }

    public static File getLogFile(String nodeName, String fileName) {
        String nodeLogDirectory = Paths.get(LOGS_DIRECTORY, nodeName).toString();
        // The node directory is tried first, so a file literally named "cloudserver-x.log" inside
        // it wins over the cloudserver directory; the prefixed branches are reached only when that
        // file is missing or its name escapes the node directory.
        if (isInsideDirectory(nodeLogDirectory, fileName) && Paths.get(LOGS_DIRECTORY, nodeName, fileName).toFile().exists()) {
            return Paths.get(LOGS_DIRECTORY, nodeName, fileName).toFile();
        } else if (fileName.startsWith("cloudserver-")) {
            // Strips the prefix added by mapToLogFileMetadata, so "cloudserver-server.log"
            // resolves to /opt/pelnovo/logs/cloudserver/server.log.
            return resolveInsideDirectory(CLOUDSERVER_LOGS_DIRECTORY, fileName.substring("cloudserver-".length()));
        } else if (fileName.startsWith("cloudagent-")) {
            return resolveInsideDirectory(CLOUDAGENT_LOGS_DIRECTORY, fileName.substring("cloudagent-".length()));
        } else if (fileName.startsWith("osserver-")) {
            return resolveInsideDirectory(OSSERVER_LOGS_DIRECTORY, fileName.substring("osserver-".length()));
        } else if (fileName.startsWith("osagent-")) {
            return resolveInsideDirectory(OSAGENT_LOGS_DIRECTORY, fileName.substring("osagent-".length()));
        } else {
            // This fallback returns the path even when no such file exists, but throws
            // IllegalArgumentException for names such as "../x.log" that normalize to a path
            // outside the node directory.
            return resolveInsideDirectory(nodeLogDirectory, fileName);
        }
    }

    /**
     * Both paths are made absolute and normalized, so ".." segments collapse before the
     * comparison. Path.startsWith compares whole name elements: with base /opt/pelnovo/logs/n1,
     * "../n10/a.log" resolves into n10 and is rejected, while "sub/../a.log" becomes n1/a.log and
     * passes.
     */
    private static boolean isInsideDirectory(String directory, String fileName) {
        Path base = Paths.get(directory).toAbsolutePath().normalize();
        Path resolved = Paths.get(directory, fileName).toAbsolutePath().normalize();
        return resolved.startsWith(base);
    }

    private static File resolveInsideDirectory(String directory, String fileName) {
        if (!isInsideDirectory(directory, fileName)) {
            throw new IllegalArgumentException("Invalid log file name: " + fileName);
        }
        return Paths.get(directory, fileName).toFile();
    }

    /**
     * Lists only the regular files directly inside logDirectory whose names pass
     * LogFileNameFilter; the false directory filter stops FileUtils.listFiles from descending into
     * subdirectories.
     */
    public static List<LogFileMetadata> listLogFiles(File logDirectory, String prefix) {
        IOFileFilter logFileFilter = FileFilterUtils.and(FileFilterUtils.fileFileFilter(), new LogFileNameFilter());
        Collection<File> files = FileUtils.listFiles(logDirectory, logFileFilter, FileFilterUtils.falseFileFilter());
        return files.stream()
                .map(file -> mapToLogFileMetadata(file, prefix))
                .collect(Collectors.toList());
    }

    /**
     * A blank or null prefix leaves the plain file name; otherwise the prefix and a hyphen are
     * prepended, matching the prefixes that getLogFile strips. Size is left unset for directories,
     * and lastModified reports 0 for a file that does not exist.
     */
    public static LogFileMetadata mapToLogFileMetadata(File file, String prefix) {
        LogFileMetadata logFileMetadata = new LogFileMetadata();
        logFileMetadata.setName(StringUtils.isNotBlank(prefix) ? prefix + "-" + file.getName() : file.getName());
        logFileMetadata.setModified(file.lastModified());
        if (!file.isDirectory()) {
            logFileMetadata.setSize(file.length());
        }
        return logFileMetadata;
    }

    /**
     * Searches every file under directory, subdirectories included, whose name matches
     * DAEMON_LOG_REGEX, reading each whole file into memory as UTF-8. Returns true at the first
     * file that contains any task id as a substring; an empty id list, or no matching files, gives
     * false.
     */
    public static boolean checkIfTasksInLogFiles(File directory, List<String> taskGuids) throws IOException {
        RegexFileFilter fileFilter = new RegexFileFilter(DAEMON_LOG_REGEX);

        // RegexFileFilter matches the whole file name. For example, "pelnovo_daemon.log" and
        // "pelnovo_daemon.log.3" are included, but "old_pelnovo_daemon.log" is not.
        Collection<File> files = FileUtils.listFiles(directory, fileFilter, TrueFileFilter.TRUE);

        for (File file : files) {
            String logContent = FileUtils.readFileToString(file, StandardCharsets.UTF_8);

            boolean tasksInLog = taskGuids.stream().anyMatch(logContent::contains);

            if (tasksInLog) {
                return true;
            }
        }

        return false;
    }

    /**
     * The archive file is named by commandId alone, with no extension, so a second call with the
     * same id overwrites the earlier archive. Only the regular files directly inside each
     * directory are added.
     */
    public static File createAllLogsArchive(String commandId, List<File> directories, String nodeName) throws IOException {
        Files.createDirectories(Paths.get(LOGS_TEMP_DIRECTORY));
        File archiveFile = Paths.get(LOGS_TEMP_DIRECTORY, commandId).toFile();

        createArchive(directories, archiveFile, nodeName, FileFilterUtils.fileFileFilter());

        return archiveFile;
    }

    public static File createLogsSinceArchive(String commandId, File directory, long since, String nodeName) throws IOException {
        Files.createDirectories(Paths.get(LOGS_TEMP_DIRECTORY));
        File archiveFile = Paths.get(LOGS_TEMP_DIRECTORY, commandId).toFile();

        // ageFileFilter with acceptOlder set to false keeps files modified after the since
        // timestamp, given in epoch milliseconds; these must also pass the regular-file check.
        createArchive(List.of(directory), archiveFile, nodeName, FileFilterUtils.and(FileFilterUtils.fileFileFilter(), FileFilterUtils.ageFileFilter(since, false)));

        return archiveFile;
    }

    private static void createArchive(List<File> sourceDirectories, File targetFile, String nodeName, IOFileFilter fileFilter) throws IOException {
        // Closing the stream through try-with-resources writes the zip's central directory; the
        // directories are added in list order.
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(targetFile))) {
            for (File sourceDirectory : sourceDirectories) {
                zipDirectory(getDirectoryName(sourceDirectory, nodeName), sourceDirectory, zos, fileFilter);
            }
        }
    }

    /**
     * For node "n1", a directory named cloudserver becomes the entry folder "n1-cloudserver",
     * while any other directory keeps its own name. If two source directories end up with the same
     * folder name, ZipOutputStream throws a ZipException for the duplicate entry.
     */
    private static String getDirectoryName(File sourceDirectory, String nodeName) {
        if ("cloudserver".equals(sourceDirectory.getName())) {
            return nodeName + "-" + "cloudserver";
        } else if ("cloudagent".equals(sourceDirectory.getName())) {
            return nodeName + "-" + "cloudagent";
        } else if ("osserver".equals(sourceDirectory.getName())) {
            return nodeName + "-" + "osserver";
        } else if ("osagent".equals(sourceDirectory.getName())) {
            return nodeName + "-" + "osagent";
        } else {
            return sourceDirectory.getName();
        }
    }

    private static void zipDirectory(String directoryName, File sourceDirectory, ZipOutputStream zos, IOFileFilter fileFilter) throws IOException {
        // Writing the folder entry first means the folder appears in the archive even when no
        // child passes the filter.
        zos.putNextEntry(new ZipEntry(directoryName + "/"));
        zos.closeEntry();

        // listFiles returns null when sourceDirectory is not a directory or cannot be read, which
        // leaves only the folder entry. Children are not descended into.
        File[] children = sourceDirectory.listFiles();
        if (children != null) {
            for (File child : children) {
                if (fileFilter.accept(child)) {
                    zipFile(child, directoryName + "/" + child.getName(), zos);
                }
            }
        }
    }

    private static void zipFile(File sourceFile, String fileName, ZipOutputStream zos) throws IOException {
        // Entries that are not files, or cannot be read, are logged and skipped, so one bad file
        // does not abort the whole archive.
        if (!sourceFile.isFile()) {
            LOGGER.warn("Could not download file ({}). This is not a file", sourceFile.getAbsolutePath());
        } else if (!sourceFile.canRead()) {
            LOGGER.warn("Could not download file ({}). This file is not readable, check if you have permission to read this file", sourceFile.getAbsolutePath());
        } else {
            try (FileInputStream fis = new FileInputStream(sourceFile)) {
                ZipEntry zipEntry = new ZipEntry(fileName);
                // The entry is left open here; the next putNextEntry or the final close of the
                // stream closes it.
                zos.putNextEntry(zipEntry);
                byte[] bytes = new byte[BUFFER_SIZE];
                int read;
                while ((read = fis.read(bytes)) >= 0) {
                    zos.write(bytes, 0, read);
                }
            }
        }
    }

    private LogUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
