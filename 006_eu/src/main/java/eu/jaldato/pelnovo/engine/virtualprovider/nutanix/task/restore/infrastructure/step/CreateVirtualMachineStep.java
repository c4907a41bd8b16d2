/*
 * Creates the restored VM on Nutanix from what earlier steps put into NutanixImportInventory, then
 * logs the name and id reported back. create bundles the import disks, VM metadata, volume group
 * id and new name into one command and sends it. It then fetches the task status and hands it to
 * printStatus.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.step;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.response.NutanixTaskResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixTaskStatusResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.core.CreateNutanixVirtualMachineCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.core.NutanixImportInventory;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.client.NutanixVmImportClient;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CreateVirtualMachineStep {

    private static final Logger log = LogManager.getLogger(CreateVirtualMachineStep.class);

    private final NutanixImportInventory importInventory;
    private final NutanixVmImportClient client;

    public static CreateVirtualMachineStep of(NutanixImportInventory importInventory, NutanixVmImportClient client) {
        return new CreateVirtualMachineStep(importInventory, client);
    }

    public void create() {
        // The inventory must already hold the VM metadata, which ReadMetadataStep sets for VM
        // targets, and the volume group id. The builder receives whatever the getters return at
        // this moment.
        CreateNutanixVirtualMachineCommand createVirtualMachineCommand = CreateNutanixVirtualMachineCommand.builder()
                .disks(importInventory.getImportDisks())
                .metadata(importInventory.getNutanixVirtualMachine())
                .volumeGroupId(importInventory.getVolumeGroupId())
                .vmNewName(importInventory.getEntityNewName())
                .build();

        NutanixTaskResponse taskResp = client.createVirtualMachine(createVirtualMachineCommand);
        NutanixTaskStatusResponse taskStatus = client.getTaskStatus(taskResp.getTaskExtId());
        printStatus(taskStatus);
    }

    private void printStatus(NutanixTaskStatusResponse taskResp) {
        List<NutanixTaskStatusResponse.CompletionDetail> details = taskResp.getCompletionDetails();

        // Completion details are name/value pairs. The first one named "VM external ID" supplies
        // the id, and "unknown" is logged if none is present.
        String vmExternalId = details.stream()
                .filter(d -> VM_EXTERNAL_ID.equals(d.getName()))
                .map(NutanixTaskStatusResponse.CompletionDetail::getValue)
                .findFirst()
                .orElse("unknown");

        // The name uses the same lookup; a missing detail only changes the log line, never the
        // outcome of create.
        String vmName = details.stream()
                .filter(d -> VM_NAME.equals(d.getName()))
                .map(NutanixTaskStatusResponse.CompletionDetail::getValue)
                .findFirst()
                .orElse("unknown");

        log.info("VM created successfully [name={}, extId={}]", vmName, vmExternalId);
    }

    private static final String VM_EXTERNAL_ID = "VM external ID";
    private static final String VM_NAME = "VM name";

    public CreateVirtualMachineStep(NutanixImportInventory importInventory, NutanixVmImportClient client) {
        this.importInventory = importInventory;
        this.client = client;
    }
}
