package app.dao;

/**
 * The element type of ItemDao. Nothing implements ItemDao or reads an Item, so it holds no fields.
 */
public final class Item {
}
