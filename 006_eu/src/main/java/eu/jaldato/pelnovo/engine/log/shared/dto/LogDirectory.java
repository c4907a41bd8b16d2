package eu.jaldato.pelnovo.engine.log.shared.dto;

import eu.jaldato.pelnovo.engine.log.shared.LogDirectorySuffix;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
public class LogDirectory {
    /**
     * Root log directory; every path below is built relative to it.
     */
    private String logDirectory;

    /**
     * Get file path of log directory for given suffix type
     * @param logDirectorySuffix log directory suffix
     * @return file path
     */
    public File getPath(LogDirectorySuffix logDirectorySuffix) {
        return Paths.get(logDirectory, logDirectorySuffix.getName()).toFile();
    }

    /**
     * Get file path of log directory for given directory name
     * @param dir directory name
     * @return file path
     */
    public File getPath(String dir) {
        return Paths.get(logDirectory, dir).toFile();
    }


    /**
     * Get log file for given nodeName and fileName. If the file exists in the node directory, that one is used.
     * Otherwise a service prefix in fileName selects the service directory and is removed from the file name.
     * @param nodeName name of the node
     * @param fileName name of the log file
     * @return path for log file
     */
    public File getLogFile(String nodeName, String fileName) {
        // The node file is checked first. If "cloudserver-a.log" exists in the node directory, it
        // is returned from there rather than from the cloudserver directory.
        File nodeLogFile = resolveInside(Paths.get(logDirectory, nodeName), fileName);
        if (nodeLogFile.exists() )
            return  nodeLogFile;

        if (fileName.startsWith("cloudserver-")) {
            // Example: "cloudserver-app.log" resolves to <root>/cloudserver/app.log.
            return resolveInside(Path.of(logDirectory).resolve(LogDirectorySuffix.CLOUD_SERVER.getName()), fileName.substring("cloudserver-".length()));
        } else if (fileName.startsWith("cloudagent-")) {
            return resolveInside(Path.of(logDirectory).resolve(LogDirectorySuffix.CLOUD_AGENT.getName()), fileName.substring("cloudagent-".length()));
        } else if (fileName.startsWith("osserver-")) {
            return resolveInside(Path.of(logDirectory).resolve(LogDirectorySuffix.OSSERVER.getName()), fileName.substring("osserver-".length()));
        } else if (fileName.startsWith("osagent-")) {
            return resolveInside(Path.of(logDirectory).resolve(LogDirectorySuffix.OSAGENT.getName()), fileName.substring("osagent-".length()));
        } else if (fileName.startsWith("vmware-")) {
            return resolveInside(Path.of(logDirectory).resolve(LogDirectorySuffix.VMWARE.getName()), fileName.substring("vmware-".length()));
        } else if (fileName.startsWith("vmwarelib-")) {
            return resolveInside(Path.of(logDirectory).resolve(LogDirectorySuffix.VMWARE_LIB.getName()), fileName.substring("vmwarelib-".length()));
        } else if (fileName.startsWith("systeminfo-")) {
            return resolveInside(Path.of(logDirectory).resolve(LogDirectorySuffix.SYSTEM_INFO.getName()), fileName.substring("systeminfo-".length()));
        }
        else {
            // No known prefix matched, so the node path is returned even though it does not exist.
            return nodeLogFile;
        }
    }

    /**
     * Rejects names that normalize to a path outside base, or to base itself, such as "../x" or
     * ".". These raise IllegalArgumentException. The check uses the absolute normalized form,
     * while the returned File keeps base's own form, which may be relative.
     */
    private static File resolveInside(Path base, String fileName) {
        Path dir = base.toAbsolutePath().normalize();
        Path file = dir.resolve(fileName).normalize();
        if (!file.startsWith(dir) || file.equals(dir)) {
            throw new IllegalArgumentException("Invalid log file name: " + fileName);
        }
        return base.resolve(fileName).toFile();
    }

}
