/*
 * Single transferred-byte count sent with each performance update, which can be built with Lombok.
 */
package eu.jaldato.pelnovo.engine.kernel.progress.monitor.usecase;

import lombok.Builder;

@Builder
public record UpdatePerformanceCommand(long transferredInBytes) {}
