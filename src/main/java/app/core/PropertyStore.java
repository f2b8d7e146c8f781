package app.core;

/**
 * Storage of properties by string id.
 */
public interface PropertyStore {

  /**
   * Stores the specified property.
   *
   * @param id ID of the property being set.
   * @param property Property to be stored.
   */
  void put(String id, EventParcel property);

  /**
   * Returns the property associated with `id`.
   */
  EventParcel get(String id);

  /**
   * @return Whether this store contains `id`.
   */
  boolean containsKey(String id);
}
