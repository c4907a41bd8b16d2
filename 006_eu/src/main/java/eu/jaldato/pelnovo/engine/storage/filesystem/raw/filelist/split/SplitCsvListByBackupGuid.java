/*
 * Splits one CSV list into per-backup CSV files by running split_csv_list_by_backup_guid.sh from
 * the path the router returns. Results are read back only from the script's standard output: each
 * guid it reports becomes a map entry pointing to guid.csv beside the input list, and a totalSize
 * line gives the size. Both parsers scan the same output independently.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.filelist.split;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception.RawFileSystemException;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

public class SplitCsvListByBackupGuid {

    public SplitCsvListByBackupGuidOutput split(String csvListPath) {
        var csvList = Path.of(csvListPath);
        // The parent directory goes to the script with a trailing slash, while the map built later
        // joins it without one.
        var parentPath = csvList.getParent().toString() + "/";
        ExecResult execResult;

        try {
            execResult = new CommandExecutor().exec(
                    Arrays.asList(
                            NewNodePathRouter.createProd().createByToggle() + "/scripts/csv/split_csv_list_by_backup_guid.sh",
                            csvList.toString(),
                            parentPath
                    ),
                    true
            );
        } catch (IOException e) {
            throw new RawFileSystemException("CSV splitting failed", e);
        }

        return SplitCsvListByBackupGuidOutput.builder()
                .backupGuidToCsvPath(createMapBackupGuidToCsvPath(execResult, csvList))
                .totalSize(getTotalSize(execResult))
                .build();
    }

    private long getTotalSize(ExecResult execResult) {
        // Only the first output line containing "totalSize:" is used, with the marker removed, so
        // "totalSize:12345" gives 12345.
        var backupGuids = execResult.getOutput().split("\n");
        Optional<String> totalSize = List.of(backupGuids).stream()
                .filter(s -> s.contains("totalSize:"))
                .map(s -> s.replace("totalSize:", ""))
                .findFirst();

        // With no such line, or nothing after the marker, the result is 0; any other non-numeric
        // remainder makes Long.parseLong throw NumberFormatException.
        if (totalSize.isEmpty() || totalSize.get().isEmpty()) {
            return 0L;
        }

        return Long.parseLong(totalSize.get());
    }

    private Map<String, String> createMapBackupGuidToCsvPath(ExecResult execResult, Path csvListPath) {
        var parentPath = csvListPath.getParent().toString();
        List<String> backupGuids = getBackupGuids(execResult);

        // Each guid maps to parent/guid.csv, so parent "/data/lists" and guid "abc" give
        // "/data/lists/abc.csv"; a guid reported twice makes Collectors.toMap throw
        // IllegalStateException.
        return backupGuids.stream()
                .collect(Collectors.toMap(backupGuid -> backupGuid, backupGuid -> getPath(parentPath, backupGuid)));
    }

    private String getPath(String parentPath, String backupGuid) {
        return String.format("%s/%s.csv", parentPath, backupGuid);
    }

    private List<String> getBackupGuids(ExecResult execResult) {
        var backupGuids = execResult.getOutput().split("\n");
        // Every output line containing "guid:" counts as one guid once the marker is removed; all
        // other lines are ignored.
        return List.of(backupGuids).stream()
                .filter(s -> s.contains("guid:"))
                .map(s -> s.replace("guid:", ""))
                .collect(Collectors.toList());
    }

}
