package eu.jaldato.pelnovo.engine.shared.datatransfer.api.source;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.validation.SourceDatabaseRequirementValidator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.validation.SourceSparsifyValidator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.SourceReadSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.queue.PendingFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

import java.util.List;

/**
 * Abstraction that represents the source perspective of the current transfer.<br>
 * It gives access to the {@link SourceReadSession} and to validators calculated on its base.<br>
 */
public interface TransferSource {
    /**
     * The read session of this source. The validators below are built on its base.
     */
    SourceReadSession context();

    /**
     * Built for one source file. The database validator instead covers the whole list of pending
     * files.
     */
    SourceSparsifyValidator sparsifyValidator(SourceFile sf);

    /**
     * Returns a validator of the source's database requirements for the given list of pending files.
     */
    SourceDatabaseRequirementValidator databaseValidator(List<PendingFile> pendingFiles);
}
