/*
 * A filter of a given type, built from a list of conditions that each pair a value with a
 * comparator.
 */
package eu.jaldato.pelnovo.core.domain.policy;

import eu.jaldato.pelnovo.core.enums.OSRuleFilterType;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OSRuleFilter {
    private OSRuleFilterType type;
    private List<OSRuleFilterCondition> conditions;
}
