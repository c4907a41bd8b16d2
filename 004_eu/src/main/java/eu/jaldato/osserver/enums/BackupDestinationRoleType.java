package eu.jaldato.osserver.enums;

public enum BackupDestinationRoleType {
    PRIMARY, SECONDARY, ARCHIVE;
}
