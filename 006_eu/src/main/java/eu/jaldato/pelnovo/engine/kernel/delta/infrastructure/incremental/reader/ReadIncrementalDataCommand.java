/*
 * Upper bound on the bytes one read returns; it also sets the size of the new buffer.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.incremental.reader;

public record ReadIncrementalDataCommand(int length) {
}
