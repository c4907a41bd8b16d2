/*
 * Contract for deleting one object named by its string identifier.
 */
package eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager;

public interface HypervisorManagerDeleteUseCase {
	void delete(String objectId);
}
