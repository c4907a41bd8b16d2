/*
 * Supplies virtual machine names as completion candidates. VirtualMachineService is listed again
 * on every iterator call and null names are dropped. Nothing is cached, so the candidates follow
 * the current set of VMs.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.entity;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class VmCandidatesByName implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {

        var vms = VirtualMachineService.list(false, true);
        List<String> names = vms.stream()
                .map(ICLIPrintableEntity::getName)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
        return names.iterator();
    }
}
