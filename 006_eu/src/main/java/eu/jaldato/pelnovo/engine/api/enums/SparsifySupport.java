/*
 * Three bare states recording whether sparsify support is not tested, not supported or supported.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum SparsifySupport {
    NOT_TESTED,
    NOT_SUPPORTED,
    SUPPORTED
}
