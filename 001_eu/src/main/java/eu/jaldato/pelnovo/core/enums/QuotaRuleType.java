/*
 * Distinguishes a quota applied as one total from one applied per instance, pairing an
 * identifier-like name with display text.
 */
package eu.jaldato.pelnovo.core.enums;

import java.util.Arrays;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum QuotaRuleType {
    TOTAL("TOTAL", "Total"),
    PER_INSTANCE("PER_INSTANCE", "Per instance");

    private final String name;
    private final String description;

    /**
     * Compares case-insensitively against name, so "per_instance" resolves to PER_INSTANCE;
     * anything else, null included, throws IllegalArgumentException.
     */
    public static QuotaRuleType getByName(String typeName) {
        return Arrays.stream(values())
                .filter(t -> t.name.equalsIgnoreCase(typeName))
                .findFirst()
                .orElseThrow(IllegalArgumentException::new);
    }
}
