package eu.jaldato.pelnovo.engine.hypervisormanager.vmware.tag;

import com.vmware.vim25.ManagedObjectReference;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends AutoCloseable so an implementation holding a remote session can be released with
 * try-with-resources.
 */
public interface VmwareTagFetcher extends AutoCloseable {

    /**
     * Returns tag names for a single VM in one call, without chunking.
     */
    List<String> fetchVmTags(ManagedObjectReference vmMoRef);
    /**
     * Fetches names of tags for the given VM MoRefs.
     * The VM MoRefs are split into chunks, so that tags can be fetched for an arbitrary amount of VMs.
     *
     * @param vmMoRefs    VM MoRefs, for which tags should be fetched.
     * @return            VM-tags pairs, where tags are specified by names (not IDs).
     */
    Map<ManagedObjectReference, List<String>> fetchTagNamesForVMSetSplitIntoChunks(Set<ManagedObjectReference> vmMoRefs);

}
