/*
 * Turns virtual machine disk operations into calls on a generated REST client and maps requests
 * and responses to and from the domain type with a MapStruct mapper. Every method catches the
 * client's checked ApiException and rethrows it as APIErrorException, so callers only see
 * unchecked errors. One client and one mapper instance are shared by all calls. Create and the
 * lookups are not synchronized. Each update and delete locks on the class, so within this JVM they
 * run one at a time.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.api.mapper.VirtualMachineDiskMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.VmDiskControllerApi;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.VmDiskUpdate;

import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 *  @Deprecated : use VirtualMachineDiskRepository of API
 */
@Deprecated
class VirtualMachineDiskController {

    /**
     * Static and shared, so any client settings apply to every call in this class.
     */
    private static final VmDiskControllerApi API = new VmDiskControllerApi();
    private static final VirtualMachineDiskMapper MAP = Mappers.getMapper(VirtualMachineDiskMapper.class);

    private VirtualMachineDiskController() {
    }

    public static VirtualMachineDisk get(String guid) {
        try {
            // Maps the single disk that the client returns for this guid.
            return MAP.toDomain(API.getVmDisk(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<VirtualMachineDisk> list(String vmGuid) {
        try {
            // Filters only by virtual machine guid; the other six positional filters are null.
            return MAP.toDomains(API.getVmDisks(vmGuid, null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<VirtualMachineDisk> list(String vmGuid, String hypervisorGuid, String hypervisorManagerGuid, String uuid, VirtualMachineDiskType vmDiskType) {
        try {
            // The filter order is vm guid, hypervisor guid, hypervisor manager guid, uuid and disk
            // type, then two filters that are always null. A null type is sent as null, and any
            // other type is sent as its toString() text.
            return MAP.toDomains(API.getVmDisks(vmGuid, hypervisorGuid, hypervisorManagerGuid, uuid, vmDiskType != null ? vmDiskType.toString() : null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static VirtualMachineDisk getByUuid(String uuid) {
        try {
            List<VirtualMachineDisk> vmDisks = MAP.toDomains(API.getVmDisks(null, null, null, uuid, null, null, null));
            // Returns null instead of throwing when nothing matches, and keeps only the first disk
            // if the uuid matches several.
            return vmDisks.isEmpty() ? null : vmDisks.get(0);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static VirtualMachineDisk getByUuidAndVm(String uuid, String vmGuid) {
        try {
            // Same as getByUuid, but the virtual machine guid narrows the search, so a uuid seen
            // on other machines is ignored.
            List<VirtualMachineDisk> vmDisks = MAP.toDomains(API.getVmDisks(vmGuid, null, null, uuid, null, null, null));
            return vmDisks.isEmpty() ? null : vmDisks.get(0);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<VirtualMachineDisk> getByVmAndType(String vmGuid, VirtualMachineDiskType vmDiskType) {
        try {
            // vmDiskType must not be null, because toString() is called on it with no null check.
            return MAP.toDomains(API.getVmDisks(vmGuid, null, null, null, vmDiskType.toString(), null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static VirtualMachineDisk create(VirtualMachineDisk vmd) {
        try {
            // The domain disk is turned into a create request; the disk in the response, not the
            // argument, is returned.
            return MAP.toDomain(API.createVmDisk(MAP.toCreateRequest(vmd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * The disk's guid picks the record to update, and the mapped update request carries the new
     * values.
     */
    public static synchronized VirtualMachineDisk update(VirtualMachineDisk vmd) {
        try {
            return MAP.toDomain(API.updateVmDisk(vmd.getGuid(), MAP.toUpdateRequest(vmd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static synchronized VirtualMachineDisk update(VirtualMachineDisk vmd, BackupRule backupRule) {
        try {
            VmDiskUpdate request = MAP.toUpdateRequest(vmd);
            // Set after mapping, so the guid of the given rule is the one sent. backupRule must
            // not be null.
            request.setBackupRule(backupRule.getGuid());
            return MAP.toDomain(API.updateVmDisk(vmd.getGuid(), request));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static synchronized VirtualMachineDisk updateSettings(VirtualMachineDisk vmd) {
        try {
            // Uses the separate settings endpoint with its own request shape, not the general
            // update request.
            return MAP.toDomain(API.updateVmDiskSettings(vmd.getGuid(), MAP.toUpdateSettingsRequest(vmd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static synchronized void delete(VirtualMachineDisk vmd) {
        try {
            // Only the disk's guid is sent; nothing is returned.
            API.deleteVmDisk(vmd.getGuid());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
