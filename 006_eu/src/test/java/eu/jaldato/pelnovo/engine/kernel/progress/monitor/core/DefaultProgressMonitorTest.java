package eu.jaldato.pelnovo.engine.kernel.progress.monitor.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.progresscache.InMemoryProgressCacheFactory;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.task.AddTransferRateCommand;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.task.TaskClient;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.task.UpdateTaskProgressCommand;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.time.cache.InMemoryTimeCacheFactory;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.usecase.CreateProgressMonitorCommand;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.usecase.ProgressMonitorUseCase;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.usecase.UpdateProgressCommand;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The progress of a 100 MB export reported in 3 MB steps, one per second, with a report every
 * 10 MB: the transfer rate the task gets from the performance monitor.
 */
class DefaultProgressMonitorTest {

    private long now = 1_000_000L;
    private final List<AddTransferRateCommand> rates = new ArrayList<>();

    @Test
    void transferRateCountsEveryByteSinceTheLastReport() {
        TaskClient taskClient = new TaskClient() {
            public void updateProgress(UpdateTaskProgressCommand command) {
            }

            public void addTransferRate(AddTransferRateCommand command) {
                rates.add(command);
            }
        };
        ProgressMonitorUseCase monitor = DefaultProgressMonitorFactory.toTest(
                DefaultPerformanceMonitorFactory.toTest(() -> now, new InMemoryTimeCacheFactory(), new InMemoryProgressCacheFactory(), taskClient),
                new InMemoryProgressCacheFactory(), taskClient, () -> now)
                .create(new CreateProgressMonitorCommand("task-1", 10, 100_000_000L, TaskType.EXPORT));

        for (int step = 0; step < 8; step++) {
            now += 1_000L;
            monitor.updateProgress(new UpdateProgressCommand(3_000_000L));
        }

        AddTransferRateCommand measured = rates.get(rates.size() - 1);
        assertEquals(24_000_000L, measured.totalTransferredInBytes());
        assertEquals(3L, measured.transferSpeed());
    }
}
