/*
 * Abstract base for coach results; subclasses pass null for the marker.
 */
package app.norvilio;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CoachResult
{
  public CoachResult(DefaultConstructorMarker marker) {}
}
