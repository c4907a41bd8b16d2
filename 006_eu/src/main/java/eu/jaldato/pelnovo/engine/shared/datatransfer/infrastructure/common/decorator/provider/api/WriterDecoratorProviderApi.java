/*
 * Lets callers request writer decorators without a compile-time dependency on the static factory.
 * BaseDecoratorProviderApi implements it by delegating to WriterDecoratorFactory.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator.provider.api;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtRecord;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.WriterDecorator;

import java.util.LinkedHashSet;

public interface WriterDecoratorProviderApi {

    WriterDecorator sparsify();

    WriterDecorator incrementalWithDatabase(BackupFile dbBackupFile, LinkedHashSet<CbtRecord> cbtRecords);

    WriterDecorator sparsifyWithDatabase(BackupFile dbBackupFile);

    WriterDecorator encryption();

    /**
     * The interval is passed through unchanged to the split decorator.
     */
    WriterDecorator split(long splitIntervalInGb);
}
