/*
 * Absolute byte position, counted from the file start, for the next write; a negative value makes
 * seek fail with FullWriterException.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.full;

public record SetOffsetCommand(long offset) {
}
