package adconfig;

import com.google.gson.Gson;

/** Stands in for the ads SDK's singleton that holds its JSON serializer (Gson, which is served). */
public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();

    public final Gson serializer = new Gson();
}
