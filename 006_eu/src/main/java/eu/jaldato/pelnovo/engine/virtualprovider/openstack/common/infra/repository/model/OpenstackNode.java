/*
 * Record carrying a single value, the node's NFS storage identifier.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model;

public record OpenstackNode(String nfsStorageId) {}
