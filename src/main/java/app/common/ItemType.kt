package app.common

/**
 * Row types of the home page; each name is the "type" string the server sends for the row.
 */
enum class ItemType {
    baner,
    header,
    content,
    tag,
    video,
    slider,
    category_item
}
