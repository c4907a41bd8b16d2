/*
 * Immutable query carrying only the path of the resource whose size is wanted.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.infrastructure.size;

public record ResourceSizeQuery(String path) {
}
