/*
 * Describes a Verge transfer source that keeps its own SourceReadSession but does no source-side
 * checking. Its factories return empty validators for both sparsify and database requirements,
 * whatever file or pending list is passed.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.TransferSource;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.validation.SourceDatabaseRequirementValidator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.validation.SourceSparsifyValidator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.SourceReadSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.queue.PendingFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.validator.database.SourceDatabaseRequirementValidatorFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.validator.sparsify.core.SourceSparsifyValidatorFactory;

import java.util.List;

public class VergeTransferSource implements TransferSource {

    /**
     * Created once per instance and returned unchanged by context().
     */
    private final SourceReadSession context;

    /**
     * The constructor is package-private, so instances can only be created from within this
     * package even though the class is public.
     */
    VergeTransferSource() {
        this.context = SourceReadSession.createDefault();
    }

    @Override
    public SourceReadSession context() {
        return context;
    }

    @Override
    public SourceSparsifyValidator sparsifyValidator(SourceFile sourceFile) {
        return SourceSparsifyValidatorFactory.emptySparsifyValidator();
    }

    @Override
    public SourceDatabaseRequirementValidator databaseValidator(List<PendingFile> pendingFiles) {
        return SourceDatabaseRequirementValidatorFactory.emptyDatabaseValidator();
    }

}
