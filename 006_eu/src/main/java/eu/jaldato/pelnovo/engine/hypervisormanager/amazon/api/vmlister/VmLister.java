/*
 * Contract for producing a list of VirtualMachine entries; each implementation decides which
 * instances to include.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.vmlister;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

import java.util.List;

public interface VmLister {
    List<VirtualMachine> list();
}
