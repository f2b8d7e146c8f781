package models;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import settings.Preferences;

/** Stands in for the push SDK's model store: a named list of models, created by a factory and kept in preferences. */
public class ModelStore {
    public final Function0 factory;
    public final String name;
    public final Preferences preferences;
    public final List models = new ArrayList();

    public ModelStore(Function0 factory, String name, Preferences preferences) {
        this.factory = factory;
        this.name = name;
        this.preferences = preferences;
    }

    public synchronized Object get(String id) {
        for (Object model : models) {
            if (model instanceof Identified && id != null && id.equals(((Identified) model).getId())) {
                return model;
            }
        }
        return null;
    }

    public synchronized void replaceAll(List newModels, String tag) {
        // The push SDK's replaceAll also tells subscribers of each removed and added model and
        // saves them to preferences; this stub only swaps the list and ignores the tag.
        models.clear();
        models.addAll(newModels);
    }

    /** A model that the store finds by id. */
    public interface Identified {
        String getId();
    }
}
