package eu.jaldato.pelnovo.api.entity.enums;

/**
 * Kind of backup rule, by what its policy protects.
 */
public enum BackupRuleType {
    APPLICATION, VIRTUAL_MACHINE, STORAGE, CLOUD, OS
}
