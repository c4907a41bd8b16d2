/*
 * Kinds of OS rule filter, by file extension or by size.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum OSRuleFilterType {
    EXTENSION("Extension"),
    SIZE("Size"),
    ;

    private final String description;
}
