package eu.pelnovo.ddboostclient;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Gson for the models of this client: their enums carry their own adapters (@JsonAdapter), and
 * nulls are left out of request bodies.
 */
public class JSON {
    private Gson gson;

    public JSON() {
        gson = new GsonBuilder().create();
    }

    public Gson getGson() {
        return gson;
    }

    public JSON setGson(Gson gson) {
        this.gson = gson;
        return this;
    }

    public String serialize(Object obj) {
        return gson.toJson(obj);
    }

    /**
     * A String return type gets the body as it is; anything else is parsed as JSON.
     */
    @SuppressWarnings("unchecked")
    public <T> T deserialize(String body, Type returnType) {
        if (returnType.equals(String.class)) {
            return (T) body;
        }
        try {
            return gson.fromJson(body, returnType);
        } catch (JsonParseException e) {
            throw e;
        }
    }
}
