package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.core;

/**
 * Volumes that are actually exported, as opposed to excluded ones, and therefore report a size.
 */
interface IncludedVolume extends Volume {

    long getSize();

}
