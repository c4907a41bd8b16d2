/*
 * The four combinations of full or incremental export with direct or staging transfer.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.pelnovo.architecture.ddd.annotation.ValueObject;

@ValueObject
public enum VolumeExportKind {
    FULL_DIRECT,
    FULL_STAGING,
    INCREMENTAL_DIRECT,
    INCREMENTAL_STAGING
}
