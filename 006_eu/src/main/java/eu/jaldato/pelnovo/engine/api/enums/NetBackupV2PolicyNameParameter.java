/*
 * Chooses whether a policy name is the policy name alone or the policy and rule names joined by a
 * hyphen.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum NetBackupV2PolicyNameParameter {
    ONLY_POLICY_NAME("policy_name"),
    POLICY_NAME_RULE_NAME("policy_name-rule_name");

    private final String description;

    public String getDescription() {
        return description;
    }

    NetBackupV2PolicyNameParameter(String description) {
        this.description = description;
    }
}
