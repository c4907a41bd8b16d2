/*
 * Mutable settings for one export task: a time window, priority, retries, backup type, selected
 * entities and rules, project, and optional cloud and OS options.
 */
package eu.jaldato.pelnovo.core.domain.task;

import eu.jaldato.pelnovo.core.domain.task.cloud.CloudTaskOptions;
import eu.jaldato.pelnovo.core.domain.task.os.OSTaskOptions;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.BackupType;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;

import java.time.OffsetDateTime;
import java.util.HashSet;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ExportTask {

    private OffsetDateTime windowStart;
    private OffsetDateTime windowEnd;
    private int priority;
    private int retryCount;
    private BackupType backupType;
    /**
     * Starts as an empty set so callers can add entries at once, but its setter can still replace
     * it with null.
     */
    private Set<NameAndGuid> protectedEntities = new HashSet<>();
    private boolean excludedEntities;
    private String backupPolicy;
    private ProtectedEntityType protectedEntityType;
    private Set<NameAndGuid> rules = new HashSet<>();
    private NameAndGuid project;
    private CloudTaskOptions cloudTaskOptions;
    private OSTaskOptions osTaskOptions;
    private boolean async;
    /**
     * Boxed, so unlike the primitive async flag it can also be null.
     */
    private Boolean scanFileSystem;
}
