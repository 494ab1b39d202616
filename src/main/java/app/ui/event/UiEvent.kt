package app.ui.event

/**
 * ═══════════════════════════════════════════════════════════
 * UI EVENT  (sealed class)
 * ═══════════════════════════════════════════════════════════
 */
sealed class UiEvent {
    /** Event carrying an event id. */
    class EventIdEvent(val eventId: String) : UiEvent()

    /** Event carrying comment event data. */
    class DataEvent(val payload: CommentEventData?) : UiEvent()
}
