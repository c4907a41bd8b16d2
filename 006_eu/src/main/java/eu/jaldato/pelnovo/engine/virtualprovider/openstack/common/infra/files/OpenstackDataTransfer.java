/*
 * A single-method copy from a source path to a target path, usable as a lambda, that may throw
 * IOException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files;

import java.io.IOException;

@FunctionalInterface
public interface OpenstackDataTransfer {

    void transfer(String sourcePath, String targetPath) throws IOException;

}
