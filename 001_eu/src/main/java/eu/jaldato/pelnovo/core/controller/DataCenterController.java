/*
 * Lists and fetches data centers through the generated REST client and maps them to DataCenter
 * domain objects. It extends Controller to reach the thread's cached workflow execution, so get
 * can skip the remote call when the cached data center has the requested guid. ApiException is
 * rethrown as APIErrorException.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.DataCenter;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.DataCenterMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.DatacenterControllerApi;

import java.util.List;
import java.util.Objects;

import org.mapstruct.factory.Mappers;

public class DataCenterController extends Controller {

    private static final DatacenterControllerApi API = new DatacenterControllerApi();
    private static final DataCenterMapper MAP = Mappers.getMapper(DataCenterMapper.class);

    /**
     * Null arguments are sent as null, so passing all four as null gives the same call as
     * listAllDataCenters.
     */
    public static List<DataCenter> list(String hypervisorManager, String hypervisor, String name, String uuid) {
        try {
            return MAP.toDomains(
                    API.listDataCenters(hypervisorManager, hypervisor, name, uuid, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<DataCenter> listAllDataCenters() {
        try {
            return MAP.toDomains(
                    API.listDataCenters(null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static DataCenter get(String guid) {
        DataCenter dataCenter = getCachedDataCenter();
        // A cached data center with another guid, or no cache for this thread, falls through to
        // the API.
        if (dataCenter != null && Objects.equals(dataCenter.getGuid(), guid)) {
            return dataCenter;
        }
        try {
            return MAP.toDomain(API.getDataCenter(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

}
