-- Schema of the management server (MariaDB). Tables are named in upper case, as the entity
-- naming strategy, the jOOQ tables and the native SQL name them.

CREATE TABLE APPUSER (
    guid VARCHAR(36) NOT NULL PRIMARY KEY,
    ver BIGINT,
    login VARCHAR(255),
    firstName VARCHAR(255),
    lastName VARCHAR(255),
    active BIT NOT NULL DEFAULT 1
) ENGINE=InnoDB;

CREATE TABLE APPUSERGROUP (
    guid VARCHAR(36) NOT NULL PRIMARY KEY,
    ver BIGINT,
    name VARCHAR(255),
    description VARCHAR(255),
    deletable BIT NOT NULL DEFAULT 1,
    defaultLdapGroup BIT NOT NULL DEFAULT 0,
    defaultKeycloakGroup BIT NOT NULL DEFAULT 0
) ENGINE=InnoDB;

CREATE TABLE APPUSERROLE (
    guid VARCHAR(36) NOT NULL PRIMARY KEY,
    ver BIGINT,
    name VARCHAR(255),
    description VARCHAR(255),
    deletable BIT NOT NULL DEFAULT 1
) ENGINE=InnoDB;

CREATE TABLE APPUSER_APPUSERGROUP (
    APPUSERGROUP_GUID VARCHAR(36) NOT NULL,
    APPUSER_GUID VARCHAR(36) NOT NULL,
    PRIMARY KEY (APPUSERGROUP_GUID, APPUSER_GUID),
    CONSTRAINT FK_APPUSER_GROUP_USER FOREIGN KEY (APPUSER_GUID) REFERENCES APPUSER (guid),
    CONSTRAINT FK_APPUSER_GROUP_GROUP FOREIGN KEY (APPUSERGROUP_GUID) REFERENCES APPUSERGROUP (guid)
) ENGINE=InnoDB;

CREATE TABLE APPUSERGROUP_APPUSERROLE (
    APPUSERGROUP_GUID VARCHAR(36) NOT NULL,
    APPUSERROLE_GUID VARCHAR(36) NOT NULL,
    PRIMARY KEY (APPUSERGROUP_GUID, APPUSERROLE_GUID),
    CONSTRAINT FK_GROUP_ROLE_GROUP FOREIGN KEY (APPUSERGROUP_GUID) REFERENCES APPUSERGROUP (guid),
    CONSTRAINT FK_GROUP_ROLE_ROLE FOREIGN KEY (APPUSERROLE_GUID) REFERENCES APPUSERROLE (guid)
) ENGINE=InnoDB;

CREATE TABLE APPUSERROLE_PRIVILEGES (
    AppUserRole_guid VARCHAR(36) NOT NULL,
    privileges VARCHAR(64),
    CONSTRAINT FK_ROLE_PRIVILEGES_ROLE FOREIGN KEY (AppUserRole_guid) REFERENCES APPUSERROLE (guid)
) ENGINE=InnoDB;

CREATE TABLE PRIVILEGECONTEXT (
    guid VARCHAR(36) NOT NULL PRIMARY KEY,
    ver BIGINT,
    APPUSERROLEGUID VARCHAR(36),
    instanceGuid VARCHAR(36),
    type VARCHAR(32),
    CONSTRAINT FK_PRIVILEGECONTEXT_ROLE FOREIGN KEY (APPUSERROLEGUID) REFERENCES APPUSERROLE (guid)
) ENGINE=InnoDB;

CREATE TABLE REQUESTERSESSION (
    guid VARCHAR(36) NOT NULL PRIMARY KEY,
    requesterGuid VARCHAR(36),
    requesterName VARCHAR(255),
    requestSource VARCHAR(16),
    creationTime DATETIME(6),
    expirationTime DATETIME(6)
) ENGINE=InnoDB;

CREATE TABLE FEATURETOGGLEENTITY (
    id VARCHAR(128) NOT NULL PRIMARY KEY,
    value VARCHAR(32)
) ENGINE=InnoDB;

CREATE TABLE GLOBALSETTINGS (
    id INT NOT NULL PRIMARY KEY,
    unmountTimeLimit BIGINT NOT NULL
) ENGINE=InnoDB;

CREATE TABLE NODECONFIG (
    guid VARCHAR(36) NOT NULL PRIMARY KEY,
    ver BIGINT,
    name VARCHAR(255)
) ENGINE=InnoDB;

CREATE TABLE NODE (
    guid VARCHAR(36) NOT NULL PRIMARY KEY,
    ver BIGINT,
    name VARCHAR(255),
    state VARCHAR(32),
    nodeConfig_guid VARCHAR(36),
    CONSTRAINT FK_NODE_NODECONFIG FOREIGN KEY (nodeConfig_guid) REFERENCES NODECONFIG (guid)
) ENGINE=InnoDB;

