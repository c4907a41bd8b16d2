/*
 * Describes a hypervisor storage as display rows: identity, clusters, pool, the hypervisor and
 * manager it belongs to, and its space figures. Null text fields become empty strings, and a
 * missing hypervisor or manager becomes "none".
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.HypervisorStorage;
import eu.jaldato.pelnovo.core.util.NumberUtil;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class HvStorageDetailedView extends EntityDetailsView {

    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        HypervisorStorage hvs = (HypervisorStorage) entity;
        List<PrintableEntityDetailsView> detailsList = new ArrayList<>();
        // The rows come from a fixed-size Arrays.asList result. Copying them into an ArrayList
        // gives the caller a list that accepts further additions.
        detailsList.addAll(prepareHypervisorDetails(hvs));
        return detailsList;
    }

    /**
     * The clusters collection must be non-null. Each cluster is formatted as its GUID followed by
     * its name in brackets, e.g. "c1 (prod)", and the list is passed with the extra true flag.
     */
    private List<PrintableEntityDetailsView> prepareHypervisorDetails(HypervisorStorage hvs) {
        // The hypervisor row shows the hypervisor's GUID, while the manager row shows the
        // manager's name.
        return Arrays.asList(
                new PrintableEntityDetailsView("GUID", hvs.getGuid()),
                new PrintableEntityDetailsView("Name", (hvs.getName()==null?"":hvs.getName())),
                new PrintableEntityDetailsView("UUID", (hvs.getUuid()==null?"":hvs.getUuid())),
                new PrintableEntityDetailsView("Clusters", hvs.getClusters().stream().map(c -> String.format("%s (%s)", c.getGuid(), c.getName())).collect(Collectors.toList()), true),
                new PrintableEntityDetailsView("Pool name",
                        (hvs.getStoragePoolName() == null ? "" : hvs.getStoragePoolName())),
                new PrintableEntityDetailsView("Hypervisor",
                        (hvs.getHypervisor() == null ? "none" : hvs.getHypervisor().getGuid())),
                new PrintableEntityDetailsView("Hypervisor manager",
                        (hvs.getHvManager() == null ? "none" : hvs.getHvManager().getName())),
                new PrintableEntityDetailsView("Total available space", NumberUtil.getReadableFileSize(hvs.getTotalAvailableSpace())),
                new PrintableEntityDetailsView("Total used space", NumberUtil.getReadableFileSize(hvs.getTotalUsedSpace())));
    }
}
