package eu.jaldato.cloudserver.enums;

public enum TaskSubType {
    BACKUP,
    RESTORE
}
