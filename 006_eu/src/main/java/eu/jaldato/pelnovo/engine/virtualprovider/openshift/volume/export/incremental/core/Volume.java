package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.core;

/**
 * Marker type with no methods; the export tells its members apart only by their concrete class.
 */
interface Volume {
}
