/*
 * Builds a fixed lookup table from each MicroProfile OpenAPI model interface to the
 * PropertyMetadata constant exposed as PROPERTIES by a SmallRyeOASModels implementation class. The
 * constructor fills the table once, and getModel only reads it, so callers can ask which
 * properties a given model interface carries without knowing its implementation class.
 */
package io.smallrye.openapi.internal.models;

import io.smallrye.openapi.internal.models.media.AbstractSchema;
import io.smallrye.openapi.internal.models.parameters.AbstractRequestBody;
import io.smallrye.openapi.internal.models.security.AbstractSecurityRequirement;
import io.smallrye.openapi.internal.models.tags.AbstractTag;
import io.smallrye.openapi.model.PropertyMetadata;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.microprofile.openapi.models.callbacks.Callback;
import org.eclipse.microprofile.openapi.models.examples.Example;
import org.eclipse.microprofile.openapi.models.headers.Header;
import org.eclipse.microprofile.openapi.models.info.Contact;
import org.eclipse.microprofile.openapi.models.info.Info;
import org.eclipse.microprofile.openapi.models.info.License;
import org.eclipse.microprofile.openapi.models.links.Link;
import org.eclipse.microprofile.openapi.models.media.Content;
import org.eclipse.microprofile.openapi.models.media.Discriminator;
import org.eclipse.microprofile.openapi.models.media.Encoding;
import org.eclipse.microprofile.openapi.models.media.MediaType;
import org.eclipse.microprofile.openapi.models.media.Schema;
import org.eclipse.microprofile.openapi.models.media.XML;
import org.eclipse.microprofile.openapi.models.parameters.Parameter;
import org.eclipse.microprofile.openapi.models.parameters.RequestBody;
import org.eclipse.microprofile.openapi.models.responses.APIResponse;
import org.eclipse.microprofile.openapi.models.responses.APIResponses;
import org.eclipse.microprofile.openapi.models.security.OAuthFlow;
import org.eclipse.microprofile.openapi.models.security.OAuthFlows;
import org.eclipse.microprofile.openapi.models.security.SecurityRequirement;
import org.eclipse.microprofile.openapi.models.security.SecurityScheme;
import org.eclipse.microprofile.openapi.models.servers.Server;
import org.eclipse.microprofile.openapi.models.servers.ServerVariable;
import org.eclipse.microprofile.openapi.models.tags.Tag;

/**
 * Maps each known, built-in, OpenAPI model interface to the property metadata of its implementation.
 */
public class SmallRyeOASModels {

    /**
     * Keyed by interface Class object, with 30 entries put by the constructor; nothing shown
     * writes to it afterwards. Since the field is final, the puts made in the constructor are
     * visible to any thread that obtains the instance after construction.
     */
    private final Map<Class<?>, PropertyMetadata> models = new HashMap<>(30);

    /**
     * Most interfaces map to a concrete class of the same simple name. SecurityRequirement,
     * PathItem, OpenAPI, Schema, RequestBody and Tag map to the PROPERTIES of an Abstract-prefixed
     * class instead. Each put uses a distinct key, so no entry replaces an earlier one.
     */
    public SmallRyeOASModels() {
        models.put(License.class, io.smallrye.openapi.internal.models.info.License.PROPERTIES);
        models.put(Content.class, io.smallrye.openapi.internal.models.media.Content.PROPERTIES);
        models.put(SecurityRequirement.class, AbstractSecurityRequirement.PROPERTIES);
        models.put(Link.class, io.smallrye.openapi.internal.models.links.Link.PROPERTIES);
        models.put(Parameter.class, io.smallrye.openapi.internal.models.parameters.Parameter.PROPERTIES);
        // Unqualified names such as ExternalDocumentation, Paths, Operation and Components resolve
        // to classes in this package. The interface key must therefore be written fully qualified
        // here, or the two names would clash.
        models.put(org.eclipse.microprofile.openapi.models.ExternalDocumentation.class, ExternalDocumentation.PROPERTIES);
        models.put(OAuthFlows.class, io.smallrye.openapi.internal.models.security.OAuthFlows.PROPERTIES);
        models.put(Contact.class, io.smallrye.openapi.internal.models.info.Contact.PROPERTIES);
        models.put(org.eclipse.microprofile.openapi.models.Paths.class, Paths.PROPERTIES);
        models.put(XML.class, io.smallrye.openapi.internal.models.media.XML.PROPERTIES);
        models.put(MediaType.class, io.smallrye.openapi.internal.models.media.MediaType.PROPERTIES);
        models.put(Encoding.class, io.smallrye.openapi.internal.models.media.Encoding.PROPERTIES);
        models.put(APIResponses.class, io.smallrye.openapi.internal.models.responses.APIResponses.PROPERTIES);
        models.put(APIResponse.class, io.smallrye.openapi.internal.models.responses.APIResponse.PROPERTIES);
        models.put(Server.class, io.smallrye.openapi.internal.models.servers.Server.PROPERTIES);
        models.put(org.eclipse.microprofile.openapi.models.PathItem.class, AbstractPathItem.PROPERTIES);
        models.put(org.eclipse.microprofile.openapi.models.OpenAPI.class, AbstractOpenAPI.PROPERTIES);
        models.put(ServerVariable.class, io.smallrye.openapi.internal.models.servers.ServerVariable.PROPERTIES);
        models.put(OAuthFlow.class, io.smallrye.openapi.internal.models.security.OAuthFlow.PROPERTIES);
        models.put(org.eclipse.microprofile.openapi.models.Operation.class, Operation.PROPERTIES);
        models.put(Schema.class, AbstractSchema.PROPERTIES);
        models.put(Discriminator.class, io.smallrye.openapi.internal.models.media.Discriminator.PROPERTIES);
        models.put(Example.class, io.smallrye.openapi.internal.models.examples.Example.PROPERTIES);
        models.put(org.eclipse.microprofile.openapi.models.Components.class, Components.PROPERTIES);
        models.put(RequestBody.class, AbstractRequestBody.PROPERTIES);
        models.put(Callback.class, io.smallrye.openapi.internal.models.callbacks.Callback.PROPERTIES);
        models.put(SecurityScheme.class, io.smallrye.openapi.internal.models.security.SecurityScheme.PROPERTIES);
        models.put(Info.class, io.smallrye.openapi.internal.models.info.Info.PROPERTIES);
        models.put(Header.class, io.smallrye.openapi.internal.models.headers.Header.PROPERTIES);
        models.put(Tag.class, AbstractTag.PROPERTIES);
    }

    /**
     * Lookup uses the exact Class object, with no walk up the type hierarchy. For example,
     * getModel(Schema.class) returns AbstractSchema.PROPERTIES, but passing an implementation
     * class or a subinterface finds no entry and yields null. A type that is not registered gives
     * null as well, and so does a null argument, since HashMap accepts a null key and none is
     * stored.
     */
    public PropertyMetadata getModel(Class<?> modelType) {
        return this.models.get(modelType);
    }
}
