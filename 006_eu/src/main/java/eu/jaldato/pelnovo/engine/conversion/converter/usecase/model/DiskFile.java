package eu.jaldato.pelnovo.engine.conversion.converter.usecase.model;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;

/**
 * One disk file handed to the converter.
 */
public record DiskFile(int slot, String currentPath, String directoryPath, BackupFileFormat format) {

    public static DiskFile of(int slot, String currentPath, String directoryPath, BackupFileFormat format) {
        return new DiskFile(slot, currentPath, directoryPath, format);
    }
}
