// Stand-in for the Basic4android runtime's LayoutBuilder: the layout loader and what the designer
// scripts call.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LayoutBuilder
{
    /** The rate that the designer scripts set before they place their views. */
    public static double scaleRate;

    private static final Pattern VARIANT = Pattern.compile("LS_(\\d+)x(\\d+)_\\d+");

    public static void setScaleRate(double rate)
    {
        scaleRate = rate;
    }

    /**
     * Inflates res/layout/<name> into parent and returns its views by designer name (their tags).
     * Then runs the designer script designerscripts.LS_<name>, if there is one, for the screen's
     * size in pixels and its density: LS_general first, then the variant LS_<W>x<H>_<S> whose
     * W x H lies closest to the screen's size in dips.
     */
    public static LinkedHashMap<String, ViewWrapperAndAnchor> loadLayout(String name, ViewGroup parent) throws Exception
    {
        Context context = parent.getContext();
        int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
        ViewGroup root = (ViewGroup) LayoutInflater.from(context).inflate(id, parent, false);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();

        parent.addView(root);

        for (int i = 0; i < root.getChildCount(); i++) {
            views.put((String) root.getChildAt(i).getTag(), new ViewWrapperAndAnchor(root.getChildAt(i)));
        }

        Class<?> script;

        try {
            script = Class.forName(context.getPackageName() + ".designerscripts.LS_" + name);
        } catch (ClassNotFoundException e) {
            return views;
        }

        DisplayMetrics screen = context.getResources().getDisplayMetrics();
        Method general = null;
        Method variant = null;
        double closest = Double.MAX_VALUE;

        for (Method m : script.getMethods()) {
            Matcher size = VARIANT.matcher(m.getName());

            if (m.getName().equals("LS_general")) {
                general = m;
            } else if (size.matches()) {
                double distance = Math.hypot(Integer.parseInt(size.group(1)) - screen.widthPixels / screen.density,
                        Integer.parseInt(size.group(2)) - screen.heightPixels / screen.density);

                if (distance < closest) {
                    closest = distance;
                    variant = m;
                }
            }
        }

        for (Method m : new Method[] {general, variant}) {
            if (m != null) {
                m.invoke(null, views, screen.widthPixels, screen.heightPixels, screen.density);
            }
        }

        return views;
    }

    /** A view of a loaded layout as the designer scripts see it. */
    public static class ViewWrapperAndAnchor
    {
        public final ViewWrapper vw;

        public ViewWrapperAndAnchor(View view)
        {
            this.vw = new ViewWrapper(view);
        }
    }

    /** Reads and writes a view's absolute position and size, in pixels. */
    public static class ViewWrapper
    {
        private final View view;

        ViewWrapper(View view)
        {
            this.view = view;
        }

        public View getObject()
        {
            return view;
        }

        private AbsoluteLayout.LayoutParams params()
        {
            return (AbsoluteLayout.LayoutParams) view.getLayoutParams();
        }

        public int getLeft()
        {
            return params().x;
        }

        public int getTop()
        {
            return params().y;
        }

        public int getWidth()
        {
            return params().width;
        }

        public int getHeight()
        {
            return params().height;
        }

        public void setLeft(int left)
        {
            params().x = left;
            view.requestLayout();
        }

        public void setTop(int top)
        {
            params().y = top;
            view.requestLayout();
        }

        public void setWidth(int width)
        {
            params().width = width;
            view.requestLayout();
        }

        public void setHeight(int height)
        {
            params().height = height;
            view.requestLayout();
        }
    }
}
