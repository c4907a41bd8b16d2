/*
 * Path of the file that DefaultIncrementalWriterFactory opens for sequential writing, creating or
 * truncating it.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.incremental.writer;

public record CreateIncrementalWriterCommand(String path) {
}
