/*
 * Failure variant of CoachResult, exposed as a shared INSTANCE.
 */
package app.norvilio;

public final class CoachResultFailure
  extends CoachResult
{
  public static final CoachResultFailure INSTANCE = new CoachResultFailure();
  
  public CoachResultFailure()
  {
    super(null);
  }
}
