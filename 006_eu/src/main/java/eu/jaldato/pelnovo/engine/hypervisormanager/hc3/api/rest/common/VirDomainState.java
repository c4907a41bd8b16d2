/*
 * Run states a domain can report, matched to JSON by constant name.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common;

public enum VirDomainState {
    RUNNING, BLOCKED, PAUSED, SHUTDOWN, SHUTOFF, CRASHED
}
