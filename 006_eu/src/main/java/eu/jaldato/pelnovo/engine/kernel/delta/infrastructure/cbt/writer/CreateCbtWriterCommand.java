/*
 * Carries the file path that a CBT writer is created for.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.writer;

public record CreateCbtWriterCommand(String path) {}
