package priority;

/** Stands in for Google datatransport's event priority, under the name that the upload task uses. */
public enum SendPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
