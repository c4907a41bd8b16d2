/*
 * Records old-to-new names for config maps, secrets, volume claims, data volumes and services. The
 * workload wrappers look up config map, secret and claim names here when rewriting their
 * references.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure;

import java.util.HashMap;
import java.util.Map;

public class TransferredResources {

    /**
     * Each map is keyed by old name, and adding the same old name again overwrites the earlier new
     * name.
     */
    private final Map<String, String> configMaps = new HashMap<>();
    private final Map<String, String> secrets = new HashMap<>();
    private final Map<String, String> volumeClaims = new HashMap<>();
    private final Map<String, String> dataVolumes = new HashMap<>();
    private final Map<String, String> services = new HashMap<>();

    private TransferredResources() {
    }

    public void addConfigMap(String oldName, String newName) {
        configMaps.put(oldName, newName);
    }

    public void addSecret(String oldName, String newName) {
        secrets.put(oldName, newName);
    }

    public void addVolumeClaim(String oldName, String newName) {
        volumeClaims.put(oldName, newName);
    }

    public void addDataVolume(String oldName, String newName) {
        dataVolumes.put(oldName, newName);
    }

    public void addService(String oldName, String newName) {
        services.put(oldName, newName);
    }

    /**
     * Falls back to the name passed in, so an unregistered name maps to itself. For example, after
     * addConfigMap("cfg", "cfg-r"), "cfg" gives "cfg-r" and "other" gives "other".
     */
    public String getNewConfigMapName(String oldName) {
        return configMaps.getOrDefault(oldName, oldName);
    }

    public String getNewSecretName(String oldName) {
        return secrets.getOrDefault(oldName, oldName);
    }

    public String getNewVolumeClaimName(String oldName) {
        return volumeClaims.getOrDefault(oldName, oldName);
    }

    public String getNewDataVolumeName(String oldName) {
        return dataVolumes.getOrDefault(oldName, oldName);
    }

    public String getNewServiceName(String oldName) {
        return services.getOrDefault(oldName, oldName);
    }

    public static TransferredResources of() {
        return new TransferredResources();
    }
}
