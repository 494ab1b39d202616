package app.dao;

/**
 * A stored item of ItemDao: its id and its created / last-updated times (updateTimestamps).
 */
public final class Item {
    public int id;
    public long createdDate;
    public long lastUpdated;
}
