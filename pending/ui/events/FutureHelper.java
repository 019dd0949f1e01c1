package ui.events;

import androidx.work.impl.utils.futures.AbstractFuture;
import androidx.work.impl.utils.futures.b_2;
import androidx.work.impl.utils.futures.f_2;

import curves.ConstantCurveFit;
import curves.LinearCurveFit;
import curves.SplineCurveFit;

/**
 * Base for curve fits and for the atomic operations used by futures.
 */
public abstract class FutureHelper
{
    /**
     * The kind argument is not stored, so subclasses share no state through this constructor.
     */
    public FutureHelper(int kind) {}

    /**
     * Interpolation 0 gives a spline fit and 2 a constant fit; any other value gives a linear fit.
     */
    public static FutureHelper create(int interpolation, double[] t, double[][] y) {
        // A single time point always gets a constant fit built from t[0] and y[0], whatever
        // interpolation was requested.
        if(t.length == 1) interpolation = 2;
        switch (interpolation) {

            case 0: return new SplineCurveFit(t, y);
            case 2: return new ConstantCurveFit(t[0], y[0]);
            default: return new LinearCurveFit(t, y);
        }
    }
    /**
     * Get the time points of the data supplied.
     * @return the time points
     */

    public abstract double[] getTimes();
    /**
     * Get the position at time t
     * @param v time
     * @param y the position at time t
     */

    public abstract void fillPosition(double v, double[] y);
    /**
     * Get the first derivative at time t
     * @param v time
     * @param y the first derivative at time t
     */

    public abstract void fillVelocity(double v, double[] y);
    /**
     * Evaluate a value at time t
     * @param v time
     * @param j index of the dimension of the array to interpolate
     */

    public abstract double evaluate(double v, int j);
    /**
     * Get the position at time t
     * @param v time
     * @param y the position at time t
     */

    public abstract void fillPositionFloat(double v, float[] y);

    /**
     * The operations below act on AbstractFuture waiter, listener and value fields through f_2 and
     * b_2 nodes rather than on curve data.
     */
    public abstract void splice(f_2 waiter, f_2 next);

    public abstract boolean casWaiters(AbstractFuture future, f_2 expect, f_2 update);

    public abstract boolean casListeners(AbstractFuture future, b_2 expect, b_2 update);

    public abstract boolean casValue(AbstractFuture future, Object expect, Object update);

    public abstract void releaseWaiter(f_2 waiter, Thread thread);
}
