/*
 * Runs a Nutanix export on two fixed-size pools: a metadata pool that writes JSON region files,
 * and a disk pool that streams disk images through DiskWriter. runAll writes the VM or volume
 * group metadata on the calling thread first. It then either chains each disk's region file before
 * its image, or submits all region and image tasks independently. It waits up to the timeout,
 * shuts both pools down and prints a timing summary. Tasks share exportResult, which is updated
 * only under its monitor, and the synchronized results list. Work submitted after runAll's
 * shutdown does not run.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter;

import eu.jaldato.pelnovo.engine.api.enums.ThreadContextKey;
import eu.jaldato.pelnovo.engine.util.ThreadContextUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.core.NutanixExportDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.core.NutanixExportInventory;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exception.NutanixExportErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exception.NutanixExportException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter.DiskWriteCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter.DiskWriter;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter.WriterResult;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.jsonwriter.NutanixAtomicJsonWriter;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.usecase.NutanixExportResult;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.NutanixFilePathHelper;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.snapshotmanagement.core.NutanixTargetType;

import java.io.IOException;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public class NutanixParallelExporter implements NutanixExporter {
    private static final Logger log = LogManager.getLogger(NutanixParallelExporter.class);

    private final NutanixExportInventory exportInventory;
    private final DiskWriter diskWriter;
    private final NutanixExportResult exportResult;
    private final NutanixParallelExporterSettings settings;

    private final NutanixExporterHelper helper;
    private final NutanixAtomicJsonWriter jsonWriter;
    private final ThreadPoolExecutor diskPool;
    private final ThreadPoolExecutor metaPool;
    private final Duration awaitTimeout;
    private final List<WriterResult> results;

    public NutanixParallelExporter(NutanixExportInventory exportInventory, DiskWriter diskWriter, NutanixExportResult exportResult, NutanixParallelExporterSettings settings) {
        this.helper = new NutanixExporterHelper();
        this.jsonWriter = new NutanixAtomicJsonWriter();
        // Disk-pool threads fill this from exportDisk, hence the synchronized wrapper.
        // printResults reads it only after all tasks have been joined.
        this.results = Collections.synchronizedList(new ArrayList<>());
        this.exportInventory = Objects.requireNonNull(exportInventory);
        this.diskWriter = Objects.requireNonNull(diskWriter);
        this.exportResult = Objects.requireNonNull(exportResult);
        this.settings = Objects.requireNonNull(settings);

        // A null timeout means waiting up to two days for all tasks.
        this.awaitTimeout = settings.getTimeout() == null ? Duration.ofDays(2) : settings.getTimeout();

        // A zero or negative thread setting becomes one thread, since ThreadPoolExecutor rejects a
        // maximum pool size below one.
        int diskThreads = Math.max(1, settings.getDiskThreads());
        int metaThreads = Math.max(1, settings.getMetadataThreads());

        // Core and max sizes are equal, so the pool stays at diskThreads. The queue holds max(8, 4
        // × threads) tasks; for example, 3 threads give 12 slots. When the queue is full,
        // CallerRunsPolicy runs the task on the submitting thread, which slows submission instead
        // of throwing.
        this.diskPool = new ThreadPoolExecutor(
                diskThreads, diskThreads,
                30, TimeUnit.SECONDS,
                new ArrayBlockingQueue<>(Math.max(8, diskThreads * 4)),
                new NamedThreadFactory("ntx-disk-io"),
                new ThreadPoolExecutor.CallerRunsPolicy()
        );

        // Same layout with a larger queue of max(16, 8 × threads): 1 thread gives 16 slots and 4
        // threads give 32.
        this.metaPool = new ThreadPoolExecutor(
                metaThreads, metaThreads,
                30, TimeUnit.SECONDS,
                new ArrayBlockingQueue<>(Math.max(16, metaThreads * 8)),
                new NamedThreadFactory("ntx-meta-io"),
                new ThreadPoolExecutor.CallerRunsPolicy()
        );

        // Creates every core thread now instead of on first submission.
        if (settings.isPrestart()) {
            this.diskPool.prestartAllCoreThreads();
            this.metaPool.prestartAllCoreThreads();
        }

        log.info("Initialized NutanixParallelExporter: mode={}, diskThreads={}, metadataThreads={}, timeout={}",
                settings.isChainMode() ? "CHAINED" : "PARALLEL", diskThreads, metaThreads, this.awaitTimeout);
    }

    public static NutanixParallelExporter of(NutanixExportInventory exportInventory, DiskWriter diskWriter, NutanixExportResult exportResult, NutanixParallelExporterSettings settings) {
        return new NutanixParallelExporter(
                exportInventory,
                diskWriter,
                exportResult,
                settings
        );
    }

    @Override
    public void runAll() {
        log.info("Starting Nutanix parallel export");
        long startTime = System.currentTimeMillis();
        try {
            // Runs first, so a metadata failure throws before any region or disk work is
            // scheduled, and the pools are still shut down.
            exportDeviceMetadata();
            if (settings.isChainMode()) {
                runChained();
            } else {
                runParallel();
            }
        } catch (CompletionException e) {
            throwRealCause(e);
        } finally {
            // Runs on success and on failure alike. The pool threads are non-daemon, so pools left
            // running could keep the JVM alive.
            shutdownPools();
        }


        // Reached only when no exception escaped, so a failed export prints no summary.
        printResults(startTime);
    }

    private void printResults(long startTime) {
        long endTime = System.currentTimeMillis();
        // Duration is wall time in milliseconds from before metadata export to after pool
        // shutdown, so it includes any shutdown wait.
        NutanixTotalExportResult totalResult = NutanixTotalExportResult.builder()
                .startTime(startTime)
                .endTime(endTime)
                .taskId(exportInventory.getTaskId())
                .duration(endTime - startTime)
                .build();

        helper.printResults(results, totalResult, settings.isWriteBenchmarkToFile());
    }

    /**
     * Region and image tasks are independent here, so a disk's image may be written before, during
     * or after its region file. allOf completes once every task has finished, and join throws if
     * any failed. orTimeout fails the wait with a TimeoutException but does not stop running
     * tasks; shutdownPools later interrupts them if they outlast its wait.
     */
    private void runParallel() {
        CompletableFuture
                .allOf(getAllFutures().toArray(CompletableFuture<?>[]::new))
                .orTimeout(awaitTimeout.toMillis(), TimeUnit.MILLISECONDS)
                .join();
    }

    /**
     * Each disk's image write starts only after its region file was written. If the region task
     * fails, the dependent image task is skipped and that chain completes exceptionally, while
     * other disks' chains continue.
     */
    private void runChained() {
        List<CompletableFuture<Void>> chains = exportChainedAsync();
        CompletableFuture
                .allOf(chains.toArray(CompletableFuture[]::new))
                .orTimeout(awaitTimeout.toMillis(), TimeUnit.MILLISECONDS)
                .join();
    }

    private List<CompletableFuture<Void>> exportChainedAsync() {
        if (exportInventory.getExportDisks() == null) {
            log.warn("No disks to export in chained mode (exportDisks is null)");
            // An empty list makes allOf complete at once, so runChained returns immediately.
            return List.of();
        }

        String taskId = exportInventory.getTaskId();

        List<CompletableFuture<Void>> all = new ArrayList<>();
        for (NutanixExportDisk disk : exportInventory.getExportDisks()) {
            // Null entries and disks that are not valid devices are skipped, matching the filter
            // used in parallel mode.
            if (disk == null || !disk.isValidDevice()) continue;
            // Both steps run with the task id in the logging context. The context is pushed and
            // cleared around each task because pool threads are reused across tasks.
            CompletableFuture<Void> meta = CompletableFuture.runAsync(withTaskContext(taskId, () -> exportRegion(disk)), metaPool);
            CompletableFuture<Void> chain = meta.thenRunAsync(withTaskContext(taskId, () -> exportDisk(disk)), diskPool);
            all.add(chain);
        }
        return all;
    }

    private Runnable withTaskContext(String taskId, Runnable action) {
        return () -> {
            ThreadContextUtil.push(ThreadContextKey.TASK, taskId);
            try {
                action.run();
            } finally {
                ThreadContextUtil.clear();
            }
        };
    }

    @NotNull
    private ArrayList<Object> getAllFutures() {
        List<CompletableFuture<Void>> regionFutures = exportDiskRegionsAsync();
        List<CompletableFuture<Void>> diskFutures = exportDisksAsync();
        ArrayList<Object> allFutures = new ArrayList<>(regionFutures.size() + diskFutures.size());
        allFutures.addAll(regionFutures);
        allFutures.addAll(diskFutures);
        return allFutures;
    }

    @Override
    public void exportDeviceMetadata() {
        // Any target type other than VM, including null, takes the volume group branch.
        if (exportInventory.getTargetType() == NutanixTargetType.VM) {
            exportVmMetadata();
        } else {
            exportVolumeGroupMetadata();
        }
    }

    private void exportVmMetadata() {
        log.info("Exporting VM metadata");
        try {
            // The file location is derived from the container path and device name. The volume
            // group variant calls the same helper method and so uses the same location.
            final Path vmMetadataJsonPath = Path.of(NutanixFilePathHelper.of().getVmMetadataJsonPath(exportInventory.getContainerPath(), exportInventory.getDeviceName()));
            jsonWriter.write(vmMetadataJsonPath, exportInventory.getNutanixVirtualMachine());

            // Locked because region and disk tasks update exportResult from pool threads, and
            // every update in this class holds this same monitor.
            synchronized (exportResult) {
                exportResult.addVmMetadata(vmMetadataJsonPath);
            }
            log.info("VM metadata exported: path={}", vmMetadataJsonPath);
        } catch (IOException e) {
            // Only IOException is wrapped; runtime exceptions from the writer propagate unchanged.
            throw new NutanixExportException(NutanixExportErrorCode.EXPORT_FAILED, e);
        }
    }

    public void exportVolumeGroupMetadata() {
        log.info("Exporting VolumeGroup metadata");
        try {
            final Path volumeGroupMetadataJsonPath = Path.of(NutanixFilePathHelper.of().getVmMetadataJsonPath(exportInventory.getContainerPath(), exportInventory.getDeviceName()));
            jsonWriter.write(volumeGroupMetadataJsonPath, exportInventory.getNutanixVolumeGroup());

            synchronized (exportResult) {
                exportResult.addVolumeGroupMetadata(volumeGroupMetadataJsonPath);
            }
            log.info("VolumeGroup metadata exported: path={}", volumeGroupMetadataJsonPath);
        } catch (IOException e) {
            throw new NutanixExportException(NutanixExportErrorCode.EXPORT_FAILED, e);
        }
    }

    @Override
    public void exportDiskRegions() {
        // Joins in list order and stops at the first failure it meets. Tasks already submitted
        // keep running, and this method does not shut the pools down.
        exportDiskRegionsAsync().forEach(this::joinUnchecked);
    }

    @Override
    public void exportDisks() {
        exportDisksAsync().forEach(this::joinUnchecked);
    }

    private List<CompletableFuture<Void>> exportDiskRegionsAsync() {
        if (exportInventory.getExportDisks() == null) return List.of();
        log.info("Scheduling disk export tasks: disksCount={}", exportInventory.getDisksCount());

        // Unlike disk tasks, region tasks scheduled here run without the task id in the logging
        // context.
        return exportInventory.getExportDisks().stream()
                .filter(d -> d != null && d.isValidDevice())
                .map(disk -> CompletableFuture.runAsync(() -> exportRegion(disk), metaPool))
                .collect(Collectors.toList());
    }


    private List<CompletableFuture<Void>> exportDisksAsync() {
        if (exportInventory.getExportDisks() == null) return List.of();

        // Largest disks are submitted first, so the longest writes start earliest when disks
        // outnumber disk threads.
        List<NutanixExportDisk> exportDisks = getSortedDisksBySize();

        return exportDisks.stream()
                .map(disk -> CompletableFuture.runAsync(() -> {
                    ThreadContextUtil.push(ThreadContextKey.TASK, exportInventory.getTaskId());
                    try {
                        exportDisk(disk);
                    } finally {
                        ThreadContextUtil.clear();
                    }
                }, diskPool))
                .collect(Collectors.toList());
    }

    @NotNull
    private List<NutanixExportDisk> getSortedDisksBySize() {
        List<NutanixExportDisk> exportDisks = exportInventory.getExportDisks().stream()
                .filter(d -> d != null && d.isValidDevice())
                .collect(Collectors.toList());
        // Negating the size gives descending order: sizes of 10, 50 and 20 GiB come out as 50, 20,
        // 10.
        exportDisks.sort(Comparator.comparingLong(d -> -d.getDeviceSize()));
        log.debug("Sorted {} disks by size (largest first)", exportDisks.size());
        return exportDisks;
    }

    private void exportRegion(NutanixExportDisk disk) {
        log.info("Exporting disk regions for disk={}", disk.getDeviceName());
        try {
            final Path regionsPath = Path.of(NutanixFilePathHelper.of().getDiskRegionsPath(exportInventory.getContainerPath(), disk.getDeviceName()));
            jsonWriter.write(regionsPath, disk.getRegions());

            synchronized (exportResult) {
                exportResult.addDiskRegionsBackupFile(disk);
            }
            log.info("Disk regions exported: disk={}, path={}", disk.getDeviceName(), regionsPath);
        } catch (IOException e) {
            throw new NutanixExportException(NutanixExportErrorCode.EXPORT_FAILED, e);
        }
    }

    private void exportDisk(NutanixExportDisk disk) {
        // All disks share the inventory's single progress monitor.
        DiskWriteCommand exportCommand = helper.prepareCommand(disk, exportInventory.getProgressMonitor());
        try {
            WriterResult result = diskWriter.write(exportCommand);
            // A disk is marked exported and recorded only after the writer returns without an
            // exception; a failed write leaves it unmarked.
            disk.setExported(true);
            results.add(result);
            synchronized (exportResult) {
                exportResult.addDiskBackupFile(disk);
            }
            log.info("Disk export finished: {}", disk.getDeviceName());
        } catch (IOException e) {
            throw new NutanixExportException(NutanixExportErrorCode.EXPORT_FAILED, e);
        }
    }

    /**
     * Both pools stop accepting work, then each gets up to 30 s in turn, so forcing can come after
     * about 60 s. shutdownNow interrupts running tasks. If this thread is interrupted while
     * waiting, its interrupt flag is restored and both pools are forced at once.
     */
    private void shutdownPools() {
        log.debug("Shutting down thread pools");
        diskPool.shutdown();
        metaPool.shutdown();
        try {
            if (!diskPool.awaitTermination(30, TimeUnit.SECONDS)) {
                log.warn("Disk pool did not terminate in time, forcing shutdown");
                diskPool.shutdownNow();
            }
            if (!metaPool.awaitTermination(30, TimeUnit.SECONDS)) {
                log.warn("Metadata pool did not terminate in time, forcing shutdown");
                metaPool.shutdownNow();
            }
            log.debug("Thread pools shut down");
        } catch (InterruptedException ie) {
            Thread.currentThread().interrupt();
            log.warn("Thread pool shutdown interrupted, forcing shutdown now");
            diskPool.shutdownNow();
            metaPool.shutdownNow();
        }
    }

    private void joinUnchecked(CompletableFuture<Void> cf) {
        try {
            cf.join();
        } catch (CompletionException e) {
            throwRealCause(e);
        }
    }

    /**
     * Unwraps one level. A RuntimeException cause, such as a NutanixExportException from a task,
     * is rethrown as is. Anything else, for example the TimeoutException from orTimeout or an
     * Error, is wrapped as EXPORT_FAILED.
     */
    private void throwRealCause(Throwable e) {
        Throwable cause = (e.getCause() != null) ? e.getCause() : e;
        if (cause instanceof RuntimeException re) throw re;
        throw new NutanixExportException(NutanixExportErrorCode.EXPORT_FAILED, cause);
    }

    /**
     * Names threads with the prefix and a per-factory counter, such as ntx-disk-io-1 and
     * ntx-disk-io-2. The threads are non-daemon, which is why the pools must be shut down.
     */
    static final class NamedThreadFactory implements ThreadFactory {
        private final String prefix;
        private final ThreadFactory delegate = Executors.defaultThreadFactory();
        private final AtomicInteger seq = new AtomicInteger(1);

        NamedThreadFactory(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread t = delegate.newThread(r);
            t.setName(prefix + "-" + seq.getAndIncrement());
            t.setDaemon(false);
            return t;
        }
    }
}
