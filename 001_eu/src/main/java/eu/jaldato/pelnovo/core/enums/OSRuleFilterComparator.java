/*
 * Comparison operators available to OS rule filters, each with a display description.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum OSRuleFilterComparator {
    EQUAL("Equal"),
    NOT_EQUAL("Not Equal"),
    GREATER("Greater"),
    LESS("Less"),
    ;

    private final String description;
}
