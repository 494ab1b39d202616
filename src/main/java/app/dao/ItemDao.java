/*
 * Declares item persistence operations by integer id: listing, loading, inserting, removing and
 * updating timestamps.
 */
package app.dao;

import java.util.List;

public interface ItemDao {

    void updateTimestamps(int id, long createdDate, long lastUpdated);

    public List<Item> getAll(int Id);

    public Item loadString(int Id);

    public void insert(Item items);

    public void remove(int Id);

}
