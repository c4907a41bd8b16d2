/*
 * Defines the node operations the engine uses: lookup and deletion by guid, state and status
 * updates, reads of configuration, global settings, license, backup destinations, self info and
 * modification times, and node-name lookup. Production is the implementation; it forwards each
 * call unchanged to the matching static method of NodeController and returns its result as is.
 * Callers get an instance from internalServer(). Production keeps no fields, so any instance
 * behaves the same as any other.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.GlobalSettings;
import eu.jaldato.pelnovo.engine.api.domain.License;
import eu.jaldato.pelnovo.engine.api.domain.Node;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.engine.api.dto.BackupDestinationListRecord;
import eu.jaldato.pelnovo.engine.api.dto.NodeSelfResponse;
import eu.jaldato.pelnovo.engine.api.enums.NodeState;

import io.swagger.client.ApiException;
import io.swagger.client.model.LastChangesResponse;

import java.util.List;

public interface NodeRepository {
    Node get(String guid);
    void delete(String guid);
    void updateStateAfterStart();
    void updateState(NodeState state);
    /**
     * The engineStart flag is passed through unchanged. The single-argument overload calls a
     * separate NodeController method rather than supplying a default flag here.
     */
    void updateState(NodeState state, boolean engineStart);
    NodeConfig fetchConfig();
    NodeConfig getConfig();
    GlobalSettings getGlobalSettings();
    License getLicense();
    List<BackupDestinationListRecord> getBackupDestinations();
    NodeSelfResponse getSelfInfo();
    /**
     * This is the only method here that declares the checked ApiException, so callers must handle
     * it themselves. The otherwise identical updateStatus declares no checked exception.
     */
    void updateStatusNoApiWrapping(long totalSpace, long usedSpace) throws ApiException;
    void updateStatus(long totalSpace, long usedSpace);
    void updateProxyVmUuid(String proxyVmUuid);
    LastChangesResponse getModificationTimes();
    List<String> getNodeNamesForNode(String nodeName);

    /**
     * Builds a new stateless Production on every call. Holding one instance and calling this again
     * give the same behaviour.
     */
    static NodeRepository internalServer() { return new Production(); };
    /**
     * Pure pass-through with no caching, validation or error translation. Any behaviour change
     * belongs in NodeController, not here.
     */
    class Production implements NodeRepository {

        @Override
        public Node get(String guid) {
            return NodeController.get(guid);
        }

        @Override
        public void delete(String guid) {
            NodeController.delete(guid);

        }

        @Override
        public void updateStateAfterStart() {
            NodeController.updateStateAfterStart();
        }

        @Override
        public void updateState(NodeState state) {
            NodeController.updateState(state);
        }

        @Override
        public void updateState(NodeState state, boolean engineStart) {
            NodeController.updateState(state, engineStart);
        }

        @Override
        public NodeConfig fetchConfig() {
            return NodeController.fetchConfig();
        }

        @Override
        public NodeConfig getConfig() {
            return NodeController.getConfig();
        }

        @Override
        public GlobalSettings getGlobalSettings() {
            return NodeController.getGlobalSettings();
        }

        @Override
        public License getLicense() {
            return NodeController.getLicense();
        }

        @Override
        public List<BackupDestinationListRecord> getBackupDestinations() {
            return NodeController.getBackupDestinations();
        }

        @Override
        public NodeSelfResponse getSelfInfo() {
            return NodeController.getSelfInfo();
        }

        @Override
        public void updateStatusNoApiWrapping(long totalSpace, long usedSpace) throws ApiException {
            // Whatever ApiException NodeController throws reaches the caller as is.
            NodeController.updateStatusNoApiWrapping(totalSpace, usedSpace);
        }

        @Override
        public void updateStatus(long totalSpace, long usedSpace) {
            NodeController.updateStatus(totalSpace, usedSpace);
        }

        @Override
        public void updateProxyVmUuid(String proxyVmUuid) {
            NodeController.updateProxyVmUuid(proxyVmUuid);
        }

        @Override
        public LastChangesResponse getModificationTimes() {
            return NodeController.getModificationTimes();
        }

        @Override
        public List<String> getNodeNamesForNode(String nodeName) {
            return NodeController.getNodeNamesForNode(nodeName);
        }
    }
}
