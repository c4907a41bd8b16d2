/*
 * Three quota rule names, each carrying a lookup name identical to its constant spelling and a
 * display description, with getByName mapping a string back to a constant.
 */
package eu.jaldato.pelnovo.engine.api.enums;

import java.util.Arrays;

public enum QuotaRuleName {
    NUMBER_OF_BACKUPS("NUMBER_OF_BACKUPS", "Number of backups"),
    LOGICAL_BACKUP_CAPACITY("LOGICAL_BACKUP_CAPACITY", "Logical backup capacity"),
    NUMBER_OF_RESTORES("NUMBER_OF_RESTORES", "Number of restores");

    private final String name;
    private final String description;

    /**
     * Scans values() in declaration order and returns the first constant whose name matches
     * ignoring case, so "number_of_backups" yields NUMBER_OF_BACKUPS; null or an unknown string
     * throws an IllegalArgumentException with no message.
     */
    public static QuotaRuleName getByName(String typeName) {
        return Arrays.stream(QuotaRuleName.values()).filter(t -> t.name.equalsIgnoreCase(typeName)).findFirst()
                .orElseThrow(IllegalArgumentException::new);
    }

    QuotaRuleName(String name, String description) {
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
