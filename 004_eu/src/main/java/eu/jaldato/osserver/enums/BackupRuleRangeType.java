package eu.jaldato.osserver.enums;

public enum BackupRuleRangeType {
    INCLUDE, EXCLUDE;
}
