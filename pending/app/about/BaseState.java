package app.about;

import collections.ConstructorMarker;

public abstract class BaseState {
   /**
    * The marker is ignored; subclasses pass null.
    */
   public BaseState(ConstructorMarker marker) {
   }
}
