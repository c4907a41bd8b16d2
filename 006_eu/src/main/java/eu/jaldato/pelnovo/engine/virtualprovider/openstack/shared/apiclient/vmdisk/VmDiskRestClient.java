/*
 * Implements the disk client over a generated REST API client, converting between transport
 * objects and domain disks with a MapStruct mapper. Each method wraps the checked ApiException in
 * the unchecked APIErrorException, so callers need not handle it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.vmdisk;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.api.mapper.VirtualMachineDiskMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.VmDiskControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

@SuppressWarnings({"UnstableApiUsage", "UnnecessaryLocalVariable"})
public class VmDiskRestClient implements VmDiskApiClient {

    private static final VmDiskControllerApi API = new VmDiskControllerApi();
    private static final VirtualMachineDiskMapper MAP = Mappers.getMapper(VirtualMachineDiskMapper.class);

    @Override
    public List<VirtualMachineDisk> list(String vmGuid) {
        try {
            // Only the VM guid filter is set; the six other query parameters are left null.
            return MAP.toDomains(API.getVmDisks(vmGuid, null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    @Override
    public List<VirtualMachineDisk> getByVmAndType(String vmGuid, VirtualMachineDiskType virtualMachineDiskType) {
        try {
            // Same query as list, plus the disk type's string form as the fifth filter; a null
            // type throws NullPointerException before any request is sent.
            return MAP.toDomains(API.getVmDisks(vmGuid, null, null, null, virtualMachineDiskType.toString(), null,null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    @Override
    public VirtualMachineDisk get(String vmDiskGuid) {
        try {
            return MAP.toDomain(API.getVmDisk(vmDiskGuid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    @Override
    public void  update(VirtualMachineDisk vmd) {
        try {
            // The guid picks the disk to update, and the mapper builds the request body from the
            // same object.
            API.updateVmDisk(vmd.getGuid(), MAP.toUpdateRequest(vmd));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

}
