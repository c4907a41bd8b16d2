package eu.jaldato.pelnovo.api.entity.enums;

/**
 * What the UI console shows by default.
 */
public enum UiConsoleMode {
    TASK
}
