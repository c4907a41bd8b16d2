package eu.jaldato.cloudserver.enums;

public enum BackupInfoKey {
    OPTIONAL_PROPERTIES,
    DELTA_TOKEN
}
