/*
 * Renders a hypervisor storage as a six-cell CLI table row: name, UUID, used and total space as
 * readable sizes, hypervisor name and number of clusters.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.HypervisorStorage;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.util.NumberUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HypervisorStorageView implements ICLIView {
    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    public List<String> getHeader() {
        return Arrays.asList(new String[]{"Name", "UUID", "Used space", "Total space", "Hypervisor", "Clusters"});
    }

    @Override
    public List<String> getAttributes(ICLIPrintableEntity entity, int index) {
        List<String> result = new ArrayList<>();
        HypervisorStorage hs = (HypervisorStorage) entity;
        result.add(hs.getName());
        result.add(hs.getUuid());
        // Both space values go through NumberUtil.getReadableFileSize, so formatted sizes appear
        // instead of raw numbers; the "Total space" column is filled from the available-space
        // getter.
        result.add(NumberUtil.getReadableFileSize(hs.getTotalUsedSpace()));
        result.add(NumberUtil.getReadableFileSize(hs.getTotalAvailableSpace()));
        result.add(NameAndGuid.asName(hs.getHypervisor()));
        // A null cluster list prints "0", the same as an empty one; otherwise the list size, e.g.
        // "3".
        result.add(hs.getClusters() != null ? "" + hs.getClusters().size() : "0");
        return result;
    }
}
