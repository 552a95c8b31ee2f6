// Stand-in for the Basic4android runtime's BA: the object that B4A hands to every module sub.
package anywheresoftware.b4a;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class BA
{
    /** The app's package, where CallSubNew looks up modules by name. */
    public final String packageName;

    public BA(String packageName)
    {
        this.packageName = packageName;
    }

    /** Text that Double.parseDouble reads back to the same value. */
    public static String NumberToString(double value)
    {
        return Double.toString(value);
    }

    /** The object's public instance fields with their values, such as "[flipCount=0, lastPeak=0.0]". */
    public static String TypeToString(Object o, boolean unused)
    {
        StringBuilder sb = new StringBuilder("[");

        for (Field f : o.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) {
                continue;
            }

            if (sb.length() > 1) {
                sb.append(", ");
            }

            try {
                sb.append(f.getName()).append('=').append(f.get(o));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }

        return sb.append(']').toString();
    }
}
