/*
 * Acts as a factory for the CBT database connector, its factory and SQLite operations, so callers
 * can obtain them through one interface. prod() returns the Production variant, which builds real
 * implementations.
 */
package eu.jaldato.pelnovo.engine.shared.registry.io;

import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtDatabaseConnector;
import eu.jaldato.pelnovo.engine.datamanager.cbt.SqlCbtDatabaseConnector;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public interface DatabaseRegistry {
    CbtDatabaseConnector cbtDbConnector();
    CbtDatabaseConnectorFactory cbtDbConnectorFactory();
    SqliteOperations sqlite();

    static Production prod() {
        return new Production();
    }

    /**
     * Every call builds a fresh object and nothing is cached, so two calls to the same method
     * return different instances.
     */
    class Production implements DatabaseRegistry {
        private final static Logger log = LogManager.getLogger(Production.class);

        @Override
        public CbtDatabaseConnector cbtDbConnector() {
            return new SqlCbtDatabaseConnector();
        }

        @Override
        public CbtDatabaseConnectorFactory cbtDbConnectorFactory() {
            return new CbtDatabaseConnectorFactory.Production();
        }

        @Override
        public SqliteOperations sqlite() {
            return new SqliteOperations.Production();
        }
    }
}
