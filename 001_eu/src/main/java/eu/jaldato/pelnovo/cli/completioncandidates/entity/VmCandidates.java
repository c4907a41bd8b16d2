/*
 * Supplies virtual machine GUIDs as completion candidates. VirtualMachineService is listed afresh
 * on every iterator call, entries with a null GUID are dropped, and nothing is cached, so newly
 * created VMs appear immediately.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.entity;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class VmCandidates implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {

        var vms = VirtualMachineService.list(false, true);
        List<String> guids = vms.stream()
                .map(ICLIPrintableEntity::getGuid)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
        return guids.iterator();
    }
}
