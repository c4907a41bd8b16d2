package eu.jaldato.pelnovo.core.enums;

/**
 * How an OS restore treats files that already exist at the target. Constant names match the API's
 * restore mode enum, because the task mapper converts by name.
 */
public enum OSRestoreMode {
    OVERWRITE_ALWAYS,
    SKIP_ALWAYS,
    OVERWRITE_IF_DIFFERENT
}
