/*
 * Estimates two rates, returned in heartRates, from three sampled signals and their timestamps.
 * Every method works through static buffers shared by all of them. _process_globals must run
 * first: it sizes those buffers from sampleCount and selects mode 2. estimateHeartRate picks the
 * signal with the largest variance and band-limits it through computeForwardBounds and
 * computeInverseBounds to time the spacing of its peaks. It then detrends the raw signal and
 * searches its spectrum for a harmonic pattern whose base bin gives a second rate.
 * resizeWorkBuffers must precede each forward transform, and the call also leaves error flags, the
 * filtered signal and a 20-bin phase histogram in static fields.
 */
package com.talrodex.crmonitorfree;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.agraham.fft.FFT;
import anywheresoftware.b4a.keywords.Common;

public class fftmod
{
    private static fftmod mostCurrent = new fftmod();

    /**
     * sampleCount sets the length of every time-domain buffer; lastSampleIndex, fftSize and
     * lastBinIndex are derived from it and serve as inclusive loop limits.
     */
    public static int sampleCount;
    public static int lastSampleIndex;
    public static int fftSize;
    public static int lastBinIndex;

    /**
     * Record of five values plus a flag telling whether Initialize has run; toString renders it
     * through BA.TypeToString.
     */
    public static class _axisdata
    {
        public boolean IsInitialized;
        public int flipCount;
        public float lastPeak;
        public float lastValue;
        public long timeStamp;

        /**
         * Sets the flag and resets the counter, both floats and the timestamp to zero.
         */
        public void Initialize()
        {
            this.IsInitialized = true;
            this.flipCount = 0;
            this.lastPeak = 0.0f;
            this.lastValue = 0.0f;
            this.timeStamp = 0L;
        }

        @Override
        public String toString()
        {
            return BA.TypeToString(this, false);
        }
    }

    public static double degreesPerRadian;
    public static boolean isReady;
    public static _axisdata axisData;
    public static float sensitivity;
    public static int timeoutMs;
    public static String statusText;
    public static double[] signalX;
    public static double[] signalY;
    public static double[] signalZ;
    public static double[] samplesX;
    public static double[] samplesY;
    public static double[] samplesZ;
    public static long startTime;
    public static long endTime;
    public static long[] timestampsA;
    public static long[] sampleTimes;
    public static int peakCount;
    /**
     * Two-entry result: index 0 is the rate from peak spacing and index 1 the rate from the
     * spectrum; each is 0 when its matching error flag was set.
     */
    public static double[] heartRates;
    /**
     * errorFlags[0] rejects the peak-spacing rate and errorFlags[1] the spectral rate;
     * estimateHeartRate clears both at the start of each call.
     */
    public static boolean[] errorFlags;
    public static double[] timeAxis;
    /**
     * Twenty bins covering one cycle; estimateHeartRate leaves it smoothed after rotating it so
     * its highest bin sat at index 9.
     */
    public static int[] phaseHistogram;
    public static double[] filteredSignal;
    public static int[] scaledFilteredSignal;
    public static double lastMedianAmplitude;
    public static double lastHistogramMax;
    /**
     * Output buffer of sortIndices, overwritten by every call to it.
     */
    public static int[] peakIndices;
    public static FFT fft;
    /**
     * Selects the transform path: 0 uses in-place full-length transforms, 2 uses Transform2 and
     * Inverse2 with half-length work arrays.
     */
    public static int mode;
    /**
     * Time-domain buffers of sampleCount entries, read by the forward transform and written by the
     * inverse.
     */
    public static double[] inputReal;
    public static double[] inputImag;
    public static double maxInputReal;
    public static double lastMax;
    public static double minInputReal;
    public static double maxInputImag;
    public static double previousAmplitude;
    public static double minInputImag;
    /**
     * Frequency-domain buffers sized by resizeWorkBuffers; amplitude and phase are filled by
     * computeForwardBounds.
     */
    public static double[] workReal;
    public static double[] workImag;
    public static double[] workAmplitude;
    public static double[] workPhase;
    /**
     * Ranges and midpoints from the latest computeForwardBounds call.
     */
    public static double maxReal;
    public static double centerReal;
    public static double minReal;
    public static double maxImag;
    public static double centerImag;
    public static double minImag;
    public static double maxAmplitude;
    public static double centerAmplitude;
    public static double minAmplitude;
    public static double maxPhase;
    public static double centerPhase;
    public static double minPhase;
    public Common __c = null;
    public main _main = null;
    public graphs _graphs = null;
    public buildarray _buildarray = null;
    public fftmod2 _fftmod2 = null;

