/*
 * Carries the path of the existing file that DefaultFullWriterFactory opens for random-access
 * writing.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.full;

public record CreateFullWriterCommand(String fullPath) {
}
