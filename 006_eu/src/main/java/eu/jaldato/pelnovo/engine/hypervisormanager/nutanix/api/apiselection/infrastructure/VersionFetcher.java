/*
 * Contract for getting a version string; DefaultVersionFetcher implements it by querying the
 * cluster.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.apiselection.infrastructure;

public interface VersionFetcher {
    String fetchVersion();
}
