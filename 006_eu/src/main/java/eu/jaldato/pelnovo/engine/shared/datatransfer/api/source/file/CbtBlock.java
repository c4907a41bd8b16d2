/*
 * Describes a block as a long offset and a long length.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.file;

public interface CbtBlock {

    long offset();

    long length();
}
