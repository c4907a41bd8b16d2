/*
 * Dispositions a domain can have, matched to JSON by constant name.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common;

public enum VirDomainDisposition {
    SHUTOFF, RUNNING, PAUSED
}
