package activitystate;

/** The activities' data as the activity view models and providers resolve it from the container. */
public interface ViewModelState {
}
