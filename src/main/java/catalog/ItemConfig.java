/*
 * Immutable settings for one parsed catalog item: a timestamp, an ad source and target, two scale
 * factors and a count. ItemParser.parse returns one of these per JSON object.
 */
package catalog;

import ads.AdSource;
import ads.AdTarget;

public final class ItemConfig {
    public final long timestamp;
    public final AdSource source;
    public final AdTarget target;
    public final double scaleX;
    public final double scaleY;
    public final int count;

    public ItemConfig(long timestamp, AdSource source, AdTarget target, double scaleX, double scaleY, int count) {
        this.timestamp = timestamp;
        this.source = source;
        this.target = target;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.count = count;
    }
}
