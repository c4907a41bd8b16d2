/*
 * Command-line operations on hypervisor storage records, each passing the work to
 * HypervisorStorageController and then printing through Common with a list or detailed view.
 * Deleting reprints the whole list with headers. Setting the pool name reads the record, changes
 * it, sends it back and prints the object that update returns.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.HypervisorStorageController;
import eu.jaldato.pelnovo.core.domain.HypervisorStorage;
import eu.jaldato.pelnovo.core.views.HypervisorStorageView;
import eu.jaldato.pelnovo.core.views.detailed.HvStorageDetailedView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class HypervisorStorageService {

    public static void delete(String hvStorageGuid) {
        HypervisorStorageController.delete(hvStorageGuid);
        list(true, false);
    }

    public static void details(String hvStorageGuid) {
        HypervisorStorage hvStorage = HypervisorStorageController.get(hvStorageGuid);
        Common.printDetails(hvStorage, new HvStorageDetailedView());
    }

    /**
     * With forCompletion the entries come back unprinted for completion; otherwise they are
     * printed and an empty list is returned.
     */
    public static List<ICLIPrintableEntity> list(boolean headers, boolean forCompletion) {
        List<ICLIPrintableEntity> list = new LinkedList<>(HypervisorStorageController.list());
        if (forCompletion) return list;
        Common.printList(list, new HypervisorStorageView(), headers);
        return Collections.emptyList();
    }

    public static void setStoragePoolName(String hvStorageGuid, String poolName) {
        final HypervisorStorage storage = HypervisorStorageController.get(hvStorageGuid);
        storage.setStoragePoolName(poolName);

        final HypervisorStorage hvStorage = HypervisorStorageController.update(storage);
        Common.printDetails(hvStorage, new HvStorageDetailedView());
    }
}
