/*
 * Holds one set of colour-appearance viewing parameters and builds DEFAULT once in a static
 * initializer from GoalTypeSwitchMap's whitePoint, xyzToCone matrix and yFromLstar(50). The
 * initializer must keep its order, since fl, n and rgbA each depend on earlier values; the
 * constructor only stores its arguments.
 */
package app.tasks;

/** Parameters that control how color appearance is calculated (viewing conditions). */
public final class ViewingConditions {
  /** Default viewing conditions. */
  public static final ViewingConditions DEFAULT;

  public final float adaptingLuminance;
  public final float achromaticResponse;
  public final float nBb;
  public final float nCb;
  public final float chromaticInduction;
  public final float lightingDegree;
  /**
   * The array is stored as passed, not copied.
   */
  public final float[] rgbFactors;
  public final float luminanceFactor;
  public final float flRoot;
  public final float zFactor;

  public ViewingConditions(float adaptingLuminance
          , float achromaticResponse
          , float nBb
          , float nCb
          , float chromaticInduction
          , float lightingDegree
          , float[] rgbFactors
          , float luminanceFactor
          , float flRoot
          , float zFactor) {
    this.adaptingLuminance = adaptingLuminance;
    this.achromaticResponse = achromaticResponse;
    this.nBb = nBb;
    this.nCb = nCb;
    this.chromaticInduction = chromaticInduction;
    this.lightingDegree = lightingDegree;
    this.rgbFactors = rgbFactors;
    this.luminanceFactor = luminanceFactor;
    this.flRoot = flRoot;
    this.zFactor = zFactor;
  }

  static {
    float[] white = GoalTypeSwitchMap.whitePoint;
    float adaptingLuminance= (float) (GoalTypeSwitchMap.yFromLstar(50.0f)*63.66197723675813 / 100.0);

    // The white point is multiplied by xyzToCone one row at a time to get its cone responses r_w,
    // g_w and b_w.
    float r_w = white[0] * GoalTypeSwitchMap.xyzToCone[0][0] + white[1] * GoalTypeSwitchMap.xyzToCone[0][1] + white[2] * GoalTypeSwitchMap.xyzToCone[0][2];
    float g_w = white[0] * GoalTypeSwitchMap.xyzToCone[1][0] + white[1] * GoalTypeSwitchMap.xyzToCone[1][1] + white[2] * GoalTypeSwitchMap.xyzToCone[1][2];
    float b_w = white[0] * GoalTypeSwitchMap.xyzToCone[2][0] + white[1] * GoalTypeSwitchMap.xyzToCone[2][1] + white[2] * GoalTypeSwitchMap.xyzToCone[2][2];

    float f = 1.0f;
    // f is fixed at 1.0, so this test always selects 0.69.
    float c = f >= 0.9 ? 0.69f : 0.655f;
    // All three channel degrees use the same formula and are clamped to [0, 1]. In rgbd, d * (100
    // / w) + 1 - d becomes 100 / w at d = 1 and 1 at d = 0.
    float d_r = f * (1.0f - ((1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f)));

    d_r = d_r > 1.0 ? 1.0f : (d_r < 0.0 ? 0.0f : d_r);

    float d_g = f * (1.0f - ((1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f)));
    d_g= d_g > 1.0 ? 1.0f : (d_g < 0.0 ? 0.0f : d_g);
    float d_b = f * (1.0f - ((1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f)));
    d_b = d_b > 1.0 ? 1.0f : (d_b < 0.0 ? 0.0f : d_b);
    float[] rgbd =
            new float[]{
                    d_r * (100.0f / r_w) + 1.0f - d_r,
                    d_g * (100.0f / g_w) + 1.0f - d_g,
                    d_b * (100.0f / b_w) + 1.0f - d_b
            };

    // k = 1 / (5 * adaptingLuminance + 1) enters fl through both k^4 and 1 - k^4.
    float k = 1.0f / ((5.0f * adaptingLuminance) + 1.0f);
    float k4 = k * k * k * k;
    float k4F = 1.0f - k4;
    float fl = (k4 * adaptingLuminance) + ((0.1f * k4F * k4F) * (float) Math.cbrt(5.0 * adaptingLuminance));
    float n = GoalTypeSwitchMap.yFromLstar(50.0f) / white[1];
    float z = 1.48f + (float) Math.sqrt(n);
    float nbb = 0.725f / (float) Math.pow(n, 0.2);
    float ncb = nbb;

    float[] rgbAfInput =
            new float[]{
                    (float) Math.pow((fl * rgbd[0] * r_w) / 100.0, 0.42),
                    (float) Math.pow((fl * rgbd[1] * g_w) / 100.0, 0.42),
                    (float) Math.pow((fl * rgbd[2] * b_w) / 100.0, 0.42)
            };
    // Each channel's 0.42-power input x becomes 400x / (x + 27.13); ac then weights the three
    // results 2 : 1 : 0.05 and scales them by nbb.
    float[] rgbA =
            new float[]{
                    (400.0f * rgbAfInput[0]) / (rgbAfInput[0] + 27.13f),
                    (400.0f * rgbAfInput[1]) / (rgbAfInput[1] + 27.13f),
                    (400.0f * rgbAfInput[2]) / (rgbAfInput[2] + 27.13f)
            };
    float ac = nbb * (2.0f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]);

    // Arguments map by position. So the adaptingLuminance field receives n, chromaticInduction
    // receives c, lightingDegree receives f, luminanceFactor receives fl, and flRoot receives fl
    // to the 0.25 power.
    DEFAULT = new ViewingConditions(n, ac, nbb, ncb, c, f, rgbd, fl, (float) Math.pow(fl, 0.25), z);
  }
}
