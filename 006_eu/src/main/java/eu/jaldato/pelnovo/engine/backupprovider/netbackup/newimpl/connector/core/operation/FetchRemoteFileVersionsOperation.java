/*
 * Collects the stored versions of a set of backup files from NetBackup. It groups the files'
 * parent directories by session id, which is used as the client name, and runs one directory
 * listing per distinct directory for each client. The lower date bound is one day before the
 * earliest known backup time, or twelve months ago when no file has one. The per-client results
 * are merged into one map from file path to version dates, and the date lists of a path found by
 * several listings are appended together.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;

import java.nio.file.Path;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.apache.commons.lang3.StringUtils;

@RequiredArgsConstructor
public class FetchRemoteFileVersionsOperation {
    private final BackupDestination backupDestination;
    private final String netBackupHomeDir;

    public static FetchRemoteFileVersionsOperation of(BackupDestination backupDestination, String netBackupHomeDir) {
        return new FetchRemoteFileVersionsOperation(backupDestination, netBackupHomeDir);
    }

    /**
     * Dates are not deduplicated, so a path returned by several listings keeps every date from
     * each of them, including repeats.
     */
    public Map<String, List<Date>> fetchRemoteFileVersions(List<BackupFile> files) {
        Map<String, Set<String>> clientNameToDirPaths = groupPathsByClientName(files);
        OffsetDateTime firstBackupTime = findFirstBackupTime(files);

        HashMap<String, List<Date>> combined = new HashMap<>();

        for (var entry : clientNameToDirPaths.entrySet()) {
            String clientName = entry.getKey();
            Set<String> dirPaths = entry.getValue();
            Map<String, List<Date>> versionsForClient = getAllVersionsFromClientName(clientName, dirPaths, firstBackupTime);
            mergeInto(combined, versionsForClient);
        }

        return combined;
    }

    /**
     * Example: if the earliest backup time is 2024-03-10T08:00Z, the bound is 2024-03-09T08:00Z,
     * and the listing later uses only its local date, 2024-03-09; files without a backup time are
     * ignored here.
     */
    private OffsetDateTime findFirstBackupTime(List<BackupFile> files) {
        Optional<OffsetDateTime> firstDate = files.stream()
                .map(BackupFile::getBackupTime)
                .filter(Objects::nonNull)
                .min(Comparator.naturalOrder());
        return firstDate
                .map(offsetDateTime -> offsetDateTime.minusDays(1))
                .orElseGet(() -> OffsetDateTime.now().minusMonths(12));
    }

    /**
     * Files are dropped if they have no session id, an empty path, or a path with no parent, such
     * as "a.txt" or "/"; for example, /data/x/a and /data/x/b in session S give S -> {/data/x}.
     */
    private Map<String, Set<String>> groupPathsByClientName(List<BackupFile> files) {
        return files.stream()
                .filter(bf -> bf.getSessionId() != null)
                .map(bf -> Map.entry(bf.getSessionId(), bf.getPath(backupDestination)))
                .filter(e -> StringUtils.isNotEmpty(e.getValue()))
                .map(e -> Map.entry(e.getKey(), Path.of(e.getValue()).getParent()))
                .filter(e -> e.getValue() != null)
                .collect(Collectors.groupingBy(Map.Entry::getKey,
                        Collectors.mapping(e -> e.getValue().toString(), Collectors.toSet()))
                );
    }

    private Map<String, List<Date>> getAllVersionsFromClientName(String clientName, Set<String> dirPaths,
                                                                OffsetDateTime firstBackupTime) {
        // One operation is built per client, with raw-partition listing enabled, and reused for
        // all of that client's directories.
        GetFileVersionsOperation getFileVersions = GetFileVersionsOperation.of(netBackupHomeDir, clientName, true);
        HashMap<String, List<Date>> combined = new HashMap<>();

        for (String dirPath : dirPaths) {
            Map<String, List<Date>> versionsForPath = getFileVersions(firstBackupTime, dirPath, getFileVersions);
            mergeInto(combined, versionsForPath);
        }
        return combined;
    }

    /**
     * Without a start time, this falls back to the operation's default window, which is the
     * current month and the eleven months before it.
     */
    private Map<String, List<Date>> getFileVersions(OffsetDateTime firstBackupTime, String dirPath, GetFileVersionsOperation getFileVersions) {
        if (firstBackupTime == null) {
            return getFileVersions.getFileVersions(dirPath);
        }
        return getFileVersions.getFileVersions(dirPath, firstBackupTime.toLocalDate());
    }

    /**
     * Lists in target are created here and filled by addAll, so the lists inside source are never
     * modified.
     */
    private void mergeInto(Map<String, List<Date>> target, Map<String, List<Date>> source) {
        source.forEach((path, dates) ->
                target.computeIfAbsent(path, k -> new ArrayList<>()).addAll(dates)
        );
    }
}
