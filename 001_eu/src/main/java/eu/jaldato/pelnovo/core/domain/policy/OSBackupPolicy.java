/*
 * Represents a backup policy for OS agents, holding its rules, schedules, agent references,
 * counts, and two thresholds for failing the remaining backup tasks.
 */
package eu.jaldato.pelnovo.core.domain.policy;

import eu.jaldato.pelnovo.core.domain.os.OSAgent;
import eu.jaldato.pelnovo.core.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OSBackupPolicy extends Policy<OSBackupRule> {

    /**
     * Plain stored values; nothing in this class derives them from rules or osAgents.
     */
    private int ruleCount;
    private int osAgentCount;
    private List<NameAndGuid> schedules = new ArrayList<>();
    private List<NameAndGuid> osAgents = new ArrayList<>();
    private Double failRemainingBackupTasksExportThreshold;
    private Double failRemainingBackupTasksStoreThreshold;
    private Set<OSBackupRule> rules = new HashSet<>();

    /**
     * Exact class match, so only OSAgent itself qualifies.
     */
    @Override
    public <P extends ProtectedEntity> boolean canBeAssignedToProtectedEntityOfClass(Class<P> clazz) {
        return clazz.equals(OSAgent.class);
    }
}
