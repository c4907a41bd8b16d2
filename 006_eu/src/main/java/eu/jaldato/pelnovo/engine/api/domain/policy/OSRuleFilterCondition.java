/*
 * Holds one filter condition: a string value and an OSRuleFilterComparator. The two-argument
 * constructor sets both at once without checking for null. The no-argument constructor leaves both
 * null, to be filled through the setters.
 */
package eu.jaldato.pelnovo.engine.api.domain.policy;

import eu.jaldato.pelnovo.engine.api.enums.OSRuleFilterComparator;

public class OSRuleFilterCondition {
    private String value;
    private OSRuleFilterComparator comparator;

    public String getValue() {
        return value;
    }

    public OSRuleFilterComparator getComparator() {
        return comparator;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setComparator(OSRuleFilterComparator comparator) {
        this.comparator = comparator;
    }

    public OSRuleFilterCondition(String value, OSRuleFilterComparator comparator) {
        this.value = value;
        this.comparator = comparator;
    }

    public OSRuleFilterCondition() {
    }
}
