/*
 * Three ways of generating a rule name, each paired with a display description that getDescription
 * returns.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum RecoveryPlanRuleNameGenerationMethod {
    AUTO_GENERATED("Auto generated"),
    ORIGINAL_NAME("Original PE name"),
    ORIGINAL_NAME_WITH_SNAPSHOT_TIMESTAMP("Original PE name with added snapshot timestamp");

    /**
     * Only the constructor assigns this field in this enum, so each constant keeps the description
     * it is declared with.
     */
    private String description;

    RecoveryPlanRuleNameGenerationMethod(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }
}
