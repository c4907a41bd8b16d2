/*
 * Tracks, in one static list shared by every manager instance, which task is writing to which
 * destination, and decides when a Data Protector backup session may be closed. Registrations are
 * keyed by task guid and this manager's destination guid, and every access to the list
 * synchronizes on it. Closing reads the session id and host from the given spec file parameters,
 * checks object statuses, uploads a close spec file, runs the close command, and then deletes that
 * spec file.
 */
package eu.jaldato.pelnovo.engine.backupprovider.dataprotector;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector.DataProtectorConnector;
import eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector.SessionStatus;
import eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector.SpecFileParameters;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DataProtectorSessionManager {
    private static final Logger log = LogManager.getLogger(DataProtectorSessionManager.class);
    private final DataProtectorConnector connector;
    private final String backupDestinationGuid;
    /**
     * Static, so registrations from all providers and destinations live in one list; the lock on
     * this list is the only guard around it.
     */
    private static final List<DataProtectorSession> sessionList = new ArrayList<>();

    public DataProtectorSessionManager(DataProtectorConnector connector, String backupDestinationGuid) {
        this.connector = connector;
        this.backupDestinationGuid = backupDestinationGuid;
    }

    public void registerSession(String taskGuid) {
        synchronized (sessionList) {
            // A second registration for the same task and destination is ignored, so each pair
            // appears at most once.
            if (getTaskSession(taskGuid).findAny().isPresent())
                return;

            sessionList.add(new DataProtectorSession(backupDestinationGuid, taskGuid));
        }
    }

    public void deregisterSession(String taskGuid) {
        synchronized (sessionList) {
            // The matches are collected before removal so the list is not modified while it is
            // being streamed.
            getTaskSession(taskGuid).toList()
                    .forEach(sessionList::remove);
        }
    }

    private Stream<DataProtectorSession> getTaskSession(String taskGuid) {
        // Matches on both guids, so the same task registered with another destination is left
        // untouched.
        return sessionList.stream()
                .filter(session -> session.getTaskGuid().equals(taskGuid) && session.getBackupDestinationGuid().equals(backupDestinationGuid));
    }

    /**
     * Returns early without closing when the session id is empty, when any object of the session
     * is still in progress, or when no close spec file could be uploaded. Close failures are
     * logged, not thrown.
     */
    public void closeSessionIfNeeded(SpecFileParameters specFileParameters, Task task) {
        log.debug("Attempting to close the session.");

        if (StringUtils.isEmpty(specFileParameters.getSessionId())) {
            log.warn("Close session: empty session id.");
            return;
        }

        // If any object status of the recorded session on the recorded host is IN_PROGRESS, the
        // session is left open and the method returns.
        if (connector.getObjectStatuses(specFileParameters.getSessionId(), specFileParameters.getHostName()).stream().anyMatch(status -> status == SessionStatus.IN_PROGRESS)) {
            log.warn("Close session: no sessions in progress.");
            return;
        }

        // The connector returns the name of the uploaded spec file, or an empty Optional when no
        // file was uploaded.
        Optional<String> uploadedSpecFile = connector.uploadSpecFileCloseSession(specFileParameters, task);
        if (uploadedSpecFile.isEmpty()) {
            log.warn("Close session: can't upload spec file.");
            return;
        }
        String specFileName = uploadedSpecFile.get();


        try {
            // A failing close is only logged as a warning, so the caller cannot tell from this
            // method whether the session closed.
            connector.closeBackupSession(specFileName);
            log.info("Closed session: {} device: {} app-name: {} host-name: {}", specFileParameters.getSessionId(), specFileParameters.getDeviceName(),
                    specFileParameters.getAppName(), specFileParameters.getHostName());
        } catch (Exception ex) {
            log.warn("Can't close backup session.", ex);
        } finally {
            // The spec file is removed whether or not the close succeeded.
            FileUtil.removeFileIfExists(Path.of(specFileName), false);
        }
    }
}
