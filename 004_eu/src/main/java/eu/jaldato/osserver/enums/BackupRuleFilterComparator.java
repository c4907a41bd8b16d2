package eu.jaldato.osserver.enums;

public enum BackupRuleFilterComparator {
    EQUAL, NOT_EQUAL, GREATER, LESS;
}
