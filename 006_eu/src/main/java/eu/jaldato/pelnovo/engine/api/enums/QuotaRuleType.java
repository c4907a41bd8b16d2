/*
 * Two quota rule scopes, TOTAL and PER_INSTANCE, each with a lookup name and a display
 * description.
 */
package eu.jaldato.pelnovo.engine.api.enums;

import java.util.Arrays;

public enum QuotaRuleType {
    TOTAL("TOTAL", "Total"),
    PER_INSTANCE("PER_INSTANCE", "Per instance");

    private final String name;
    private final String description;

    /**
     * Matches the name field ignoring case, so "per_instance" gives PER_INSTANCE, while null or an
     * unmatched string throws an IllegalArgumentException without a message.
     */
    public static QuotaRuleType getByName(String typeName) {
        return Arrays.stream(QuotaRuleType.values()).filter(t -> t.name.equalsIgnoreCase(typeName)).findFirst()
                .orElseThrow(IllegalArgumentException::new);
    }

    QuotaRuleType(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
