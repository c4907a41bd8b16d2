package eu.jaldato.cloudserver.enums;

public enum BackupDestinationRoleType {
    PRIMARY,
    SECONDARY,
    ARCHIVE
}
