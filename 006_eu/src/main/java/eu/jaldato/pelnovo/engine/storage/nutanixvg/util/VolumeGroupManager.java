/*
 * Manages volume groups through the v3 API: listing, retrieval, creation, deletion and editing of
 * the iSCSI attachment list. Updates follow a read-modify-write pattern. The current group is
 * retrieved, its spec is altered, and the spec is sent back with the retrieved api version and
 * metadata. Creation and deletion poll waitForStatusComplete until the group reports COMPLETE,
 * fails on ERROR, or times out. New groups either attach this host's initiator name from
 * IscsiInitiatorUtil, or are rebuilt from backup metadata for a restore, optionally renamed and
 * moved to a storage container from the registry.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.util;

import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.NutanixApi;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.exception.NutanixVGImportException;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.VGState;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common.VGMetadata;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common.VGSpec;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common.VGSpecAttachment;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common.VGSpecDisk;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common.VGSpecResources;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.create.CreateVGRequestV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.create.CreateVGResponseV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.list.ListVGRequestV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.list.ListVGResponseV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.retrieve.RetrieveVGResponseV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.update.UpdateVGRequestV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.update.UpdateVGResponseV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.metadata.VolumeGroupBackupMetadata;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VolumeGroupManager {

	private static final Logger LOGGER = LogManager.getLogger();
	private static final String VOLUME_GROUP_KIND = "volume_group";
	/**
	 * The status poll retrieves every 3000 ms for up to 30000 ms, roughly ten attempts.
	 */
	private static final long POLLING_INTERVAL = 3000;
	private static final long TIMEOUT = 30000;
	private final NutanixApi apiV3;

	public VolumeGroupManager(NutanixApi apiV3) {
		this.apiV3 = apiV3;
	}

	/**
	 * A negative offset, or a length of zero or less, is left unset in the request, so the API's
	 * own default applies to it.
	 */
	public ListVGResponseV3 list(int offset, int length) throws IOException {
		ListVGRequestV3 listVGRequest = new ListVGRequestV3();
		listVGRequest.setKind(VOLUME_GROUP_KIND);

		if (offset >= 0) {
			listVGRequest.setOffset(offset);
		}
		if (length > 0) {
			listVGRequest.setLength(length);
		}

		return apiV3.listVG(listVGRequest);
	}

	public ListVGResponseV3 list(int offset) throws IOException {
		// Passing 0 as length means no length is sent.
		return list(offset, 0);
	}

	public RetrieveVGResponseV3 retrieve(String volumeGroupUuid) throws IOException {
		return apiV3.retrieveVG(volumeGroupUuid);
	}

	/**
	 * A null uuid returns false without any API call. Otherwise all attachments are removed first.
	 * The group must then reach COMPLETE before the delete call is sent, and true is returned once
	 * that call returns without throwing.
	 */
	public boolean delete(String volumeGroupUuid) throws IOException {

		if (volumeGroupUuid == null) {
			return false;
		}

		deleteAttachments(volumeGroupUuid);
		waitForStatusComplete(volumeGroupUuid, "attachment deletion");
		apiV3.deleteVG(volumeGroupUuid);

		return true;
	}

	/**
	 * Runs the same three steps as delete for a non-null uuid and does nothing for null. The group
	 * is not checked for existence first, so a missing group surfaces from the retrieve call.
	 */
	public void deleteIfExists(String volumeGroupUuid) throws IOException {

		if (volumeGroupUuid != null) {
			deleteAttachments(volumeGroupUuid);
			waitForStatusComplete(volumeGroupUuid, "attachment deletion");
			apiV3.deleteVG(volumeGroupUuid);
		}
	}

	/**
	 * Throws before any API call if the initiator name cannot be read. The request carries exactly
	 * one attachment, for this host's initiator, so the new group is reachable over iSCSI from
	 * here.
	 */
	public String create(String name) throws IOException {
		String initiatorName = IscsiInitiatorUtil.getInitiatorName();

		VGMetadata vgMetadata = new VGMetadata();
		vgMetadata.setKind(VOLUME_GROUP_KIND);

		VGSpecAttachment vgSpecAttachment = new VGSpecAttachment();
		vgSpecAttachment.setIscsiInitiatorName(initiatorName);
		List<VGSpecAttachment> vgSpecAttachments = Collections.singletonList(vgSpecAttachment);

		VGSpecResources resources = new VGSpecResources();
		resources.setAttachmentList(vgSpecAttachments);

		VGSpec vgSpec = new VGSpec();
		vgSpec.setResources(resources);
		vgSpec.setName(name);

		CreateVGRequestV3 createVGRequest = new CreateVGRequestV3();
		createVGRequest.setMetadata(vgMetadata);
		createVGRequest.setSpec(vgSpec);

		return create(createVGRequest);
	}

	public String create(VolumeGroupBackupMetadata metadata, boolean isInitiatorNamePresent, String initiatorName,
						 String restoredVgName, NameAndGuid restoreStoragePool) throws IOException {
		CreateVGRequestV3 createVGRequest = getCreateRequestFromMetadata(metadata, isInitiatorNamePresent, initiatorName,
				restoredVgName, restoreStoragePool);

		return create(createVGRequest);
	}

	/**
	 * The uuid comes from the create response's metadata, and it is returned only after the group
	 * reaches COMPLETE. An ERROR state or the timeout throws ExternalAPIException instead.
	 */
	public String create(CreateVGRequestV3 createVGRequest) throws IOException {
		CreateVGResponseV3 createVGResponse = apiV3.createVG(createVGRequest);

		String volumeGroupUuid = createVGResponse.getMetadata().getUuid();
		waitForStatusComplete(volumeGroupUuid, "creation");
		return volumeGroupUuid;
	}

	/**
	 * Clears the retrieved attachment list in place and sends the whole spec back, so every
	 * initiator loses access. The retrieved list must therefore be mutable. No wait happens here;
	 * callers pair it with waitForStatusComplete.
	 */
	private UpdateVGResponseV3 deleteAttachments(String volumeGroupUuid) throws IOException {
		RetrieveVGResponseV3 getVolumeGroupResponse = retrieve(volumeGroupUuid);

		UpdateVGRequestV3 updateVGRequest = new UpdateVGRequestV3();
		updateVGRequest.setApiVersion(getVolumeGroupResponse.getApiVersion());
		updateVGRequest.setMetadata(getVolumeGroupResponse.getMetadata());
		VGSpec spec = getVolumeGroupResponse.getSpec();
		spec.getResources().getAttachmentList().clear();
		updateVGRequest.setSpec(spec);

		return apiV3.updateVG(volumeGroupUuid, updateVGRequest);
	}

	public UpdateVGResponseV3 deleteAttachmentsAndWait(String volumeGroupUuid) throws IOException {
		UpdateVGResponseV3 response = deleteAttachments(volumeGroupUuid);
		waitForStatusComplete(volumeGroupUuid, "attachments deletion");
		return response;
	}

	/**
	 * Keeps every attachment whose initiator name differs from the given one. StringUtils.equals
	 * treats two nulls as equal, so a null argument removes attachments that have no initiator
	 * name. The call returns without waiting for completion.
	 */
	public UpdateVGResponseV3 deleteAttachment(String volumeGroupUuid, String iscsiInitiatorName) throws IOException {
		RetrieveVGResponseV3 getVolumeGroupResponse = retrieve(volumeGroupUuid);

		UpdateVGRequestV3 updateVGRequest = new UpdateVGRequestV3();
		updateVGRequest.setApiVersion(getVolumeGroupResponse.getApiVersion());
		updateVGRequest.setMetadata(getVolumeGroupResponse.getMetadata());
		updateVGRequest.setSpec(getVolumeGroupResponse.getSpec());

		List<VGSpecAttachment> filteredAttachmentList = updateVGRequest.getSpec().getResources().getAttachmentList()
				.stream()
				.filter(vgSpecAttachment -> !StringUtils.equals(vgSpecAttachment.getIscsiInitiatorName(), iscsiInitiatorName))
				.collect(Collectors.toList());
		updateVGRequest.getSpec().getResources().setAttachmentList(filteredAttachmentList);

		return apiV3.updateVG(volumeGroupUuid, updateVGRequest);
	}

	/**
	 * Replaces the attachment list outright rather than appending, and does so on the caller's
	 * response object, which is changed as a side effect. The target uuid is read from that
	 * response's metadata.
	 */
	public UpdateVGResponseV3 addAttachments(RetrieveVGResponseV3 getVolumeGroupResponse,
						   List<VGSpecAttachment> vgSpecAttachments) throws IOException {
		UpdateVGRequestV3 updateVGRequest = new UpdateVGRequestV3();
		updateVGRequest.setApiVersion(getVolumeGroupResponse.getApiVersion());
		updateVGRequest.setMetadata(getVolumeGroupResponse.getMetadata());
		VGSpec spec = getVolumeGroupResponse.getSpec();
		spec.getResources().setAttachmentList(vgSpecAttachments);
		updateVGRequest.setSpec(spec);

		return apiV3.updateVG(getVolumeGroupResponse.getMetadata().getUuid(), updateVGRequest);
	}

	/**
	 * Reuses the spec and metadata objects held by the backup metadata and edits them in place, so
	 * the metadata object reflects these changes afterwards.
	 */
	private CreateVGRequestV3 getCreateRequestFromMetadata(VolumeGroupBackupMetadata metadata,
														   boolean isInitiatorNamePresent, String initiatorName,
														   String renameTo, NameAndGuid restoreStoragePoolVolumes) {
		CreateVGRequestV3 createVGRequest = new CreateVGRequestV3();

		createVGRequest.setSpec(metadata.getSpec());
		createVGRequest.setApiVersion(metadata.getApiVersion());
		createVGRequest.setMetadata(metadata.getMetadata());

		// Timestamps, spec hash and uuid are cleared so the request describes a new group instead
		// of the one the backup was taken from.
		createVGRequest.getMetadata().setLastUpdateTime(null);
		createVGRequest.getMetadata().setCreationTime(null);
		createVGRequest.getMetadata().setSpecHash(null);
		createVGRequest.getMetadata().setUuid(null);

		// Attachments that point at a VM are dropped; only initiator-name attachments survive into
		// the new group.
		createVGRequest.getSpec().getResources().setAttachmentList(metadata.getSpec().getResources().getAttachmentList()
				.stream()
				.filter(att -> att.getVmReference() == null)
				.collect(Collectors.toList()));

		// When the caller reports that the host's initiator is not already among the attachments,
		// it is appended so this host can reach the restored group.
		if (!isInitiatorNamePresent) {
			VGSpecAttachment attachment = new VGSpecAttachment();
			attachment.setIscsiInitiatorName(initiatorName);
			createVGRequest.getSpec().getResources().getAttachmentList().add(attachment);
		}

		// Renaming also clears the iSCSI target prefix, and the new name is set on both spec and
		// metadata.
		if (renameTo != null) {
			createVGRequest.getSpec().getResources().setIscsiTargetPrefix(null);
			createVGRequest.getSpec().setName(renameTo);
			createVGRequest.getMetadata().setName(renameTo);
		}

		// The storage pool is looked up by guid among the pools in the registry, and its uuid
		// becomes the storage container of every disk in the spec. An unknown guid throws
		// NutanixVGImportException before any API call.
		if (restoreStoragePoolVolumes != null) {
			String storagePoolGuid = restoreStoragePoolVolumes.getGuid();
			StoragePool storagePool = Registry.repo().storagePool().list()
					.stream()
					.filter(volume -> volume.getGuid().equals(storagePoolGuid))
					.findFirst()
					.orElseThrow(() -> new NutanixVGImportException("Storage pool with guid " + storagePoolGuid + " not found"));

			for (VGSpecDisk vgSpecDisk : createVGRequest.getSpec().getResources().getDiskList()) {
				vgSpecDisk.setStorageContainerUuid(storagePool.getUuid());
			}
		}

		return createVGRequest;
	}

	/**
	 * Each pass retrieves the group. COMPLETE returns that response, and ERROR throws at once. Any
	 * other state sleeps for the polling interval and retries until the 30-second deadline passes.
	 * The operation text appears only in log and exception messages.
	 */
	public RetrieveVGResponseV3 waitForStatusComplete(String volumeGroupUuid, String operation) throws IOException {

		long timeout = System.currentTimeMillis() + TIMEOUT;
		while (System.currentTimeMillis() < timeout) {
			RetrieveVGResponseV3 vg = retrieve(volumeGroupUuid);

			if (vg.getStatus().getState() == VGState.COMPLETE) {
				LOGGER.info("Volume group {} completed", operation);
				return vg;
			} else if (vg.getStatus().getState() == VGState.ERROR) {
				throw new ExternalAPIException("Error occurred during volume group " + operation);
			} else {
				try {
					LOGGER.debug("Waiting for volume group {}", operation);
					Thread.sleep(POLLING_INTERVAL);
				} catch (InterruptedException e) {
					// Restores the interrupt flag before rethrowing as ExternalAPIException, so
					// the interruption is not lost to callers.
					Thread.currentThread().interrupt();
					throw new ExternalAPIException(e);
				}
			}
		}
		throw new ExternalAPIException("Timeout waiting for volume group " + operation);
	}
}
