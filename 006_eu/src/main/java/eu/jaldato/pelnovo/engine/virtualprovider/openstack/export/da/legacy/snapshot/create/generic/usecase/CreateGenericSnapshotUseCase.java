/*
 * Contract for creating a generic snapshot from one command object, returning a string.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.usecase;

public interface CreateGenericSnapshotUseCase {
    String createGenericSnapshot(GenericSnapshotCommand genericSnapshotCommand);
}
