/*
 * Talks to the remote API about the node this process runs on, and about other nodes by guid,
 * through one generated client and several MapStruct mappers. ApiException is rethrown as
 * APIErrorException everywhere except in updateStatusNoApiWrapping. A single cached NodeConfig
 * lives in a static field guarded by CONFIG_SEM: fetchConfig always reloads it, and getConfig
 * loads it only when it is absent. A second lock, STATUS_SEM, serializes the calls that push
 * staging space and the proxy VM UUID. All state is static, and the private constructor prevents
 * instances.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.GlobalSettings;
import eu.jaldato.pelnovo.engine.api.domain.License;
import eu.jaldato.pelnovo.engine.api.domain.Node;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.engine.api.dto.BackupDestinationListRecord;
import eu.jaldato.pelnovo.engine.api.dto.NodeSelfResponse;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.NodeState;
import eu.jaldato.pelnovo.engine.api.mapper.BackupDestinationMapper;
import eu.jaldato.pelnovo.engine.api.mapper.GlobalSettingsMapper;
import eu.jaldato.pelnovo.engine.api.mapper.LicenseMapper;
import eu.jaldato.pelnovo.engine.api.mapper.NodeConfigMapper;
import eu.jaldato.pelnovo.engine.api.mapper.NodeMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.NodeControllerApi;
import io.swagger.client.model.LastChangesResponse;
import io.swagger.client.model.NodeNamesForNodeQuery;
import io.swagger.client.model.StagingSpace;
import io.swagger.client.model.StringDTO;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
public class NodeController {
    /**
     * The client and the mappers are created once, when the class loads, and are shared by all
     * threads and calls.
     */
    private final static NodeControllerApi API = new NodeControllerApi();
    private static final NodeMapper MAP = Mappers.getMapper(NodeMapper.class);
    private static final NodeConfigMapper NODE_CONFIG_MAP = Mappers.getMapper(NodeConfigMapper.class);
    private static final GlobalSettingsMapper GLOBAL_SETTINGS_MAP = Mappers.getMapper(GlobalSettingsMapper.class);
    private static final LicenseMapper LICENSE_MAPPER_MAP = Mappers.getMapper(LicenseMapper.class);
    private static final BackupDestinationMapper BACKUP_DESTINATION_MAPPER = Mappers.getMapper(BackupDestinationMapper.class);

    /**
     * The last self config loaded by fetchConfig. It is null until the first successful load, and
     * it is read or written only while CONFIG_SEM is held.
     */
    private static NodeConfig config;
    private final static Object CONFIG_SEM = new Object();
    /**
     * Shared by the staging-space and proxy-VM-UUID updates, so at most one of those requests runs
     * from this class at a time.
     */
    private final static Object STATUS_SEM = new Object();

    private NodeController() {
    }

    public static Node get(String guid) {
        try {
            return MAP.toDomain(API.getNode(guid));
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

    public static void updateStateAfterStart() {
        try {
            API.selfStartNode();
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void updateState(NodeState state) {
        updateState(state, false);
    }

    public static void updateState(NodeState state, boolean engineStart) {
        try {
            // The mapper converts the NodeState enum into the client's enum-and-description model
            // before it is sent.
            API.updateSelfNodeState(MAP.mapEnumToEnumAndDescription(state), engineStart);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Always calls the server and replaces the cache, even when a config is already held. If the
     * call throws, the assignment is skipped and the previous cached value stays.
     */
    public static NodeConfig fetchConfig() {
        synchronized (CONFIG_SEM) {
            try {
                config = NODE_CONFIG_MAP.toDomain(API.getSelfNodeConfig());
                return config;
            } catch (ApiException e) {
                throw new APIErrorException(e);
            }
        }
    }

    /**
     * Checking and loading under CONFIG_SEM means concurrent first callers cause only one
     * successful fetch; the nested lock in fetchConfig is allowed because Java monitors are
     * reentrant. If the fetch fails, the exception propagates and the next call tries again.
     */
    public static NodeConfig getConfig() {
        synchronized (CONFIG_SEM) {
            if (config == null) {
                fetchConfig();
            }
            return config;
        }
    }

    public static GlobalSettings getGlobalSettings() {
        try {
            return GLOBAL_SETTINGS_MAP.toDomain(API.getSelfNodeGlobalSettings());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static License getLicense() {
        try {
            return LICENSE_MAPPER_MAP.toDomain(API.getSelfNodeLicence());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<BackupDestinationListRecord> getBackupDestinations() {
        try {
            // Builds records straight from the client models. The type is looked up by name with
            // BackupDestinationType.valueOf, which throws IllegalArgumentException for a value the
            // local enum lacks. Stream.toList returns an unmodifiable list.
            return API.listBackupDestinationsFromCurrentNode().stream()
                    .map(bd -> new BackupDestinationListRecord(bd.getGuid(), bd.getName(),
                            BackupDestinationType.valueOf(bd.getType().getValue()),
                            bd.getModificationTime())).toList();
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static NodeSelfResponse getSelfInfo() {
        try {
            return MAP.toLocalDto(API.getSelfNodeInfo());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Unlike updateStatus, lets a checked ApiException escape, so the caller must handle it; both
     * methods take STATUS_SEM.
     */
    public static void updateStatusNoApiWrapping(long totalSpace, long usedSpace) throws ApiException {
        synchronized (STATUS_SEM) {
            StagingSpace stagingSpace = new StagingSpace();
            stagingSpace.setTotalSpace(totalSpace);
            stagingSpace.setUsedSpace(usedSpace);
            API.updateSelfNodeStagingSpace(stagingSpace);
        }
    }
    /**
     * Values are sent as given, with no checks: updateStatus(100, 40) sends totalSpace 100 and
     * usedSpace 40.
     */
    public static void updateStatus(long totalSpace, long usedSpace){
        synchronized (STATUS_SEM) {
            try {
                StagingSpace stagingSpace = new StagingSpace();
                stagingSpace.setTotalSpace(totalSpace);
                stagingSpace.setUsedSpace(usedSpace);
                API.updateSelfNodeStagingSpace(stagingSpace);
            } catch (ApiException e) {
                throw new APIErrorException(e);
            }
        }
    }

    public static void updateProxyVmUuid(String proxyVmUuid) {
        synchronized (STATUS_SEM) {
            try {
                StringDTO stringDTO = new StringDTO();
                stringDTO.setValue(proxyVmUuid);
                // The UUID travels as the value field of a StringDTO, which forms the whole
                // request body.
                API.updateSelfNodeProxyVmUUid(stringDTO);
            }catch (ApiException e) {
                throw new APIErrorException(e);
            }
        }
    }

    public static LastChangesResponse getModificationTimes(){
        try {
            // Returns the client's LastChangesResponse model as received, with no domain mapping.
            return API.getSelfLastChanges();
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<String> getNodeNamesForNode(String nodeName){
        // The query body is built before the try because building it throws no ApiException; only
        // the remote call does.
        NodeNamesForNodeQuery nodeNamesForNodeQuery = new NodeNamesForNodeQuery();
        nodeNamesForNodeQuery.setNodeName(nodeName);
        try {
            return API.getNodeNamesForNode(nodeNamesForNodeQuery);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
