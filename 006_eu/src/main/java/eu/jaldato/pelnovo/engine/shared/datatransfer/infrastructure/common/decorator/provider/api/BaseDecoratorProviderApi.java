/*
 * Implements WriterDecoratorProviderApi by delegating every method to the static
 * WriterDecoratorFactory, which gives callers an instance they can swap through the interface. The
 * class holds no state, so any instance behaves the same. Compression is not reachable through
 * this provider, because the interface has no compression method.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator.provider.api;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtRecord;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.WriterDecorator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator.WriterDecoratorFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator.encryption.CipherEncryptionApi;

import java.util.LinkedHashSet;

public final class BaseDecoratorProviderApi implements WriterDecoratorProviderApi {

    /**
     * Returns a new instance on every call. Because the class keeps no fields, instances are
     * interchangeable.
     */
    public static BaseDecoratorProviderApi create() {
        return new BaseDecoratorProviderApi();
    }

    @Override
    public WriterDecorator sparsify() {
        return WriterDecoratorFactory.sparsify();
    }

    @Override
    public WriterDecorator incrementalWithDatabase(BackupFile dbBackupFile, LinkedHashSet<CbtRecord> cbtRecords) {
        return WriterDecoratorFactory.incrementalWithDatabase(dbBackupFile, cbtRecords);
    }

    @Override
    public WriterDecorator sparsifyWithDatabase(BackupFile dbBackupFile) {
        return WriterDecoratorFactory.sparsifyWithDatabase(dbBackupFile);
    }

    /**
     * Builds a new CipherEncryptionApi on every call, so no two encryption decorators returned
     * here share an EncryptionApi instance.
     */
    @Override
    public WriterDecorator encryption() {
        return WriterDecoratorFactory.encryption(CipherEncryptionApi.create());
    }

    @Override
    public WriterDecorator split(long splitIntervalInGb) {
        return WriterDecoratorFactory.split(splitIntervalInGb);
    }
}
