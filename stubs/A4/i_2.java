package A4;

import java.util.concurrent.Callable;

import Q4.b_2;

/** Firebase's task that applies remote config settings (mode 1), under a short name. */
public final class i_2 implements Callable<Void> {
    public final int mode;
    public final b_2 config;
    public final A2.C_2 settings;

    public i_2(int mode, b_2 config, A2.C_2 settings) {
        this.mode = mode;
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.settings = settings;
        return null;
    }
}
