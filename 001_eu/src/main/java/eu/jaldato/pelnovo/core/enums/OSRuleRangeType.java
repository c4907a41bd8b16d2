/*
 * Whether an OS rule includes or excludes what it matches.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum OSRuleRangeType {
    INCLUDE("Include"),
    EXCLUDE("Exclude"),
    ;

    private final String description;
}
