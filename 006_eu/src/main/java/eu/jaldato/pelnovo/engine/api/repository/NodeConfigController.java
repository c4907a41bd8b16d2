/*
 * Reads and changes node configurations through the generated client. Domain NodeConfig objects go
 * out as request models built by the MapStruct mapper, replies come back through the same mapper,
 * and any ApiException is rethrown as APIErrorException. The class also fetches the server's
 * default settings as a NodeConfig, and a Windows password string for a given guid.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.engine.api.mapper.NodeConfigMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.NodeConfigControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
class NodeConfigController {
    private static final NodeConfigControllerApi API = new NodeConfigControllerApi();
    private static final NodeConfigMapper MAP = Mappers.getMapper(NodeConfigMapper.class);

    private NodeConfigController() {
    }

    public static NodeConfig get(String guid) {
        try {
            return MAP.toDomain(API.getNodeConfig(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<NodeConfig> list() {
        try {
            // All seven filter arguments are null, so the endpoint is asked for its unfiltered
            // list.
            return MAP.toDomains(API.listNodeConfigs(null, null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid) {
        try {
            API.deleteNodeConfig(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static NodeConfig create(NodeConfig nodeConfig) {
        try {
            return MAP.toDomain(API.createNodeConfig(MAP.toRequest(nodeConfig)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static NodeConfig update(NodeConfig nodeConfig) {
        try {
            // The target record is taken from nodeConfig.getGuid(), so the object must carry its
            // guid; the mapper turns the rest of its content into the request body.
            return MAP.toDomain(API.updateNodeConfig(nodeConfig.getGuid(), MAP.toRequest(nodeConfig)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static NodeConfig getDefaultNodeConfigSettings() {
        try {
            return MAP.toDomain(API.getDefaultNodeConfigSettings());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static String getWindowsPassword(String guid) {
        try {
            // The string from the client is returned as received, with no mapping.
            return API.getWindowsPassword(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

}
