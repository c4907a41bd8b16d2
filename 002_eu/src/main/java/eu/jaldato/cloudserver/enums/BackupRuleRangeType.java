package eu.jaldato.cloudserver.enums;

public enum BackupRuleRangeType {
    INCLUDE,
    EXCLUDE
}
