/*
 * Declares node-configuration operations and supplies Production, obtainable only through
 * internalServer. Production hands each call to the static method of the same name on
 * NodeConfigController, with the same arguments. Results and APIErrorException failures pass
 * through unchanged, so callers see exactly what the controller returns.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.NodeConfig;

import java.util.List;

public interface NodeConfigRepository {
    NodeConfig get(String guid);

    List<NodeConfig> list();

    void delete(String guid);

    NodeConfig create(NodeConfig nodeConfig);

    /**
     * The configuration to change is identified by the guid inside nodeConfig; no separate guid is
     * passed.
     */
    NodeConfig update(NodeConfig nodeConfig);

    /**
     * Takes no guid; the result comes from a dedicated endpoint and is mapped to a NodeConfig.
     */
    NodeConfig getDefaultNodeConfigSettings();

    String getWindowsPassword(String guid);

    static NodeConfigRepository internalServer() {
        return new Production();
    }

    final class Production implements NodeConfigRepository {
        private Production() {
        }

        @Override
        public NodeConfig get(String guid) {
            return NodeConfigController.get(guid);
        }

        @Override
        public List<NodeConfig> list() {
            return NodeConfigController.list();
        }

        @Override
        public void delete(String guid) {
            NodeConfigController.delete(guid);
        }

        @Override
        public NodeConfig create(NodeConfig nodeConfig) {
            return NodeConfigController.create(nodeConfig);
        }

        @Override
        public NodeConfig update(NodeConfig nodeConfig) {
            return NodeConfigController.update(nodeConfig);
        }

        @Override
        public NodeConfig getDefaultNodeConfigSettings() {
            return NodeConfigController.getDefaultNodeConfigSettings();
        }

        @Override
        public String getWindowsPassword(String guid) {
            return NodeConfigController.getWindowsPassword(guid);
        }
    }


}
