/*
 * Names the quota rules and ties each to the TaskType and JobType it counts, with a name field
 * repeating the identifier and a display description; Lombok supplies the constructor and the
 * getName(), getDescription(), getTaskType() and getJobType() getters.
 */
package eu.jaldato.pelnovo.core.enums;

import java.util.Arrays;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum QuotaRuleName implements AbstractEnum {
    NUMBER_OF_BACKUPS("NUMBER_OF_BACKUPS", "Number of backups", TaskType.EXPORT, JobType.BACKUP),
    LOGICAL_BACKUP_CAPACITY("LOGICAL_BACKUP_CAPACITY", "Logical backup capacity", TaskType.EXPORT, JobType.BACKUP),
    NUMBER_OF_RESTORES("NUMBER_OF_RESTORES", "Number of restores", TaskType.RESTORE, JobType.RESTORE);

    private final String name;
    private final String description;
    private final TaskType taskType;
    private final JobType jobType;

    /**
     * Matches the name field case-insensitively, so "number_of_restores" yields NUMBER_OF_RESTORES
     * (TaskType.RESTORE, JobType.RESTORE); unknown text or null throws IllegalArgumentException.
     */
    public static QuotaRuleName getByName(String typeName) {
        return Arrays.stream(values())
                .filter(t -> t.name.equalsIgnoreCase(typeName))
                .findFirst()
                .orElseThrow(IllegalArgumentException::new);
    }

}
