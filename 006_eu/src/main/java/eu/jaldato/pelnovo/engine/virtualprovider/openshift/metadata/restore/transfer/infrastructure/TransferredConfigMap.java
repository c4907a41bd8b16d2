/*
 * Wraps a fabric8 ConfigMap so transfer code can read its name, rewrite its metadata for a new
 * namespace and name, and hand it back for creation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure;

import io.fabric8.kubernetes.api.model.ConfigMap;

public class TransferredConfigMap {

    private final ConfigMap configMap;

    public String getName() {
        return configMap.getMetadata().getName();
    }

    /**
     * Mutates the wrapped ConfigMap in place, so getConfigMap afterwards returns the rewritten
     * object.
     */
    public void changeMetadata(String namespace, String name, String appName, String backupLabel) {
        MetadataUtils.cleanAndMergeMetadata(configMap.getMetadata(), namespace, name, appName, backupLabel);
    }

    public static TransferredConfigMap of(ConfigMap configMap) {
        return new TransferredConfigMap(configMap);
    }

    public ConfigMap getConfigMap() {
        return configMap;
    }

    private TransferredConfigMap(ConfigMap configMap) {
        this.configMap = configMap;
    }
}
