/*
 * Describes a file-system transfer source that owns one SourceReadSession, created at
 * construction, and hands out validators for it. Sparsify is checked for each source file, while
 * the database requirement check is an empty validator whatever pending files are given.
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

final class FileSystemTransferSource implements TransferSource {

    /**
     * Created once per instance and returned by every context() call, so all callers share the
     * same session.
     */
    private final SourceReadSession context;

    FileSystemTransferSource() {
        this.context = SourceReadSession.createDefault();
    }

    @Override
    public SourceReadSession context() {
        return context;
    }

    @Override
    public SourceSparsifyValidator sparsifyValidator(SourceFile sourceFile) {
        // A new per-file validator is built on each call, bound to the given source file.
        return SourceSparsifyValidatorFactory.perFile(sourceFile);
    }

    @Override
    public SourceDatabaseRequirementValidator databaseValidator(List<PendingFile> pendingFiles) {
        return SourceDatabaseRequirementValidatorFactory.emptyDatabaseValidator();
    }

}
