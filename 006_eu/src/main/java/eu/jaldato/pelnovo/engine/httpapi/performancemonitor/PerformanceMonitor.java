/*
 * Base performance monitor whose two update methods do nothing, so it acts as a null object.
 * Subclasses override the updates and use calculateTransferSpeed with the shared running and speed
 * fields.
 */
package eu.jaldato.pelnovo.engine.httpapi.performancemonitor;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.util.byteunit.DecimalByteUnitCalculator;

import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PerformanceMonitor
{
    /**
     * Set by subclasses when they receive an update and cleared by stopPerformanceMonitor;
     * progress monitors refuse to swap out a monitor while it is true.
     */
    protected boolean running = false;
    protected long currentTransferSpeed = 0;
    protected static final Logger LOGGER = LogManager.getLogger();
    protected static final long DELAY_BETWEEN_UPDATE = TimeUnit.SECONDS.toMillis(5);

    public void updatePerformance(long longByteCount) {}

    public void updatePerformance(long longByteCount, Task task) {}

    public void stopPerformanceMonitor()
    {
        running = false;
    }

    /**
     * Returns integer megabytes per whole second. If toMegaBytes gives 25 over 5,400 ms, seconds
     * is 5 and the result is 5. Under one megabyte or under one second it returns 0 instead of
     * dividing by zero.
     */
    protected long calculateTransferSpeed(long currentBytesWritten, long timeBetweenUpdates)
    {
        long megabytesWritten =  DecimalByteUnitCalculator.BYTE.toMegaBytes(currentBytesWritten);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(timeBetweenUpdates);

        if(megabytesWritten == 0 || seconds == 0)
        {
            return 0;
        }

        return megabytesWritten/seconds;
    }

    public boolean isRunning()
    {
        return running;
    }

    public long getCurrentTransferSpeed()
    {
        return currentTransferSpeed;
    }

    public void setRunning(boolean running)
    {
        this.running = running;
    }

    public void setCurrentTransferSpeed(long currentTransferSpeed)
    {
        this.currentTransferSpeed = currentTransferSpeed;
    }
}
