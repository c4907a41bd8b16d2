/*
 * One filter condition, a value tested with a comparator; Lombok supplies an empty constructor and
 * one taking value, then comparator.
 */
package eu.jaldato.pelnovo.core.domain.policy;

import eu.jaldato.pelnovo.core.enums.OSRuleFilterComparator;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class OSRuleFilterCondition {
    private String value;
    private OSRuleFilterComparator comparator;

}
