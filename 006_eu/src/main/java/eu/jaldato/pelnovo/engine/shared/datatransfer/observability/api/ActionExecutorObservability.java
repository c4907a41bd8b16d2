/*
 * Callbacks an action executor reports to. There is a start and an end hook for each of four
 * action kinds: before or after the whole transfer, and before or after each file. Each hook takes
 * the list of actions concerned, and logActionError reports a failure tied to a destination.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.BeforeTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.BeforeTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;

import java.util.List;

public interface ActionExecutorObservability {

    void recordBeforeTransferFileActionStart(List<BeforeTransferFileAction> beforeTransferFileAction);

    void recordAfterTransferFileActionStart(List<AfterTransferFileAction> afterTransferFileAction);

    void recordBeforeTransferActionStart(List<BeforeTransferAction> beforeTransferAction);

    void recordAfterTransferActionStart(List<AfterTransferAction> afterTransferAction);

    void recordBeforeTransferFileActionEnd(List<BeforeTransferFileAction> beforeTransferFileAction);

    void recordAfterTransferFileActionEnd(List<AfterTransferFileAction> afterTransferFileAction);

    void recordBeforeTransferActionEnd(List<BeforeTransferAction> afterTransferAction);

    void recordAfterTransferActionEnd(List<AfterTransferAction> beforeTransferAction);

    /**
     * Carries the destination name together with the throwable, so the error is reported against
     * that destination.
     */
    void logActionError(DestinationName destinationName, Throwable e);

}
