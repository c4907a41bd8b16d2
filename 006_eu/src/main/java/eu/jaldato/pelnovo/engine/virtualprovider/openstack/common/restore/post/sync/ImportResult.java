/*
 * Collects what an import produced: one restored virtual machine, set through addImportedVm, plus
 * a set of image names gathered by addImage.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.post.sync;

import java.util.HashSet;
import java.util.Set;

public class ImportResult {
    private RestoredVirtualMachine importedVirtualMachine;
    private final Set<String> images = new HashSet<>();

    public void addImportedVm(RestoredVirtualMachine importedVirtualMachine) {
        // A null argument throws, and a non-null one replaces any machine stored earlier.
        if (importedVirtualMachine == null) {
            throw new IllegalStateException("Imported Virtual Machine already exists");
        }
        this.importedVirtualMachine = importedVirtualMachine;
    }

    public void addImage(String image) {
        images.add(image);
    }

    public RestoredVirtualMachine getImportedVirtualMachine() {
        return importedVirtualMachine;
    }

    public Set<String> getImages() {
        // Returns the live set, not a copy; duplicate images appear once.
        return images;
    }
}
