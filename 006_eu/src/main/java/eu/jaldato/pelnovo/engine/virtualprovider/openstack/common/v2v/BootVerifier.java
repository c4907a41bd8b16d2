/*
 * Contract for checking whether the disk image at a path boots for a named virtual machine.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.v2v;

import java.io.IOException;
import java.nio.file.Path;

interface BootVerifier {
    boolean isBootable(Path diskPath, String virtualMachineName) throws IOException, InterruptedException;
}
