package eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.infrastructure;

/**
 * Item offset sent as the offset field of the request body, starting at 0.
 */
public record ListMountTargetsQuery(int offset) {}
