/*
 * Read-only access to virtual provider records through the generated REST client. Each call sends
 * one list request through a shared client, converts the reply with a shared MapStruct mapper, and
 * rethrows any ApiException as APIErrorException. get reuses the list request with a single GUID
 * filter.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.VirtualProviderRecord;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.policy.VirtualProviderMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.VirtualProviderControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

public class VirtualizationProvidersController {

    private VirtualizationProvidersController() {}

    private static final VirtualProviderControllerApi API = new VirtualProviderControllerApi();
    private static final VirtualProviderMapper MAP = Mappers.getMapper(VirtualProviderMapper.class);

    public static List<VirtualProviderRecord> list(){
        try {
            // All eight filters are null, so no filtering is requested, and the reply goes through
            // the detailed conversion.
            return MAP.toDomainsDetailed(API.listVirtualProviders(null, null, null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static VirtualProviderRecord get(String guid){
        try {
            // The GUID sits in the eighth filter slot; get(0) throws IndexOutOfBoundsException
            // when nothing matches and keeps only the first entry when several come back.
            return MAP.toDomainsDetailed(API.listVirtualProviders(null, null, null, null, null, null, null, List.of(guid)))
                    .get(0);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

}
