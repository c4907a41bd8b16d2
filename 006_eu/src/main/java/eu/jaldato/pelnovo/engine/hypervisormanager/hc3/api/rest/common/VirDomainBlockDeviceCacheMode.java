/*
 * Block device cache modes, matched by Jackson against JSON values by name.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common;

public enum VirDomainBlockDeviceCacheMode {
    NONE, WRITEBACK, WRITETHROUGH
}
