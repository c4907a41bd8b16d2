/*
 * Anything that can report the path where it is mounted.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.usecase.model;

public interface MountedSource {

    String getMountedPath();
}
