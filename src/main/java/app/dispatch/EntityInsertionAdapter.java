/*
 * Inserts an entity: it acquires a statement, lets the subclass bind it, then executes the insert.
 */
package app.dispatch;

import sqlite.Statement;

public abstract class EntityInsertionAdapter<T> extends SharedStatement {
    public abstract void bind(Statement statement, T entity);

    public EntityInsertionAdapter(DatabaseBase database) {
        super(database);
    }

    public final void insert(T entity) {
        Statement stmt = acquire();
        try {
            bind(stmt, entity);
            stmt.executeInsert();
        } catch (Throwable e) {
            release(stmt);
            throw e;
        }
        if (stmt == statement) {
            lock.set(false);
        }
    }
}
