/*
 * Contract that turns a command's name, id and file path into a virtual machine resource.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.virtualmachine.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine.VirtualMachine;

public interface GetVmMetadataFromFileUseCase {
   VirtualMachine getMetadata(GetVmMetadataFromFileCommand command);
}
