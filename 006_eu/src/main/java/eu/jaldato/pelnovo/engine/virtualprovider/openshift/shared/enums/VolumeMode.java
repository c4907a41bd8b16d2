/*
 * Names the two Kubernetes volume modes, filesystem and raw block.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums;

public enum VolumeMode {
    FILESYSTEM, BLOCK
}
