package app.about;

/**
 * A state with no data, meant to be used through its shared instance.
 */
public final class DefaultState extends BaseState {
   public static final DefaultState instance = new DefaultState();

   public DefaultState() {
      super(null);
   }
}
