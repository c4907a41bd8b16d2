/*
 * Describes one application backup rule as a set of schedule references and an ordered list of
 * backup destinations, each carrying a role. The primary destination is found by scanning that
 * list. Equality and hashing cover only these two collections; equals does not consult any state
 * kept in Rule.
 */
package eu.jaldato.pelnovo.engine.api.domain.policy;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import io.swagger.client.model.BackupLocation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

public class AppBackupRule extends Rule implements BackupRule {

    private Set<NameAndGuid> schedules = new HashSet<>();
    private List<RuleBackupDestination> ruleBackupDestinations = new ArrayList<>();

    @Override
    public Optional<RuleBackupDestination> getPrimaryRuleBackupDestination() {
        // Returns the first destination whose role is PRIMARY, in list order, or an empty Optional
        // when none is PRIMARY. It throws NullPointerException if the list was set to null.
        return ruleBackupDestinations.stream().filter(rbd -> rbd.getRoleType() == BackupLocation.RoleTypeEnum.PRIMARY).findFirst();
    }

    public Set<NameAndGuid> getSchedules() {
        return schedules;
    }

    @Override
    public List<RuleBackupDestination> getRuleBackupDestinations() {
        return ruleBackupDestinations;
    }

    public void setSchedules(Set<NameAndGuid> schedules) {
        this.schedules = schedules;
    }

    public void setRuleBackupDestinations(List<RuleBackupDestination> ruleBackupDestinations) {
        this.ruleBackupDestinations = ruleBackupDestinations;
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AppBackupRule)) return false;
        final AppBackupRule other = (AppBackupRule) o;
        // The reverse canEqual call lets a subclass that overrides canEqual refuse equality with a
        // plain AppBackupRule, so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual((Object) this)) return false;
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
        return other instanceof AppBackupRule;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 59 and adds the field's hash, or 43 when
        // the field is null. For example, two null collections give (1*59+43)*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $schedules = this.getSchedules();
        result = result * PRIME + ($schedules == null ? 43 : $schedules.hashCode());
        final Object $ruleBackupDestinations = this.getRuleBackupDestinations();
        result = result * PRIME + ($ruleBackupDestinations == null ? 43 : $ruleBackupDestinations.hashCode());
        return result;
    }
}
