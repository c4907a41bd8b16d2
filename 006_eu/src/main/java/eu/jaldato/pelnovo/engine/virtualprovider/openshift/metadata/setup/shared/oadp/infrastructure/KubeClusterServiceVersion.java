/*
 * Immutable pair of a resource name and its declared version string. It can be built from a
 * fabric8 ClusterServiceVersion or directly from two strings.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.infrastructure;

import io.fabric8.openshift.api.model.operatorhub.v1alpha1.ClusterServiceVersion;

public class KubeClusterServiceVersion {
    private final String name;
    private final String version;

    /**
     * Reads metadata.name and spec.version. A missing metadata or spec object causes a
     * NullPointerException, and the version may still be null if the spec declares none.
     */
    public static KubeClusterServiceVersion of(ClusterServiceVersion clusterServiceVersion) {
        return of(clusterServiceVersion.getMetadata().getName(),
                clusterServiceVersion.getSpec().getVersion());
    }

    public static KubeClusterServiceVersion of(String name, String version) {
        return new KubeClusterServiceVersion(name, version);
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    private KubeClusterServiceVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
