/*
 * Precomputes a 101-entry table of an easing curve at evenly spaced inputs. createEasing
 * interpolates between neighboring entries and returns the value together with the local slope.
 * For each i below 100, bisection finds the parameter t at which the first cubic in t equals
 * i/100, and the table stores the second cubic at that t. The lower bounds f and f2 carry over
 * from the previous i, because the targets only grow.
 */
package unnamed;

public abstract class BezierEasing
{

    public static final float[] sampleTable = new float[101];

    // Samples the curve by bisecting for each of the 100 table points
    static 
    {
        float f = 0.0F;
        float f2 = 0.0F;
        for(int i = 0; i < 100; i++)
        {
            float f3 = (float)i / 100F;
            float f1 = 1.0F;
            float f4;
            float f5;
            float f6;
            float f9;
            while(true)
            {
                f4 = (f1 - f) / 2.0F + f;
                f5 = 1.0F - f4;
                f6 = 3F * f4 * f5;
                f9 = f4 * f4 * f4;
                float f13 = (0.35000002F * f4 + 0.175F * f5) * f6 + f9;
                if(Math.abs(f13 - f3) < 1e-05)
                {
                    break;
                }
                // An overshoot lowers the upper bound to the midpoint, and an undershoot raises
                // the lower bound; the upper bound restarts at 1 for each i.
                if(f13 > f3)
                {
                    f1 = f4;
                } else
                {
                    f = f4;
                }
            }
            sampleTable[i] = (f5 * 0.5F + f4) * f6 + f9;
            float f7 = (float)i / 100F;
            float f8 = 1.0F;
            float f10;
            do
            {
                float f11 = (f8 - f2) / 2.0F + f2;
                float f12 = 1.0F - f11;
                f10 = (f12 * 0.5F + f11) * (3F * f11 * f12) + f11 * f11 * f11;
                if(Math.abs(f10 - f7) < 1e-05)
                {
                    break;
                }
                if(f10 > f7)
                {
                    f8 = f11;
                } else
                {
                    f2 = f11;
                }
            } while(true);
        }

        // The loop stops at 99, so the last entry is set to exactly 1.
        sampleTable[100] = 1.0F;
    }

    public static EasingCurve createEasing(float f)
    {
        float f1 = 0.0F;
        f = MathUtils.clamp(f, 0.0F, 1.0F);
        // Example: f=0.537 gives i=53, so the result lies between entries 53 and 54, with slope
        // (table[54]-table[53])/0.01.
        int i = (int)(100F * f);
        float f2 = 1.0F;
        // At f=1, i is 100, and the result is the fixed value 1 with slope 0.
        if(i < 100)
        {
            float f3 = (float)i / 100F;
            int j = i + 1;
            f1 = (sampleTable[j] - sampleTable[i]) / ((float)j / 100F - f3);
            f2 = Interpolations.interpolate(f, f3, f1, sampleTable[i]);
        }
        return new EasingCurve(f2, f1);
    }
}
