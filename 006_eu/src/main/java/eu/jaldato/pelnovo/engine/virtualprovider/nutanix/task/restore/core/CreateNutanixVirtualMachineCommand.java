/*
 * Carries the inputs for creating a Nutanix virtual machine during a restore: the disks to import,
 * the source VM metadata, a volume group id and the new VM name, built through the Lombok builder
 * or constructors.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.core;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.model.NutanixVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.client.NutanixImportDisk;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CreateNutanixVirtualMachineCommand {

    private List<NutanixImportDisk> disks;
    private NutanixVirtualMachine metadata;
    private String volumeGroupId;
    private String vmNewName;
}
