package eu.jaldato.pelnovo.api.securityscan.persistence;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.persistence.Transient;
import jakarta.persistence.Version;
import jakarta.xml.bind.annotation.XmlTransient;

import org.hibernate.bytecode.enhance.internal.bytebuddy.InlineDirtyCheckerEqualsHelper;
import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.internal.tracker.NoopCollectionTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.EnhancementInfo;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.engine.spi.SelfDirtinessTracker;
import org.hibernate.internal.util.collections.ArrayHelper;

/**
 * Entity for the LOCKEM_CONFIG table. It keeps its own list of changed attributes
 * (SelfDirtinessTracker) and its own persistence-context links (ManagedEntity), so Hibernate can
 * flush only the attributes named in the tracker. Getters and setters go through the matching
 * $$_hibernate_read_/write_ methods. Assigning the public fields directly skips both the
 * interceptor and change tracking.
 */
@Entity
@Table(name = "LOCKEM_CONFIG")
@EnhancementInfo(includesDirtyChecking = true, includesAssociationManagement = false, version = "7.2.25.Final")
public class LockemConfig implements ManagedEntity, PersistentAttributeInterceptable, SelfDirtinessTracker
{
	/**
	 * The constructor sets this to 1, so every new instance targets the same row unless setId is
	 * called.
	 */
	@XmlTransient
	@Id
	public int id;

	/**
	 * Optimistic-lock counter. Hibernate checks and increments it on update, so saving a stale
	 * copy fails instead of overwriting newer settings.
	 */
	@Version
	@XmlTransient
	public long revision;

	@XmlTransient
	public boolean enabled;

	@XmlTransient
	public long scanFrom;

	@XmlTransient
	@Column(length = 1024)
	public String dashboardUrl;

	/**
	 * 36 characters is the length of a GUID in text form: 32 hex digits plus 4 hyphens.
	 */
	@XmlTransient
	@Column(length = 36)
	public String agentUserGuid;

	@XmlTransient
	public int maxConcurrentScansPerNode;

	@XmlTransient
	public long ingestTimeoutMillis;

	@XmlTransient
	public long analysisTimeoutMillis;

	@Transient
	private transient EntityEntry $$_hibernate_entityEntryHolder;

	@Transient
	private transient ManagedEntity $$_hibernate_previousManagedEntity;

	@Transient
	private transient ManagedEntity $$_hibernate_nextManagedEntity;

	@Transient
	private transient boolean $$_hibernate_useTracker;

	@Transient
	private transient int $$_hibernate_instanceId;

	@Transient
	private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;

	@Transient
	private transient DirtyTracker $$_hibernate_tracker;

	/**
	 * Defaults are set through the write_ methods. On a fresh instance, each value that differs
	 * from the field's initial null or 0 is therefore recorded as dirty. id is written without
	 * tracking.
	 */
	public LockemConfig()
	{
		$$_hibernate_write_id(1);
		$$_hibernate_write_dashboardUrl("");
		$$_hibernate_write_agentUserGuid("");
		$$_hibernate_write_maxConcurrentScansPerNode(4);
		// 86400000 ms = 24 × 60 × 60 × 1000, so both timeouts default to one day.
		$$_hibernate_write_ingestTimeoutMillis(86400000L);
		$$_hibernate_write_analysisTimeoutMillis(86400000L);
	}

	/**
	 * Getters read through the interceptor, so a lazily loaded or intercepted value is the one
	 * that is returned and serialized.
	 */
	@JsonProperty
	public String getAgentUserGuid()
	{
		return $$_hibernate_read_agentUserGuid();
	}

	public void setAgentUserGuid(String agentUserGuid)
	{
		$$_hibernate_write_agentUserGuid(agentUserGuid);
	}

	@JsonProperty
	public long getAnalysisTimeoutMillis()
	{
		return $$_hibernate_read_analysisTimeoutMillis();
	}

	public void setAnalysisTimeoutMillis(long analysisTimeoutMillis)
	{
		$$_hibernate_write_analysisTimeoutMillis(analysisTimeoutMillis);
	}

	@JsonProperty
	public String getDashboardUrl()
	{
		return $$_hibernate_read_dashboardUrl();
	}

	public void setDashboardUrl(String dashboardUrl)
	{
		$$_hibernate_write_dashboardUrl(dashboardUrl);
	}

	@JsonProperty
	public boolean isEnabled()
	{
		return $$_hibernate_read_enabled();
	}

