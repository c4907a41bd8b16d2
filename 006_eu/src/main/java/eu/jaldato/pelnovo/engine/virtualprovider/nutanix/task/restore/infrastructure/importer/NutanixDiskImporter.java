/*
 * Restores a Nutanix import by writing each disk through a DiskWriter on a fixed pool of three
 * worker threads. runAll takes the inventory's disks, drops null or unnamed entries, sorts them
 * largest first and submits one asynchronous write per disk, then waits for all of them under a
 * two-day limit. Any failed write or a timeout leaves runAll as an unchecked exception. The pool
 * is shut down in the finally block and never recreated, so each instance is built for one run.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.importer;

import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.model.NutanixDiskRegion;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.NutanixExporterHelper;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter.DiskWriteCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter.DiskWriter;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.core.NutanixImportInventory;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.client.NutanixImportDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.exception.NutanixImportErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.exception.NutanixImportException;

import java.io.IOException;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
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

public class NutanixDiskImporter implements NutanixImporter {
    private static final Logger log = LogManager.getLogger(NutanixDiskImporter.class);
    /**
     * Shared by every disk write of this instance; created and prestarted in the constructor and
     * shut down at the end of runAll.
     */
    private final ThreadPoolExecutor diskPool;
    private final NutanixImportInventory importInventory;
    private final Duration awaitTimeout;
    private final DiskWriter diskWriter;
    private final NutanixExporterHelper helper = new NutanixExporterHelper();


    /**
     * Three core and maximum threads with a queue of max(8, 3 * 4) = 12 slots. When the threads
     * are busy and the queue is full, CallerRunsPolicy makes the submitting thread write the disk
     * itself. With 20 slow disks, 3 run on pool threads and 12 wait in the queue, so the 16th is
     * written on the caller, which stalls submission of the rest until it finishes.
     */
    public NutanixDiskImporter(NutanixImportInventory importInventory, DiskWriter diskWriter) {
        this.diskWriter = diskWriter;
        this.importInventory = importInventory;
        this.awaitTimeout = Duration.ofDays(2);
        int diskThreads = 3;

        this.diskPool = new ThreadPoolExecutor(
                diskThreads, diskThreads, 30, TimeUnit.SECONDS,
                new ArrayBlockingQueue<>(Math.max(8, diskThreads * 4)),
                new NamedThreadFactory("ntx-disk-import-io"),
                new ThreadPoolExecutor.CallerRunsPolicy()
        );
        // Starts the three threads now so the first submissions go straight to idle workers.
        this.diskPool.prestartAllCoreThreads();
    }

    /**
     * Runs the parallel import process: writes all disks in parallel
     * (sorted by size - largest first).
     * <p>
     * Exceptions from async tasks are unwrapped via CompletionException.
     */
    @Override
    public void runAll() {
        log.info("Starting Nutanix parallel import");
        long t0 = System.currentTimeMillis();

        try {
            // orTimeout turns an overrun into a TimeoutException. join wraps both that and task
            // failures in a CompletionException, which is the only exception type caught here.
            CompletableFuture.allOf(getAllFutures().toArray(CompletableFuture[]::new))
                    .orTimeout(awaitTimeout.toMillis(), TimeUnit.MILLISECONDS)
                    .join();
        } catch (CompletionException e) {
            throwRealCause(e);
        } finally {
            // Runs on success, failure and timeout alike; unfinished writes after a timeout get 30
            // seconds before being interrupted.
            shutdownPools();
        }
    }

    /**
     * Copies the typed futures into a plain list so runAll can turn them into the raw array that
     * allOf takes.
     */
    @NotNull
    private ArrayList<Object> getAllFutures() {

        List<CompletableFuture<Void>> diskFutures = writeDisksAsync();

        ArrayList<Object> allFutures = new ArrayList<>(diskFutures.size());
        allFutures.addAll(diskFutures);
        return allFutures;
    }

    private List<CompletableFuture<Void>> writeDisksAsync() {
        // A null disk list yields no futures, so allOf completes at once and runAll only shuts the
        // pool down.
        if (importInventory.getImportDisks() == null) return List.of();

        List<NutanixImportDisk> importDisks = getSortedDisksBySize();

        // Tasks are submitted in list order, so the largest disks claim pool threads first.
        return importDisks.stream()
                .map(disk -> CompletableFuture.runAsync(() -> writeDisk(disk), diskPool))
                .collect(Collectors.toList());
    }

    @NotNull
    private List<NutanixImportDisk> getSortedDisksBySize() {
        // Null entries and entries without a name are skipped silently rather than failing the
        // import.
        List<NutanixImportDisk> importDisks = importInventory.getImportDisks().stream()
                .filter(d -> d != null && d.getName() != null)
                .collect(Collectors.toList());

        // Negating the size gives descending order, e.g. sizes 10, 50, 20 become 50, 20, 10.
        importDisks.sort(Comparator.comparingLong(d -> -d.getDeviceSize()));
        log.debug("Sorted {} disks by size (largest first)", importDisks.size());
        return importDisks;
    }

    private void writeDisk(NutanixImportDisk disk) {

        // Every restore write is issued as a FULL backup type; regions fall back to one whole-disk
        // region when the disk has none.
        DiskWriteCommand command = DiskWriteCommand.builder()
                .diskSize(disk.getDeviceSize())
                .diskName(disk.getName())
                .destinationPath(Path.of(disk.getIscsiTarget()))
                .devicePath(Path.of(disk.getDiskRestorePath()))
                .regions(getNutanixDiskRegions(disk))
                .progressMonitor(importInventory.getProgressMonitor())
                .toWrite(disk.getSizeToWrite())
                .backupType(BackupType.FULL)
                .isMerged(disk.isMerged())
                .build();
        // Runs on a pool thread; the thrown exception completes this disk's future exceptionally
        // and reaches runAll as the cause of a CompletionException.
        try {
            diskWriter.write(command);
        } catch (IOException e) {
            throw new NutanixImportException(NutanixImportErrorCode.IMPORT_FAILED, e);
        }
    }

    /**
     * A null region list becomes one REGULAR region from offset 0 spanning the device size, e.g. a
     * 10 GiB disk gets one region of length 10 GiB. A non-null list, even an empty one, is passed
     * through unchanged.
     */
    private static List<NutanixDiskRegion> getNutanixDiskRegions(NutanixImportDisk disk) {
        if (disk.getRegions() == null) {
            NutanixDiskRegion oneRegion = NutanixDiskRegion.builder()
                    .offset(0L)
                    .regionType("REGULAR")
                    .length(disk.getDeviceSize())
                    .build();
            return List.of(oneRegion);
        } else {
            return disk.getRegions();
        }
    }

    /**
     * shutdown lets running writes finish; after 30 seconds shutdownNow interrupts them. If this
     * thread is interrupted while waiting, its interrupt flag is restored before forcing shutdown.
     */
    private void shutdownPools() {
        log.debug("Shutting down thread pools");
        diskPool.shutdown();
        try {
            if (!diskPool.awaitTermination(30, TimeUnit.SECONDS)) {
                log.warn("Disk pool did not terminate in time, forcing shutdown");
                diskPool.shutdownNow();
            }
            log.debug("Thread pools shut down");
        } catch (InterruptedException ie) {
            Thread.currentThread().interrupt();
            log.warn("Thread pool shutdown interrupted, forcing shutdown now");
            diskPool.shutdownNow();
        }
    }

    /**
     * Unwraps the CompletionException. Runtime causes such as a NutanixImportException from
     * writeDisk are rethrown with their own error code. Checked causes such as the
     * TimeoutException from orTimeout are wrapped as IMPORT_FAILED.
     */
    private void throwRealCause(Throwable e) {
        Throwable cause = (e.getCause() != null) ? e.getCause() : e;
        if (cause instanceof RuntimeException re) throw re;
        throw new NutanixImportException(NutanixImportErrorCode.IMPORT_FAILED, cause);
    }

    /**
     * Names threads prefix-1, prefix-2 and so on, using a counter shared by all threads this
     * factory creates.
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
            // Non-daemon threads keep the JVM alive while they run, which is why runAll must shut
            // the pool down.
            t.setDaemon(false);
            return t;
        }
    }
}
