/*
 * Checks that each datastore named in the disk map and found by the fetcher is accessible, and
 * fails with one exception if any is not. validate fetches all datastores, keeps those that hold
 * mapped disks and report as not accessible, then builds the error text from the disk names and
 * datastore names.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware;

import com.vmware.vim25.ManagedObjectReference;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class VmwareVirtualMachineDiskDataStoreValidator {

    /**
     * Format string given two arguments in order: the comma-joined disk names, then the
     * comma-joined datastore names.
     */
    private final String message;
    private final VmwareResourceFetcher resourceFetcher;
    private final Map<String, List<VirtualMachineDisk> > datastoreNameToVmDisks;

    public void validate() {
        Map<String, ManagedObjectReference> allDataStores = resourceFetcher.fetchDataStores();
        List<String> inaccessibleDatastores = getInaccessibleDataStores(allDataStores);
        throwExceptionsDueToInaccessibleDatastores(message, inaccessibleDatastores);
    }

    private List<String> getInaccessibleDataStores(Map<String, ManagedObjectReference> allDataStores) {
        return allDataStores.entrySet().stream()
                .filter(e -> isInaccessibleDataStoreToBeUsed(e.getKey(), e.getValue()))
                .map(Map.Entry::getKey)
                .collect(Collectors.toList());
    }

    /**
     * The map check runs first, so a summary is fetched only for datastores that hold disks;
     * mapped names the fetcher does not return are never checked.
     */
    private boolean isInaccessibleDataStoreToBeUsed(String datastoreName, ManagedObjectReference datastoreMoRef) {
        if (!datastoreNameToVmDisks.containsKey(datastoreName))
            return false;

        return !resourceFetcher.fetchDatastoreSummary(datastoreMoRef).isAccessible();
    }

    private String getDiskMessageForAllDisks(List<VirtualMachineDisk> disks) {
        return disks.stream()
                .map(VirtualMachineDisk::getName)
                .collect(Collectors.joining(", "));
    }

    private void throwExceptionsDueToInaccessibleDatastores(String message, List<String> inaccessibleDataStores) {
        if (inaccessibleDataStores.isEmpty()) {
            return;
        }
        List<VirtualMachineDisk> vmDisksInInaccessibleDataStores = getDisksInInaccessibleDatastores(inaccessibleDataStores);
        // For example, disks a and b on inaccessible datastore ds1 give the arguments "a, b" and
        // "ds1".
        throw new ExternalAPIException(String.format(message, getDiskMessageForAllDisks(vmDisksInInaccessibleDataStores), String.join(", ", inaccessibleDataStores)));
    }

    private List<VirtualMachineDisk> getDisksInInaccessibleDatastores(List<String> inaccessibleDataStores) {
        // Disks are listed datastore by datastore, so each datastore's disks stay together.
        return inaccessibleDataStores.stream()
                .flatMap(d -> datastoreNameToVmDisks.get(d).stream())
                .collect(Collectors.toList());
    }

}
