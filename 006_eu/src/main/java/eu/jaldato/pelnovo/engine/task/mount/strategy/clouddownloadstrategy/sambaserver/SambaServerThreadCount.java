/*
 * Holds a share's caller counter and the path it was added with; getThreadCount clamps the atomic
 * value at zero for readers.
 */
package eu.jaldato.pelnovo.engine.task.mount.strategy.clouddownloadstrategy.sambaserver;

import java.util.concurrent.atomic.AtomicInteger;

import lombok.Data;

@Data
public class SambaServerThreadCount {
    private final AtomicInteger numberOfThreads;
    private final String sharePath;

    public SambaServerThreadCount(int numberOfThreads, String sharePath) {
        this.numberOfThreads = new AtomicInteger(numberOfThreads);
        this.sharePath = sharePath;
    }

    public int getThreadCount() {
        return Math.max(0, numberOfThreads.get());
    }

}
