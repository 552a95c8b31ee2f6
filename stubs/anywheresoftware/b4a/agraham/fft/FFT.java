// Stand-in for the Basic4android FFT library; the transform itself is commons-math3's.
package anywheresoftware.b4a.agraham.fft;

import org.apache.commons.math3.transform.DftNormalization;
import org.apache.commons.math3.transform.FastFourierTransformer;
import org.apache.commons.math3.transform.TransformType;

/** Arrays must have a power-of-two length. */
public class FFT
{
    public double[] CopyArray(double[] source)
    {
        return source.clone();
    }

    /** Forward transform of re + i*im, in place. */
    public void Transform(double[] re, double[] im)
    {
        FastFourierTransformer.transformInPlace(new double[][] {re, im}, DftNormalization.STANDARD, TransformType.FORWARD);
    }

    /** Inverse transform in place; undoes Transform. */
    public void Inverse(double[] re, double[] im)
    {
        FastFourierTransformer.transformInPlace(new double[][] {re, im}, DftNormalization.STANDARD, TransformType.INVERSE);
    }

    /** The first N/2 bins of the N-point transform of N real samples. */
    public void Transform2(double[] realIn, double[] reOut, double[] imOut)
    {
        double[] re = realIn.clone();
        double[] im = new double[realIn.length];

        Transform(re, im);
        System.arraycopy(re, 0, reOut, 0, realIn.length / 2);
        System.arraycopy(im, 0, imOut, 0, realIn.length / 2);
    }

    /**
     * The N real samples whose transform has the N/2 bins re + i*im; the Nyquist bin is taken as
     * 0 and the upper bins as the conjugates of the lower ones. Undoes Transform2.
     */
    public void Inverse2(double[] reIn, double[] imIn, double[] realOut)
    {
        int half = reIn.length;
        double[] re = new double[2 * half];
        double[] im = new double[2 * half];

        for (int k = 0; k < half; k++) {
            re[k] = reIn[k];
            im[k] = imIn[k];

            if (k > 0) {
                re[2 * half - k] = reIn[k];
                im[2 * half - k] = -imIn[k];
            }
        }

        Inverse(re, im);
        System.arraycopy(re, 0, realOut, 0, 2 * half);
    }

    public double[] ToAmplitude(double[] re, double[] im)
    {
        double[] amplitude = new double[re.length];

        for (int k = 0; k < re.length; k++) {
            amplitude[k] = Math.sqrt(re[k] * re[k] + im[k] * im[k]);
        }

        return amplitude;
    }

    /** Phase in radians. */
    public double[] ToPhase(double[] re, double[] im)
    {
        double[] phase = new double[re.length];

        for (int k = 0; k < re.length; k++) {
            phase[k] = Math.atan2(im[k], re[k]);
        }

        return phase;
    }
}