	public void setEnabled(boolean enabled)
	{
		$$_hibernate_write_enabled(enabled);
	}

	@JsonProperty
	public int getId()
	{
		return $$_hibernate_read_id();
	}

	public void setId(int id)
	{
		$$_hibernate_write_id(id);
	}

	@JsonProperty
	public long getIngestTimeoutMillis()
	{
		return $$_hibernate_read_ingestTimeoutMillis();
	}

	public void setIngestTimeoutMillis(long ingestTimeoutMillis)
	{
		$$_hibernate_write_ingestTimeoutMillis(ingestTimeoutMillis);
	}

	@JsonProperty
	public int getMaxConcurrentScansPerNode()
	{
		return $$_hibernate_read_maxConcurrentScansPerNode();
	}

	public void setMaxConcurrentScansPerNode(int maxConcurrentScansPerNode)
	{
		$$_hibernate_write_maxConcurrentScansPerNode(maxConcurrentScansPerNode);
	}

	@JsonProperty
	public long getRevision()
	{
		return $$_hibernate_read_revision();
	}

	public void setRevision(long revision)
	{
		$$_hibernate_write_revision(revision);
	}

	@JsonProperty
	public long getScanFrom()
	{
		return $$_hibernate_read_scanFrom();
	}

	public void setScanFrom(long scanFrom)
	{
		$$_hibernate_write_scanFrom(scanFrom);
	}

	@Override
	public Object $$_hibernate_getEntityInstance()
	{
		return this;
	}

	@Override
	public EntityEntry $$_hibernate_getEntityEntry()
	{
		return $$_hibernate_entityEntryHolder;
	}

	@Override
	public void $$_hibernate_setEntityEntry(EntityEntry entry)
	{
		$$_hibernate_entityEntryHolder = entry;
	}

	@Override
	public ManagedEntity $$_hibernate_getPreviousManagedEntity()
	{
		return $$_hibernate_previousManagedEntity;
	}

