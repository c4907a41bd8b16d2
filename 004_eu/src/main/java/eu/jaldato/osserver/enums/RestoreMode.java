package eu.jaldato.osserver.enums;

public enum RestoreMode {
    OVERWRITE_ALWAYS, SKIP_ALWAYS, OVERWRITE_IF_DIFFERENT;
}
