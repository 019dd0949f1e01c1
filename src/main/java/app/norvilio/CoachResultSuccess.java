/*
 * Success variant of CoachResult, exposed as a shared INSTANCE.
 */
package app.norvilio;

public final class CoachResultSuccess
  extends CoachResult
{
  public static final CoachResultSuccess INSTANCE = new CoachResultSuccess();
  
  public CoachResultSuccess()
  {
    super(null);
  }
}
