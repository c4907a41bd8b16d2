/*
 * Tracks backup progress for one task, turning bytes read from disks into a percentage that is
 * pushed to the task repository and a performance monitor. Total capacity is fixed at construction
 * from the sizes of the VM's disks not excluded from backup. Readers report byte counts through
 * setBytesRead, and any thread may record failures in the shared exception list for the caller to
 * inspect afterwards.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware;

import com.vmware.vim25.DiskChangeExtent;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DummyPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.PerformanceMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;

public class ProgressMonitor {

    private Task task;
    private long totalCapacity;
    private long previousBytesRead;
    private long bytesRead;
    /**
     * Upper bound of the progress range given to disk reading; disk progress is scaled into
     * 0..this value.
     */
    private final int partOfProgressForDisks;
    private int progress;
    /**
     * Synchronized so concurrent addException calls stay consistent; iterating the list returned
     * by getExceptions still needs manual synchronization on it.
     */
    private List<Throwable> exceptions = Collections.synchronizedList(new LinkedList<>());
    private final PerformanceMonitor performanceMonitor;

    public ProgressMonitor(Task task, int partOfProgressForDisks, VirtualMachine vm, PerformanceMonitor performanceMonitor) {
        this.task = task;
        this.partOfProgressForDisks = partOfProgressForDisks;

        setTotalCapacityOfDisks(vm);
        this.performanceMonitor = Optional.ofNullable(performanceMonitor).orElse(new DummyPerformanceMonitor());
    }

    /**
     * Stores and publishes the value as given, without the clamp that setBytesRead applies.
     */
    public void setProgress(int progressUpdate) {
        progress = progressUpdate;
        Registry.repo().task().updateProgress(task, progressUpdate);
    }

    /**
     * Accumulates bytes and publishes only after about one twentieth of capacity has been read
     * since the last update. Example: capacity 1000 gives refresh 50; at 120 read with 60
     * previously published, progress is round(0.12 × 80) = 10 for a disk share of 80. Capacity
     * below 20 makes the refresh 0, so every call publishes.
     */
    public void setBytesRead(long bytes) {
        bytesRead += bytes;
        long refreshRate = totalCapacity / 20L;
        if (bytesRead - previousBytesRead >= refreshRate) {
            previousBytesRead = bytesRead;
            double ratio = (double) bytesRead / totalCapacity;
            progress = (int) Math.round(ratio * partOfProgressForDisks);
            // Clamped because the running byte count can exceed the precomputed capacity.
            Registry.repo().task().updateProgress(task, Math.min(progress, partOfProgressForDisks));
            performanceMonitor.updatePerformance(bytesRead);
        }
    }

    /**
     * Defaults to 1 when no disks remain, so the division in setBytesRead never divides by zero.
     */
    private void setTotalCapacityOfDisks(VirtualMachine vm) {
        totalCapacity = Registry.repo().virtualMachineDisk().list(vm.getGuid())
                .stream()
                .filter(disk -> !disk.isExcludedFromBackup())
                .map(VirtualMachineDisk::getSize)
                .reduce(Long::sum).orElse(1L);
    }

    private void setTotalCapacityForInc(Map<String, Set<DiskChangeExtent>> blocksForDisk) {
        totalCapacity = blocksForDisk.values().stream()
                .flatMap(Collection::stream)
                .map(DiskChangeExtent::getLength)
                .reduce(Long::sum).orElse(1L);
    }

    public boolean hasExceptions() {
        return CollectionUtils.isNotEmpty(exceptions);
    }

    public void addException(Throwable e) {
        exceptions.add(e);
    }

    public List<Throwable> getExceptions() {
        return exceptions;
    }

    public Task getTask() {
        return task;
    }

    public long getTotalCapacity() {
        return totalCapacity;
    }


}
