/*
 * Carries the file path that a CBT iterator is created from.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.iterator;

public record CreateCbtIteratorCommand(String path) {}
