/*
 * Destination entry for storage backup rules; getType always returns STORAGE, so code holding the
 * base type can distinguish it.
 */
package eu.jaldato.pelnovo.core.domain.request.storage;

import eu.jaldato.pelnovo.core.domain.request.RuleBackupDestinationRequest;
import eu.jaldato.pelnovo.core.enums.BackupRuleType;

public class StorageRuleBackupDestinationRequest extends RuleBackupDestinationRequest {

    @Override
    public BackupRuleType getType() {
        return BackupRuleType.STORAGE;
    }
}
