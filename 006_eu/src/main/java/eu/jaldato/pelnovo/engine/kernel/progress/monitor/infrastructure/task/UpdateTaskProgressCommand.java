/*
 * Immutable pair of planned and transferred byte counts for one task, which can be built with
 * Lombok.
 */
package eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.task;

import lombok.Builder;

@Builder
public record UpdateTaskProgressCommand(
        String taskInternalId,
        long sizeToTransferInBytes,
        long totalTransferredInBytes
) {}
