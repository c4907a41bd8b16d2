/*
 * Turns a flat JSON object into a mount target request. The common fields always go onto a
 * BasicMountTargetRequest, and when the protocol type is exactly "NFS" that request is wrapped in
 * an NfsPropertiesMountTargetRequest carrying NFS settings read from further keys of the same
 * object. The constants are the JSON key names, and every value is read through the getSafe
 * helpers. The NFS-only keys are never read for other protocols.
 */
package eu.jaldato.pelnovo.engine.util.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.AnonymousIdentifier;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.ClientAccessType;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.NfsProperties;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.mount.BasicMountTargetRequest;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.mount.MountTargetRequest;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.mount.NfsPropertiesMountTargetRequest;

import java.lang.reflect.Type;
import java.util.List;

public class MountTargetCustomDeserializer implements CustomJsonDeserializer<MountTargetRequest> {
    private static final String NAME = "name";
    private static final String FILE_SERVER_UUID = "fileServerUuid";
    private static final String ENABLE_PREVIOUS_VERSION = "enablePreviousVersion";
    private static final String DESCRIPTION = "description";
    private static final String MAX_SIZE_GIB = "maxSizeGiB";
    private static final String PROTOCOL_TYPE = "protocolType";
    private static final String SECONDARY_PROTOCOL_TYPE = "secondaryProtocolType";
    private static final String SHARE_PATH = "sharePath";
    private static final String SHARE_TYPE = "shareType";
    private static final String SQUASH_TYPE = "squashType";
    private static final String AUTHENTICATION_TYPE = "authenticationType";
    private static final String DEFAULT_SHARE_ACCESS_TYPE = "defaultShareAccessType";
    private static final String ANONYMOUS_GID = "anonymousGid";
    private static final String ANONYMOUS_UID = "anonymousUid";
    private static final String NFS = "NFS";

    /**
     * Each call returns a new instance; the constructor is private, so this is the only way to
     * create one.
     */
    public static MountTargetCustomDeserializer of() {
        return new MountTargetCustomDeserializer();
    }

    @Override
    public MountTargetRequest deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // getAsJsonObject throws IllegalStateException when the element is an array, a primitive
        // or JSON null, so only object input gets past this line.
        var json = jsonElement.getAsJsonObject();
        var mountTarget = new BasicMountTargetRequest();

        mountTarget.setName(getSafeString(json, NAME));
        // The JSON key fileServerUuid feeds the request's file server ext id.
        mountTarget.setFileServerExtId(getSafeString(json, FILE_SERVER_UUID));
        mountTarget.setEnablePreviousVersion(getSafeBoolean(json, ENABLE_PREVIOUS_VERSION));
        mountTarget.setDescription(getSafeString(json, DESCRIPTION));
        mountTarget.setMaxSizeGib(getSafeInteger(json, MAX_SIZE_GIB));
        mountTarget.setProtocol(getSafeString(json, PROTOCOL_TYPE));
        // The single secondary protocol string is wrapped in a one-element immutable list; List.of
        // rejects a null element with a NullPointerException.
        mountTarget.setSecondaryProtocol(List.of(getSafeString(json, SECONDARY_PROTOCOL_TYPE)));
        mountTarget.setPath(getSafeString(json, SHARE_PATH));

        mountTarget.setType(getSafeString(json, SHARE_TYPE));

        return createProperMountTarget(mountTarget, json);
    }

    private MountTargetRequest createProperMountTarget(BasicMountTargetRequest mountTarget, JsonObject json) {
        // The match is case-sensitive, so "nfs" or "Nfs" returns the basic request unchanged.
        if (getSafeString(json, PROTOCOL_TYPE).equals(NFS)) {
            return createNfsPropertiesMountTargetRequest(mountTarget, json);
        }

        return mountTarget;
    }

    private NfsPropertiesMountTargetRequest createNfsPropertiesMountTargetRequest(BasicMountTargetRequest mountTarget, JsonObject json) {
        // Groups the anonymous gid and uid into their own object, which nfsProperties then holds
        // alongside the squash type, the authentication type and the default access type.
        var identifier = new AnonymousIdentifier();
        identifier.setGid(getSafeInteger(json, ANONYMOUS_GID));
        identifier.setUid(getSafeInteger(json, ANONYMOUS_UID));

        var accessType = new ClientAccessType();
        accessType.setDefaultAccessType(getSafeString(json, DEFAULT_SHARE_ACCESS_TYPE));

        var nfsProperties = new NfsProperties();
        nfsProperties.setAnonymousIdentifier(identifier);
        nfsProperties.setSquashType(getSafeString(json, SQUASH_TYPE));
        nfsProperties.setAuthenticationType(getSafeString(json, AUTHENTICATION_TYPE));
        nfsProperties.setClientAccessType(accessType);

        // The wrapper receives the basic request that deserialize has already filled, not a fresh
        // one.
        var nfsPropertiesMountTargetRequest = new NfsPropertiesMountTargetRequest(mountTarget);
        nfsPropertiesMountTargetRequest.setNfsProperties(nfsProperties);

        return nfsPropertiesMountTargetRequest;
    }

    private MountTargetCustomDeserializer() {
    }
}