CREATE TABLE PROTECTEDENTITY (
    guid VARCHAR(36) NOT NULL PRIMARY KEY,
    ver BIGINT,
    name VARCHAR(255),
    type VARCHAR(32),
    warningsPresent BIT NOT NULL DEFAULT 0
) ENGINE=InnoDB;

CREATE TABLE BACKUPDESTINATION (
    guid VARCHAR(36) NOT NULL PRIMARY KEY,
    ver BIGINT,
    name VARCHAR(255),
    type VARCHAR(32),
    synthetic BIT NOT NULL DEFAULT 0
) ENGINE=InnoDB;

CREATE TABLE BACKUPDESTINATION_NODECONFIG (
    BACKUPDESTINATION_GUID VARCHAR(36) NOT NULL,
    NODECONFIG_GUID VARCHAR(36) NOT NULL,
    PRIMARY KEY (BACKUPDESTINATION_GUID, NODECONFIG_GUID),
    CONSTRAINT FK_BD_NODECONFIG_BD FOREIGN KEY (BACKUPDESTINATION_GUID) REFERENCES BACKUPDESTINATION (guid),
    CONSTRAINT FK_BD_NODECONFIG_NC FOREIGN KEY (NODECONFIG_GUID) REFERENCES NODECONFIG (guid)
) ENGINE=InnoDB;

CREATE TABLE ARCHIVEDBACKUP (
    guid VARCHAR(36) NOT NULL PRIMARY KEY,
    ver BIGINT,
    backupGuid VARCHAR(36)
) ENGINE=InnoDB;

CREATE TABLE BASEIMAGE (
    guid VARCHAR(36) NOT NULL PRIMARY KEY,
    ver BIGINT,
    name VARCHAR(255)
) ENGINE=InnoDB;

CREATE TABLE BACKUP (
    guid VARCHAR(36) NOT NULL PRIMARY KEY,
    ver BIGINT,
    status VARCHAR(32),
    protectedEntityType VARCHAR(32),
    protectedEntity_guid VARCHAR(36),
    parentBackup_guid VARCHAR(36),
    node_guid VARCHAR(36),
    archivedBackup_guid VARCHAR(36) UNIQUE,
    baseImage_guid VARCHAR(36),
    hidden BIT NOT NULL DEFAULT 0,
    warningsPresent BIT NOT NULL DEFAULT 0,
    snapshotTime DATETIME(6),
    retentionHint VARCHAR(32),
    CONSTRAINT FK_BACKUP_PE FOREIGN KEY (protectedEntity_guid) REFERENCES PROTECTEDENTITY (guid),
    CONSTRAINT FK_BACKUP_PARENT FOREIGN KEY (parentBackup_guid) REFERENCES BACKUP (guid),
    CONSTRAINT FK_BACKUP_ARCHIVE FOREIGN KEY (archivedBackup_guid) REFERENCES ARCHIVEDBACKUP (guid),
    CONSTRAINT FK_BACKUP_BASEIMAGE FOREIGN KEY (baseImage_guid) REFERENCES BASEIMAGE (guid)
) ENGINE=InnoDB;

CREATE TABLE BACKUPLOCATION (
    guid VARCHAR(36) NOT NULL PRIMARY KEY,
    ver BIGINT,
    backup_guid VARCHAR(36),
    backupDestination_guid VARCHAR(36),
    roleType VARCHAR(32),
    status VARCHAR(32),
    CONSTRAINT FK_BACKUPLOCATION_BACKUP FOREIGN KEY (backup_guid) REFERENCES BACKUP (guid),
    CONSTRAINT FK_BACKUPLOCATION_BD FOREIGN KEY (backupDestination_guid) REFERENCES BACKUPDESTINATION (guid)
) ENGINE=InnoDB;

CREATE TABLE VMDISK (
    guid VARCHAR(36) NOT NULL PRIMARY KEY,
    ver BIGINT,
    name VARCHAR(255),
    uuid VARCHAR(255),
    present BIT NOT NULL DEFAULT 1,
    virtualMachine_guid VARCHAR(36)
) ENGINE=InnoDB;

CREATE TABLE BACKUPFILE (
    guid VARCHAR(36) NOT NULL PRIMARY KEY,
    ver BIGINT,
    backup_guid VARCHAR(36),
    vmDisk_guid VARCHAR(36),
    originalDiskId VARCHAR(255),
    originalPath VARCHAR(255),
    CONSTRAINT FK_BACKUPFILE_BACKUP FOREIGN KEY (backup_guid) REFERENCES BACKUP (guid),
    CONSTRAINT FK_BACKUPFILE_VMDISK FOREIGN KEY (vmDisk_guid) REFERENCES VMDISK (guid)
) ENGINE=InnoDB;

