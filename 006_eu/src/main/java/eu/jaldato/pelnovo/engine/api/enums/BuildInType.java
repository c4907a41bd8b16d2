/*
 * Identifies kinds of built-in backup, covering the internal database and repository as well as
 * various database engines and system-level tools.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum BuildInType {
    INTERNAL_DB_BACKUP,
    PELNOVO_GIT_REPOSITORY_BACKUP,
    MYSQL_MARIADB_DB_BACKUP,
    ORACLE_DB_BACKUP,
    DB2_BACKUP,
    POSTGRESQL_DB_BACKUP,
    OVIRT_RHV_DB_BACKUP,
    ETCD_BACKUP,
    REAR_BACKUP,
    MSSQL_DB_BACKUP
}
