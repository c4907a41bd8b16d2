-- Catalogue of one protected entity and one main service feature (one SQLite file per task context).
CREATE TABLE protected_object (
    guid               VARCHAR(36)  NOT NULL PRIMARY KEY,
    type               VARCHAR(64)  NOT NULL,
    sub_type           VARCHAR(64),
    parent_guid        VARCHAR(36),
    last_version_guid  VARCHAR(36),
    external_source_id VARCHAR(1024)
);

CREATE TABLE storage_session (
    guid                    VARCHAR(36) NOT NULL PRIMARY KEY,
    session_id              VARCHAR(255),
    backup_path             VARCHAR(4096),
    backup_destination_guid VARCHAR(36),
    mount_point             VARCHAR(4096),
    object_name             VARCHAR(1024),
    compression_type        VARCHAR(64)
);

CREATE TABLE protected_object_version (
    guid                    VARCHAR(36)  NOT NULL PRIMARY KEY,
    protected_object_guid   VARCHAR(36)  NOT NULL,
    storage_session_guid    VARCHAR(36),
    name                    VARCHAR(4096),
    file_size               BIGINT,
    deleted                 BOOLEAN      NOT NULL DEFAULT FALSE,
    backup_time             TIMESTAMP,
    modification_time       TIMESTAMP,
    quick_xor_hash          VARCHAR(255),
    metadata                BLOB,
    verification_status     VARCHAR(32),
    cloud_version           INTEGER      NOT NULL DEFAULT 0,
    encryption              INTEGER      NOT NULL DEFAULT 0
);

CREATE TABLE unprotected_object (
    external_source_id VARCHAR(1024) NOT NULL PRIMARY KEY,
    type               VARCHAR(64)   NOT NULL,
    name               VARCHAR(4096)
);

CREATE TABLE backup_info (
    info_key   VARCHAR(64) NOT NULL PRIMARY KEY,
    info_value TEXT
);

CREATE TABLE protected_object_preview (
    guid    VARCHAR(36) NOT NULL PRIMARY KEY,
    preview TEXT
);

CREATE INDEX protected_object_parent_idx ON protected_object (parent_guid);
CREATE INDEX protected_object_external_idx ON protected_object (external_source_id);
CREATE INDEX protected_object_version_po_idx ON protected_object_version (protected_object_guid);
CREATE INDEX protected_object_version_ss_idx ON protected_object_version (storage_session_guid);
