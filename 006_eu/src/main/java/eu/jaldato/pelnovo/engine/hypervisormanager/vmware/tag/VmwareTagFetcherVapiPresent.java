/*
 * Reads the vSphere tags attached to VMs through the vAPI tagging services and returns their
 * names, optionally limited to one tag category from the hypervisor manager's stored VMware
 * settings. Construction logs in, creates the tag, tag-association and category stubs, and caches
 * the category list. If construction throws, the half-open session is logged out before the
 * exception propagates. Single-VM and batch lookups both list attached tag ids, resolve each id to
 * a TagModel, keep those in the configured category and map them to names. A vAPI call that fails
 * with ApiError rebuilds the whole session once and repeats; close logs out.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.vmware.tag;

import com.vmware.cis.tagging.Category;
import com.vmware.cis.tagging.CategoryModel;
import com.vmware.cis.tagging.Tag;
import com.vmware.cis.tagging.TagAssociation;
import com.vmware.cis.tagging.TagAssociationTypes;
import com.vmware.cis.tagging.TagModel;
import com.vmware.vapi.bindings.ApiError;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.protocol.HttpConfiguration;
import com.vmware.vapi.std.DynamicID;
import com.vmware.vim25.ManagedObjectReference;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.vmware.certificate.VmwareVApiSSLConfigurationProvider;
import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.VApiCommand;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.CollectionsUtil;
import eu.jaldato.pelnovo.engine.util.MapUtil;

import featuretoggle.FeatureToggleDefinitions;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VmwareTagFetcherVapiPresent implements VmwareTagFetcher {
    private static final Logger log = LogManager.getLogger(VmwareTagFetcherVapiPresent.class);

    /**
     * Chunk size handed to CollectionsUtil.splitIntoChunksOf, so each listAttachedTagsOnObjects
     * request covers at most this many VMs.
     */
    private static final int VM_BATCH_MAX_SIZE = 2000;

    private final HypervisorManager hvm;
    private final Task task;
    /**
     * The stubs, the category list and the session are all replaced together by init, so after a
     * retry every later call goes through the new session.
     */
    private Tag tagService;
    private TagAssociation tagAssociationService;

    private Category categoryService;
    /**
     * Holds the empty string when no category is configured, and isTagBelongsToCategory then lets
     * every tag through.
     */
    private String categoryNameFromConfig;
    private List<CategoryModel> categories;
    private VapiAuthentication vApiAuth;

    public VmwareTagFetcherVapiPresent(final HypervisorManager hvm, Task task) {
        this.hvm = hvm;
        this.task = task;
        try {
            init();
        } catch (RuntimeException e) {
            logoutQuietly();
            throw e;
        }
    }

    /**
     * Logout failures are only logged so they never hide the exception that led here; before the
     * first login there is nothing to close.
     */
    private void logoutQuietly() {
        if (vApiAuth == null) {
            return;
        }
        try {
            vApiAuth.logout();
        } catch (Exception e) {
            log.warn("Error while logging out from HVM (looking for VM tags)", e);
        }
    }

    private String getTagCategoryFromNodeConfig() {
        // Reads the settings from the registry by guid rather than from hvm, so every init picks
        // up the currently stored category; a null category becomes "".
        return Optional.ofNullable(Registry.repo().hypervisorManager().get(hvm.getGuid()).getVmwareSettings().getVmwareTagCategory()).orElse("");
    }

    @Override
    public List<String> fetchVmTags(ManagedObjectReference vmMoRef) {
        log.info("Fetching tags...");
        // The VM reference becomes a DynamicID with the same type and value, and each attached tag
        // id then costs one separate tag get call.
        return listAttachedTagsAndRetryOnceIfFailed(new DynamicID(vmMoRef.getType(),vmMoRef.getValue()))
                .stream()
                .map(this::fetchTag)
                .filter(this::isTagBelongsToCategory)
                .map(TagModel::getName)
                .collect(Collectors.toList());
    }

    private List<String> listAttachedTagsAndRetryOnceIfFailed(DynamicID dynamicId) {
        try {
            return tagAssociationService.listAttachedTags(dynamicId);
        } catch (ApiError e) {
            log.warn("Error when attempting to list attached tags for dynamic id: {}. Reinitializing connection and retrying", dynamicId, e);
            // Rebuilding the session also re-reads the category setting and the category list; a
            // second failure propagates to the caller.
            init();
            return tagAssociationService.listAttachedTags(dynamicId);
        }
    }

    /**
     * Works in three passes: tag ids per VM across all chunks, then one get per distinct tag id,
     * then names per VM. Three VMs sharing tag t1 cause a single fetch of t1.
     */
    @Override public Map<ManagedObjectReference, List<String>> fetchTagNamesForVMSetSplitIntoChunks(Set<ManagedObjectReference> vmMoRefs) {
        Map<ManagedObjectReference, List<String>> tagIdsByVmMoRefs = fetchTagIdsForVMSetSplitIntoChunks(vmMoRefs);
        Map<String, TagModel> tagModelsByTagIds = getTagModelsByTagIds(tagIdsByVmMoRefs);
        return tagIdsByVmMoRefs.entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey, entry -> getTagNamesForOneVM(entry.getValue(), tagModelsByTagIds)));
    }

    private Map<ManagedObjectReference, List<String>> fetchTagIdsForVms(Collection<ManagedObjectReference> vmMoRefs) {
        Map<DynamicID, ManagedObjectReference> dynamicIdToVmMoRef = vmMoRefs.stream()
                .collect(Collectors.toMap(vmMoRef -> new DynamicID(vmMoRef.getType(), vmMoRef.getValue()), Function.identity()));
        return listAttachedTagsOnObjectsAndRetryOnceIfFailed(new ArrayList<>(dynamicIdToVmMoRef.keySet()))
                .stream()
                .collect(Collectors.toMap(d -> dynamicIdToVmMoRef.get(d.getObjectId()), TagAssociationTypes.ObjectToTags::getTagIds));
    }

    private List<TagAssociationTypes.ObjectToTags> listAttachedTagsOnObjectsAndRetryOnceIfFailed(List<DynamicID> dynamicIds) {
        try {
            return tagAssociationService.listAttachedTagsOnObjects(dynamicIds);
        } catch (ApiError e) {
            log.warn("Error when attempting to list attached tags on objects. Reinitializing connection and retrying", e);
            init();
            return tagAssociationService.listAttachedTagsOnObjects(dynamicIds);
        }
    }

    private Map<ManagedObjectReference, List<String>> fetchTagIdsForVMSetSplitIntoChunks(Set<ManagedObjectReference> vmMoRefs) {
        Collection<List<ManagedObjectReference>> vmMoRefChunks = CollectionsUtil.splitIntoChunksOf(VM_BATCH_MAX_SIZE, vmMoRefs);
        // Per-chunk maps are merged into one; Collectors.toMap throws IllegalStateException if the
        // same reference turns up in two chunks.
        return vmMoRefChunks.stream()
                .flatMap(vmListChunk -> fetchTagIdsForVms(vmListChunk).entrySet().stream())
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    private Map<String, TagModel> getTagModelsByTagIds(Map<ManagedObjectReference, List<String>> tagIdsByVmMoRefs) {
        // Collapses the ids of all VMs into one set, so each tag is fetched only once however many
        // VMs carry it.
        Set<String> tagIds = MapUtil.getFlatValueSet(tagIdsByVmMoRefs);
        return tagIds.stream()
                .collect(Collectors.toMap(Function.identity(), this::fetchTag));
    }

    private List<String> getTagNamesForOneVM(List<String> tagIds, Map<String, TagModel> tagModelsByTagIds) {
        return tagIds.stream()
                .map(tagModelsByTagIds::get)
                .filter(this::isTagBelongsToCategory)
                .map(TagModel::getName)
                .collect(Collectors.toList());
    }

    private boolean isTagBelongsToCategory(TagModel tag) {
        if (StringUtils.isEmpty(categoryNameFromConfig)) {
            return true;
        }
        // If no cached category has the configured name, getCategoryId yields "", so only a tag
        // whose category id equals "" would pass.
        return tag.getCategoryId().equals(getCategoryId());
    }

    /**
     * Recomputed for every tag by a linear scan of the cached list; when several categories share
     * the name, the first one listed wins.
     */
    private String getCategoryId() {
        return categories.stream()
                .filter(category -> category.getName().equals(categoryNameFromConfig))
                .map(CategoryModel::getId)
                .findFirst()
                .orElse("");
    }

    /**
     * One list call for the ids plus one get call per category.
     */
    private List<CategoryModel> fetchCategoriesNamesAndIds() {
        return categoryService.list().stream()
                .map(categoryService::get)
                .collect(Collectors.toList());
    }

    private void init() {
        // Order matters: the old session is logged out before the new login, the stubs need the
        // new stub configuration, and categories are fetched last because that needs
        // categoryService.
        categoryNameFromConfig = getTagCategoryFromNodeConfig();

        logoutQuietly();
        vApiAuth = new VapiAuthentication();
        HttpConfiguration httpConfig = buildHttpConfiguration();
        StubConfiguration sessionStubConfig = getStubConfiguration(hvm, vApiAuth, httpConfig);

        tagAssociationService = vApiAuth.getStubFactory().createStub(TagAssociation.class, sessionStubConfig);
        tagService = vApiAuth.getStubFactory().createStub(Tag.class, sessionStubConfig);
        categoryService = vApiAuth.getStubFactory().createStub(Category.class, sessionStubConfig);
        categories = fetchCategoriesNamesAndIds();
    }

    @Override
    public void close() {
        // vApiAuth is set whenever the constructor returned normally, since init assigns it before
        // anything that can fail afterwards.
        vApiAuth.logout();
    }

    private TagModel fetchTag(String tagId) {
        try {
            return tagService.get(tagId);
        } catch (ApiError e) {
            log.warn("Error when attempting to fetch a tag for id: {}. Reinitializing connection and retrying", tagId, e);
            init();
            return tagService.get(tagId);
        }
    }

    private StubConfiguration getStubConfiguration(final HypervisorManager hvm, final VapiAuthentication vApiAuthenticationHelper, HttpConfiguration httpConfig) {
        try {
            return vApiAuthenticationHelper.loginByUsernameAndPassword(hvm.getSshHost(), hvm.getUser(), hvm.getSshPassword(), httpConfig);
        } catch (final Exception e) {
            log.warn("Error while connecting to HVM (looking for VM tags)", e);
            // The original cause is only logged; the thrown ExternalAPIException carries the
            // message alone.
            throw new ExternalAPIException("Error while connecting to HVM (looking for VM tags)");
        }
    }

    private HttpConfiguration buildHttpConfiguration() {
        return new HttpConfiguration.Builder().setSslConfiguration(buildSslConfiguration()).getConfig();
    }

    private HttpConfiguration.SslConfiguration buildSslConfiguration() {
        return buildSslConfiguration(hvm, task);
    }

    /**
     * The three-argument overload takes the provider as a function, so the command-based path can
     * be swapped out; this one plugs in the production provider.
     */
    static HttpConfiguration.SslConfiguration buildSslConfiguration(final HypervisorManager hvm, final Task task) {
        return buildSslConfiguration(hvm, task, commandBasedConfigurationProvider -> VmwareVApiSSLConfigurationProvider.toProd().getVApiSSLConfiguration(commandBasedConfigurationProvider));
    }

    static HttpConfiguration.SslConfiguration buildSslConfiguration(final HypervisorManager hvm, final Task task, final Function<VApiCommand, HttpConfiguration.SslConfiguration> commandBasedConfigurationProvider) {
        // With the toggle on, the trust store path is used and the supplied provider is never
        // called.
        if (Registry.featureToggleClient().isEnabled(FeatureToggleDefinitions.NEW_CERTIFICATE_HANDLING_CONFIGURATION_REMAINING_PLATFORMS)) {
            return buildSslConfigurationUsingNewestCertificateHandlingConfiguration(hvm, task);
        }

        // The command carries the manager guid, certificate chain source type, a fixed true flag,
        // the manager URL, the task's trusted certificate creation times and the trust-all
        // setting.
        return commandBasedConfigurationProvider.apply(VApiCommand.create(hvm.getGuid(), hvm.getCertificateChainSourceType(), true, hvm.getUrl().toString(), task.getTrustedCertificateCreationTimesSet(), hvm.isTrustAllCerts()));
    }

    private static HttpConfiguration.SslConfiguration buildSslConfigurationUsingNewestCertificateHandlingConfiguration(final HypervisorManager hvm, final Task task) {
        final HttpsCertificateSource certificateSource = HttpsCertificateSource.certSource(task, hvm, List.of(hvm.getUrl().toString()), true);
        final KeyStore trustStore = Registry.certificate().getInMemoryTrustStore(certificateSource);

        final HttpConfiguration.SslConfiguration.Builder builder = new HttpConfiguration.SslConfiguration.Builder();
        // Trust-all turns off both certificate validation and hostname verification; otherwise the
        // in-memory trust store built for the manager URL decides which certificates are accepted.
        if (hvm.isTrustAllCerts()) {
            builder.disableCertificateValidation().disableHostnameVerification();
        } else {
            builder.setTrustStore(trustStore);
        }

        return builder.getConfig();
    }
}
