/*
 * Decides whether a VM is ready for a CBT incremental backup under a given backup rule. isVmReady
 * loads the VM's disk records by GUID and its RHV disks by UUID through the two injected clients.
 * It fails if any non-excluded disk is not COW, then fails if any present disk lacks a CBT
 * checkpoint id for the rule. The of factory takes every collaborator, while create wires
 * REST-based clients from a VirtualMachine and an OvirtApi.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.rhv.cbt.incrementalvalidator.core;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.OvirtApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.rhv.cbt.diskformatvalidator.core.DiskFormatValidator;
import eu.jaldato.pelnovo.engine.virtualprovider.rhv.cbt.diskformatvalidator.usecase.DiskFormatValidatorUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.rhv.cbt.incrementalvalidator.infrastructure.RhvClient;
import eu.jaldato.pelnovo.engine.virtualprovider.rhv.cbt.incrementalvalidator.infrastructure.RhvRestApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.rhv.cbt.incrementalvalidator.infrastructure.VmDiskApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.rhv.cbt.incrementalvalidator.infrastructure.VmDiskRestApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.rhv.cbt.incrementalvalidator.usecase.IncrementalValidatorUseCase;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Validator that checks whether VM can use CBT functionality
 */
public class IncrementalValidator implements IncrementalValidatorUseCase {

    private static final Logger log = LogManager.getLogger(IncrementalValidator.class);
    /**
     * Key used to list the VM disk records through vmDiskApiClient.
     */
    private final String vmGuid;
    /**
     * Key used to fetch the RHV disks through rhvClient.
     */
    private final String vmUuid;
    private final VmDiskApiClient vmDiskApiClient;
    private final RhvClient rhvClient;
    private final DiskFormatValidatorUseCase diskFormatValidator;

    /**
     * Takes each collaborator directly, so callers can pass other client or validator
     * implementations.
     */
    public static IncrementalValidator of(
            String vmGuid,
            String vmUuid,
            VmDiskApiClient vmDiskApiClient,
            RhvClient rhvClient,
            DiskFormatValidatorUseCase diskFormatValidator
    )
    {
        return new IncrementalValidator(vmGuid, vmUuid, vmDiskApiClient, rhvClient, diskFormatValidator);
    }

    /**
     * Factory method that uses restAPI.
     */
    public static IncrementalValidator create(VirtualMachine vm, OvirtApi rhvApi) {
        // Builds fresh REST clients and a new DiskFormatValidator on every call; nothing is shared
        // between instances.
        return new IncrementalValidator(
                vm.getGuid(),
                vm.getUuid(),
                new VmDiskRestApiClient(),
                new RhvRestApiClient(rhvApi),
                new DiskFormatValidator()
        );
    }

    @Override
    public boolean isVmReady(String backupRuleGuid) {
        // prepare data
        List<VirtualMachineDisk> vmDiskList = vmDiskApiClient.list(vmGuid);
        List<OvirtDisk> diskList = rhvClient.fetchDisks(vmUuid);

        // The format check runs first, so a VM with a non-excluded non-COW disk returns false
        // before any checkpoint id is examined.
        if (!diskFormatValidator.isSupported(vmDiskList, diskList)) {
            log.warn("Virtual Machine has disk in RAW format which is not supported by CBT strategy. Please choose other strategy.");
            return false;
        }

        // Reached only when the formats pass; an empty disk record list also passes this check, so
        // the method returns true.
        if (isCbtCheckpointIdMissing(vmDiskList, backupRuleGuid)) {
            log.debug("Missing CBT Checkpoint Id for virtual machine: {}", vmGuid);
            return false;
        }

        return true;
    }

    /**
     * True when any present disk has a null or empty CBT id for this rule, and disks that are not
     * present are ignored. For example, one present disk with no id plus one absent disk yields
     * true.
     */
    private boolean isCbtCheckpointIdMissing(List<VirtualMachineDisk> vmDiskList, String backupRuleGuid) {
        return vmDiskList
                .stream().filter(VirtualMachineDisk::isPresent)
                .anyMatch(e -> StringUtils.isEmpty(e.getCbtId(backupRuleGuid)));
    }


    private IncrementalValidator(
            String vmGuid,
            String vmUuid,
            VmDiskApiClient vmDiskApiClient,
            RhvClient rhvClient,
            DiskFormatValidatorUseCase diskFormatValidator
    )
    {
        this.vmGuid = vmGuid;
        this.vmUuid = vmUuid;
        this.vmDiskApiClient = vmDiskApiClient;
        this.rhvClient = rhvClient;
        this.diskFormatValidator = diskFormatValidator;
    }
}
