/*
 * Wraps the generated node REST client in static calls that convert between API models and domain
 * types through MapStruct mappers and rethrow every ApiException as an APIErrorException. The
 * node's own configuration is cached in a static field guarded by CONFIG_SEM. fetchConfig always
 * reloads and replaces it, while getConfig loads it only when nothing is cached yet. The other
 * calls keep no state and go straight to the server.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.Node;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.BackupDestinationMapper;
import eu.jaldato.pelnovo.core.mapper.GlobalSettingsMapper;
import eu.jaldato.pelnovo.core.mapper.LicenseMapper;
import eu.jaldato.pelnovo.core.mapper.NodeConfigMapper;
import eu.jaldato.pelnovo.core.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.core.nodeconfig.NodeMapper;
import eu.jaldato.pelnovo.core.nodeconfig.NodeSelfResponse;

import io.swagger.client.ApiException;
import io.swagger.client.api.NodeControllerApi;

import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class NodeController {

    private static final NodeControllerApi API = new NodeControllerApi();
    private static final NodeMapper MAP = Mappers.getMapper(NodeMapper.class);
    private static final NodeConfigMapper NODE_CONFIG_MAP = Mappers.getMapper(NodeConfigMapper.class);
    private static final GlobalSettingsMapper GLOBAL_SETTINGS_MAP = Mappers.getMapper(GlobalSettingsMapper.class);
    private static final LicenseMapper LICENSE_MAPPER_MAP = Mappers.getMapper(LicenseMapper.class);
    private static final BackupDestinationMapper BACKUP_DESTINATION_MAPPER = Mappers.getMapper(BackupDestinationMapper.class);
    /**
     * Shared cache of the self-node configuration, read and written only inside a CONFIG_SEM block
     * so that getConfig's check-then-load and fetchConfig's reload never interleave.
     */
    private static NodeConfig config;
    private static final Object CONFIG_SEM = new Object();
    private static final Object STATUS_SEM = new Object();

    public static Node get(String guid) {
        try {
            return MAP.toDomain(API.getNode(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void updateNode(String guid, Node node) {
        try {
            API.updateNode(guid, MAP.toRequest(node));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<Node> list() {
        try {
            return MAP.toDomains(
                    API.listNodes(null, null, null, null, null, null, null)
            );
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid) {
        try {
            API.deleteNode(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static NodeConfig fetchConfig() {
        synchronized (CONFIG_SEM) {
            try {
                // If the request or the mapping throws, the assignment is skipped and the previous
                // cached value is kept (null on a first load), so a later getConfig tries again.
                config = NODE_CONFIG_MAP.toDomain(API.getSelfNodeConfig());
                return config;
            } catch (ApiException e) {
                throw new APIErrorException(e);
            }
        }
    }

    public static NodeConfig getConfig() {
        synchronized (CONFIG_SEM) {
            if (config == null) {
                // Calling fetchConfig here re-enters the CONFIG_SEM monitor this thread already
                // holds, which Java allows, so two threads racing on an empty cache cause only one
                // fetch.
                fetchConfig();
            }
            return config;
        }
    }

    public static NodeSelfResponse getSelfInfo() {
        try {
            return MAP.toLocalDto(API.getSelfNodeInfo());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

}
