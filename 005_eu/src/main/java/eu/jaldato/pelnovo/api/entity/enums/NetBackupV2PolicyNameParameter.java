package eu.jaldato.pelnovo.api.entity.enums;

import eu.jaldato.pelnovo.core.AbstractEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * How a NetBackup v2 destination names the policy: the policy name alone, or the policy and rule
 * names joined by a hyphen.
 */
@AllArgsConstructor
public enum NetBackupV2PolicyNameParameter implements AbstractEnum {

    ONLY_POLICY_NAME("policy_name"),
    POLICY_NAME_RULE_NAME("policy_name-rule_name");

    @Getter
    private final String description;

    @Override
    public String getName() {
        return name();
    }
}
