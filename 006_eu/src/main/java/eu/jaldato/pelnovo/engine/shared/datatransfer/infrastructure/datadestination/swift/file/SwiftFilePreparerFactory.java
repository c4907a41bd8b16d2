/*
 * Public entry point for obtaining the package-private Swift file preparer for a given compression
 * type, exposed only through its FilePreparerApi interface.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.file;

import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;

public final class SwiftFilePreparerFactory {

    public static FilePreparerApi create(CompressionType compressionType) {
        return SwiftFilePreparer.create(compressionType);
    }

    private SwiftFilePreparerFactory() {}
}
