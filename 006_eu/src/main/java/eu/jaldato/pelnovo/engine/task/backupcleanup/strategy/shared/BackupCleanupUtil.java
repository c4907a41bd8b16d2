/*
 * Static helpers shared by the backup cleanup strategies: one reports task progress and polls for
 * cancellation at intervals, one logs the versions a removal targets, and one splits a work list
 * into fixed-size batches.
 */
package eu.jaldato.pelnovo.engine.task.backupcleanup.strategy.shared;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.kernel.calc.Progress;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.backupcleanup.EntityToCleanup;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

import io.swagger.client.model.LegacyRemoteVersionsObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BackupCleanupUtil {

    private static final Logger log = LogManager.getLogger(BackupCleanupUtil.class);

    /**
     * Logs on every call but touches the task only when the counter is a multiple of 20 (zero
     * included), keeping cancellation checks and progress writes infrequent; e.g. counter 40 of
     * 150 entities gives 26.67 before roundTo(5d).
     */
    public static void updateTaskProgress(int entityCount, Task task, AtomicInteger counter) {
        log.info("[Backup Cleanup] Progress: {}/{}", counter.get(), entityCount);
        if (counter.get() % 20 == 0) {
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            Progress progress = Progress.of(counter.get() * 100d / entityCount);
            Registry.repo().task().updateProgress(task, progress.roundTo(5d).intValue());
        }
    }

    public static void logResponse(LegacyRemoteVersionsObject rvoToRemove) {
        // The nested text is built only when debug logging is on and there is something to remove,
        // so normal runs skip that cost.
        if (log.isDebugEnabled() && !rvoToRemove.getVersionsMap().isEmpty()) {
            StringBuilder sb = new StringBuilder();

            rvoToRemove.getVersionsMap().forEach((pe, versionsMap) -> {
                sb.append("Removing protectedEntity backups: ").append(pe).append('\n');
                versionsMap.forEach((path, versions) -> {
                    sb.append("\tpath: ").append(path).append('\n');
                    versions.forEach(version -> sb.append("\t\tversion: ").append(version).append('\n'));
                });
            });
            log.debug(sb.toString());
        }
    }

    /**
     * Returns subList views of the input, not copies, so the input must not change structurally
     * while batches are in use; batchSize must be positive. Example: 45 items with size 20 give
     * [0,20), [20,40), [40,45); an empty list gives no batches.
     */
    public static List<List<EntityToCleanup>> batchesOf(List<EntityToCleanup> list, int batchSize) {
        List<List<EntityToCleanup>> batches = new ArrayList<>();

        for (int i = 0; i < list.size(); i += batchSize) {
            int end = Math.min(i + batchSize, list.size());
            batches.add(list.subList(i, end));
        }
        return batches;
    }
}