CREATE TABLE FILESYSTEM (
    guid VARCHAR(36) NOT NULL PRIMARY KEY,
    ver BIGINT,
    backupFile_guid VARCHAR(36),
    volume VARCHAR(255),
    CONSTRAINT FK_FILESYSTEM_BACKUPFILE FOREIGN KEY (backupFile_guid) REFERENCES BACKUPFILE (guid)
) ENGINE=InnoDB;

CREATE TABLE MOUNTEDBACKUP (
    guid VARCHAR(36) NOT NULL PRIMARY KEY,
    ver BIGINT,
    backup_guid VARCHAR(36),
    node_guid VARCHAR(36),
    mode VARCHAR(32),
    finishedMount BIT NOT NULL DEFAULT 0,
    unmountAttempted BIT NOT NULL DEFAULT 0,
    unmountTime DATETIME(6),
    CONSTRAINT FK_MOUNTEDBACKUP_BACKUP FOREIGN KEY (backup_guid) REFERENCES BACKUP (guid),
    CONSTRAINT FK_MOUNTEDBACKUP_NODE FOREIGN KEY (node_guid) REFERENCES NODE (guid)
) ENGINE=InnoDB;

CREATE TABLE MOUNTEDFILE (
    guid VARCHAR(36) NOT NULL PRIMARY KEY,
    ver BIGINT,
    backupFile_guid VARCHAR(36),
    CONSTRAINT FK_MOUNTEDFILE_BACKUPFILE FOREIGN KEY (backupFile_guid) REFERENCES BACKUPFILE (guid)
) ENGINE=InnoDB;

CREATE TABLE MOUNTEDFILESYSTEM (
    guid VARCHAR(36) NOT NULL PRIMARY KEY,
    ver BIGINT,
    mountedBackup_guid VARCHAR(36),
    mountedFile_guid VARCHAR(36) UNIQUE,
    fileSystem_guid VARCHAR(36) UNIQUE,
    mountPath VARCHAR(255),
    rootPath VARCHAR(255),
    CONSTRAINT FK_MFS_MOUNTEDBACKUP FOREIGN KEY (mountedBackup_guid) REFERENCES MOUNTEDBACKUP (guid),
    CONSTRAINT FK_MFS_MOUNTEDFILE FOREIGN KEY (mountedFile_guid) REFERENCES MOUNTEDFILE (guid),
    CONSTRAINT FK_MFS_FILESYSTEM FOREIGN KEY (fileSystem_guid) REFERENCES FILESYSTEM (guid)
) ENGINE=InnoDB;

CREATE TABLE TASK (
    guid VARCHAR(36) NOT NULL PRIMARY KEY,
    ver BIGINT,
    DTYPE VARCHAR(31) NOT NULL,
    type VARCHAR(64),
    state VARCHAR(32),
    statusInfo VARCHAR(255),
    node_guid VARCHAR(36),
    nodeConfig_guid VARCHAR(36),
    backup_guid VARCHAR(36),
    backupLocation_guid VARCHAR(36),
    mountedBackup_guid VARCHAR(36),
    workflowExecution_guid VARCHAR(36),
    progress DOUBLE NOT NULL DEFAULT 0,
    creationTime DATETIME(6),
    startTime DATETIME(6),
    finishTime DATETIME(6),
    CONSTRAINT FK_TASK_NODE FOREIGN KEY (node_guid) REFERENCES NODE (guid),
    CONSTRAINT FK_TASK_NODECONFIG FOREIGN KEY (nodeConfig_guid) REFERENCES NODECONFIG (guid),
    CONSTRAINT FK_TASK_BACKUP FOREIGN KEY (backup_guid) REFERENCES BACKUP (guid),
    CONSTRAINT FK_TASK_BACKUPLOCATION FOREIGN KEY (backupLocation_guid) REFERENCES BACKUPLOCATION (guid),
    CONSTRAINT FK_TASK_MOUNTEDBACKUP FOREIGN KEY (mountedBackup_guid) REFERENCES MOUNTEDBACKUP (guid)
) ENGINE=InnoDB;

CREATE TABLE TAPEMANAGER (
    guid VARCHAR(36) NOT NULL PRIMARY KEY,
    ver BIGINT,
    name VARCHAR(255)
) ENGINE=InnoDB;

CREATE TABLE RESTOREJOB (
    guid VARCHAR(36) NOT NULL PRIMARY KEY,
    ver BIGINT,
    protectedEntity_guid VARCHAR(36),
    warningsPresent BIT NOT NULL DEFAULT 0,
    CONSTRAINT FK_RESTOREJOB_PE FOREIGN KEY (protectedEntity_guid) REFERENCES PROTECTEDENTITY (guid)
) ENGINE=InnoDB;

