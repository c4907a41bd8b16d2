-- Columns of the subclasses of single-table entities: every query on the parent selects them.
-- NetBackup and NetBackup v2 destinations (nbHome is shared by both):
ALTER TABLE BACKUPDESTINATION
    ADD COLUMN nbHome VARCHAR(255),
    ADD COLUMN realExportPath VARCHAR(255),
    ADD COLUMN policyName VARCHAR(255),
    ADD COLUMN scheduleName VARCHAR(255),
    ADD COLUMN clientName VARCHAR(255),
    ADD COLUMN logFilesPath VARCHAR(255),
    ADD COLUMN policyNameParameter VARCHAR(32),
    ADD COLUMN scheduleNameParameter VARCHAR(32);

-- Backup rules: their kind, and the policy of a storage backup rule.
ALTER TABLE RULE
    ADD COLUMN type VARCHAR(32),
    ADD COLUMN STORAGEBACKUPPOLICY_GUID VARCHAR(36);

-- The drive that a tape lock reserves with its tapes.
ALTER TABLE TAPELOCK ADD COLUMN tapeDrive_guid VARCHAR(36);

-- Why a backup, a location or an archived backup failed (set when the deletion of a queued
-- workflow fails its backups), and the destination of a backup file's location.
ALTER TABLE BACKUP ADD COLUMN statusInfo TEXT;
ALTER TABLE BACKUPLOCATION ADD COLUMN statusInfo TEXT;
ALTER TABLE ARCHIVEDBACKUP ADD COLUMN statusInfo TEXT;
ALTER TABLE BACKUPFILELOCATION ADD COLUMN backupDestination_guid VARCHAR(36);
