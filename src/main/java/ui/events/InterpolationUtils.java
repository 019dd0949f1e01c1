package ui.events;

/**
 * Helpers for interpolating between shape values.
 *
 */
public abstract class InterpolationUtils {
  /**
   * Perform a scaling and shift on a value.
   */
  public static float scaleOffset(float in, float src, float scale, float offset) {
    // Computes (in - src) * scale + offset; with in 10, src 2, scale 0.5 and offset 1 the result
    // is 5.
    return (((in - src) * scale) + offset);
  }
}
