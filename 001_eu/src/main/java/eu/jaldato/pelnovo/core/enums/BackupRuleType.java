/*
 * Kinds of backup rules with display descriptions; through AbstractEnum, getName yields the
 * constant name, for example VIRTUAL_MACHINE.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum BackupRuleType implements AbstractEnum{
    APPLICATION("Application Backup Rule"),
    VIRTUAL_MACHINE("Virtual Machine Backup Rule"),
    STORAGE("Storage Backup Rule"),
    CLOUD("Cloud Backup Rule"),
    OS("OS Backup Rule");

    private final String description;

    @Override
    public String getName() {
        return name();
    }
}
