/*
 * Contract for importing a virtual machine disk from a source into a destination image file.
 */
package eu.jaldato.pelnovo.engine.underlyingstorage;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;

public interface IVmStorageProvider {
    ImportStorageResult importDisk(String source, VirtualMachineDisk disk, String destinationDirectory, String imageFile);
}
