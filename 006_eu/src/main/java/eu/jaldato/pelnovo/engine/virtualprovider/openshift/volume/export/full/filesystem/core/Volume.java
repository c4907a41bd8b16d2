/*
 * Contract for a volume that exposes its name, its internal id, and its claim's name and id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.core;

interface Volume {

    String getName();

    String getInternalId();

    String getPersistentVolumeClaimName();

    String getPersistentVolumeClaimId();
}
