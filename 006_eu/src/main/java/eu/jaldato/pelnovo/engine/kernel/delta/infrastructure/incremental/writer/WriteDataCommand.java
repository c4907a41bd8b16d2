/*
 * Bytes for one sequential incremental write; this type is separate from the full-file
 * WriteDataCommand that FullWriter takes.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.incremental.writer;

public record WriteDataCommand(byte[] data) {
}
