package eu.jaldato.osserver.enums;

public enum BackupRuleFilterType {
    EXTENSION, SIZE;
}
