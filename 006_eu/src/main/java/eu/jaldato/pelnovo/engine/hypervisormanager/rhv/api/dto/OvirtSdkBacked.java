/*
 * Gives access to the oVirt SDK object that a wrapper was built from.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto;

public interface OvirtSdkBacked<S> {
    S getSdkDto();
}
