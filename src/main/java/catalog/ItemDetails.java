/*
 * Immutable display data for a catalog item. It holds text fields for title, subtitle, link, image
 * URL, label, code and note, plus a count. It also carries a LiveDataObserver status object
 * supplied by the caller. The constructor copies each argument into the field of the same name.
 */
package catalog;

import tasks.LiveDataObserver;

public final class ItemDetails {
    public final String title;
    public final String subtitle;
    public final String link;
    public final String imageUrl;
    public final LiveDataObserver status;
    public final String label;
    public final String code;
    public final String note;
    public final int count;

    public ItemDetails(String title,
                       String subtitle,
                       String link,
                       String imageUrl,
                       LiveDataObserver status,
                       String label,
                       String code,
                       String note,
                       int count) {
        this.title = title;
        this.subtitle = subtitle;
        this.link = link;
        this.imageUrl = imageUrl;
        this.status = status;
        this.label = label;
        this.code = code;
        this.note = note;
        this.count = count;
    }
}
