/*
 * Records incremental-backup warnings on a stored backup and then stops the task if any warning is
 * critical. The messages are written through the backup repository before the critical check, so
 * they are kept even when the exception follows.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.IncrementalNotPossibleException;
import eu.jaldato.pelnovo.engine.task.export.strategy.IncrementalWarning;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;

public class WarningUtil {

    /**
     * The order matters: every warning message, critical or not, is stored first, and only then
     * can IncrementalNotPossibleException be thrown. An empty list stores nothing and throws
     * nothing.
     */
    public static void handleWarnings(List<IncrementalWarning> warnings, ProtectedEntity protectedEntity, Backup backup) {
        if (!warnings.isEmpty()) {
            updateBackup(backup, warnings);
        }
        throwExceptionWhenIsCriticalWarning(warnings);
    }

    private static void updateBackup(Backup backup, List<IncrementalWarning> warnings) {
        List<String> warningMessages = warnings.stream()
                .map(IncrementalWarning::getMessage)
                .collect(Collectors.toList());
        if (warningMessages.isEmpty()) {
            return;
        }
        Registry.repo().backup().addWarnings(backup.getGuid(), warningMessages);
    }

    private static void throwExceptionWhenIsCriticalWarning(List<IncrementalWarning> warnings) {
        List<String> criticalWarningMessages = warnings
                .stream()
                .filter(IncrementalWarning::isCritical)
                .map(IncrementalWarning::getMessage)
                .collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(criticalWarningMessages)) {
            // Critical messages are joined with single spaces into one exception message, so "A"
            // and "B" give "A B".
            throw new IncrementalNotPossibleException(String.join(" ", criticalWarningMessages));
        }
    }

}
