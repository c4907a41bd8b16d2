/*
 * Holds the clusters returned by the Verge API as an immutable set and answers validity,
 * duplication and emptiness checks over it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.cluster;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeResponse;
import lombok.AllArgsConstructor;

import java.util.Set;
import java.util.stream.Collectors;

@AllArgsConstructor
public class VergeClusterListResponse implements VergeResponse {

  Set<VergeCluster> clusters;

  public static VergeClusterListResponse of(VergeCluster[] clusters) {
    if (clusters == null || clusters.length == 0)
      return new VergeClusterListResponse(Set.of());
    // Set.of throws IllegalArgumentException when two array elements are equal and
    // NullPointerException when an element is null.
    return new VergeClusterListResponse(Set.of(clusters));
  }

  @Override
  public boolean isValid() {
    return clusters.stream().noneMatch(cluster -> cluster.getId() == null || cluster.getName() == null);
  }

  @Override
  public boolean isDuplicated() {
    // Groups clusters by lower-cased id and counts each group; the ids "Ab" and "ab" form one
    // group of 2, so the result is true. A null id throws here, so isValid should pass first.
    return clusters.stream()
            .collect(
                    Collectors.groupingBy(cluster -> cluster.getId().toLowerCase(), Collectors.counting()))
            .values().stream()
            .anyMatch(counter -> counter > 1);
  }

  @Override
  public boolean isEmpty() {
    return clusters == null || clusters.isEmpty();
  }

  public Set<VergeCluster> getClusters() {
    return clusters;
  }
}
