/*
 * Lists the actions that a domain action description can name.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common;

public enum VirDomainActionType {
    START, SHUTDOWN, STOP, PAUSE, REBOOT, RESET, LIVEMIGRATE
}
