package eu.jaldato.osserver.timer;

import io.quarkus.scheduler.Scheduled;

import jakarta.enterprise.context.ApplicationScoped;

import java.io.File;
import java.nio.file.Path;

import lombok.extern.jbosslog.JBossLog;

/**
 * Watches the staging area of the running backup: once more than volumeWatermarkHighPerc percent of
 * its volume is used, agents are refused new data until the node has stored enough.
 */
@ApplicationScoped
@JBossLog
public class StagingSpaceMonitoringTimer {

    private static final long WAIT_MILLIS = 1000;

    private volatile File staging;
    private volatile int volumeWatermarkHighPerc;
    private volatile boolean stagingSpaceSufficient = true;

    @Scheduled(identity = "StagingSpaceMonitoringTimer", every = "10s", delayed = "10s", concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    public void action() {
        File current = staging;
        if (current == null || current.getTotalSpace() == 0) {
            return;
        }
        long used = current.getTotalSpace() - current.getUsableSpace();
        boolean sufficient = used * 100.0 / current.getTotalSpace() < volumeWatermarkHighPerc;
        if (sufficient != stagingSpaceSufficient) {
            log.infov("Staging space {0} is {1}sufficient", current, sufficient ? "" : "in");
        }
        stagingSpaceSufficient = sufficient;
    }

    public void updateMonitoringParams(Path path, int volumeWatermarkHighPerc) {
        this.staging = path.toFile();
        this.volumeWatermarkHighPerc = volumeWatermarkHighPerc;
    }

    public boolean isStagingSpaceSufficient() {
        return stagingSpaceSufficient;
    }

    public void waitUntilStagingSpaceWillBeSufficient() {
        while (!stagingSpaceSufficient) {
            try {
                Thread.sleep(WAIT_MILLIS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
