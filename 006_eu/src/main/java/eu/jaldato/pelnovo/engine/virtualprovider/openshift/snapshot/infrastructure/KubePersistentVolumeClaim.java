/*
 * Wraps a persistent volume claim and exposes its name and data source. The data source getters
 * return null when the claim has no spec or no data source, which is how RemoveSnapshotService
 * tells apart claims created from a volume snapshot.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure.exception.ContainerPlatformApiClientException;

import io.fabric8.kubernetes.api.model.PersistentVolumeClaim;

public class KubePersistentVolumeClaim {

    private final PersistentVolumeClaim item;

    public String getName() {
        return item.getMetadata().getName();
    }

    /**
     * Null for a claim created without a data source; callers compare with "VolumeSnapshot".equals
     * so null simply fails to match.
     */
    public String getDataSourceKind() {
        if (item.getSpec() != null && item.getSpec().getDataSource() != null) {
            return item.getSpec().getDataSource().getKind();
        }
        return null;
    }

    public String getDataSourceName() {
        if (item.getSpec() != null && item.getSpec().getDataSource() != null) {
            return item.getSpec().getDataSource().getName();
        }
        return null;
    }

    public static KubePersistentVolumeClaim of(PersistentVolumeClaim item) {
        // A null item throws here, so each wrapper holds a claim.
        if (item == null) {
            throw new ContainerPlatformApiClientException("Persistent volume claim not found");
        }
        return new KubePersistentVolumeClaim(item);
    }

    private KubePersistentVolumeClaim(PersistentVolumeClaim item) {
        this.item = item;
    }
}