CREATE TABLE PROTECTEDENTITYSNAPSHOT (
    guid VARCHAR(36) NOT NULL PRIMARY KEY,
    ver BIGINT,
    protectedEntity_guid VARCHAR(36),
    warningsPresent BIT NOT NULL DEFAULT 0,
    removed BIT NOT NULL DEFAULT 0,
    removalTime DATETIME(6),
    CONSTRAINT FK_PESNAPSHOT_PE FOREIGN KEY (protectedEntity_guid) REFERENCES PROTECTEDENTITY (guid)
) ENGINE=InnoDB;

CREATE TABLE SYSTEMNOTIFICATION (
    guid VARCHAR(36) NOT NULL PRIMARY KEY,
    ver BIGINT,
    level VARCHAR(16),
    notificationCode VARCHAR(64),
    notificationCodeVersion INT,
    messageParameters VARCHAR(4000),
    creationTime DATETIME(6),
    node_guid VARCHAR(36),
    nodeName VARCHAR(255),
    nodeGuid VARCHAR(36),
    backup_guid VARCHAR(36),
    protectedEntity_guid VARCHAR(36),
    backupDestination_guid VARCHAR(36),
    restoreJob_guid VARCHAR(36),
    snapshot_guid VARCHAR(36),
    providerGuid VARCHAR(36),
    providerName VARCHAR(255),
    acknowledgedUserName VARCHAR(255),
    acknowledgedUserGuid VARCHAR(36),
    acknowledgedTime DATETIME(6),
    resolvedUserName VARCHAR(255),
    resolvedUserGuid VARCHAR(36),
    resolvedTime DATETIME(6),
    INDEX IX_SYSTEMNOTIFICATION_CREATION (creationTime),
    CONSTRAINT FK_SN_NODE FOREIGN KEY (node_guid) REFERENCES NODE (guid),
    CONSTRAINT FK_SN_BACKUP FOREIGN KEY (backup_guid) REFERENCES BACKUP (guid),
    CONSTRAINT FK_SN_PE FOREIGN KEY (protectedEntity_guid) REFERENCES PROTECTEDENTITY (guid),
    CONSTRAINT FK_SN_BD FOREIGN KEY (backupDestination_guid) REFERENCES BACKUPDESTINATION (guid),
    CONSTRAINT FK_SN_RESTOREJOB FOREIGN KEY (restoreJob_guid) REFERENCES RESTOREJOB (guid),
    CONSTRAINT FK_SN_SNAPSHOT FOREIGN KEY (snapshot_guid) REFERENCES PROTECTEDENTITYSNAPSHOT (guid)
) ENGINE=InnoDB;

CREATE TABLE AUDITLOGENTRY (
    guid VARCHAR(36) NOT NULL PRIMARY KEY,
    timestamp DATETIME(6),
    requesterName VARCHAR(255),
    requesterGuid VARCHAR(36),
    action VARCHAR(255),
    details VARCHAR(4000),
    entityName VARCHAR(255),
    entityGuid VARCHAR(36)
) ENGINE=InnoDB;

