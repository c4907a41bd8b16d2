/*
 * Gathers metadata for the log files in the node's own log directory and in each service
 * subdirectory under a base path, then sends the list over the websocket and also returns it. The
 * node directory is read first, then the service directories in a fixed order, and any directory
 * that does not exist is skipped. Both collaborators are fields, so the all-args constructor can
 * replace the node-name source and the sender. On any failure an error response is sent first,
 * then the exception is rethrown.
 */
package eu.jaldato.pelnovo.engine.log.provider;

import eu.jaldato.pelnovo.engine.exception.WebsocketException;
import eu.jaldato.pelnovo.engine.log.shared.LogDirectorySuffix;
import eu.jaldato.pelnovo.engine.log.shared.dto.LogDirectory;
import eu.jaldato.pelnovo.engine.log.shared.infrastructure.SessionPropertyFetcher;
import eu.jaldato.pelnovo.engine.log.shared.infrastructure.SessionPropertySource;
import eu.jaldato.pelnovo.engine.log.shared.infrastructure.WebsocketSender;
import eu.jaldato.pelnovo.engine.util.logs.LogFileNameFilter;
import eu.jaldato.pelnovo.engine.util.logs.LogUtil;
import eu.jaldato.pelnovo.engine.websocket.commands.getlogfiles.GetLogFilesCommandResponse;
import eu.jaldato.pelnovo.engine.websocket.commands.util.LogFileMetadata;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.NonNull;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.FileFilterUtils;
import org.apache.commons.io.filefilter.IOFileFilter;

/**
 * Collects the log files of the node and of the service log directories
 * and sends them as a GetLogFilesCommandResponse.
 */
@AllArgsConstructor
@NoArgsConstructor
public class LogFilesProvider {
    /**
     * By default the node name comes from SessionPropertyFetcher and responses go out through
     * WebsocketCommandSender.
     */
    private SessionPropertySource sessionProperty = new SessionPropertyFetcher();
    private WebsocketSender websocketSender = new WebsocketCommandSender();

    /**
     * Returns the same response object that was already sent. If none of the directories exist, an
     * empty list is sent rather than an error.
     */
    public GetLogFilesCommandResponse get(String commandId, @NonNull String logDirectoryPath) {
        LogDirectory logDirectory = new LogDirectory(logDirectoryPath);
        ArrayList<LogFileMetadata> logFiles = new ArrayList<>();
        try {
            String nodeName = sessionProperty.getNodeName();
            // The node directory is the base path joined with the node name, e.g. "/logs" and "n1"
            // give "/logs/n1".
            File nodeLogDirectory = logDirectory.getPath(nodeName);
            File cloudserverDirectory = logDirectory.getPath(LogDirectorySuffix.CLOUD_SERVER);
            File cloudagentDirectory = logDirectory.getPath(LogDirectorySuffix.CLOUD_AGENT);
            File osserverDirectory = logDirectory.getPath(LogDirectorySuffix.OSSERVER);
            File osagentDirectory = logDirectory.getPath(LogDirectorySuffix.OSAGENT);
            File vmware = logDirectory.getPath(LogDirectorySuffix.VMWARE);
            File vmwareLib = logDirectory.getPath(LogDirectorySuffix.VMWARE_LIB);
            File systemInfo = logDirectory.getPath(LogDirectorySuffix.SYSTEM_INFO);

            if (nodeLogDirectory.exists()) {
                // Node files are listed with a null prefix, while each service directory passes
                // its suffix name, which LogUtil.mapToLogFileMetadata receives for every file.
                logFiles.addAll(listLogFiles(nodeLogDirectory, null));
            }
            if (cloudserverDirectory.exists()) {
                logFiles.addAll(listLogFiles(cloudserverDirectory, LogDirectorySuffix.CLOUD_SERVER.getName()));
            }
            if (cloudagentDirectory.exists()) {
                logFiles.addAll(listLogFiles(cloudagentDirectory, LogDirectorySuffix.CLOUD_AGENT.getName()));
            }
            if (osserverDirectory.exists()) {
                logFiles.addAll(listLogFiles(osserverDirectory, LogDirectorySuffix.OSSERVER.getName()));
            }
            if (osagentDirectory.exists()) {
                logFiles.addAll(listLogFiles(osagentDirectory, LogDirectorySuffix.OSAGENT.getName()));
            }
            if (vmware.exists()) {
                logFiles.addAll(listLogFiles(vmware, LogDirectorySuffix.VMWARE.getName()));
            }
            if (vmwareLib.exists()) {
                logFiles.addAll(listLogFiles(vmwareLib, LogDirectorySuffix.VMWARE_LIB.getName()));
            }
            if (systemInfo.exists()) {
                logFiles.addAll(listLogFiles(systemInfo, LogDirectorySuffix.SYSTEM_INFO.getName()));
            }
            // The list holds node files first, then service files in the order the directories are
            // checked above.
            GetLogFilesCommandResponse response = new GetLogFilesCommandResponse(commandId, logFiles);
            websocketSender.sendCommand(response);
            return response;
        } catch (Exception e) {
            // Any exception, including one from fetching the node name or from listing files,
            // yields an error response that carries only the exception message. It is sent before
            // the wrapped WebsocketException is thrown, and if sending itself fails, that
            // exception propagates instead.
            GetLogFilesCommandResponse response = new GetLogFilesCommandResponse(commandId, e.getMessage());
            websocketSender.sendCommand(response);
            throw new WebsocketException(e);
        }
    }

    /**
     * Keeps only regular files that pass LogFileNameFilter. The falseFileFilter directory filter
     * stops recursion, so only files directly inside the directory are listed, in whatever order
     * FileUtils.listFiles returns them.
     */
    private List<LogFileMetadata> listLogFiles(File logDirectory, String prefix) {
        IOFileFilter logFilter = FileFilterUtils.and(FileFilterUtils.fileFileFilter(), new LogFileNameFilter());
        Collection<File> files = FileUtils.listFiles(logDirectory, logFilter, FileFilterUtils.falseFileFilter());
        return files
                .stream()
                .map(file -> LogUtil.mapToLogFileMetadata(file, prefix))
                .collect(Collectors.toList());
    }
}
