/*
 * Empty marker type that every volume kind built by Volumes can be returned as.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.core;

interface Volume {
}
