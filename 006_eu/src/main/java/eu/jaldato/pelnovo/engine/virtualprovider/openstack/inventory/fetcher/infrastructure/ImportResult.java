/*
 * Holds the result of importing one VM: a single virtual machine plus the image ids found for it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.fetcher.infrastructure;

import java.util.HashSet;
import java.util.Set;

public class ImportResult {
    private FetcherVirtualMachine importedVirtualMachine;
    /**
     * Repeated image ids are stored only once. getImages returns this live set, not a copy.
     */
    private Set<String> images = new HashSet<>();

    /**
     * A non-null VM replaces any VM set earlier; null throws IllegalStateException.
     */
    public void addImportedVm(FetcherVirtualMachine importedVirtualMachine) {
        if (importedVirtualMachine != null)
            this.importedVirtualMachine = importedVirtualMachine;
        else throw new IllegalStateException("Imported Virtual Machine already exists");
    }

    public void addImage(String image) {
        images.add(image);
    }

    public FetcherVirtualMachine getImportedVirtualMachine() {
        return importedVirtualMachine;
    }

    public Set<String> getImages() {
        return images;
    }
}
