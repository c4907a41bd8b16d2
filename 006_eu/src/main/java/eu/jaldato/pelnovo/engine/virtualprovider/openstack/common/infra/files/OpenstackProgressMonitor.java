/*
 * Functional interface that receives a byte count, so a lambda or method reference can implement
 * it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files;

@FunctionalInterface
public interface OpenstackProgressMonitor {
    void updateByteCount(long byteCount);
}
