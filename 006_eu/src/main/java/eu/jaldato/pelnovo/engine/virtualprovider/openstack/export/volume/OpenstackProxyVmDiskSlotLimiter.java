/*
 * Limits how many volumes may be attached to the proxy VM at once, through one process-wide
 * instance. The maximum comes from node configuration on first access; the first acquire runs
 * lsblk to count disks already attached and sizes a semaphore to the remaining capacity, never
 * below one. Each acquire blocks until a slot is free and returns a SlotLease whose close gives
 * the slot back at most once.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume;

import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackCommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackCommandResult;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackNodeConfiguration;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

final class OpenstackProxyVmDiskSlotLimiter {

    private static final Logger log = LogManager.getLogger(OpenstackProxyVmDiskSlotLimiter.class);

    /**
     * -d lists whole disks without partitions, -n drops the header, -b prints sizes in bytes and
     * -o keeps TYPE and SIZE, so each line looks like "disk 10737418240".
     */
    private static final List<String> LSBLK_COMMAND = List.of("lsblk", "-dnbo", "TYPE,SIZE");

    private final int maxDisks;
    private final AtomicBoolean initialized = new AtomicBoolean();
    /**
     * Stays null until initializeIfRequired runs; it is then assigned once and never replaced.
     */
    private Semaphore availableSlots;
    private static OpenstackProxyVmDiskSlotLimiter global;

    private OpenstackProxyVmDiskSlotLimiter(int maxDisks) {
        this.maxDisks = maxDisks;
    }

    /**
     * The first caller's node configuration fixes maxDisks for the whole process; later calls
     * ignore their argument.
     */
    static synchronized OpenstackProxyVmDiskSlotLimiter global(OpenstackNodeConfiguration nodeConfiguration) {
        if (global == null) {
            int maxDisks = readMaxDisks(nodeConfiguration);
            global = new OpenstackProxyVmDiskSlotLimiter(maxDisks);
        }
        return global;
    }

    static int maxDisks(OpenstackNodeConfiguration nodeConfiguration) {
        return global(nodeConfiguration).maxDisks;
    }

    SlotLease acquire(OpenstackCommandExecutor commandExecutor) throws IOException, InterruptedException, CmdExecException {
        initializeIfRequired(commandExecutor);
        // Blocks while every slot is leased.
        availableSlots.acquire();
        return new SlotLease(availableSlots);
    }

    /**
     * Synchronized so concurrent first acquires run lsblk only once; the initialized flag is set
     * only after the semaphore exists.
     */
    private synchronized void initializeIfRequired(OpenstackCommandExecutor commandExecutor) throws IOException, CmdExecException {
        if (initialized.get()) {
            return;
        }

        OpenstackCommandResult result = commandExecutor.exec(LSBLK_COMMAND, true);
        long attachedDisks = result.output().lines()
                .map(String::trim)
                .map(line -> line.split("\\s+"))
                .filter(columns -> columns.length >= 2)
                .filter(columns -> "disk".equals(columns[0]))
                .filter(columns -> Long.parseLong(columns[1]) > 0)
                .count();

        // Example: max 8 with 3 attached gives 5 slots; max 4 with 6 attached gives 1, so work
        // still proceeds one disk at a time. toIntExact throws if the count exceeds int range.
        int availableDiskSlots = Math.max(1, maxDisks - Math.toIntExact(attachedDisks));

        availableSlots = new Semaphore(availableDiskSlots);
        initialized.set(true);

        log.info("ProxyVM disk capacity initialized: max={}, attached={}, available={}",
                maxDisks, attachedDisks, availableDiskSlots);
    }

    private static int readMaxDisks(OpenstackNodeConfiguration nodeConfiguration) {
        String property = nodeConfiguration.maxAttachedDisks();
        // A null property throws on trim, and a non-numeric one throws NumberFormatException.
        int value = Integer.parseInt(property.trim());
        if (value <= 0) {
            throw new IllegalArgumentException("max.attached.disks must be greater than zero");
        }
        return value;
    }

    static final class SlotLease implements AutoCloseable {
        private final Semaphore semaphore;
        private boolean released;

        private SlotLease(Semaphore semaphore) {
            this.semaphore = semaphore;
        }

        @Override
        public synchronized void close() {
            // The released flag makes close idempotent, so a lease closed both by error handling
            // and by AttachedVolume.close returns its permit only once.
            if (!released) {
                released = true;
                semaphore.release();
            }
        }
    }
}
