/*
 * Defines the view shared by backup rule types: guid, owning policy, schedules and a list of rule
 * backup destinations. The default methods derive per-destination answers from that list by
 * matching destination guids, returning the role, the retention settings, or the plain list of
 * destination references.
 */
package eu.jaldato.pelnovo.engine.api.domain.policy;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupRetentionSettings;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationRoleType;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

public interface BackupRule {

    String getGuid();

    NameAndGuid getPolicy();

    Collection<NameAndGuid> getSchedules();

    Optional<RuleBackupDestination> getPrimaryRuleBackupDestination();

    List<RuleBackupDestination> getRuleBackupDestinations();

    default BackupDestinationRoleType getBackupDestinationRoleType(BackupDestination backupDestination){
        return getBackupDestinationRoleType(backupDestination.getGuid());
    }

    /**
     * Takes the first destination with a matching guid whose role maps to PRIMARY, SECONDARY or
     * ARCHIVE. A match with any other role maps to null and is skipped. If no usable match
     * remains, it throws IllegalArgumentException.
     */
    default BackupDestinationRoleType getBackupDestinationRoleType(String backupDestinationGuid){
        return getRuleBackupDestinations().stream()
                .filter(rbd -> Objects.equals(rbd.getBackupDestination().getGuid(),backupDestinationGuid))
                .map(rbd ->{
                    switch (rbd.getRoleType()){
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
                .findFirst().orElseThrow(IllegalArgumentException::new);
    }

    /**
     * Keeps list order and duplicates, one entry per rule destination.
     */
    default List<NameAndGuid> getBackupDestinations(){
        return getRuleBackupDestinations().stream()
        .map(RuleBackupDestination::getBackupDestination)
        .collect(Collectors.toList());
    }

    /**
     * Returns the retention settings of the first destination whose guid matches, or empty when
     * none matches. Objects.equals lets a null guid match a destination whose guid is null. If the
     * matched settings are null, findFirst throws NullPointerException.
     */
    default Optional<BackupRetentionSettings> getBackupRetentionSettings(String backupDestinationGuid) {
        return getRuleBackupDestinations().stream()
                .filter(rbd -> Objects.equals(rbd.getBackupDestination().getGuid(), backupDestinationGuid))
                .map(RuleBackupDestination::getBackupRetentionSettings)
                .findFirst();
    }
}
