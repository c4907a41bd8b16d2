/*
 * Reads branding and capability data from the server through the generated BrandingControllerApi.
 * The methods that return StringDTO pass the client's model through as is. The list methods map
 * their responses to the engine's HypervisorType, HypervisorManagerType, BackupDestinationType and
 * Filter types through the shared BrandingMapper. Every ApiException is rethrown as the unchecked
 * APIErrorException. None of the methods take arguments or a lock, so concurrent calls each make
 * their own remote request.
 */
package eu.jaldato.pelnovo.engine.api.repository.unused;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.mapper.BrandingMapper;
import eu.jaldato.pelnovo.engine.util.Filter;

import io.swagger.client.ApiException;
import io.swagger.client.api.BrandingControllerApi;
import io.swagger.client.model.StringDTO;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
class BrandingController {
    /**
     * Created once at class initialization and shared by every call.
     */
    private static final BrandingControllerApi API = new BrandingControllerApi();
    private static final BrandingMapper MAP = Mappers.getMapper(BrandingMapper.class);

    /**
     * Returns the generated StringDTO directly, so callers read its value themselves;
     * getLicensingType, getProduct and getVendor do the same.
     */
    public static StringDTO getBrandProperty() {
        try {
            return API.getBrandProperty();
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * The three enum lists go through separate mapper methods, one per target enum type.
     */
    public static List<HypervisorType> getHypervisors() {
        try {
            return MAP.toHypervisorType(API.getHypervisors());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<HypervisorManagerType> getHypervisorManagers() {
        try {
            return MAP.toHypervisorManagerType(API.getHypervisorManagers());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<BackupDestinationType> getBackupDestinations() {
        try {
            return MAP.toBackupDestinationType(API.getBackupDestinations());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static StringDTO getLicensingType() {
        try {
            return API.getLicensingType();
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static StringDTO getProduct() {
        try {
            return API.getProduct();
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static StringDTO getVendor() {
        try {
            return API.getVendor();
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Filters are mapped into the engine's own Filter type from the util package rather than
     * returned as client models.
     */
    public static List<Filter> getFilters() {
        try {
            return MAP.toFilter(API.getFilters());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private BrandingController() {
    }
}
