/*
 * Checks that the EC2 instance metadata endpoint answers an HTTP GET, and turns any failure into
 * an ExternalAPIException that names the endpoint. The endpoint is resolved once from the AWS
 * SDK's metadata configuration. validate builds a GET request for it and hands it to an
 * HttpExecutorClient, which is either injected through of or built as an OkHttp adapter by create.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.zadarametaservicevalidator.core;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.zadarametaservicevalidator.infra.httpexecutor.core.OkHttpAdapterClient;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.zadarametaservicevalidator.infra.httpexecutor.usecase.HttpExecutorClient;

import okhttp3.Request;
import okhttp3.Response;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import software.amazon.awssdk.regions.internal.util.Ec2MetadataConfigProvider;

public class ZadaraMetadataServiceValidator {

    private static final String FAILED_TO_VALIDATE_AWS_METADATA_SERVICE_MESSAGE = "Failed to validate AWS metadata service, please make sure proxy VM has access to the metadata service endpoint: ";

    private final Logger log;
    private final HttpExecutorClient httpClient;

    /**
     * Resolved once at class load from the SDK's metadata config provider, so every instance
     * probes the same endpoint.
     */
    private static final String AWS_METADATA_SERVICE_ENDPOINT = Ec2MetadataConfigProvider.builder().build().getEndpoint();


    private ZadaraMetadataServiceValidator(Logger log, HttpExecutorClient httpClient) {
        this.log = log;
        this.httpClient = httpClient;
    }

    /**
     * This method validates access to AWS metadata service
     * @throws ExternalAPIException if AWS metadata service is not reachable
     */
    public void validate() {
        Request request = buildGetRequest(AWS_METADATA_SERVICE_ENDPOINT);

        try {
            // Any exception from the executor, including its own ExternalAPIException for a
            // non-success status, is replaced below by one message carrying the endpoint, and the
            // original cause is not attached.
            Response res = httpClient.executeRequest(request);
            if(res != null) {
                // Closing a non-null response releases its resources; a null response still counts
                // as reachable.
                res.close();
            }
        } catch (Exception e) {
            throw new ExternalAPIException(FAILED_TO_VALIDATE_AWS_METADATA_SERVICE_MESSAGE + AWS_METADATA_SERVICE_ENDPOINT);
        }
        // Logged only when no exception was thrown.
        log.debug("AWS metadata service is reachable");
    }

    private static Request buildGetRequest(String endPoint) {
        return new Request.Builder().url(endPoint).get().build();
    }

    /**
     * Lets callers supply their own logger and executor, for example a stub client.
     */
    public static ZadaraMetadataServiceValidator of(Logger log, HttpExecutorClient httpClient) {
        return new ZadaraMetadataServiceValidator(log, httpClient);
    }

    public static ZadaraMetadataServiceValidator create() {
        return new ZadaraMetadataServiceValidator(LogManager.getLogger(ZadaraMetadataServiceValidator.class), OkHttpAdapterClient.create());
    }
}
