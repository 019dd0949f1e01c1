package customactivity;

/**
 * Base of the navigation events posted by CustomActivitySelectionViewModel.
 */
public abstract class NavigationEvent {

    /**
     * The marker argument is ignored; subclasses pass null.
     */
    public NavigationEvent(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
