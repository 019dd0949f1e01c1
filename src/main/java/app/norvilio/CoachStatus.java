/*
 * Abstract base for coach statuses; subclasses pass null for the marker.
 */
package app.norvilio;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CoachStatus
{
  public CoachStatus(DefaultConstructorMarker marker) {}
}
