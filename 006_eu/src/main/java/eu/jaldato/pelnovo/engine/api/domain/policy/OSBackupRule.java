/*
 * Describes one OS backup rule: schedule references, role-tagged backup destinations, include and
 * exclude lists of OSRuleRange, and the time the rule was last modified. Unlike the other rule
 * types, its collections start as null. A new rule therefore needs setRuleBackupDestinations
 * before getPrimaryRuleBackupDestination or the BackupRule default methods can run. Equality and
 * hashing take all five fields, including the modification timestamp.
 */
package eu.jaldato.pelnovo.engine.api.domain.policy;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import io.swagger.client.model.BackupLocation;

import java.sql.Timestamp;
import java.util.List;
import java.util.Optional;

public class OSBackupRule  extends Rule implements BackupRule {

    /**
     * All four lists start null, and their getters return null until a setter runs. equals treats
     * two nulls as equal.
     */
    private List<NameAndGuid> schedules;
    private List<RuleBackupDestination> ruleBackupDestinations;
    private List<OSRuleRange> includes;
    private List<OSRuleRange> excludes;
    /**
     * Timestamp equality compares down to the nanosecond, so two rules that differ only in a
     * sub-millisecond modification time are unequal.
     */
    private java.sql.Timestamp ruleModifiedAt;

    @Override
    public Optional<RuleBackupDestination> getPrimaryRuleBackupDestination() {
        // Streams ruleBackupDestinations directly, so it throws NullPointerException while that
        // list is still null. Otherwise it returns the first PRIMARY entry in list order.
        return ruleBackupDestinations.stream().filter(rbd -> rbd.getRoleType() == BackupLocation.RoleTypeEnum.PRIMARY).findFirst();
    }

    public List<NameAndGuid> getSchedules() {
        return schedules;
    }

    @Override
    public List<RuleBackupDestination> getRuleBackupDestinations() {
        return ruleBackupDestinations;
    }

    public List<OSRuleRange> getIncludes() {
        return includes;
    }

    public List<OSRuleRange> getExcludes() {
        return excludes;
    }

    public Timestamp getRuleModifiedAt() {
        return ruleModifiedAt;
    }

    public void setSchedules(List<NameAndGuid> schedules) {
        this.schedules = schedules;
    }

    public void setRuleBackupDestinations(List<RuleBackupDestination> ruleBackupDestinations) {
        this.ruleBackupDestinations = ruleBackupDestinations;
    }

    public void setIncludes(List<OSRuleRange> includes) {
        this.includes = includes;
    }

    public void setExcludes(List<OSRuleRange> excludes) {
        this.excludes = excludes;
    }

    public void setRuleModifiedAt(java.sql.Timestamp ruleModifiedAt) {
        this.ruleModifiedAt = ruleModifiedAt;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OSBackupRule)) return false;
        final OSBackupRule other = (OSBackupRule) o;
        // The reverse canEqual check keeps equality symmetric when a subclass narrows canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$schedules = this.getSchedules();
        final Object other$schedules = other.getSchedules();
        if (this$schedules == null ? other$schedules != null : !this$schedules.equals(other$schedules)) return false;
        final Object this$ruleBackupDestinations = this.getRuleBackupDestinations();
        final Object other$ruleBackupDestinations = other.getRuleBackupDestinations();
        if (this$ruleBackupDestinations == null ? other$ruleBackupDestinations != null : !this$ruleBackupDestinations.equals(other$ruleBackupDestinations))
            return false;
        // Includes and excludes compare as ordered lists, so the same ranges in another order are
        // unequal. OSRuleRange has no equals override, so ranges match only when they are the same
        // objects.
        final Object this$includes = this.getIncludes();
        final Object other$includes = other.getIncludes();
        if (this$includes == null ? other$includes != null : !this$includes.equals(other$includes)) return false;
        final Object this$excludes = this.getExcludes();
        final Object other$excludes = other.getExcludes();
        if (this$excludes == null ? other$excludes != null : !this$excludes.equals(other$excludes)) return false;
        final Object this$ruleModifiedAt = this.getRuleModifiedAt();
        final Object other$ruleModifiedAt = other.getRuleModifiedAt();
        if (this$ruleModifiedAt == null ? other$ruleModifiedAt != null : !this$ruleModifiedAt.equals(other$ruleModifiedAt))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof OSBackupRule;
    }

    @Override
    public int hashCode() {
        // Folds five fields as result*59 plus the field's hash, with 43 for null. A fresh rule
        // with every field null hashes to 59^5 + 43*(59^4+59^3+59^2+59+1) = 1244954382.
        final int PRIME = 59;
        int result = 1;
        final Object $schedules = this.getSchedules();
        result = result * PRIME + ($schedules == null ? 43 : $schedules.hashCode());
        final Object $ruleBackupDestinations = this.getRuleBackupDestinations();
        result = result * PRIME + ($ruleBackupDestinations == null ? 43 : $ruleBackupDestinations.hashCode());
        final Object $includes = this.getIncludes();
        result = result * PRIME + ($includes == null ? 43 : $includes.hashCode());
        final Object $excludes = this.getExcludes();
        result = result * PRIME + ($excludes == null ? 43 : $excludes.hashCode());
        final Object $ruleModifiedAt = this.getRuleModifiedAt();
        result = result * PRIME + ($ruleModifiedAt == null ? 43 : $ruleModifiedAt.hashCode());
        return result;
    }
}
