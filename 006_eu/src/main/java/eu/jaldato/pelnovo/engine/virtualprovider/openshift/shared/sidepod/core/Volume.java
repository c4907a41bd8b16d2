/*
 * Common shape of a side pod volume: a name plus its container volume entry, with defaults that
 * classify it by concrete type.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure.CreatePodCommand;

interface Volume {

    CreatePodCommand.ContainerVolume getCreatePodCommandVolume();
    String getName();

    default boolean isFilesystem() {
        return this instanceof FilesystemVolume || this instanceof StagingVolume;
    }

    /**
     * Block volumes are recognised only as BlockVolume instances.
     */
    default boolean isBlock() {
        return this instanceof BlockVolume;
    }
}
