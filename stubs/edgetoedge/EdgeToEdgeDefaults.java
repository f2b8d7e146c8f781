package edgetoedge;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for androidx.activity's default dark-mode test of SystemBarStyle (activity 1.8+): the
 * resources' configuration is in night mode.
 */
public final class EdgeToEdgeDefaults {
    public static final Function1<Object, Object> detectDarkMode = new Function1<Object, Object>() {
        @Override
        public Object invoke(Object resources) {
            int night = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            return night == Configuration.UI_MODE_NIGHT_YES;
        }
    };

    private EdgeToEdgeDefaults() {
    }
}
