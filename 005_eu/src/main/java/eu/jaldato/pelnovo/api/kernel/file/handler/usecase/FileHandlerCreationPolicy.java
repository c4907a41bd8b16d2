package eu.jaldato.pelnovo.api.kernel.file.handler.usecase;

/**
 * What to do when a directory cannot be created: MUTED only logs, STRICT throws.
 */
public enum FileHandlerCreationPolicy {
    MUTED, STRICT
}
