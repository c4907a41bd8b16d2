/*
 * Carries a certificate-fetch failure with the hypervisor manager type, export/import modes and
 * task type, and rethrows it. throwExceptionIfNecessary always ends in a throw: it raises an
 * OpenstackInventorySyncException with a credentials hint for qualifying SSH-transfer inventory
 * syncs, otherwise the original exception.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.exceptionhandler.usecase.model;

import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.core.exception.CertificateFetcherException;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.exception.SshFingerprintMissingAuthenticationData;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenstackInventorySyncException;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.Value;
import lombok.With;
import lombok.experimental.FieldDefaults;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@FieldDefaults(level = AccessLevel.PRIVATE)
@With
@Value
@Builder
public class ThrowExceptionIfNecessaryCommand {
	private static final Logger log = LogManager.getLogger(ThrowExceptionIfNecessaryCommand.class);
	CertificateFetcherException exception;
	HypervisorManagerType hypervisorManagerType;
	VmExportImportMode hypervisorExportImportMode;
	VmExportImportMode hypervisorManagerExportImportMode;
	TaskType taskType;

	public void throwExceptionIfNecessary() {
		if (shouldThrowExceptionWithConfigInfoForOpenstack()) {
			throwMissingHypervisorPasswordInventorySyncException();
		}
		// Reached only when the condition above is false, because the call inside the if always
		// throws.
		throw exception;
	}

	private boolean isOpenstackOrVirtuozzoOrPlatform9() {
		return HypervisorManagerType.OPENSTACK.equals(hypervisorManagerType)
				|| HypervisorManagerType.VIRTUOZZO.equals(hypervisorManagerType)
				|| HypervisorManagerType.PLATFORM9.equals(hypervisorManagerType);
	}

	/**
	 * All four checks must hold, and short-circuiting means the cause is inspected only after
	 * manager type, task and SSH mode match.
	 */
	private boolean shouldThrowExceptionWithConfigInfoForOpenstack() {
		return isOpenstackOrVirtuozzoOrPlatform9()
				&& TaskType.INVENTORY_SYNC.equals(taskType)
				&& isSshTransferModeSet()
				&& isCausedByMissingUserOrPasswordException();
	}

	/**
	 * The hypervisor's own mode takes precedence, and the manager's mode counts only when the
	 * hypervisor mode is INHERIT or null. Example: null with manager SSH_TRANSFER gives true,
	 * while any other explicit hypervisor mode gives false.
	 */
	private boolean isSshTransferModeSet() {
		return VmExportImportMode.SSH_TRANSFER.equals(hypervisorExportImportMode)
				|| (
						(
								VmExportImportMode.INHERIT.equals(hypervisorExportImportMode)
								|| hypervisorExportImportMode == null
						)
						&& VmExportImportMode.SSH_TRANSFER.equals(hypervisorManagerExportImportMode)
				);
	}

	private void throwMissingHypervisorPasswordInventorySyncException() {
		throw new OpenstackInventorySyncException("If this is your first " +
				"Openstack inventory synchronization then this error is correct. " +
				"For Openstack SSH Transfer strategy we are requiring to fill " +
				"credentials for at least one hypervisor associated with Openstack.");
	}

	/**
	 * Checks only the direct cause, not deeper ones, and dereferences exception, so it must be
	 * non-null here.
	 */
	private boolean isCausedByMissingUserOrPasswordException() {
		return exception.getCause() instanceof SshFingerprintMissingAuthenticationData;
	}
}
