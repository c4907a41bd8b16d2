/*
 * Single transferred amount sent with each progress update.
 */
package eu.jaldato.pelnovo.engine.kernel.progress.monitor.usecase;

public record UpdateProgressCommand(long transferred) {}
