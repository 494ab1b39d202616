/*
 * Two sort directions, ascending then descending, in that ordinal order.
 */
package app.dispatch;

public enum SortOrder {
    ASC,
    DESC;
}
