/*
 * Reads, lists, creates, updates and deletes node configurations, and fetches a default
 * configuration, through one shared generated client and a MapStruct mapper. Each call rethrows
 * ApiException as the unchecked APIErrorException. None of the writes is synchronized.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.NodeConfigMapper;
import eu.jaldato.pelnovo.core.nodeconfig.NodeConfig;

import io.swagger.client.ApiException;
import io.swagger.client.api.NodeConfigControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

public class NodeConfigController {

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

    /**
     * All seven filters are null, so every node configuration the service returns is listed.
     */
    public static List<NodeConfig> list() {
        try {
            return MAP.toDomains(API.listNodeConfigs(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
            ));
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

    /**
     * Create and update send the same toRequest form of the object, and each returns the server's
     * record, not the argument.
     */
    public static NodeConfig create(NodeConfig nodeConfig) {
        try {
            return MAP.toDomain(API.createNodeConfig(MAP.toRequest(nodeConfig)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * The target comes from nodeConfig.getGuid(); a null nodeConfig throws NullPointerException,
     * which is not wrapped because only ApiException is caught.
     */
    public static NodeConfig update(NodeConfig nodeConfig) {
        try {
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

}
