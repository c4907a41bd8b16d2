/*
 * Rejects a task lacking a backup rule, turning both a null rule and a NullPointerException raised
 * while fetching it into one IllegalArgumentException with a fixed message.
 */
package eu.jaldato.pelnovo.engine.os.file.store.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;

import java.util.Objects;

public class OsBackupRuleValidator {

    public static final String MISSING_BACKUP_RULE_MESSAGE = "Backup rule is mandatory";

    public static OsBackupRuleValidator of() {
        return new OsBackupRuleValidator();
    }

    /**
     * Returns normally only when a rule is present; a null task also ends in the
     * IllegalArgumentException.
     */
    public void validate(Task task) {
        validateBackupRule(task);
    }

    private void validateBackupRule(Task task) {
        try {
            if (Objects.isNull(task.getBackupRule())) {
                throw new IllegalArgumentException(MISSING_BACKUP_RULE_MESSAGE);
            }
        } catch (NullPointerException e) {
            // .getBackupRule() can throw NPE
            throw new IllegalArgumentException(MISSING_BACKUP_RULE_MESSAGE);
        }
    }

}
