/*
 * The two kinds of reader a holder can wrap.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.source.provider.model;

public enum ReaderType {

    BY_BLOCK, NATIVE
}
