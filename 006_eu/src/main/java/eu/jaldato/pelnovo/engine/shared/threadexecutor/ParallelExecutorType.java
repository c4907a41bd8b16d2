/*
 * Lists the parallel work pools, each with a thread-name prefix, a description and a default
 * thread count, and turns them into ParallelExecutorConfig records.
 */
package eu.jaldato.pelnovo.engine.shared.threadexecutor;

public enum ParallelExecutorType {
    NUTANIX_COLLECT_DISK_REGIONS("ntx-collect-disk-regions", "Collect Nutanix disk regions", 4),
    NUTANIX_ATTACH_DISKS("ntx-attach-disks", "Collect Nutanix attach disks to volume groups", 4),
    NUTANIX_VG_DISKS("ntx-vg-disks", "Collect Nutanix volume group disks", 12),
    NUTANIX_STORAGE_CONTAINER_STATS("ntx-storage-container-stats", "Collect Nutanix storage container stats", 8);

    private final String threadNamePrefix;
    private final String description;
    private final int threads;

    ParallelExecutorType(final String threadNamePrefix, final String description, int threads) {
        this.threadNamePrefix = threadNamePrefix;
        this.description = description;
        this.threads = threads;
    }

    public String threadNamePrefix() {
        return threadNamePrefix;
    }

    public int threads() {
        return threads;
    }

    /**
     * The prefix is kept and only the count changes. For example, NUTANIX_VG_DISKS.withThreads(2)
     * gives ("ntx-vg-disks", 2) instead of its default 12.
     */
    public ParallelExecutorConfig withThreads(final int threads) {
        return new ParallelExecutorConfig(threadNamePrefix, threads);
    }

    /**
     * This gives the same result as withThreads(threads()), using the enum's default count.
     */
    public ParallelExecutorConfig asConfig() {
        return new ParallelExecutorConfig(threadNamePrefix, threads);
    }

    public record ParallelExecutorConfig(String threadNamePrefix, int threads) {
    }
}