-- Inventory of the hypervisor managers (scoped inventory sync).
create table ACCESSKEY (present bit not null, ver bigint, guid varchar(36) not null, hvManager_guid varchar(36), name varchar(255), uuid varchar(255), primary key (guid)) ENGINE=InnoDB;
create table ACCESSKEY_PROJECT (ACCESSKEY_GUID varchar(36) not null, PROJECT_GUID varchar(36) not null, primary key (ACCESSKEY_GUID, PROJECT_GUID)) ENGINE=InnoDB;
create table AUTHENTICATIONDOMAIN (present bit not null, usedForAuthentication bit not null, ver bigint, guid varchar(36) not null, hvManager_guid varchar(36), defaultProjectName varchar(255), domainId varchar(255), name varchar(255), password varchar(255), user varchar(255), primary key (guid)) ENGINE=InnoDB;
create table BACKUPDESTINATION_PROJECT (BACKUPDESTINATIONS_GUID varchar(36) not null, PROJECTS_GUID varchar(36) not null, primary key (BACKUPDESTINATIONS_GUID, PROJECTS_GUID)) ENGINE=InnoDB;
create table DATACENTER (ver bigint, guid varchar(36) not null, hvManager_guid varchar(36), name varchar(255), uuid varchar(255), primary key (guid)) ENGINE=InnoDB;
create table HYPERVISOR (present bit not null, ver bigint, cluster_guid varchar(36), dataCenter_guid varchar(36), guid varchar(36) not null, hvManager_guid varchar(36), host varchar(255), uuid varchar(255), primary key (guid)) ENGINE=InnoDB;
create table HYPERVISORCLUSTER (present bit not null, ver bigint, dataCenter_guid varchar(36), guid varchar(36) not null, hvManager_guid varchar(36), name varchar(255), uuid varchar(255), primary key (guid)) ENGINE=InnoDB;
create table HYPERVISORCLUSTER_PROJECT (HYPERVISORCLUSTER_GUID varchar(36) not null, PROJECT_GUID varchar(36) not null, primary key (HYPERVISORCLUSTER_GUID, PROJECT_GUID)) ENGINE=InnoDB;
create table HYPERVISORMANAGER (ver bigint, guid varchar(36) not null, name varchar(255), type varchar(255), url varchar(255), primary key (guid)) ENGINE=InnoDB;
create table HYPERVISORSTORAGE (present bit not null, ver bigint, guid varchar(36) not null, hvManager_guid varchar(36), name varchar(255), uuid varchar(255), primary key (guid)) ENGINE=InnoDB;
create table HYPERVISORSTORAGE_PROJECT (HYPERVISORSTORAGE_GUID varchar(36) not null, PROJECT_GUID varchar(36) not null, primary key (HYPERVISORSTORAGE_GUID, PROJECT_GUID)) ENGINE=InnoDB;
create table LICENSEFEATURE (feature varchar(64) not null, featureMaxValue varchar(255), primary key (feature)) ENGINE=InnoDB;
create table NETWORK (present bit not null, ver bigint, dataCenter_guid varchar(36), guid varchar(36) not null, hvManager_guid varchar(36), name varchar(255), uuid varchar(255), primary key (guid)) ENGINE=InnoDB;
create table NETWORKINTERFACECARD (present bit not null, ver bigint, guid varchar(36) not null, network_guid varchar(36), virtualMachine_guid varchar(36), name varchar(255), uuid varchar(255), primary key (guid)) ENGINE=InnoDB;
create table PROJECT (active bit not null, present bit not null, ver bigint, guid varchar(36) not null, hvManager_guid varchar(36), quota_guid varchar(36), sourceAuthenticationDomain_guid varchar(36), name varchar(255), uuid varchar(255), primary key (guid)) ENGINE=InnoDB;
create table QUOTA (ver bigint, guid varchar(36) not null, name varchar(255), primary key (guid)) ENGINE=InnoDB;
create table RECOVERYPLANRULE (ver bigint, dataCenter_guid varchar(36), guid varchar(36) not null, name varchar(255), primary key (guid)) ENGINE=InnoDB;
create table SECURITYGROUP (present bit not null, ver bigint, guid varchar(36) not null, hvManager_guid varchar(36), externalId varchar(255), name varchar(255), projectExternalId varchar(255), primary key (guid)) ENGINE=InnoDB;
create table VIRTUALMACHINE (present bit not null, accessKey_guid varchar(36), cluster_guid varchar(36), dataCenter_guid varchar(36), flavor_guid varchar(36), guid varchar(36) not null, hvManager_guid varchar(36), hypervisor_guid varchar(36), project_guid varchar(36), uuid varchar(255), primary key (guid)) ENGINE=InnoDB;
create table VMFLAVOR (present bit not null, ver bigint, guid varchar(36) not null, hvManager_guid varchar(36), name varchar(255), uuid varchar(255), primary key (guid)) ENGINE=InnoDB;
create table WORKFLOWEXECUTION (ver bigint, guid varchar(36) not null, currentStep varchar(32), primary key (guid)) ENGINE=InnoDB;

