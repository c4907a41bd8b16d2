/*
 * Network adapter models a net device can use, matched by name.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common;

public enum VirDomainNetDeviceType {
    RTL8139, INTEL_E1000, VIRTIO
}
