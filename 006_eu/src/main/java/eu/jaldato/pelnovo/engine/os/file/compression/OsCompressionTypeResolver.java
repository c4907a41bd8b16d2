package eu.jaldato.pelnovo.engine.os.file.compression;

import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.swift.SwiftBackupProvider;

/**
 * @see StorageSession
 */
public class OsCompressionTypeResolver {
    /**
     * Using custom cloud store command compression type.
     *
     * @param backupProvider {@link IBackupProvider}
     * @return {@link String} cloud store command compression name
     */
    public static String resolve(IBackupProvider backupProvider) {
        // Only Swift providers carry a compression type, so this is the only branch that yields a
        // name.
        if (backupProvider instanceof SwiftBackupProvider swiftBackupProvider) {
            return swiftBackupProvider.getCompressionType().getName();
        }
        // Every other provider gets null, so callers must handle a missing compression name.
        return null;
    }

    private OsCompressionTypeResolver() {
    }
}
