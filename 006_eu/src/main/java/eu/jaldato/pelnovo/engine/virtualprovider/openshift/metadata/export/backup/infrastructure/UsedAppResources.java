/*
 * Holds the names of the objects an application uses, with one list each for data volumes, claims,
 * secrets, config maps and services. The lists are stored and returned as given, with no copy or
 * null check, so whether they can be changed depends on the caller. From StatefulSetFabric8Client,
 * the data volume, claim and service lists are unmodifiable, while the secret and config map lists
 * are ArrayLists.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure;

import java.util.List;

public class UsedAppResources {
    private final List<String> dataVolumeNames;
    private final List<String> persistentVolumeClaimNames;
    private final List<String> secretNames;
    private final List<String> configMapNames;
    private final List<String> serviceNames;

    /**
     * Argument order matters: all five parameters are string lists, so swapping two still
     * compiles.
     */
    public static UsedAppResources of(List<String> dataVolumeNames, List<String> persistentVolumeClaimNames, List<String> secretNames, List<String> configMapNames, List<String> serviceNames) {
        return new UsedAppResources(dataVolumeNames, persistentVolumeClaimNames, secretNames, configMapNames, serviceNames);
    }

    public List<String> getDataVolumeNames() {
        return dataVolumeNames;
    }

    public List<String> getPersistentVolumeClaimNames() {
        return persistentVolumeClaimNames;
    }

    public List<String> getSecretNames() {
        return secretNames;
    }

    public List<String> getConfigMapNames() {
        return configMapNames;
    }

    public List<String> getServiceNames() {
        return serviceNames;
    }

    private UsedAppResources(List<String> dataVolumeNames, List<String> persistentVolumeClaimNames, List<String> secretNames, List<String> configMapNames, List<String> serviceNames) {
        this.dataVolumeNames = dataVolumeNames;
        this.persistentVolumeClaimNames = persistentVolumeClaimNames;
        this.secretNames = secretNames;
        this.configMapNames = configMapNames;
        this.serviceNames = serviceNames;
    }
}
