/*
 * Tag fetcher that reports no tags: every lookup returns an empty result and closing releases
 * nothing.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.vmware.tag;

import com.vmware.vim25.ManagedObjectReference;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VmwareTagFetcherVapiNotPresent implements VmwareTagFetcher {

    @Override
    public List<String> fetchVmTags(ManagedObjectReference vmMoRef) {
        // The list from Collections.emptyList() is immutable, so callers must not add to it.
        return Collections.emptyList();
    }

    @Override
    public Map<ManagedObjectReference, List<String>> fetchTagNamesForVMSetSplitIntoChunks(Set<ManagedObjectReference> vmMoRefs) {
        return Collections.emptyMap();
    }

    /**
     * Empty because there is nothing to release; the method exists because VmwareTagFetcher
     * extends AutoCloseable.
     */
    @Override
    public void close() throws Exception {

    }
}
