/*
 * Public interface for branding and capability queries. It is implemented by Production, which
 * forwards each of its eight methods unchanged to the static BrandingController. Callers get an
 * instance through internalServer(); the private constructor keeps other code from building one
 * directly. The four text values arrive as StringDTO from the generated client, not as plain
 * strings. Remote failures surface as APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository.unused;

import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.util.Filter;

import io.swagger.client.model.StringDTO;

import java.util.List;

@Deprecated
public interface BrandingRepository {

    /**
     * Returned as the generated client's StringDTO rather than a String, which ties callers to
     * that model class.
     */
    StringDTO getBrandProperty();

    List<HypervisorType> getHypervisors();

    List<HypervisorManagerType> getHypervisorManagers();

    List<BackupDestinationType> getBackupDestinations();

    StringDTO getLicensingType();

    StringDTO getProduct();

    StringDTO getVendor();

    List<Filter> getFilters();

    /**
     * Each call returns a new, stateless Production.
     */
    static BrandingRepository internalServer() {
        return new Production();
    }

    final class Production implements BrandingRepository {
        private Production() {
        }

        @Override
        public StringDTO getBrandProperty() {
            return BrandingController.getBrandProperty();
        }

        @Override
        public List<HypervisorType> getHypervisors() {
            return BrandingController.getHypervisors();
        }

        @Override
        public List<HypervisorManagerType> getHypervisorManagers() {
            return BrandingController.getHypervisorManagers();
        }

        @Override
        public List<BackupDestinationType> getBackupDestinations() {
            return BrandingController.getBackupDestinations();
        }

        @Override
        public StringDTO getLicensingType() {
            return BrandingController.getLicensingType();
        }

        @Override
        public StringDTO getProduct() {
            return BrandingController.getProduct();
        }

        @Override
        public StringDTO getVendor() {
            return BrandingController.getVendor();
        }

        @Override
        public List<Filter> getFilters() {
            return BrandingController.getFilters();
        }
    }
}
