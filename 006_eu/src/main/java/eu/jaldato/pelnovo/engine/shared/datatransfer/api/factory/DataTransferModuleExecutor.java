package eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;

/**
 * Runs one whole configured transfer and returns its result.
 */
public interface DataTransferModuleExecutor {

     /**
      * Execute transfer of files and return its result
      */
     TransferEngineResult transfer();
}
