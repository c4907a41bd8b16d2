/*
 * Reduces a PersistentVolumeClaim to its name and the access modes reported in its status.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure;

import io.fabric8.kubernetes.api.model.PersistentVolumeClaim;

import java.util.List;

public class KubePersistentVolumeClaim {

    private final String name;
    private final List<String> accessModes;

    public static KubePersistentVolumeClaim of(PersistentVolumeClaim claim) {
        // A null status list becomes an empty list, so callers can iterate without a null check.
        // The modes requested in the spec are not read.
        if (claim.getStatus().getAccessModes() == null)
            return new KubePersistentVolumeClaim(claim.getMetadata().getName(), List.of());

        return new KubePersistentVolumeClaim(claim.getMetadata().getName(), claim.getStatus().getAccessModes());
    }

    public String getName() {
        return name;
    }

    public List<String> getAccessModes() {
        return accessModes;
    }

    private KubePersistentVolumeClaim(String name, List<String> accessModes) {
        this.name = name;
        this.accessModes = accessModes;
    }
}
