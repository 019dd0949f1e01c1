package app.strength;

public final class ResetEvent extends StrengthPresetEvent {
   /**
    * Shared instance; equals is not overridden, so events compare by identity.
    */
   public static final ResetEvent instance = new ResetEvent();

   public ResetEvent() {
      super(null);
   }
}
