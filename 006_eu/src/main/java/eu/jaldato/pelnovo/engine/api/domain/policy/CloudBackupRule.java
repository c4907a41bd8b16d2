/*
 * Describes one cloud backup rule: schedule references, an ordered list of role-tagged backup
 * destinations, a position and an active flag. Position and active are boxed and stay null until
 * set, and equals and hashCode treat null as its own value. The primary destination is found by
 * scanning the destination list. Equality and hashing cover these four fields only, not state kept
 * in Rule.
 */
package eu.jaldato.pelnovo.engine.api.domain.policy;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import io.swagger.client.model.BackupLocation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

public class CloudBackupRule extends Rule implements BackupRule {

    private Set<NameAndGuid> schedules = new HashSet<>();
    private List<RuleBackupDestination> ruleBackupDestinations = new ArrayList<>();
    private Integer position;
    private Boolean active;

    @Override
    public Optional<RuleBackupDestination> getPrimaryRuleBackupDestination() {
        // Returns the first PRIMARY entry in list order, or an empty Optional if there is none.
        return ruleBackupDestinations.stream().filter(rbd -> rbd.getRoleType() == BackupLocation.RoleTypeEnum.PRIMARY).findFirst();
    }

    public Set<NameAndGuid> getSchedules() {
        return schedules;
    }

    @Override
    public List<RuleBackupDestination> getRuleBackupDestinations() {
        return ruleBackupDestinations;
    }

    public Integer getPosition() {
        return position;
    }

    public Boolean getActive() {
        return active;
    }

    public void setSchedules(Set<NameAndGuid> schedules) {
        this.schedules = schedules;
    }

    public void setRuleBackupDestinations(List<RuleBackupDestination> ruleBackupDestinations) {
        this.ruleBackupDestinations = ruleBackupDestinations;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CloudBackupRule)) return false;
        final CloudBackupRule other = (CloudBackupRule) o;
        // The reverse canEqual check makes equality fail when the other object is a subclass whose
        // canEqual rejects CloudBackupRule, so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual((Object) this)) return false;
        // Fields are compared in the order position, active, schedules, destinations. The first
        // mismatch returns false, and two nulls count as equal.
        final Object this$position = this.getPosition();
        final Object other$position = other.getPosition();
        if (this$position == null ? other$position != null : !this$position.equals(other$position)) return false;
        final Object this$active = this.getActive();
        final Object other$active = other.getActive();
        if (this$active == null ? other$active != null : !this$active.equals(other$active)) return false;
        final Object this$schedules = this.getSchedules();
        final Object other$schedules = other.getSchedules();
        if (this$schedules == null ? other$schedules != null : !this$schedules.equals(other$schedules)) return false;
        final Object this$ruleBackupDestinations = this.getRuleBackupDestinations();
        final Object other$ruleBackupDestinations = other.getRuleBackupDestinations();
        if (this$ruleBackupDestinations == null ? other$ruleBackupDestinations != null : !this$ruleBackupDestinations.equals(other$ruleBackupDestinations))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof CloudBackupRule;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result*59 plus its hash, with 43 for null. For example, null
        // position and active with an empty set (hash 0) and an empty list (hash 1) give
        // ((102*59+43)*59+0)*59+1 = 21098342.
        final int PRIME = 59;
        int result = 1;
        final Object $position = this.getPosition();
        result = result * PRIME + ($position == null ? 43 : $position.hashCode());
        final Object $active = this.getActive();
        result = result * PRIME + ($active == null ? 43 : $active.hashCode());
        final Object $schedules = this.getSchedules();
        result = result * PRIME + ($schedules == null ? 43 : $schedules.hashCode());
        final Object $ruleBackupDestinations = this.getRuleBackupDestinations();
        result = result * PRIME + ($ruleBackupDestinations == null ? 43 : $ruleBackupDestinations.hashCode());
        return result;
    }
    
}
