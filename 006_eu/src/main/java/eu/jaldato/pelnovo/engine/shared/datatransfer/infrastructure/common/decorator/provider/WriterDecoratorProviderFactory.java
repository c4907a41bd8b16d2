/*
 * Static factory for the writer decorator providers in this package. Each method picks a provider
 * and, unless a WriterDecoratorProviderApi is passed in, gives it a new BaseDecoratorProviderApi
 * to build the decorators.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator.provider;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtRecord;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.WriterDecoratorProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator.provider.api.BaseDecoratorProviderApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator.provider.api.WriterDecoratorProviderApi;

import java.util.LinkedHashSet;

public final class WriterDecoratorProviderFactory {
    private WriterDecoratorProviderFactory() {
    }

    /**
     * Split size in gigabytes that the encryption providers pass to api.split.
     */
    static final long DEFAULT_SPLIT_GB = 32;

    public static WriterDecoratorProvider sparsifyIfPossible(BackupFile dbBackupFile) {
        // The database backup file is used only when the destination supports generic CBT with a
        // database; otherwise the plain sparsify decorator is used.
        return new WriterSparsifyDecoratorProvider(new BaseDecoratorProviderApi(), dbBackupFile);
    }

    public static WriterDecoratorProvider sparsifyIfPossible(WriterDecoratorProviderApi api) {
        // No database backup file is given here, so if the database path is chosen,
        // sparsifyWithDatabase receives null.
        return new WriterSparsifyDecoratorProvider(api, null);
    }

    public static WriterDecoratorProvider empty() {
        return new WriterNoDecoratorProvider();
    }

    public static WriterDecoratorProvider encryptionIfPossible() {
        return new WriterEncryptionDecoratorProvider(new BaseDecoratorProviderApi());
    }

    public static WriterDecoratorProvider encryptionIfPossible(WriterDecoratorProviderApi api) {
        return new WriterEncryptionDecoratorProvider(api);
    }

    public static WriterDecoratorProvider encryptionAndSparsifyIfPossible(WriterDecoratorProviderApi api) {
        return new WriterSparsifyAndEncryptionDecoratorProvider(api);
    }

    public static WriterDecoratorProvider encryptionAndSparsifyIfPossible() {
        return new WriterSparsifyAndEncryptionDecoratorProvider(new BaseDecoratorProviderApi());
    }

    public static WriterDecoratorProvider withDatabase(BackupFile dbBackupFile, boolean isIncremental, LinkedHashSet<CbtRecord> cbtRecords) {
        // The returned provider adds a decorator only for incremental transfers, and passes the
        // CBT records on to it.
        return new WriterWithDatabaseDecoratorProvider(dbBackupFile, isIncremental, new BaseDecoratorProviderApi(), cbtRecords);
    }
}
