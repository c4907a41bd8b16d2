/*
 * Wraps OpenStack image service v2 calls: fetching, downloading, marker-paged listing, lookup by
 * hash and upload of restored image files. Each call takes the client from the factory at call
 * time. VM disks come from the repository, not from OpenStack. An upload prepares the file through
 * the upload helper, closes it when done, sends the payload under the prepared image's id, then
 * re-reads the image to report its size to the progress monitor.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.api.repository.OpenstackRepository;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.upload.OpenstackImageUploadUtil;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.upload.PreparedImageForUpload;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.util.PaginationParam;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.ImageUploadException;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.glance.RestoredImageFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;

import java.io.File;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.common.Payload;
import org.openstack4j.model.image.v2.Image;

public class OpenStackImageApi {

    private static final Logger LOGGER = LogManager.getLogger();

    private final OpenStackApiFactory apiFactory;
    private final OpenStackServerApi serverApi;
    private final OpenstackImageUploadUtil imageUploadUtil;
    /**
     * Page size used by listAll; a page holding exactly this many images triggers a request for
     * the next page.
     */
    private final int defaultLimit;
    private final OpenstackRepository repository;

    public OpenStackImageApi(OpenStackApiFactory apiFactory, int defaultLimit, OpenstackRepository repository) {
        this.apiFactory = apiFactory;
        this.serverApi = apiFactory.createServerApi();
        this.imageUploadUtil = new OpenstackImageUploadUtil(apiFactory);
        this.defaultLimit = defaultLimit;
        this.repository = repository;
    }

    /**
     * Reads stored disks of Glance type from the repository by the VM's GUID, while the log line
     * shows the VM's UUID.
     */
    public List<VirtualMachineDisk> fetchAsVmDisks(VirtualMachine vm) {
        LOGGER.info("Fetching images as vm disk in server id: {}", vm.getUuid());
        return repository.getVmDisk(vm.getGuid(), VirtualMachineDiskType.OPENSTACK_GLANCE);
    }

    /**
     * A null SDK response becomes an empty Optional; exceptions from the client reach the caller
     * unchanged.
     */
    public Optional<ActionResponse> download(String imageId, File outputFile) {
        ActionResponse response = client().imagesV2().download(imageId, outputFile);
        return Optional.ofNullable(response);
    }

    public Optional<Image> fetch(String imageUuid) {
        Image image = client().imagesV2().get(imageUuid);
        return Optional.ofNullable(image);
    }

    /**
     * Pages through every image and returns the first whose os_hash_value property equals the
     * expected value, or empty if none does.
     */
    public Optional<Image> findByHashValue(String hashValueExpected) {
        return listAll().stream()
                .filter(image -> isSameHashValue(image, hashValueExpected))
                .map(image -> image)
                .findFirst();
    }

    private boolean isSameHashValue(Image image, String hashValueExpected) {
        String hashValueOfImage = image.getAdditionalPropertyValue("os_hash_value");
        // An image whose hash property is missing or blank never matches, even when the expected
        // value is blank too.
        if (StringUtils.isBlank(hashValueOfImage)) return false;

        return hashValueOfImage.equals(hashValueExpected);
    }

    public List<? extends Image> listAll() {
        return list(this.defaultLimit, Collections.emptyMap());
    }

    /**
     * Keeps requesting while a page comes back full, passing the id of that page's last image as
     * the marker. Example: limit 100 with 230 images gives pages of 100, 100 and 30 and stops
     * after the third request; with exactly 200 images, a third request returns nothing and ends
     * the loop. The limit must be above zero, because at zero even an empty page counts as full.
     */
    public List<? extends Image> list(int limit, Map<String, String> params) {
        PaginationParam paginationParam = new PaginationParam(params);

        // Later pages are appended to this first list with addAll, so the list the SDK returns
        // must accept additions.
        List<Image> totalList = (List<Image>) list(paginationParam.create(limit));
        List<? extends Image> currentList = totalList;

        while (currentList.size() == limit) {
            currentList = list(paginationParam.create(limit, currentList.get(limit - 1).getId()));
            totalList.addAll(currentList);
        }
        return totalList;
    }


    /**
     * Sends a single request with no paging; the params go to the SDK unchanged.
     */
    public List<? extends Image> list(Map<String, String> params) {
        return client().imagesV2().list(params);
    }


    /**
     * Does the same lookup as fetch but returns the SDK result without an Optional.
     */
    public Image get(String imageUuid) {
        return client().imagesV2().get(imageUuid);
    }

    public ActionResponse upload(String imageId, Payload<?> payload, Image image) {
        LOGGER.info("Uploading image {}", image.getName());
        return client().imagesV2().upload(imageId, payload, image);
    }

    /**
     * Try-with-resources closes the prepared image whether the upload succeeds or fails. Any
     * failure is rethrown wrapped in ImageUploadException with its cause kept, including the
     * ImageUploadException from a rejected upload, which ends up wrapped a second time.
     */
    public Image upload(RestoredImageFile restoredImageFile, AbstractProgressMonitor progressMonitor) {
        try (PreparedImageForUpload imageForUpload = imageUploadUtil.prepareImageForUpload(restoredImageFile)) {
            return upload(imageForUpload, progressMonitor);
        } catch (Exception exception) {
            throw new ImageUploadException("Image could not have been uploaded.", exception);
        }
    }

    private Image upload(PreparedImageForUpload imageForUpload, AbstractProgressMonitor progressMonitor) {
        Image image = imageForUpload.getImage();
        Payload<InputStream> payload = imageForUpload.getPayload();
        // The prepared image's own id is the upload target, so the payload goes to the image
        // record the helper prepared.
        ActionResponse result = upload(image.getId(), payload, image);

        if (result.isSuccess()) {
            // Re-reads the image after a successful upload, so the size given to the progress
            // monitor is the one the service now reports.
            image = get(image.getId());
            progressMonitor.updateByteCount(image.getSize());
            return image;
        } else {
            throw new ImageUploadException("Image could not have been uploaded. Fault: " + result.getFault());
        }
    }

    private OpenStackSdkClient client() {
        return apiFactory.getClient();
    }
}
