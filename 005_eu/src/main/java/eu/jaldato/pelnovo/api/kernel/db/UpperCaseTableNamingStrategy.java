package eu.jaldato.pelnovo.api.kernel.db;

import org.hibernate.boot.model.naming.Identifier;
import org.hibernate.boot.model.naming.PhysicalNamingStrategyStandardImpl;
import org.hibernate.engine.jdbc.env.spi.JdbcEnvironment;

/**
 * Tables are named in upper case (TASK, ARCHIVEDBACKUP, LOCKEM_SCAN), as the jOOQ tables and the
 * native SQL name them; MariaDB compares table names case-sensitively on Linux.
 */
public class UpperCaseTableNamingStrategy extends PhysicalNamingStrategyStandardImpl {

    @Override
    public Identifier toPhysicalTableName(Identifier logicalName, JdbcEnvironment context) {
        return logicalName == null ? null : Identifier.toIdentifier(logicalName.getText().toUpperCase(), logicalName.isQuoted());
    }
}
