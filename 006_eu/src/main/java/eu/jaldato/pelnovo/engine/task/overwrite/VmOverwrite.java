/*
 * Clears the way for a restore by deleting the VMs in the source that match the restore task. The
 * query comes from VmOverwriteFilterQueryFactory and the fetcher supplies the matching VMs. Each
 * match is then deleted through the same source.
 */
package eu.jaldato.pelnovo.engine.task.overwrite;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.task.interfaces.IVmSource;

import java.util.List;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VmOverwrite {
    private static final Logger LOGGER = LogManager.getLogger();
    private final Task restoreTask;
    private final VmFetcherForOverwrite vmFetcher;
    private final IVmSource vmSource;

    public VmOverwrite(Task restoreTask, VmFetcherForOverwrite vmFetcher, IVmSource vmSource) {
        this.restoreTask = restoreTask;
        this.vmFetcher = vmFetcher;
        this.vmSource = vmSource;
    }

    /**
     * Returns true whether or not any VM was deleted, including when no query could be built.
     */
    public boolean overwrite() {
        Optional<FindVmForOverwriteQuery> filterQuery = VmOverwriteFilterQueryFactory.create(restoreTask, vmSource);
        if (filterQuery.isEmpty()) {
            return true;
        }
        List<VirtualMachine> virtualMachinesToDelete = vmFetcher.fetchVmsForDeleteInOverwrite(filterQuery.get());
        LOGGER.info("Virtual machines to delete for overwrite: {}", virtualMachinesToDelete);
        // VMs are deleted one at a time, in the order the fetcher returned them.
        for (VirtualMachine virtualMachine : virtualMachinesToDelete) {
            vmSource.delete(virtualMachine);
        }
        return true;
    }
}
