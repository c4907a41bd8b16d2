/*
 * One runnable step of the transfer engine that returns a TransferEngineResult or throws.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.common;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;

public interface TransferEngineStep {

    TransferEngineResult run() throws Exception;

}
