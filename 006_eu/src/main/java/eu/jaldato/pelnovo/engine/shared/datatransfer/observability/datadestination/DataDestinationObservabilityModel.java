/*
 * Describes one destination of a transfer: its name, whether sparsify is possible, whether it is
 * primary or on the same device, the free space read at creation, a failed flag, and the files
 * recorded for it keyed by guid. Capability and space values are fixed at construction. Only the
 * failed flag and the file map change afterwards.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.datadestination;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.TransferDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.capabilities.DataDestinationCapabilities;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size.FreeSpace;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.experimental.Accessors;

@Getter
@Accessors(fluent = true)
public class DataDestinationObservabilityModel {

    /**
     * Insertion-ordered, so toFileModels lists files in the order they were first recorded; its
     * getter is visible only within the package.
     */
    @Getter(AccessLevel.PACKAGE)
    private final Map<String, DataDestinationObservabilityFileModel> fileModels = new LinkedHashMap<>();
    private boolean isFailed;
    private final String destinationName;
    private final boolean isSparsifyPossible;
    private final boolean isPrimary;
    private final boolean isTheSameDevice;
    /**
     * Free-space snapshot taken when the model was created; later changes on the destination are
     * not reflected here.
     */
    private final long freeSpace;

    public static DataDestinationObservabilityModel create(TransferDestination transferDestination) {
        DataDestinationCapabilities capabilities = transferDestination.context().capabilities();
        FreeSpace freeSpace = transferDestination.context().destinationSpace().freeSpace();
        return new DataDestinationObservabilityModel(transferDestination.destinationName().name(),
                                                     capabilities.isSparsifyPossible(),
                                                     capabilities.isPrimary(),
                                                     capabilities.isTheSameDevice(),
                                                     freeSpace.size());
    }

    public boolean wasFailed() {
        return this.isFailed;
    }

    public boolean wasSparsifyPossible() {
        return this.isSparsifyPossible;
    }

    public boolean wasPrimary() {
        return this.isPrimary;
    }

    public boolean wasTheSameDevice() {
        return this.isTheSameDevice;
    }

    /**
     * Uses exact comparison: a recorded 1024 matches only an argument of exactly 1024.
     */
    public boolean hadFreeSpace(long freeSpace) {
        return this.freeSpace == freeSpace;
    }

    /**
     * A repeated guid merges into the existing entry via update, keeping that entry's original
     * position and writer data; a new guid is appended at the end.
     */
    void addFileModel(DataDestinationObservabilityFileModel model) {
        if (fileModels.containsKey(model.getGuid())) {
            fileModels.get(model.getGuid())
                    .update(model);
            return;
        }
        fileModels.put(model.getGuid(), model);
    }

    /**
     * One-way: nothing in this class resets the flag to false.
     */
    void markAsFailed() {
        this.isFailed = true;
    }

    List<DataDestinationObservabilityFileModel> toFileModels() {
        return new ArrayList<>(fileModels.values());
    }

    DataDestinationObservabilityFileModel file(String guid) {
        return fileModels.get(guid);
    }

    private DataDestinationObservabilityModel(String destinationName, boolean isSparsifyPossible, boolean isPrimary, boolean isTheSameDevice, long freeSpace) {
        this.destinationName = destinationName;
        this.isSparsifyPossible = isSparsifyPossible;
        this.isPrimary = isPrimary;
        this.isTheSameDevice = isTheSameDevice;
        this.freeSpace = freeSpace;
    }
}