    public static Object getObject()
    {
        // Always throws, so the module offers no object; its static members are used directly.
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Fills workReal and workImag with the transform of inputReal (and inputImag in mode 0), then
     * records the minimum, maximum and midpoint of the real, imaginary, amplitude and phase values
     * over bins 0 to lastBinIndex. In mode 0 the work arrays are replaced by copies of the inputs
     * and transformed in place; in any other mode Transform2 writes into the existing work arrays,
     * so resizeWorkBuffers must first give them at least lastBinIndex + 1 entries. The returned
     * string is always empty.
     */
    public static String computeForwardBounds(BA ba) throws Exception
    {
        int i = 0;

        if (mode == 0) {
            workReal = fft.CopyArray(inputReal);
            workImag = fft.CopyArray(inputImag);
            fft.Transform(workReal, workImag);
        } else {
            fft.Transform2(inputReal, workReal, workImag);
        };

        // Sentinels of plus and minus 1e12 let the first bin's values become both minimum and
        // maximum, as long as values stay inside that range.
        maxReal = -1.0E12;
        minReal = 1.0E12;
        maxImag = -1.0E12;
        minImag = 1.0E12;
        maxAmplitude = -1.0E12;
        minAmplitude = 1.0E12;
        maxPhase = -1.0E12;
        minPhase = 1.0E12;

        for (i = 0; i <= lastBinIndex; i++) {
            // workAmplitude and workPhase are rebuilt from the full work arrays on each pass;
            // estimateHeartRate's filtering, smoothing and interpolation read these arrays, so
            // this method is where they get set.
            workAmplitude = fft.ToAmplitude(workReal, workImag);
            workPhase = fft.ToPhase(workReal, workImag);
            minReal = Common.Min(minReal, workReal[i]);
            maxReal = Common.Max(maxReal, workReal[i]);
            minImag = Common.Min(minImag, workImag[i]);
            maxImag = Common.Max(maxImag, workImag[i]);
            minAmplitude = Common.Min(minAmplitude, workAmplitude[i]);
            maxAmplitude = Common.Max(maxAmplitude, workAmplitude[i]);
            minPhase = Common.Min(minPhase, workPhase[i]);
            maxPhase = Common.Max(maxPhase, workPhase[i]);
        };

        // Midpoint of each range; e.g. a real range of -4 to 10 gives centerReal 3.
        centerReal = (maxReal + minReal) / 2.0;
        centerImag = (maxImag + minImag) / 2.0;
        centerAmplitude = (maxAmplitude + minAmplitude) / 2.0;
        centerPhase = (maxPhase + minPhase) / 2.0;

        return "";
    }

    /**
     * Turns workReal and workImag back into the time domain in inputReal and records the range of
     * inputReal and inputImag over samples 0 to lastSampleIndex. Mode 0 replaces inputReal and
     * inputImag with copies of the work arrays and inverts them in place; other modes call
     * Inverse2 with inputReal as the only time-domain array. The returned string is always empty.
     */
    public static String computeInverseBounds(BA ba) throws Exception
    {
        int i = 0;

        if (mode == 0) {
            inputReal = fft.CopyArray(workReal);
            inputImag = fft.CopyArray(workImag);
            fft.Inverse(inputReal, inputImag);
        } else {
            // inputImag is not passed here, so its range below reflects whatever it held before,
            // which estimateHeartRate sets to zero.
            fft.Inverse2(workReal, workImag, inputReal);
        };

        minInputReal = 1.0E12;
        maxInputReal = -1.0E12;
        minInputImag = 1.0E12;
        maxInputImag = -1.0E12;

        // Both input arrays must hold at least lastSampleIndex + 1 entries; with sampleCount 1024
        // this covers indices 0 to 1023.
        for (i = 0; i <= lastSampleIndex; i++) {
            minInputReal = Common.Min(minInputReal, inputReal[i]);
            maxInputReal = Common.Max(maxInputReal, inputReal[i]);
            minInputImag = Common.Min(minInputImag, inputImag[i]);
            maxInputImag = Common.Max(maxInputImag, inputImag[i]);
        };

        return "";
    }

    /**
     * Expects the three signals and timestamps to be at least sampleCount long and the statics to
     * be set by _process_globals. Besides returning heartRates, it rewrites errorFlags,
     * filteredSignal, scaledFilteredSignal, lastMedianAmplitude, lastHistogramMax, timeAxis and
     * the 20-bin phaseHistogram.
     */
    public static double[] estimateHeartRate(BA ba, double[] xSignal, double[] ySignal, double[] zSignal, long[] timestamps) throws Exception
    {
        // Fixed 50-entry buffers for peak and trough values, their sample indices, the gaps
        // between them and the peak-to-trough amplitudes found in the filtered signal.
        double[] maxPeaks = new double[50];
        double[] minPeaks = new double[50];
        int[] maxPeakIndices = new int[50];
        int[] minPeakIndices = new int[50];
        int[] maxIntervals = new int[50];
        int[] minIntervals = new int[50];
        int[] amplitudes = new int[50];
        ByteConverter bc = new ByteConverter();
        // Keeps the chosen raw signal, since the inverse transform overwrites inputReal and the
        // spectral stage must start again from the raw data.
        double[] originalSignal = new double[sampleCount];
        // Holds the scaled samples that fall into one phase bin before their median is taken.
        int[] medianBuffer = new int[70];
        double[] shiftedHistogram = new double[20];
        int i = 0;
        int j = 0;
        double sumX = 0.0;
        double sumY = 0.0;
        double sumZ = 0.0;
        double avgSampleInterval = 0.0;
        double meanX = 0.0;
        double meanY = 0.0;
        double meanZ = 0.0;
        int maxPeakCount = 0;
        int minPeakCount = 0;
        int maxMedianInterval = 0;
        double peakInterval = 0.0;
        int amplitudeCount = 0;
        double medianAmplitude = 0.0;
        double intervalRate = 0.0;
        double[] smoothedSpectrum = null;
        double[] medianLevel = null;
        int[] medianWindow = null;
        double[] baseline = null;
        double peakValue1 = 0.0;
        double peakValue2 = 0.0;
        double peakValue3 = 0.0;
        double peakValue4 = 0.0;
        double peakValue5 = 0.0;
        int peakIndex1 = 0;
        int peakIndex2 = 0;
        int peakIndex3 = 0;
        int peakIndex4 = 0;
        int peakIndex5 = 0;
        int[] sortedBins = null;
        int[] peakHeights = null;
        int bin1 = 0;
        int bin2 = 0;
        int bin3 = 0;
        int bin4 = 0;
        int altBin1 = 0;
        int altBin2 = 0;
        int altBin3 = 0;
        int altBin4 = 0;
        double firstPosition = 0.0;
        double secondPosition = 0.0;
        double peakPosition = 0.0;
        double nearbyMax = 0.0;
        double peakThreshold = 0.0;
        double cyclePeriod = 0.0;
        double spectralRate = 0.0;
        double samplesPerCycle = 0.0;
        double histogramMax = 0.0;
        int histogramPeakBin = 0;
        int count = 0;

        //Initialize error flags
        errorFlags[0] = false;
        errorFlags[1] = false;

        //Calculate average values and average sample interval
        for (i = 0; i <= lastSampleIndex; i++) {
            // Plain sums give the means used for the variance comparison below.
            sumX += xSignal[i];
            sumY += ySignal[i];
            sumZ += zSignal[i];
        };

        // Starting at 2 adds the 1022 gaps between samples 1 and 1023 (for sampleCount 1024); gaps
        // where the timestamp does not increase are skipped but still counted in the divisor
        // below.
        for (i = 2; i <= lastSampleIndex; i++) {
            if (timestamps[i] > timestamps[i - 1]) {
                avgSampleInterval = avgSampleInterval + timestamps[i] - timestamps[i - 1];
            };
        };

        meanX = sumX / sampleCount;
        meanY = sumY / sampleCount;
        meanZ = sumZ / sampleCount;
        // Dividing by sampleCount - 2 = 1022 gives the mean gap; e.g. 10220 total time units give
        // 10 per sample.
        avgSampleInterval = avgSampleInterval / (sampleCount - 2);

        //Choose direction with most variation in position
        sumX = 0;
        sumY = 0;
        sumZ = 0;
        for (i = 0; i <= lastSampleIndex; i++) {
            // Sums of squared deviations; they compare like variances because all three share the
            // divisor sampleCount.
            sumX += (meanX - xSignal[i]) * (meanX - xSignal[i]);
            sumY += (meanY - ySignal[i]) * (meanY - ySignal[i]);
            sumZ += (meanZ - zSignal[i]) * (meanZ - zSignal[i]);
        };

        // Strict comparisons mean a tie for the largest sum, such as sumX equal to sumY and both
        // above sumZ, falls through to zSignal.
        if (sumX > sumY && sumX > sumZ) {
            bc.ArrayCopy(xSignal, 0, inputReal, 0, sampleCount);
        } else {
            if (sumY > sumX && sumY > sumZ) {
                bc.ArrayCopy(ySignal, 0, inputReal, 0, sampleCount);
            } else {
                bc.ArrayCopy(zSignal, 0, inputReal, 0, sampleCount);
            };
        };

        bc.ArrayCopy(inputReal, 0, originalSignal, 0, sampleCount);

        // Sizes the work arrays from mode (512 bins in mode 2) before the transform writes into
        // them; _process_globals leaves them with no entries.
        resizeWorkBuffers(ba);

        //Clear Imaginary Values
        for (i = 0; i <= lastSampleIndex; i++) {
            // inputImag feeds the mode-0 transform and the bounds in computeInverseBounds, so it
            // is cleared to make the input purely real.
            inputImag[i] = 0;
        };

        //Forward Transform
        computeForwardBounds(ba);

        //Filter out Low and High Frequencies
        for (i = (int) (8.0 * (sampleCount / 512.0)); i <= workAmplitude.length - 1; i++) {
            // The start bin scales with sampleCount: 8 * 1024 / 512 = 16, so bins 16 to the last
            // are zeroed here and, with bins 0 and 1 below, only bins 2 to 15 pass through.
            workAmplitude[i] = 0;
            workPhase[i] = 0;
            workReal[i] = 0;
            workImag[i] = 0;
        };

        for (i = 0; i <= 1; i++) {
            // Removes the constant offset and the slowest component before the inverse transform.
            workAmplitude[i] = 0;
            workPhase[i] = 0;
            workReal[i] = 0;
            workImag[i] = 0;
        };

        //Inverse Transform
        computeInverseBounds(ba);

        //Save filtered signal
        bc.ArrayCopy(inputReal, 0, filteredSignal, 0, sampleCount);

        //Create Integer Array of filtered signal
        for (i = 0; i <= (filteredSignal.length - 1); i++) {
            // Integer copy at 100000 times the value, rounded down; e.g. 0.0012345 becomes 123.
            scaledFilteredSignal[i] = (int) Common.Floor(100000.0 * filteredSignal[i]);
        };

        //Find local maxima and minima
        for (i = 0; i <= 49; i++) {
            // Index 0 marks an empty slot in the peak search below, so every slot starts empty.
            maxPeakIndices[i] = 0;
            minPeakIndices[i] = 0;
        };

        for (i = 2; i <= (inputReal.length - 1); i++) {
            // Compares each sample with the one two places back. While the signal rises, the open
            // slot keeps being overwritten with the latest value and index, so it ends up holding
            // the top of the rise.
            if (inputReal[i] > inputReal[i - 2]) {
                maxPeaks[maxPeakCount] = inputReal[i];
                maxPeakIndices[maxPeakCount] = i;
            } else {
                // A peak is confirmed when the signal falls and the open slot was last written at
                // the previous sample; the count then advances and the new slot is marked empty.
                // E.g. values 1, 2, 4, 5, 3: i=2 and i=3 write the slot, then i=4 sees 3 < 4 with
                // slot index 3 = i - 1 and confirms the peak at index 3. Troughs use the mirrored
                // test.
                if (inputReal[i] < inputReal[i - 2] && maxPeakIndices[maxPeakCount] == i - 1) {
                    maxPeakCount += 1;
                    maxPeakIndices[maxPeakCount] = 0;
                };
            };

            if (inputReal[i] < inputReal[i - 2]) {
                minPeaks[minPeakCount] = inputReal[i];
                minPeakIndices[minPeakCount] = i;
            } else {
                if (inputReal[i] > inputReal[i - 2] && minPeakIndices[minPeakCount] == i - 1) {
                    minPeakCount += 1;
                    minPeakIndices[minPeakCount] = 0;
                };
            };
        };

        // If the open slot stayed empty, the count steps back to the last confirmed peak;
        // otherwise it names a trailing unconfirmed candidate. Either way it ends as the last used
        // slot index.
        if (maxPeakIndices[maxPeakCount] == 0) {
            maxPeakCount += -1;
        };

        if (minPeakIndices[minPeakCount] == 0) {
            minPeakCount += -1;
        };

        //Find Intervals
        for (i = 0; i <= maxPeakCount - 2; i++) {
            // maxPeakCount - 1 gaps are formed between slots 0 to maxPeakCount - 1, so the last
            // used slot takes no part. E.g. slots at 10, 90, 170, 250 (maxPeakCount 3) give gaps
            // 80 and 80.
            maxIntervals[i] = maxPeakIndices[i + 1] - maxPeakIndices[i];
        };

        // median needs a count of at least 1, so at least three used slots are needed here; with
        // fewer the call throws.
        maxMedianInterval = median(ba, maxIntervals, maxPeakCount - 1);

        for (i = 0; i <= minPeakCount - 2; i++) {
            minIntervals[i] = minPeakIndices[i + 1] - minPeakIndices[i];
        };

        // Average of the median trough gap and the median peak gap, in samples; e.g. 80 and 84
        // give 82.
        peakInterval = 0.5 * (median(ba, minIntervals, minPeakCount - 1) + maxMedianInterval);

        //Find Amplitudes
        amplitudeCount = 0;
        // Pairs the i-th peak with the i-th trough, using as many pairs as the smaller of the two
        // last-slot indices; equal indices take the second branch.
        if (maxPeakCount < minPeakCount) {
            for (i = 0; i <= maxPeakCount - 1; i++) {
                amplitudes[i] = (int) Common.Floor(100000.0 * (maxPeaks[i] - minPeaks[i]));
                amplitudeCount += 1;
            };
        } else {
            for (i = 0; i <= minPeakCount - 1; i++) {
                amplitudes[i] = (int) Common.Floor(100000.0 * (maxPeaks[i] - minPeaks[i]));
                amplitudeCount += 1;
            };
        };

        // Amplitudes were scaled by 100000, so dividing the median by 100 leaves 1000 times the
        // signal units; e.g. a swing of 0.005 becomes 5.0, which is then compared with 1.8 or 1.4.
        medianAmplitude = median(ba, amplitudes, amplitudeCount) / 100.0;

        lastMedianAmplitude = medianAmplitude;

        if (main._cameratype == 0) {
            // A peak spacing under 75 samples or a too-small swing marks the peak-spacing result
            // as unusable; the amplitude limit depends on main._cameratype.
            if (peakInterval < 75.0 || medianAmplitude < 1.8) {
                errorFlags[0] = true;
            };
        } else {
            if (peakInterval < 75.0 || medianAmplitude < 1.4) {
                errorFlags[0] = true;
            };
        };

        //Find Peak Interval Heart Rate
        if (errorFlags[0]) {
            intervalRate = 0.0;
        } else {
            // 60 divided by the peak period; with timestamps in milliseconds this is per minute.
            // E.g. 10 ms per sample and 82 samples between peaks give 0.82 s and about 73.2.
            intervalRate = 60.0 / (avgSampleInterval * peakInterval / 1000.0);
        };

        //Restore original data
        bc.ArrayCopy(originalSignal, 0, inputReal, 0, sampleCount);

        for (i = 0; i <= lastSampleIndex; i++) {
            inputImag[i] = 0;
        };

        // The first and last two samples lack a full five-sample neighbourhood, so they are set to
        // zero rather than averaged.
        inputReal[0] = 0;
        inputReal[1] = 0;
        inputReal[lastSampleIndex - 1] = 0;
        inputReal[lastSampleIndex] = 0;

        //Smooth data with moving average
        for (i = 2; i <= (lastSampleIndex - 2); i++) {
            // Five-sample moving average read from originalSignal, so already-updated neighbours
            // never feed later sums.
            inputReal[i] = originalSignal[i - 2] + originalSignal[i - 1] + originalSignal[i] + originalSignal[i + 1] + originalSignal[i + 2];
            inputReal[i] = inputReal[i] / 5.0;
        };

        //Subtract moving average
        for (i = 2; i <= (lastSampleIndex - 2); i++) {
            // Subtracting the local average keeps fast variation and removes slow drift; e.g.
            // samples 1, 2, 3, 4, 10 average 4, leaving 3 - 4 = -1 at the centre.
            inputReal[i] = originalSignal[i] - inputReal[i];
        };

        // The first transform left the band-passed spectrum in the work arrays; this replaces them
        // with zeroed arrays of the current fftSize before the second forward transform.
        resizeWorkBuffers(ba);

        //Forward Transform
        computeForwardBounds(ba);

        //Smooth the amplitude spectrum and remove its median baseline
        smoothedSpectrum = new double[workAmplitude.length];
        medianLevel = new double[workAmplitude.length];
        medianWindow = new int[20];
        baseline = new double[workAmplitude.length];

        // Only bins 2 to length - 3 get the five-bin average below; the others keep zero.
        smoothedSpectrum[0] = 0;
        smoothedSpectrum[1] = 0;
        smoothedSpectrum[workAmplitude.length - 2] = 0;
        smoothedSpectrum[workAmplitude.length - 3] = 0;

        for (i = 2; i <= workAmplitude.length - 3; i++) {
            smoothedSpectrum[i] = workAmplitude[i - 2] + workAmplitude[i - 1] + workAmplitude[i] + workAmplitude[i + 1] + workAmplitude[i + 2];
            smoothedSpectrum[i] = smoothedSpectrum[i] / 5.0;
        };

        // For bins 10 to length - 10, a 20-bin window from i - 10 to i + 9 is scaled by 1e7 to
        // integers, and its median (the upper of the two middle values, since the count is even)
        // times 0.55 gives a local level.
        for (i = 10; i <= workAmplitude.length - 10; i++) {
            for (j = -10; j <= 9; j++) {
                medianWindow[j + 10] = (int) Common.Floor(10000000.0 * smoothedSpectrum[i + j]);
            };

            medianLevel[i] = median(ba, medianWindow, 20) / 10000000.0;
            medianLevel[i] = 0.55 * medianLevel[i];
        };

        for (i = 0; i <= 9; i++) {
            // medianLevel[10] already carries the 0.55 factor, so the first ten bins hold 0.3025
            // times that raw median; the top ten bins below are filled the same way from bin
            // length - 11, replacing the value computed for bin length - 10.
            medianLevel[i] = 0.55 * medianLevel[10];
        };

        for (i = workAmplitude.length - 10; i <= workAmplitude.length - 1; i++) {
            medianLevel[i] = 0.55 * medianLevel[workAmplitude.length - 11];
        };

        for (i = 20; i <= workAmplitude.length - 21; i++) {
            // Averages the 40 levels from i - 20 to i + 19 (this seed plus j from -19 to 19); bins
            // closer than 20 to either end keep baseline 0 and so are not lowered.
            baseline[i] = medianLevel[i - 20];

            for (j = -19; j <= 19; j++) {
                baseline[i] = medianLevel[i + j] + baseline[i];
            };

            baseline[i] = baseline[i] / 40.0;
        };

        for (i = 0; i <= workAmplitude.length - 1; i++) {
            smoothedSpectrum[i] = smoothedSpectrum[i] - baseline[i];
        };

        for (i = 0; i <= workAmplitude.length - 1; i++) {
            // A linear tilt that favours low bins: the weight is 1 at bin 100, about 1.098 at bin
            // 0 and 1 - 411/1024, about 0.599, at bin 511.
            smoothedSpectrum[i] = (1.0 - (double) (i - 100) / sampleCount) * smoothedSpectrum[i];
        };

        //Find the five highest peaks that lie more than 10 bins apart
        for (i = 24; i <= workAmplitude.length - 1; i++) {
            // The search starts at bin 24 and only strictly positive values can win, since
            // peakValue1 starts at 0; if none is positive, peakIndex1 stays 0.
            if (smoothedSpectrum[i] > peakValue1) {
                peakValue1 = smoothedSpectrum[i];
                peakIndex1 = i;
            };
        };

        for (i = 24; i <= workAmplitude.length - 1; i++) {
            // Each later search skips bins within 10 of every earlier peak, so the five peaks are
            // at least 11 bins apart. An index left at 0 excludes nothing, since every searched
            // bin is at least 24.
            if (smoothedSpectrum[i] > peakValue2 && (i - peakIndex1 > 10 || peakIndex1 - i > 10)) {
                peakValue2 = smoothedSpectrum[i];
                peakIndex2 = i;
            };
        };

        for (i = 24; i <= workAmplitude.length - 1; i++) {
            if (smoothedSpectrum[i] > peakValue3 && (i - peakIndex1 > 10 || peakIndex1 - i > 10) && (i - peakIndex2 > 10 || peakIndex2 - i > 10)) {
                peakValue3 = smoothedSpectrum[i];
                peakIndex3 = i;
            };
        };

        for (i = 24; i <= workAmplitude.length - 1; i++) {
            if (smoothedSpectrum[i] > peakValue4 && (i - peakIndex1 > 10 || peakIndex1 - i > 10) && (i - peakIndex3 > 10 || peakIndex3 - i > 10) && (i - peakIndex2 > 10 || peakIndex2 - i > 10)) {
                peakValue4 = smoothedSpectrum[i];
                peakIndex4 = i;
            };
        };

        for (i = 24; i <= workAmplitude.length - 1; i++) {
            if (smoothedSpectrum[i] > peakValue5 && (i - peakIndex1 > 10 || peakIndex1 - i > 10) && (i - peakIndex3 > 10 || peakIndex3 - i > 10) && (i - peakIndex2 > 10 || peakIndex2 - i > 10) && (i - peakIndex4 > 10 || peakIndex4 - i > 10)) {
                peakValue5 = smoothedSpectrum[i];
                peakIndex5 = i;
            };
        };

        //Sort peak positions, then sort their heights
        sortIndices(ba, new int[] {peakIndex1, peakIndex2, peakIndex3, peakIndex4, peakIndex5}, 5);

        // sortIndices wrote the ascending positions into peakIndices; they are copied here because
        // the next sortIndices call overwrites that array.
        sortedBins = new int[] {peakIndices[0], peakIndices[1], peakIndices[2], peakIndices[3], peakIndices[4]};

        peakHeights = new int[5];
        // Heights at 1e8 scale, rounded down and kept in position order, so peakHeights[k] belongs
        // to sortedBins[k].
        peakHeights[0] = (int) Common.Floor(100000000.0 * smoothedSpectrum[sortedBins[0]]);
        peakHeights[1] = (int) Common.Floor(100000000.0 * smoothedSpectrum[sortedBins[1]]);
        peakHeights[2] = (int) Common.Floor(100000000.0 * smoothedSpectrum[sortedBins[2]]);
        peakHeights[3] = (int) Common.Floor(100000000.0 * smoothedSpectrum[sortedBins[3]]);
        peakHeights[4] = (int) Common.Floor(100000000.0 * smoothedSpectrum[sortedBins[4]]);

        // Afterwards peakIndices[0] holds the smallest height; peakHeights stays in position order
        // because sortIndices sorts a copy.
        sortIndices(ba, peakHeights, 5);

        //Drop the weakest peak and keep the other four in position order
        if (peakIndices[0] == peakHeights[0]) {
            // These tests find which position holds the smallest height and remove it, leaving
            // bin1 to bin4 as the other four positions in ascending order. E.g. if the weakest is
            // sortedBins[2], the result is sortedBins[0], [1], [3], [4]; if it is sortedBins[4],
            // no later test matches and positions 0 to 3 stay.
            bin1 = sortedBins[1];
            bin2 = sortedBins[2];
            bin3 = sortedBins[3];
            bin4 = sortedBins[4];
        } else {
            bin1 = sortedBins[0];
            bin2 = sortedBins[1];
            bin3 = sortedBins[2];
            bin4 = sortedBins[3];
        };

        if (peakIndices[0] == peakHeights[1]) {
            bin2 = bin3;
            bin3 = bin4;
            bin4 = sortedBins[4];
        };

        if (peakIndices[0] == peakHeights[2]) {
            bin3 = bin4;
            bin4 = sortedBins[4];
        };

        if (peakIndices[0] == peakHeights[3]) {
            bin4 = sortedBins[4];
        };

        //Alternative set starting at the second kept peak
        if (peakIndices[0] == peakHeights[0] || peakIndices[0] == peakHeights[1] || peakIndices[0] == peakHeights[2] || peakIndices[0] == peakHeights[3]) {
            // When the weakest peak was at position 0 to 3, the alternative set is the kept bins
            // rotated by one: bin2, bin3, bin4, then bin1. When it was at position 4, only altBin1
            // is set and the other three are 0.
            altBin1 = bin2;
            altBin2 = bin3;
            altBin3 = bin4;
            altBin4 = bin1;
        } else {
            altBin1 = sortedBins[0];
            altBin2 = 0;
            altBin3 = 0;
            altBin4 = 0;
        };

        //Determine the fundamental bin from the spacing of the peak positions
        if (bin2 >= 1.91 * bin1 && bin2 <= 2.09 * bin1 && bin3 >= 2.42 * bin1 && bin3 <= 2.58 * bin1) {
            // Each branch tests bin2/bin1 and bin3/bin1 against ratio windows, sometimes with a
            // matchesHarmonic check on bin4, and the first match wins. A match either keeps bin1
            // and bin2 or divides bin1 by a whole number, rounding, and sets bin2 to twice the new
            // base. E.g. bins 20, 40, 50 give ratios 2.0 and 2.5, so this branch sets bin2 to 20
            // and bin1 to 10.
            bin2 = bin1;
            bin1 = (int) Common.Floor(0.5 + bin1 / 2.0);
        } else if (bin2 >= 2.91 * bin1 && bin2 <= 3.09 * bin1 && bin3 >= 3.91 * bin1 && bin3 <= 4.09 * bin1) {
            //Keep current bins
        } else if (bin2 >= 1.42 * bin1 && bin2 <= 1.58 * bin1 && bin3 >= 1.91 * bin1 && bin3 <= 2.09 * bin1 && matchesHarmonic(ba, (int) Common.Floor(0.5 + 0.5 * (bin2 / 3.0 + bin1 / 2.0)), bin4)) {
            bin2 = bin1;
            bin1 = (int) Common.Floor(0.5 + bin1 / 2.0);
        } else if (bin2 >= 1.91 * bin1 && bin2 <= 2.09 * bin1 && bin3 >= 3.91 * bin1 && bin3 <= 4.09 * bin1) {
            //Keep current bins
        } else if (bin2 >= 1.25 * bin1 && bin2 <= 1.41 * bin1 && bin3 >= 1.59 * bin1 && bin3 <= 1.75 * bin1 && matchesHarmonic(ba, (int) Common.Floor(0.5 + 0.5 * (bin2 / 4.0 + bin1 / 3.0)), bin4)) {
            // bin2 is computed before bin1 changes, so both use the old bin1; e.g. bin1 30 gives
            // bin2 round(20) = 20 and bin1 round(10) = 10.
            bin2 = (int) Common.Floor(0.5 + bin1 * 2 / 3.0);
            bin1 = (int) Common.Floor(0.5 + bin1 / 3.0);
        } else if ((bin2 >= 1.91 * bin1 && bin2 <= 2.09 * bin1 && bin3 >= 2.91 * bin1 && bin3 <= 3.09 * bin1 && matchesHarmonic(ba, (int) Common.Floor(0.5 + bin3 / 3.0), bin4))
                || (bin2 >= 1.91 * bin1 && bin2 <= 2.09 * bin1 && bin3 > 4.91 * bin1 && bin3 < 5.09 * bin1)) {
            //Keep current bins
        } else if (bin2 >= 1.4 * bin1 && bin2 <= 1.6 * bin1 && bin3 >= 2.4 * bin1 && bin3 <= 2.6 * bin1 && matchesHarmonic(ba, (int) Common.Floor(0.5 + 0.5 * (bin2 / 3.0 + bin3 / 5.0)), bin4)) {
            bin2 = bin1;
            bin1 = (int) Common.Floor(0.5 + bin1 / 2.0);
        } else if (bin2 >= 1.59 * bin1 && bin2 <= 1.75 * bin1 && bin3 >= 1.91 * bin1 && bin3 <= 2.09 * bin1) {
            bin2 = (int) Common.Floor(0.5 + bin1 * 2 / 3.0);
            bin1 = (int) Common.Floor(0.5 + bin1 / 3.0);
        } else if (bin2 >= 1.18 * bin1 && bin2 <= 1.32 * bin1 && bin3 >= 1.41 * bin1 && bin3 <= 1.59 * bin1 && matchesHarmonic(ba, (int) Common.Floor(0.5 + bin1 / 4.0), bin4)) {
            bin2 = (int) Common.Floor(0.5 + bin1 * 2 / 4.0);
            bin1 = (int) Common.Floor(0.5 + bin1 / 4.0);
        } else if (bin2 >= 1.59 * bin1 && bin2 <= 1.75 * bin1 && bin3 >= 2.59 * bin1 && bin3 <= 2.75 * bin1) {
            bin2 = (int) Common.Floor(0.5 + bin1 * 2 / 3.0);
            bin1 = (int) Common.Floor(0.5 + bin1 / 3.0);
        } else if (bin2 >= 1.25 * bin1 && bin2 <= 1.41 * bin1 && bin3 >= 1.41 * bin1 && bin3 <= 1.59 * bin1 && matchesHarmonic(ba, (int) Common.Floor(0.5 + bin1 / 6.0), bin4)) {
            bin2 = (int) Common.Floor(0.5 + bin1 * 2 / 6.0);
            bin1 = (int) Common.Floor(0.5 + bin1 / 6.0);
        } else if (bin2 >= 1.68 * bin1 && bin2 <= 1.82 * bin1 && bin3 >= 1.92 * bin1 && bin3 <= 2.08 * bin1) {
            bin2 = (int) Common.Floor(0.5 + bin1 * 2 / 4.0);
            bin1 = (int) Common.Floor(0.5 + bin1 / 4.0);
        } else if (bin2 >= 2.18 * bin1 && bin2 <= 2.32 * bin1 && bin3 >= 2.68 * bin1 && bin3 <= 2.82 * bin1 && matchesHarmonic(ba, (int) Common.Floor(0.5 + bin1 / 4.0), bin4)) {
            bin2 = (int) Common.Floor(0.5 + bin1 * 2 / 4.0);
            bin1 = (int) Common.Floor(0.5 + bin1 / 4.0);
        } else if (bin2 >= 1.25 * bin1 && bin2 <= 1.41 * bin1 && bin3 >= 2.25 * bin1 && bin3 <= 2.41 * bin1) {
            bin2 = (int) Common.Floor(0.5 + bin1 * 2 / 3.0);
            bin1 = (int) Common.Floor(0.5 + bin1 / 3.0);
        } else if (bin2 >= 1.91 * bin1 && bin2 <= 2.09 * bin1 && bin3 >= 2.91 * bin1 && bin3 <= 3.09 * bin1 && matchesHarmonic(ba, (int) Common.Floor(0.5 + bin1 / 3.0), bin4)) {
            bin2 = (int) Common.Floor(0.5 + bin1 * 2 / 3.0);
            bin1 = (int) Common.Floor(0.5 + bin1 / 3.0);
        } else if (bin2 >= 1.25 * bin1 && bin2 <= 1.41 * bin1 && bin3 >= 1.92 * bin1 && bin3 <= 2.08 * bin1) {
            bin2 = (int) Common.Floor(0.5 + bin1 * 2 / 3.0);
            bin1 = (int) Common.Floor(0.5 + bin1 / 3.0);
        } else if (bin2 >= 2.4 * bin1 && bin2 <= 2.6 * bin1 && bin3 >= 2.9 * bin1 && bin3 <= 3.1 * bin1) {
            bin2 = bin1;
            bin1 = (int) Common.Floor(0.5 + bin1 / 2.0);
        } else if (bin2 >= 1.25 * bin1 && bin2 <= 1.41 * bin1 && bin3 >= 2.91 * bin1 && bin3 <= 3.09 * bin1) {
            bin2 = (int) Common.Floor(0.5 + bin1 * 2 / 3.0);
            bin1 = (int) Common.Floor(0.5 + bin1 / 3.0);
        } else if (bin2 >= 1.18 * bin1 && bin2 <= 1.32 * bin1 && bin3 >= 1.68 * bin1 && bin3 <= 1.82 * bin1 && matchesHarmonic(ba, (int) Common.Floor(0.5 + bin1 / 4.0), bin4)) {
            bin2 = (int) Common.Floor(0.5 + bin1 * 2 / 4.0);
            bin1 = (int) Common.Floor(0.5 + bin1 / 4.0);
        } else if (bin2 >= 2.42 * bin1 && bin2 <= 2.58 * bin1 && bin3 >= 3.91 * bin1 && bin3 <= 4.09 * bin1) {
            bin2 = bin1;
            bin1 = (int) Common.Floor(0.5 + bin1 / 2.0);
        } else if (bin2 >= 1.91 * bin1 && bin2 <= 2.09 * bin1 && bin3 >= 2.25 * bin1 && bin3 <= 2.41 * bin1 && matchesHarmonic(ba, (int) Common.Floor(0.5 + bin1 / 3.0), bin4)) {
            bin2 = (int) Common.Floor(0.5 + bin1 * 2 / 3.0);
            bin1 = (int) Common.Floor(0.5 + bin1 / 3.0);
        } else if (bin2 >= 1.25 * bin1 && bin2 <= 1.41 * bin1 && bin3 >= 2.6 * bin1 && bin3 <= 2.74 * bin1 && matchesHarmonic(ba, (int) Common.Floor(0.5 + bin1 / 3.0), bin4)) {
            bin2 = (int) Common.Floor(0.5 + bin1 * 2 / 3.0);
            bin1 = (int) Common.Floor(0.5 + bin1 / 3.0);
        } else if (bin2 >= 2.91 * bin1 && bin2 <= 3.09 * bin1 && bin3 >= 3.41 * bin1 && bin3 <= 3.59 * bin1 && matchesHarmonic(ba, (int) Common.Floor(0.5 + 0.5 * (bin2 / 6.0 + bin1 / 2.0)), bin4)) {
            bin2 = (int) Common.Floor(0.5 + bin1 * 2 / 2.0);
            bin1 = (int) Common.Floor(0.5 + bin1 / 2.0);
        } else if (bin2 >= 1.13 * bin1 && bin2 <= 1.27 * bin1 && bin3 >= 1.32 * bin1 && bin3 <= 1.48 * bin1 && matchesHarmonic(ba, (int) Common.Floor(0.5 + 0.5 * (bin2 / 6.0 + bin1 / 5.0)), bin4)) {
            bin2 = (int) Common.Floor(0.5 + bin1 * 2 / 5.0);
            bin1 = (int) Common.Floor(0.5 + bin1 / 5.0);
        } else if (bin2 >= 1.59 * bin1 && bin2 <= 1.74 * bin1 && bin3 >= 2.26 * bin1 && bin3 <= 2.41 * bin1 && matchesHarmonic(ba, (int) Common.Floor(0.5 + 0.5 * (bin2 / 5.0 + bin1 / 3.0)), bin4)) {
            bin2 = (int) Common.Floor(0.5 + bin1 * 2 / 3.0);
            bin1 = (int) Common.Floor(0.5 + bin1 / 3.0);
        } else if (bin2 >= 2.41 * bin1 && bin2 <= 2.59 * bin1 && bin3 >= 3.41 * bin1 && bin3 <= 3.49 * bin1 && matchesHarmonic(ba, (int) Common.Floor(0.5 + 0.5 * (bin2 / 5.0 + bin1 / 2.0)), bin4)) {
            bin2 = (int) Common.Floor(0.5 + bin1 * 2 / 2.0);
            bin1 = (int) Common.Floor(0.5 + bin1 / 2.0);
        } else if (altBin2 >= 1.91 * altBin1 && altBin2 <= 2.09 * altBin1 && altBin3 >= 2.42 * altBin1 && altBin3 <= 2.58 * altBin1) {
            // When no test on the main set matches, the same kinds of tests run on the alternative
            // set; the new bins then come from altBin1, and matchesHarmonic checks altBin4.
            bin1 = (int) Common.Floor(0.5 + altBin1 / 2.0);
            bin2 = altBin1;
        } else if (altBin2 >= 2.91 * altBin1 && altBin2 <= 3.09 * altBin1 && altBin3 >= 3.91 * altBin1 && altBin3 <= 4.09 * altBin1) {
            //Keep current bins
        } else if (altBin2 >= 1.42 * altBin1 && altBin2 <= 1.58 * altBin1 && altBin3 >= 1.91 * altBin1 && altBin3 <= 2.09 * altBin1 && matchesHarmonic(ba, (int) Common.Floor(0.5 + altBin1 / 2.0), altBin4)) {
            bin1 = (int) Common.Floor(0.5 + altBin1 / 2.0);
            bin2 = altBin1;
        } else if (altBin2 >= 1.91 * altBin1 && altBin2 <= 2.09 * altBin1 && altBin3 >= 3.91 * altBin1 && altBin3 <= 4.09 * altBin1) {
            //Keep current bins
        } else if (altBin2 >= 1.25 * altBin1 && altBin2 <= 1.41 * altBin1 && altBin3 >= 1.59 * altBin1 && altBin3 <= 1.75 * altBin1 && matchesHarmonic(ba, (int) Common.Floor(0.5 + altBin1 / 3.0), altBin4)) {
            bin2 = (int) Common.Floor(0.5 + altBin1 * 2 / 3.0);
            bin1 = (int) Common.Floor(0.5 + altBin1 / 3.0);
        } else if ((altBin2 >= 1.91 * altBin1 && altBin2 <= 2.09 * altBin1 && altBin3 >= 2.91 * altBin1 && altBin3 <= 3.09 * altBin1 && matchesHarmonic(ba, altBin1, altBin4))
                || (altBin2 >= 1.91 * altBin1 && altBin2 <= 2.09 * altBin1 && altBin3 >= 4.91 * altBin1 && altBin3 <= 5.09 * altBin1)) {
            //Keep current bins
        } else if (altBin2 >= 1.42 * altBin1 && altBin2 <= 1.58 * altBin1 && altBin3 >= 2.41 * altBin1 && altBin3 <= 2.59 * altBin1) {
            bin1 = (int) Common.Floor(0.5 + altBin1 / 2.0);
            bin2 = altBin1;
        } else if (altBin2 >= 1.59 * altBin1 && altBin2 <= 1.75 * altBin1 && altBin3 >= 1.91 * altBin1 && altBin3 <= 2.09 * altBin1) {
            bin2 = (int) Common.Floor(0.5 + altBin1 * 2 / 3.0);
            bin1 = (int) Common.Floor(0.5 + altBin1 / 3.0);
        } else if (altBin2 >= 1.18 * altBin1 && altBin2 <= 1.32 * altBin1 && altBin3 >= 1.41 * altBin1 && altBin3 <= 1.59 * altBin1 && matchesHarmonic(ba, (int) Common.Floor(0.5 + altBin1 / 4.0), altBin4)) {
            bin2 = (int) Common.Floor(0.5 + altBin1 * 2 / 4.0);
            bin1 = (int) Common.Floor(0.5 + altBin1 / 4.0);
        } else if (altBin2 >= 1.59 * altBin1 && altBin2 <= 1.75 * altBin1 && altBin3 >= 2.59 * altBin1 && altBin3 <= 2.75 * altBin1) {
            bin2 = (int) Common.Floor(0.5 + altBin1 * 2 / 3.0);
            bin1 = (int) Common.Floor(0.5 + altBin1 / 3.0);
        } else if (altBin2 >= 1.25 * altBin1 && altBin2 <= 1.41 * altBin1 && altBin3 >= 1.41 * altBin1 && altBin3 <= 1.59 * altBin1 && matchesHarmonic(ba, (int) Common.Floor(0.5 + altBin1 / 6.0), altBin4)) {
            bin2 = (int) Common.Floor(0.5 + altBin1 * 2 / 6.0);
            bin1 = (int) Common.Floor(0.5 + altBin1 / 6.0);
        } else if (altBin2 >= 1.68 * altBin1 && altBin2 <= 1.82 * altBin1 && altBin3 >= 1.92 * altBin1 && altBin3 <= 2.08 * altBin1) {
            bin2 = (int) Common.Floor(0.5 + altBin1 * 2 / 4.0);
            bin1 = (int) Common.Floor(0.5 + altBin1 / 4.0);
        } else if (altBin2 >= 2.18 * altBin1 && altBin2 <= 2.32 * altBin1 && altBin3 >= 2.68 * altBin1 && altBin3 <= 2.82 * altBin1 && matchesHarmonic(ba, (int) Common.Floor(0.5 + altBin1 / 4.0), altBin4)) {
            bin2 = (int) Common.Floor(0.5 + altBin1 * 2 / 4.0);
            bin1 = (int) Common.Floor(0.5 + altBin1 / 4.0);
        } else if (altBin2 >= 1.25 * altBin1 && altBin2 <= 1.41 * altBin1 && altBin3 >= 2.25 * altBin1 && altBin3 <= 2.41 * altBin1) {
            bin2 = (int) Common.Floor(0.5 + altBin1 * 2 / 3.0);
            bin1 = (int) Common.Floor(0.5 + altBin1 / 3.0);
        } else if (altBin2 >= 1.91 * altBin1 && altBin2 <= 2.09 * altBin1 && altBin3 >= 2.91 * altBin1 && altBin3 <= 3.09 * altBin1 && matchesHarmonic(ba, (int) Common.Floor(0.5 + altBin1 / 3.0), altBin4)) {
            bin2 = (int) Common.Floor(0.5 + altBin1 * 2 / 3.0);
            bin1 = (int) Common.Floor(0.5 + altBin1 / 3.0);
        } else if (altBin2 >= 1.25 * altBin1 && altBin2 <= 1.41 * altBin1 && altBin3 >= 1.92 * altBin1 && altBin3 <= 2.08 * altBin1) {
            bin2 = (int) Common.Floor(0.5 + altBin1 * 2 / 3.0);
            bin1 = (int) Common.Floor(0.5 + altBin1 / 3.0);
        } else if (altBin2 >= 2.4 * altBin1 && altBin2 <= 2.6 * altBin1 && altBin3 >= 2.9 * altBin1 && altBin3 <= 3.1 * altBin1) {
            bin1 = (int) Common.Floor(0.5 + altBin1 / 2.0);
            bin2 = altBin1;
        } else if (altBin2 >= 1.25 * altBin1 && altBin2 <= 1.41 * altBin1 && altBin3 >= 2.91 * altBin1 && altBin3 <= 3.09 * altBin1) {
            bin2 = (int) Common.Floor(0.5 + altBin1 * 2 / 3.0);
            bin1 = (int) Common.Floor(0.5 + altBin1 / 3.0);
        } else if (altBin2 >= 1.18 * altBin1 && altBin2 <= 1.32 * altBin1 && altBin3 >= 1.68 * altBin1 && altBin3 <= 1.82 * altBin1 && matchesHarmonic(ba, (int) Common.Floor(0.5 + altBin1 / 4.0), altBin4)) {
            bin2 = (int) Common.Floor(0.5 + altBin1 * 2 / 4.0);
            bin1 = (int) Common.Floor(0.5 + altBin1 / 4.0);
        } else if (altBin2 >= 2.42 * altBin1 && altBin2 <= 2.58 * altBin1 && altBin3 >= 3.91 * altBin1 && altBin3 <= 4.09 * altBin1) {
            bin1 = (int) Common.Floor(0.5 + altBin1 / 2.0);
            bin2 = altBin1;
        } else if (altBin2 >= 1.91 * altBin1 && altBin2 <= 2.09 * altBin1 && altBin3 >= 2.25 * altBin1 && altBin3 <= 2.41 * altBin1 && matchesHarmonic(ba, (int) Common.Floor(0.5 + altBin1 / 3.0), altBin4)) {
            bin2 = (int) Common.Floor(0.5 + altBin1 * 2 / 3.0);
            bin1 = (int) Common.Floor(0.5 + altBin1 / 3.0);
        } else if (altBin2 >= 1.91 * altBin1 && altBin2 <= 2.09 * altBin1 && altBin3 >= 2.18 * altBin1 && altBin3 <= 2.32 * altBin1 && matchesHarmonic(ba, (int) Common.Floor(0.5 + altBin1 / 4.0), altBin4)) {
            bin2 = (int) Common.Floor(0.5 + altBin1 * 2 / 4.0);
            bin1 = (int) Common.Floor(0.5 + altBin1 / 4.0);
        } else {
            // No ratio pattern matched, so the spectral rate is rejected, though bin1 and bin2
            // still feed the interpolation below.
            errorFlags[1] = true;
        };

        //Subpeak Interpolation
        firstPosition = ((bin1 - 1) * workAmplitude[bin1 - 1] + bin1 * workAmplitude[bin1] + (bin1 + 1) * workAmplitude[bin1 + 1] + (bin1 - 2) * workAmplitude[bin1 - 2] + (bin1 + 2) * workAmplitude[bin1 + 2]) / (workAmplitude[bin1 - 1] + workAmplitude[bin1] + workAmplitude[bin1 + 1] + workAmplitude[bin1 + 2] + workAmplitude[bin1 - 2]);
        // Each position is the amplitude-weighted centroid of the five raw amplitude bins around
        // bin1 or bin2; e.g. amplitudes 1, 2, 4, 2, 1 at bins 8 to 12 give 10. Both bins need two
        // neighbours on each side within workAmplitude.
        secondPosition = ((bin2 - 1) * workAmplitude[bin2 - 1] + bin2 * workAmplitude[bin2] + (bin2 + 1) * workAmplitude[bin2 + 1] + (bin2 - 2) * workAmplitude[bin2 - 2] + (bin2 + 2) * workAmplitude[bin2 + 2]) / (workAmplitude[bin2 - 1] + workAmplitude[bin2] + workAmplitude[bin2 + 1] + workAmplitude[bin2 + 2] + workAmplitude[bin2 - 2]);
        // Averages the first position with half the second, so a second bin at twice the first
        // refines the same base position; e.g. 10.2 and 20.0 give 10.1.
        peakPosition = 0.5 * (firstPosition + secondPosition / 2.0);

        //Largest value 10 to 14 bins above the highest peak
        nearbyMax = 0.0;
        // Scans the tilted, baseline-removed spectrum 10 to 14 bins above the strongest peak;
        // peakIndex1 + 14 must stay within the spectrum.
        for (i = peakIndex1 + 10; i <= peakIndex1 + 14; i++) {
            if (smoothedSpectrum[i] > nearbyMax) {
                nearbyMax = smoothedSpectrum[i];
            };
        };

        if (main._cameratype == 0) {
            peakThreshold = 1.4;
        } else {
            peakThreshold = 1.25;
        };

        // At least one of the two strongest peaks must reach 1.4 (or 1.25, by main._cameratype)
        // times this nearby level; if neither does, the spectral rate is rejected.
        if (peakValue2 < peakThreshold * nearbyMax && peakValue1 < peakThreshold * nearbyMax) {
            errorFlags[1] = true;
        };

        if (errorFlags[1] == false) {
            // Equals 0.001 * sampleCount * avgSampleInterval / peakPosition. E.g. 1024 samples at
            // 10 per sample and peakPosition 12 give 0.853, and 60 / 0.853 gives about 70.3.
            cyclePeriod = 0.0005 * sampleCount * avgSampleInterval / (peakPosition / 2.0);
            spectralRate = 60.0 / cyclePeriod;
        } else {
            cyclePeriod = 0.0;
            spectralRate = 0.0;
        };

        heartRates[0] = intervalRate;
        heartRates[1] = spectralRate;

        //Histogram Filtered Data
        if (errorFlags[1] == false) {
            // Converts the period back to samples: 1000 * 0.853 / 10 gives about 85.3 samples per
            // cycle.
            samplesPerCycle = 1000.0 * cyclePeriod / avgSampleInterval;

            for (i = 0; i <= lastSampleIndex; i++) {
                // The fractional part of i / samplesPerCycle places each sample within one cycle,
                // in [0, 1); e.g. sample 128 at 85.3 per cycle lands at about 0.5.
                timeAxis[i] = i / samplesPerCycle;
                timeAxis[i] = timeAxis[i] - Common.Floor(timeAxis[i]);
            };

            //Fill Histogram
            histogramMax = 0.0;
            // The peak bin starts as bin3 and is replaced by the first bin above zero and then by
            // each strictly larger one, so ties keep the earlier bin.
            histogramPeakBin = bin3;

            for (i = 1; i <= 20; i++) {
                count = 0;

                for (j = 0; j <= lastSampleIndex; j++) {
                    // Bin i takes phases in ((i - 1)/20, i/20]; a phase of exactly 0, such as that
                    // of sample 0, falls in no bin.
                    if (timeAxis[j] <= i / 20.0 && timeAxis[j] > (i - 1) / 20.0) {
                        // Samples come from inputReal as it stands after the second forward
                        // transform, scaled by 1e7 and rounded to the nearest integer.
                        medianBuffer[count] = (int) Common.Floor(0.5 + 10000000.0 * inputReal[j]);
                        count += 1;
                    };
                };

                // The count is reduced by one, so the median leaves out the last sample collected.
                // With one sample or none, the bin keeps whatever phaseHistogram already held.
                if (count > 1) {
                    count -= 1;
                    phaseHistogram[i - 1] = median(ba, medianBuffer, count);
                };

                if (phaseHistogram[i - 1] > histogramMax) {
                    histogramPeakBin = i - 1;
                    histogramMax = phaseHistogram[i - 1];
                };
            };

            //Center the histogram on its highest bin
            for (i = 0; i <= 19; i++) {
                // Rotates the histogram so the highest bin lands at index 9, wrapping out-of-range
                // targets by 20; e.g. peak bin 15 sends bin 15 to 9, bin 0 to 14 and bin 19 to 13.
                if (i - histogramPeakBin + 9 < 20 && i - histogramPeakBin + 9 >= 0) {
                    shiftedHistogram[i - histogramPeakBin + 9] = phaseHistogram[i];
                } else {
                    if (i - histogramPeakBin + 9 > 19) {
                        shiftedHistogram[i - histogramPeakBin + 9 - 20] = phaseHistogram[i];
                    } else {
                        if (i - histogramPeakBin + 9 < 0) {
                            shiftedHistogram[i - histogramPeakBin + 9 + 20] = phaseHistogram[i];
                        };
                    };
                };
            };
        } else {
            for (i = 0; i <= 19; i++) {
                shiftedHistogram[i] = 0;
            };

            // With the spectral rate rejected, the histogram is all zeros and the nearby spectral
            // level is reported in place of a histogram peak.
            histogramMax = nearbyMax;
        };

        //Smooth Histogram
        for (i = 1; i <= 18; i++) {
            // A circular three-bin average, rounded; bins 0 and 19 wrap around below. It reads
            // shiftedHistogram and writes phaseHistogram, so smoothed values never feed later ones.
            phaseHistogram[i] = (int) (shiftedHistogram[i - 1] + shiftedHistogram[i] + shiftedHistogram[i + 1]);
            phaseHistogram[i] = (int) Common.Floor(0.5 + 0.3333 * phaseHistogram[i]);
        };

        // Bin 0 wraps to bin 19 and bin 19 to bin 0; e.g. 3, 6, 9 sum to 18 and round to floor(0.5
        // + 5.9994) = 6.
        phaseHistogram[0] = (int) (shiftedHistogram[19] + shiftedHistogram[0] + shiftedHistogram[1]);
        phaseHistogram[0] = (int) Common.Floor(0.5 + 0.3333 * phaseHistogram[0]);
        phaseHistogram[19] = (int) (shiftedHistogram[18] + shiftedHistogram[19] + shiftedHistogram[0]);
        phaseHistogram[19] = (int) Common.Floor(0.5 + 0.3333 * phaseHistogram[19]);

        lastHistogramMax = histogramMax;

        // The returned array is the shared heartRates field, so a later call overwrites values a
        // caller still holds.
        return heartRates;
    }

    /**
     * True when value lies within 0.2 times fundamental of any whole multiple of fundamental from
     * 1 to 11. E.g. fundamental 10 accepts 29 (band 28 to 32) but rejects 25. A fundamental of 0
     * accepts only 0, and a negative one makes every band empty.
     */
    public static boolean matchesHarmonic(BA ba, int fundamental, int value) throws Exception
    {
        return value >= fundamental * 0.8 && value <= fundamental * 1.2 || value >= fundamental * 1.8 && value <= fundamental * 2.2 || value >= fundamental * 2.8 && value <= fundamental * 3.2 || value >= fundamental * 3.8 && value <= fundamental * 4.2 || value >= fundamental * 4.8 && value <= fundamental * 5.2 || value >= fundamental * 5.8 && value <= fundamental * 6.2 || value >= fundamental * 6.8 && value <= fundamental * 7.2 || value >= fundamental * 7.8 && value <= fundamental * 8.2 || value >= fundamental * 8.8 && value <= fundamental * 9.2 || value >= fundamental * 9.8 && value <= fundamental * 10.2 || value >= fundamental * 10.8 && value <= fundamental * 11.2;
    }

    /**
     * Returns the middle value of the first count entries of data without changing data, by
     * bubble-sorting a copy; an odd count gives the true middle, an even count the upper of the
     * two middle values. E.g. 7, 1, 5, 3 sort to 1, 3, 5, 7 and return 5. count must be at least
     * 1: with 0 the read at index 0 fails, and a negative count fails when the copy is created.
     */
    public static int median(BA ba, int[] data, int count) throws Exception
    {
        int[] copy = null;
        int i = 0;
        int temp = 0;

        copy = new int[count];

        for (i = 0; i <= count - 1; i++) {
            copy[i] = data[i];
        };

        boolean didSwap = true;

        // Repeats passes until one makes no swap, so the copy is ascending when the loop ends.
        while (didSwap) {
            didSwap = false;

            for (i = 1; i <= count - 1; i++) {
                if (copy[i - 1] > copy[i]) {
                    temp = copy[i - 1];
                    copy[i - 1] = copy[i];
                    copy[i] = temp;
                    didSwap = true;
                };
            };
        };

        // count / 2.0 is whole only for even counts; e.g. count 4 reads index 2 here, and count 5
        // reads index 2 below.
        if (Common.Floor(count / 2.0) == count / 2.0) {
            return copy[(int) (count / 2.0)];
        };

        return copy[(int) (count / 2.0 - 0.5)];
    }

    /**
     * sampleCount fixes every buffer size. It gives lastSampleIndex 1023, fftSize 512 and
     * lastBinIndex 511. This must run before any other method, since the arrays are created
     * here and the work arrays start empty.
     */
    public static String _process_globals() throws Exception
    {
        // Each field gets a zero default and then its working value; the order matters, since
        // lastSampleIndex, fftSize and lastBinIndex each read the value set just before them.
        fftmod.sampleCount = 0;

        fftmod.sampleCount = 1024;
        fftmod.lastSampleIndex = 0;

        fftmod.lastSampleIndex = sampleCount - 1;
        fftmod.fftSize = 0;

        fftmod.fftSize = (int) (sampleCount / 2.0);
        fftmod.lastBinIndex = 0;

        fftmod.lastBinIndex = fftSize - 1;
        fftmod.degreesPerRadian = 0.0;

        // Degrees per radian, 180 divided by pi.
        fftmod.degreesPerRadian = 57.29577951308232;
        fftmod.isReady = false;

        // Created without calling Initialize, so IsInitialized stays false until that is called.
        fftmod.axisData = new _axisdata();
        fftmod.sensitivity = 0.0f;

        fftmod.timeoutMs = 0;

        fftmod.sensitivity = 11f;
        fftmod.timeoutMs = 15000;

        fftmod.statusText = "";

        fftmod.signalX = new double[sampleCount];
        fftmod.signalY = new double[sampleCount];
        fftmod.signalZ = new double[sampleCount];
        fftmod.samplesX = new double[sampleCount];
        fftmod.samplesY = new double[sampleCount];
        fftmod.samplesZ = new double[sampleCount];

        fftmod.startTime = 0L;
        fftmod.endTime = 0L;
        fftmod.timestampsA = new long[sampleCount];
        fftmod.sampleTimes = new long[sampleCount];

        fftmod.peakCount = 0;

        fftmod.peakCount = 0;

        fftmod.heartRates = new double[2];
        fftmod.errorFlags = new boolean[2];

        fftmod.errorFlags[0] = false;
        fftmod.errorFlags[1] = false;

        fftmod.timeAxis = new double[sampleCount];
        fftmod.phaseHistogram = new int[20];

        fftmod.filteredSignal = new double[sampleCount];
        fftmod.scaledFilteredSignal = new int[sampleCount];
        fftmod.lastMedianAmplitude = 0.0;
        fftmod.lastHistogramMax = 0.0;
        fftmod.peakIndices = new int[5];

        fftmod.fft = new FFT();

        fftmod.mode = 0;

        // Mode 2 makes the transforms use Transform2 and Inverse2 with fftSize 512; mode 0 would
        // use full-length in-place transforms.
        fftmod.mode = 2;
        fftmod.inputReal = new double[sampleCount];
        fftmod.inputImag = new double[sampleCount];
        fftmod.maxInputReal = 0.0;
        fftmod.lastMax = 0.0;
        fftmod.minInputReal = 0.0;
        fftmod.maxInputImag = 0.0;
        fftmod.previousAmplitude = 0.0;
        fftmod.minInputImag = 0.0;

        // computeForwardBounds in mode 2 writes into these arrays, so resizeWorkBuffers has to
        // give them entries before any transform runs.
        fftmod.workReal = new double[0];
        fftmod.workImag = new double[0];
        fftmod.workAmplitude = new double[0];
        fftmod.workPhase = new double[0];
        fftmod.maxReal = 0.0;
        fftmod.centerReal = 0.0;
        fftmod.minReal = 0.0;
        fftmod.maxImag = 0.0;
        fftmod.centerImag = 0.0;
        fftmod.minImag = 0.0;
        fftmod.maxAmplitude = 0.0;
        fftmod.centerAmplitude = 0.0;
        fftmod.minAmplitude = 0.0;
        fftmod.maxPhase = 0.0;
        fftmod.centerPhase = 0.0;
        fftmod.minPhase = 0.0;

        return "";
    }

    /**
     * Mode 0 uses the full sample length and mode 2 half of it; any other mode keeps the previous
     * fftSize. lastBinIndex follows fftSize. New zero-filled arrays replace the old ones,
     * discarding any earlier transform.
     */
    public static String resizeWorkBuffers(BA ba) throws Exception
    {
        if (mode == 0) {
            fftSize = sampleCount;
        } else {
            if (mode == 2) {
                fftSize = (int) (sampleCount / 2.0);
            };
        };

        lastBinIndex = fftSize - 1;

        workReal = new double[fftSize];
        workImag = new double[fftSize];
        workAmplitude = new double[fftSize];
        workPhase = new double[fftSize];

        return "";
    }

    /**
     * Bubble-sorts a copy of the first count entries of data into ascending order, writes them
     * into the shared peakIndices array and returns that array, leaving data unchanged. count may
     * not exceed the five entries of peakIndices. E.g. 40, 12, 25, 90, 60 leave peakIndices as 12,
     * 25, 40, 60, 90.
     */
    public static int[] sortIndices(BA ba, int[] data, int count) throws Exception
    {
        int i = 0;
        int[] copy = null;
        boolean didSwap = false;
        int temp = 0;

        copy = new int[count];

        for (i = 0; i <= count - 1; i++) {
            copy[i] = data[i];
        };

        didSwap = true;

        while (didSwap == true) {
            didSwap = false;

            for (i = 1; i <= count - 1; i++) {
                if (copy[i - 1] > copy[i]) {
                    temp = copy[i - 1];
                    copy[i - 1] = copy[i];
                    copy[i] = temp;
                    didSwap = true;
                };
            };
        };

        for (i = 0; i <= count - 1; i++) {
            peakIndices[i] = copy[i];
        };

        return peakIndices;
    }
}
