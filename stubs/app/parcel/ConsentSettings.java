package app.parcel;

import java.util.EnumMap;

/**
 * Stands in for the measurement SDK's consent state: whether each consent type is granted, with
 * the priority of its source. The settings string names the granted types, separated by commas.
 */
public final class ConsentSettings {
    public final EnumMap<ConsentType, Boolean> states = new EnumMap<>(ConsentType.class);
    public final int priority;

    public ConsentSettings(int priority) {
        this.priority = priority;
    }

    public static ConsentSettings parse(int priority, Object settings) {
        ConsentSettings consent = new ConsentSettings(priority);
        if (settings instanceof String && !((String) settings).isEmpty()) {
            for (ConsentType type : ConsentType.values()) {
                consent.states.put(type, false);
            }
            for (String name : ((String) settings).split(",")) {
                for (ConsentType type : ConsentType.values()) {
                    if (type.name().equals(name.trim())) {
                        consent.states.put(type, true);
                    }
                }
            }
        }
        return consent;
    }

    public boolean isGranted(ConsentType type) {
        return Boolean.TRUE.equals(states.get(type));
    }

    public boolean differsFrom(ConsentSettings other, ConsentType[] types) {
        for (ConsentType type : types) {
            if (isGranted(type) != other.isGranted(type)) {
                return true;
            }
        }
        return false;
    }
}
