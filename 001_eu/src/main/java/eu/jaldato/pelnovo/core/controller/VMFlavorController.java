/*
 * Reads, lists and deletes VM flavors through the Swagger client's flavor API. Client models are
 * mapped to the domain VMFlavor, and every ApiException is rethrown as APIErrorException.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.flavors.VMFlavor;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.policy.VMFlavorManagerMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.VmFlavorControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

public class VMFlavorController {

    private static final VmFlavorControllerApi API = new VmFlavorControllerApi();
    private static final VMFlavorManagerMapper MAP = Mappers.getMapper(VMFlavorManagerMapper.class);

    public static VMFlavor get(String guid) {
        try {
            return MAP.toDomain(API.getVmFlavor(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<VMFlavor> list() {
        try {
            // All ten list arguments are null, so the call receives no value for any parameter.
            // The whole returned list is mapped to domain flavors.
            return MAP.toDomains(API.listVmFlavors(null, null, null, null, null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid) {
        try {
            // Deletion by guid returns nothing; only a failure surfaces to the caller.
            API.deleteVmFlavor(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
