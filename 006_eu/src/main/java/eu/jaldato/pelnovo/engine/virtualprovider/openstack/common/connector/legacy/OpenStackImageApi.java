/*
 * Wraps image operations against the image service: lookups by id, paginated and hash-based
 * listing, and downloads either to a file through the connector or as a stream through
 * GlanceDownloadClient. It also uploads restored image files and reports progress. A connector is
 * taken from the factory on each call, while the streaming client resolves its connector and HTTP
 * client on first open. Connector results in the internal action model are converted to the
 * openstack4j ActionResponse for callers.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy;

import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReader;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.upload.OpenstackImageUploadUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.upload.PreparedImageForUpload;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.util.PaginationParam;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.ImageUploadException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.OpenstackImportTransfer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.image.RestoredImageFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image.domain.ImageDataFromGlance;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image.domain.ImageExportGlanceApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image.domain.ImageId;

import java.io.File;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.common.Payload;
import org.openstack4j.model.image.v2.Image;

public class OpenStackImageApi implements ImageExportGlanceApi {
    private static final Logger LOGGER = LogManager.getLogger();
    private final OpenStackApiFactory apiFactory;
    private final OpenstackImageUploadUtil imageUploadUtil;
    private final int defaultLimit;
    private final OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository;
    private final GlanceDownloadClient glanceDownloadClient;

    /**
     * Builds the streaming client from factory method references, so no connector or HTTP client
     * is created for it until the first openDownload.
     */
    public OpenStackImageApi(OpenStackApiFactory apiFactory,
                             int defaultLimit,
                             OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository) {
        this.apiFactory = apiFactory;
        this.imageUploadUtil = new OpenstackImageUploadUtil(apiFactory, virtualMachineDiskRepository);
        this.defaultLimit = defaultLimit;
        this.virtualMachineDiskRepository = virtualMachineDiskRepository;
        this.glanceDownloadClient = GlanceDownloadClient.create(apiFactory::connector, apiFactory::createGlanceHttpClient);
    }

    /**
     * Package-private variant that takes a ready download client in place of the factory-built
     * one; everything else is set up the same way.
     */
    OpenStackImageApi(OpenStackApiFactory apiFactory,
                      int defaultLimit,
                      OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository,
                      GlanceDownloadClient glanceDownloadClient) {
        this.apiFactory = apiFactory;
        this.imageUploadUtil = new OpenstackImageUploadUtil(apiFactory, virtualMachineDiskRepository);
        this.defaultLimit = defaultLimit;
        this.virtualMachineDiskRepository = virtualMachineDiskRepository;
        this.glanceDownloadClient = glanceDownloadClient;
    }

    /**
     * Logs the VM uuid but queries disks by guid, limited to the OPENSTACK_GLANCE disk type.
     */
    public List<OpenstackVirtualMachineDisk> fetchAsVmDisks(OpenstackVirtualMachine vm) {
        LOGGER.info("Fetching images as vm disk in server id: {}", vm.getUuid());
        return virtualMachineDiskRepository.getByVmAndType(vm.getGuid(), VirtualMachineDiskType.OPENSTACK_GLANCE);
    }

    /**
     * A null connector response becomes an empty Optional; any other response is converted to the
     * openstack4j form.
     */
    public Optional<ActionResponse> download(String imageId, File outputFile) {
        var response = apiFactory.connector().image().download(imageId, outputFile);
        return Optional.ofNullable(response)
                .map(OpenStackImageApi::toLegacyResponse);
    }

    /**
     * The negative-size check runs before any HTTP request. The caller's size goes to the reader
     * as given, and this overload does not consult the Content-Length.
     */
    public BlockAccessReader openDownload(String imageId, long declaredSize) {
        if (declaredSize < 0) {
            throw new IllegalArgumentException("declared size cannot be negative");
        }
        return StreamedGlanceBlockAccessReader.open(glanceDownloadClient.open(imageId), declaredSize);
    }

    /**
     * Takes the size from the Content-Length and fails when it is absent or negative. If that
     * fails, the response is closed before the exception is rethrown, and any close error is
     * recorded as suppressed.
     */
    public OpenStackImageDownload openDownload(String imageId) {
        var response = glanceDownloadClient.open(imageId);
        long size;
        try {
            var contentLength = response.contentLength();
            if (contentLength.isEmpty()) {
                throw new ExternalAPIException("Glance image " + imageId + " download has no valid Content-Length");
            }
            size = contentLength.getAsLong();
        } catch (RuntimeException failure) {
            try {
                response.close();
            } catch (Exception closeFailure) {
                failure.addSuppressed(closeFailure);
            }
            throw failure;
        }
        return new OpenStackImageDownload(size,
                StreamedGlanceBlockAccessReader.open(response, size));
    }

    public Optional<Image> fetch(String imageUuid) {
        Image image = apiFactory.connector().image().getDetails(imageUuid);
        return Optional.ofNullable(image);
    }

    @Override
    public ImageDataFromGlance fetch(ImageId imageId) {
        Objects.requireNonNull(imageId, "Image ID is required");
        // A found result takes its uuid from the returned image's external id and its guid from
        // the request, so the caller's guid is kept.
        return Optional.ofNullable(apiFactory.connector().image().get(imageId.uuid()))
                .map(image -> ImageDataFromGlance.found(new ImageId(image.externalId(), imageId.guid()), image.size(), image.diskFormat()))
                .orElseGet(() -> ImageDataFromGlance.notFound(imageId));
    }

    /**
     * Scans the full paginated listing and returns the first image whose os_hash_value equals the
     * expected value. A null expected value never matches, because equals(null) is false.
     */
    public Optional<Image> findByHashValue(final String hashValueExpected) {
        return this.listAll().stream()
                .filter(image -> isSameHashValue(image, hashValueExpected))
                .map(Image.class::cast)
                .findFirst();
    }

    private boolean isSameHashValue(final Image image, final String hashValueExpected) {
        String hashValueOfImage = image.getAdditionalPropertyValue("os_hash_value");
        // Images whose property is missing or blank never match, even when the expected value is
        // blank too.
        if (StringUtils.isBlank(hashValueOfImage)) {
            return false;
        }
        return hashValueOfImage.equals(hashValueExpected);
    }

    public List<? extends Image> listAll() {
        return list(this.defaultLimit, Collections.emptyMap());
    }

    /**
     * Requests full pages until one comes back shorter than limit, and each next page is requested
     * with the last image's id. With 250 images and limit 100, pages of 100, 100 and 50 are
     * fetched and joined. With exactly 200, a third, empty page is requested to stop. limit must
     * be positive, since with 0 an empty first page counts as full and index -1 is read. The first
     * page's list is extended in place, so listDetails must return a modifiable list.
     */
    public List<? extends Image> list(int limit, Map<String, String> params) {
        PaginationParam paginationParam = new PaginationParam(params);
        List<Image> totalList = (List<Image>)this.list(paginationParam.create(limit));
        for (List<? extends Image> currentList = totalList; currentList.size() == limit; totalList.addAll(currentList)) {
            Image lastElement = currentList.get(limit - 1);
            currentList = this.list(paginationParam.create(limit, lastElement.getId()));
        }
        return totalList;
    }

    public List<? extends Image> list(Map<String, String> params) {
        return this.apiFactory.connector().image().listDetails(params);
    }

    public Image get(String imageUuid) {
        return this.apiFactory.connector().image().getDetails(imageUuid);
    }

    public ActionResponse upload(String imageId, Payload<?> payload, Image image) {
        LOGGER.info("Uploading image {}", image.getName());
        return toLegacyResponse(this.apiFactory.connector().image().upload(imageId, payload, image));
    }

    /**
     * The prepared image is closed by try-with-resources once the upload returns or fails. With a
     * transfer source, the final byte count goes through source.imageCompleted for this restored
     * file instead of straight to the monitor. Any exception, including an ImageUploadException
     * from the inner upload, is wrapped in a new ImageUploadException.
     */
    public Image upload(RestoredImageFile file, OpenstackProgressMonitor progressMonitor, OpenstackImportTransfer source) {
        try {
            try (PreparedImageForUpload prepared = this.imageUploadUtil.prepareImageForUpload(file, source)) {
                return upload(prepared, source == null ? progressMonitor :
                        bytes -> source.imageCompleted(file.getRestoredImageFile(), bytes, progressMonitor));
            }
        } catch (Exception failure) {
            throw new ImageUploadException("Image could not have been uploaded.", failure);
        }
    }

    /**
     * The image is read back only on success, so the size reported to the monitor, once, is the
     * one the service holds after the upload. A failed response throws with its fault.
     */
    private Image upload(PreparedImageForUpload imageForUpload, OpenstackProgressMonitor progressMonitor) {
        Image image = imageForUpload.image();
        Payload<InputStream> payload = imageForUpload.payload();
        ActionResponse result = upload(image.getId(), payload, image);
        if (result.isSuccess()) {
            image = this.get(image.getId());
            progressMonitor.updateByteCount(image.getSize());
            return image;
        }

        throw new ImageUploadException("Image could not have been uploaded. Fault: " + result.getFault());
    }

    /**
     * Keeps the code, and for failures also the fault. A null input maps to null, which download
     * turns into an empty Optional.
     */
    private static ActionResponse toLegacyResponse(
            eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.action.ActionResponse response) {
        if (response == null) {
            return null;
        }
        return response.isSuccess()
                ? ActionResponse.actionSuccess(response.getCode())
                : ActionResponse.actionFailed(response.getFault(), response.getCode());
    }
}
