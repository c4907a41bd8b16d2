/*
 * Contract for a backup rule that lists the destinations it writes to, each with a role and
 * retention settings. The default methods derive their answers from getRuleBackupDestinations
 * alone and match destinations by guid. Implementers therefore only supply the guid, the primary
 * entry and that list.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.BackupRetentionSettings;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.BackupDestinationRoleType;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

public interface BackupRule {
    String getGuid();

    Optional<RuleBackupDestination> getPrimaryRuleBackupDestination();

    List<RuleBackupDestination> getRuleBackupDestinations();

    /**
     * Finds the first rule entry whose destination guid matches the given destination and converts
     * its role to the BackupDestinationRoleType of the same name. Roles other than PRIMARY,
     * SECONDARY and ARCHIVE are dropped, and IllegalArgumentException is thrown when no entry
     * remains.
     */
    default BackupDestinationRoleType getBackupDestinationRoleType(BackupDestination backupDestination) {
        return getRuleBackupDestinations().stream()
                .filter(rbd -> Objects.equals(rbd.getBackupDestination().getGuid(), backupDestination.getGuid()))
                .map(rbd -> {
                    switch (rbd.getRoleType()) {
                        case PRIMARY:
                            return BackupDestinationRoleType.PRIMARY;
                        case SECONDARY:
                            return BackupDestinationRoleType.SECONDARY;
                        case ARCHIVE:
                            return BackupDestinationRoleType.ARCHIVE;
                        default:
                            return null;
                    }
                })
                .filter(Objects::nonNull)
                .findFirst()
                .orElseThrow(IllegalArgumentException::new);
    }

    /**
     * Keeps the rule's entry order, including duplicates.
     */
    default List<NameAndGuid> getBackupDestinations() {
        return getRuleBackupDestinations().stream()
                .map(RuleBackupDestination::getBackupDestination)
                .collect(Collectors.toList());
    }

    /**
     * Empty when no entry has that guid; if several entries share it, the first one wins.
     */
    default Optional<BackupRetentionSettings> getBackupRetentionSettings(String backupDestinationGuid) {
        return getRuleBackupDestinations().stream()
                .filter(rbd -> Objects.equals(rbd.getBackupDestination().getGuid(), backupDestinationGuid))
                .map(RuleBackupDestination::getBackupRetentionSettings)
                .findFirst();
    }
}
