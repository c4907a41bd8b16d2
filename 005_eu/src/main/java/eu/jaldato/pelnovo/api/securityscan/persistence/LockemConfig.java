/*
 * Maps one row of table LOCKEM_CONFIG through public fields plus plain getters and setters. Every
 * field is @XmlTransient, while each getter is @JsonProperty, so JSON reads the values through the
 * accessors. The constructor seeds id 1, empty strings, four scans per node and one-day timeouts;
 * enabled, scanFrom and revision keep Java's zero defaults.
 */
package eu.jaldato.pelnovo.api.securityscan.persistence;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.persistence.Version;
import jakarta.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "LOCKEM_CONFIG")
public class LockemConfig {
	@XmlTransient
	@Id
	public int id;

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

	@XmlTransient
	@Column(length = 36)
	public String agentUserGuid;

	@XmlTransient
	public int maxConcurrentScansPerNode;

	@XmlTransient
	public long ingestTimeoutMillis;

	@XmlTransient
	public long analysisTimeoutMillis;

	public LockemConfig()
	{
		// Every new instance gets id 1, so two instances persisted without changing the id collide
		// on the primary key.
		this.id = 1;
		this.dashboardUrl = "";
		this.agentUserGuid = "";
		this.maxConcurrentScansPerNode = 4;
		// 86400000 ms / 1000 = 86400 s, / 3600 = 24 hours; both timeouts default to one day.
		this.ingestTimeoutMillis = 86400000L;
		this.analysisTimeoutMillis = 86400000L;
	}

	@JsonProperty
	public String getAgentUserGuid()
	{
		return this.agentUserGuid;
	}

	public void setAgentUserGuid(String agentUserGuid)
	{
		this.agentUserGuid = agentUserGuid;
	}

	@JsonProperty
	public long getAnalysisTimeoutMillis()
	{
		return this.analysisTimeoutMillis;
	}

	public void setAnalysisTimeoutMillis(long analysisTimeoutMillis)
	{
		this.analysisTimeoutMillis = analysisTimeoutMillis;
	}

	@JsonProperty
	public String getDashboardUrl()
	{
		return this.dashboardUrl;
	}

	public void setDashboardUrl(String dashboardUrl)
	{
		this.dashboardUrl = dashboardUrl;
	}

	@JsonProperty
	public boolean isEnabled()
	{
		return this.enabled;
	}

	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

	@JsonProperty
	public int getId()
	{
		return this.id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	@JsonProperty
	public long getIngestTimeoutMillis()
	{
		return this.ingestTimeoutMillis;
	}

	public void setIngestTimeoutMillis(long ingestTimeoutMillis)
	{
		this.ingestTimeoutMillis = ingestTimeoutMillis;
	}

	@JsonProperty
	public int getMaxConcurrentScansPerNode()
	{
		return this.maxConcurrentScansPerNode;
	}

	public void setMaxConcurrentScansPerNode(int maxConcurrentScansPerNode)
	{
		this.maxConcurrentScansPerNode = maxConcurrentScansPerNode;
	}

	@JsonProperty
	public long getRevision()
	{
		return this.revision;
	}

	public void setRevision(long revision)
	{
		this.revision = revision;
	}

	@JsonProperty
	public long getScanFrom()
	{
		return this.scanFrom;
	}

	public void setScanFrom(long scanFrom)
	{
		this.scanFrom = scanFrom;
	}

}
