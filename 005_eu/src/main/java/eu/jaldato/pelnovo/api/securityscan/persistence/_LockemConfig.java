/*
 * Names the persistent properties of LockemConfig for Jakarta Data in two forms: String constants
 * and attribute objects that build sort criteria. Each record is built from the constant of the
 * same name, so the string is the one place a property name is spelled. Nothing checks these
 * strings at compile time. If an entity field is renamed, the constant here must change too, or
 * sorts on that property fail only when they run.
 */
package eu.jaldato.pelnovo.api.securityscan.persistence;

import jakarta.data.metamodel.SortableAttribute;
import jakarta.data.metamodel.StaticMetamodel;
import jakarta.data.metamodel.TextAttribute;
import jakarta.data.metamodel.impl.SortableAttributeRecord;
import jakarta.data.metamodel.impl.TextAttributeRecord;

@StaticMetamodel(LockemConfig.class)
public interface _LockemConfig {

    String ID = "id";
    String REVISION = "revision";
    String ENABLED = "enabled";
    String SCAN_FROM = "scanFrom";
    String DASHBOARD_URL = "dashboardUrl";
    String AGENT_USER_GUID = "agentUserGuid";
    String MAX_CONCURRENT_SCANS_PER_NODE = "maxConcurrentScansPerNode";
    String INGEST_TIMEOUT_MILLIS = "ingestTimeoutMillis";
    String ANALYSIS_TIMEOUT_MILLIS = "analysisTimeoutMillis";

    SortableAttribute<LockemConfig> id = new SortableAttributeRecord<>(ID);
    SortableAttribute<LockemConfig> revision = new SortableAttributeRecord<>(REVISION);
    SortableAttribute<LockemConfig> enabled = new SortableAttributeRecord<>(ENABLED);
    SortableAttribute<LockemConfig> scanFrom = new SortableAttributeRecord<>(SCAN_FROM);
    /**
     * dashboardUrl and agentUserGuid are text attributes, which add case-insensitive sort options
     * to plain ascending and descending order.
     */
    TextAttribute<LockemConfig> dashboardUrl = new TextAttributeRecord<>(DASHBOARD_URL);
    TextAttribute<LockemConfig> agentUserGuid = new TextAttributeRecord<>(AGENT_USER_GUID);
    SortableAttribute<LockemConfig> maxConcurrentScansPerNode = new SortableAttributeRecord<>(MAX_CONCURRENT_SCANS_PER_NODE);
    SortableAttribute<LockemConfig> ingestTimeoutMillis = new SortableAttributeRecord<>(INGEST_TIMEOUT_MILLIS);
    SortableAttribute<LockemConfig> analysisTimeoutMillis = new SortableAttributeRecord<>(ANALYSIS_TIMEOUT_MILLIS);
}