ALTER TABLE ACCESSKEY add constraint FKcy79oqb1009hh225odh1fp6et foreign key (hvManager_guid) references HYPERVISORMANAGER (guid);
ALTER TABLE ACCESSKEY_PROJECT add constraint FK5wofyh4qee2lwf4tmdmxteco8 foreign key (PROJECT_GUID) references PROJECT (guid);
ALTER TABLE ACCESSKEY_PROJECT add constraint FK21565xdti47dgj7aipobsp48j foreign key (ACCESSKEY_GUID) references ACCESSKEY (guid);
ALTER TABLE AUTHENTICATIONDOMAIN add constraint FKlplgg6kxlyt00frta2it8ijdj foreign key (hvManager_guid) references HYPERVISORMANAGER (guid);
ALTER TABLE BACKUPDESTINATION_PROJECT add constraint FKpsmb21ndlj2fjuqjgo640im24 foreign key (BACKUPDESTINATIONS_GUID) references BACKUPDESTINATION (guid);
ALTER TABLE BACKUPDESTINATION_PROJECT add constraint FKodawot144cmw66tthbb0n96n2 foreign key (PROJECTS_GUID) references PROJECT (guid);
ALTER TABLE DATACENTER add constraint FKivv0gein08ybs1ybphexdq4p1 foreign key (hvManager_guid) references HYPERVISORMANAGER (guid);
ALTER TABLE HYPERVISOR add constraint FK9y7asj1t8xn7gw02pu7ygx7cm foreign key (cluster_guid) references HYPERVISORCLUSTER (guid);
ALTER TABLE HYPERVISOR add constraint FKb5lyqsbugadna0qxvtclt0n0b foreign key (dataCenter_guid) references DATACENTER (guid);
ALTER TABLE HYPERVISOR add constraint FK1evof4avxkdct35tp6mdnl6x9 foreign key (hvManager_guid) references HYPERVISORMANAGER (guid);
ALTER TABLE HYPERVISORCLUSTER add constraint FKo9xutlsip7cff09p5egdch92s foreign key (dataCenter_guid) references DATACENTER (guid);
ALTER TABLE HYPERVISORCLUSTER add constraint FKbvqiupon69ii98miqsjvepwc9 foreign key (hvManager_guid) references HYPERVISORMANAGER (guid);
ALTER TABLE HYPERVISORCLUSTER_PROJECT add constraint FKawhsck0mk5augq73gr5fydvui foreign key (PROJECT_GUID) references PROJECT (guid);
ALTER TABLE HYPERVISORCLUSTER_PROJECT add constraint FK5xvfn5bsh3l04korucl3lxgsc foreign key (HYPERVISORCLUSTER_GUID) references HYPERVISORCLUSTER (guid);
ALTER TABLE HYPERVISORSTORAGE add constraint FK71mub3vsqnrivfjdkorjq19x0 foreign key (hvManager_guid) references HYPERVISORMANAGER (guid);
ALTER TABLE HYPERVISORSTORAGE_PROJECT add constraint FKt6oe66twt7dd80qgv3v497g3t foreign key (PROJECT_GUID) references PROJECT (guid);
ALTER TABLE HYPERVISORSTORAGE_PROJECT add constraint FK3l6ugp8vvqafictwfksbl14y2 foreign key (HYPERVISORSTORAGE_GUID) references HYPERVISORSTORAGE (guid);
ALTER TABLE NETWORK add constraint FKapvrry1gpmpf2s94ytp0g5a82 foreign key (dataCenter_guid) references DATACENTER (guid);
ALTER TABLE NETWORK add constraint FKr6lhwid24l0tonoikbsbmf9am foreign key (hvManager_guid) references HYPERVISORMANAGER (guid);
ALTER TABLE NETWORKINTERFACECARD add constraint FKhwm9ljj8njax9qdgk0e9kdons foreign key (network_guid) references NETWORK (guid);
ALTER TABLE NETWORKINTERFACECARD add constraint FKch53rccen4kd0we25slxobfal foreign key (virtualMachine_guid) references VIRTUALMACHINE (guid);
ALTER TABLE PROJECT add constraint FK55vstbd3wvdpn5hhb6ifwefx foreign key (hvManager_guid) references HYPERVISORMANAGER (guid);
ALTER TABLE PROJECT add constraint FKerlh45eh78ca1tsca4nuoj5ke foreign key (quota_guid) references QUOTA (guid);
ALTER TABLE PROJECT add constraint FKtmnkm3nijgesp6ejsoqfr4ku0 foreign key (sourceAuthenticationDomain_guid) references AUTHENTICATIONDOMAIN (guid);
ALTER TABLE RECOVERYPLANRULE add constraint FKa498mhq00kukgoc3aj842kr2p foreign key (dataCenter_guid) references DATACENTER (guid);
ALTER TABLE SECURITYGROUP add constraint FKmidygme8f05940ehudo4axgx8 foreign key (hvManager_guid) references HYPERVISORMANAGER (guid);
ALTER TABLE TASK add constraint FK1iiijhyc7wv0pfbkjopxxyyy3 foreign key (workflowExecution_guid) references WORKFLOWEXECUTION (guid);
ALTER TABLE VIRTUALMACHINE add constraint FKrrg3gw101m4m53jvmesverdn4 foreign key (accessKey_guid) references ACCESSKEY (guid);
ALTER TABLE VIRTUALMACHINE add constraint FK3im4y66vhb448dytljqf31gpd foreign key (cluster_guid) references HYPERVISORCLUSTER (guid);
ALTER TABLE VIRTUALMACHINE add constraint FK9ke0urknhwsrfujhw0s3j3rpr foreign key (dataCenter_guid) references DATACENTER (guid);
ALTER TABLE VIRTUALMACHINE add constraint FKs1s5ou9or9alxkslyjnvrw6eo foreign key (flavor_guid) references VMFLAVOR (guid);
ALTER TABLE VIRTUALMACHINE add constraint FKfi556rav4o1oawsi8k9uvmu8f foreign key (hvManager_guid) references HYPERVISORMANAGER (guid);
ALTER TABLE VIRTUALMACHINE add constraint FKd74i2d8ndthdgp1mqdu8vagr7 foreign key (hypervisor_guid) references HYPERVISOR (guid);
ALTER TABLE VIRTUALMACHINE add constraint FK2xr192lmcf92ugcayjjo101s5 foreign key (project_guid) references PROJECT (guid);
ALTER TABLE VIRTUALMACHINE add constraint FKjaydsm3k876phy0kghddunu8a foreign key (guid) references PROTECTEDENTITY (guid);
ALTER TABLE VMDISK add constraint FKqfrn7dlffoc3uek204639acop foreign key (virtualMachine_guid) references VIRTUALMACHINE (guid);
ALTER TABLE VMFLAVOR add constraint FK19043rkyxguy5sfjr6eppfn9i foreign key (hvManager_guid) references HYPERVISORMANAGER (guid);

