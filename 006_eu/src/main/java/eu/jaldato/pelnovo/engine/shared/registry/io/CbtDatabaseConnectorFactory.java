package eu.jaldato.pelnovo.engine.shared.registry.io;

import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtDatabaseConnector;
import eu.jaldato.pelnovo.engine.datamanager.cbt.SqlCbtDatabaseConnector;

/**
 * Makes a new CBT database connector for each call, so parallel workers each hold their own.
 */
public interface CbtDatabaseConnectorFactory {

    CbtDatabaseConnector create();

    class Production implements CbtDatabaseConnectorFactory {
        @Override
        public CbtDatabaseConnector create() {
            return new SqlCbtDatabaseConnector();
        }
    }
}
