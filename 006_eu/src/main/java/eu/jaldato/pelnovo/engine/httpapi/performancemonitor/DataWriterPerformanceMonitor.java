/*
 * Tracks bytes written and turns the bytes added since the last timed update into a transfer
 * speed. It then records that speed and the running total on the task through the repository.
 * Updates without a task only add to the total. Updates with a task also compute the speed, move
 * the baseline forward and write a rate entry. Either kind of update marks the monitor running,
 * which stops AbstractProgressMonitor.setPerformanceMonitor from replacing it.
 */
package eu.jaldato.pelnovo.engine.httpapi.performancemonitor;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.sql.Timestamp;

public class DataWriterPerformanceMonitor extends PerformanceMonitor
{
    /**
     * Baseline time of the last speed calculation. While it is 0, an interval measured from it
     * spans from the epoch.
     */
    private long previousTimestamp = 0;
    private long previousBytesWritten = 0;
    /**
     * Running total of every byte count passed in, with or without a task; bytesIn and bytesOut
     * report this total, not the delta.
     */
    private long currentBytesWritten = 0;


    @Override
    public void updatePerformance(long longByteCount)
    {
        running = true;
        updateTransferSpeed(longByteCount, null);
    }

    @Override
    public void updatePerformance(long longByteCount, Task task)
    {
        running = true;
        updateTransferSpeed(longByteCount, task);
    }

    private void updateTransferSpeed(long longByteCount, Task task)
    {
        long currentTimestamp = System.currentTimeMillis();
        long timeBetweenUpdates = currentTimestamp - previousTimestamp;

        currentBytesWritten += longByteCount;

        if(task != null)
        {
            // The speed uses only the bytes since the last task update. For example, toMegaBytes
            // giving 10 over a 5,000 ms gap yields 2.
            currentTransferSpeed = calculateTransferSpeed(currentBytesWritten - previousBytesWritten, timeBetweenUpdates);

            updatePreviousValues(currentTimestamp);

            Registry.repo().task().addTaskTransferRate(
                    task,
                    bytesIn(task),
                    bytesOut(task),
                    currentTransferSpeed,
                    new Timestamp(System.currentTimeMillis()),
                    task.getOperationType(),
                    true);
        }

        // A first update without a task still starts the clock, so the next task update measures
        // its interval from here.
        if(previousTimestamp == 0)
        {
            previousTimestamp = currentTimestamp;
        }
    }

    /**
     * The total counts as incoming for EXPORT or RESTORE tasks and is null otherwise. bytesOut
     * covers IMPORT, STORE and UPLOAD, so a type in neither list records both as null.
     */
    private Long bytesIn(Task task)
    {
        return task.getType().in(TaskType.EXPORT, TaskType.RESTORE)
                ? currentBytesWritten
                : null;
    }

    private Long bytesOut(Task task)
    {
        return task.getType().in(TaskType.IMPORT, TaskType.STORE, TaskType.UPLOAD)
                ? currentBytesWritten
                : null;
    }

    private void updatePreviousValues(long currentTimestamp)
    {
        previousBytesWritten = currentBytesWritten;
        previousTimestamp = currentTimestamp;
    }
}
