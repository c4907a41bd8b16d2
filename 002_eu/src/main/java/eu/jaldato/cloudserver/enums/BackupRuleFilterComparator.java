package eu.jaldato.cloudserver.enums;

public enum BackupRuleFilterComparator {
    EQUAL,
    NOT_EQUAL,
    GREATER,
    LESS
}
