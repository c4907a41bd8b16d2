/*
 * Holds an OS backup policy: the OS type, schedule and agent references, a set of OSBackupRule
 * entries, two nullable thresholds, a VssFallbackOption and a checksum-comparison flag. Getters
 * and setters pass the collections by reference, so a caller that changes a returned list changes
 * the policy. The policy can be assigned only to protected entities whose class is exactly
 * OSAgent.
 */
package eu.jaldato.pelnovo.engine.api.domain.policy;

import eu.jaldato.osserver.client.model.VssFallbackOption;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSAgent;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.OSType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * OS Policy entity
 *
 */
public class OSBackupPolicy extends Policy<OSBackupRule> {
    
    private OSType osType;
    /**
     * ruleCount and osAgentCount are stored apart from rules and osAgents and are not updated when
     * those collections change, so they can differ from the collections' sizes.
     */
    private int ruleCount;
    private int osAgentCount;
    private List<NameAndGuid> schedules = new ArrayList<>();
    private List<NameAndGuid> osAgents = new ArrayList<>();
    /**
     * Both thresholds are boxed Double and stay null until set, so null is distinct from 0.0.
     */
    private Double failRemainingBackupTasksExportThreshold;
    private Double failRemainingBackupTasksStoreThreshold;
    /**
     * HashSet places each rule by OSBackupRule.hashCode, which reads mutable fields. A rule's
     * fields must therefore not change while it sits in this set, or lookups may miss it.
     */
    private Set<OSBackupRule> rules = new HashSet<>();
    private VssFallbackOption vssFallbackOption;

    /**
     * Primitive boolean, so it defaults to false rather than null.
     */
    private boolean checksumComparison;
    
    @Override
    public <P extends ProtectedEntity> boolean canBeAssignedToProtectedEntityOfClass(Class<P> clazz) {
        // Exact class match, so subclasses of OSAgent are not accepted.
        return clazz.equals(OSAgent.class);
    }

    public OSType getOsType() {
        return osType;
    }

    public int getRuleCount() {
        return ruleCount;
    }

    public int getOsAgentCount() {
        return osAgentCount;
    }

    public List<NameAndGuid> getSchedules() {
        return schedules;
    }

    public List<NameAndGuid> getOsAgents() {
        return osAgents;
    }

    public Double getFailRemainingBackupTasksExportThreshold() {
        return failRemainingBackupTasksExportThreshold;
    }

    public Double getFailRemainingBackupTasksStoreThreshold() {
        return failRemainingBackupTasksStoreThreshold;
    }

    @Override
    public Set<OSBackupRule> getRules() {
        return rules;
    }

    public VssFallbackOption getVssFallbackOption() {
        return vssFallbackOption;
    }

    public boolean isChecksumComparison() {
        return checksumComparison;
    }
    
    public void setOsType(OSType osType) {
        this.osType = osType;
    }
    
    public void setRuleCount(int ruleCount) {
        this.ruleCount = ruleCount;
    }

    public void setOsAgentCount(int osAgentCount) {
        this.osAgentCount = osAgentCount;
    }

    public void setSchedules(List<NameAndGuid> schedules) {
        this.schedules = schedules;
    }

    public void setOsAgents(List<NameAndGuid> osAgents) {
        this.osAgents = osAgents;
    }

    public void setFailRemainingBackupTasksExportThreshold(Double failRemainingBackupTasksExportThreshold) {
        this.failRemainingBackupTasksExportThreshold = failRemainingBackupTasksExportThreshold;
    }

    public void setFailRemainingBackupTasksStoreThreshold(Double failRemainingBackupTasksStoreThreshold) {
        this.failRemainingBackupTasksStoreThreshold = failRemainingBackupTasksStoreThreshold;
    }

    public void setRules(Set<OSBackupRule> rules) {
        this.rules = rules;
    }

    public void setVssFallbackOption(VssFallbackOption vssFallbackOption) {
        this.vssFallbackOption = vssFallbackOption;
    }

    public void setChecksumComparison(boolean checksumComparison) {
        this.checksumComparison = checksumComparison;
    }
}