-- Security scans (LockEM); column types as the jOOQ LOCKEM_* tables give them.
CREATE TABLE LOCKEM_CONFIG (
    ID INT NOT NULL PRIMARY KEY,
    REVISION BIGINT NOT NULL DEFAULT 0,
    ENABLED TINYINT NOT NULL DEFAULT 0,
    SCANFROM BIGINT NOT NULL DEFAULT 0,
    DASHBOARDURL VARCHAR(1024) NOT NULL DEFAULT '',
    AGENTUSERGUID CHAR(36) NOT NULL DEFAULT '',
    NODEGUID CHAR(36) NOT NULL DEFAULT '',
    AGENTINSTANCEID VARCHAR(128) NOT NULL DEFAULT '',
    INGESTTIMEOUTMILLIS BIGINT NOT NULL DEFAULT 86400000,
    ANALYSISTIMEOUTMILLIS BIGINT NOT NULL DEFAULT 86400000,
    MAXCONCURRENTSCANSPERNODE INT NOT NULL DEFAULT 4
) ENGINE=InnoDB;

CREATE TABLE LOCKEM_CURSOR (
    ID INT NOT NULL PRIMARY KEY,
    CANDIDATEOFFSET INT NOT NULL DEFAULT 0
) ENGINE=InnoDB;

CREATE TABLE LOCKEM_NODE (
    NODEGUID CHAR(36) NOT NULL PRIMARY KEY,
    REVISION BIGINT NOT NULL DEFAULT 0,
    ACTIVESCANS INT NOT NULL DEFAULT 0,
    CANDIDATEOFFSET INT NOT NULL DEFAULT 0,
    RETRYOFFSET INT NOT NULL DEFAULT 0
) ENGINE=InnoDB;

CREATE TABLE LOCKEM_OPERATION (
    ID VARCHAR(64) NOT NULL PRIMARY KEY,
    FINGERPRINT VARCHAR(64) NOT NULL,
    SCANGUID CHAR(36) NOT NULL,
    ATTEMPTGUID CHAR(36) NOT NULL,
    ATTEMPTNO INT NOT NULL,
    NODEGUID CHAR(36) DEFAULT NULL,
    CONTRACTVERSION INT NOT NULL DEFAULT 1
) ENGINE=InnoDB;

CREATE TABLE LOCKEM_SCAN (
    GUID CHAR(36) NOT NULL PRIMARY KEY,
    REVISION BIGINT NOT NULL DEFAULT 0,
    ARCHIVE_GUID VARCHAR(36) NOT NULL,
    SOURCELOCATIONGUID CHAR(36) DEFAULT NULL,
    BACKUPGUID CHAR(36) NOT NULL,
    ENTITYGUID CHAR(36) NOT NULL,
    SERIESGUID CHAR(36) NOT NULL,
    ATTEMPTGUID CHAR(36) NOT NULL,
    ATTEMPTNO INT NOT NULL DEFAULT 1,
    REQUESTERGUID CHAR(36) NOT NULL,
    NODEGUID CHAR(36) NOT NULL,
    AGENTINSTANCEID VARCHAR(128) NOT NULL DEFAULT '',
    SOURCETIME BIGINT NOT NULL,
    CREATEDAT BIGINT NOT NULL,
    DEADLINE BIGINT NOT NULL,
    STATE VARCHAR(32) NOT NULL,
    CLEANUPSTATE VARCHAR(32) NOT NULL,
    TASKGUID CHAR(36) DEFAULT NULL,
    MOUNTGUID CHAR(36) DEFAULT NULL,
    CLEANUPTASKGUID CHAR(36) DEFAULT NULL,
    PREVIOUSSNAPSHOTID VARCHAR(128) DEFAULT NULL,
    GAPREASON VARCHAR(255) DEFAULT NULL,
    SNAPSHOTID VARCHAR(128) DEFAULT NULL,
    RESULTID VARCHAR(128) DEFAULT NULL,
    MALWARE VARCHAR(64) DEFAULT NULL,
    ANOMALY VARCHAR(64) DEFAULT NULL,
    OUTCOME VARCHAR(32) DEFAULT NULL,
    FAILUREPAYLOAD VARCHAR(4000) DEFAULT NULL,
    FAILURECODE VARCHAR(255) DEFAULT NULL,
    RECEIPTPAYLOAD VARCHAR(4000) DEFAULT NULL,
    RESULTPAYLOAD VARCHAR(4000) DEFAULT NULL,
    RESULTVERSION BIGINT NOT NULL DEFAULT 0,
    COMPLETEDAT BIGINT DEFAULT NULL,
    CLEANUPATTEMPTS INT NOT NULL DEFAULT 0,
    NEXTACTIONAT BIGINT NOT NULL DEFAULT 0,
    CLOSED TINYINT NOT NULL DEFAULT 0,
    LASTADVANCEDAT BIGINT NOT NULL DEFAULT 0,
    CONSTRAINT UQ_LOCKEM_SOURCE UNIQUE (BACKUPGUID),
    CONSTRAINT FK_LOCKEM_ARCHIVE FOREIGN KEY (ARCHIVE_GUID) REFERENCES ARCHIVEDBACKUP (guid),
    INDEX IX_LOCKEM_WORK_PENDING (CLOSED, LASTADVANCEDAT),
    INDEX IX_LOCKEM_SERIES (SERIESGUID)
) ENGINE=InnoDB;

