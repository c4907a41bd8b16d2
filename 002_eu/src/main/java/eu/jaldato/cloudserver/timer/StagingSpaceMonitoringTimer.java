/*
 * Every ten seconds after a path has been set, checks that the staging file system still has a
 * given percentage of its total space free, and stores the answer in a readable flag that stays
 * true until then.
 */
package eu.jaldato.cloudserver.timer;

import io.quarkus.scheduler.Scheduled;

import jakarta.enterprise.context.ApplicationScoped;

import java.io.File;
import java.nio.file.Path;

import lombok.Getter;

@ApplicationScoped
public class StagingSpaceMonitoringTimer {

    private File staging;
    private int minFreeSpaceForStaging;
    @Getter
    private boolean isStagingSpaceSufficient = true;

    @Scheduled(identity = "StagingSpaceMonitoringTimer", every = "10s", delayed = "10s", concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    void action() {
        if (staging == null) {
            return;
        }
        // Example: 1000 GB total at 10 percent requires 100 GB free; dividing by 100.0 keeps the
        // fraction, where int division would give 0.
        long requiredFreeSpace = (long) (staging.getTotalSpace() * (minFreeSpaceForStaging / 100.0));
        isStagingSpaceSufficient = staging.getFreeSpace() >= requiredFreeSpace;
    }

    public void updateMonitoringParams(Path staging, int minFreeSpaceForStaging) {
        this.staging = staging.toFile();
        this.minFreeSpaceForStaging = minFreeSpaceForStaging;
    }
}
