/*
 * Defines a message type holding a filter definition, four boolean switches, a version, a name and
 * a list of ConsentSettings items. A single default instance is created and registered with the
 * base class in the static block. That default instance is the template for new builders and is
 * also what dispatch returns for the default request. Whether optional fields are present is
 * tracked as bits in bitField0_. The static setters write straight into a given instance, and
 * setItem first copies the item list if that list is frozen.
 */
package app.core;

public final class AudienceFilterConfig extends GeneratedMessageBase {

  private static final AudienceFilterConfig DEFAULT_INSTANCE;

    static {
        AudienceFilterConfig defaultInstance = new AudienceFilterConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(AudienceFilterConfig.class,
                                       defaultInstance);
    }

    public AudienceFilterConfig() {}

    private FilterDefinition filter;

    private boolean active;

    private boolean fixed;

    private boolean negated;

    private boolean expanded;

    /**
     * Starts as the shared EmptyLists.EMPTY_LIST, and setItem swaps in a mutable copy before
     * writing when the list is not mutable, so the shared list itself is left unchanged.
     */
    private MessageList items = EmptyLists.EMPTY_LIST;

    /**
     * Presence bits read by the has* methods: value 1 for version, 8 for timestamp and 64 for
     * detail, while setName sets value 2.
     */
    private int bitField0_;

    private int version;

    private String name = "";

    public static AudienceFilterConfigBuilder newBuilder() {
        // Each builder starts from the shared default instance, and the result is cast to the
        // concrete builder type.
        return (AudienceFilterConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int itemCount() {
        return items.size();
    }

    public final ConsentSettings getItem(int index) {
        return (ConsentSettings) items.get(index);
    }

    public static void setItem(AudienceFilterConfig config, int index, ConsentSettings value) {
        MessageList list = config.items;
        // Copy the list before writing if it is frozen
        if (!((ImmutableFlagList) list).isMutable) {
            // The copy replaces config.items, so later calls to getItems or getItem see the new
            // list.
            config.items = GeneratedMessageBase.mutableCopy(list);
        }
        config.items.set(index, value);
    }

    public final boolean isNegated() {
        return negated;
    }

    public final boolean isExpanded() {
        return expanded;
    }

    public final boolean isFixed() {
        return fixed;
    }

    public final int getVersion() {
        return version;
    }

    public final boolean hasTimestamp() {
        return (bitField0_ & 8) != 0;
    }

    public final boolean hasVersion() {
        return (bitField0_ & 1) != 0;
    }

    public final boolean hasDetail() {
        return (bitField0_ & 64) != 0;
    }

    @Override
    public final Object dispatch(int methodToInvoke) {
        // The request code is shifted down by one, so code 4 lands on case 3 and gets a fresh
        // empty instance, and code 6 lands on case 5 and gets the shared default; codes 2 and 7
        // and any other code give null.
        switch (methodToInvoke - 1) {
            case 0:
                // Request code 1 is answered with the byte value 1.
                return (byte) 1;
            case 2:
                Object[] objects = {
                    "", "", "", "", ConsentSettings.class, "", "", "", "", ""
                };
                AudienceFilterConfig defaultInstance = DEFAULT_INSTANCE;
                return new GeneratedMessageInfo(
                    defaultInstance, ""
                    , objects);
            case 3:
                return new AudienceFilterConfig();
            case 4:
                return new AudienceFilterConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 1:
            case 6:
            default:
                return null;
        }
    }

    public final FilterDefinition getFilter() {
        FilterDefinition filter = this.filter;
        // An unset filter reads as FilterDefinition's default instance instead of null, so callers
        // need no null check.
        return filter == null ? FilterDefinition.getDefaultInstance() : filter;
    }

    public final String getName() {
        return name;
    }

    public final MessageList getItems() {
        return items;
    }

    public static void setName(AudienceFilterConfig config, String value) {
        // Marks the name as present by setting bit value 2 before the value is stored.
        config.bitField0_ |= 2;
        config.name = value;
    }
  }
