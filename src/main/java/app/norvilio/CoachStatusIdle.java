/*
 * Idle variant of CoachStatus, exposed as a shared INSTANCE.
 */
package app.norvilio;

public final class CoachStatusIdle
  extends CoachStatus
{
  public static final CoachStatusIdle INSTANCE = new CoachStatusIdle();
  
  public CoachStatusIdle()
  {
    super(null);
  }
}
