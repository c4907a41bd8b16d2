/*
 * Checks the versions reported by a list of Nutanix clusters against a fixed minimum of 7.5. Both
 * public checks first collect the non-null build versions of the clusters, then require every one
 * of them to pass a numeric part-by-part comparison. fetchVersion signals a failed check by
 * throwing, while isValid returns false and stores a reason in the response field. getResponse
 * reads that reason back afterwards, so it must be called on the same instance after isValid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.cluster.model.NutanixCluster;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public class VersionValidator {
    private static final Logger log = LogManager.getLogger(VersionValidator.class);
    private static final String UNKNOWN_VERSION = "Unknown";
    private static final String MINIMUM_CLUSTER_VERSION = "7.5";
    /**
     * Holds the reason for the last false result of isValid; it is per-instance state, and a true
     * result does not overwrite it.
     */
    private String response = "";

    /**
     * Returns Unknown for a null or empty list, or when no cluster carries a version. Otherwise it
     * returns the version of the first cluster that has one, but only after every collected
     * version has passed the minimum check.
     */
    public String fetchVersion(List<NutanixCluster> clusters) throws Exception {
        if (CollectionUtils.isNotEmpty(clusters)) {
            List<String> clusterVersions = mapVersions(clusters);
            if (clusterVersions.isEmpty()) {
                log.info("No valid cluster versions found");
                return UNKNOWN_VERSION;
            }
            log.info("Clusters versions: {}", clusterVersions.toString());
            boolean isVersionValid = isAllValid(clusterVersions);
            if (!isVersionValid) {
                throw new IllegalStateException(String.format("Cluster version is too old. Required: %s+", MINIMUM_CLUSTER_VERSION));
            }
            return clusterVersions.get(0);
        }
        return UNKNOWN_VERSION;
    }

    public boolean isValid(List<NutanixCluster> clusters) {
        if (CollectionUtils.isEmpty(clusters)) {
            response = "Cluster list is empty – cannot determine version.";
            return false;
        }

        List<String> clusterVersions = mapVersions(clusters);
        if (clusterVersions.isEmpty()) {
            response = "No version information found in any cluster";
            return false;
        }

        boolean allValid = isAllValid(clusterVersions);

        if (!allValid) {
            response = String.format(
                    "At least one cluster is below required version %s – API v4.1 is not supported.",
                    MINIMUM_CLUSTER_VERSION);
            return false;
        }

        log.info("All clusters meet the minimum required version (>= {}). API v4.1 is supported.",
                MINIMUM_CLUSTER_VERSION);
        return true;
    }

    private boolean isAllValid(List<String> clusterVersions) {
        return clusterVersions.stream()
                .allMatch(version -> isVersionAtLeast(version, MINIMUM_CLUSTER_VERSION));
    }

    @NotNull
    private static List<String> mapVersions(List<NutanixCluster> clusters) {
        // Clusters with a null config, build info or version are skipped, so the result can be
        // shorter than the input or empty.
        return clusters.stream()
                .filter(cluster -> cluster.getConfig() != null
                        && cluster.getConfig().getBuildInfo() != null
                        && cluster.getConfig().getBuildInfo().getVersion() != null)
                .map(cluster -> cluster.getConfig().getBuildInfo().getVersion())
                .toList();
    }

    private boolean isVersionAtLeast(String version, String required) {
        // Compares numerically part by part and pads the shorter side with zeros: 7.10 against 7.5
        // gives 7=7, then 10>5, so true; 7 against 7.5 gives 7=7, then 0<5, so false; equal
        // versions give true. A part that is not a plain integer makes Integer.parseInt throw
        // NumberFormatException out of both public checks.
        String[] v1 = version.split("\\.");
        String[] v2 = required.split("\\.");
        int max = Math.max(v1.length, v2.length);

        for (int i = 0; i < max; i++) {
            int a = i < v1.length ? Integer.parseInt(v1[i]) : 0;
            int b = i < v2.length ? Integer.parseInt(v2[i]) : 0;
            if (a < b) return false;
            if (a > b) return true;
        }
        return true;
    }

    public String getResponse() {
        return response;
    }
}
