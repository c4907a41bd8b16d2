/*
 * Static factory that builds each kind of WriterDecorator, so callers depend only on the
 * WriterDecorator interface and never construct the decorator classes directly. Each method either
 * calls a constructor or a static create method with the arguments passed straight through.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtRecord;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.WriterDecorator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.encryption.EncryptionApi;

import java.util.LinkedHashSet;

public final class WriterDecoratorFactory {

    public static WriterDecorator sparsify() {
        return new SparsifyDecorator();
    }

    public static WriterDecorator encryption(EncryptionApi encryptionApi) {
        return new EncryptionDecorator(encryptionApi);
    }

    /**
     * With no argument, the split interval is 32 and is passed to SplitDecorator.create, so this
     * is the same as split(32L).
     */
    public static WriterDecorator split() {
        return SplitDecorator.create(32L);
    }

    public static WriterDecorator split(long splitIntervalInGb) {
        return SplitDecorator.create(splitIntervalInGb);
    }

    public static WriterDecorator compression(CompressionType compressionType) {
        return CompressionDecorator.create(compressionType);
    }

    public static WriterDecorator sparsifyWithDatabase(BackupFile dbBackupFile) {
        return new SparsifyWithDatabaseDecorator(dbBackupFile);
    }

    public static WriterDecorator incrementalWithDatabase(BackupFile dbBackupFile,
            LinkedHashSet<CbtRecord> cbtRecords) {
        return new IncrementalWithDatabaseDecorator(dbBackupFile, cbtRecords);
    }

    /**
     * The private constructor prevents instantiation, so the class is only a holder for the static
     * methods.
     */
    private WriterDecoratorFactory() {
    }
}
