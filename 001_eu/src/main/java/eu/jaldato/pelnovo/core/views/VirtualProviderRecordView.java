package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.VirtualProviderRecord;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class VirtualProviderRecordView implements ICLIView {

    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    public List<String> getHeader() {
        return List.of("Name", "Provider type", "Type", "Version", "VM count", "Node config", "License covered", "Last successful inventory sync");
    }

    @Override
    public List<String> getAttributes(ICLIPrintableEntity entity, int index) throws IOException {
        List<String> result = new ArrayList<>();
        VirtualProviderRecord record = (VirtualProviderRecord) entity;
        result.add(record.getName());
        result.add(record.getProviderType().getDescription());
        result.add(record.getType().getDescription());
        result.add(record.getVersion());
        result.add(String.valueOf(record.getVmCount()));
        result.add(record.getNodeConfig().getName());
        result.add(String.valueOf(record.getNumberOfCoveredLicenses()));
        result.add(convertTime(record.getLastSuccessfulInventorySyncDate()));
        return result;
    }

    /**
     * Uses a 12-hour clock with an AM/PM marker and drops the offset, so a time of 14:05:09 prints
     * as "2:05:09 PM" after the date. No locale is given to ofPattern, so the marker text follows
     * the default locale. A provider that was never synchronized has no date: "-".
     */
    private String convertTime(OffsetDateTime time) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd h:mm:ss a");
        return time == null ? "-" : time.format(formatter);
    }
}
