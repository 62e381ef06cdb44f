package cc.instable.beautycam.event;

/** EventBus event without data. */
public class ShowAllPhotosEvent {
}
