package eu.jaldato.pelnovo.api.entity.enums;

/**
 * A setting that is on, off, or taken from the level above.
 */
public enum InheritableBoolean {
    TRUE, FALSE, INHERIT
}
