/*
 * Carries the path of the file that DefaultIncrementalReaderFactory opens for sequential reading.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.incremental.reader;

public record CreateIncrementalReaderCommand(String path) {
}
