/*
 * Supplies an optional ceph config base directory and names its source.
 */
package eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ceph;

public interface BasePathOverride {
    String getBasePath();
    String getOverrideSourceDescription();
}
