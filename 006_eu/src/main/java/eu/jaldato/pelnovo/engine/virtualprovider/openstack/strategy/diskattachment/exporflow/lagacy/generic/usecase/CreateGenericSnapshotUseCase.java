/*
 * Contract for creating a generic snapshot from a GenericSnapshotCommand and returning a String.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporflow.lagacy.generic.usecase;

public interface CreateGenericSnapshotUseCase {

    String createGenericSnapshot(final GenericSnapshotCommand command);
}
