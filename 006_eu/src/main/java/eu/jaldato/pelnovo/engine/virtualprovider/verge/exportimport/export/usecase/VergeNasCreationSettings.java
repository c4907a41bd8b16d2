/*
 * Mutable holder for the name, network name and network type of a NAS to be created. create(task)
 * fills a fresh instance, and EMPTY stands for no NAS to create.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.VergeNasServiceNetworkType;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.nas.core.DefaultVergeNasServiceNetworkPicker;
import lombok.Getter;
import lombok.Setter;

public class VergeNasCreationSettings {
    public static final VergeNasCreationSettings EMPTY = new VergeNasCreationSettings();
    @Getter
    @Setter
    private String nasName;
    @Getter
    @Setter
    private String nasNetworkName;
    @Getter
    @Setter
    private VergeNasServiceNetworkType nasNetworkType;

    /**
     * Returns a new object rather than changing this one. The NAS name is "SBR-NAS-" followed by
     * the task's backup GUID, and the network name and type come from the network picker built for
     * the task.
     */
    public VergeNasCreationSettings create(Task task) {
        VergeNasCreationSettings settings = new VergeNasCreationSettings();
        settings.setNasName("SBR-NAS-" + task.getBackup().getGuid());

        DefaultVergeNasServiceNetworkPicker networkPicker = DefaultVergeNasServiceNetworkPicker.of(task);
        settings.setNasNetworkName(networkPicker.getTaskNetworkName());
        settings.setNasNetworkType(networkPicker.getTaskNetworkType());

        return settings;
    }

    public VergeNasCreationSettings(String nasName, String nasNetworkName, VergeNasServiceNetworkType nasNetworkType) {
        this.nasName = nasName;
        this.nasNetworkName = nasNetworkName;
        this.nasNetworkType = nasNetworkType;
    }

    public VergeNasCreationSettings() { }
}
