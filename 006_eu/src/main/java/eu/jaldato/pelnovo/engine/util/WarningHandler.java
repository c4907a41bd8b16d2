/*
 * Applies incremental-export warnings to a backup in two steps. First, any warning messages are
 * saved on the backup through the repository. Then, if any warning is marked critical, an
 * IncrementalNotPossibleException is thrown with the critical messages joined by spaces. Because
 * of this order, critical warnings are recorded before the exception stops the caller, and an
 * empty list does nothing.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.IncrementalNotPossibleException;
import eu.jaldato.pelnovo.engine.task.export.strategy.IncrementalWarning;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;

public class WarningHandler implements WarningHandle {

    @Override
    public void handle(List<IncrementalWarning> warnings, Backup backup) {
        if (!warnings.isEmpty()) {
            updateBackup(backup, warnings);
        }
        throwExceptionWhenIsCriticalWarning(warnings);
    }

    private void updateBackup(Backup backup, List<IncrementalWarning> warnings) {
        List<String> warningMessages = warnings.stream()
                .map(IncrementalWarning::getMessage)
                .collect(Collectors.toList());
        if (warningMessages.isEmpty()) {
            return;
        }
        Registry.repo().backup().addWarnings(backup.getGuid(), warningMessages);
    }

    private void throwExceptionWhenIsCriticalWarning(List<IncrementalWarning> warnings) {
        List<String> criticalWarningMessages = warnings.stream()
                .filter(IncrementalWarning::isCritical)
                .map(IncrementalWarning::getMessage)
                .collect(Collectors.toList());

        if (CollectionUtils.isNotEmpty(criticalWarningMessages)) {
            // For example, critical messages "A" and "B" produce the exception message "A B".
            throw new IncrementalNotPossibleException(String.join(" ", criticalWarningMessages));
        }
    }
}
