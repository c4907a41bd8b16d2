/*
 * Pairs an OSRuleFilterType with a list of OSRuleFilterCondition entries through plain getters and
 * setters. Both fields start null, and the list is stored and returned by reference without
 * copying.
 */
package eu.jaldato.pelnovo.engine.api.domain.policy;

import eu.jaldato.pelnovo.engine.api.enums.OSRuleFilterType;

import java.util.List;

public class OSRuleFilter {
    private OSRuleFilterType type;
    private List<OSRuleFilterCondition> conditions;

    public OSRuleFilterType getType() {
        return type;
    }

    public List<OSRuleFilterCondition> getConditions() {
        return conditions;
    }

    public void setType(OSRuleFilterType type) {
        this.type = type;
    }

    public void setConditions(List<OSRuleFilterCondition> conditions) {
        this.conditions = conditions;
    }
}
