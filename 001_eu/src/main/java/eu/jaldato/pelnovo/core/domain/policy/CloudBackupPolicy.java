/*
 * Describes a backup policy for cloud entities: its rules, the cloud features it asks for, and the
 * cloud users, sites, groups and teams it covers, plus retry, time-range and mailing-list
 * settings. The hand-written getters replace the ones Lombok would generate. They return fresh
 * lists built from the stored API references rather than the stored lists themselves.
 */
package eu.jaldato.pelnovo.core.domain.policy;

import eu.jaldato.pelnovo.core.domain.protectedentities.CloudProtectedEntity;
import eu.jaldato.pelnovo.core.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.core.dto.EnumNameAndDescription;
import eu.jaldato.pelnovo.core.dto.NameGuidAndType;
import eu.jaldato.pelnovo.core.enums.CloudFeature;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;

import io.swagger.client.model.NameAndGuid;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CloudBackupPolicy extends Policy<CloudBackupRule> {

	private List<EnumNameAndDescription> cloudFeatures = new ArrayList<>();
	private Set<CloudBackupRule> rules = new HashSet<>();
	private List<NameAndGuid> cloudUsers = new ArrayList<>();
	private List<NameAndGuid> cloudSites = new ArrayList<>();
	private List<NameAndGuid> cloudGroups = new ArrayList<>();
	private List<NameAndGuid> cloudTeams = new ArrayList<>();
	private Integer objectsTimeRange;
	private Integer backupRetryCount;
	private NameAndGuid mailingList;

	@Override
	public Set<CloudBackupRule> getRules() {
		return rules;
	}

	/**
	 * Builds a new list on each call and tags every stored reference with CLOUD_USER, so changes
	 * to the returned list do not reach the field. The site, group and teams getters below work
	 * the same way with their own entity type.
	 */
	public List<NameGuidAndType> getCloudUsers() {
		return cloudUsers.stream()
				.map(user -> new NameGuidAndType(user.getGuid(), user.getName(), ProtectedEntityType.CLOUD_USER))
				.collect(Collectors.toList());
	}

	public List<NameGuidAndType> getCloudSites() {
		return cloudSites.stream()
				.map(site -> new NameGuidAndType(site.getGuid(), site.getName(), ProtectedEntityType.CLOUD_SITE))
				.collect(Collectors.toList());
	}

	public List<NameGuidAndType> getCloudGroups() {
		return cloudGroups.stream()
				.map(group -> new NameGuidAndType(group.getGuid(), group.getName(), ProtectedEntityType.CLOUD_GROUP))
				.collect(Collectors.toList());
	}

	public List<NameGuidAndType> getCloudTeams() {
		return cloudTeams.stream()
				.map(team -> new NameGuidAndType(team.getGuid(), team.getName(), ProtectedEntityType.CLOUD_TEAMS))
				.collect(Collectors.toList());
	}

	/**
	 * Uses exact class equality, so only CloudProtectedEntity itself qualifies and a subclass does
	 * not.
	 */
	@Override
	public <P extends ProtectedEntity> boolean canBeAssignedToProtectedEntityOfClass(Class<P> clazz) {
		return clazz.equals(CloudProtectedEntity.class);
	}

	/**
	 * Looks each stored feature up by name in CloudFeature and keeps only the ones it resolves.
	 * Names for which the lookup returns null are dropped from the result.
	 */
	public List<EnumNameAndDescription> getCloudFeatures() {
		ArrayList<EnumNameAndDescription> cloudFeaturesList = new ArrayList<>();

		for (EnumNameAndDescription feature : cloudFeatures) {
			EnumNameAndDescription featureNameAndDescription = CloudFeature
					.getCloudFeatureEnumNameAndDescription(feature.getName());
			if (featureNameAndDescription != null)
				cloudFeaturesList.add(featureNameAndDescription);
		}
		return cloudFeaturesList;
	}
}
