package app.summary;

import collections.DefaultConstructorMarker;

public abstract class BaseNavArgs {
    /**
     * The marker parameter is never read; subclasses pass null.
     */
    public BaseNavArgs(DefaultConstructorMarker $constructor_marker){
    }
}
