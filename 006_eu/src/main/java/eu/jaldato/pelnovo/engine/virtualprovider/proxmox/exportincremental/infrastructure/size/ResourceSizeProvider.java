/*
 * Abstraction that returns a long size for the resource a query names.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.infrastructure.size;

public interface ResourceSizeProvider {

    long getSize(ResourceSizeQuery query);
}
