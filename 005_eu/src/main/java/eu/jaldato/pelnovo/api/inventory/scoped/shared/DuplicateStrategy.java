package eu.jaldato.pelnovo.api.inventory.scoped.shared;

/**
 * What to do when two items share an external id: stop the sync, or leave those items out.
 */
public enum DuplicateStrategy {
    THROW_EXCEPTION, IGNORE
}
