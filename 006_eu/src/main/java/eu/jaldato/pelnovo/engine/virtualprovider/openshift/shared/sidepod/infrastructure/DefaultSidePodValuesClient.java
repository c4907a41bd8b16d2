/*
 * Supplies side pod settings read from node properties: image, staging volume size, CPU and memory
 * requests and limits, and tolerations. It also generates a pod name and derives the staging
 * volume name from it. Each getter calls the fetcher on every call, and getName returns a new
 * random name each time, so callers must keep the name they later pass to getStagingVolumeName.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import eu.jaldato.pelnovo.engine.common.properties.NodePropertiesFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure.exception.SidePodValuesClientException;

import io.fabric8.kubernetes.api.model.Toleration;

import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

import static eu.jaldato.pelnovo.engine.common.properties.NodeProperty.OPENSHIFT_VIRTUALIZATION_SIDEPOD_IMAGE;
import static eu.jaldato.pelnovo.engine.common.properties.NodeProperty.OPENSHIFT_VIRTUALIZATION_SIDEPOD_LIMITS_CPU;
import static eu.jaldato.pelnovo.engine.common.properties.NodeProperty.OPENSHIFT_VIRTUALIZATION_SIDEPOD_LIMITS_MEMORY;
import static eu.jaldato.pelnovo.engine.common.properties.NodeProperty.OPENSHIFT_VIRTUALIZATION_SIDEPOD_REQUESTS_CPU;
import static eu.jaldato.pelnovo.engine.common.properties.NodeProperty.OPENSHIFT_VIRTUALIZATION_SIDEPOD_REQUESTS_MEMORY;
import static eu.jaldato.pelnovo.engine.common.properties.NodeProperty.OPENSHIFT_VIRTUALIZATION_SIDEPOD_STAGING_SIZE;
import static eu.jaldato.pelnovo.engine.common.properties.NodeProperty.OPENSHIFT_VIRTUALIZATION_SIDEPOD_TOLERATIONS;

public class DefaultSidePodValuesClient implements SidePodValuesClient {

    private static final String QUAY_IMAGE_NAME = "quay.io/jaldato/sbr-openshift-virtualization-plugin";
    /**
     * Tag that replaces any tag on a configured image from the repository above.
     */
    private static final String CURRENT_IMAGE_TAG = "20260610-ubi9";

    private final NodePropertiesFetcher nodePropertiesFetcher;

    @Override
    public String getName() {
        // Keeps the first dash-separated group of a random UUID, which is eight hex characters,
        // giving names such as "sidepod-1a2b3c4d".
        return String.format("sidepod-%s", UUID.randomUUID().toString().split("-")[0]);
    }

    @Override
    public String getImageName() {
        String image = nodePropertiesFetcher.getProperty(OPENSHIFT_VIRTUALIZATION_SIDEPOD_IMAGE);

        // A configured image that names this repository, with any tag or none, is rewritten to the
        // repository plus the pinned tag. Any other value, including blank or null, is returned
        // unchanged.
        if (StringUtils.isNotBlank(image) && image.contains(QUAY_IMAGE_NAME))
            return String.format("%s:%s", QUAY_IMAGE_NAME, CURRENT_IMAGE_TAG);

        return image;
    }

    @Override
    public VolumeSize getStagingSize() {
        String size = nodePropertiesFetcher.getProperty(OPENSHIFT_VIRTUALIZATION_SIDEPOD_STAGING_SIZE);

        // The raw property goes straight into a Quantity, so it follows Kubernetes quantity syntax
        // such as "10Gi".
        return VolumeSize.of(size);
    }

    @Override
    public String getStagingVolumeName(String sidepodName) {
        // For "sidepod-1a2b3c4d" this gives "sidepod-1a2b3c4d-staging".
        return String.format("%s-staging", sidepodName);
    }

    @Override
    public SidePodResources getResources() {
        String requestsCpu = nodePropertiesFetcher.getProperty(OPENSHIFT_VIRTUALIZATION_SIDEPOD_REQUESTS_CPU);
        String limitsCpu = nodePropertiesFetcher.getProperty(OPENSHIFT_VIRTUALIZATION_SIDEPOD_LIMITS_CPU);

        String requestsMemory = nodePropertiesFetcher.getProperty(OPENSHIFT_VIRTUALIZATION_SIDEPOD_REQUESTS_MEMORY);
        String limitsMemory = nodePropertiesFetcher.getProperty(OPENSHIFT_VIRTUALIZATION_SIDEPOD_LIMITS_MEMORY);

        // Blank values are allowed here; SidePodResources turns each one into an absent entry.
        return SidePodResources.of(requestsCpu, limitsCpu, requestsMemory, limitsMemory);
    }

    @Override
    public List<Toleration> getTolerations() {
        String tolerations = nodePropertiesFetcher.getProperty(OPENSHIFT_VIRTUALIZATION_SIDEPOD_TOLERATIONS);

        // A blank or missing property means no tolerations rather than an error.
        if (StringUtils.isBlank(tolerations))
            return List.of();

        try {
            // Expects a JSON array of toleration objects. The anonymous TypeToken subclass keeps
            // the generic element type, so Gson builds Toleration instances rather than maps.
            return new Gson().fromJson(
                    tolerations,
                    new TypeToken<List<Toleration>>() {
                    }.getType()
            );
        } catch (Exception e) {
            // Any parse failure, such as malformed JSON, is rethrown wrapped, with the cause kept.
            throw new SidePodValuesClientException("Failed to parse side pod tolerations", e);
        }
    }

    public static DefaultSidePodValuesClient of() {
        NodePropertiesFetcher nodePropertiesFetcher = new NodePropertiesFetcher();

        return new DefaultSidePodValuesClient(nodePropertiesFetcher);
    }

    private DefaultSidePodValuesClient(NodePropertiesFetcher nodePropertiesFetcher) {
        this.nodePropertiesFetcher = nodePropertiesFetcher;
    }
}
