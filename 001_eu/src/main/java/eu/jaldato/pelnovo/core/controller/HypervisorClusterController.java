/*
 * Wraps the generated hypervisor cluster API for lookup, listing, create, update and delete,
 * mapping between HypervisorCluster domain objects and the API's request and response models. It
 * extends Controller so get can first return the cluster cached in the current thread's workflow
 * execution when its guid matches, which skips a remote call. Every ApiException is rethrown as
 * the unchecked APIErrorException.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.HypervisorCluster;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.HypervisorClusterMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.HypervisorClusterControllerApi;

import java.util.List;
import java.util.Objects;

import org.mapstruct.factory.Mappers;

public class HypervisorClusterController extends Controller {

    private static final HypervisorClusterControllerApi API = new HypervisorClusterControllerApi();
    private static final HypervisorClusterMapper MAP = Mappers.getMapper(HypervisorClusterMapper.class);

    private HypervisorClusterController() {}

    public static HypervisorCluster get(String guid) {
        final HypervisorCluster hypervisorCluster = getCachedHypervisorCluster();
        if (hypervisorCluster != null && Objects.equals(hypervisorCluster.getGuid(), guid)) {
            return hypervisorCluster;
        }
        try {
            return MAP.toDomain(API.getHypervisorCluster(guid));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static List<HypervisorCluster> list() {
        return list(null, null);
    }

    public static List<HypervisorCluster> list(String hvmGuid, String uuid) {
        try {
            // Of the thirteen positional arguments only the seventh and eighth, hvmGuid and uuid,
            // are set; keep that order matched to the generated signature.
            return MAP.toDomains(API.listHypervisorClusters(
                    null, null, null, null, null,
                    null, hvmGuid, uuid, null, null,
                    null, null, null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static HypervisorCluster create(HypervisorCluster hypervisorCluster) {
        try {
            return MAP.toDomain(API.createHypervisorCluster(MAP.toCreateRequest(hypervisorCluster)));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * synchronized on the class, so update calls made through this method run one at a time. Other
     * methods and direct API calls are not covered by that lock.
     */
    public static synchronized HypervisorCluster update(HypervisorCluster hypervisorCluster) {
        try {
            return MAP.toDomain(API.updateHypervisorCluster(hypervisorCluster.getGuid(), MAP.toUpdateRequest(hypervisorCluster)));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static void delete(String guid) {
        try {
            API.deleteHypervisorCluster(guid);
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }
}
