package eu.jaldato.osserver.enums;

/**
 * Restricts a children listing to directories only or to files only.
 */
public enum FilterObjects {
    ONLY_DIRECTORIES, ONLY_FILES;
}
