package eu.jaldato.pelnovo.engine.task.export.strategy;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A reason why an export cannot be incremental. A critical one stops the export; the others are
 * recorded on the backup as warnings.
 */
@Getter
@AllArgsConstructor
public class IncrementalWarning {

    private final String message;
    private final boolean critical;

    @Override
    public String toString() {
        return message;
    }
}
