/*
 * Reads, lists, creates, updates and deletes virtual machine disks through the Swagger client's
 * disk API, mapping results to the domain VirtualMachineDisk. The three update methods and delete
 * are all static synchronized on the class, so they exclude one another within one JVM. get, list
 * and create take no lock. Every ApiException is rethrown as APIErrorException.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.core.domain.VirtualMachineDiskType;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.VirtualMachineDiskMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.VmDiskControllerApi;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.VmDiskUpdate;

import java.util.List;

import org.mapstruct.factory.Mappers;

public class VirtualMachineDiskController {

    private static final VmDiskControllerApi API = new VmDiskControllerApi();
    private static final VirtualMachineDiskMapper MAP = Mappers.getMapper(VirtualMachineDiskMapper.class);

    /**
     * The private constructor keeps the class static-only.
     */
    private VirtualMachineDiskController() {}

    public static VirtualMachineDisk get(String guid) {
        try {
            return MAP.toDomain(API.getVmDisk(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<VirtualMachineDisk> list(String vmGuid) {
        try {
            // Filters by VM guid only; the other six client arguments are null.
            return MAP.toDomains(API.getVmDisks(vmGuid, null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<VirtualMachineDisk> list(String vmGuid, String hypervisorGuid, String hypervisorManagerGuid, String uuid, VirtualMachineDiskType vmDiskType) {
        try {
            // The disk type is sent as its toString text, or null when absent. The last two client
            // arguments stay null.
            return MAP.toDomains(API.getVmDisks(vmGuid, hypervisorGuid, hypervisorManagerGuid, uuid, vmDiskType != null ? vmDiskType.toString() : null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static VirtualMachineDisk create(VirtualMachineDisk vmd) {
        try {
            return MAP.toDomain(API.createVmDisk(MAP.toCreateRequest(vmd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Shares the class lock with the other update methods and delete.
     */
    synchronized public static VirtualMachineDisk update(VirtualMachineDisk vmd) {
        try {
            return MAP.toDomain(API.updateVmDisk(vmd.getGuid(), MAP.toUpdateRequest(vmd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    synchronized public static VirtualMachineDisk update(VirtualMachineDisk vmd, BackupRule backupRule) {
        try {
            // The mapper builds the normal update body first. The next line then overwrites its
            // backup rule with the rule's guid, so backupRule must not be null.
            VmDiskUpdate request = MAP.toUpdateRequest(vmd);
            request.setBackupRule(backupRule.getGuid());
            return MAP.toDomain(API.updateVmDisk(vmd.getGuid(), request));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }


    synchronized public static VirtualMachineDisk updateSettings(VirtualMachineDisk vmd) {
        try {
            // Uses the settings call and the settings mapping, keyed by the disk's guid.
            return MAP.toDomain(API.updateVmDiskSettings(vmd.getGuid(), MAP.toUpdateSettingsRequest(vmd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    synchronized public static void delete(VirtualMachineDisk vmd) {
        try {
            // Only the disk's guid is sent, so vmd must not be null.
            API.deleteVmDisk(vmd.getGuid());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
