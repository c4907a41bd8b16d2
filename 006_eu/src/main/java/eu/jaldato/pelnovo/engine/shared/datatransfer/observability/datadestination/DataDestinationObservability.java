/*
 * Keeps one observability record per destination name for a data transfer: the destination's
 * capabilities and free space, plus one entry per written file keyed by its guid. Callers register
 * a destination, then record files taken from the destination session's current file, then attach
 * the writer that handled that file, and may mark the destination failed. Queries read the same
 * shared map back. Because the map is a LinkedHashMap, models() lists destinations in the order
 * they were first registered. A lookup on an unregistered name gets null from the map, and the
 * chained call after it then fails.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.datadestination;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.TransferDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DestinationTransferSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FilePurpose;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;

import java.time.OffsetDateTime;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class DataDestinationObservability {

    /**
     * Keyed by DestinationName, so that type's equality decides which registrations land on the
     * same model.
     */
    private final Map<DestinationName, DataDestinationObservabilityModel> dataDestinations;

    static DataDestinationObservability create() {
        return new DataDestinationObservability();
    }

    /**
     * put replaces any model already stored under this name, so files recorded earlier for it are
     * dropped and capabilities and free space are read again from the session.
     */
    void addDestination(TransferDestination transferDestination) {
        DataDestinationObservabilityModel model = DataDestinationObservabilityModel.create(transferDestination);
        this.dataDestinations.put(transferDestination.destinationName(), model);
    }

    void addDestinationFiles(TransferDestination transferDestination) {
        DestinationTransferSession context = transferDestination.context();
        DataDestinationObservabilityFileModel fileModel = mapToFileModel(context);

        // A fresh model is built on every call but kept only when the name is new. For a known
        // name computeIfAbsent returns the existing model, so the capabilities and free-space
        // snapshot from the first registration stay.
        DataDestinationObservabilityModel destinationModel = DataDestinationObservabilityModel.create(transferDestination);
        DataDestinationObservabilityModel model = dataDestinations.computeIfAbsent(transferDestination.destinationName(), k -> destinationModel);
        // A guid that is already present updates that file entry in place rather than adding a
        // second one.
        model.addFileModel(fileModel);
    }

    void updateWriter(TransferDestination transferDestination, WriterHolder writer) {
        // Targets the session's current file, so this must run after addDestinationFiles has
        // recorded that file; otherwise file() returns null.
        DestinationFile destinationFile = transferDestination.context().currentFile();
        dataDestinations.get(transferDestination.destinationName())
                .file(destinationFile.identifier().id())
                .updateWriterName(writer);
    }

    void updateIsFailed(DestinationName destinationName) {
        dataDestinations.get(destinationName)
                        .markAsFailed();
    }

    /**
     * Each call returns a new list, but its entries are the live file models.
     */
    List<DataDestinationObservabilityFileModel> files(DestinationName destinationName) {
        return dataDestinations.get(destinationName)
                .toFileModels();
    }

    DataDestinationObservabilityFileModel file(DestinationName destinationName, String guid) {
        return dataDestinations.get(destinationName)
                .file(guid);
    }

    DataDestinationObservabilityModel model(DestinationName destinationName) {
        return dataDestinations.get(destinationName);
    }

    List<DataDestinationObservabilityModel> models() {
        return dataDestinations.values()
                .stream()
                .toList();
    }

    private DataDestinationObservabilityFileModel mapToFileModel(DestinationTransferSession context) {
        DestinationFile destinationFile = context.currentFile();
        List<String> writerDecorators = context.decorators();
        String guid = destinationFile.identifier().id();
        long size = destinationFile.fileSize().size();
        String path = destinationFile.path().rawPath();
        // The file's format is reduced to its legacy BackupFileFormat, and the encryption type to
        // its int code, before being stored.
        BackupFileFormat backupFileFormat = destinationFile.format().legacyFormat();
        OffsetDateTime backupTime = destinationFile.backupTime();
        int encryptionType = destinationFile.encryptionType().type();
        CompressionType compressionType = destinationFile.compressionType();
        FilePurpose purpose = destinationFile.purpose();
        return DataDestinationObservabilityFileModel.create(guid,
                                                            path,
                                                            destinationFile.absolutePath(),
                                                            size,
                                                            backupFileFormat,
                                                            backupTime,
                                                            encryptionType,
                                                            compressionType,
                                                            purpose,
                                                            writerDecorators);

    }

    /**
     * Drops every destination and its files; later queries for any name see null until it is
     * registered again.
     */
    void clear() {
        dataDestinations.clear();
    }

    private DataDestinationObservability() {
        this.dataDestinations = new LinkedHashMap<>();
    }
}
