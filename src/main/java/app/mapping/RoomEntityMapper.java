/*
 * Contract for objects that convert themselves into an entity of type T through mapToRoomEntity.
 */
package app.mapping;

public interface RoomEntityMapper<T> {
    T mapToRoomEntity();
}