CREATE TABLE LOCKEM_SERIES (
    GUID CHAR(36) NOT NULL PRIMARY KEY,
    REVISION BIGINT NOT NULL DEFAULT 0,
    ENTITYGUID CHAR(36) NOT NULL,
    PENDINGSCANGUID CHAR(36) DEFAULT NULL,
    SOURCETIME BIGINT NOT NULL DEFAULT 0,
    BACKUPGUID CHAR(36) NOT NULL DEFAULT '',
    PREVIOUSSNAPSHOTID VARCHAR(128) DEFAULT NULL,
    GAPREASON VARCHAR(255) DEFAULT NULL,
    CONSTRAINT UQ_LOCKEM_SERIES_ENTITY UNIQUE (ENTITYGUID),
    CONSTRAINT FK_LOCKEM_PENDING_SCAN FOREIGN KEY (PENDINGSCANGUID) REFERENCES LOCKEM_SCAN (GUID)
) ENGINE=InnoDB;

CREATE TABLE LOCKEM_RESOURCE (
    GUID CHAR(36) NOT NULL PRIMARY KEY,
    REVISION BIGINT NOT NULL DEFAULT 0,
    HOLDER_GUID CHAR(36) DEFAULT NULL,
    DELETIONRESERVED TINYINT NOT NULL DEFAULT 0,
    CONSTRAINT FK_LOCKEM_HOLDER FOREIGN KEY (HOLDER_GUID) REFERENCES LOCKEM_SCAN (GUID)
) ENGINE=InnoDB;

CREATE TABLE LOCKEM_RESULT (
    GUID CHAR(36) NOT NULL PRIMARY KEY,
    SCAN_GUID CHAR(36) NOT NULL,
    EXTERNALID VARCHAR(128) NOT NULL,
    RESULTVERSION BIGINT NOT NULL,
    PAYLOAD VARCHAR(4000) NOT NULL,
    CONSTRAINT UQ_LOCKEM_RESULT_ID UNIQUE (SCAN_GUID, EXTERNALID),
    CONSTRAINT UQ_LOCKEM_RESULT_VERSION UNIQUE (SCAN_GUID, RESULTVERSION),
    CONSTRAINT FK_LOCKEM_RESULT_SCAN FOREIGN KEY (SCAN_GUID) REFERENCES LOCKEM_SCAN (GUID)
) ENGINE=InnoDB;

CREATE TABLE LOCKEM_EVENT (
    GUID CHAR(36) NOT NULL PRIMARY KEY,
    SCAN_GUID CHAR(36) NOT NULL,
    STATUS VARCHAR(32) NOT NULL,
    DELIVERED TINYINT NOT NULL DEFAULT 0,
    CONSTRAINT FK_LOCKEM_EVENT_SCAN FOREIGN KEY (SCAN_GUID) REFERENCES LOCKEM_SCAN (GUID),
    INDEX IX_LOCKEM_EVENT_PENDING (DELIVERED)
) ENGINE=InnoDB;

-- Single-row tables.
INSERT INTO GLOBALSETTINGS (id, unmountTimeLimit) VALUES (1, 86400000);
INSERT INTO LOCKEM_CONFIG (ID) VALUES (1);
INSERT INTO LOCKEM_CURSOR (ID) VALUES (1);