	@Override
	public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity)
	{
		$$_hibernate_previousManagedEntity = entity;
	}

	@Override
	public ManagedEntity $$_hibernate_getNextManagedEntity()
	{
		return $$_hibernate_nextManagedEntity;
	}

	@Override
	public void $$_hibernate_setNextManagedEntity(ManagedEntity entity)
	{
		$$_hibernate_nextManagedEntity = entity;
	}

	@Override
	public boolean $$_hibernate_useTracker()
	{
		return $$_hibernate_useTracker;
	}

	@Override
	public void $$_hibernate_setUseTracker(boolean useTracker)
	{
		$$_hibernate_useTracker = useTracker;
	}

	@Override
	public int $$_hibernate_getInstanceId()
	{
		return $$_hibernate_instanceId;
	}

	@Override
	public void $$_hibernate_setInstanceId(int instanceId)
	{
		$$_hibernate_instanceId = instanceId;
	}

	/**
	 * Sets all four persistence links in one call and returns the entry it replaced.
	 */
	@Override
	public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous, ManagedEntity next,
			int instanceId)
	{
		EntityEntry oldEntry = $$_hibernate_entityEntryHolder;
		$$_hibernate_entityEntryHolder = entry;
		$$_hibernate_previousManagedEntity = previous;
		$$_hibernate_nextManagedEntity = next;
		$$_hibernate_instanceId = instanceId;
		return oldEntry;
	}

	@Override
	public PersistentAttributeInterceptor $$_hibernate_getInterceptor()
	{
		return $$_hibernate_attributeInterceptor;
	}

	@Override
	public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor)
	{
		$$_hibernate_attributeInterceptor = interceptor;
	}

	/**
	 * The tracker is created on the first change, so an untouched instance holds no tracker at
	 * all.
	 */
	@Override
	public void $$_hibernate_trackChange(String attributeName)
	{
		if ($$_hibernate_tracker == null)
		{
			$$_hibernate_tracker = new SimpleFieldTracker();
		}
		$$_hibernate_tracker.add(attributeName);
	}

	/**
	 * A missing tracker means nothing has changed yet. The result is an empty array, never null.
	 */
	@Override
	public String[] $$_hibernate_getDirtyAttributes()
	{
		return $$_hibernate_tracker == null ? ArrayHelper.EMPTY_STRING_ARRAY : $$_hibernate_tracker.get();
	}

	@Override
	public boolean $$_hibernate_hasDirtyAttributes()
	{
		// False both when no tracker exists and when the tracker has been cleared.
		return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty();
	}

	@Override
	public void $$_hibernate_clearDirtyAttributes()
	{
		if ($$_hibernate_tracker != null)
		{
			$$_hibernate_tracker.clear();
		}
	}

	/**
	 * Creates the tracker if needed, because the suspend flag has to be stored even before any
	 * change is recorded.
	 */
	@Override
	public void $$_hibernate_suspendDirtyTracking(boolean suspend)
	{
		if ($$_hibernate_tracker == null)
		{
			$$_hibernate_tracker = new SimpleFieldTracker();
		}
		$$_hibernate_tracker.suspend(suspend);
	}

	/**
	 * This entity has no collection attributes, so the shared no-op tracker is enough.
	 */
	@Override
	public CollectionTracker $$_hibernate_getCollectionTracker()
	{
		return NoopCollectionTracker.INSTANCE;
	}

	/**
	 * The interceptor's answer is stored back into the field, so later direct field reads see the
	 * loaded value.
	 */
	public int $$_hibernate_read_id()
	{
		if ($$_hibernate_getInterceptor() != null)
		{
			id = $$_hibernate_getInterceptor().readInt(this, "id", id);
		}
		return id;
	}

	/**
	 * The identifier is never dirty-tracked. Only the interceptor, when present, sees this write.
	 */
	public void $$_hibernate_write_id(int id)
	{
		if ($$_hibernate_getInterceptor() != null)
		{
			// With an interceptor set, the field takes whatever value it returns, which need not
			// equal the argument.
			this.id = $$_hibernate_getInterceptor().writeInt(this, "id", this.id, id);
			return;
		}
		this.id = id;
	}

	public long $$_hibernate_read_revision()
	{
		if ($$_hibernate_getInterceptor() != null)
		{
			revision = $$_hibernate_getInterceptor().readLong(this, "revision", revision);
		}
		return revision;
	}

	/**
	 * The comparison runs against the field before it is overwritten. Writing an equal value
	 * leaves the tracker untouched. A change is recorded even when an interceptor is set, before
	 * the interceptor runs.
	 */
	public void $$_hibernate_write_revision(long revision)
	{
		if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "revision", revision, this.revision))
		{
			$$_hibernate_trackChange("revision");
		}
		if ($$_hibernate_getInterceptor() != null)
		{
			this.revision = $$_hibernate_getInterceptor().writeLong(this, "revision", this.revision, revision);
			return;
		}
		this.revision = revision;
	}

	public boolean $$_hibernate_read_enabled()
	{
		if ($$_hibernate_getInterceptor() != null)
		{
			enabled = $$_hibernate_getInterceptor().readBoolean(this, "enabled", enabled);
		}
		return enabled;
	}

	public void $$_hibernate_write_enabled(boolean enabled)
	{
		if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "enabled", enabled, this.enabled))
		{
			$$_hibernate_trackChange("enabled");
		}
		if ($$_hibernate_getInterceptor() != null)
		{
			this.enabled = $$_hibernate_getInterceptor().writeBoolean(this, "enabled", this.enabled, enabled);
			return;
		}
		this.enabled = enabled;
	}

	public long $$_hibernate_read_scanFrom()
	{
		if ($$_hibernate_getInterceptor() != null)
		{
			scanFrom = $$_hibernate_getInterceptor().readLong(this, "scanFrom", scanFrom);
		}
		return scanFrom;
	}

	public void $$_hibernate_write_scanFrom(long scanFrom)
	{
		if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "scanFrom", scanFrom, this.scanFrom))
		{
			$$_hibernate_trackChange("scanFrom");
		}
		if ($$_hibernate_getInterceptor() != null)
		{
			this.scanFrom = $$_hibernate_getInterceptor().writeLong(this, "scanFrom", this.scanFrom, scanFrom);
			return;
		}
		this.scanFrom = scanFrom;
	}

	public String $$_hibernate_read_dashboardUrl()
	{
		if ($$_hibernate_getInterceptor() != null)
		{
			dashboardUrl = (String) $$_hibernate_getInterceptor().readObject(this, "dashboardUrl", dashboardUrl);
		}
		return dashboardUrl;
	}

	public void $$_hibernate_write_dashboardUrl(String dashboardUrl)
	{
		if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "dashboardUrl", dashboardUrl, this.dashboardUrl))
		{
			$$_hibernate_trackChange("dashboardUrl");
		}
		if ($$_hibernate_getInterceptor() != null)
		{
			this.dashboardUrl = (String) $$_hibernate_getInterceptor()
					.writeObject(this, "dashboardUrl", this.dashboardUrl, dashboardUrl);
			return;
		}
		this.dashboardUrl = dashboardUrl;
	}

	public String $$_hibernate_read_agentUserGuid()
	{
		if ($$_hibernate_getInterceptor() != null)
		{
			agentUserGuid = (String) $$_hibernate_getInterceptor().readObject(this, "agentUserGuid", agentUserGuid);
		}
		return agentUserGuid;
	}

	public void $$_hibernate_write_agentUserGuid(String agentUserGuid)
	{
		if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "agentUserGuid", agentUserGuid, this.agentUserGuid))
		{
			$$_hibernate_trackChange("agentUserGuid");
		}
		if ($$_hibernate_getInterceptor() != null)
		{
			this.agentUserGuid = (String) $$_hibernate_getInterceptor()
					.writeObject(this, "agentUserGuid", this.agentUserGuid, agentUserGuid);
			return;
		}
		this.agentUserGuid = agentUserGuid;
	}

	public int $$_hibernate_read_maxConcurrentScansPerNode()
	{
		if ($$_hibernate_getInterceptor() != null)
		{
			maxConcurrentScansPerNode = $$_hibernate_getInterceptor()
					.readInt(this, "maxConcurrentScansPerNode", maxConcurrentScansPerNode);
		}
		return maxConcurrentScansPerNode;
	}

	public void $$_hibernate_write_maxConcurrentScansPerNode(int maxConcurrentScansPerNode)
	{
		if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "maxConcurrentScansPerNode", maxConcurrentScansPerNode,
				this.maxConcurrentScansPerNode))
		{
			$$_hibernate_trackChange("maxConcurrentScansPerNode");
		}
		if ($$_hibernate_getInterceptor() != null)
		{
			this.maxConcurrentScansPerNode = $$_hibernate_getInterceptor()
					.writeInt(this, "maxConcurrentScansPerNode", this.maxConcurrentScansPerNode,
							maxConcurrentScansPerNode);
			return;
		}
		this.maxConcurrentScansPerNode = maxConcurrentScansPerNode;
	}

	public long $$_hibernate_read_ingestTimeoutMillis()
	{
		if ($$_hibernate_getInterceptor() != null)
		{
			ingestTimeoutMillis = $$_hibernate_getInterceptor()
					.readLong(this, "ingestTimeoutMillis", ingestTimeoutMillis);
		}
		return ingestTimeoutMillis;
	}

	public void $$_hibernate_write_ingestTimeoutMillis(long ingestTimeoutMillis)
	{
		if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "ingestTimeoutMillis", ingestTimeoutMillis,
				this.ingestTimeoutMillis))
		{
			$$_hibernate_trackChange("ingestTimeoutMillis");
		}
		if ($$_hibernate_getInterceptor() != null)
		{
			this.ingestTimeoutMillis = $$_hibernate_getInterceptor()
					.writeLong(this, "ingestTimeoutMillis", this.ingestTimeoutMillis, ingestTimeoutMillis);
			return;
		}
		this.ingestTimeoutMillis = ingestTimeoutMillis;
	}

	public long $$_hibernate_read_analysisTimeoutMillis()
	{
		if ($$_hibernate_getInterceptor() != null)
		{
			analysisTimeoutMillis = $$_hibernate_getInterceptor()
					.readLong(this, "analysisTimeoutMillis", analysisTimeoutMillis);
		}
		return analysisTimeoutMillis;
	}

	public void $$_hibernate_write_analysisTimeoutMillis(long analysisTimeoutMillis)
	{
		if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "analysisTimeoutMillis", analysisTimeoutMillis,
				this.analysisTimeoutMillis))
		{
			$$_hibernate_trackChange("analysisTimeoutMillis");
		}
		if ($$_hibernate_getInterceptor() != null)
		{
			this.analysisTimeoutMillis = $$_hibernate_getInterceptor()
					.writeLong(this, "analysisTimeoutMillis", this.analysisTimeoutMillis, analysisTimeoutMillis);
			return;
		}
		this.analysisTimeoutMillis = analysisTimeoutMillis;
	}
}
