// Stand-in for the Basic4android runtime's Common keywords: the members that this app's modules call.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;

public class Common
{
    public static double Min(double a, double b)
    {
        return Math.min(a, b);
    }

    public static double Max(double a, double b)
    {
        return Math.max(a, b);
    }

    public static double Floor(double value)
    {
        return Math.floor(value);
    }

    /**
     * Calls the sub named sub of the module named by component: the no-argument static method
     * _<sub in lower case> of the class <component in lower case> in the app's package. Returns
     * what the sub returns.
     */
    public static Object CallSubNew(BA ba, Object component, String sub) throws Exception
    {
        Class<?> module = Class.forName(ba.packageName + "." + String.valueOf(component).toLowerCase());

        return module.getMethod("_" + sub.toLowerCase()).invoke(null);
    }

    public static class DateTime
    {
        /** Wall-clock time in milliseconds. */
        public static long getNow()
        {
            return System.currentTimeMillis();
        }
    }
}
