/*
 * Names the two container platform kinds a ResourceClient reports from getType.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase;

public enum ContainerPlatformType {
    KUBERNETES,
    OPENSHIFT
}
